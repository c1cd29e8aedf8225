/*
 * Moshi maps a JSON object onto these fields through the @Json keys: a status flag, a time string,
 * and numeric chat, group, room, sender, expiry and type values. Moshi's reflective adapter writes
 * the private fields directly, so the setters are not called while parsing, and a check added to a
 * setter would not cover parsed data.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.squareup.moshi.Json;

public class ChatPostResponse {

    @Json(name = "status")
    private boolean status;

    @Json(name = "time")
    private String time;

    @Json(name = "chat_id")
    private int chatId;

    @Json(name = "group_id")
    private int groupId;

    /**
     * Kept as long, as in ChatHistoryList, so room ids from both models compare without narrowing;
     * an int field would make Moshi reject JSON numbers above 2147483647.
     */
    @Json(name = "chat_room_id")
    private long chatRoomId;

    @Json(name = "expire_on")
    private int expireOn;

    @Json(name = "sender_id")
    private int senderId;

    @Json(name = "chat_type")
    private int chatType;

    public boolean isStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public int getChatId() {
        return chatId;
    }

    public int getGroupId() {
        return groupId;
    }

    public long getChatRoomId() {
        return chatRoomId;
    }

    public int getExpireOn() {
        return expireOn;
    }

    public int getSenderId() {
        return senderId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setChatRoomId(long chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setExpireOn(int expireOn) {
        this.expireOn = expireOn;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
}
