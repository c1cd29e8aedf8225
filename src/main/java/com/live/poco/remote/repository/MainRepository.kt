/*
 * Gives screens one place to reach the server for friends, notifications, groups, random PK
 * status, the PK leaderboard, rewards and the bag. One-shot calls are suspend functions that run a
 * call on the shared MainService through the inherited getResult and return its BaseResource. List
 * screens instead get LiveData of PagingData, built by a Pager around a paging source created for
 * the given user and filter.
 */
package com.live.poco.remote.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.live.poco.App
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.models.group.GroupModel
import com.live.poco.apiV2.models.group.GroupResponse
import com.live.poco.remote.apiServices.MainService
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.remote.data.friend.FriendResponseNew
import com.live.poco.remote.data.myBag.ActiveMyBagPostModel
import com.live.poco.remote.data.myBag.ActiveMyBagResponse
import com.live.poco.remote.data.myBag.MyBagResponse
import com.live.poco.remote.data.notifications.NotificationPostModel
import com.live.poco.remote.data.notifications.NotificationPostResponse
import com.live.poco.remote.data.notifications.groupnotification.NotificationGroupResponse
import com.live.poco.remote.data.notifications.notificationlist.NotificationModel
import com.live.poco.remote.data.pkGlobalLeaderboard.PkLeaderBoardResponse
import com.live.poco.remote.data.randomPK.RandomPKStatusResponse
import com.live.poco.remote.data.reward.Reward
import com.live.poco.remote.pagingSource.NotificationListPagingSource
import com.live.poco.remote.pagingSource.RewardListPagingSource
import com.live.poco.view.BaseDataSource
import com.live.poco.view.BaseResource
import com.live.poco.view.in_app_live_share.FriendListNewPagingSource

class MainRepository : BaseDataSource() {
    /**
     * Built once, when the repository is constructed, so App.getAppContext() must already be
     * usable then; every one-shot call in this class goes through this instance.
     */
    val baseUrlService: MainService =
        RetrofitRxAPIClient.getClient(App.getAppContext()).create(MainService::class.java)

    /**
     * The service call takes the page number before the keyword, the reverse of this method's
     * order, so a null keyword is passed through as is.
     */
    suspend fun getFriendList(
        userId: String,
        keyword: String?,
        page_no: Int
    ): BaseResource<FriendResponseNew> {
        return getResult { baseUrlService.getFriendList(userId, page_no, keyword) }
    }

    /**
     * Pages of 10 load as needed, and the next page is requested once the list is within 6 items
     * of the end of what has loaded. With placeholders off, unloaded rows are not counted as null
     * items.
     */
    fun getFriendListNew(
        userId: String,
        keyword: String
    ): LiveData<PagingData<FriendListNew>> {
        // The factory lambda makes a fresh paging source each time the Pager needs one, such as
        // after a refresh, so one source is never reused.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 6,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { FriendListNewPagingSource(userId, keyword) }
        ).liveData
    }

    suspend fun getGroupNotification(userId: String): BaseResource<NotificationGroupResponse> {
        return getResult { baseUrlService.getNotificationGroupData(userId) }
    }

    fun getNotificationList(
        userId: String,
        categoryId: String
    ): LiveData<PagingData<NotificationModel>> {
        // Same paging setup as the friend list, with pages filtered by categoryId.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 6,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { NotificationListPagingSource(userId, categoryId) }
        ).liveData
    }

    suspend fun postRandomPKStatus(
        userId: String,
        broadcastId: String,
        status: Int
    ): BaseResource<RandomPKStatusResponse> {
        return getResult {
            baseUrlService.postRandomPKStatus(
                userId,
                broadcastId,
                status
            )
        }
    }

    suspend fun postSeenNotification(notificationPostModel: NotificationPostModel): BaseResource<NotificationPostResponse> {
        return getResult { baseUrlService.postSeenNotification(notificationPostModel) }
    }

    suspend fun postCreateGroup(groupModel: GroupModel): BaseResource<GroupResponse> {
        return getResult { baseUrlService.createGroup(groupModel) }
    }

    /**
     * A prefetch distance of 2 means the next page of 10 is only requested when the list is within
     * 2 items of the loaded end, later than the other lists here.
     */
    fun getRewardList(userId: String, keyword: String): LiveData<PagingData<Reward>> {
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 2, enablePlaceholders = false),
            pagingSourceFactory = { RewardListPagingSource(userId , keyword) }
        ).liveData
    }

    /**
     * Takes no user id and returns the same global leaderboard to every caller.
     */
    suspend fun getPKLeaderboardResponse(): BaseResource<PkLeaderBoardResponse> {
        return getResult { baseUrlService.getPKLeaderBoardLists() }
    }

    suspend fun getMyBagList(userId: String): BaseResource<MyBagResponse> {
        return getResult { baseUrlService.getMyBagData(userId) }
    }

    suspend fun postActiveMyBag(activeMyBagPostModel: ActiveMyBagPostModel): BaseResource<ActiveMyBagResponse> {
        return getResult { baseUrlService.postActiveMyBag(activeMyBagPostModel) }
    }

}
