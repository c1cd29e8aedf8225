/*
 * Status and message. status is a primitive, so a missing key reads false, which callers can't
 * tell apart from an explicit false.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallCreditResponse {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    public boolean isStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
