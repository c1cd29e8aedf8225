/*
 * Group, id, role and timestamp strings, all defaulting to empty.
 */
package com.live.poco.view.chatView.model

data class GroupModel(
        var group: String ="",
        var id: String = "",
        var role: String = "",
        var timestamp: String = ""
)
