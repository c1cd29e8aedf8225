/*
 * Callback reporting a follow or unfollow from a dialog, with isFollow telling which.
 */
package com.live.poco.interfaces;

import androidx.fragment.app.DialogFragment;

public interface ProfileViewFollowUnfolollowCallback {
    void onFollowUnfollow(DialogFragment dialog,boolean isFollow);
}
