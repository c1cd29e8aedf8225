/*
 * Callbacks from the pre-broadcast screen: one switches the camera, and the other starts live with
 * a CastType.
 */
package com.live.poco.interfaces;

public interface PreBroadcastAction {
    void onClickSwitchCamera(Object ...args);
    void onClickStartLive(final CastType castType, Object ...args);
}
