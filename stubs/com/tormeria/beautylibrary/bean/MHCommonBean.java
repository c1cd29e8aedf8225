package com.tormeria.beautylibrary.bean;

// Stand-in for the tormeria beauty SDK (not served): one effect in a picker, with its name and icon.

public class MHCommonBean {
    private final int id;
    private final int textId;
    private final int imgSrc;
    private boolean checked;
    private final String name;

    public MHCommonBean(int id, int textId, int imgSrc, boolean checked, String name) {
        this.id = id;
        this.textId = textId;
        this.imgSrc = imgSrc;
        this.checked = checked;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getTextId() {
        return textId;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }
}
