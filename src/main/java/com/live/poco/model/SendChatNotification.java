/*
 * Gson model of a chat notification with chat_id, chat_room_id, type, user_id and call_button,
 * each bound to its JSON key by @SerializedName.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendChatNotification {

    /**
     * chat_id and call_button are ints and stay 0 when their keys are absent. chat_room_id is a
     * String here, so moving it to or from Profile's int chat_room_id needs a conversion.
     */
    @SerializedName("chat_id")
    @Expose
    private int chat_id;
    @SerializedName("chat_room_id")
    @Expose
    private String chat_room_id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("call_button")
    @Expose
    private int call_button;

    public int getCall_button() {
        return call_button;
    }

    public void setCall_button(int call_button) {
        this.call_button = call_button;
    }

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
