/*
 * Shows the messages of one chat, choosing among eight row layouts for each item. getItemViewType
 * checks each item in a fixed order of conditions and returns one of the ROW_ codes.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder passes the item
 * to that holder. Items are held in objList, which the add methods change before redrawing every
 * row. Request and live rows also get the ChatRequestClick listener.
 */
package com.live.poco.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.live.poco.App
import com.live.poco.BR
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.data.models.chat.chatDetail.ChatDetailList
import com.live.poco.databinding.ItemMessageGroupReceivedBinding
import com.live.poco.databinding.ItemMessageReceivedBinding
import com.live.poco.databinding.ItemMessageSentBinding
import com.live.poco.databinding.RowCallEndBinding
import com.live.poco.databinding.RowCallResponseBinding
import com.live.poco.databinding.RowCallrequestBinding
import com.live.poco.databinding.RowUnfollowchatBinding
import com.live.poco.interfaces.ChatRequestClick
import com.live.poco.viewholders.ChatGroupReceiverViewHolder
import com.live.poco.viewholders.ChatReceiverViewHolder
import com.live.poco.viewholders.ChatRequestViewHolder
import com.live.poco.viewholders.ChatSenderViewHolder
import com.live.poco.viewholders.LiveEndViewHolder
import com.live.poco.viewholders.LiveRequestViewHolder
import com.live.poco.viewholders.LiveResposeViewHolder

/**
 * resourceId and variableId are used only for sent rows and the fallback row; every other row type
 * uses a fixed layout and binding variable.
 */
class ChatListAdapter (
    private val resourceId: Int,
    private val variableId: Int,
    private val chatRequestClick : ChatRequestClick
    ): RecyclerView.Adapter<BaseRecyclerViewHolder<ChatDetailList>>(){

    /**
     * The adapter position is the index in this list; it is public and mutable.
     */
    var objList =  mutableListOf<ChatDetailList>()

    /**
     * New items are added at the end after the existing ones.
     */
    fun addAll(chatList: List<ChatDetailList>){
        objList.addAll(chatList)
        notifyDataSetChanged()
    }

    /**
     * A single new message goes in at index 0, so every existing item moves down one position.
     */
    fun addData(chatDetailList: ChatDetailList){
        val olds=objList.toList()
        objList.clear()
        objList.add(chatDetailList)
        objList.addAll(olds)
        notifyDataSetChanged()
    }

    /**
     * The request row is appended first, then the given list after it. Nothing already in objList
     * is removed.
     */
    fun addReqData(chatDetailList: ChatDetailList,chatList: List<ChatDetailList>){
        objList.add(chatDetailList)
        objList.addAll(chatList)
        notifyDataSetChanged()
    }

    /**
     * The order of these checks decides the row type. For example, an item from the current user
     * with chatType 2, groupId "0" and type 0 fails the sent check because chatType is not 0, and
     * becomes ROW_LIVE_RESPONSE. A message with groupId "5" becomes ROW_GROUP, whatever its
     * chatType is.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            when {
                objList[position].isNoPermission  -> ROW_NO_PERMISSION
                // Sender ids are compared as strings against the stored user id.
                objList[position].senderId.toString() == App.preference().userId && objList[position].chatType == 0 -> {ROW_SENT}
                objList[position].groupId != "0" -> ROW_GROUP
                objList[position].type == 1 -> ROW_REQUEST
                objList[position].chatType == 1 -> ROW_LIVE_REQUEST
                objList[position].chatType == 2 -> ROW_LIVE_RESPONSE
                objList[position].chatType == 3 -> ROW_LIVE_END
                else -> ROW_RECEIVED
            }
        }catch (e: NullPointerException) {
            // A NullPointerException while reading an item's fields falls back to the sent layout.
            ROW_SENT
        }
    }

    /**
     * Exceptions from a holder's bind are dropped, so that row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<ChatDetailList>, position: Int) {
        try {
            holder.bind(objList[position])
        } catch (ex: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<ChatDetailList> {
        return when(viewType) {
            // Received, group, rule, request and live rows each cast to their own binding class.
            // Each layout must match its cast.
            ROW_RECEIVED -> {
                ChatReceiverViewHolder(
                    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_message_received, parent, false) as ItemMessageReceivedBinding
                    ,BR.chatReceivedRowItem
                )
            }
            ROW_SENT -> {
                ChatSenderViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), resourceId, parent, false,
                ) as ItemMessageSentBinding,
                    variableId
                )
            }
            ROW_GROUP -> {
                ChatGroupReceiverViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_message_group_received, parent, false) as ItemMessageGroupReceivedBinding,
                    BR.chatGroupReceivedRowItem
                    )
            }
            // A plain base holder with no listener gives this row data binding only and no click
            // handling.
            ROW_NO_PERMISSION -> {
                BaseRecyclerViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_message_rule, parent, false),
                    BR.chatNoPermissionRowItem, null
                    )
            }
            ROW_REQUEST ->{
                ChatRequestViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_unfollowchat, parent, false) as RowUnfollowchatBinding, BR.chatUnfollowRowItem,chatRequestClick
                )
            }
            ROW_LIVE_REQUEST -> {
                LiveRequestViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_callrequest, parent, false) as RowCallrequestBinding,
                    BR.liveReqRowItem,chatRequestClick
                )
            }
            ROW_LIVE_RESPONSE -> {
                LiveResposeViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_call_response, parent, false) as RowCallResponseBinding,
                    BR.liveResRowItem,chatRequestClick
                )
            }
            ROW_LIVE_END -> {
                LiveEndViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_call_end, parent, false) as RowCallEndBinding,
                    BR.liveEndRowItem
                )
            }
            else ->{
                // Unknown view types fall back to the sent-message row, which uses the adapter's
                // own resource and variable.
                ChatSenderViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), resourceId, parent, false,
                ) as ItemMessageSentBinding,
                    variableId
                )

            }
        }
    }

    /**
     * Returns the size of objList, or 0 if reading it throws a NullPointerException.
     */
    override fun getItemCount() = try {
        objList.size
    } catch (ex: NullPointerException) {
        0
    }

}
