/*
 * Callback for camera controls: a clicked list item with its index and data, and a new exposure
 * level.
 */
package com.live.poco.interfaces;

public interface CameraControlsListener {
    void onListItemClick(int clickedItemIndex, String data);
    void onExposureChange(int level);
}
