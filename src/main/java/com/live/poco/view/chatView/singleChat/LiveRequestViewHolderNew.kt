/*
 * Binds a private live call request received by the current user. It decrypts and shows the text,
 * shows a relative time, and passes accept and reject taps to ChatRowItemClickInterface with the
 * bound message. When an unseen request is addressed to the current user, bind asks
 * ChatDetailsViewModel to mark it seen. The sender's picture is loaded with Coil from the image
 * the adapter passes in, with a placeholder drawable on error. Any exception during bind blanks
 * the text and hides the container.
 */
package com.live.poco.view.chatView.singleChat

import android.view.View
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.live.poco.App
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ChatCallRequestRowBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.ChatRowItemClickInterface
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.model.MessageModel
import timber.log.Timber

class LiveRequestViewHolderNew(
    private val rowCallRequestBinding: ChatCallRequestRowBinding,
    private val variableId: Int,
    private val viewModel: ChatDetailsViewModel,
    private val chatRequestClick: ChatRowItemClickInterface,
    private val image: String

) : BaseRecyclerViewHolder<MessageModel>(rowCallRequestBinding, variableId, null) {
    override fun bind(type: MessageModel) {
        super.bind(type)
        try {
            // Decrypts msg with the sender id as one argument; if this throws, the catch blanks
            // the row.
            val msg = AESUtils.decryptStringFromBase64("ivStr", type.sender, type.msg)
            rowCallRequestBinding.rowCallReqText.text = msg
            rowCallRequestBinding.rowCallReqDate.text = FirebaseHelper.timeAgo2(type.timestamp.toLong())
            // ChatDetailsAdapter.updateItem sets show to true, which hides the container here; a
            // null show throws into the catch.
            if (type.show!!) {
                rowCallRequestBinding.rowCallReqContainer.visibility = View.GONE
            } else {
                rowCallRequestBinding.rowCallReqContainer.visibility = View.VISIBLE
            }
            // Listeners are set again on every bind, so a recycled row reports the message it
            // currently shows.
            rowCallRequestBinding.followLinearLayout.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    chatRequestClick.onLiveAcceptClick(type)
                }
            })
            rowCallRequestBinding.rejectLinearLayout.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    chatRequestClick.onLiveRejectClick(type)
                }

            })

            // Only the receiver's client asks for the seen update, and only while the message is
            // unseen; a null seen throws into the catch.
            if (!type.seen!! && type.receiver == App.preference().userId) {
                viewModel.firebaseSingleSeenMessage(type)
            }

            // Each bind queues a new image request into userIV, showing the placeholder while
            // loading.
            val imageLoader = Coil.imageLoader(rowCallRequestBinding.userIV.context)
            val request = ImageRequest.Builder(rowCallRequestBinding.userIV.context)
                .data(image)
                .target(rowCallRequestBinding.userIV)
                .apply {
                    placeholder(R.drawable.defaultplaceholder_thumb)
                }
                .listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                    }

                    override fun onCancel(request: ImageRequest) {
                    }

                    // On failure, a second request loads the placeholder drawable into the same
                    // view, so the avatar shows the placeholder instead of nothing.
                    override fun onError(
                        request: ImageRequest,
                        result: ErrorResult
                    ) {
                        Timber.tag(
                            "FirebaseChat"
                        )
                            .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $result\"")
                        request.error
                        Coil.imageLoader(rowCallRequestBinding.userIV.context).enqueue(ImageRequest.Builder(rowCallRequestBinding.userIV.context)
                            .data(R.drawable.defaultplaceholder_thumb)
                            .target(rowCallRequestBinding.userIV)
                            .build())
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: SuccessResult
                    ) {
                    }
                })
                .build()
            imageLoader.enqueue(request)
        } catch (e: Exception) {
            // Any failure is logged, the texts are cleared and the container is hidden, so a
            // recycled row shows nothing stale.
            Timber.tag("FirebaseChat").e(e)
            rowCallRequestBinding.rowCallReqText.text = ""
            rowCallRequestBinding.rowCallReqDate.text = ""
            rowCallRequestBinding.rowCallReqContainer.visibility = View.GONE
        }
    }

}
