/*
 * Callbacks for a chat history row reporting a new message, a user status change or a profile tap,
 * with the related ids.
 */
package com.live.poco.view.chatView.chatHistory

import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.MessageModel

interface ChatHistoryItemClick {
    fun onMessageUpdate(messageModel: MessageModel?, hisId: String)
    fun onUserStatusUpdate(chatUserStatus: ChatUserStatus?, hisId: String?)
    fun onProfileClick(id: String?, image: String?, groupId: String?)
}
