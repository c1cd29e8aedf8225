/*
 * A static connectivity check that delegates to NetworkTracker.hasNetwork, so a null context gives
 * false.
 */
package com.live.poco.utils.netCheck;

import android.content.Context;

import com.live.poco.utils.NetworkTracker;

public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkTracker.hasNetwork(context);
    }
}
