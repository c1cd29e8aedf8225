package com.live.poco.agora.activities

import android.view.View
import android.widget.LinearLayout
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

    /** The seats with their images, in the order MultiBroadcasterActivity fills them. */
    private val seats get() = with(activityMultiViewerBinding) {
        listOf(seatPosition1 to seatImage1, seatPosition2 to seatImage2, seatPosition3 to seatImage3, seatPosition4 to seatImage4,
            seatPosition5 to seatImage5, seatPosition6 to seatImage6, seatPosition7 to seatImage7, seatPosition8 to seatImage8)
    }

    /** A guest takes the next free seat, whose image is hidden, as on the host's screen. */
    override fun setCallSurface(rootView: View?) {
        val (seat, image) = seats.firstOrNull { it.first.childCount == 0 } ?: return
        seat.addView(rootView, LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.audio_call_view_width_agora),
            resources.getDimensionPixelSize(R.dimen.audio_call_view_height_agora)))
        image.visibility = View.GONE
    }

    /** The guest's seat is freed and shows its image again. */
    override fun removeCallSurface(uId: Int) {
        val view = callSurfaceViewMap.remove(uId) ?: return
        val (seat, image) = seats.firstOrNull { it.first == view.parent } ?: return
        seat.removeView(view)
        image.visibility = View.VISIBLE
    }
}
