/*
 * Declares the PK endpoints as Retrofit calls returning RxJava Singles: four POSTs that send a
 * body, and one GET listing by user id and token. Three of the four POSTs reply with the same
 * model type they send; only postPkRequest sends a PkResponseBody and gets a PkPostResponse back.
 */
package com.live.poco.data.services;

import com.live.poco.data.models.pk.PkPostResponse;
import com.live.poco.data.models.pk.PkResponse;
import com.live.poco.data.models.pk.PkResponseBody;
import com.live.poco.data.models.pk.PkWinnerPost;
import com.live.poco.data.models.pk.SplitPkModel;
import com.live.poco.data.models.pk.StartPkPost;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PKService {

    @POST("pk/startpk")
    Single<StartPkPost> postPkStart(@Body StartPkPost body);

    /**
     * Unlike the other POSTs here, this path sits under broadcast/ rather than pk/.
     */
    @POST("broadcast/splitmode")
    Single<SplitPkModel> postPkSplit(@Body SplitPkModel body);

    @GET("pk/pklist")
    Single<PkResponse> getPkList(@Query("user_id") String userId, @Query("access_token") String token);

    @POST("pk/pkwinner")
    Single<PkWinnerPost> postPkWinner(@Body PkWinnerPost body);

    @POST("pk/sendpkrequest")
    Single<PkPostResponse> postPkRequest(@Body PkResponseBody body);
}
