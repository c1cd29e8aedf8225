/*
 * Callbacks for moderation actions on a user or a stream. Each passes the DialogFragment that
 * raised it, except onBlockActivity, which passes an Activity.
 */
package com.live.poco.interfaces;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

public interface AdminAction {
    void onAddStream(DialogFragment dialog, String countryCode);

    void onBlock(DialogFragment dialog, String userId);

    void onBlockActivity(Activity activity, String userId);

    void onKickOut(DialogFragment dialog, String userId);

    void onMute(DialogFragment dialog, String userId);

    void onUnBlock(DialogFragment dialog, String userId);

    void onUnMute(DialogFragment dialog, String userId);
}
