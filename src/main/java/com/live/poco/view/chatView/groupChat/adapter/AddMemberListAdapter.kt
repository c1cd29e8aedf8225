/*
 * Shows friends as selectable rows (name, circular avatar, checkbox) and reports checkbox toggles
 * to a GroupMemberSelectedListener. Callers fill the list with addData, setDataList or
 * setClearDataList, and shrink it with removeData. The selected flag is stored on the
 * FriendListNew objects themselves, so both the binding code and updateItem change the very
 * objects the caller passed in. Rows are matched by userId, and a row's position is its index in
 * friendList.
 */
package com.live.poco.view.chatView.groupChat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.GroupMemberRowBinding
import com.live.poco.interfaces.GroupMemberSelectedListener
import com.live.poco.remote.data.friend.FriendListNew

import timber.log.Timber

class AddMemberListAdapter(activity: Context, private val groupMemberSelectedListener: GroupMemberSelectedListener) : RecyclerView.Adapter<AddMemberListAdapter.ViewHolder>() {
    var context: Context? = activity

    /**
     * Backing list in insertion order; every notify call below uses indexes into this list.
     */
    private var friendList = ArrayList<FriendListNew>()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(friendData: FriendListNew) {
        try {
            // Matching is by userId only, so a second friend with an existing userId is dropped
            // with no notification.
            val findIndex = friendList.find { it.userId == friendData.userId }
            if (findIndex != null) return

            friendList.add(friendData)
            notifyItemInserted(friendList.size - 1)
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.message
        }
    }

    fun removeData(friendData: FriendListNew) {
        try {
            // An unknown userId leaves the list and the view untouched.
            val findIndex = friendList.find { it.userId == friendData.userId }
            if (findIndex != null) {

                val index = friendList.indexOf(findIndex)
                friendList.removeAt(index)
                notifyItemRemoved(index)

                for (i in 0 until friendList.size) {
                    Timber.tag("viewerList Delete").e("i:$i" + "userName = " + friendList[i].userId)
                }

                // Rebinds the rows from the removed index onward, because each of them moved up
                // one position.
                notifyItemRangeChanged(index, itemCount)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClearDataList(list: ArrayList<FriendListNew>) {
        friendList.clear()
        friendList.addAll(list)

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: ArrayList<FriendListNew>) {
        friendList.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * Only ever clears the selection, and nothing happens if the userId is not in the list.
     */
    fun updateItem(friend: FriendListNew) {
        val findIndex = friendList.find { it.userId == friend.userId }
        if (findIndex != null) {
            findIndex.selected = false
            val index = friendList.indexOf(findIndex)
            friendList[index] = findIndex
            notifyItemChanged(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val friendListData = friendList[position]
        holder.binding.username.text = friendListData.username
        holder.binding.profileImgView.load(friendListData.profilePic) {
            val placeHolder = R.drawable.defaultplaceholder_thumb
            placeholder(placeHolder)
            transformations(CircleCropTransformation())
            // On failure, show the default thumbnail instead
            listener(onError = { request, error ->
                Timber.tag("FirebaseChat").e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $error\"")
                holder.binding.profileImgView.load(placeHolder)
            }, onCancel = {}, onStart = {}, onSuccess = { request, result -> })
        }

        // Sets the checkbox from the model on every bind, so a recycled view does not keep the
        // previous row's check state.
        holder.binding.check.isChecked = friendListData.selected

        holder.binding.check.setOnClickListener {
            // Deselecting always notifies with (false, item, false).
            if (friendListData.selected) {
                friendListData.selected = false
                holder.binding.check.isChecked = friendListData.selected
                groupMemberSelectedListener.onChecked(
                    friendListData.selected, friendListData, friendListData.selected
                )
            } else {
                friendListData.selected = true
                holder.binding.check.isChecked = friendListData.selected
                // Selecting notifies only when the row is not the logged-in user's own id from
                // preferences; the own row still shows as checked.
                if (friendListData.userId != App.preference().userId.toInt()) groupMemberSelectedListener.onChecked(
                    friendListData.selected, friendListData, false
                )
            }
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: GroupMemberRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val serviceBinding = GroupMemberRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(serviceBinding)
    }

    override fun getItemCount(): Int {
        return friendList.size
    }


}
