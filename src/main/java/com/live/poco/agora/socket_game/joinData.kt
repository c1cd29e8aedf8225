/*
 * Holds the user fields sent as JSON with the JoinChannel event.
 */
package com.live.poco.agora.socket_game

data class joinData(
    val userId: String,
    val userName: String,
    val userLevel: Int,
    val userCrown: String,
    val userImage: String
)
