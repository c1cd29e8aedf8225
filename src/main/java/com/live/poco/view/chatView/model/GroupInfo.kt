/*
 * Bundles a group's member count, nullable group model and details.
 */
package com.live.poco.view.chatView.model

data class GroupInfo(
        var groupMemberCount: Int = 0,
        var groupModel: GroupModel? = null,
        var groupDetails: UserInfo? = null
)
