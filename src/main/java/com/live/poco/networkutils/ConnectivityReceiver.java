/*
 * Forwards each connectivity broadcast to one static listener, passing what
 * NetworkTracker.hasNetwork reports for the receiving context.
 */
package com.live.poco.networkutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.live.poco.utils.NetworkTracker;

/**
 * Registered for connectivity changes; tells the one listener set last whether the device is now
 * connected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance reports to whichever listener was set last. Setting null
     * silences all of them.
     */
    private static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives while no listener is set is dropped, not queued.
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(NetworkTracker.hasNetwork(context));
        }
    }

    public static void setConnectivityReceiverListener(ConnectivityReceiverListener listener) {
        connectivityReceiverListener = listener;
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
