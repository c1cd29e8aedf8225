/*
 * Fetches one page of connections for the stored user id, filtered by a keyword, and publishes the
 * response through connectionResponseLiveData.
 */
package com.live.poco.chat

import androidx.lifecycle.MutableLiveData
import com.live.poco.App
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.data.repos.ChatRepo
import com.live.poco.remote.data.friend.FriendResponseNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConnectionViewModel : BaseAsyncTaskViewModel() {
    val connectionResponseLiveData = MutableLiveData<FriendResponseNew>()


    fun getConnections(pageNum: Int, keyword: String) {
        addDisposable(
            ChatRepo.getConnections(
                App.preference().userId,
                pageNum,
                keyword
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Marks work as running once subscribed; onSuccess clears the flag, while
                    // errors go to throwError instead.
                    setAsyncTaskRunning()
                }
                .subscribe(::onSuccess, ::throwError)
        )
    }

    fun onSuccess(response: FriendResponseNew) {
        // Results are observed on the main thread, so value can be set directly here.
        connectionResponseLiveData.value = response
        resetAsyncTaskRunning()
    }


}
