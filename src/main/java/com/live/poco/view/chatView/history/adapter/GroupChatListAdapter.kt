/*
 * Shows group chat history rows from one mutable list, with three ways to add items, each of which
 * redraws every row through notifyDataSetChanged. Each row is inflated with data binding and bound
 * by a GroupChatHistoryViewHolder, which also receives the click callback.
 */
package com.live.poco.view.chatView.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.BR
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.GroupChatHistoryRowBinding
import com.live.poco.view.chatView.history.model.GroupChatHistoryModel

/* adapter class to set data for the group chat history rows*/
class GroupChatListAdapter(
    private val groupChatHistoryItemClick: GroupChatHistoryItemClick
) :
    RecyclerView.Adapter<BaseRecyclerViewHolder<GroupChatHistoryModel>>() {

    /**
     * Public and mutable, so changes made to it from outside do not appear until a notify call
     * runs.
     */
    var objList: MutableList<GroupChatHistoryModel> = ArrayList()


    /** method to update the list items */
    fun addAll(chatList: MutableList<GroupChatHistoryModel>) {
        objList.addAll(chatList)
        notifyDataSetChanged()
    }

    fun addData(chatDetailList: GroupChatHistoryModel) {
        // Prepends by re-adding a snapshot after the new item: [A, B] plus C becomes [C, A, B].
        val list = objList.toList()
        objList.clear()
        objList.add(chatDetailList)
        objList.addAll(list)
        notifyDataSetChanged()
    }

    fun addReqData(
        chatDetailList: GroupChatHistoryModel,
        chatList: MutableList<GroupChatHistoryModel>
    ) {
        // Appends the single item and then the batch: [A] with C and [D, E] becomes [A, C, D, E].
        objList.add(chatDetailList)
        objList.addAll(chatList)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder<GroupChatHistoryModel>,
        position: Int
    ) {
        try {
            holder.bind(objList[position])

        } catch (e: Exception) {
            e.message
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<GroupChatHistoryModel> {

        val groupChatHistoryRowBinding = DataBindingUtil.inflate<GroupChatHistoryRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.group_chat_history_row,
            parent,
            false
        )

        // viewType is ignored, so every row gets the same layout and holder.
        return GroupChatHistoryViewHolder(
            groupChatHistoryRowBinding,
            BR.groupChatHistoryRow,
            groupChatHistoryItemClick
        )
    }

    override fun getItemCount(): Int {
        var count = 0
        try {
            count = objList.size
        } catch (e: NullPointerException) {
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        //To set unique ids for each layout
        var rowType: Int
        // Returning the position makes every row its own view type, so a recycled view is reused
        // only at the same position.
        rowType = position
        return rowType
    }


}
