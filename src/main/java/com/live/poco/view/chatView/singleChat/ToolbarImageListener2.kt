/*
 * Listens to the toolbar avatar load and reacts only to failure by loading the default placeholder
 * into the same view. Start, cancel and success are ignored.
 */
package com.live.poco.view.chatView.singleChat

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.live.poco.R

internal class ToolbarImageListener2(private val fragment: SingleChatFragment) :
    ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
    }

    override fun onCancel(request: ImageRequest) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        request.error
        val icon = fragment.binding.toolbarChatImg
        // The fallback request has no listener attached, so a failed placeholder load does not
        // call back into this method and cannot loop.
        Coil.imageLoader(icon.context)
            .enqueue(
                ImageRequest.Builder(icon.context)
                    .data(R.drawable.defaultplaceholder_thumb)
                    .target(icon)
                    .build(),
            )
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
}
