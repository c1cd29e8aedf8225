/*
 * The top-level banner list reply, parsed by Moshi; each element of "banners" becomes a
 * BannerObjResponse.
 */
package com.live.poco.apiV2.models.banner;

import com.squareup.moshi.Json;

import java.util.List;

public class BannerResponse {

    /**
     * Stays null when the key is missing, so check it before reading its size or iterating.
     */
    @Json(name = "banners")
    private List<BannerObjResponse> banners = null;
    @Json(name = "message")
    private String message;
    /**
     * A primitive boolean, so a missing "status" key reads as false.
     */
    @Json(name = "status")
    private boolean status;

    public List<BannerObjResponse> getBanners() {
        return banners;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBanners(List<BannerObjResponse> banners) {
        this.banners = banners;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
