/*
 * Gson model pairing an image URL with a range, both kept as raw strings from the "image_url" and
 * "range" keys; Result carries a list of these.
 */
package com.live.poco.userlevel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinChanelEffect {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("range")
    @Expose
    private String range;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRange() {
        return range;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRange(String range) {
        this.range = range;
    }

}
