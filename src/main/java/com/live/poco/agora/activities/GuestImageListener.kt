/*
 * Handles Coil load events for a guest's profile image in the multi-broadcaster screen. Only a
 * failed load does anything: it loads the bundled default thumbnail into the activity's guest-call
 * profile view. Start, cancel and success are ignored.
 */
package com.live.poco.agora.activities

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.live.poco.R
import com.live.poco.agora.models.AgoraMultiCall

class GuestImageListener(private val guestData: AgoraMultiCall, private val activity: MultiBroadcasterActivity): ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {

    }

    override fun onCancel(request: ImageRequest) {

    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        "Exception image Url = ${guestData.userImage} Error $result"
        request.error
        // Loads a local drawable in place of the failed remote image, so the profile view is not
        // left empty.
        activity.guestCallBinding.imgProfile.load(R.drawable.defaultplaceholder_thumb)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {

    }
}
