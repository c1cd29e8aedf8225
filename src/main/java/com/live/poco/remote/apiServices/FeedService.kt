/*
 * Declares the Retrofit calls that page through broadcast feeds (home, following, country) and the
 * explorer spotlight. Each call sends the caller's user id and location as query parameters. Each
 * method is a suspend call that returns the parsed body directly, so an HTTP error status is
 * thrown as an exception rather than returned as a value. Retrofit leaves a query parameter out of
 * the URL when its argument is null, so nullable ids and coordinates can be missing from a
 * request.
 */
package com.live.poco.remote.apiServices

import com.live.poco.data.models.feed.country_feed.CountryFeedResponse
import com.live.poco.data.models.feed.explore.ExploreResponse
import com.live.poco.data.models.feed.follow_model.FollowResponse
import com.live.poco.data.models.feed.home_feed.HomeFeedResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FeedService {

    @GET("api/broadcast/home")
    suspend fun fetchHomeFeedList(
        @Query("user_id") userId: String?,
        @Query("page_no") pageNo: Int,
        @Query("user_long") longitude: String?,
        @Query("user_lat") latitude: String?,
        @Query("user_country") user_country: String?,
        @Query("country") country: String?,
    ): HomeFeedResponse

    /**
     * Calls the same home endpoint as fetchHomeFeedList and adds only the order_by parameter. When
     * order is null that parameter is dropped, and the request is the same as fetchHomeFeedList's.
     */
    @GET("api/broadcast/home")
    suspend fun fetchNewFeedList(
        @Query("user_id") userId: String?,
        @Query("page_no") pageNo: Int,
        @Query("user_long") longitude: String?,
        @Query("user_lat") latitude: String?,
        @Query("user_country") user_country: String?,
        @Query("country") country: String?,
        @Query("order_by") order: String?,
    ): HomeFeedResponse

    @GET("api/broadcast/followingfeed")
    suspend fun fetchFollowersList(
        @Query("user_id") userId: String?,
        @Query("user_long") longitude: String?,
        @Query("user_lat") latitude: String?,
        @Query("user_country") user_country: String?,
        @Query("page_no") pageNo: Int,
    ): FollowResponse


    @GET("api/broadcast/countryfeed")
    suspend fun fetchCountryFeedList(
        @Query("user_id") userId: String?,
        @Query("user_long") longitude: String?,
        @Query("user_lat") latitude: String?,
        @Query("user_country") user_country: String?,
        @Query("page_no") pageNo: Int,
        @Query("country") country: String?,
    ): CountryFeedResponse

    @GET("api/explorer/spotlight")
    suspend fun fetchExplorerSpotlight(
        @Query("user_id") userId: String?,
        @Query("user_long") longitude: String?,
        @Query("user_lat") latitude: String?,
        @Query("user_country") user_country: String?,
        @Query("page_no") pageNo: Int,
    ): ExploreResponse

}
