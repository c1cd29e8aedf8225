/*
 * Describes one chat message to post as a mutable data class whose properties all have defaults.
 */
package com.live.poco.view.chatView.model

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor; only
 * timestamp may be null.
 */
data class PostChatModel(
        var timestamp: Map<String, String>? = null,
        var msg: String = "",
        var receiver: String = "",
        var sender: String = "",
        var msgId: String = "",
        var type: String = "",
        var isSeen: Boolean = false,
        var chatRoom: String = "",
        var groupId: String = "",
        var broadcastId: String = "",
        var deleteStatus: String = "",
        var show: Boolean = false,
        var liveType: String = "",
        var removeMemberId: String = "",
        var giftType: Int = 0,
        var giftUrl: String = ""
)
