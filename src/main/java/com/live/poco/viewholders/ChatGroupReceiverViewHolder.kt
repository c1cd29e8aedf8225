/*
 * Shows a received group chat message: after the base bind, AESUtils decrypts the item's message
 * with its key and the plain text goes into the row.
 */
package com.live.poco.viewholders

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.data.models.chat.chatDetail.ChatDetailList
import com.live.poco.databinding.ItemMessageGroupReceivedBinding
import com.live.poco.utils.AESUtils

class ChatGroupReceiverViewHolder
    (
    private val itemMessageGroupReceivedBinding: ItemMessageGroupReceivedBinding,
    private val variableId: Int
) : BaseRecyclerViewHolder<ChatDetailList>(
    itemMessageGroupReceivedBinding,
    variableId
) {
    override fun bind(type: ChatDetailList) {
        super.bind(type)
        try {
            val message = AESUtils.decryptStringFromBase64("ivStr",
                    type.key, type.message)
            itemMessageGroupReceivedBinding.textviewFromRow.setText(message)
        } catch (e: Exception) {
            // On any decryption failure the text is blanked, so a reused row does not keep the
            // message it showed earlier.
            itemMessageGroupReceivedBinding.textviewFromRow.setText("")
        }
    }
}
