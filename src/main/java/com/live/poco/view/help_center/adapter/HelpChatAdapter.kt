/*
 * Backs the help-chat list. objList holds the messages, and getItemViewType sorts each into one of
 * four row kinds by its type and by whether the sender or receiver is the stored user id.
 * onCreateViewHolder then builds the matching holder, and onBindViewHolder fills it. addAll
 * appends a loaded batch in reverse, addData puts one new message at index 0, and removeData drops
 * one by msgId. Each of these notifies RecyclerView itself.
 */
package com.live.poco.view.help_center.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ChatHelpSenderSideRowBinding
import com.live.poco.databinding.HelpSenderImageRowBinding
import com.live.poco.databinding.ReceiverHelpImageRowBinding
import com.live.poco.databinding.ReciverMessageRowItemBinding
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.help_center.HelpChatViewModel
import com.live.poco.view.help_center.ReceiverHelpImageViewHolder
import com.live.poco.view.help_center.ReceiverHelpViewHolder
import com.live.poco.view.help_center.SenderHelpImageViewHolder
import com.live.poco.view.help_center.SenderHelpViewHolder
import com.live.poco.view.help_center.model.HelpMessageModel

class HelpChatAdapter(
    private val resourceId: Int,
    private val variableId: Int,
    private val viewModel: HelpChatViewModel,
    private val image: String?
) : RecyclerView.Adapter<BaseRecyclerViewHolder<HelpMessageModel>>() {
    /**
     * Public and mutable; a caller that edits it directly must send its own notify call.
     */
    var objList: MutableList<HelpMessageModel> = ArrayList()


    @SuppressLint("NotifyDataSetChanged")
    fun addAll(chatList: List<HelpMessageModel>) {
        // Appends rather than replaces, so existing [x] plus batch [a,b,c] gives [x,c,b,a].
        // distinct only drops repeats inside the batch, by HelpMessageModel equality, not against
        // rows already listed.
        objList.addAll(chatList.reversed().distinct())
        notifyDataSetChanged()
    }


    // Puts a new message at the top unless one with the same id is already listed
    @SuppressLint("NotifyDataSetChanged")
    fun addData(chatDetailList: HelpMessageModel) {
        val data = objList.find { it.msgId == chatDetailList.msgId }
        if (data == null) {
            // toList takes a copy before clear empties objList. With objList [m2,m1] and new m3,
            // the result is [m3,m2,m1].
            val mList = objList.toList()
            objList.clear()
            objList.add(chatDetailList)
            objList.addAll(mList.distinct())
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With user id "u1": text from u1 gives ROW_SENT, an image from u1 gives ROW_SENT_IMAGE,
        // and an image to u1 gives ROW_RECEIVE_IMAGE. Text from anyone else, or any other type,
        // gives ROW_RECEIVED.
        return if (objList[position].type.toString() == "text" && objList[position].sender.toString() == App.preference()
                .getUserId()
        ) {
            ROW_SENT
        } else if (objList[position].type.toString() == "image" && objList[position].sender.toString() == App.preference()
                .getUserId()
        ) {
            ROW_SENT_IMAGE
        } else if (objList[position].type.toString() == "image" && objList[position].receiver.toString() == App.preference()
                .getUserId()
        ) {
            ROW_RECEIVE_IMAGE
        } else {
            ROW_RECEIVED
        }
    }

    @SuppressLint("LogNotTimber")
    fun removeData(chatDetailList: MessageModel) {
        try {
            val data = objList.find { it.msgId == chatDetailList.msgId }
            if (data != null) {
                val removeID: Int = objList.indexOf(data)
                objList.removeAt(removeID)
                notifyItemRemoved(removeID)
                for (i in objList.indices) {
                    "i:$i" + "crownName = " + objList[i].msgId + "userName = " + objList[i].msg
                }
                // itemCount is already the size after removal. Rows from the removed index on are
                // rebound so they pick up their shifted positions.
                notifyItemRangeChanged(removeID, itemCount)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    @SuppressLint("LogNotTimber")
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder<HelpMessageModel>,
        position: Int
    ) {
        try {
            // A failing bind is logged and the row is hidden so it shows no earlier content.
            holder.itemView.visibility = View.VISIBLE
            holder.bind(objList[position])
        } catch (e: Exception) {
            holder.itemView.visibility = View.INVISIBLE
            Log.e("HelpChatAdapter", "Failed to bind message at $position", e)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<HelpMessageModel> {
        // ROW_SENT has no branch of its own and lands in else, the only branch that uses
        // resourceId and variableId; the others pass a fixed 1.
        return when (viewType) {
            ROW_RECEIVED -> {
                val binding: ReciverMessageRowItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.reciver_message_row_item,
                    parent,
                    false
                )
                // image.toString() turns a null image into the string "null".
                ReceiverHelpViewHolder(
                    binding,
                    1,
                    viewModel,
                    image.toString(),
                    parent.context
                )
            }
            ROW_SENT_IMAGE -> {
                val binding: HelpSenderImageRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.help_sender_image_row,
                    parent,
                    false
                )
                SenderHelpImageViewHolder(
                    binding,
                    1,
                    parent.context
                )
            }
            ROW_RECEIVE_IMAGE -> {
                val binding: ReceiverHelpImageRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.receiver_help_image_row,
                    parent,
                    false
                )
                ReceiverHelpImageViewHolder(
                    binding,
                    1,
                    viewModel,
                    image.toString(),
                    parent.context
                )
            }
            else -> {
                // resourceId must name a layout whose binding is ChatHelpSenderSideRowBinding, or
                // assigning the inflated binding here throws.
                val itemBinding: ChatHelpSenderSideRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    resourceId,
                    parent,
                    false
                )
                SenderHelpViewHolder(
                    itemBinding,
                    variableId
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return try {
            objList.size
        } catch (e: NullPointerException) {
            0
        }
    }
}
