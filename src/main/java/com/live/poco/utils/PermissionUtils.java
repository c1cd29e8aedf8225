/*
 * Checks runtime permissions without requesting any of them.
 */
package com.live.poco.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True only when every one of the permissions is granted.
     */
    public static boolean hasPermissions(String[] permissions, Context context) {
        // A null context or array gives false. An empty array gives true, because the loop finds
        // nothing denied.
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            // The check stops at the first permission that is not granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
