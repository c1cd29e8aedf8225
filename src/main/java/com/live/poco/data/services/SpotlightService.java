/*
 * Declares one Retrofit GET for the spotlight broadcast list. The page number is a String and is
 * sent with the user id and access token as query parameters; null values are omitted.
 */
package com.live.poco.data.services;

import com.live.poco.data.models.spotlight.SpotLightResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SpotlightService {

    @GET("broadcast/spotlight")
    Single<SpotLightResponse> getSpotlightBroadcastList(@Query("user_id") String userId,
                                                        @Query("page_no") String pageNo,
                                                        @Query("access_token") String accessToken);

}
