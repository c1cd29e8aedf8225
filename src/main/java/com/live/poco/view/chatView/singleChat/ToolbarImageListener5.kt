/*
 * Handles the toolbar image request and acts only when it fails, putting the default placeholder
 * thumbnail into the toolbar avatar. The start, cancel and success callbacks are left empty.
 */
package com.live.poco.view.chatView.singleChat

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.live.poco.R

internal class ToolbarImageListener5(private val fragment: SingleChatFragment) :
    ImageRequest.Listener {

    override fun onCancel(request: ImageRequest) {}

    override fun onStart(request: ImageRequest) {}

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}

    override fun onError(request: ImageRequest, result: ErrorResult) {
        request.error
        val icon = fragment.binding.toolbarChatImg
        // The loader comes from the image view's context and the placeholder is a local drawable,
        // so no network fetch is repeated on failure.
        Coil.imageLoader(icon.context)
            .enqueue(
                ImageRequest.Builder(icon.context)
                    .data(R.drawable.defaultplaceholder_thumb)
                    .target(icon)
                    .build(),
            )
    }
}
