/*
 * Accepts a live request that arrived as a chat message: it stores the message id on the fragment,
 * deletes that message, then posts an acceptance from the current user to the sender.
 */
package com.live.poco.view.chatView.singleChat

import com.live.poco.App
import com.live.poco.view.chatView.model.MessageModel

internal class AcceptLiveRequestAction(
    private val fragment: SingleChatFragment,
    private val messageModel: MessageModel
) {
    fun run() {
        val postChatModel = messageModel
        fragment.onLiveAcceptClick = postChatModel.msgId
        fragment.viewModel.deleteMessage(postChatModel)
        // Both ids are parsed as base-10 ints, so a non-numeric userId or sender throws
        // NumberFormatException after the message has already been deleted.
        fragment.viewModel.postAccept(
            Integer.parseInt(App.preference().userId),
            Integer.parseInt(postChatModel.sender)
        )
    }
}
