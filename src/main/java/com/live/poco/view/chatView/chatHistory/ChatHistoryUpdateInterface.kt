/*
 * Callbacks that deliver a message update or a user status update, either of which may be null,
 * without any id.
 */
package com.live.poco.view.chatView.chatHistory

import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.MessageModel

interface ChatHistoryUpdateInterface {
    fun onMessageUpdate(messageModel: MessageModel?)
    fun onUserStatusUpdate(chatUserStatus: ChatUserStatus?)
}
