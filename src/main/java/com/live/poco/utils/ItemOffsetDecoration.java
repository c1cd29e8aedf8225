/*
 * Gives every child the same gap by setting all four sides of its offset rect to one pixel value.
 */
package com.live.poco.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same offset, in pixels, on all four sides of every item.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int itemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        this.itemOffset = itemOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbours each add their own offset, so two items sit 16 px apart for an offset of 8,
        // while the list's outer edge gets 8.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
