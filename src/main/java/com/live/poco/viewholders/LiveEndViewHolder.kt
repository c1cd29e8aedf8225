/*
 * Shows the text of a live-end entry by decrypting the item's message with its key through
 * AESUtils, after the base holder has bound the item.
 */
package com.live.poco.viewholders

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.data.models.chat.chatDetail.ChatDetailList
import com.live.poco.databinding.RowCallEndBinding
import com.live.poco.utils.AESUtils

class LiveEndViewHolder
constructor(
    private val rowCallEndBinding: RowCallEndBinding,
    private val variableId: Int
) : BaseRecyclerViewHolder<ChatDetailList>(
    rowCallEndBinding,
    variableId
) {
    override fun bind(type: ChatDetailList) {
        super.bind(type)
        try {
            val message = AESUtils.decryptStringFromBase64("ivStr",
                type.key, type.message)
            rowCallEndBinding.rowCallEndText.setText(message)
        } catch (e: Exception) {
            // Empty text on failure keeps a reused row from showing an earlier entry.
            rowCallEndBinding.rowCallEndText.setText("")
        }
    }
}
