/*
 * Coil image-request listener for the author picture on the multi-viewer screen: when a load
 * fails, it puts the default placeholder thumbnail in that view.
 */
package com.live.poco.agora.activities

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.live.poco.R

internal class AuthorPicLoadListener(private val activity: MultiViewerActivity) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
    }

    override fun onCancel(request: ImageRequest) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        request.error
        // Starts a new Coil request on the same view with a bundled drawable, so the failed
        // picture is replaced by the placeholder.
        activity.activityMultiViewerBinding.imgAuthorPic.load(R.drawable.defaultplaceholder_thumb)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
    }
}
