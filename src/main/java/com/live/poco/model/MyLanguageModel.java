/*
 * Pairs a language item name with a selection flag. The name is fixed at construction, while the
 * flag can be changed through setSelected.
 */
package com.live.poco.model;

public class MyLanguageModel {
    private String itemName;
    private boolean selected;

    public MyLanguageModel(String itemName, boolean selected) {
        this.itemName = itemName;
        this.selected = selected;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
