/*
 * Binds a live response row: a join button passes the item to onResponseClick, and the message
 * text is decrypted with the item's key through AESUtils.
 */
package com.live.poco.viewholders

import android.util.Log
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.data.models.chat.chatDetail.ChatDetailList
import com.live.poco.databinding.RowCallResponseBinding
import com.live.poco.interfaces.ChatRequestClick
import com.live.poco.utils.AESUtils

class LiveResposeViewHolder
constructor(
    private val rowCallResponseBinding: RowCallResponseBinding,
    private val variableId: Int,
    private val chatRequestClick: ChatRequestClick
) : BaseRecyclerViewHolder<ChatDetailList>(
    rowCallResponseBinding,
    variableId
) {
    override fun bind(type: ChatDetailList) {
        super.bind(type)
        // The listener is set before the try, so a failed decrypt still leaves the join button
        // working for this item.
        rowCallResponseBinding.rowCallResponseJoinLive.setOnClickListener {
            chatRequestClick.onResponseClick(type)
        }
        try {
            val message = AESUtils.decryptStringFromBase64("ivStr",
                type.key, type.message)
            rowCallResponseBinding.rowCallResponseText.setText(message)

        } catch (e: Exception) {
            rowCallResponseBinding.rowCallResponseText.setText("")
            // The failure is logged with the exception under the class-name tag, after the text
            // has been blanked so that a reused row shows nothing stale.
            Log.e("LiveResposeViewHolder", "Failed to decrypt message", e)
        }
    }
}
