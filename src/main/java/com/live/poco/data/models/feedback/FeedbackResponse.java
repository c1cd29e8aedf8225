/*
 * Reads a feedback reply through Gson: a status flag, a status message, and feedback as a single
 * string, not the list that FeedbackListResponse carries under the same key.
 */
package com.live.poco.data.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("feedback")
    @Expose
    private String feedback;

    public String getFeedback() {
        return feedback;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isStatus() {
        return status;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
