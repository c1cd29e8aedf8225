/*
 * Binds an outgoing chat message row. It decrypts the text into one of two views, depending on
 * whether the chat is live, and shows a relative send time and a seen or unseen tick. When the
 * message is not yet marked seen, the holder subscribes to that message's node in the realtime
 * database and redraws the tick whenever the node changes. The current subscription is kept in two
 * fields and removed at the start of each bind, so a recycled row follows at most one message at a
 * time.
 */
package com.live.poco.view.chatView.singleChat

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ChatSenderSideRowBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.MessageModel

class SenderViewHolder(private val itemMessageSentBinding: ChatSenderSideRowBinding,
                       private val variableId: Int,
                       private val isLive: Boolean) : BaseRecyclerViewHolder<MessageModel>(itemMessageSentBinding, variableId){

    /**
     * Set together right after a listener is attached and cleared together at the start of the
     * next bind; both stay null when the bound message was already seen.
     */
    private var boundSeenRef: DatabaseReference? = null
    private var boundSeenListener: ValueEventListener? = null

    override fun bind(type: MessageModel) {
        super.bind(type)

        // Detaching must come first, otherwise updates for the old message would keep redrawing
        // this row's tick after it is recycled for another message.
        boundSeenListener?.let { boundSeenRef?.removeEventListener(it) }
        boundSeenRef = null
        boundSeenListener = null

        // Texts are cleared up front because the catch block only logs, so a failed bind leaves
        // the row empty rather than showing stale content.
        itemMessageSentBinding.chatSenderRow.text = ""
        itemMessageSentBinding.chatSenderLinkText.text = ""
        itemMessageSentBinding.seenTime.text = ""

        try {
            val decrypted = AESUtils.decryptStringFromBase64("ivStr", type.sender, type.msg)


            if (!isLive) {
                itemMessageSentBinding.chatSenderRow.visibility = View.VISIBLE
                itemMessageSentBinding.chatSenderLinkText.visibility = View.GONE
                itemMessageSentBinding.chatSenderRow.linksClickable = true
            }
            else {
                itemMessageSentBinding.chatSenderLinkText.visibility = View.VISIBLE
                itemMessageSentBinding.chatSenderRow.visibility = View.GONE
                itemMessageSentBinding.chatSenderRow.linksClickable = false
            }

            itemMessageSentBinding.chatSenderRow.text = decrypted
            itemMessageSentBinding.chatSenderLinkText.text = decrypted

            // When the model already says seen, the tick is set directly and no listener is
            // attached.
            if (type.seen) {
                itemMessageSentBinding.seen.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_seen
                    )
                )
            }
            else {

                val mDatabaseReferenceMessages: DatabaseReference =
                    FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())

                // The path is chats root, then the room key from createChatRoom, then the message
                // id, so both participants resolve to the same node.
                val seenRef =
                    mDatabaseReferenceMessages.child(
                        createChatRoom(
                            type.sender,
                            type.receiver
                        )
                    ).child(type.msgId)

                val listener = object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {
                        itemMessageSentBinding.seen.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_unseen
                            )
                        )
                    }

                    override fun onDataChange(snapshot: DataSnapshot) {
                        // The value is untyped and compared through toString. A boolean true or
                        // the string "true" both count as seen, while a missing field becomes
                        // "null" and shows unseen.
                        val seen = snapshot.child("seen").value

                        if (seen.toString() == "true") {
                            itemMessageSentBinding.seen.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_seen
                                )
                            )
                        }
                        else {
                            itemMessageSentBinding.seen.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_unseen
                                )
                            )
                        }
                    }
                }
                // A value listener fires once with the current data and again on every change
                // until it is removed at the next bind.
                seenRef.addValueEventListener(listener)
                boundSeenRef = seenRef
                boundSeenListener = listener
            }

            // This runs after the listener is stored, so if a null timestamp throws here, the
            // subscription is still tracked and gets removed at the next bind.
            itemMessageSentBinding.seenTime.text = FirebaseHelper.timeAgo2(type.timestamp!!.toLong())

        }
        catch (e : Exception){
            // Only logs; the rows stay as cleared at the top of bind.
            Log.w("SenderViewHolder", "Failed to bind message", e)
        }

    }

    // Room key puts the numerically larger user id first
    private fun createChatRoom(senderId: String, reservePersonId: String): String {
        // Example: sender 7 and receiver 12 give 7 > 12 false, so the key is 12With7. Equal ids
        // take the else branch. Ids that do not parse as integers throw NumberFormatException,
        // which bind's catch absorbs.
        return if (senderId.toInt() > reservePersonId.toInt()) senderId + "With" + reservePersonId else reservePersonId + "With" + senderId
    }

}
