/*
 * Gson reply listing gifts. Status is a primitive boolean, so a missing key reads as false; a
 * missing gifts key leaves the list null.
 */
package com.live.poco.model.giftDownload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GiftResponse {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("gifts")
    @Expose
    private List<Gift> gifts;

    public boolean isStatus() {
        return status;
    }

    public List<Gift> getGifts() {
        return gifts;
    }
}
