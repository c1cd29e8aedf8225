/*
 * Declares Retrofit HTTP endpoints: a reactive game-feed fetch, plus two Call-based requests for a
 * ping broadcast and a chat notification.
 */
package com.live.poco.api.apiService;

import com.live.poco.data.models.game.GameResponse;
import com.live.poco.model.SendChatNotification;
import com.live.poco.model.ping.PingBroadCastModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ServiceInterface {

    /**
     * Each map entry becomes a query parameter, and the Single emits one parsed response or an
     * error.
     */
    @GET("game/gamefeed")
    Single<GameResponse> fetchGameList(@QueryMap Map<String,String> queryOption);

    /**
     * The connectivity argument is sent as the integer "type" parameter.
     */
    @GET("public/user/pingbroadcast")
    Call<PingBroadCastModel> getPing(
            @Query("user_id") String userID,
            @Query("device_id") String deviceID,
            @Query("device_token") String deviceToken,
            @Query("type") int networkConnectivity);

    /**
     * The same model type serves as both request body and response.
     */
    @POST("api/chat/notification")
    Call<SendChatNotification> sendChatNotification(@Body SendChatNotification sendChatNotification);

}
