/*
 * Callback receiving the untyped data of a clicked leaderboard item.
 */
package com.live.poco.interfaces;

public interface LeaderboardClickListener {
    void onItemClick(Object data);

}
