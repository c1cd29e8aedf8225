package com.live.poco.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets adapters delegate view binding to the implementer per position.
 */
public interface ViewSetUpListener {
    /**
     * sets up the view of the given holder for its item type and position
     */
    void setUpView(RecyclerView.ViewHolder holder, Object type, int itemViewType, int position);
}
