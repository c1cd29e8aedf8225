package com.live.poco.agora.activities

import androidx.databinding.DataBindingUtil
import com.live.poco.R
import com.live.poco.databinding.ActivityAudioViewerBinding
import com.live.poco.databinding.ActivityLiveViewerBinding

/**
 * Viewer of an audio room: the live viewer shown in the audio layout. The room is opened with
 * castType "audio", which makes the live viewer set up audio only.
 */
class AudioViewerActivity : LiveViewerActivity() {

    lateinit var activityAudioViewerBinding: ActivityAudioViewerBinding

    override fun setContentBinding(): ActivityLiveViewerBinding {
        activityAudioViewerBinding = DataBindingUtil.setContentView(this, R.layout.activity_audio_viewer)
        return bindLiveViewer(activityAudioViewerBinding, "layout/activity_audio_viewer_0")
    }
}
