/*
 * Exposes the PK leaderboard fetch as LiveData. The repository call runs on the IO dispatcher, and
 * observers first get a loading resource, then the repository's success or error resource
 * unchanged.
 */
package com.live.poco.view.leaderboard.globalPKLeaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.live.poco.remote.data.pkGlobalLeaderboard.PkLeaderBoardResponse
import com.live.poco.remote.repository.MainRepository
import com.live.poco.view.BaseResource

import kotlinx.coroutines.Dispatchers

class PKGlobalLeaderboardViewModel : ViewModel() {
    val mainRepository = MainRepository()

    fun getPKGlobalLeaderboardResponse(): LiveData<BaseResource<PkLeaderBoardResponse>> {
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            val resource = mainRepository.getPKLeaderboardResponse()
            // Any other status is dropped, so observers would stay on the loading state.
            when (resource.status) {
                BaseResource.Status.SUCCESS -> {
                    emit(resource)
                }
                BaseResource.Status.ERROR -> emit(resource)
                else -> {}
            }
        }
    }
}
