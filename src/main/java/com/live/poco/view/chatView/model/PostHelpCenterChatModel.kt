/*
 * Holds one help-center chat message; every property is mutable and has a default.
 */
package com.live.poco.view.chatView.model

/**
 * deleteStatus is a Boolean here, unlike the String in PostChatModel.
 */
data class PostHelpCenterChatModel(
        var timestamp: Map<String, String>? = null,
        var sender: String = "",
        var seen: Boolean = false,
        var receiver: String = "",
        var msgId: String = "",
        var msg: String = "",
        var language: String = "",
        var deleteStatus: Boolean = false,
        var type: String = "",
        var thumburl: String = ""
)
