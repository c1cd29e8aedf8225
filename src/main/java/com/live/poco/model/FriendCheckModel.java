/*
 * Gson fills two Boolean flags, result and status, which are null when their keys are absent.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendCheckModel {
    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
