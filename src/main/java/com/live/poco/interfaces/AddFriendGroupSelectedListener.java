/*
 * Callback reporting a friend's check-state change in a group-selection list, with the friend and
 * a selected-position flag.
 */
package com.live.poco.interfaces;

import com.live.poco.remote.data.friend.FriendListNew;

public interface AddFriendGroupSelectedListener {
    void onChecked(Boolean isChecked, FriendListNew friends, Boolean isSelectedPosition);
}
