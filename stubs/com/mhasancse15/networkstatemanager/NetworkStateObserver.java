package com.mhasancse15.networkstatemanager;

// Stand-in for NetworkStateManager's observer (not served): a LiveData of whether Android reports a connected
// network, updated from the ConnectivityManager's default-network callbacks.

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class NetworkStateObserver {
    private final Activity activity;

    private NetworkStateObserver(Activity activity) {
        this.activity = activity;
    }

    public LiveData<Boolean> callNetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        MutableLiveData<Boolean> connected = new MutableLiveData<>(Reachability.hasInternetConnected(activity));
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connected.postValue(true);
            }

            @Override
            public void onLost(Network network) {
                connected.postValue(false);
            }
        });
        return connected;
    }

    public static class Builder {
        private Activity activity;

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public NetworkStateObserver build() {
            return new NetworkStateObserver(activity);
        }
    }
}
