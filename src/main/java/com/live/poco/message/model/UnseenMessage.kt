/*
 * Pairs a chat room id, held as text, with a message count.
 */
package com.live.poco.message.model

data class UnseenMessage(
    val chatroomId: String,
    val chatCount: Int
)
