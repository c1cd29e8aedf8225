package com.live.poco.agora.activities

import androidx.databinding.DataBindingUtil
import com.live.poco.R
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.databinding.ActivityMultiViewerBinding

/**
 * Viewer of a multi-guest live: the live viewer shown in the multi-guest layout. Its helpers reach
 * that layout's views through activityMultiViewerBinding.
 */
class MultiViewerActivity : LiveViewerActivity() {

    lateinit var activityMultiViewerBinding: ActivityMultiViewerBinding

    /** MultiBroadcasterActivity seats up to eight guests (seatPosition1 to 8). */
    override val guestSeats = 8

    override fun setContentBinding(): ActivityLiveViewerBinding {
        activityMultiViewerBinding = DataBindingUtil.setContentView(this, R.layout.activity_multi_viewer)
        return bindLiveViewer(activityMultiViewerBinding, "layout/activity_multi_viewer_0")
    }
}
