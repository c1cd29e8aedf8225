/*
 * Shows a received one-to-one message. The base holder binds the item, then AESUtils decrypts the
 * message with the item's key and the result fills the incoming text view.
 */
package com.live.poco.viewholders

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.data.models.chat.chatDetail.ChatDetailList
import com.live.poco.databinding.ItemMessageReceivedBinding
import com.live.poco.utils.AESUtils

class ChatReceiverViewHolder
    (
    private val itemMessageReceivedBinding: ItemMessageReceivedBinding,
    private val variableId: Int
) : BaseRecyclerViewHolder<ChatDetailList>(
    itemMessageReceivedBinding,
    variableId
) {
    override fun bind(type: ChatDetailList) {
        super.bind(type)
        try {
            val message = AESUtils.decryptStringFromBase64("ivStr",
                    type.key, type.message)
            itemMessageReceivedBinding.textviewFromRow.setText(message)
        } catch (e: Exception) {
            // Blanking the text on failure stops a reused row from showing the last message it
            // displayed.
            itemMessageReceivedBinding.textviewFromRow.setText("")
        }
    }
}
