package com.live.poco.agora.activities

import android.os.Bundle
import android.view.View
import com.live.poco.R

/**
 * Viewer opened on a live whose host is offline: the live viewer, opened with the same extras,
 * that says the host is offline.
 */
class OfflineLiveViewerActivity : LiveViewerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLiveViewerBinding.offlineHostNoticeTV.setText(R.string.Host_is_currently_offline)
        activityLiveViewerBinding.offlineHostNoticeTV.visibility = View.VISIBLE
    }
}
