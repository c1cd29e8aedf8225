/*
 * Gathers four Retrofit user calls that return RxJava Singles. A profile edit POST replies with a
 * ProfileDetailsResponse. GETs fetch level, crown and live permission, each keyed only by user id.
 */
package com.live.poco.data.services;

import com.live.poco.apiV2.models.profile.ProfileDetailsResponse;
import com.live.poco.data.models.CrownResponse;
import com.live.poco.data.models.LevelResponse;
import com.live.poco.data.models.PermissionResponse;
import com.live.poco.data.models.ProfileEditBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {
    /**
     * The Retrofit converter serializes the edit body, and the reply is parsed into a different
     * type from the one sent.
     */
    @POST("api/user/edit_profile")
    Single<ProfileDetailsResponse> postUser(@Body ProfileEditBody body);

    @GET("api/user/userlevel")
    Single<LevelResponse> getUserLevel(@Query("user_id") String userId);

    @GET("api/user/crown")
    Single<CrownResponse> getCrown(@Query("user_id") String userId);

    @GET("api/broadcast/checkpermission")
    Single<PermissionResponse> getLivePermission(@Query("user_id") String userId);
}
