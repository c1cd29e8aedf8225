/*
 * The server's reply to a broadcast action, parsed by Gson. Besides the status and the message, it
 * carries the broadcast id, a comment id, whether the broadcast is live, and a nested data object.
 */
package com.live.poco.apiV2.models.broadcasrAction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastActionResponse {
    @SerializedName("broadcast_id")
    @Expose
    private String broadcastId;
    /**
     * A boxed Integer that stays null when the reply has no "comment_id" key, so unbox it only
     * after a null check.
     */
    @SerializedName("comment_id")
    @Expose
    private Integer commentId;
    /**
     * The nested object under "data", parsed into BroadcastData by the same Gson instance; it is
     * null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private BroadcastData data;
    /**
     * The accessors are named getIsLive and setIsLive; Gson reads the field through its "is_live"
     * key and does not use these method names.
     */
    @SerializedName("is_live")
    @Expose
    private Boolean isLive;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getBroadcastId() {
        return broadcastId;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public BroadcastData getData() {
        return data;
    }

    public Boolean getIsLive() {
        return isLive;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public void setData(BroadcastData data) {
        this.data = data;
    }

    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
