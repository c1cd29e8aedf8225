/*
 * Handles each status update for one member. It stores the status on that member's GroupUserInfo,
 * then keeps the view model's groupMemberInfoList in step: the entry is added the first time its
 * id is seen and replaced by id after that. An entry is added or replaced only while the member's
 * id is still in groupMemberList.
 */
package com.live.poco.view.chatView.groupChat.chat

import android.annotation.SuppressLint
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.GroupUserInfo

class UserStatusListener(
    private val groupUserInfo: GroupUserInfo,
    private val fragment: MultiChatFragment
) : ValueEventListener {
    @SuppressLint("SetTextI18n")
    override fun onDataChange(snapshot: DataSnapshot) {
        // If the status node is missing, nothing changes, so this update cannot add the member to
        // groupMemberInfoList.
        if (snapshot.exists()) {
            val userStatus = snapshot.getValue(ChatUserStatus::class.java)
            groupUserInfo.userStatus = userStatus

            // Add the member's info once, afterwards replace the stored entry, but only for current members
            if (fragment.viewModel.groupMemberInfoList.firstOrNull { groupUserInfo1 ->
                    groupUserInfo1.groupModel?.id == groupUserInfo.groupModel?.id
                } == null) {
                if (fragment.viewModel.groupMemberList.firstOrNull { groupModel ->
                    groupModel.id == groupUserInfo.groupModel?.id
                } != null) {
                    fragment.viewModel.groupMemberInfoList.add(groupUserInfo)
                }
            } else {
                if (fragment.viewModel.groupMemberList.firstOrNull { groupModel ->
                    groupModel.id == groupUserInfo.groupModel?.id
                } != null) {
                    // Overwrites the stored entry that has the same id with this object, so
                    // repeated updates for one member replace that entry instead of adding
                    // another.
                    fragment.viewModel.groupMemberInfoList[fragment.viewModel.groupMemberInfoList.indexOf(fragment.viewModel.groupMemberInfoList.firstOrNull { groupUserInfo1 ->
                    groupUserInfo1.groupModel?.id == groupUserInfo.groupModel?.id
                })] = groupUserInfo
                }
            }
        }
        snapshot.toString()
    }

    /**
     * A cancelled status listener is ignored, with no log and no list change.
     */
    override fun onCancelled(error: DatabaseError) {
    }
}
