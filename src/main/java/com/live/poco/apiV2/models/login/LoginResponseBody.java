package com.live.poco.apiV2.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top level of the login reply: a status flag, a message, a new_user flag and the nested
 * LoginDetails. Each field is boxed and null when its key is missing.
 */
public class LoginResponseBody {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("new_user")
    @Expose
    private Boolean newUser;
    /**
     * Null if the reply has no details object, so callers check it before reading the user's
     * fields.
     */
    @SerializedName("details")
    @Expose
    private LoginDetails details;

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public LoginDetails getDetails() {
        return details;
    }
}
