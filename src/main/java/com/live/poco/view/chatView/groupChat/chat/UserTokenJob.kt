/*
 * Queries the token node once for the child whose key equals the member's id. UserTokenListener
 * then stores the result on the same GroupUserInfo.
 */
package com.live.poco.view.chatView.groupChat.chat

import com.google.firebase.database.FirebaseDatabase
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.GroupUserInfo

internal class UserTokenJob(private val groupUserInfo: GroupUserInfo?) {
    operator fun invoke() {
        FirebaseDatabase.getInstance()
            .getReference(FirebaseUserController.tokenDbName())
            .orderByKey()
            .equalTo(groupUserInfo?.groupModel?.id)
            .addListenerForSingleValueEvent(UserTokenListener(groupUserInfo))
    }
}
