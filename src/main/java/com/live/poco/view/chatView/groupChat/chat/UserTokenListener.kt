/*
 * Stores the token returned by the key query on the GroupUserInfo that was passed in.
 */
package com.live.poco.view.chatView.groupChat.chat

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.live.poco.view.chatView.model.GroupUserInfo
import com.live.poco.view.chatView.model.Token
import timber.log.Timber

class UserTokenListener(private val groupUserInfo: GroupUserInfo?) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // Keys are unique, so at most one child matches. With no match, token keeps its previous
        // value.
        for (snap in snapshot.children) {
            val userToken = snap.getValue(Token::class.java)
            groupUserInfo?.apply {
                this.token = userToken
            }
        }
    }

    /**
     * Errors are only logged at debug level with the database message.
     */
    override fun onCancelled(error: DatabaseError) {
        Timber.tag("FirebaseChat").d(" Group Member Notification error " + error.message)
    }
}
