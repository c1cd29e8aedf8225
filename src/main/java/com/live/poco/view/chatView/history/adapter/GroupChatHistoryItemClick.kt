/*
 * Callback the row holder calls with that row's model when the row is tapped.
 */
package com.live.poco.view.chatView.history.adapter

import com.live.poco.view.chatView.history.model.GroupChatHistoryModel

// responsible for the clicks
interface GroupChatHistoryItemClick {
    fun onAcceptClick(groupChatHistoryModel: GroupChatHistoryModel?)
}
