package com.live.poco.apiV2.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top level of the profile reply: a status flag, a status message and the nested ProfileDetails.
 * The details are null when the key is missing, so callers check before reading any profile field.
 */
public class ProfileDetailsResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("details")
    @Expose
    private ProfileDetails details;

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public ProfileDetails getDetails() {
        return details;
    }
}
