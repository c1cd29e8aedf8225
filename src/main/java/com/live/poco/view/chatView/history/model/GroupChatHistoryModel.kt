/*
 * A participant entry in a group; the defaults give Firebase a no-argument constructor.
 */
package com.live.poco.view.chatView.history.model

data class GroupChatHistoryModel(
    var role: String = "",
    var id: String = "",
    var timestamp: String = "",
    var group: String = "",
)
