/*
 * Exposes the withdraw screens' server calls as LiveData for the UI to observe. One shared
 * repository serves every method. The paged history is cached in the ViewModel's scope. Each
 * single-shot call first emits a loading state, then passes on the repository's result.
 */
package com.live.poco.view.withdrawPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.live.poco.remote.data.withdrawPayment.BankDetailsModel
import com.live.poco.remote.data.withdrawPayment.BankDetailsResponse
import com.live.poco.remote.data.withdrawPayment.RequestWithdrawResponse
import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryData
import com.live.poco.remote.data.withdrawPayment.WithdrawInfoResponse
import com.live.poco.remote.repository.WithdrawRepository
import com.live.poco.view.BaseResource
import com.live.poco.view.BaseResource.Status
import kotlinx.coroutines.Dispatchers

class WithdrawInfoViewModel : ViewModel() {

    /**
     * Created once per ViewModel instance and shared by all five calls.
     */
    private val repository = WithdrawRepository()

    //Get withdraw list
    fun getWithdrawHistoryStatus(userId: String): LiveData<PagingData<WithdrawAllHistoryData>> {
        // cachedIn keeps loaded pages alive until viewModelScope is cleared. Re-observing this
        // stream, for example after a rotation, reuses those pages. Each new call still builds a
        // fresh stream.
        return repository.getWithdrawHistoryStatus(userId).cachedIn(viewModelScope)
    }

    fun getWithdrawInfo(userId: String): LiveData<BaseResource<WithdrawInfoResponse>> {
        // The liveData block starts when the LiveData gains an active observer and runs the
        // repository call on the IO dispatcher. Each call returns a new LiveData, so calling again
        // sends a new request.
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            val response = repository.getWithdrawInfo(userId)
            // Only SUCCESS or ERROR results are forwarded. A response with any other status emits
            // nothing more, so observers stay on the loading state.
            if (response.status == Status.SUCCESS) {
                emit(response)
            } else if (response.status == Status.ERROR) {
                emit(response)
            }
        }
    }

    fun postBankInfo(bankDetailsModel: BankDetailsModel): LiveData<BaseResource<BankDetailsResponse>> {
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            val response = repository.postBankInfo(bankDetailsModel)
            if (response.status == Status.SUCCESS) {
                emit(response)
            } else if (response.status == Status.ERROR) {
                emit(response)
            }
        }
    }

    //Post Request withdraw
    fun postRequestWithdraw(userId: String, amount: String): LiveData<BaseResource<RequestWithdrawResponse>> {
        // Same loading-then-result pattern as getWithdrawInfo. The amount goes to the repository
        // as a String.
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            val response = repository.postRequestWithdraw(userId, amount)
            if (response.status == Status.SUCCESS) {
                emit(response)
            } else if (response.status == Status.ERROR) {
                emit(response)
            }
        }
    }

    //Post Request withdraw confirmation
    fun postWithdrawConfirmation(
            userId: String,
            orderId: String
    ): LiveData<BaseResource<RequestWithdrawResponse>> {
        // Like postRequestWithdraw, this returns a RequestWithdrawResponse, here keyed by orderId.
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            val response = repository.postWithdrawConfirmation(userId, orderId)
            if (response.status == Status.SUCCESS) {
                emit(response)
            } else if (response.status == Status.ERROR) {
                emit(response)
            }
        }
    }
}
