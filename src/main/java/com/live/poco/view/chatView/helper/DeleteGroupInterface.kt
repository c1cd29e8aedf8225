package com.live.poco.view.chatView.helper

/**
 * Told by the group profile when the user has left the group or it has been deleted, so the chat
 * holding that profile can close.
 */
interface DeleteGroupInterface {
    fun onRemoveMember(status: Boolean)

    fun getDeleteGroupListener(status: Boolean) = onRemoveMember(status)
}
