/*
 * One entry effect in the AllEntryEffectResponse list: its name, the URL of the effect itself, a
 * thumbnail URL, a lock flag and a price for seven days. Gson reads each field from the snake_case
 * key given in its @SerializedName.
 */
package com.live.poco.userlevel.models.allentryeffect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllEntryResult {

    @SerializedName("entry_lock")
    @Expose
    private Boolean entryLock;
    @SerializedName("entry_name")
    @Expose
    private String entryName;
    @SerializedName("entry_url")
    @Expose
    private String entryUrl;
    /**
     * The Java name drops the underscores of "price_7_days"; as a boxed Integer it is null when
     * the key is missing, and getPrice7Days() returns that null.
     */
    @SerializedName("price_7_days")
    @Expose
    private Integer price7Days;

    @SerializedName("thumb_image")
    @Expose
    private String thumbImage;

    public Boolean getEntryLock() {
        return entryLock;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public String getEntryName() {
        return entryName;
    }

    public String getEntryUrl() {
        return entryUrl;
    }

    public Integer getPrice7Days() {
        return price7Days;
    }

    public void setEntryLock(Boolean entryLock) {
        this.entryLock = entryLock;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public void setEntryUrl(String entryUrl) {
        this.entryUrl = entryUrl;
    }

    public void setPrice7Days(Integer price7Days) {
        this.price7Days = price7Days;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

}
