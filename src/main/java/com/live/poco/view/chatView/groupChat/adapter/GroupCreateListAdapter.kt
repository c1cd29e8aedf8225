/*
 * Lists groups with their name and participant count, newest first, and opens MultiChatFragment
 * for the tapped group. addAll replaces the contents and clearDataSet empties them. setActivity
 * must supply the FragmentManager before any row is tapped, because the click handler dereferences
 * it with !!.
 */
package com.live.poco.view.chatView.groupChat.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.live.poco.activity.HomeActivity
import com.live.poco.databinding.CreatedGroupRowBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.view.chatView.groupChat.chat.MultiChatFragment
import com.live.poco.view.chatView.model.GroupInfo

import kotlin.comparisons.compareBy

class GroupCreateListAdapter : RecyclerView.Adapter<GroupCreateListAdapter.ViewHolder>() {
    var fragmentManager:FragmentManager? = null

    var groupList = ArrayList<GroupInfo>()
    fun addAll(listData: List<GroupInfo>) {
        groupList.clear()
        // distinct relies on GroupInfo equality, then sorting is ascending by timestamp with null
        // timestamps first. For timestamps 5, null and 9, sorting gives null, 5, 9, and the
        // reversal shows 9, 5, null.
        val newList = listData.distinct().sortedWith(
            compareBy({ it.groupModel?.timestamp }, { it.groupModel?.timestamp })
        )
        // Newest groups first
        groupList.addAll(newList.reversed())

        notifyDataSetChanged()
    }

    fun clearDataSet(){
        groupList.clear()
        notifyDataSetChanged()
    }

    fun removeGroup(groupId: String){
        // Removes only the first group whose id matches and does nothing if none matches.
        groupList.firstOrNull { it.groupModel?.group == groupId }?.let {
            val index = groupList.indexOf(it)
            groupList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class ViewHolder(val binding: CreatedGroupRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val serviceBinding = CreatedGroupRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(serviceBinding)
    }

    fun setActivity(fragmentManager: FragmentManager){
        this.fragmentManager = fragmentManager
    }
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        var group = groupList[position]
        holder.binding.groupName.text = group.groupDetails?.name
        // For example, a member count of 3 shows "3 Participants".
        holder.binding.groupMemberCount.text = group.groupMemberCount.toString().plus(" Participants")

        holder.binding.root.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val fragment = MultiChatFragment()
                val bundle = Bundle()
                // The chat screen reads the group id from the "groupId" argument.
                bundle.putString("groupId", group.groupModel?.group)
                fragment.arguments = bundle
                HomeActivity.replaceToBottomContainer(fragmentManager!!, fragment)
            }
        })
    }

    override fun getItemCount(): Int {
        return groupList.size
    }

}
