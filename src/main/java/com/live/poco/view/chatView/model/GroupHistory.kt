/*
 * Group id and creation time, both nullable and null by default.
 */
package com.live.poco.view.chatView.model

data class GroupHistory(
        var groupId: String? = null,
        var createTime: String? = null
)
