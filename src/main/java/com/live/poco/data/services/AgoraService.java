/*
 * Declares two Retrofit calls. Each returns an RxJava Single that sends its request only when
 * subscribed, then emits one parsed response or an error.
 */
package com.live.poco.data.services;

import com.live.poco.data.models.agora.BroadcastActivityBody;
import com.live.poco.data.models.agora.BroadcastActivityResponse;
import com.live.poco.data.models.agora.CoinLiveResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AgoraService {

    @GET("user/getcoin")
    Single<CoinLiveResponse> getCoin(@Query("user_id") String userId, @Query("presenter_id") String presenterId);

    /**
     * The Retrofit converter serializes the body object into the POST body before sending.
     */
    @POST("broadcast/actionbt")
    Single<BroadcastActivityResponse> postBroadcastAction(@Body BroadcastActivityBody model);
}
