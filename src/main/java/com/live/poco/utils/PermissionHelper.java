package com.live.poco.utils;

import android.content.pm.PackageManager;

/**
 * One runtime permission request: the activity passes its permission results on, and the
 * callback hears whether every permission of this request was granted.
 */
public class PermissionHelper {

    private final int requestCode;
    private final PermissionCallback callback;

    public PermissionHelper(int requestCode, PermissionCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
