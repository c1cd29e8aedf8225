/*
 * Moshi model for one chat entry in a chat detail page, with server fields and three local ones.
 * The Json-named fields come from the reply. groupId, type and noPermission are transient, so
 * Moshi never reads or writes them, and they keep their initializer values until the app sets
 * them.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.squareup.moshi.Json;

public class ChatDetailList {

    /**
     * Every numeric server field is a primitive int, so each missing key reads as 0 and cannot be
     * told apart from a real 0.
     */
    @Json(name = "broadcast_id")
    private int broadcastId;

    @Json(name = "chat_id")
    private int chatId;

    @Json(name = "chat_type")
    private int chatType;

    /**
     * date and time are separate raw strings, and nothing here parses or combines them.
     */
    @Json(name = "date")
    private String date;

    @Json(name = "expire_on")
    private int expireOn;

    @Json(name = "friend_image")
    private String friendImage;

    @Json(name = "friend_username")
    private String friendUsername;

    @Json(name = "is_show")
    private int isShow;

    @Json(name = "key")
    private String key;

    @Json(name = "message")
    private String message;

    @Json(name = "sender_id")
    private int senderId;

    @Json(name = "socket_url")
    private String socketUrl;

    @Json(name = "time")
    private String time;

    /**
     * Defaults to the string "0", not null. The class has an implicit no-argument constructor that
     * Moshi calls, and that runs this initializer before the fields are filled.
     */
    private transient String groupId = "0";

    /**
     * Local type value, 0 by default. It is separate from the server's chat_type, which is stored
     * in chatType.
     */
    private transient int type = 0;

    /**
     * False until set. Because it is transient, a value set here is lost if the object is
     * serialized and parsed again.
     */
    private transient boolean noPermission = false;

    public int getBroadcastId() {
        return broadcastId;
    }

    public int getChatId() {
        return chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public String getDate() {
        return date;
    }

    public int getExpireOn() {
        return expireOn;
    }

    public String getFriendImage() {
        return friendImage;
    }

    public String getFriendUsername() {
        return friendUsername;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getIsShow() {
        return isShow;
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

    public String getSocketUrl() {
        return socketUrl;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpireOn(int expireOn) {
        this.expireOn = expireOn;
    }

    public void setFriendImage(String friendImage) {
        this.friendImage = friendImage;
    }

    public void setFriendUsername(String friendUsername) {
        this.friendUsername = friendUsername;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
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

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNoPermission() {
        return noPermission;
    }

    public void setNoPermission(boolean noPermission) {
        this.noPermission = noPermission;
    }
}
