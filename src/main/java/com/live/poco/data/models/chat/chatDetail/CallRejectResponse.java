/*
 * Moshi model for a call reject reply with a status flag and a message.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.squareup.moshi.Json;

public class CallRejectResponse {

    @Json(name = "status")
    private boolean status;

    @Json(name = "status_message")
    private String statusMessage;

    /**
     * Transient, so Moshi skips it. It is 0 after parsing and carries a chat id only once
     * setChatId is called.
     */
    private transient int chatId;

    public int getChatId() {
        return chatId;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isStatus() {
        return status;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
