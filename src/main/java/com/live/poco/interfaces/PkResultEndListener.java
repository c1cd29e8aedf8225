/*
 * Callback fired when the PK end animation is destroyed, with a status string.
 */
package com.live.poco.interfaces;

public interface PkResultEndListener {
    void onPkEndAnimationDestroyed(String status);
}
