/*
 * Holds the group chat's messages in one list and picks one of three row layouts per message:
 * admin notices, text sent by the logged-in user, and everything else. Messages are matched by
 * msgId when added, updated or removed. Most changes refresh the whole list, but removal and
 * update notify only the affected positions. The receiver rows get the view model passed in at
 * construction.
 */
package com.live.poco.view.chatView.groupChat.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.BR
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.GroupChatReceiverSideRowBinding
import com.live.poco.databinding.GroupChatSenderSideRowBinding
import com.live.poco.databinding.RowGroupCreateAddTagItemBinding
import com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel
import com.live.poco.view.chatView.model.MessageModel
import timber.log.Timber

class GroupChatAdapter(private val resourceId: Int, private val variableId: Int,private val viewModel: GroupChatViewModel) : RecyclerView.Adapter<BaseRecyclerViewHolder<MessageModel>>() {

    var objList: MutableList<MessageModel> = ArrayList()

    /**
     * The incoming batch is reversed and de-duplicated with MessageModel equality before being
     * appended after existing items. For example, [a, b, b, c] is appended as [c, b, a]. It is not
     * checked against items already in the list.
     */
    fun addAll(chatList: List<MessageModel>) {
        objList.addAll(chatList.reversed().distinct())
        notifyDataSetChanged()
    }

    /**
     * A message whose msgId is already in the list is ignored. Otherwise it becomes index 0 and
     * the old items follow it, which puts the newest message at the top of the list.
     */
    fun addData(chatDetailList: MessageModel) {
        val first = objList
            .firstOrNull { it.msgId == chatDetailList.msgId }
        if (first == null) {
            // New message goes to the front, followed by the previous items
            val lst: List<MessageModel> = objList.toList()
            objList.clear()
            objList.add(chatDetailList)
            objList.addAll(lst.distinct())
            notifyDataSetChanged()
        }

    }

    /**
     * Appends the single message first and then the batch, with no msgId or duplicate checks.
     */
    fun addReqData(chatDetailList: MessageModel, chatList: List<MessageModel>) {
        objList.add(chatDetailList)
        objList.addAll(chatList)
        notifyDataSetChanged()
    }

   /**
    * Only type "admin" gives a tag row. A "text" message whose sender equals the stored userId is
    * a sent row. Everything else falls through to received. For example, type "text" from sender
    * "42" when userId is "42" gives ROW_SENT, but type "image" from the same sender gives
    * ROW_GROUP_RECEIVED.
    */
   override fun getItemViewType(position: Int): Int {
        val type = if (objList[position].type.toString() == "admin") {
            ROW_GROUP_TAG
        } else {
            if (objList[position].type.toString() == "text" && objList[position].sender.toString() == App.preference().userId) {
                ROW_SENT
            } else {
                ROW_GROUP_RECEIVED
            }

        }
        return type
    }

    /**
     * Finds the first item with the same msgId and removes that position. A message that is not in
     * the list is a no-op.
     */
    fun removeData(chatDetailList: MessageModel) {
        try {
            val first = objList
                .firstOrNull { it.msgId == chatDetailList.msgId }
            if (first != null) {
                first.let {
                    val position = objList.indexOf(it)
                    objList.removeAt(position)
                    notifyItemRemoved(position)
                    for (i in objList.indices) {
                        Timber.tag("viewerList Delete").e("i:" + i + "crownName = " + objList[i].msgId + "userName = " + objList[i].msg)
                    }
                    notifyItemRangeChanged(position, itemCount)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Only flags the stored item with show = true. The other fields of the passed message are not
     * copied in.
     */
    fun updateItem(chatDetailList: MessageModel) {
        val first = objList
            .firstOrNull { it.msgId == chatDetailList.msgId }
        if (first != null) {
            val position = objList.indexOfFirst { it.msgId == chatDetailList.msgId }
            objList[position].show = true
            notifyItemChanged(position)
        }

    }


    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<MessageModel>, position: Int) {
        try {
            holder.bind((objList[position]))
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<MessageModel> {
        when {
            // Every type other than received and tag, in practice ROW_SENT, inflates the layout
            // given as resourceId. That layout must produce a GroupChatSenderSideRowBinding, or
            // the cast below throws.
            viewType != ROW_GROUP_RECEIVED && viewType != ROW_GROUP_TAG -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.getContext()),
                    resourceId, parent, false
                )
                return GroupChatSenderViewHolder(
                    binding as GroupChatSenderSideRowBinding,
                    variableId
                )
            }
            viewType == ROW_GROUP_TAG -> {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.row_group_create_add_tag_item, parent, false
                    )

                return GroupTagViewHolder(
                    binding as RowGroupCreateAddTagItemBinding,
                    BR.groupTagRowItem
                )
            }
            else -> {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.group_chat_receiver_side_row, parent, false
                    )

                return GroupReceiverViewHolder(
                    binding as GroupChatReceiverSideRowBinding,
                    BR.groupChatReceiverSideRowItem, viewModel
                )
            }

        }

    }

    override fun getItemCount() = try {
        objList.size
    } catch (e: NullPointerException) {
        0
    }
}

/**
 * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
 */
const val ROW_SENT = 1
const val ROW_GROUP_RECEIVED = 2
const val ROW_GROUP_TAG = 3
