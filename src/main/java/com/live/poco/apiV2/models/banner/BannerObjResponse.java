/*
 * One banner entry inside a banner list reply. Moshi binds it through the @Json key names, not
 * through the Java field names.
 */
package com.live.poco.apiV2.models.banner;

import com.squareup.moshi.Json;

import java.util.List;

public class BannerObjResponse {

    @Json(name = "banner_image")
    private String bannerImage;
    @Json(name = "content")
    private String content;
    /**
     * Stays null when the JSON has no "country" key, so the getter can return null instead of an
     * empty list and callers must check it before iterating.
     */
    @Json(name = "country")
    private List<String> country = null;
    /**
     * A primitive int, so an absent "order" key leaves 0, which looks the same as an explicit
     * order of 0.
     */
    @Json(name = "order")
    private int order;
    @Json(name = "title")
    private String title;
    @Json(name = "type")
    private String type;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getContent() {
        return content;
    }

    public List<String> getCountry() {
        return country;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(List<String> country) {
        this.country = country;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
