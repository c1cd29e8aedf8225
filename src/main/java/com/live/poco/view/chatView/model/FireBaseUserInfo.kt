/*
 * User name, photo and id, each defaulting to an empty string.
 */
package com.live.poco.view.chatView.model

data class FireBaseUserInfo(
        var name: String="",
        var photo: String = "",
        var id: String = ""
)
