/*
 * Posts a random PK status through the repository and reports it as LiveData: loading first, then
 * the repository's result.
 */
package com.live.poco.agora

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.live.poco.remote.data.randomPK.RandomPKStatusResponse
import com.live.poco.remote.repository.MainRepository
import com.live.poco.view.BaseResource

import kotlinx.coroutines.Dispatchers

class BroadcasterViewModel : ViewModel() {
    private val mainRepository: MainRepository = MainRepository()

    /**
     * The block runs on the IO dispatcher once the LiveData is observed; only a SUCCESS or ERROR
     * result is emitted after loading, so any other status leaves loading as the last value.
     */
    fun postRandomPKStatus(userId: String,broadcastId:String, status: Int): LiveData<BaseResource<RandomPKStatusResponse>> {
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            val response: BaseResource<RandomPKStatusResponse> = mainRepository.postRandomPKStatus(userId,broadcastId, status)
            if (response.status === BaseResource.Status.SUCCESS) {
                emit(response)
            } else if (response.status === BaseResource.Status.ERROR) {
                emit(response)
            }
        }
    }
}
