/*
 * Binds a call request or call response that the current user sent, showing a status line, a
 * relative time and a seen icon. When the message is not yet seen, bind attaches a Firebase value
 * listener to that message's node under the chat room. The listener then switches the icon
 * whenever the node's seen flag changes. Because holders are recycled, each bind first detaches
 * the listener left by the previous message; seenRef and seenListener keep that pair between
 * binds.
 */
package com.live.poco.view.chatView.singleChat

import androidx.core.content.ContextCompat
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ChatCallRequestSentRowBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.MessageModel

class LiveRequestSentViewHolder(
    private val callRequestSentRowBinding: ChatCallRequestSentRowBinding,
    private val variableId: Int

) : BaseRecyclerViewHolder<MessageModel>(callRequestSentRowBinding, variableId, null) {
    private var seenRef: DatabaseReference? = null
    private var seenListener: ValueEventListener? = null
    /**
     * Builds a room key that is the same for both participants by putting the numerically larger
     * id first. Sender "12" with receiver "7", and sender "7" with receiver "12", both give
     * "12With7". Non-numeric ids throw NumberFormatException, which bind catches.
     */
    private fun createChatRoom(senderId: String, receiverId: String): String {
        return if (senderId.toInt() > receiverId.toInt()) {
            "$senderId" + "With" + "$receiverId"
        } else {
            "$receiverId" + "With" + "$senderId"
        }
    }

    override fun bind(type: MessageModel) {
        super.bind(type)
        // Detaches the previous bind's listener before anything else. Without this, an old
        // message's listener would keep setting the seen icon of this reused row.
        seenListener?.let { seenRef?.removeEventListener(it) }
        seenListener = null
        seenRef = null
        try {
            AESUtils.decryptStringFromBase64("ivStr", type.sender, type.msg)
            // A callRequest always reads as sent. For a response, liveType "1", "2" and "3" select
            // accepted, rejected and expired; any other value leaves the text as it was.
            if (type.type == "callRequest") {
                callRequestSentRowBinding.callRequestText.text = "Private live request sent"
            } else {
                when (type.liveType) {
                    "1" -> {
                        callRequestSentRowBinding.callRequestText.text =
                            "Private live request accepted"
                    }
                    "2" -> {
                        callRequestSentRowBinding.callRequestText.text =
                            "Private live request rejected"
                    }
                    "3" -> {
                        callRequestSentRowBinding.callRequestText.text =
                            "Private live request expired"
                    }
                }
            }
            callRequestSentRowBinding.seenTime.text = FirebaseHelper.timeAgo(type.timestamp.toLong())
            // A message already marked seen needs no listener; a null seen throws and lands in the
            // catch.
            if (type.seen!!) {
                callRequestSentRowBinding.seen.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_seen
                    )
                )
            } else {
                // The path is the chats database name, then the room key from createChatRoom, then
                // msgId; a null sender or receiver throws before any listener is added.
                val ref = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
                    .child(
                        this.createChatRoom(
                            type.sender!!,
                            type.receiver!!
                        )
                    )
                    .child(type.msgId)
                // Kept so the next bind can remove this listener.
                seenRef = ref
                seenListener = ref.addValueEventListener(object : ValueEventListener {
                    // If the listener is cancelled, the row falls back to the unseen icon.
                    override fun onCancelled(error: DatabaseError) {
                        callRequestSentRowBinding.seen.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_unseen
                            )
                        )
                    }

                    override fun onDataChange(snapshot: DataSnapshot) {
                        // The seen child is compared as text, so a missing child (null becomes
                        // "null") or any value other than true shows unseen.
                        if (snapshot.child("seen").value.toString() == "true") {
                            callRequestSentRowBinding.seen.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_seen
                                )
                            )
                        } else {
                            callRequestSentRowBinding.seen.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_unseen
                                )
                            )
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.message
            // On any failure the row is blanked, so text and an icon left from a recycled message
            // do not show.
            callRequestSentRowBinding.callRequestText.text = ""
            callRequestSentRowBinding.seenTime.text = ""
            callRequestSentRowBinding.seen.setImageDrawable(null)
        }
    }
}
