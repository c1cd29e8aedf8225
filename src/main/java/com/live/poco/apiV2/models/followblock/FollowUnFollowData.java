/*
 * Holds the data part of a follow or block reply: user_follow_status, is_follow_request and block
 * as boxed Boolean flags, and a message string.
 */
package com.live.poco.apiV2.models.followblock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowUnFollowData {
    /**
     * Each flag is null when its key is absent, so test with Boolean.TRUE.equals rather than
     * unboxing.
     */
    @SerializedName("user_follow_status")
    @Expose
    private Boolean userFollowStatus;
    @SerializedName("is_follow_request")
    @Expose
    private Boolean is_follow_request;
    @SerializedName("block")
    @Expose
    private Boolean block;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getUserFollowStatus() {
        return userFollowStatus;
    }

    public Boolean getIs_follow_request() {
        return is_follow_request;
    }

    public Boolean getBlock() {
        return block;
    }

    public String getMessage() {
        return message;
    }
}
