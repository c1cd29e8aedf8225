/*
 * Binds one incoming help-chat image message. It shows the relative time and has the view model
 * mark the message seen when needed. It loads the thumbnail with Coil and hides the progress
 * layout once the load succeeds or fails. A tap opens the full image. Any exception thrown while
 * binding is caught, which leaves the rest of the row unbound.
 */
package com.live.poco.view.help_center

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.SinglePhotoViewActivity
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ReceiverHelpImageRowBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.help_center.model.HelpMessageModel

class ReceiverHelpImageViewHolder constructor(
    private val receiverHelpImageRowBinding: ReceiverHelpImageRowBinding,
    private val variableId: Int,
    private val viewModel: HelpChatViewModel,
    private val image: String,
    val context: Context
):BaseRecyclerViewHolder<HelpMessageModel>(receiverHelpImageRowBinding, variableId, null) {

    @SuppressLint("SetTextI18n")
    override fun bind(type: HelpMessageModel) {
        super.bind(type)
        try {
            // timestamp is a string parsed to Long, so a non-numeric value throws here and skips
            // everything below.
            receiverHelpImageRowBinding.receiverSeen.text = FirebaseHelper.timeAgo2(type.timestamp.toLong())
            // A seen write is made only for an unread message whose receiver is the logged-in
            // user.
            if (!type.seen && type.receiver == App.preference().userId) {
                viewModel.firebaseSingleSeenMessage(type)
            }

            // The row shows the thumbnail URL, while a tap opens the URL held in msg.
            val imageUrl = type.thumburl
            receiverHelpImageRowBinding.receiverIV.apply {

                val imageLoader = Coil.imageLoader(this.context)
                val request = ImageRequest.Builder(this.context)
                    .data(imageUrl)
                    .target(this)
                request.listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {

                    }

                    override fun onCancel(request: ImageRequest) {

                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        val errorImage = request.error
                        receiverHelpImageRowBinding.progressLay.visibility = View.GONE

                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {

                        receiverHelpImageRowBinding.progressLay.visibility = View.GONE
                    }
                })
                // The same thumbnail drawable stands in during loading and after a failure.
                request.error(R.drawable.defaultplaceholder_thumb)
                request.placeholder(R.drawable.defaultplaceholder_thumb)
                imageLoader.enqueue(request.build())
            }

            this.receiverHelpImageRowBinding.receiverIV.setOnClickListener(object : SingleClickListener(){
                override fun performClick(v: View?) {
                    // When msg is null the tap does nothing, and otherwise msg is sent under the
                    // "image" extra.
                    type.msg?.let {
                        val i = Intent(context, SinglePhotoViewActivity::class.java)
                        i.putExtra("image", type.msg)
                        context.startActivity(i)
                    }
                }

            })

        } catch (e: Exception) {
            e.message
        }
    }
}
