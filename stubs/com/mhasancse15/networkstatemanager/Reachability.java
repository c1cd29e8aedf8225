package com.mhasancse15.networkstatemanager;

// Stand-in for NetworkStateManager's reachability checks (not served): the network Android reports, and
// whether a server answers an HTTP request.

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class Reachability {
    private Reachability() {
    }

    public static boolean hasInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean hasServerConnected(Context context, String serverUrl) {
        if (!hasInternetConnected(context)) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            int code = connection.getResponseCode();
            connection.disconnect();
            return code >= 200 && code < 400;
        } catch (IOException e) {
            return false;
        }
    }
}
