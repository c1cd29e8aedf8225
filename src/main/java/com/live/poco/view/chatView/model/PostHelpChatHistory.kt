/*
 * Chat message record with room, language, text, receiver, sender, type, seen flag and timestamp;
 * every field has a default.
 */
package com.live.poco.view.chatView.model

data class PostHelpChatHistory(
    var chatRoomId: String = "",
    var language: String = "",
    var msg: String = "",
    var receiver: String = "",
    var sender: String = "",
    var type: String = "",
    var seen: Boolean = false,
    var timestamp: String = ""
)
