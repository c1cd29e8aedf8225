/*
 * Tracks whether the device is online only while the data has active observers. onActive sets the
 * current state synchronously and registers a default-network callback; onInactive unregisters
 * that callback. The callback posts its updates, because it runs off the main thread.
 */
package com.live.poco.view.chatView.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.live.poco.utils.NetworkTracker

/**
 * Whether the device is online, updated as networks come and go while the data is observed.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val appContext = context.applicationContext
    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Losing one network doesn't mean the device is offline, so the state is checked again
            // before posting.
            postValue(NetworkTracker.hasNetwork(appContext))
        }
    }

    override fun onActive() {
        super.onActive()
        // The value is set directly here, so a new observer gets the current state before any
        // callback arrives.
        value = NetworkTracker.hasNetwork(appContext)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
