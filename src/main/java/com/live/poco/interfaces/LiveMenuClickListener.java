/*
 * Callback for a live menu item click, with its string data and a refresh flag.
 */
package com.live.poco.interfaces;

public interface LiveMenuClickListener {
    void onItemClicked(String data, Boolean isRefresh);

}
