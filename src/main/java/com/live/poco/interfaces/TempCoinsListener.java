/*
 * Callback reporting an updated temporary coin count, with optional extra arguments.
 */
package com.live.poco.interfaces;

public interface TempCoinsListener {
    void onTempCoinsUpdated(int tempCoins, Object ...args);
}
