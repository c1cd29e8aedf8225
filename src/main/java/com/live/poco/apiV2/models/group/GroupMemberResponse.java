/*
 * Gson wrapper that pairs a status flag with one GroupMemberData result.
 */
package com.live.poco.apiV2.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupMemberResponse {

    /**
     * Null when the reply has no "result" object, so check status and null before reading it.
     */
    @SerializedName("result")
    @Expose
    private GroupMemberData result;

    @SerializedName("status")
    @Expose
    private Boolean status;

    public GroupMemberData getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setResult(GroupMemberData result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
