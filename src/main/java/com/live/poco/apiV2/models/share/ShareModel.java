package com.live.poco.apiV2.models.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body naming a user, the friends to share with, a broadcast and a message. It is built
 * only through setters and serialized by Gson.
 */
public class ShareModel {
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * friend_ids carries several ids in one String, sent as the caller formats it.
     */
    @SerializedName("friend_ids")
    @Expose
    private String friendIds;
    @SerializedName("broadcast_id")
    @Expose
    private String broadcastId;
    @SerializedName("message")
    @Expose
    private String message;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFriendIds(String friendIds) {
        this.friendIds = friendIds;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
