/*
 * Shows paged notifications as rows with a title, a date, an HTML-rendered body, an optional image
 * and an optional click area. Paging supplies items through getItem. The Diff callback matches
 * rows by id and compares their contents, so only rows that changed are rebound. Clicks go to the
 * injected listener with the item and the row's position at the moment of the click.
 */
package com.live.poco.view.systemnotification.notificationlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.live.poco.databinding.RowNotificationOfficialEventItemBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.remote.data.notifications.notificationlist.NotificationModel
import com.live.poco.utils.Utils

class NotificationDetailsPagingDataAdapter(
    val clickListener: NotificationClickListener<NotificationModel>
) : PagingDataAdapter<NotificationModel, NotificationDetailsPagingDataAdapter.NotificationDetailsViewHolder>(
    Diff
) {

    class NotificationDetailsViewHolder(val binding: RowNotificationOfficialEventItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: NotificationDetailsViewHolder, position: Int) {
        /**
         * getItem returns null for a placeholder that has not loaded yet, and such a row is not
         * bound, so it keeps whatever the recycled holder last showed.
         */
        getItem(position)?.let { item ->
            try {
                // The body goes through toString before HTML conversion, so a null body becomes
                // the text "null".
                holder.binding.eventDetails.text = Utils.fromHtmltoString(item.body.toString())

                with(holder.binding) {

                    eventTitle.text = item.title
                    eventDate.text = item.date
                    // Both branches set visibility because holders are recycled, and a row without
                    // an image must not keep the previous row's image.
                    if (!item.image_url.isNullOrEmpty()) {
                        eventImage.visibility = View.VISIBLE
                        eventImage?.load(item.image_url) {
                            crossfade(true)
                        }
                    } else
                        eventImage.visibility = View.GONE

                    // Only an explicit true shows the click area; null and false both hide it. The
                    // listener is set again on every bind so that it holds the current item.
                    if (item.isClickable == true) {
                        clickLayout.visibility = View.VISIBLE
                        clickLayout.setOnClickListener(object : SingleClickListener() {
                            override fun performClick(view: View?) {
                                clickListener.objectItemClickListener(
                                    item,
                                    holder.absoluteAdapterPosition
                                )
                            }
                        })
                    } else
                        clickLayout.visibility = View.GONE

                }
            } catch (e: Exception) {
                // Any exception thrown during binding is caught and dropped, so the row may stay
                // partly filled.
                e.message
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationDetailsViewHolder {
        // The parent is passed so layout params resolve, and attachToParent is false because
        // RecyclerView attaches the view itself.
        val eventBinding = RowNotificationOfficialEventItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationDetailsViewHolder(eventBinding)
    }

    companion object {
        val Diff = object : DiffUtil.ItemCallback<NotificationModel>() {
            override fun areItemsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                return oldItem.id == newItem.id

            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                // This comparison relies on NotificationModel's own equals.
                return oldItem == newItem
            }

        }
    }

}
