package com.live.poco.view.chatView.groupChat.chat

import com.google.firebase.database.FirebaseDatabase
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.GroupUserInfo

internal class UserStatusJob(private val groupUserInfo: GroupUserInfo?, private val fragment: MultiChatFragment) {
    operator fun invoke() {
        // Persistent listener: it fires now and on each later status change. It replaces the
        // member's previous one, and the fragment removes them when its view is destroyed. A null
        // id subscribes nothing.
        groupUserInfo?.groupModel?.id?.let { id ->
            val statusRef = FirebaseDatabase.getInstance()
                .getReference(FirebaseUserController.userStatus())
                .child(id)
            statusRef.addValueEventListener(UserStatusListener(groupUserInfo, fragment))
                .also { listener -> fragment.statusListeners.put(id, statusRef to listener)?.let { (ref, old) -> ref.removeEventListener(old) } }
        }
    }
}
