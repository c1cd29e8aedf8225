/*
 * Mutable holder pairing a chat history entry with its latest message, new message id, user status
 * and user info; every field but the id may be null.
 */
package com.live.poco.view.chatView.chatHistory

import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.HistoryModel
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.model.UserInfo

data class ChatWithUserInfo(
    var historyModel: HistoryModel? = null,
    var chat: MessageModel? = null,
    var newMgsId: String = "",
    var chatUserStatus: ChatUserStatus? = null,
    var userInfo: UserInfo? = null
)
