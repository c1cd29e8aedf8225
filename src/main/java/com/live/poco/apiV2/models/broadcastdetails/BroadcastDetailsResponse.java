/*
 * A wrapper for a broadcast details reply, holding the "result" object and a status flag, parsed
 * by Gson.
 */
package com.live.poco.apiV2.models.broadcastdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastDetailsResponse {

    /**
     * The field is public and named broadcastDetails, but its accessors are named getResult and
     * setResult after the JSON key; all three reach the same object.
     */
    @SerializedName("result")
    @Expose
    public BroadcastDetails broadcastDetails;
    @SerializedName("status")
    @Expose
    public Boolean status;

    public BroadcastDetails getResult() {
        return broadcastDetails;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setResult(BroadcastDetails result) {
        this.broadcastDetails = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
