/*
 * Callback interface whose one method hands back the GameWinner when that screen is destroyed.
 */
package com.live.poco.agora.gift;

import com.live.poco.agora.models.GameWinner;

public interface GameWinnerScreenListener {
    void onGameWinnerScreenDestroyed(GameWinner gameWinner);
}
