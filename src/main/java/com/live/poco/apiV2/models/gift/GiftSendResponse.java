/*
 * Reads a gift-send reply: status, a message, total coins, host coins, and a lucky count with its
 * own message.
 */
package com.live.poco.apiV2.models.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftSendResponse {
    /**
     * status is a primitive boolean, so a missing key reads as false, unlike the Boolean status of
     * the other replies.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("total_coins")
    @Expose
    private Integer totalCoins;
    /**
     * hostcoins arrives as a String here, while BackPackSendResponse reads the same key as an
     * Integer.
     */
    @SerializedName("hostcoins")
    @Expose
    private String hostcoins;
    @SerializedName("lucky_count")
    @Expose
    private Integer luckyCount;
    @SerializedName("lucky_message")
    @Expose
    private String lucky_message;

    public boolean isStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Integer getTotalCoins() {
        return totalCoins;
    }

    public String getHostcoins() {
        return hostcoins;
    }

    public Integer getLuckyCount() {
        return luckyCount;
    }

    public String getLucky_message() {
        return lucky_message;
    }
}
