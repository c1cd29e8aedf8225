/*
 * Carries the fields for sending a gift, filled through setters; when Gson serializes it, each
 * field goes under its annotated snake_case key, such as sent_count for sentCount.
 */
package com.live.poco.apiV2.models.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendGiftBody {
    /**
     * giftId and sentCount are primitive ints, so an unset one is sent as 0 rather than left out.
     */
    @SerializedName("gift_id")
    @Expose
    private int giftId;
    /**
     * receiverIds, broadcastId, presenterId, userId and pkId are Strings; a default Gson leaves
     * out a null one, so an unset pk_id is not sent at all.
     */
    @SerializedName("receiver_ids")
    @Expose
    private String receiverIds;
    @SerializedName("broadcast_id")
    @Expose
    private String broadcastId;
    @SerializedName("presenter_id")
    @Expose
    private String presenterId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("sent_count")
    @Expose
    private int sentCount;
    @SerializedName("pk_id")
    @Expose
    private String pkId;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getReceiverIds() {
        return receiverIds;
    }

    public void setReceiverIds(String receiverIds) {
        this.receiverIds = receiverIds;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public String getPresenterId() {
        return presenterId;
    }

    public void setPresenterId(String presenterId) {
        this.presenterId = presenterId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSentCount() {
        return sentCount;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }
}
