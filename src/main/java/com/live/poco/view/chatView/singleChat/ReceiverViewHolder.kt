/*
 * Binds an incoming chat message row. It decrypts the text and puts it into one of two text views,
 * depending on whether the chat is live. It also shows a relative timestamp and loads the avatar.
 * It reports the message as seen when the current user is its receiver, and the catch block
 * repeats that report, so a message whose text fails to decrypt or format is still marked read.
 */
package com.live.poco.view.chatView.singleChat

import android.view.View
import coil.load
import com.live.poco.App
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ChatReceiverSideRowBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.model.MessageModel
import timber.log.Timber

class ReceiverViewHolder(private val itemMessageReceivedBinding: ChatReceiverSideRowBinding,
                         private val variableId: Int,
                         private val viewModel: ChatDetailsViewModel,
                         private val image: String,
                         private val isLive: Boolean) : BaseRecyclerViewHolder<MessageModel>(itemMessageReceivedBinding, variableId){

    override fun bind(type: MessageModel) {
        super.bind(type)

        try {
            val decrypted = AESUtils.decryptStringFromBase64("ivStr", type.sender, type.msg)


            // In a normal chat the plain text view is shown with clickable links. In a live chat
            // the link text view is shown instead, and links on the hidden plain view are turned
            // off.
            if (!isLive) {
                itemMessageReceivedBinding.chatReceiverText.visibility = View.VISIBLE
                itemMessageReceivedBinding.chatReceiverLinkText.visibility = View.GONE
                itemMessageReceivedBinding.chatReceiverText.linksClickable = true
            }
            else {
                itemMessageReceivedBinding.chatReceiverLinkText.visibility = View.VISIBLE
                itemMessageReceivedBinding.chatReceiverText.visibility = View.GONE
                itemMessageReceivedBinding.chatReceiverText.linksClickable = false
            }

            // Both views get the same text whichever one is visible, so each always holds the
            // current message.
            itemMessageReceivedBinding.chatReceiverText.text = decrypted
            itemMessageReceivedBinding.chatReceiverLinkText.text = decrypted
            // Here a missing timestamp yields an empty label instead of an exception, unlike the
            // other two row types in this package.
            itemMessageReceivedBinding.seen.text = type.timestamp?.let { FirebaseHelper.timeAgo2(it.toLong()) } ?: ""

            // Reported only while unseen and only by the receiver, so rebinding a row already
            // marked seen makes no further call.
            if (!type.seen && type.receiver == App.preference().userId){
                viewModel.firebaseSingleSeenMessage( type)
            }

            // No crop transformation is applied here, unlike the live response row.
            itemMessageReceivedBinding.userIV.load(image) {
                placeholder(R.drawable.defaultplaceholder_thumb)
                listener(
                    onError = { _, throwable ->
                        Timber.tag("FirebaseChat")
                            .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $throwable\"")
                        itemMessageReceivedBinding.userIV.load(R.drawable.defaultplaceholder_thumb)
                    }
                )
            }

        }
        catch (e : Exception){
            Timber.tag("FirebaseChat").e(e)
            // Clears every text so a recycled row does not keep showing the previous message after
            // a failed bind.
            itemMessageReceivedBinding.chatReceiverText.text = ""
            itemMessageReceivedBinding.chatReceiverLinkText.text = ""
            itemMessageReceivedBinding.seen.text = ""
            // Repeated here so a failure before the try block's own check still reports the
            // message as seen to its receiver.
            if (!type.seen && type.receiver == App.preference().userId){
                viewModel.firebaseSingleSeenMessage( type)
            }
        }

    }

}
