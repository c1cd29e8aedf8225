/*
 * Callback to navigate to a profile from a dialog, passing the non-null dialog, the Profile and
 * extra arguments.
 */
package com.live.poco.interfaces;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.live.poco.model.Profile;

public interface ProfileViewAction{
    void onNavigateToProfile(@NonNull DialogFragment dialog , Profile profile, Object ...args);
}
