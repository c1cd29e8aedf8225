/*
 * Keeps the list of selected members, showing each with its name, round picture and a remove
 * button. Members arrive one at a time through addData, which skips the signed-in user and any
 * repeated user id, or all at once through addList, which replaces the contents. removeData,
 * removeItem and updateOldItem edit single rows. Tapping a row's remove button does not change the
 * list itself; it only reports the member to the GroupMemberSelectedListener.
 */
package com.live.poco.view.chatView.groupChat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.RowGroupSelectedMemberItemBinding
import com.live.poco.interfaces.GroupMemberSelectedListener
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.remote.data.friend.FriendListNew

import timber.log.Timber

class SelectedMemberAdapter(
    activity: Context,
    private var groupMemberSelectedListener: GroupMemberSelectedListener
) : RecyclerView.Adapter<SelectedMemberAdapter.ViewHolder>() {

    var context: Context? = activity

    var friendList: ArrayList<FriendListNew> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(selectedFriendData: FriendListNew) {
        try {
            // The signed-in user's id is stored as a string in preferences and parsed here. A
            // non-numeric value throws, the catch below absorbs it, and nothing is added.
            if (selectedFriendData.userId != Integer.parseInt(App.preference().userId)) {
                val getData = friendList.find {
                    it.userId == selectedFriendData.userId
                }
                if (getData != null) {
                    return
                }
                // New members go to the front. With [A, B], adding C gives [C, A, B]. A second add
                // with A's userId returns early and leaves the list unchanged. The full refresh
                // after the insert redraws every row.
                friendList.add(0, selectedFriendData)
                notifyItemInserted(friendList.size - 1)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addList(list: List<FriendListNew>) {
        friendList.clear()
        friendList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        friendList.clear()
        notifyDataSetChanged()
    }


    fun removeData(friendData: FriendListNew) {
        try {
            // Matches by userId rather than by object equality, so a different FriendListNew
            // instance for the same user still removes the stored entry. An unknown user is
            // ignored.
            val getData = friendList.find {
                it.userId == friendData.userId
            }
            getData?.let {
                val pos = friendList.indexOf(it)
                friendList.removeAt(pos)
                notifyItemRemoved(pos)
                for (i in friendList.indices) {
                    Timber.tag("viewerList Delete")
                        .e("i:" + i + "userName = " + friendList[i].userId)
                }
                // Rebinds every row from pos to the end at its shifted position. Removing index 1
                // from four rows leaves three and rebinds from index 1 with a count of 3.
                notifyItemRangeChanged(pos, itemCount)
            }
        } catch (e: Exception) {
            e.message
        }

    }

    fun removeItem(adminData: FriendListNew) {
        // Finds the entry with indexOf, which compares with equals, and has no guard. The item
        // must be present, since a miss gives -1 and removeAt then throws.
        val pos = friendList.indexOf(adminData)
        friendList.removeAt(pos)
        notifyItemRemoved(pos)
        notifyItemRangeChanged(pos, friendList.size)
    }

    /**
     * position must be a valid index. The entry is replaced in place and only that row is redrawn.
     */
    fun updateOldItem(position: Int, friendData: FriendListNew) {
        friendList[position] = friendData
        notifyItemChanged(position)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selectedFriendItem = friendList[position]
        holder.binding.apply {
            username.text = selectedFriendItem.username
            profileImgView.load(selectedFriendItem.profilePic) {
                placeholder(R.drawable.defaultplaceholder_thumb)
                transformations(CircleCropTransformation())
                listener(onError = { request, result ->
                    Timber.tag("FirebaseChat")
                        .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error " + result + "\"")
                    request.error
                    // fall back to the placeholder when the picture fails to load
                    holder.binding.profileImgView.load(R.drawable.defaultplaceholder_thumb)
                })
            }

            // The tap reports this member with checked false to the listener. The row stays in
            // this list until one of the removal methods runs.
            removeUserIV.setOnClickListener(object : SingleClickListener() {
                override fun performClick(view: View?) {
                    groupMemberSelectedListener.onChecked(false, selectedFriendItem, true)
                }
            })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowGroupSelectedMemberItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount() = friendList.size


    class ViewHolder(binding: RowGroupSelectedMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: RowGroupSelectedMemberItemBinding

        init {
            this.binding = binding
        }
    }


}
