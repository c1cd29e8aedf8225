package com.live.poco.agora.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.live.poco.R
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.databinding.ActivityPrivateLiveViewerBinding

/**
 * Viewer of a private one-to-one live that a chat request opened: the live viewer shown in the
 * private layout, joined to the room the host opened under the broadcast id.
 */
class PrivateLiveViewerActivity : LiveViewerActivity() {

    lateinit var activityPrivateLiveViewerBinding: ActivityPrivateLiveViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The chat screens name the extras their own way; the live viewer reads its own keys.
        intent.putExtra("broadcastIdKey", intent.getStringExtra("broad_cast_id"))
        intent.putExtra("presenterIdKey", intent.getStringExtra("presenterID"))
        intent.putExtra("presenterNameKey", intent.getStringExtra("presenterName"))
        super.onCreate(savedInstanceState)
    }

    override fun setContentBinding(): ActivityLiveViewerBinding {
        activityPrivateLiveViewerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_private_live_viewer)
        return bindLiveViewer(activityPrivateLiveViewerBinding, "layout/activity_private_live_viewer_0")
    }
}
