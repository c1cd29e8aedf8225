/*
 * Extension on the chat activity that clears the input box, posts the given request-sent chat
 * model and may notify the other side.
 */
package com.live.poco.view.chatView.singleChat

import com.live.poco.R
import com.live.poco.view.chatView.model.PostChatModel

fun SingleChatActivity.postPrivateRequestSent(postPrivateCallChatModel: PostChatModel) {
    binding.edittextChatActivity.setText("")

    viewModel.postChat(postPrivateCallChatModel)

    // When notify is true no notification is sent, though the message has already been posted.
    if (!notify) {
        viewModel.sendNotification(
            requestQueue,
            hisId.toString(),
            myId.toString(),
            viewModel.getMsg(getString(R.string.You_have_a_private_live_request))
        )
    }

}
