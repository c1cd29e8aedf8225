/*
 * Gson request body naming the broadcast, the sender and the receiver for a call charge.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallChargeBody {

    /**
     * All three ids are boxed Integers, so an unset field stays null. Gson's default settings then
     * leave that field out of the output instead of writing 0.
     */
    @SerializedName("broadcast_id")
    @Expose
    private Integer broadcastId;
    @SerializedName("receiver_id")
    @Expose
    private Integer receiverId;
    @SerializedName("sender_id")
    @Expose
    private Integer senderId;

    public Integer getBroadcastId() {
        return broadcastId;
    }

    public Integer getReceiverId() {
        return receiverId;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setBroadcastId(Integer broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setReceiverId(Integer receiverId) {
        this.receiverId = receiverId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }
}
