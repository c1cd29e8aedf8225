/*
 * Multi-friend selection callbacks: one reports the full selected list, and the other reports a
 * single position's friend and its selected state.
 */
package com.live.poco.interfaces;

import com.live.poco.remote.data.friend.FriendListNew;

import java.util.List;

public interface MultiFriendSelectListenerNew {
    void onItemSelected(List<FriendListNew> selectedItems, int position, FriendListNew friend );
    void onItemUpdate(int position, FriendListNew friend, Boolean isSelected);
}
