/*
 * Holds a game winner's details as strings; the id and coin parameters are stored as userId and
 * winingHives.
 */
package com.live.poco.agora.models

class GameWinner(
    id: String,
    val userName: String,
    val userImage: String,
    val gameName: String,
    coin: String,
) {
    val userId = id
    val winingHives = coin
}
