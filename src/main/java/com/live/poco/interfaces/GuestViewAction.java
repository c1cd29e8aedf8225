/*
 * Callbacks from a guest view: one invites a guest to live with their profile details, and the
 * other opens a chat by id and display name.
 */
package com.live.poco.interfaces;

import androidx.fragment.app.DialogFragment;

import com.live.poco.apiV2.models.profile.ProfileDetails;

public interface GuestViewAction{
    void onInviteGuestLive(DialogFragment dialog , ProfileDetails details, Object ...args);

    void onMessageClick(String chatId,String displayName);

}
