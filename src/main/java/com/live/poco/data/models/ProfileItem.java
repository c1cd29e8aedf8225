/*
 * Holds one profile menu entry: a resource id, a title and an int type. It has no JSON mapping,
 * and all three values come from the constructor or the setters.
 */
package com.live.poco.data.models;

public class ProfileItem {
    /**
     * An int resource id, passed as is with no check that it is valid.
     */
    private int resourceID;
    private String textTitle;
    private int type;

    public ProfileItem(int resourceID, String textTitle, int type) {
        this.resourceID = resourceID;
        this.textTitle = textTitle;
        this.type = type;
    }

    public int getResourceID() {
        return resourceID;
    }

    public String getTextTitle() {
        return textTitle;
    }

    public int getType() {
        return type;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public void setType(int type) {
        this.type = type;
    }


}
