/*
 * Reads the reply to sending a gift from the backpack: status, a message, the gift id, the updated
 * gift count and two coin totals.
 */
package com.live.poco.apiV2.models.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BackPackSendResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("gift_id")
    @Expose
    private String giftId;
    /**
     * gift_id and updated_gift_count arrive as strings here, so a caller that needs a number must
     * parse them.
     */
    @SerializedName("updated_gift_count")
    @Expose
    private String updatedGiftCount;
    @SerializedName("total_coins")
    @Expose
    private Integer totalCoins;
    /**
     * hostcoins is an Integer here but a String in GiftSendResponse, so code shared by both
     * replies must convert it.
     */
    @SerializedName("hostcoins")
    @Expose
    private Integer hostcoins;

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getUpdatedGiftCount() {
        return updatedGiftCount;
    }

    public Integer getTotalCoins() {
        return totalCoins;
    }

    public Integer getHostcoins() {
        return hostcoins;
    }
}
