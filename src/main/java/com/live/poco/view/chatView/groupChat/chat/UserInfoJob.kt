/*
 * Reads the member's record once from the users node, keyed by the member's id, and lets
 * UserInfoListener store it. A null info, model or id reads nothing.
 */
package com.live.poco.view.chatView.groupChat.chat

import com.google.firebase.database.FirebaseDatabase
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.GroupUserInfo

internal class UserInfoJob(private val groupUserInfo: GroupUserInfo?) {
    operator fun invoke() {
        groupUserInfo?.groupModel?.id?.let { id ->
            FirebaseDatabase.getInstance()
                .getReference(FirebaseUserController.usersDbName()).child(id).addListenerForSingleValueEvent(
                    UserInfoListener(groupUserInfo)
                )
        }
    }
}
