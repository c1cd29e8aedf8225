/*
 * Turns a paged list of chat history entries into RecyclerView rows, drawing position 0 as a help
 * center row and every other position as a chat row. getItemViewType picks the row type from the
 * position alone, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it
 * in. A chat row gets the item through data binding, a message decrypted with AESUtils from the
 * item's key and message, an unread badge, a time label and a click handler. Diff lets the paging
 * library match entries by chatRoomId and detect changed content.
 */
package com.live.poco.message

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.R
import com.live.poco.activity.HelpCenterActivity
import com.live.poco.basecomponents.ListItemOnClickListener
import com.live.poco.databinding.ChatHistoryRowItemTestBinding
import com.live.poco.databinding.RowHelpCenterBinding
import com.live.poco.message.model.ChatHistoryListTest
import com.live.poco.utils.AESUtils
import com.live.poco.utils.NewDateTimeUtils

/**
 * listItemOnClickListener receives taps on chat rows only, because the help center row starts its
 * activity itself.
 */
class ChatHistoryPagingDataAdapterTest(val listItemOnClickListener: ListItemOnClickListener) :
    PagingDataAdapter<ChatHistoryListTest, RecyclerView.ViewHolder>(Diff()) {

    /**
     * These view type values are compared in onCreateViewHolder, so they must stay distinct.
     */
    val ITEM_HELP_CENTER = 1
    val ITEM_CHAT_HISTORY = 2

    /**
     * The type depends only on the position, so whatever item the pager holds at index 0 is drawn
     * with the help center layout.
     */
    override fun getItemViewType(position: Int): Int {
        // the first row is always the help center entry
        if (position == 0) {
            return ITEM_HELP_CENTER
        }
        return ITEM_CHAT_HISTORY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet, so the chat branch
        // binds only when the item is non-null.
        getItem(position).let { it ->
            if (holder is HelpCenterViewHolder) {
                holder.binding.root.setOnClickListener {
                    val intent = Intent(holder.binding.root.context, HelpCenterActivity::class.java)
                    holder.binding.root.context.startActivity(intent)
                }
            } else if (holder is ChatHistoryViewHolder && it != null) {
                // binds runs before decryption, so the data-bound fields are set even if a later
                // step throws.
                holder.binds(data = it)
                // An exception from decryption, the colour lookup or date formatting skips every
                // step after the one that failed, including the click listener and the time label.
                try {
                    val msg = AESUtils.decryptStringFromBase64(
                        "ivStr",
                        it.key,
                        it.message
                    )
                    holder.binding.latestMessageTextview.text = msg
                    // When isUnread is false or null, the badge is hidden. When it is true, a
                    // count of 12 shows "9+", a count of 3 shows "3", and a count of 0 or null
                    // hides the badge and uses seen_text_color.
                    if (it.isUnread == true) {
                        if ((it.unreadMessageCount ?: 0) > 0) {
                            holder.binding.chatHistoryRowNotifier.visibility = View.VISIBLE
                            if ((it.unreadMessageCount ?: 0) > 9) {
                                holder.binding.chatHistoryRowNotifier.text = "9+"

                            } else {
                                holder.binding.chatHistoryRowNotifier.text =
                                    it.unreadMessageCount.toString()
                            }
                            holder.binding.latestMsgTime.setTextColor(
                                ContextCompat.getColor(
                                    holder.binding.latestMessageTextview.context,
                                    R.color.clr_black
                                )
                            )
                        } else {
                            holder.binding.chatHistoryRowNotifier.visibility = View.GONE
                            holder.binding.latestMsgTime.setTextColor(
                                ContextCompat.getColor(
                                    holder.binding.latestMessageTextview.context,
                                    R.color.seen_text_color
                                )
                            )
                        }
                    } else {
                        holder.binding.chatHistoryRowNotifier.visibility = View.GONE
                        holder.binding.latestMsgTime.setTextColor(
                            ContextCompat.getColor(
                                holder.binding.latestMessageTextview.context,
                                R.color.seen_text_color
                            )
                        )

                    }
                    // absoluteAdapterPosition is read when the tap happens, not when the row is
                    // bound, so the listener gets the row's current index after any inserts or
                    // removals.
                    holder.binding.root.setOnClickListener {

                        listItemOnClickListener.onItemClick(
                            position = holder.absoluteAdapterPosition,
                            view = holder.binding.root
                        )

                    }

                    // A null date is passed as an empty string.
                    holder.binding.latestMsgTime.text =
                        NewDateTimeUtils.changeDateToIndianTimeDifference(
                            it.date ?: ""
                        )
                } catch (e: Exception) {

                }
            }
        }

    }

    class ChatHistoryViewHolder(val binding: ChatHistoryRowItemTestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the new variable at once, so the recycled row shows this
         * item's data now rather than after the next frame.
         */
        fun binds(data: ChatHistoryListTest) {
            binding.chatHistoryRowItem = data
            binding.executePendingBindings()
        }
    }

    class HelpCenterViewHolder(val binding: RowHelpCenterBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * areItemsTheSame treats two entries as the same row when their chatRoomId matches, and
     * areContentsTheSame then uses the model's equals to decide whether to rebind.
     */
    class Diff : DiffUtil.ItemCallback<ChatHistoryListTest>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ChatHistoryListTest,
            newItem: ChatHistoryListTest
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: ChatHistoryListTest,
            newItem: ChatHistoryListTest
        ): Boolean = oldItem.chatRoomId == newItem.chatRoomId

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        // Any view type other than ITEM_HELP_CENTER gets the chat row layout.
        if (viewType == ITEM_HELP_CENTER) {
            val binding = RowHelpCenterBinding.inflate(layoutInflater, parent, false)
            return HelpCenterViewHolder(binding)
        } else {
            val binding = ChatHistoryRowItemTestBinding.inflate(layoutInflater, parent, false)
            return ChatHistoryViewHolder(binding)
        }

    }

}
