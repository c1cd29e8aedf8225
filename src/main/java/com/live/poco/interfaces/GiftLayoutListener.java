/*
 * Callback fired when the gift layout is hidden.
 */
package com.live.poco.interfaces;

public interface GiftLayoutListener {
    void onLayoutHide();
}
