/*
 * Declares one Retrofit GET that returns a Single BroadcastDetailResponse for a user id; nothing
 * is sent until the Single is subscribed.
 */
package com.live.poco.data.services;

import com.live.poco.data.models.BroadcastDetailResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BroadcastDetailService {
    @GET("api/user/broadcastearnhistory")
    Single<BroadcastDetailResponse> getBroadcastDetail(@Query("user_id") String userId);

}
