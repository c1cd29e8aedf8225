/*
 * Gson maps a gift response into a success flag, a status message and the sender's coin count
 * taken from sender_coin.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftToFriendResponse {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    @SerializedName("sender_coin")
    @Expose
    private int senderCoin;

    public int getSenderCoin() {
        return senderCoin;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isStatus() {
        return status;
    }

    public void setSenderCoin(int senderCoin) {
        this.senderCoin = senderCoin;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
