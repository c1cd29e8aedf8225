/*
 * Holds the Gson-mapped reply for private messages: status, remaining private and bullet message
 * counts, a status message and the current wallet value. Every field is a boxed type, so each can
 * be null.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivateMessageResponse2 {
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Boxed Integer, so it is null when the key is absent; check it before unboxing or doing
     * arithmetic.
     */
    @SerializedName("available_private_message")
    @Expose
    private Integer availablePrivateMessage;
    /**
     * Tracked apart from the private message count; the two are never combined or compared here.
     */
    @SerializedName("available_bullet_message")
    @Expose
    private Integer availableBulletMessage;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    /**
     * The wallet value is only copied from the reply and never recomputed locally; it is null if
     * the server leaves it out.
     */
    @SerializedName("current_wallet")
    @Expose
    private Integer currentWallet;

    public Boolean getStatus() {
        return status;
    }

    public Integer getAvailableBulletMessage() {
        return availableBulletMessage;
    }

    public Integer getAvailablePrivateMessage() {
        return availablePrivateMessage;
    }

    public Integer getCurrentWallet() {
        return currentWallet;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setAvailableBulletMessage(Integer availableBulletMessage) {
        this.availableBulletMessage = availableBulletMessage;
    }

    public void setAvailablePrivateMessage(Integer availablePrivateMessage) {
        this.availablePrivateMessage = availablePrivateMessage;
    }

    public void setCurrentWallet(Integer currentWallet) {
        this.currentWallet = currentWallet;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
