/*
 * Game list reply: a status flag and a nullable list of Game entries.
 */
package com.live.poco.remote.data.game

data class GameListResponse(
    val status: Boolean,
    val game: List<Game>?,
)
