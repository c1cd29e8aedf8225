/*
 * Reply to a group deletion, read by Gson into a status flag and a message; a missing key leaves
 * its field null, so unboxing getStatus() needs a null check.
 */
package com.live.poco.apiV2.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteGroupResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
