/*
 * Callback reporting the current list of selected friends, plus the position and friend just
 * changed.
 */
package com.live.poco.interfaces;

import com.live.poco.remote.data.friend.FriendListNew;

import java.util.List;

public interface MultiFriendSelectListener {
    void onItemSelected(List<FriendListNew> selectedItems, int position, FriendListNew friend );
}
