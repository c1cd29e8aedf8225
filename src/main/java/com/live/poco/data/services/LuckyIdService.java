/*
 * Declares one Retrofit GET that returns a Single LuckyIdResponse for the given user id.
 */
package com.live.poco.data.services;

import com.live.poco.data.models.entryEffect.LuckyIdResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LuckyIdService {
    @GET("api/user/showhiveid")
    Single<LuckyIdResponse> getLuckyIdList(@Query("user_id") String userId);

}
