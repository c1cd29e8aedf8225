package com.live.poco.view.chatView.groupChat.chat

import com.google.firebase.database.FirebaseDatabase
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.GroupUserInfo

internal class UserStatusJob(private val groupUserInfo: GroupUserInfo?, private val fragment: MultiChatFragment) {
    operator fun invoke() {
        // Persistent listener: it fires now and on each later status change, and is not removed
        // here. A null id subscribes nothing.
        groupUserInfo?.groupModel?.id?.let { id ->
            FirebaseDatabase.getInstance()
                .getReference(FirebaseUserController.userStatus())
                .child(id)
                .addValueEventListener(UserStatusListener(groupUserInfo, fragment))
        }
    }
}
