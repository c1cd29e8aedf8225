/*
 * Groups the Retrofit calls for leaderboards, notifications, the bag, friends, followers, rewards,
 * random PK status and group creation. Calls that return Response<T> hand HTTP error statuses back
 * for the caller to check. Calls that return a bare model throw on a non-2xx status. Bodies passed
 * with @Body are serialized by the converter the Retrofit instance was built with.
 */
package com.live.poco.remote.apiServices

import com.live.poco.apiV2.models.follow.FollowingResponse
import com.live.poco.apiV2.models.group.GroupModel
import com.live.poco.apiV2.models.group.GroupResponse
import com.live.poco.remote.data.friend.FriendResponseNew
import com.live.poco.remote.data.myBag.ActiveMyBagPostModel
import com.live.poco.remote.data.myBag.ActiveMyBagResponse
import com.live.poco.remote.data.myBag.MyBagResponse
import com.live.poco.remote.data.notifications.NotificationPostModel
import com.live.poco.remote.data.notifications.NotificationPostResponse
import com.live.poco.remote.data.notifications.groupnotification.NotificationGroupResponse
import com.live.poco.remote.data.notifications.notificationlist.NotificationListResponse
import com.live.poco.remote.data.pkGlobalLeaderboard.PkLeaderBoardResponse
import com.live.poco.remote.data.randomPK.RandomPKStatusResponse
import com.live.poco.remote.data.reward.RewardResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MainService {

    @GET("api/leaderboard/pkGlobal")
    suspend fun getPKLeaderBoardLists(): Response<PkLeaderBoardResponse>


    @GET("api/push/notification_groups")
    suspend fun getNotificationGroupData(@Query("user_id") userId: String): Response<NotificationGroupResponse>

    /**
     * Returns the bare model, so unlike getNotificationGroupData an error status throws instead of
     * returning. Pages within one category_id are chosen by page_no.
     */
    @GET("api/push/notification_list")
    suspend fun getNotificationList(
        @Query("user_id") userId: String,
        @Query("category_id") category_id: String,
        @Query("page_no") page_no: Int,
    ): NotificationListResponse

    /**
     * Marks notifications as seen by posting the whole model as the request body.
     */
    @POST("api/push/update_notification")
    suspend fun postSeenNotification(@Body notificationPostModel: NotificationPostModel): Response<NotificationPostResponse>


    @GET("api/user/getMyBag")
    suspend fun getMyBagData(@Query("user_id") userId: String): Response<MyBagResponse>

    @POST("api/user/activeMyBag")
    suspend fun postActiveMyBag(@Body activeMyBagPostModel: ActiveMyBagPostModel): Response<ActiveMyBagResponse>

    /**
     * Uses the same endpoint and parameters as getFriendListNew. This variant keeps the Response
     * wrapper, so callers must check isSuccessful and a possibly null body, whereas
     * getFriendListNew throws on an error status. A null userId or keyword is left out of the
     * query.
     */
    @GET("api/user/friendlist")
    suspend fun getFriendList(
        @Query("user_id") userId: String?,
        @Query("page_no") pageNo: Int,
        @Query("keyword") keyword: String?,
    ): Response<FriendResponseNew>

    @GET("api/user/friendlist")
    suspend fun getFriendListNew(
        @Query("user_id") userId: String?,
        @Query("page_no") pageNo: Int,
        @Query("keyword") keyword: String?,
    ): FriendResponseNew



    /**
     * Every parameter is non-null, so all six query keys are present in each request.
     */
    @GET("api/user/followers_list")
    suspend fun getFollowersList(
        @Query("user_id") user_id: String,
        @Query("member_id") member_id: String ,
        @Query("username") username: String ,
        @Query("record") record: String ,
        @Query("keyword") keyword: String,
        @Query("page_no") page_no: Int ,
    ): Response<FollowingResponse>



    /**
     * Returns the bare model, so a non-2xx status is thrown as an exception.
     */
    @GET("api/user/reward_list")
    suspend fun getRewardList(
        @Query("user_id") userId: String,
        @Query("keyword") keyword: String,
        @Query("page_no") pageNo: Int,
    ): RewardResponse

    /**
     * Sends the values as a form-encoded body rather than a query string. The Int status is
     * written as decimal text, so a status of 1 is sent as random_pk_status=1.
     */
    @FormUrlEncoded
    @POST("api/pk/update_random_pk_status")
    suspend fun postRandomPKStatus(
        @Field("user_id") userId: String,
        @Field("broadcast_id") broadcastId: String,
        @Field("random_pk_status") status: Int,
    ): Response<RandomPKStatusResponse>

    @POST("api/broadcast/aegroup")
    suspend fun createGroup(@Body groupModel: GroupModel): Response<GroupResponse>



}
