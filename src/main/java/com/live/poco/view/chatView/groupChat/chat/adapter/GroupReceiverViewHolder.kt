/*
 * Binds a message from another group member. It decrypts the text with the sender id, shows the
 * relative time, and then fetches the sender's name once from the Firebase users node. The name
 * arrives asynchronously, so the row is tagged with its model and the callback writes the name
 * only if the row still holds that same model.
 */
package com.live.poco.view.chatView.groupChat.chat.adapter

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.GroupChatReceiverSideRowBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.MessageModel

class GroupReceiverViewHolder(private val binding: GroupChatReceiverSideRowBinding, private val variableId: Int, private val viewModel : GroupChatViewModel) :  BaseRecyclerViewHolder<MessageModel>(binding, variableId, null) {

    override fun bind(type: MessageModel) {
        super.bind(type)
        // Clearing the name and setting the tag before the lookup starts keeps a recycled row from
        // showing the previous sender's name. The tag is the identity checked in onDataChange.
        binding.memberName.text = ""
        binding.memberName.tag = type
        try {
            val text = AESUtils.decryptStringFromBase64("ivStr", type.sender, type.msg)
            binding.chatReceiverText.text = text
            binding.seen.text = FirebaseHelper.timeAgo2(type.timestamp)
            val mDatabase =
                FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName()).child(type.sender)
            // This is a one-shot read of the users node child keyed by sender. If the node does
            // not exist or the read is cancelled, the name stays blank.
            mDatabase.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Reference equality against the tag discards responses that arrive after this
                    // holder was rebound to a different message.
                    if (snapshot.exists() && binding.memberName.tag === type) {
                        val name = snapshot.child("name").getValue(String::class.java)
                        binding.memberName.text = name

                    }
                }
                override fun onCancelled(error: DatabaseError) {
                }
            })
        }
            catch (e: Exception) {
                    // The name field was already cleared above, so a failure leaves all three
                    // fields blank.
                    e.message
                    binding.chatReceiverText.text = ""
                    binding.seen.text = ""
            }
    }
}
