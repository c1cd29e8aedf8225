/*
 * Builds the logout confirmation as an AlertDialog inside a DialogFragment, so the fragment
 * manager recreates it with its fragment. The yes button sets App.instance().isLogout and then
 * calls App.logout with the hosting activity; the no button only dismisses.
 */
package com.live.poco.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.live.poco.App;
import com.live.poco.R;

/**
 * Asks before logging out; yes ends the session through App.logout, which opens the login screen.
 */
public class LogoutDialog extends DialogFragment {

    public static LogoutDialog newInstance() {
        return new LogoutDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.str_logout_message)
                .setPositiveButton(R.string.str_logout_yes, (dialog, which) -> {
                    // Set before App.logout runs, so the flag is already true while the logout
                    // proceeds.
                    App.instance().isLogout = true;
                    App.logout(requireActivity());
                })
                .setNegativeButton(R.string.str_logout_no, (dialog, which) -> dismiss())
                .create();
    }
}
