/*
 * Request body with one chat id. An unset id goes out as 0 rather than being left out.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatDisableBody {
    @SerializedName("chat_id")
    @Expose
    private int chatId;

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }
}
