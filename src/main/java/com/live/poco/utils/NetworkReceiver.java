package com.live.poco.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.live.poco.App;

/**
 * Connectivity of the app as a whole, for callers that hold no context.
 */
public class NetworkReceiver extends BroadcastReceiver {

    private static boolean online = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        online = NetworkTracker.hasNetwork(context);
    }

    /**
     * True while the device has a connected network.
     */
    public static boolean isOnline() {
        if (App.instance() == null) {
            return online;
        }
        online = NetworkTracker.hasNetwork(App.getAppContext());
        return online;
    }
}
