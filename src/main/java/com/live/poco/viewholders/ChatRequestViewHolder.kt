/*
 * Binds a chat request row whose two buttons pass the item to ChatRequestClick, one to
 * onAcceptClick and the other to onRejectClick.
 */
package com.live.poco.viewholders

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.data.models.chat.chatDetail.ChatDetailList
import com.live.poco.databinding.RowUnfollowchatBinding
import com.live.poco.interfaces.ChatRequestClick

class ChatRequestViewHolder
constructor(private val rowUnfollowchatBinding: RowUnfollowchatBinding, private val variableId: Int,
    private val chatRequestClick: ChatRequestClick
    ) :
    BaseRecyclerViewHolder<ChatDetailList>(rowUnfollowchatBinding, variableId) {
    override fun bind(type: ChatDetailList) {
        super.bind(type)
        try {

            // The listeners are set on every bind and replace the earlier ones, so a reused row
            // reports the item it now holds rather than the old one.
            rowUnfollowchatBinding.followLinearLayout.setOnClickListener {
                chatRequestClick.onAcceptClick(type)
            }

            rowUnfollowchatBinding.rejectLinearLayout.setOnClickListener {
                chatRequestClick.onRejectClick(type)
            }

        } catch (e: Exception) {

        }
    }
}
