/*
 * Gson model for the reply to posting a camera status: a boxed status flag and a message string,
 * each null when its key is absent.
 */
package com.live.poco.data.models.cameraStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCameraStatusResponse {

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

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
