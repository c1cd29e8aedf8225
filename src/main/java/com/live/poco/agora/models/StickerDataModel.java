/*
 * Holds one sticker's data: an int image, its text, the user id, X and Y values kept as strings,
 * and an int sticker type. Plain getters and setters with no checks.
 */
package com.live.poco.agora.models;

public class StickerDataModel {

    private int image;
    private String text;
    private String userId;
    /**
     * The coordinates are Strings, so callers must parse them before any layout math, and they are
     * null until set.
     */
    private String valueX;
    private String valueY;

    private int stickerType;

    public int getImage() {
        return image;
    }

    public int getStickerType() {
        return stickerType;
    }

    public String getText() {
        return text;
    }

    public String getUserId() {
        return userId;
    }

    public String getValueX() {
        return valueX;
    }

    public String getValueY() {
        return valueY;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setStickerType(int stickerType) {
        this.stickerType = stickerType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValueX(String valueX) {
        this.valueX = valueX;
    }

    public void setValueY(String valueY) {
        this.valueY = valueY;
    }
}
