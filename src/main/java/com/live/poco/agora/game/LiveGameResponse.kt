/*
 * Gson model that reads the response's "game" array into gameList.
 */
package com.live.poco.agora.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiveGameResponse(
    @SerializedName("game")
    @Expose
    var gameList: List<LiveGame>? = null
)
