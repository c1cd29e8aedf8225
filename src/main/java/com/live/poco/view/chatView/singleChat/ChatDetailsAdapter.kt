/*
 * Holds one conversation's messages in objList and turns each message into one of five row kinds
 * for a RecyclerView. getItemViewType picks the row kind from the message type and from whether
 * the current user (App.preference().userId) is the sender or the receiver. onCreateViewHolder
 * then maps each kind to its layout and holder. The add, remove and update methods change objList,
 * matching rows by msgId where they check at all, and then send the matching change notification
 * so the list redraws.
 */
package com.live.poco.view.chatView.singleChat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.BR
import com.live.poco.R
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.ChatCallRequestRowBinding
import com.live.poco.databinding.ChatCallRequestSentRowBinding
import com.live.poco.databinding.ChatCallResponseBinding
import com.live.poco.databinding.ChatReceiverSideRowBinding
import com.live.poco.databinding.ChatSenderSideRowBinding
import com.live.poco.view.chatView.helper.ChatRowItemClickInterface
import com.live.poco.view.chatView.model.MessageModel
import timber.log.Timber

class ChatDetailsAdapter(
    private val resourceId: Int,
    private val variableId: Int,
    private val chatRequestClick: ChatRowItemClickInterface,
    private val viewModel: ChatDetailsViewModel,
    private val image: String?,
    private val isLive: Boolean

) : RecyclerView.Adapter<BaseRecyclerViewHolder<MessageModel>>() {
    /**
     * Index order is display order: addData puts single messages at index 0, while addAll and
     * addReqData append at the end.
     */
    var objList: MutableList<MessageModel> = mutableListOf()

    /**
     * Reverses the incoming list and drops equal duplicates before appending, so a page [A, B, C]
     * lands as [C, B, A] after the existing rows. Duplicates are judged by MessageModel equality,
     * not by msgId, and rows already in objList are not checked.
     */
    fun addAll(chatList: List<MessageModel>) {
        objList.addAll(chatList.reversed().distinct())
        notifyDataSetChanged()
    }

    /**
     * Prepends one message unless a row with the same msgId already exists, then redraws
     * everything. For objList [B, A], adding C gives [C, B, A]; adding another A changes nothing.
     */
    fun addData(chatDetailList: MessageModel) {
        if (objList.find { it.msgId == chatDetailList.msgId } == null) {
            // Snapshots the current rows before clearing, otherwise they would be lost when the
            // new message is put first; distinct() also drops equal duplicates already present.
            val sortedList = objList.toList()
            objList.clear()
            objList.add(chatDetailList)
            objList.addAll(sortedList.distinct())
            notifyDataSetChanged()
        }
    }

    /**
     * Appends the given message and then the de-duplicated list, with no reversal and no msgId
     * check, so the caller decides the order.
     */
    fun addReqData(chatDetailList: MessageModel, chatList: List<MessageModel>) {
        objList.add(chatDetailList)
        objList.addAll(chatList.distinct())
        notifyDataSetChanged()
    }

    /**
     * Checks run in order and the first match wins. The current user's own text gives ROW_SENT. A
     * callRequest or callResponse addressed to the current user gives ROW_LIVE_REQUEST or
     * ROW_LIVE_RESPONSE. Either of those sent by the current user gives ROW_LIVE_SEND. Anything
     * else, including text from the other side and unknown types, gives ROW_RECEIVED.
     */
    override fun getItemViewType(position: Int): Int {
        return if (objList[position].type.toString() == "text" && objList[position].sender.toString() == App.preference().userId) {
            ROW_SENT
        } else if (objList[position].type.toString() == "callRequest" && objList[position].receiver.toString() == App.preference().userId) {
            ROW_LIVE_REQUEST
        } else if (objList[position].type.toString() == "callResponse" && objList[position].receiver.toString() == App.preference().userId) {
            ROW_LIVE_RESPONSE
        } else if ((objList[position].type.toString() == "callResponse" || objList[position].type.toString() == "callRequest") && objList[position].sender.toString() == App.preference().userId) {
            ROW_LIVE_SEND
        } else {
            ROW_RECEIVED
        }
    }

    /**
     * Removes the first row whose msgId matches and notifies the removal. It then marks rows from
     * that position on as changed so they rebind at their new positions. An unknown msgId does
     * nothing, and any exception is swallowed.
     */
    fun removeData(chatDetailList: MessageModel) {
        try {
            objList.find { it.msgId == chatDetailList.msgId }?.let { oldData ->
                val itemPosition = objList.indexOf(oldData)
                objList.removeAt(itemPosition)
                notifyItemRemoved(itemPosition)
                val listSize: Int = objList.size - 1
                // Logs the msgId and msg of every remaining row on each removal.
                for (i in 0..listSize) {
                    Timber.tag("viewerList Delete")
                        .e("i:" + i + "crownName = " + objList[i].msgId + "userName = " + objList[i].msg)
                }
                notifyItemRangeChanged(itemPosition, itemCount)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Sets show = true on the row with the same msgId and redraws only that row.
     * LiveRequestViewHolderNew hides its container when show is true. An unknown msgId does
     * nothing.
     */
    fun updateItem(chatDetailList: MessageModel) {
        if ((objList.find { it.msgId == chatDetailList.msgId }) != null) {
            val itemPosition =
                objList.indexOfFirst { item ->
                    item.msgId == chatDetailList.msgId
                }
            objList[itemPosition].show = true
            notifyItemChanged(itemPosition)
        }
    }

    /**
     * A row that throws while binding is logged and left as the holder had it, so the error does
     * not escape onBindViewHolder.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<MessageModel>, position: Int) {
        try {
            holder.bind(objList[position])
        } catch (e: Exception) {
            Timber.e(e, "Could not bind chat row at position %d", position)
        }
    }

    // The BR arguments are the binding variable ids of each row layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<MessageModel> {
        // Received rows and incoming call rows get the view model and the image as a String;
        // image.toString() turns a null image into the text "null".
        when (viewType) {
            ROW_RECEIVED -> {
                return ReceiverViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.chat_receiver_side_row,
                        parent,
                        false
                    ) as ChatReceiverSideRowBinding, BR.chatReceiverSideRowItem, viewModel, image.toString(), isLive
                )
            }
            ROW_LIVE_REQUEST -> {
                return LiveRequestViewHolderNew(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.chat_call_request_row,
                        parent,
                        false
                    ) as ChatCallRequestRowBinding, BR.chatCallRequest, viewModel, chatRequestClick, image.toString()
                )
            }
            ROW_LIVE_RESPONSE -> {
                return LiveResponseViewHolderNew(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.chat_call_response,
                        parent,
                        false
                    ) as ChatCallResponseBinding, BR.chatCallResponse, viewModel, chatRequestClick, image.toString()
                )
            }
            // Rows sent by the current user get no view model or click handler, because
            // LiveRequestSentViewHolder reads the seen state from Firebase itself.
            ROW_LIVE_SEND -> {
                return LiveRequestSentViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.chat_call_request_sent_row,
                        parent,
                        false
                    ) as ChatCallRequestSentRowBinding, BR.chatLiveCallSendResponse
                )
            }
            else -> {
                // ROW_SENT and any unmatched view type use the layout and variable id given to the
                // constructor. Because of the cast, resourceId must inflate a
                // ChatSenderSideRowBinding, or a ClassCastException is thrown.
                return SenderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        resourceId,
                        parent,
                        false
                    ) as ChatSenderSideRowBinding, variableId, isLive
                )
            }
        }
    }

    /**
     * Returns 0 instead of failing if reading the size throws a NullPointerException.
     */
    override fun getItemCount() = try {
        objList.size
    } catch (e: NullPointerException) {
        0
    }
}
