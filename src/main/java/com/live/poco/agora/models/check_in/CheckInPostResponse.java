/*
 * Gson reply to a check-in post carrying status, message and credit, each filled from its
 * SerializedName key. The fields are boxed types, so any key missing from the JSON reads back as
 * null.
 */
package com.live.poco.agora.models.check_in;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInPostResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("credit")
    @Expose
    private Integer credit;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getCredit() {
        return credit;
    }
}
