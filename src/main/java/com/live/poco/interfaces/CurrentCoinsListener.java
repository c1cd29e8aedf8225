/*
 * Callback reporting an updated current coin count, with optional extra arguments.
 */
package com.live.poco.interfaces;

public interface CurrentCoinsListener {
    void onCurrentCoinsUpdated(int currentCoins, Object ...args);
}
