/*
 * Coil listener for a guest's profile image in an audio-guest layout; on a failed load it fills
 * that image view with the default placeholder thumbnail.
 */
package com.live.poco.agora.activities

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.live.poco.R
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.databinding.AgoraAudioGuestBinding

private class RemoteCallImageListener(
    private val guestData: AgoraMultiCall,
    private val agoraAudioGuestBinding: AgoraAudioGuestBinding
) :
    ImageRequest.Listener {

    override fun onStart(request: ImageRequest) {
    }

    override fun onCancel(request: ImageRequest) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        request.error
        // The placeholder goes into the imgProfile of the binding captured at construction, so
        // each guest view needs its own listener instance.
        agoraAudioGuestBinding.imgProfile.load(R.drawable.defaultplaceholder_thumb)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
    }
}
