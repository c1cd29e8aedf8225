/*
 * Holds a Gson-mapped rating reply with a status, a status message and a user rating. Its fields
 * carry @SerializedName but no @Expose, so a Gson built to require @Expose would skip all three.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.SerializedName;

public class RatingModel {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("status_message")
    private String statusMessage;
    /**
     * A primitive double, so a missing "user_rating" reads as 0.0.
     */
    @SerializedName("user_rating")
    private double userRating;

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public double getUserRating() {
        return userRating;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Whatever string is passed, whatever its parameter name, is stored as the status message.
     */
    public void setStatusMessage(String myRating) {
        this.statusMessage = myRating;
    }

    public void setUserRating(double userRating) {
        this.userRating = userRating;
    }
}
