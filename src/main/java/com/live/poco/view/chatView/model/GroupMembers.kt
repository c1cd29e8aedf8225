/*
 * Pairs a nullable group model with a nullable user info.
 */
package com.live.poco.view.chatView.model

data class GroupMembers(
        var groupModel: GroupModel? = null,
        var userInfo:UserInfo? = null
)
