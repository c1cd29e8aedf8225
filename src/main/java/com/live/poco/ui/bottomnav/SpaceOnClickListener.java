package com.live.poco.ui.bottomnav;

/**
 * Taps on the bottom bar: the centre button, an item that becomes selected, and the item that
 * already was.
 */
public interface SpaceOnClickListener {
    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
