package com.live.poco.apiV2.models.pk.splitpk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body with an owner, a broadcast and a split_mode value. It has getters and setters for
 * each, and Gson writes them under the keys shown.
 */
public class SplitPkModel {
    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    @SerializedName("broadcast_id")
    @Expose
    private String broadcastId;
    /**
     * Boxed Integer, so an unset mode is null, and under Gson's default settings the split_mode
     * key is then left out entirely rather than sent as 0.
     */
    @SerializedName("split_mode")
    @Expose
    private Integer split_mode;

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public Integer getSplit_mode() {
        return split_mode;
    }

    public void setSplit_mode(Integer split_mode) {
        this.split_mode = split_mode;
    }
}
