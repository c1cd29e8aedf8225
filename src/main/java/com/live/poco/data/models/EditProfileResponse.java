/*
 * Wraps the Moshi-mapped edit-profile reply: a status flag, a status message and the nested
 * profile details. The flag is primitive, so a missing key reads as false.
 */
package com.live.poco.data.models;

import com.squareup.moshi.Json;

public class EditProfileResponse {
    @Json(name = "status")
    private boolean status;

    @Json(name = "status_message")
    private String statusMessage;

    /**
     * Null when the reply has no "details" object, which can happen alongside a false status; read
     * it only after checking.
     */
    @Json(name = "details")
    private EditProfileDetailsResponse details;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public EditProfileDetailsResponse getDetails() {
        return details;
    }

    public void setDetails(EditProfileDetailsResponse details) {
        this.details = details;
    }

}
