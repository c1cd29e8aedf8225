/*
 * Serves the bag list and bag activation to the screen as LiveData streams. Each method builds its
 * own liveData block on the IO dispatcher, which runs once the returned LiveData gains an active
 * observer. The block first emits a loading resource, then calls the repository and passes its
 * result on unchanged. Only SUCCESS and ERROR results are passed on, so any other status leaves
 * observers on loading.
 */
package com.live.poco.view.myBag

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.live.poco.remote.data.myBag.ActiveMyBagPostModel
import com.live.poco.remote.data.myBag.ActiveMyBagResponse
import com.live.poco.remote.data.myBag.MyBagResponse
import com.live.poco.remote.repository.MainRepository
import com.live.poco.view.BaseResource
import kotlinx.coroutines.Dispatchers

class MyBagViewModel : ViewModel() {
    /**
     * One repository is created per ViewModel and shared by both requests.
     */
    private val mainRepository: MainRepository = MainRepository()

    fun getMyBagData(userId: String): LiveData<BaseResource<MyBagResponse?>> {
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            // The repository call suspends here on the IO dispatcher, so loading is already
            // showing.
            val crownLiveData = mainRepository.getMyBagList(userId)

            if (crownLiveData.status == BaseResource.Status.SUCCESS) {
                emit(crownLiveData)

            } else if (crownLiveData.status == BaseResource.Status.ERROR) {
                emit(crownLiveData)
            }
        }
    }

    fun postActiveMyBag(activeMyBagPostModel: ActiveMyBagPostModel): LiveData<BaseResource<ActiveMyBagResponse>> {
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            val activeMyBagLiveData = mainRepository.postActiveMyBag(activeMyBagPostModel)

            if (activeMyBagLiveData.status == BaseResource.Status.SUCCESS) {
                emit(activeMyBagLiveData)

            } else if (activeMyBagLiveData.status == BaseResource.Status.ERROR) {
                emit(activeMyBagLiveData)
            }
        }
    }

}
