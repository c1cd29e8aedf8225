/*
 * One event item with a banner image, type, url and title, all strings taken straight from the
 * JSON keys. The type string is kept as is, so matching it against known values is left to
 * callers.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event {
    @SerializedName("banner_image")
    @Expose
    private String bannerImage;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("title")
    @Expose
    private String title;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
