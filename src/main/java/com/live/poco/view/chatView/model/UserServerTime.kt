/*
 * Pairs a type string and an optional message with a server time.
 */
package com.live.poco.view.chatView.model

data class UserServerTime(
    val type: String,
    val messageModel: MessageModel?,
    val serverTime: Long
)
