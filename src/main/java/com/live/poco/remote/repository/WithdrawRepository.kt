/*
 * Gives the withdrawal features one entry point to the payment backend: a paged withdraw history
 * exposed as LiveData, plus suspend calls that fetch withdraw info, post bank details, request a
 * withdrawal and confirm it. Each suspend call hands its service call to the inherited getResult,
 * so callers receive a BaseResource rather than the raw service result.
 */
package com.live.poco.remote.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.live.poco.App
import com.live.poco.apiV2.apiClients.RetrofitPayementClient
import com.live.poco.remote.apiServices.WithdrawService
import com.live.poco.remote.data.withdrawPayment.BankDetailsModel
import com.live.poco.remote.data.withdrawPayment.BankDetailsResponse
import com.live.poco.remote.data.withdrawPayment.RequestWithdrawResponse
import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryData
import com.live.poco.remote.data.withdrawPayment.WithdrawInfoResponse
import com.live.poco.remote.pagingSource.WithdrawHistoryPagingSource
import com.live.poco.view.BaseDataSource
import com.live.poco.view.BaseResource

class WithdrawRepository : BaseDataSource() {

    /**
     * Created once when the repository is constructed, so all suspend calls on one instance share
     * this service.
     */
    private val baseUrlService: WithdrawService =
        RetrofitPayementClient.getClient(App.getAppContext())
            .create(WithdrawService::class.java)

    fun getWithdrawHistoryStatus(userId: String): LiveData<PagingData<WithdrawAllHistoryData>> {
        // Pages hold 10 items, and the next page is loaded once the user is within 6 items of the
        // loaded edge. Placeholders are off, so the list grows only as data arrives. The factory
        // builds a new WithdrawHistoryPagingSource each time, because Paging needs a fresh source
        // after every invalidation.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 6,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { WithdrawHistoryPagingSource(userId) }
        ).liveData
    }

    suspend fun getWithdrawInfo(userId: String): BaseResource<WithdrawInfoResponse> {
        // The call is passed as a lambda, so getResult decides when it runs and how its outcome
        // becomes a BaseResource.
        return getResult { baseUrlService.getWithdrawInfo(userId) }
    }

    suspend fun postBankInfo(bankDetailsModel: BankDetailsModel): BaseResource<BankDetailsResponse> {
        return getResult { baseUrlService.postBankInfo(bankDetailsModel) }
    }

    suspend fun postRequestWithdraw(
        userId: String,
        amount: String
    ): BaseResource<RequestWithdrawResponse> {
        return getResult { baseUrlService.postRequestWithdraw(userId, amount) }
    }

    suspend fun postWithdrawConfirmation(
        userId: String,
        orderId: String
    ): BaseResource<RequestWithdrawResponse> {
        return getResult { baseUrlService.postWithdrawConfirmation(userId, orderId) }
    }


}
