/*
 * Callback contract for handing a GameWinnerMsg to an implementer.
 */
package com.live.poco.agora.game

interface GameWinnerListener {
    fun onGameWinnerData(gameWinnerData: GameWinnerMsg)
}
