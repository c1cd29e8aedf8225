/*
 * Removes a group's entry from both the chats node and the group node in one multi-path Firebase
 * update, and logs when the write succeeds.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import com.google.firebase.database.FirebaseDatabase
import com.live.poco.view.chatView.helper.FirebaseUserController
import timber.log.Timber

internal fun GroupProfileFragment.removeJob() {
    val childUpdates: MutableMap<String, Any?> = HashMap()
    childUpdates["/${FirebaseUserController.chatsDbName()}/${groupMemberData?.group}"] = null
    childUpdates["/${FirebaseUserController.groupDbName()}/${groupMemberData?.group}"] = null
    // Null values in updateChildren delete those paths together, so both removals apply or neither
    // does.
    FirebaseDatabase.getInstance().reference.updateChildren(childUpdates)
        .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.tag("DeleteGroup").e("Successfully delete members")
            }
        }
}
