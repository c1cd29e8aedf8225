/*
 * Wraps each group member from the view model in a new GroupUserInfo and passes it to the
 * fragment's getUserInfo, one call per member. An empty list makes no calls.
 */
package com.live.poco.view.chatView.groupChat.chat

import com.live.poco.view.chatView.model.GroupUserInfo

internal class NewObserverDataJob(private val fragment: MultiChatFragment) {
    operator fun invoke() {
        fragment.viewModel.apply {
            if (this.groupMemberList.size > 0) {
                for (model in this.groupMemberList) {
                    val group = GroupUserInfo().apply {
                        this.groupModel = model
                    }
                    fragment.getUserInfo(group)
                }
            }
        }
    }
}
