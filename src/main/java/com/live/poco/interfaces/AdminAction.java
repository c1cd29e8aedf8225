package com.live.poco.interfaces;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Moderation actions on a user; each hands over the dialog or activity that raised it.
 */
public interface AdminAction {
    void onAddStream(@NonNull DialogFragment dialog, String countryCode);

    void onBlock(@NonNull DialogFragment dialog, String userId);

    /**
     * Same block action, but raised from an activity instead of a dialog.
     */
    void onBlockActivity(@NonNull Activity dialog, String userId);

    void onKickOut(@NonNull DialogFragment dialog, String userId);

    void onMute(@NonNull DialogFragment dialog, String userId);

    void onUnBlock(@NonNull DialogFragment dialog, String userId);

    void onUnMute(@NonNull DialogFragment dialog, String userId);
}
