package com.live.poco.agora.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.live.poco.App
import com.live.poco.R
import com.live.poco.data.repos.ChatRepo
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.databinding.ActivityPrivateLiveViewerBinding
import io.reactivex.schedulers.Schedulers

/**
 * Viewer of a private one-to-one live that a chat request opened: the live viewer shown in the
 * private layout, joined to the room the host opened under the broadcast id.
 */
class PrivateLiveViewerActivity : LiveViewerActivity() {

    lateinit var activityPrivateLiveViewerBinding: ActivityPrivateLiveViewerBinding

    private val chargeHandler = Handler(Looper.getMainLooper())

    /** The caller pays the call's charge on joining and each minute after (postCallCharge). */
    private val callCharge: Runnable = object : Runnable {
        override fun run() {
            ChatRepo.postCallCharge(App.preference().userId.toInt(), intent.getStringExtra("presenterID")?.toIntOrNull() ?: 0,
                intent.getStringExtra("broad_cast_id")?.toIntOrNull() ?: 0).subscribeOn(Schedulers.io()).subscribe({ }, { })
            chargeHandler.postDelayed(this, 60 * 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The chat screens name the extras their own way; the live viewer reads its own keys.
        intent.putExtra("broadcastIdKey", intent.getStringExtra("broad_cast_id"))
        intent.putExtra("presenterIdKey", intent.getStringExtra("presenterID"))
        intent.putExtra("presenterNameKey", intent.getStringExtra("presenterName"))
        super.onCreate(savedInstanceState)
        chargeHandler.post(callCharge)
    }

    override fun onDestroy() {
        chargeHandler.removeCallbacks(callCharge)
        super.onDestroy()
    }

    override fun setContentBinding(): ActivityLiveViewerBinding {
        activityPrivateLiveViewerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_private_live_viewer)
        return bindLiveViewer(activityPrivateLiveViewerBinding, "layout/activity_private_live_viewer_0")
    }
}
