/*
 * Callback that reports a new total coin count, with optional extra arguments.
 */
package com.live.poco.gift;

public interface ReceivedCoinUpdateListener {
    public void onTotalCoinsUpdated(int totalCoins, Object... params);
}
