/*
 * Declares one Retrofit GET that returns a GlobalGiftResponse. The access token, user id and
 * presenter id all travel as query parameters, and the last uses the camel-case name presenterId.
 */
package com.live.poco.data.services;

import com.live.poco.data.models.globalGift.GlobalGiftResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GlobalGiftService {
    @GET("broadcast/getids")
    Single<GlobalGiftResponse> getHostList(@Query("access_token") String accessToken,
                                           @Query("user_id") String userId,
                                           @Query("presenterId") String presenterId);
}
