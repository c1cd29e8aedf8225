/*
 * Holds a sticker's name, resource id and int type, set through the constructor or the setters,
 * with no JSON mapping.
 */
package com.live.poco.data.models;

public class StickerModel {

    /**
     * Package-private fields, so classes in this package can read or write them without the
     * accessors.
     */
    String name;
    int resourceId;
    int type;

    public StickerModel(String name, int resourceId,int type) {
        this.name = name;
        this.resourceId = resourceId;
        this.type = type;
    }

    /**
     * Leaves name null and resourceId and type at 0 until the setters are called.
     */
    public StickerModel() {

    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
