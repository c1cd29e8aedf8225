/*
 * Name and photo pair; both default to empty, allowing no-argument construction.
 */
package com.live.poco.view.chatView.model

data class UserInfo(
    var name: String = "",
    var photo: String = ""
)
