/*
 * Callback reporting a group member's check change, with the friend and a selected-position flag.
 */
package com.live.poco.interfaces;

import com.live.poco.remote.data.friend.FriendListNew;

public interface GroupMemberSelectedListener{
    void onChecked(Boolean isChecked, FriendListNew friends, Boolean isSelectedPosition);
}
