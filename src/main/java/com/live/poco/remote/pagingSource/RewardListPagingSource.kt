/*
 * Supplies rewards that match a keyword to Paging 3, one numbered page per load, moving forward
 * only.
 */
package com.live.poco.remote.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.live.poco.App
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.remote.apiServices.MainService
import com.live.poco.remote.data.reward.Reward

class RewardListPagingSource(
    private val userId: String,
    private val keyword: String
) : PagingSource<Int, Reward>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Reward> {
        return try {
            val service = RetrofitRxAPIClient.getClient(App.getAppContext()).create(MainService::class.java)
            // Pages are 1-based; the first load has no key and starts at page 1.
            val position = params.key ?: 1
            val response = service.getRewardList(userId, keyword, position)
            // A missing rewardList counts as empty and ends paging.
            val rewardList = response.rewardList ?: emptyList()
            // Keys only move forward. Key 2 with rewards returned sets nextKey 3, and an empty
            // page sets null and stops loading.
            LoadResult.Page(
                data = rewardList,
                prevKey = null,
                nextKey = if (rewardList.isEmpty()) null else position + 1
            )
        } catch (e: Exception) {
            // Any exception, from the network or from parsing, becomes LoadResult.Error. A paging
            // retry then reloads with the same key.
            LoadResult.Error(e)
        }
    }

    /**
     * Since prevKey is always null, the refresh key is nextKey minus 1: nextKey 3 restores page 2.
     */
    override fun getRefreshKey(state: PagingState<Int, Reward>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
