/*
 * Shows one help-chat message sent by the current user: the text goes through
 * AESUtils.base64ToString, a seen icon is drawn when the message is marked seen, and the timestamp
 * becomes a relative time. For an unseen message it attaches a Firebase value listener to that
 * message's node. The seenRef and seenListener pair keeps that listener so the next bind of this
 * recycled holder can detach it first.
 */
package com.live.poco.view.help_center

import androidx.core.content.ContextCompat
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ChatHelpSenderSideRowBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.help_center.model.HelpMessageModel
import timber.log.Timber

class SenderHelpViewHolder(
    private val itemMessageSentBinding: ChatHelpSenderSideRowBinding,
    private val variableId: Int
) :
    BaseRecyclerViewHolder<HelpMessageModel>(itemMessageSentBinding, variableId) {

    /**
     * Node and listener from the last unseen bind; both stay set until a later bind replaces or
     * clears them.
     */
    private var seenRef: DatabaseReference? = null
    private var seenListener: ValueEventListener? = null

    override fun bind(type: HelpMessageModel) {
        super.bind(type)
        // Detaching first matters because a recycled holder would otherwise keep listening to the
        // node of the message it showed before.
        seenListener?.let { seenRef?.removeEventListener(it) }
        seenListener = null
        try {
            val decodedString = AESUtils.base64ToString(type.msg)
            itemMessageSentBinding.chatSenderRow.text = decodedString

            if (type.seen) {

                itemMessageSentBinding.seen.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_seen)
                )
            } else {
                itemMessageSentBinding.seen.setImageDrawable(null)
                // The path is the supportChat root, then the room built from the sender id, then
                // the message's msgId.
                seenRef = FirebaseDatabase.getInstance().reference
                    .child(FirebaseUserController.supportChat()).
                    child(FirebaseHelper.createHelpChatRoom(type.sender))
                    .child(
                        type.msgId
                    )
                seenListener = seenRef?.addValueEventListener(object :
                        ValueEventListener {

                        override fun onDataChange(snapshot: DataSnapshot) {
                            // Compares the string form, so only a value whose toString is "true"
                            // takes this branch; a missing child gives "null" and goes to the
                            // else.
                            if (snapshot.child("seen").value.toString() == "true") {
                                Timber.tag("FirebaseHelpChat")
                                    .e("SenderHelpViewHolder addValueEventListener seen true")
                            } else {
                                Timber.tag("FirebaseHelpChat")
                                    .e("SenderHelpViewHolder addValueEventListener seen false")
                            }
                        }

                        override fun onCancelled(error: DatabaseError) {
                            Timber.tag("FirebaseHelpChat")
                                .e("SenderHelpViewHolder -> onCancelled")
                        }
                    })
            }
            // A timestamp that toLong cannot parse throws into the catch below, and this text is
            // left as it was.
            itemMessageSentBinding.seenTime.text =
                FirebaseHelper.timeAgo2(type.timestamp.toLong())
        } catch (e: Exception) {
            e.message
        }
    }
}
