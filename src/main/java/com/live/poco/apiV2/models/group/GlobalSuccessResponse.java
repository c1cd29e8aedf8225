/*
 * Gson model for a plain status reply: a success flag and its message text.
 */
package com.live.poco.apiV2.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalSuccessResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * The JSON key is "message", but the field and its accessors are named statusMessage.
     */
    @SerializedName("message")
    @Expose
    private String statusMessage;

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
