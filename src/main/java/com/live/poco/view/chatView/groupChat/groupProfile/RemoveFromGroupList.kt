/*
 * Builds a Firebase Realtime Database multi-path update that removes a member from a group and
 * adds an admin chat message about it. The keys are absolute paths from the root. Three paths are
 * set to delete the member's group participant entry, group history entry and chat history entry,
 * and one path holds the new message. Nothing is written here; the entries only go into the
 * caller's postBody.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.live.poco.App
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.GroupModel
import com.live.poco.view.chatView.model.PostChatModel

// Fills postBody with the updates that drop the member from the group and post an admin notice about it.
internal fun removeFromGroupList(
    members: GroupModel,
    postBody: MutableMap<String, Any?>,
    fragment: GroupProfileFragment,
    userName: String
) {
    val userOldGroupKey =
        "/${FirebaseUserController.chatHistoryDbName()}/${members.id}/${members.group}"
    val chatKey = "/${FirebaseUserController.chatsDbName()}/${members.group}/"
    val groupPathOldKey =
        "/${FirebaseUserController.groupDbName()}/${members.group}/Participants/${members.id}"
    val groupHistoryPath =
        "/${FirebaseUserController.groupHistoryDbName()}/${members.id}/${members.group}"
    // In a multi-path update, a null value at a path deletes that node.
    postBody[groupPathOldKey] = null
    postBody[groupHistoryPath] = null
    postBody[userOldGroupKey] = null
    // ServerValue.TIMESTAMP is a placeholder that the server replaces with its own time when the
    // update is written.
    val date = ServerValue.TIMESTAMP
    val output = fragment.viewModel.getMsg("${App.preference().userName} removed $userName from the group")
    val groupId = members.group
    val adminId = App.preference().userId
    // A push() call only makes a new unique key on the client and writes nothing.
    val id = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName()).push().key.toString()
    val task = members.group
    val postType = members.group
    val title = members.id
    val oldKey =
        PostChatModel(date, output, groupId, adminId, id, "admin", false, task, postType, "0", "", true, "0", title)
    val key = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName()).push().key
    // The message goes under the group's chat node, for example /<chats>/g1/<key> for group g1.
    postBody["$chatKey$key"] = oldKey
}
