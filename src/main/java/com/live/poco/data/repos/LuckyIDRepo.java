/*
 * Loads the lucky id list for a user through a LuckyIdService proxy built once from
 * RetrofitWithoutContex. The repo method is getLuckyIDList, while the service method it calls is
 * getLuckyIdList.
 */
package com.live.poco.data.repos;

import com.live.poco.apiV2.apiClients.RetrofitWithoutContex;
import com.live.poco.data.models.entryEffect.LuckyIdResponse;
import com.live.poco.data.services.LuckyIdService;

import io.reactivex.Single;

public class LuckyIDRepo {

    private static LuckyIdService luckyIdService = RetrofitWithoutContex
            .getClient()
            .create(LuckyIdService.class);

    public static Single<LuckyIdResponse> getLuckyIDList(String userId) {
        return luckyIdService.getLuckyIdList(userId);
    }

}
