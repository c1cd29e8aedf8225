/*
 * Gson maps the chat room id, friend id and user id from the JSON keys chat_room_id, friend_id and
 * user_id, and plain getters and setters expose them.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcceptChatModel {
    /**
     * The room id is a primitive int, so it stays 0 when the key is absent from the JSON.
     */
    @SerializedName("chat_room_id")
    @Expose
    private int chat_room_id;
    @SerializedName("friend_id")
    @Expose
    private String friend_id;
    @SerializedName("user_id")
    @Expose
    private String user_id;

    public int getChat_room_id() {
        return chat_room_id;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setChat_room_id(int chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
