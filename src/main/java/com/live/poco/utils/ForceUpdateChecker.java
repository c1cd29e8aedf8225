package com.live.poco.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Compares the app's version with the one Remote Config names. When an update is required and
 * the named version is newer, the listener gets the store url, that version and the download
 * size; otherwise it hears that the app is up to date. Uses the values last activated.
 */
public class ForceUpdateChecker {

    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";
    public static final String KEY_APP_SIZE = "force_update_app_size";

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl, String currentVersion, String appSize);

        void onAlreadyUpdated();
    }

    private final Context context;
    private final OnUpdateNeededListener onUpdateNeededListener;

    public ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED) && isNewer(currentVersion, appVersion())) {
            onUpdateNeededListener.onUpdateNeeded(remoteConfig.getString(KEY_UPDATE_URL), currentVersion,
                    remoteConfig.getString(KEY_APP_SIZE));
        } else {
            onUpdateNeededListener.onAlreadyUpdated();
        }
    }

    private String appVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Dotted versions compared number by number, a missing number counting as 0: "1.10" is newer
     * than "1.9", "2.0" is not newer than "2". A version that isn't all numbers is never newer.
     */
    static boolean isNewer(String version, String than) {
        if (version == null || than == null) {
            return false;
        }
        String[] a = version.trim().split("\\.");
        String[] b = than.trim().split("\\.");
        try {
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                long x = i < a.length ? Long.parseLong(a[i]) : 0;
                long y = i < b.length ? Long.parseLong(b[i]) : 0;
                if (x != y) {
                    return x > y;
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }
}
