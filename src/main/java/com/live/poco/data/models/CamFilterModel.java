/*
 * Holds a filter's title, image, exposure and a selected flag. selected is the only field with a
 * setter, so it is the one state callers toggle.
 */
package com.live.poco.data.models;

public class CamFilterModel {
    private String filterTitle;
    private int filterImage;
    private int exposure;
    private boolean selected;

    public String getFilterTitle() {
        return filterTitle;
    }

    public int getFilterImage() {
        return filterImage;
    }

    public int getExposure() {
        return exposure;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
