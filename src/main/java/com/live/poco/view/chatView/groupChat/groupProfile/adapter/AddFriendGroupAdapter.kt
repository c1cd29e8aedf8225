/*
 * Backs a friend picker for adding group members: each row shows a friend's name, a circular
 * avatar and a checkbox, built from an in-memory list keyed by userId. Callers grow or change the
 * list through addData, setDataList, setClearDataList, removeData and updateItem, and each of
 * these sends the matching RecyclerView notification. Ticking a checkbox flips the row's selected
 * flag in place and reports the new state to the listener. Rows flagged alreadyAdded are shown
 * ticked and cannot be clicked.
 */
package com.live.poco.view.chatView.groupChat.groupProfile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.live.poco.R
import com.live.poco.databinding.GroupMemberRowBinding
import com.live.poco.interfaces.AddFriendGroupSelectedListener
import com.live.poco.remote.data.friend.FriendListNew
import timber.log.Timber

class AddFriendGroupAdapter(
    activity: Context,
    private var addFriendGroupSelectedListener: AddFriendGroupSelectedListener
) :
    RecyclerView.Adapter<AddFriendGroupAdapter.ViewHolder>() {

    var context: Context? = activity
    /**
     * Adapter positions are indexes into this list; addData keeps userIds unique, but setDataList
     * and setClearDataList add without checking.
     */
    var groupMemberList = ArrayList<FriendListNew>()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(friendData: FriendListNew) {
        try {
            // Matching is by userId only, so adding the same user twice leaves a single row.
            val isAdded = groupMemberList.firstOrNull { it.userId == friendData.userId } != null
            if (!isAdded) {
                groupMemberList.add(friendData)
                // The entry was appended, so its index is the old size, e.g. 3 rows become 4 and
                // the new row sits at index 3.
                notifyItemInserted(groupMemberList.size - 1)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Removes the first entry whose userId matches; if none matches, nothing changes and no
     * notification is sent.
     */
    fun removeData(friendData: FriendListNew) {
        try {
            val iterator = groupMemberList.iterator()
            while (iterator.hasNext()) {
                val removeAbleFrined = iterator.next()
                if (removeAbleFrined.userId == friendData.userId) {
                    val position = groupMemberList.indexOf(removeAbleFrined)
                    // The entry is removed by index rather than through the iterator, and the loop
                    // breaks right after, so the iterator is never advanced over the changed list.
                    groupMemberList.removeAt(position)
                    notifyItemRemoved(position)
                    for (i in 0 until groupMemberList.size) {
                        Timber.tag("viewerList Delete")
                            .e("i:" + i + "userName = " + groupMemberList[i].userId)
                    }
                    // Rebinds rows from the removed position on so their positions refresh;
                    // itemCount is read after removal, e.g. removing index 1 of 4 passes (1, 3).
                    notifyItemRangeChanged(position, itemCount)
                    break
                }
            }

        } catch (e: Exception) {
            e.message
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClearDataList(list: ArrayList<FriendListNew>) {
        groupMemberList.clear()
        groupMemberList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<FriendListNew>) {
        groupMemberList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the userId of the argument is used; the matching stored entry gets selected cleared and
     * its row rebinds.
     */
    fun updateItem(friend: FriendListNew) {
        val iterator = groupMemberList.iterator()
        while (iterator.hasNext()) {
            val updateAbleFrined = iterator.next()
            if (updateAbleFrined.userId == friend.userId) {
                updateAbleFrined.selected = false
                val position = groupMemberList.indexOf(updateAbleFrined)
                groupMemberList[position] = updateAbleFrined
                notifyItemChanged(position)
                break
            }
        }
    }

    class ViewHolder(val binding: GroupMemberRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = groupMemberList[position]
        /**
         * If the avatar fails to load, the error callback shows the placeholder drawable instead.
         */
        holder.binding.username.text = item.username
        holder.binding.profileImgView.load(item.profilePic) {
            placeholder(R.drawable.defaultplaceholder_thumb)
            transformations(CircleCropTransformation())
            listener(onStart = {

            }, onSuccess = { _, _ ->

            },
                onError = { _, result ->
                    Timber.tag("FirebaseChat")
                        .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $result\"")
                    holder.binding.profileImgView.load(R.drawable.defaultplaceholder_thumb)

                })
        }
        holder.binding.check.isChecked = item.selected
        /**
         * alreadyAdded overrides selected, so such rows always show checked whatever their
         * selected flag is.
         */
        if (item.alreadyAdded) {
            holder.binding.check.isChecked = true
            holder.binding.check.isClickable = false
        } else {
            // The listener is set on each bind and captures this row's item; false as the third
            // argument marks a checkbox toggle.
            holder.binding.check.setOnClickListener {
                if (item.selected) {
                    item.selected = false
                    holder.binding.check.isChecked = false
                    addFriendGroupSelectedListener.onChecked(false, item, false)
                } else {
                    item.selected = true
                    holder.binding.check.isChecked = true
                    addFriendGroupSelectedListener.onChecked(true, item, false)
                }
                // After each toggle every row is rebound, not just this one.
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GroupMemberRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return groupMemberList.size
    }

}
