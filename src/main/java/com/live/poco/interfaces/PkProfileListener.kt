/*
 * Callback receiving the AgoraPkGifter whose online-viewer profile was clicked.
 */
package com.live.poco.interfaces

import com.live.poco.agora.models.AgoraPkGifter

interface PkProfileListener {
    fun onlineViewerProfileClick(viewer: AgoraPkGifter)
}
