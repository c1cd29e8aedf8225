/*
 * Loads the spotlight explore feed page by page for Paging 3. Each load builds a FeedService and
 * requests the page numbered by the key, starting at 1, with the user's id, coordinates and
 * country. The result list becomes one page. Paging only moves forward, and getRefreshKey picks
 * the page to reload around the current scroll position.
 */
package com.live.poco.remote.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.live.poco.App
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.feed.explore.ExploreResponse
import com.live.poco.remote.apiServices.FeedService

class SpotLightFeedPagingSource(
    private val userId: String,
    private val longitude: String,
    private val latitude: String,
    private val userCountry: String,
) :
    PagingSource<Int, FeedResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedResult> {
        return try {
            val feedService = RetrofitRxAPIClient
                .getClient(App.getAppContext())
                .create(FeedService::class.java)
            // A null key means the first load or a refresh from scratch, so page numbering starts
            // at 1.
            var nextPage: Int = params.key ?: 1
            val data = feedService.fetchExplorerSpotlight(
                userId,
                longitude,
                latitude,
                userCountry, nextPage
            )
            var response: ExploreResponse = data
            var list = response.result.all as ArrayList<FeedResult>
            // An empty list ends paging; otherwise the next key is page plus one, so page 3 with
            // items leads to 4.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else nextPage + 1
            )
        } catch (e: Exception) {
            // Any exception from the client, the request or the ArrayList cast is returned as an
            // error result instead of being thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FeedResult>): Int? {
        // Because prevKey is always null here, the nextKey branch decides: a page loaded with key
        // 2 has nextKey 3, giving 2, while a final page with a null nextKey yields null and
        // restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
