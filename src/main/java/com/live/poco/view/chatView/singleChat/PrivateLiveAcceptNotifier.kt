/*
 * Sends the private-live acceptance as a chat message: it clears the input box, posts the prepared
 * message, and sends a push notification to the other user unless the fragment's notify flag is
 * set.
 */
package com.live.poco.view.chatView.singleChat

import com.live.poco.R
import com.live.poco.view.chatView.model.PostChatModel

internal class PrivateLiveAcceptNotifier(
    private val fragment: SingleChatFragment,
    private val postPrivateCallChatModel: PostChatModel
) {
    fun run() {
        fragment.binding.edittextChatActivity.setText("")
        fragment.viewModel.postChat(postPrivateCallChatModel)

        // The notification's recipient is hisId and its sender is myId, with the localized
        // accepted text passed through getMsg.
        if (!fragment.notify) {
            fragment.viewModel.sendNotification(
                fragment.requestQueue,
                fragment.hisId.toString(),
                fragment.myId.toString(),
                fragment.viewModel.getMsg(fragment.getString(R.string.Your_private_live_request_is_accepted))
            )
        }
    }
}
