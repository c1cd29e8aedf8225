/*
 * Reports whether the device has a connected active network and, while its broadcast receiver is
 * registered, classifies each connectivity change for a listener. with builds a tracker on a
 * context; setNetworkListener and then startReceiver register the receiver for connectivity
 * broadcasts, and stopReceiver unregisters it. The registered flag makes repeated start or stop
 * calls harmless. On each broadcast the receiver reads the active network again and maps it to a
 * Type through typeOf. hasNetwork is a static check that needs no tracker and no registration.
 */
package com.live.poco.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Tells whether the device is online, and, between startReceiver and stopReceiver, tells the
 * listener of every connectivity change with the kind of network now in use.
 */
public class NetworkTracker {

    /**
     * Wi-Fi maps to wifi, known mobile subtypes map to a generation, and every other transport or
     * unlisted subtype maps to unknown.
     */
    public enum Type {
        wifi, twoG, threeG, fourG, fiveG, unknown
    }

    public interface NetworkListener {
        void onNetworkChange(boolean isConnected, Type networkType, NetworkInfo activeNetwork);
    }

    private final Context context;
    private NetworkListener networkListener;
    private boolean registered = false;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener the broadcast is dropped, but the receiver stays registered until
            // stopReceiver.
            if (networkListener == null) {
                return;
            }
            NetworkInfo activeNetwork = activeNetwork(context);
            boolean connected = activeNetwork != null && activeNetwork.isConnected();
            // The type is null whenever isConnected is false, and activeNetwork itself may be
            // null, so listeners must handle both.
            networkListener.onNetworkChange(connected, connected ? typeOf(activeNetwork) : null, activeNetwork);
        }
    };

    private NetworkTracker(Context context) {
        this.context = context;
    }

    public static NetworkTracker with(Context context) {
        return new NetworkTracker(context);
    }

    public NetworkTracker setNetworkListener(NetworkListener networkListener) {
        this.networkListener = networkListener;
        return this;
    }

    public void startReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so stopReceiver relies on this flag to skip the call.
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void stopReceiver() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public static boolean hasNetwork(Context context) {
        // A null context counts as offline instead of throwing.
        if (context == null) {
            return false;
        }
        NetworkInfo activeNetwork = activeNetwork(context);
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as no active network, so the caller sees the
        // device as offline.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static Type typeOf(NetworkInfo network) {
        if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            return Type.wifi;
        }
        // Transports other than Wi-Fi and mobile, such as ethernet, return unknown without reading
        // the subtype.
        if (network.getType() != ConnectivityManager.TYPE_MOBILE) {
            return Type.unknown;
        }
        // For example, an LTE subtype gives fourG, while a subtype not listed here falls to
        // unknown.
        switch (network.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return Type.twoG;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return Type.threeG;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return Type.fourG;
            case TelephonyManager.NETWORK_TYPE_NR:
                return Type.fiveG;
            default:
                return Type.unknown;
        }
    }
}
