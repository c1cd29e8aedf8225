/*
 * Has the same three string fields and empty defaults as HistoryModel, kept as a separate type.
 */
package com.live.poco.view.chatView.model

data class PostChatHistory(
    var timestamp: String = "",
    var groupChatRoomId: String = "",
    var hisId: String = ""
)
