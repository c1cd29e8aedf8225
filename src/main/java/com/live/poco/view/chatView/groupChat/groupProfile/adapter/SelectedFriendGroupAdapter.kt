/*
 * Shows the friends already picked for a group as a list of avatar and name rows, newest pick
 * first, with no duplicates by userId when added through addData. Each row has a remove control
 * that only reports to the listener through onChecked(false, item, true); the adapter does not
 * drop the row itself. The list changes only through addData, addList, clearData and removeData,
 * each of which notifies the RecyclerView.
 */
package com.live.poco.view.chatView.groupChat.groupProfile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.live.poco.R
import com.live.poco.databinding.RowGroupSelectedMemberItemBinding
import com.live.poco.interfaces.AddFriendGroupSelectedListener
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.remote.data.friend.FriendListNew
import timber.log.Timber

class SelectedFriendGroupAdapter(
    activity: Context,
    private var addFriendGroupSelectedListener: AddFriendGroupSelectedListener
) :
    RecyclerView.Adapter<SelectedFriendGroupAdapter.ViewHolder>() {

    var context: Context? = activity
    var groupmemberList = ArrayList<FriendListNew>()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(selectedFriendData: FriendListNew) {

        try {
            // Matching is by userId only, so a user already shown is not added again.
            val isAdded =
                groupmemberList.firstOrNull { it.userId == selectedFriendData.userId } != null
            if (!isAdded) {
                // Inserting at index 0 puts the most recent pick first.
                groupmemberList.add(0, selectedFriendData)
                notifyItemInserted(groupmemberList.size - 1)
                // The full refresh then rebinds every row after the front insertion.
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addList(list: List<FriendListNew>) {
        groupmemberList.clear()
        groupmemberList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        groupmemberList.clear()
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: RowGroupSelectedMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Removes the first entry whose userId matches; with no match, nothing changes and no
     * notification is sent.
     */
    fun removeData(friendData: FriendListNew) {
        try {
            val iterator = groupmemberList.iterator()
            while (iterator.hasNext()) {
                val removeAbleFrined = iterator.next()
                if (removeAbleFrined.userId == friendData.userId) {
                    val position = groupmemberList.indexOf(removeAbleFrined)
                    // Removal is by index and the loop breaks right after, so the iterator is
                    // never advanced over the changed list.
                    groupmemberList.removeAt(position)
                    notifyItemRemoved(position)
                    for (i in 0 until groupmemberList.size) {
                        Timber.tag("viewerList Delete")
                            .e("i:" + i + "userName = " + groupmemberList[i].userId)
                    }
                    // Rebinds rows from the removed position on; itemCount is read after removal,
                    // e.g. removing index 0 of 3 passes (0, 2).
                    notifyItemRangeChanged(position, itemCount)
                    break
                }
            }

        } catch (e: Exception) {
            e.message
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = groupmemberList[position]
        holder.binding.username.text = item.username
        // If the avatar fails to load, the error callback shows the placeholder drawable instead.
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
        // True as the third argument tells the listener this came from the remove control, while
        // AddFriendGroupAdapter's checkbox passes false; the item's selected flag is not touched
        // here.
        holder.binding.removeUserIV.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                addFriendGroupSelectedListener.onChecked(false, item, true)
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = RowGroupSelectedMemberItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return groupmemberList.size
    }

}
