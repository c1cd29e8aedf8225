/*
 * Builds a chat-history record for a member's group, stamped with the current UTC time, using the
 * group id as both room id and history id.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.model.GroupMembers
import com.live.poco.view.chatView.model.PostChatHistory

internal fun chatHistoryJob(members: GroupMembers) {
    val chatListData = PostChatHistory(
        timestamp = FirebaseHelper.getUTCTime().toString(),
        groupChatRoomId = members.groupModel!!.group,
        hisId = members.groupModel!!.group
    )
}
