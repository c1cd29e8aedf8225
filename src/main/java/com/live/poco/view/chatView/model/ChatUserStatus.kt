/*
 * Chat status for a friend, defaulting to empty strings and zero time.
 */
package com.live.poco.view.chatView.model

data class ChatUserStatus(
        var last: String = "",
        var typing: String = "",
        var friendId: String = "",
        var time: Long = 0
) {
    /**
     * Puts string values in single quotes.
     */
    override fun toString(): String {
        return "ChatUserStatus(last='$last', typing='$typing', friendId='$friendId', time=$time)"
    }
}
