/*
 * Wraps a follow or block reply: the status flag and the nested data object, a FollowUnFollowData,
 * which is null when data is missing.
 */
package com.live.poco.apiV2.models.followblock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowUnFollowResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private FollowUnFollowData data;

    public Boolean getStatus() {
        return status;
    }

    public FollowUnFollowData getData() {
        return data;
    }
}
