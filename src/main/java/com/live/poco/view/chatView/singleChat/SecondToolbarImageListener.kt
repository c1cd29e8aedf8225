/*
 * Coil listener for the chat activity that ignores start, success and cancel events and reacts
 * only to a failed load, resetting toolbarChatImg, the same view ToolbarImageListener handles.
 */
package com.live.poco.view.chatView.singleChat

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.live.poco.R

class SecondToolbarImageListener(private val activity: SingleChatActivity): ImageRequest.Listener {

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Falls back to the default thumbnail when the toolbar image fails to load
        activity.binding.toolbarChatImg.apply rat@{
            // The fallback request carries no listener, so a failure here cannot call onError
            // again.
            load(R.drawable.defaultplaceholder_thumb)
        }
    }

    override fun onCancel(request: ImageRequest) {
    }

}
