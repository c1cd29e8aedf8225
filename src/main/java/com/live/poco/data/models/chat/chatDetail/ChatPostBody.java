/*
 * Moshi request body for posting a chat message. It names the broadcast, room, chat type, friend,
 * group, sender and socket URL alongside the message text and key. Every numeric field is
 * primitive, so a field never set is sent as 0 and is never left out.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.squareup.moshi.Json;

public class ChatPostBody {

    @Json(name = "broadcast_id")
    private int broadcastId;

    /**
     * The Java field is chatId but its JSON key is chat_room_id, so getChatId and setChatId handle
     * the value sent as chat_room_id. It is a long, matching FriendList's chatRoomId.
     */
    @Json(name = "chat_room_id")
    private long chatId;

    @Json(name = "chat_type")
    private int chatType;

    @Json(name = "friend_id")
    private int friendId;

    /**
     * group_id is an int here, while ChatDetailList keeps its groupId as a String, so that value
     * must be parsed, for example with Integer.parseInt, before it can be set here.
     */
    @Json(name = "group_id")
    private int groupId;

    @Json(name = "key")
    private String key;

    @Json(name = "message")
    private String message;

    @Json(name = "sender_id")
    private int senderId;

    @Json(name = "sender_name")
    private String senderName;

    @Json(name = "socket_url")
    private String socketUrl;

    public int getBroadcastId() {
        return broadcastId;
    }

    public long getChatId() {
        return chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public int getFriendId() {
        return friendId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }
}
