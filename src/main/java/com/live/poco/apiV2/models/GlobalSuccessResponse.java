/*
 * A generic status-and-message reply that Gson fills from the "status" and "message" keys.
 */
package com.live.poco.apiV2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalSuccessResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * The field is named statusMessage but is read from the JSON key "message", not from
     * "status_message".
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
