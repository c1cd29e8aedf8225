package com.live.poco.basecomponents

import android.view.View

/**
 * Hears a tap or a long press on a list row, with the row's adapter position and view.
 */
interface ListItemOnClickListener {
    fun onItemClick(position: Int, view: View?)

    fun onItemLongClick(position: Int, view: View?): Boolean
}
