/*
 * Mutable data holder for one group chat message: String ids and text, two Boolean flags, a Long
 * timestamp and a type, each with a plain getter and setter.
 */
package com.live.poco.view.chatView.model;

public class GroupMessageModel {
    private String broadcastId;
    private String chatRoom;
    private String deleteStatus;
    private String groupId;
    /**
     * The field is named isSeen but is reached only through getSeen and setSeen, so code or tools
     * that look up accessors by field name will not find an isIsSeen pair.
     */
    private Boolean isSeen;
    private String liveType;

    private String msg;
    private String msgId;
    private String receiver;
    private String sender;

    /**
     * Boolean and Long are wrapper types and start as null, so a caller that unboxes getShow,
     * getSeen or getTimestamp before they are set gets a NullPointerException.
     */
    private Boolean show;

    private Long timestamp;
    private String type;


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

    /**
     * Returns the isSeen field; it stays null until setSeen has been called.
     */
    public Boolean getSeen() {
        return isSeen;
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

    /**
     * Assigns without this. because the parameter is named seen and the field isSeen, so the names
     * do not clash.
     */
    public void setSeen(Boolean seen) {
        isSeen = seen;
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
}
