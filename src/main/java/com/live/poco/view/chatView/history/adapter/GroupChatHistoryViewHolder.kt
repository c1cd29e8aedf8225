package com.live.poco.view.chatView.history.adapter

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.GroupChatHistoryRowBinding
import com.live.poco.view.chatView.history.model.GroupChatHistoryModel

/*  View Holder class responsible for storing the View for each row in the list and adding the
    Data as per the same
 */
class GroupChatHistoryViewHolder(
    private val groupChatHistoryRowBinding: GroupChatHistoryRowBinding,
    private val variableId: Int,
    private val groupChatHistoryItemClick: GroupChatHistoryItemClick
) :
    BaseRecyclerViewHolder<GroupChatHistoryModel>(groupChatHistoryRowBinding, variableId, null) {


    // Responsible for initializing View and binds the Data to the Views
    override fun bind(groupChatHistoryModel: GroupChatHistoryModel) {
        super.bind(groupChatHistoryModel)
        try {

            // Shows the entry's group name in the latest-message username view.
            groupChatHistoryRowBinding.usernameTextviewLatestMessage.text = groupChatHistoryModel.group

            // The listener is set again on every bind so a recycled row reports the model it holds
            // now.
            groupChatHistoryRowBinding.root.setOnClickListener {
                groupChatHistoryItemClick.onAcceptClick(groupChatHistoryModel)

            }

        } catch (e: Exception) {
            e.message
        }

    }


}
