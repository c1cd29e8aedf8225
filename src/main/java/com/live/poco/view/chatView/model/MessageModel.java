/*
 * Mutable data holder for one chat message, with the same fields as GroupMessageModel plus a
 * member id to remove, a gift type and a gift URL. Each field has a plain getter and setter that
 * stores the value unchanged.
 */
package com.live.poco.view.chatView.model;

public class MessageModel {
    private String broadcastId;
    private String chatRoom;
    private String deleteStatus;
    private String groupId;
    private String liveType;
    private String msg;
    private String msgId;
    private String receiver;
    private String removeMemberId;
    private String sender;
    /**
     * Show, seen, timestamp and giftType use wrapper types, so each reads as null until set and
     * throws NullPointerException if a caller unboxes it while still unset.
     */
    private Boolean show;
    /**
     * Unlike GroupMessageModel, this field is named seen, which matches its accessors getSeen and
     * setSeen.
     */
    private Boolean seen;
    private String type;
    private Long timestamp;
    /**
     * Integer rather than int, so an unset gift type is null instead of 0 and can be told apart
     * from a real value of 0.
     */
    private Integer giftType;
    private String giftUrl;

    public String getBroadcastId() {
        return broadcastId;
    }

    public String getChatRoom() {
        return chatRoom;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getRemoveMemberId() {
        return removeMemberId;
    }

    public String getSender() {
        return sender;
    }

    public Boolean getShow() {
        return show;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setChatRoom(String chatRoom) {
        this.chatRoom = chatRoom;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setRemoveMemberId(String removeMemberId) {
        this.removeMemberId = removeMemberId;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Seen, giftType and giftUrl have their accessors after the setters instead of grouped with
     * the other getters; they behave the same way as the rest.
     */
    public Boolean getSeen() {
        return seen;
    }

    public void setSeen(Boolean seen) {
        this.seen = seen;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }
}
