/*
 * Status and status message for a broadcast action. status is boxed, so a missing key leaves it
 * null.
 */
package com.live.poco.data.models.agora;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastActivityResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
