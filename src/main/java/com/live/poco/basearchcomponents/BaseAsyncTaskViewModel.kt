package com.live.poco.basearchcomponents

import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A view model whose requests run in the background: asyncTaskRunningObservableBoolean is true
 * while one is in flight (layouts bind their progress views to it), a failure ends up in
 * throwableSingleLiveEvent, and the requests still running are disposed with the view model.
 */
open class BaseAsyncTaskViewModel : ViewModel() {

    @JvmField
    val asyncTaskRunningObservableBoolean = ObservableBoolean(false)

    @JvmField
    val throwableSingleLiveEvent = MutableLiveData<Throwable>()

    private val compositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun setAsyncTaskRunning() {
        asyncTaskRunningObservableBoolean.set(true)
    }

    fun resetAsyncTaskRunning() {
        asyncTaskRunningObservableBoolean.set(false)
    }

    fun throwError(throwable: Throwable) {
        resetAsyncTaskRunning()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throwableSingleLiveEvent.value = throwable
        } else {
            throwableSingleLiveEvent.postValue(throwable)
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
