/*
 * Binds a message sent by the current user. It decrypts the text with AESUtils, passing the sender
 * id in, and shows a relative time built from the timestamp. If decryption or time formatting
 * throws, both fields are cleared, so a recycled row does not keep the previous message's text.
 */
package com.live.poco.view.chatView.groupChat.chat.adapter

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.GroupChatSenderSideRowBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.model.MessageModel

class GroupChatSenderViewHolder(private val itemMessageSentBinding: GroupChatSenderSideRowBinding, private val variableId: Int) : BaseRecyclerViewHolder<MessageModel>(itemMessageSentBinding, variableId, null) {
    private fun createChatRoom(senderId: String, receiverId: String): String {
        return if (senderId.toInt() > receiverId.toInt()) {
            senderId + "With" + receiverId
        } else receiverId + "With" + senderId
    }

    override fun bind(type: MessageModel) {
        super.bind(type)
        try {
            itemMessageSentBinding.run {
                    // The sender id is passed as an argument to the decryption, so it has to match
                    // the value used when the message was encrypted, or the call throws and the
                    // row is blanked.
                    val text = AESUtils.decryptStringFromBase64("ivStr", type.sender, type.msg)
                    chatSenderRow.text = text
            seenTime.text = FirebaseHelper.timeAgo2(type.timestamp)

            }

        }
        catch (e: Exception)
        {
                e.message
                itemMessageSentBinding.chatSenderRow.text = ""
                itemMessageSentBinding.seenTime.text = ""
        }
    }
}
