/*
 * Loads a user's friend list in two ways: as a one-shot page request exposed as LiveData of a
 * resource wrapper, and as a paged stream for a paging list. Both go through a MainRepository
 * created for each view model.
 */
package com.live.poco.view.chatView.friendList

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.remote.data.friend.FriendResponseNew
import com.live.poco.remote.repository.MainRepository
import com.live.poco.view.BaseResource

import kotlinx.coroutines.Dispatchers

class FriendListViewModel() :
    BaseAsyncTaskViewModel() {
    private val mainRepository = MainRepository()
    fun getFriendList(
        userId: String, keyword: String,page_no: Int
    ): LiveData<BaseResource<FriendResponseNew>> {
        // The block runs on the IO dispatcher once the LiveData gains an observer; it emits
        // loading first and then the repository result only if that is SUCCESS or ERROR, so any
        // other status leaves observers at loading.
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            val baseResource = mainRepository.getFriendList(userId, keyword, page_no)
            if (baseResource.status === BaseResource.Status.SUCCESS) {
                emit(baseResource)
            } else if (baseResource.status === BaseResource.Status.ERROR) {
                emit(baseResource)
            }
        } as LiveData<BaseResource<FriendResponseNew>>
    }

    fun getFriendListNew(
        userId: String, keyword: String
    ): LiveData<PagingData<FriendListNew>> {
        val data = mainRepository.getFriendListNew(userId, keyword)
        // cachedIn keeps the loaded pages in viewModelScope, so a new observer, for example after
        // rotation, reuses them instead of loading them again.
        return data.cachedIn(viewModelScope)
    }
}
