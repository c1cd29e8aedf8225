/*
 * Loads a user's friend list, filtered by keyword, from MainService one page at a time, with
 * 1-based page numbers as keys. Paging moves forward until a page comes back empty.
 */
package com.live.poco.view.in_app_live_share

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.live.poco.App
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.remote.apiServices.MainService
import com.live.poco.remote.data.friend.FriendListNew

class FriendListNewPagingSource(
    private val userId: String,
    private val keyword: String
) : PagingSource<Int, FriendListNew>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FriendListNew> {
        return try {
            val service = RetrofitRxAPIClient.getClient(App.getAppContext()).create(MainService::class.java)
            // The first load has no key, so it starts at page 1.
            val position = params.key ?: 1
            val response = service.getFriendListNew(userId, position, keyword)
            val friendList = response.friend_list as ArrayList<FriendListNew>
            // Paging is forward only because prevKey stays null. An empty page ends loading; for
            // example, page 3 with items gives nextKey 4.
            LoadResult.Page(
                data = friendList,
                prevKey = null,
                nextKey = if (friendList.isEmpty()) null else position + 1,
            )
        } catch (e: Exception) {
            // Any exception from the client or the call becomes an error result that the paging
            // library reports.
            LoadResult.Error(e)
        }
    }



    override fun getRefreshKey(state: PagingState<Int, FriendListNew>): Int? {
        // On refresh this finds the page nearest the anchor: its prevKey plus one, else its
        // nextKey minus one. For example, nextKey 3 gives page 2. With no anchor, or when the last
        // page has no nextKey, the result is null and load restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)


        }

    }
}
