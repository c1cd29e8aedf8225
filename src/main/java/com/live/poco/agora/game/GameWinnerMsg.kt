/*
 * Carries four string fields, each defaulting to empty, so it can be built with no arguments.
 */
package com.live.poco.agora.game

data class GameWinnerMsg(
    val uid : String = "",
    val userName : String = "",
    val gameName : String = "",
    val coin : String = "",
)
