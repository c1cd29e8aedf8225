/*
 * Shows a message the user sent: after the base bind, the item's message is decrypted with its key
 * through AESUtils into the outgoing text view.
 */
package com.live.poco.viewholders

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.data.models.chat.chatDetail.ChatDetailList
import com.live.poco.databinding.ItemMessageSentBinding
import com.live.poco.utils.AESUtils

class ChatSenderViewHolder
    (
    private val itemMessageSentBinding: ItemMessageSentBinding,
    private val variableId: Int
) : BaseRecyclerViewHolder<ChatDetailList>(
    itemMessageSentBinding,
    variableId
) {
    override fun bind(type: ChatDetailList) {
        super.bind(type)
        try {
            val message = AESUtils.decryptStringFromBase64("ivStr",
                type.key, type.message)
            itemMessageSentBinding.textviewToRow.setText(message)
        } catch (e: Exception) {
            // If decryption throws, the text is set to empty so the row does not show the previous
            // row's text.
            itemMessageSentBinding.textviewToRow.setText("")
        }
    }
}
