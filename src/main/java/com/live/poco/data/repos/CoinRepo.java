/*
 * Returns a user's gift coin data from a CoinService proxy built once from the NetUtils Retrofit
 * instance. The Single is passed back unchanged.
 */
package com.live.poco.data.repos;

import com.live.poco.apiV2.models.senderList.GiftCoinResponse;
import com.live.poco.data.services.CoinService;
import com.live.poco.networkutils.NetUtils;

import io.reactivex.Single;

public class CoinRepo {

    private static CoinService coinService = NetUtils
            .getInstance()
            .getRetrofit()
            .create(CoinService.class);

    public static Single<GiftCoinResponse> getCoins(String userId) {
        return coinService.getCoins(userId);
    }
}
