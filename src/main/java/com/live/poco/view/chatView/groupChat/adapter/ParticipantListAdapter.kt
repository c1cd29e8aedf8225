/*
 * Shows a display-only list of group members, one row each with a name and a round profile
 * picture. The rows come from an ArrayList the caller passes in. addAll and clearData change that
 * same list object, so the caller's reference sees the changes, and then redraw every row.
 */
package com.live.poco.view.chatView.groupChat.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.live.poco.R
import com.live.poco.databinding.GroupMemberRowBinding
import com.live.poco.remote.data.friend.FriendListNew

import timber.log.Timber

class ParticipantListAdapter(context: Activity, private var grpSelectedMemberItems: ArrayList<FriendListNew>) :
    RecyclerView.Adapter<ParticipantListAdapter.ViewHolder>() {
    var context: Context? = context

    fun addAll(list: List<FriendListNew>) {
        grpSelectedMemberItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        grpSelectedMemberItems.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val fln = grpSelectedMemberItems[position]
            // The row's check view is always hidden, so these rows never show a selection state.
            holder.binding.check.visibility = View.GONE
            holder.binding.username.text = fln.username
            holder.binding.profileImgView.load(fln.profilePic) {
                placeholder(R.drawable.defaultplaceholder_thumb)
                transformations(CircleCropTransformation())
                // If the picture URL fails to load, the error is logged under the FirebaseChat tag
                // and the view is loaded again with the placeholder drawable. A missing or broken
                // URL therefore still ends with the default thumb.
                listener(onError = { request, result ->
                    Timber.tag("FirebaseChat")
                        .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error " + result + "\"")
                    request.error
                    // fall back to the placeholder when the picture fails to load
                    holder.binding.profileImgView.load(R.drawable.defaultplaceholder_thumb)
                })
            }
        } catch (e: Exception) {
            // Any exception during binding is caught and discarded, so a recycled row keeps
            // whatever it last showed instead of crashing the list.
            e.message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GroupMemberRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount() = grpSelectedMemberItems.size

    class ViewHolder(binding: GroupMemberRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: GroupMemberRowBinding

        init {
            this.binding = binding
        }
    }

}
