/*
 * Pages through one user's withdrawal history for Paging 3, using a WithdrawService built on the
 * payment client. Each load requests the page numbered by the key, starting at 1, and returns the
 * response data as one forward-only page. getRefreshKey chooses the page to reload near the user's
 * current position.
 */
package com.live.poco.remote.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.live.poco.App
import com.live.poco.apiV2.apiClients.RetrofitPayementClient
import com.live.poco.remote.apiServices.WithdrawService
import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryData
import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryResponse

class WithdrawHistoryPagingSource(
    private val userId: String
) :
    PagingSource<Int, WithdrawAllHistoryData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WithdrawAllHistoryData> {
        return try {
            val service = RetrofitPayementClient
                .getClient(App.getAppContext())
                .create(WithdrawService::class.java)
            // A null key means an initial or full refresh load, so the first request is always
            // page 1.
            var nextPage: Int = params.key ?: 1
            val data = service.getWithdrawAllHistoryStatus(userId, nextPage)
            var response: WithdrawAllHistoryResponse = data
            var list = response.data as ArrayList<WithdrawAllHistoryData>
            // Paging stops once a page comes back empty; otherwise page 5 leads to key 6.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else nextPage + 1
            )
        } catch (e: Exception) {
            // Network failures, parse errors and a failed ArrayList cast all become an error
            // result, not a crash.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WithdrawAllHistoryData>): Int? {
        // With prevKey always null, this reduces to nextKey minus one, so a page loaded with key 4
        // reloads key 4, and an exhausted last page gives null, restarting from page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
