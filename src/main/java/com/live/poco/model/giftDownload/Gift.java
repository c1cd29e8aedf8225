/*
 * One gift as Gson reads it: its name and the URL to fetch it from. Each is null when its key is
 * absent.
 */
package com.live.poco.model.giftDownload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gift {
    @SerializedName("gift_name")
    @Expose
    private String giftName;
    @SerializedName("gift_url")
    @Expose
    private String giftUrl;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }
}
