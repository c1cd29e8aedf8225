/*
 * Wraps a follow-request list reply: the status flag and the result list of FollowRequestData,
 * each left null when the server omits its key.
 */
package com.live.poco.apiV2.models.followList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FollowRequestResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<FollowRequestData> result;

    public Boolean getStatus() {
        return status;
    }

    public List<FollowRequestData> getResult() {
        return result;
    }
}
