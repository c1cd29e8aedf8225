/*
 * Binds an admin notice row. It decrypts the message with AESUtils using the sender id and shows
 * the result as the tag text, with no time or sender name. Any exception during decryption clears
 * the text, so a recycled row does not show the previous notice.
 */
package com.live.poco.view.chatView.groupChat.chat.adapter

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.RowGroupCreateAddTagItemBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.model.MessageModel

class GroupTagViewHolder(private val itemMessageSentBinding:RowGroupCreateAddTagItemBinding, private val variableId: Int) : BaseRecyclerViewHolder<MessageModel>(itemMessageSentBinding, variableId, null) {
    private fun createChatRoom(senderId: String, receiverId: String): String {
        return if (senderId.toInt() > receiverId.toInt()) {
            senderId + "With" + receiverId
        } else receiverId + "With" + senderId
    }

    override fun bind(type: MessageModel) {
        super.bind(type)
        try {
            itemMessageSentBinding.run {

                // Admin notices go through the same decryption as normal messages, so their stored
                // msg must be encrypted with the matching sender id.
                val text = AESUtils.decryptStringFromBase64("ivStr", type.sender, type.msg)

                tagText.text = text

            }

        }
        catch (e: Exception)
        {
                e.message
                itemMessageSentBinding.tagText.text = ""
        }
    }

}
