/*
 * Sends a private-live request as a chat message, first clearing the input field and then posting
 * it. A push notification with the request text goes to the other user only while notify is false.
 */
package com.live.poco.view.chatView.singleChat

import com.live.poco.R
import com.live.poco.view.chatView.model.PostChatModel

internal class PrivateLiveRequestNotifier(
    private val fragment: SingleChatFragment,
    private val postPrivateCallChatModel: PostChatModel
) {
    fun run() {
        fragment.binding.edittextChatActivity.setText("")
        fragment.viewModel.postChat(postPrivateCallChatModel)

        // This is the same flow as the acceptance notifier; only the string resource differs.
        if (!fragment.notify) {
            fragment.viewModel.sendNotification(
                fragment.requestQueue,
                fragment.hisId.toString(),
                fragment.myId.toString(),
                fragment.viewModel.getMsg(fragment.getString(R.string.You_have_a_private_live_request))
            )
        }
    }
}
