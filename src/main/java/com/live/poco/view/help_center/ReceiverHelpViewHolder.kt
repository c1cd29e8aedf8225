/*
 * Binds one incoming help-chat text message. The stored msg is decoded with
 * AESUtils.base64ToString and shown beside its relative time. An unread message for the logged-in
 * user is marked seen through the view model. The avatar from the constructor's image is loaded
 * with Coil, with the help-center icon as placeholder, and that icon is loaded again if the
 * request fails.
 */
package com.live.poco.view.help_center

import android.annotation.SuppressLint
import android.content.Context
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.live.poco.App
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ReciverMessageRowItemBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.help_center.model.HelpMessageModel
import timber.log.Timber

class ReceiverHelpViewHolder constructor(
    private val itemMessageReceivedBinding: ReciverMessageRowItemBinding,
    private val variableId: Int,
    private val viewModel: HelpChatViewModel,
    private val image: String,
    private val context: Context
) : BaseRecyclerViewHolder<HelpMessageModel>(itemMessageReceivedBinding, variableId, null) {

    @SuppressLint("SetTextI18n")
    override fun bind(type: HelpMessageModel) {
        super.bind(type)
        try {
            // msg is decoded before display, and if decoding throws, the catch below skips the
            // time, the seen write and the avatar.
            val text = AESUtils.base64ToString(type.msg)
            itemMessageReceivedBinding.chatReceiverText.text = text
            itemMessageReceivedBinding.seen.text = FirebaseHelper.timeAgo2(type.timestamp.toLong())
            // The receiver must equal the logged-in user, so rows for other users never trigger a
            // seen write.
            if (!type.seen && type.receiver == App.preference().userId) {
                viewModel.firebaseSingleSeenMessage(type)
            }
            itemMessageReceivedBinding.userIV.apply {
                val imageLoader = Coil.imageLoader(this.context)
                val request = ImageRequest.Builder(this.context)
                    .data(image)
                    .target(this)
                request.placeholder(R.drawable.ic_help_center_new)
                request.listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {

                    }

                    override fun onCancel(request: ImageRequest) {

                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        Timber.tag("FirebaseChat").e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $result\"")
                        val errorImage = request.error
                        // fall back to the default help center icon
                        val placeError = R.drawable.ic_help_center_new
                        // This request sets no error drawable, so on failure a second request
                        // loads the local help-center icon into the same view.
                        Coil.imageLoader(context = itemMessageReceivedBinding.userIV.context).enqueue(ImageRequest.Builder(itemMessageReceivedBinding.userIV.context).data(placeError).target(itemMessageReceivedBinding.userIV).build())

                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {

                    }
                })

                imageLoader.enqueue(request.build())
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
