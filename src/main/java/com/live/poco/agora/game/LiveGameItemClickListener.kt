/*
 * Callback that receives the Game behind a tapped row.
 */
package com.live.poco.agora.game

import com.live.poco.remote.data.game.Game

interface LiveGameItemClickListener {
    fun onLiveGameClick(liveGameObj: Game)
}
