/*
 * The outgoing payload for one viewer action on a broadcast. Callers build it with the setters and
 * Gson turns it into JSON. It has no getters, so nothing in it is read back.
 */
package com.live.poco.apiV2.models.broadcasrAction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastAction {

    @SerializedName("action_type")
    @Expose
    private int actionType;
    @SerializedName("broadcast_id")
    @Expose
    private String broadcastId;
    /**
     * Written under the short key "cmt_desc", so renaming the field does not change the JSON.
     */
    @SerializedName("cmt_desc")
    @Expose
    private String commentDesc;
    @SerializedName("like_count")
    @Expose
    private int likeCount;
    /**
     * Package-private, unlike the other fields, so code in the same package can set it without the
     * setter.
     */
    @SerializedName("user_id")
    @Expose
    String userId;

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setCommentDesc(String commentDesc) {
        this.commentDesc = commentDesc;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
