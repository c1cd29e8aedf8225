package com.live.poco.basecomponents;

import android.view.View;

/**
 * Hears a tap on a list row, with the row's adapter position and view.
 */
public interface ListItemOnClickListener {
    void onItemClick(int adapterPosition, View view);
}
