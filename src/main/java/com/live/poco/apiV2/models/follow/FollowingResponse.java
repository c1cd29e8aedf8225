/*
 * Wraps a following-list reply: the status flag and the result list of FollowData rows, each null
 * when its key is missing from the JSON.
 */
package com.live.poco.apiV2.models.follow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FollowingResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<FollowData> result;

    public Boolean getStatus() {
        return status;
    }

    public List<FollowData> getResult() {
        return result;
    }
}
