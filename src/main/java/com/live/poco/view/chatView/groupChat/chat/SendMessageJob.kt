/*
 * Asks the view model to push a notification with msg, the fragment's request queue and the
 * username field's current text.
 */
package com.live.poco.view.chatView.groupChat.chat

internal class SendMessageJob(private val fragment: MultiChatFragment, private val msg: String) {
    operator fun invoke() {
        with(fragment) {
            viewModel.pushNotification(
                requestQueue,
                msg,
                binding.username.text.toString()
            )
        }
    }
}
