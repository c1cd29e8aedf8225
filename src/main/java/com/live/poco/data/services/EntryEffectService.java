/*
 * Declares one Retrofit GET that returns the entry effect list for a user id as an RxJava Single.
 */
package com.live.poco.data.services;

import com.live.poco.data.models.entryEffect.EntryEffectResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EntryEffectService {
    @GET("api/user/entryeffect")
    Single<EntryEffectResponse> getEntryEffectList(@Query("user_id") String userId);

}
