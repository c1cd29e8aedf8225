/*
 * Bundles a user's info, chat status, group and token; every field is nullable and defaults to
 * null, so instances can be filled piecemeal.
 */
package com.live.poco.view.chatView.model

data class GroupUserInfo(
    var userInfo: UserInfo? = null,
    var userStatus: ChatUserStatus? = null,
    var groupModel: GroupModel? = null,
    var token: Token? = null
)
