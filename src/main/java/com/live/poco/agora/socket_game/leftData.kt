/*
 * Holds the same user fields, sent as JSON with the LeftChannel event.
 */
package com.live.poco.agora.socket_game

data class leftData(
    val userId: String,
    val userName: String,
    val userLevel: Int,
    val userCrown: String,
    val userImage: String
)
