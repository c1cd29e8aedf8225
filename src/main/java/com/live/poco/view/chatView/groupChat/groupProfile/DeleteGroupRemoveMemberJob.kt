/*
 * Clears each group member's group-history and chat-history entries for the group by setting those
 * paths to null in a shared map and sending the map to Firebase.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import com.google.firebase.database.FirebaseDatabase
import com.live.poco.view.chatView.helper.FirebaseUserController
import timber.log.Timber

internal fun GroupProfileFragment.removeMemberJob() {
    val childUpdates: MutableMap<String, Any?> = HashMap()
    groupProfileAdapter.groupData.forEach { members ->
        val deleteChatHistory =
            "/${FirebaseUserController.chatHistoryDbName()}/${members.groupModel?.id}/${members.groupModel?.group}"
        childUpdates["/${FirebaseUserController.groupHistoryDbName()}/${members.groupModel?.id}/${members.groupModel?.group}"] =
            null
        childUpdates[deleteChatHistory] = null
        // The map is reused across iterations, so each call carries every path added so far; an
        // empty member list sends nothing.
        FirebaseDatabase.getInstance().reference.updateChildren(childUpdates)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag("DeleteGroup").e("Successfully delete members")
                }
            }
    }
}
