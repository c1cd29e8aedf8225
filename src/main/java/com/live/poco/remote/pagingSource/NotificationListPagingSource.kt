/*
 * Feeds notifications to Paging 3. Each load builds a MainService from the shared Retrofit client
 * and requests one page. It returns a Page, or an Error when any exception is thrown.
 */
package com.live.poco.remote.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.live.poco.App
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.remote.apiServices.MainService
import com.live.poco.remote.data.notifications.notificationlist.NotificationModel

/**
 * Pages of one notification category, 1-based; an empty or missing page ends the list.
 */
class NotificationListPagingSource(
    private val userId: String,
    private val categoryId: String
) : PagingSource<Int, NotificationModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationModel> {
        return try {
            // A new service is created on every load, and nothing carries over between pages.
            val service = RetrofitRxAPIClient.getClient(App.getAppContext()).create(MainService::class.java)
            val position = params.key ?: 1
            val response = service.getNotificationList(userId, categoryId, position)
            // A null data field counts as empty, which ends paging instead of throwing.
            val notifications = response.data ?: emptyList()
            LoadResult.Page(
                data = notifications,
                prevKey = null,
                nextKey = if (notifications.isEmpty()) null else position + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * prevKey is always null, so the key comes from nextKey minus 1: nextKey 5 rebuilds page 4.
     * The last page's nextKey is null, so a refresh there yields null and load restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, NotificationModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
