/*
 * Renders notification categories held by an AsyncListDiffer. Callers submit lists to differ,
 * which diffs them off the main thread and notifies this adapter. getItemCount and
 * onBindViewHolder both read differ.currentList, so they always agree on the list in use. A single
 * optional callback, set through setOnItemClickListener, receives the tapped item.
 */
package com.live.poco.view.systemnotification.groupNotification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.live.poco.R
import com.live.poco.databinding.RowNotificationItemBinding
import com.live.poco.remote.data.notifications.groupnotification.GroupNotificationModel

/**
 * One row per notification category: its icon, name, latest notification and unread count.
 */
class GroupNotificationAdapter : RecyclerView.Adapter<GroupNotificationAdapter.GroupNotificationViewHolder>() {

    /**
     * Null until set; taps before then do nothing.
     */
    private var onItemClickListener: ((GroupNotificationModel) -> Unit)? = null

    /**
     * Rows are matched by category_id and redrawn when the models are unequal, for example when
     * the unread count or the latest text changes.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<GroupNotificationModel>() {
        override fun areItemsTheSame(oldItem: GroupNotificationModel, newItem: GroupNotificationModel) =
            oldItem.category_id == newItem.category_id

        override fun areContentsTheSame(oldItem: GroupNotificationModel, newItem: GroupNotificationModel) =
            oldItem == newItem
    })

    fun setOnItemClickListener(listener: (GroupNotificationModel) -> Unit) {
        onItemClickListener = listener
    }

    class GroupNotificationViewHolder(val binding: RowNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GroupNotificationViewHolder(
        RowNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: GroupNotificationViewHolder, position: Int) {
        val item = differ.currentList[position]
        with(holder.binding) {
            notificationTitle.text = item.category
            notificationDetails.text = item.last_notification_body
            latestMsgTime.text = item.last_notification_time
            // Coil loads the icon asynchronously and shows the placeholder until it arrives.
            notificationImage.load(item.icon) {
                placeholder(R.drawable.defaultplaceholder_thumb)
            }
            // A null unread count counts as zero: 0 hides the badge, and 3 shows it with the text
            // "3".
            val unread = item.unread_number ?: 0
            chatHistoryRowNotifier.visibility = if (unread > 0) View.VISIBLE else View.GONE
            chatHistoryRowNotifier.text = unread.toString()
            // The listener field is read at tap time, so a listener set after binding still
            // receives taps.
            mainLayout.setOnClickListener { onItemClickListener?.invoke(item) }
        }
    }

    override fun getItemCount() = differ.currentList.size
}
