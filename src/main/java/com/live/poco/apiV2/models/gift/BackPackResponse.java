/*
 * Wraps a backpack reply: the status flag and the gift_data list read into GiftData items, so each
 * item's gift_count fills its getGiftCount.
 */
package com.live.poco.apiV2.models.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BackPackResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("gift_data")
    @Expose
    private List<GiftData> giftData;

    public Boolean getStatus() {
        return status;
    }

    public List<GiftData> getGiftData() {
        return giftData;
    }
}
