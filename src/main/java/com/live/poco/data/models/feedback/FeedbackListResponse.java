/*
 * Wraps a Moshi-parsed feedback list reply: a status flag, a status message, and the FeedbackList
 * entries found under the feedback key.
 */
package com.live.poco.data.models.feedback;

import com.squareup.moshi.Json;

import java.util.List;

public class FeedbackListResponse {

    @Json(name = "status")
    private boolean status;
    @Json(name = "status_message")
    private String statusMessage;
    @Json(name = "feedback")
    private List<FeedbackList> feedback = null;

    public List<FeedbackList> getFeedback() {
        return feedback;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isStatus() {
        return status;
    }

    public void setFeedback(List<FeedbackList> feedback) {
        this.feedback = feedback;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

}
