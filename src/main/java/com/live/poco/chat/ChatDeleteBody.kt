/*
 * Request body naming a user and a chat room; both fields default to null.
 */
package com.live.poco.chat

data class ChatDeleteBody(
    var user_id: Int? = null,
    var chat_room_id: Long? = null,
)
