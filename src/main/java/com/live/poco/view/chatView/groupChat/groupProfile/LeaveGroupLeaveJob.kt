/*
 * Prepares a member's exit from a group without writing anything: it adds removal paths set to
 * null to one caller-owned map and an announcement message to another. The caller decides when and
 * how to send both maps.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.live.poco.App
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.GroupMembers
import com.live.poco.view.chatView.model.PostChatModel

/**
 * The view model comes from the fragment argument, not from the receiver.
 */
internal fun GroupProfileFragment.leaveJob(
    members: GroupMembers,
    childUpdates: MutableMap<String, Any?>,
    fragment: GroupProfileFragment,
    childUpdatesChat: MutableMap<String, Any?>
) {
    // These three paths remove the member's chat-history and group-history entries for this group
    // and their id under the group's Participants node.
    val deleteChatHistory =
        "/${FirebaseUserController.chatHistoryDbName()}/${members.groupModel?.id}/${members.groupModel?.group}"
    val postChatDb = "/${FirebaseUserController.chatsDbName()}/${members.groupModel?.group}/"
    val deleteMember = "/${FirebaseUserController.groupDbName()}/${
        members.groupModel?.group
    }/Participants/${members.groupModel?.id}"
    childUpdates[deleteChatHistory] = null
    childUpdates[deleteMember] = null
    childUpdates["/${FirebaseUserController.groupHistoryDbName()}/${members.groupModel?.id}/${members.groupModel?.group}"] =
        null
    // The !! accesses throw if groupModel is null, after the removal paths have already been added
    // to childUpdates.
    val chatData = PostChatModel(
        timestamp = ServerValue.TIMESTAMP,
        msg = fragment.viewModel.getMsg("${App.preference().userName} left The Group"),
        receiver = members.groupModel!!.group,
        sender = App.preference().userId,
        msgId = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
            .push().key.toString(),
        type = "admin",
        false,
        chatRoom = members.groupModel!!.group,
        groupId = members.groupModel!!.group,
        broadcastId = "0",
        deleteStatus = "",
        show = true,
        liveType = "0",
        removeMemberId = members.groupModel!!.id

    )
    childUpdatesChat[postChatDb + FirebaseDatabase.getInstance().reference.child(
        FirebaseUserController.chatsDbName()
    ).push().key] = chatData
}
