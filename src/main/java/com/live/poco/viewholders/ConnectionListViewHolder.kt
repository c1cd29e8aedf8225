/*
 * Binds a connection list row. The click listener is handed to the base holder, and this class
 * only shows or hides a check image based on the friend's livePermission value.
 */
package com.live.poco.viewholders

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.basecomponents.ListItemOnClickListener
import com.live.poco.databinding.ChatListRowItemBinding
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.utils.Utils

class ConnectionListViewHolder
    (
    private val chatListRowItemBinding: ChatListRowItemBinding,
    private val variableId: Int,
    private val listItemOnClickListener: ListItemOnClickListener
) : BaseRecyclerViewHolder<FriendListNew>(
    chatListRowItemBinding,
    variableId,
    listItemOnClickListener
) {

    override fun bind(type: FriendListNew) {
        super.bind(type)
        try {
            // Only the value 1 shows the image, and any other value hides it. Both branches run on
            // each bind, so a reused row is always reset.
            when (type.livePermission) {
                1->{
                    Utils.showView(chatListRowItemBinding.connectionListRowCheckUserImage)
                }
                else->{
                    Utils.hideView(chatListRowItemBinding.connectionListRowCheckUserImage)
                }
            }
        } catch (e: Exception) {
        }
    }
}
