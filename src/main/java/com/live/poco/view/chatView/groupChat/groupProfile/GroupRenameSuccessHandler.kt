/*
 * Runs after a group rename succeeds: hides the progress overlay, confirms with a toast, shows the
 * trimmed new name, then posts an admin-type chat message announcing the rename. The message is
 * only built when the logged-in user is found among the adapter's members, and it goes to the view
 * model as a single path-to-model map.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.live.poco.App
import com.live.poco.R
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.PostChatModel

/**
 * Success callback for group rename operations.
 */
internal class GroupRenameSuccessHandler(
    private val fragment: GroupProfileFragment,
    private val renameGrp: AppCompatEditText?
) : (Void?) -> Unit {

    override fun invoke(void: Void?) {
        fragment.binding.progressLay.visibility = View.GONE
        Utils.showToast(fragment.getString(R.string.Successfully_updated_group_name))
        // trimStart then trimEnd strip whitespace from both ends, matching the name used in the
        // announcement text.
        fragment.binding.groupName.setText(renameGrp?.text.toString().trimStart().trimEnd())
        val admin =
            fragment.groupProfileAdapter.groupData.firstOrNull { it.groupModel?.id == App.preference().userId }
        if (admin != null) {
            val childUpdates: MutableMap<String, PostChatModel?> = HashMap()
            val postChatDb = "/${FirebaseUserController.chatsDbName()}/${admin.groupModel?.group}/"
            val chatData = PostChatModel(
                timestamp = ServerValue.TIMESTAMP,
                msg = fragment.viewModel.getMsg("${App.preference().userName} Renamed Group ${renameGrp?.text.toString().trimStart().trimEnd()}"),
                receiver = admin.groupModel!!.group,
                sender = App.preference().userId,
                msgId = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
                    .push().key.toString(),
                type = "admin",
                false,
                chatRoom = admin.groupModel!!.group,
                groupId = admin.groupModel!!.group,
                broadcastId = "0",
                deleteStatus = "",
                show = true,
                liveType = "0",
                removeMemberId = admin.groupModel!!.id
            )

            // push().key makes a new key on the client without writing anything; that key becomes
            // the message's child key under the group's chat path.
            childUpdates[postChatDb + FirebaseDatabase.getInstance().reference.child(
                FirebaseUserController.chatsDbName()
            ).push().key] = chatData
            fragment.viewModel.renameGroupName(childUpdates)
        }
    }
}
