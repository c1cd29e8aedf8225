package com.live.poco.utils;

import android.app.Activity;

/**
 * Runtime permission requests made on behalf of one activity.
 */
public class MarshMallowPermission {

    private final Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }
}
