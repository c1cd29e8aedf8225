/*
 * Declares one Retrofit GET that fetches gift coin history for a user id as a Single
 * GiftCoinResponse.
 */
package com.live.poco.data.services;

import com.live.poco.apiV2.models.senderList.GiftCoinResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CoinService {
    @GET("user/giftcoinhistory")
    Single<GiftCoinResponse> getCoins(@Query("user_id") String userId);

}
