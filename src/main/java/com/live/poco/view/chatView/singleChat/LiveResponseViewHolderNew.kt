/*
 * Binds one chat row that answers a live call. It decrypts the stored message and shows it with a
 * relative time. It offers a join button unless the message is flagged as shown, marks the message
 * seen for the receiving user and loads the peer avatar cropped to a circle. Any exception while
 * binding blanks both texts, hides the join button and removes its listener, so a recycled row
 * never keeps a previous message's click target.
 */
package com.live.poco.view.chatView.singleChat

import android.view.View
import coil.load
import coil.transform.CircleCropTransformation
import com.live.poco.App
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ChatCallResponseBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.ChatRowItemClickInterface
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.model.MessageModel
import timber.log.Timber

class LiveResponseViewHolderNew(private val rowCallResponseBinding: ChatCallResponseBinding,
                                private val variableId: Int,
                                private val viewModel: ChatDetailsViewModel,
                                private val chatRequestClick: ChatRowItemClickInterface,
                                private val image: String) : BaseRecyclerViewHolder<MessageModel>(rowCallResponseBinding, variableId){

    override fun bind(type: MessageModel) {
        super.bind(type)

        try {
            // Decryption runs first, passing the sender id along with the stored message text. If
            // it throws, every later step is skipped and control goes straight to the catch block.
            val decrypted = AESUtils.decryptStringFromBase64("ivStr", type.sender, type.msg)


            rowCallResponseBinding.rowCallResponseText.text = decrypted
            // The timestamp is dereferenced with !!, so a null value throws and takes the same
            // catch path as a decryption failure.
            rowCallResponseBinding.rowCallResponseDate.text = FirebaseHelper.timeAgo2(type.timestamp!!.toLong())

            // show is nullable, so only an explicit true hides the button; null and false both
            // leave it visible.
            if (type.show == true) {
                rowCallResponseBinding.rowCallResponseJoinLive.visibility = View.GONE
            } else {
                rowCallResponseBinding.rowCallResponseJoinLive.visibility = View.VISIBLE
            }

            // The listener is reassigned on every bind so it captures the message currently bound,
            // not one from an earlier use of this recycled holder.
            rowCallResponseBinding.rowCallResponseJoinLive.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    chatRequestClick.onLiveJoinClick(type)
                }
            })

            // Only the receiving user reports the message, and only while it is still unseen, so
            // the sender's own view never triggers the update.
            if (!type.seen && type.receiver == App.preference().userId){
                viewModel.firebaseSingleSeenMessage( type)
            }

            rowCallResponseBinding.userIV.load(image) {
                placeholder(R.drawable.defaultplaceholder_thumb)
                transformations(CircleCropTransformation())
                // If the avatar URL fails to load, the view falls back to the placeholder
                // drawable.
                listener(
                    onError = { _, throwable ->
                        Timber.tag("FirebaseChat")
                            .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $throwable\"")
                        rowCallResponseBinding.userIV.load(R.drawable.defaultplaceholder_thumb)
                    }
                )
            }

        }
        catch (e : Exception){
            Timber.tag("FirebaseChat").e(e)
            rowCallResponseBinding.rowCallResponseText.text = ""
            rowCallResponseBinding.rowCallResponseDate.text = ""
            rowCallResponseBinding.rowCallResponseJoinLive.visibility = View.GONE
            rowCallResponseBinding.rowCallResponseJoinLive.setOnClickListener(null)
        }
    }

}
