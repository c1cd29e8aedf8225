/*
 * Fetches a page of chat history and the latest coin response from ChatRepo for the user id stored
 * in preferences, publishing each result to its own LiveData. Both requests run on the IO
 * scheduler, deliver on the main thread, and mark the async task running on subscribe.
 */
package com.live.poco.chat

import androidx.lifecycle.MutableLiveData
import com.live.poco.App
import com.live.poco.apiV2.models.coin.LatestCoinResponse
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.data.models.chat.chatHistory.ChatHistoryResponse
import com.live.poco.data.repos.ChatRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatHistoryViewModel : BaseAsyncTaskViewModel() {
    val chatHistoryResponseLiveData = MutableLiveData<ChatHistoryResponse>()
    val chatUserCoinResponseLiveData = MutableLiveData<LatestCoinResponse>()


    /**
     * Each call adds another tracked subscription. Results arrive on the main thread, which is why
     * the handlers can set value directly.
     */
    fun getChatHistory(pageNum : Int) {
        addDisposable(ChatRepo.getChatHistory(App.preference().userId, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setAsyncTaskRunning() }
                .subscribe({ this.onSuccess(it) }, { this.throwError(it) })
        )
    }

    fun getUserCoin(){
        addDisposable(ChatRepo.getUserCoin(App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setAsyncTaskRunning() }
                .subscribe({ this.onSuccess(it) }, { this.throwError(it) })
        )
    }

    /**
     * Kotlin picks the overload by the emitted type. This class clears the running flag only on
     * success; failures go to throwError.
     */
    fun onSuccess(coinResponse: LatestCoinResponse) {
        chatUserCoinResponseLiveData.value = coinResponse
        resetAsyncTaskRunning()
    }

    fun onSuccess(chatHistoryResponse: ChatHistoryResponse) {
        chatHistoryResponseLiveData.value = chatHistoryResponse
        resetAsyncTaskRunning()
    }
}
