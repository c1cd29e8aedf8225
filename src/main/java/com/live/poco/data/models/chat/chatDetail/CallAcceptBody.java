/*
 * Gson request body for accepting a call. It carries the chat, friend and user ids and a position
 * given as latitude and longitude strings.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallAcceptBody {

    @SerializedName("chat_id")
    @Expose
    private int chatId;
    @SerializedName("friend_id")
    @Expose
    private int friendId;
    /**
     * The coordinates are strings, so any number formatting is up to the caller.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("user_id")
    @Expose
    private int userId;
    /**
     * The JSON key is long, which is a Java keyword, so the field is named _long and its accessors
     * are get_long and set_long. SerializedName maps it back to the key.
     */
    @SerializedName("long")
    @Expose
    private String _long;

    public int getChatId() {
        return chatId;
    }

    public int getFriendId() {
        return friendId;
    }

    public String getLat() {
        return lat;
    }

    public int getUserId() {
        return userId;
    }

    public String get_long() {
        return _long;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void set_long(String _long) {
        this._long = _long;
    }
}
