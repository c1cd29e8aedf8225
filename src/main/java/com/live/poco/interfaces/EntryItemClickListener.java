/*
 * Callbacks for preview and buy taps on an entry item, giving the item, its position and extra
 * arguments.
 */
package com.live.poco.interfaces;

public interface EntryItemClickListener<T> {
    void onItemPreviewClicked(T data, int position, Object ...args);
    void onItemBuyClicked(T data, int position, Object ...args);
}
