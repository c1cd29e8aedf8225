/*
 * Loads game data and tracks connectivity for the game screen. getGameData returns a LiveData that
 * emits a loading state, then the repository result for the given credentials, fetched on the IO
 * dispatcher. networkObserverHelper watches connection changes from the activity, runs
 * reachability checks in a coroutine on the lifecycle owner, and posts true or false to
 * networkState.
 */
package com.live.poco.agora.game

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.live.poco.remote.data.game.GameListResponse
import com.live.poco.remote.repository.GameRepository
import com.live.poco.view.BaseResource
import com.mhasancse15.networkstatemanager.NetworkStateObserver
import com.mhasancse15.networkstatemanager.Reachability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class GameViewModel : ViewModel() {
    private val gameRepository = GameRepository()
    var networkState = MutableLiveData<Boolean>()
    /**
     * The block runs once the returned LiveData is observed; a result whose status is neither
     * SUCCESS nor ERROR is not emitted, so observers stay on loading.
     */
    fun getGameData(
        userId: String,
        password: String
    ): LiveData<BaseResource<GameListResponse>> = liveData(Dispatchers.IO) {
        emit(BaseResource.loading())
        val data = gameRepository.getGameList(userId, password)
        if (data.status == BaseResource.Status.SUCCESS) {
            emit(data)
        } else if (data.status == BaseResource.Status.ERROR) {
            emit(data)
        }
    }

    fun networkObserverHelper(activity: Activity, liveCycleOwner: LifecycleOwner) {
        val networkObserver =
            NetworkStateObserver.Builder()
                .activity(activity)
                .build()

        // Shared by every emission of the observer below, so each new connection state can cancel
        // the check started for the previous one.
        var networkJob: Job? = null
        networkObserver.callNetworkConnection().observe(liveCycleOwner) { isConnected ->
            networkJob?.cancel()
            networkJob = liveCycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                if (isConnected) {
                    if (Reachability.hasServerConnected(
                            activity,
                            "https://www.google.com"
                        )
                    ) {
                        // Runs the block each time the owner reaches STARTED, so the value is
                        // posted again after each restart; postValue is needed off the main
                        // thread.
                        liveCycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            Timber.tag("NetworkStateObserver").i("Server url works")
                            networkState.postValue(true)
                        }

                    } else {
                        // A failed server check still reports true if this internet check passes.
                        if (Reachability.hasInternetConnected(activity)) {
                            liveCycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                Timber.tag("NetworkStateObserver").i("Network restored")
                                networkState.postValue(true)
                            }
                        } else {
                            liveCycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                Timber.tag("NetworkStateObserver")
                                    .d("Network is lost or issues with server")
                                networkState.postValue(false)
                            }
                        }
                    }
                } else {
                    liveCycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        Timber.tag("NetworkStateObserver")
                            .e("No Network connection")
                        networkState.postValue(false)
                    }
                }
            }
        }
    }
}
