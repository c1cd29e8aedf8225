/*
 * Stores the one-time user record read as UserInfo on the GroupUserInfo that was passed in.
 */
package com.live.poco.view.chatView.groupChat.chat

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.live.poco.view.chatView.model.GroupUserInfo
import com.live.poco.view.chatView.model.UserInfo
import timber.log.Timber

class UserInfoListener(private val groupUserInfo: GroupUserInfo) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // If no record exists, userInfo keeps its previous value.
        if (snapshot.exists()) {
            val userInforModel = snapshot.getValue(UserInfo::class.java)!!
            groupUserInfo.userInfo = userInforModel
        }
    }

    /**
     * A cancelled read only logs a fixed message under the FirebaseChat tag, and userInfo is left
     * unchanged.
     */
    override fun onCancelled(error: DatabaseError) {
        Timber.tag("FirebaseChat").e("User Info showing error")
    }
}
