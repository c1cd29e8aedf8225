/*
 * Supplies FriendListNew rows through BaseListAdapter and only overrides view holder creation:
 * each row is inflated with data binding from the given layout and wrapped in a
 * ConnectionListViewHolder, which receives the binding variable id and the shared click listener.
 */
package com.live.poco.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.live.poco.basecomponents.BaseListAdapter
import com.live.poco.basecomponents.ListItemOnClickListener
import com.live.poco.databinding.ChatListRowItemBinding
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.viewholders.ConnectionListViewHolder

class ConnectionListAdapter(
    private val resourceId: Int,
    private val variableId: Int,
    private val listItemOnClickListener: ListItemOnClickListener
) : BaseListAdapter<FriendListNew>(
    resourceId, variableId, listItemOnClickListener
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionListViewHolder {
        // The layout behind resourceId must produce a ChatListRowItemBinding, or the generic
        // inflate result fails the cast. attachToParent is false because RecyclerView attaches the
        // row itself.
        val binding : ChatListRowItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), resourceId , parent, false)
        return ConnectionListViewHolder(binding, variableId, listItemOnClickListener)
    }
}
