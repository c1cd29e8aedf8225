/*
 * Moshi request body for rejecting a call, holding the chat id as an int and the chat room id as a
 * string.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.squareup.moshi.Json;

public class CallRejectBody {

    @Json(name = "chat_id")
    private int chatId;

    @Json(name = "chat_room_id")
    private String chatRoomId;

    public int getChatId() {
        return chatId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }
}
