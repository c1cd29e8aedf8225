package com.live.poco.agora.activities

/**
 * Viewer opened on a live whose host is offline: the live viewer, opened with the same extras.
 */
class OfflineLiveViewerActivity : LiveViewerActivity()
