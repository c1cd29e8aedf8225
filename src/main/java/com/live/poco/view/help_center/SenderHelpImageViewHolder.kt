/*
 * Binds one outgoing help-chat image message: its time, its Coil-loaded thumbnail, a tap that
 * opens the full image, and the seen icon. Holders are reused for other rows, so each bind first
 * removes the Firebase listener left by the previous bind. That keeps at most one listener per
 * holder. A seen message gets ic_seen. An unseen one gets the layout's original icon and a value
 * listener on its message node, whose callbacks log the seen value.
 */
package com.live.poco.view.help_center

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.live.poco.R
import com.live.poco.activity.SinglePhotoViewActivity
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.HelpSenderImageRowBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.help_center.model.HelpMessageModel
import timber.log.Timber

class SenderHelpImageViewHolder constructor(
    private val itemMessageSentBinding: HelpSenderImageRowBinding,
    private val variableId: Int,
    val context: Context
): BaseRecyclerViewHolder<HelpMessageModel>(itemMessageSentBinding, variableId, null) {

    /**
     * Read once at construction so an unseen row can restore the original icon after a reused
     * holder showed ic_seen.
     */
    private val defaultSeenDrawable = itemMessageSentBinding.seen.drawable
    /**
     * Together with seenListener, this keeps the node and listener from the last bind so the next
     * bind can detach them.
     */
    private var seenRef: DatabaseReference? = null
    private var seenListener: ValueEventListener? = null

    override fun bind(type: HelpMessageModel) {
        super.bind(type)
        // Without this removal, listeners for earlier messages would stay attached after the
        // holder shows another message. The fields are cleared so a seen message leaves none
        // behind.
        seenListener?.let { seenRef?.removeEventListener(it) }
        seenListener = null
        seenRef = null
        try {
            // A non-numeric timestamp throws here and is caught below, so the thumbnail, the click
            // and the seen icon are not set.
            this.itemMessageSentBinding.seenTime.text = FirebaseHelper.timeAgo2(type.timestamp.toLong())

            val imageUrl = type.thumburl
            this.itemMessageSentBinding.userIV.apply {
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
                        itemMessageSentBinding.progressLay.visibility = View.GONE

                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        itemMessageSentBinding.progressLay.visibility = View.GONE
                    }
                })
                // The same thumbnail drawable stands in during loading and after a failure.
                request.error(R.drawable.defaultplaceholder_thumb)
                request.placeholder(R.drawable.defaultplaceholder_thumb)
                imageLoader.enqueue(request.build())
            }

            this.itemMessageSentBinding.userIV.setOnClickListener(object : SingleClickListener(){
                override fun performClick(v: View?) {
                    // Only a non-null msg opens the viewer, passed under the "image" extra.
                    type.msg?.let {
                        val i = Intent(context, SinglePhotoViewActivity::class.java)
                        i.putExtra("image", type.msg)
                        context.startActivity(i)
                    }
                }

            })
            /**
             * It is used for get seen and get unseen status of message
             */
            if (type.seen) {
                // The seen icon follows the bound model. An unseen message gets the layout's default icon.
                itemMessageSentBinding.seen.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_seen))
            } else {
                // This resets the icon, which may still show ic_seen from a previous message on
                // this reused holder.
                itemMessageSentBinding.seen.setImageDrawable(defaultSeenDrawable)
                // The path is support-chat root, then the room built from the sender, then the
                // node named by msgId.
                val ref = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.supportChat()).child(FirebaseHelper.createHelpChatRoom(type.sender)).child(type.msgId)
                seenRef = ref
                // addValueEventListener returns the listener it was given, and it is kept so the
                // next bind can remove it from the same ref.
                seenListener = ref.addValueEventListener(object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {
                        Timber.tag("FirebaseHelpChat").e("SenderHelpImageViewHolder addValueEventListener onCancelled")
                    }

                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // The value is compared as text, so a Boolean true or the string "true"
                        // both match. A missing child gives "null" and falls to the else branch.
                        if (dataSnapshot.child("seen").value.toString() == "true") {
                            Timber.tag("FirebaseHelpChat").e("SenderHelpImageViewHolder addValueEventListener seen true")
                        } else {
                            Timber.tag("FirebaseHelpChat").e("addValueEventListener seen false")
                        }
                    }
                })
            }

        } catch (e: Exception) {
            // The exception is swallowed, so a row that fails partway stays partly bound.
            e.message
        }
    }
}
