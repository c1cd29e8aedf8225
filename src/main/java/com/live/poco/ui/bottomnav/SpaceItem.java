package com.live.poco.ui.bottomnav;

import androidx.annotation.DrawableRes;

/**
 * One item of the bottom bar: its name and icon.
 */
public class SpaceItem {

    private final String itemName;
    @DrawableRes
    private final int itemIcon;

    public SpaceItem(String itemName, @DrawableRes int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }
}
