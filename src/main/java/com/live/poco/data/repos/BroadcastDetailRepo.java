/*
 * Fetches broadcast details for a user id through a BroadcastDetailService proxy that
 * RetrofitWithoutContex's client creates once at class initialization. The Single is returned
 * untouched, so subscribers handle threads and errors.
 */
package com.live.poco.data.repos;

import com.live.poco.apiV2.apiClients.RetrofitWithoutContex;
import com.live.poco.data.models.BroadcastDetailResponse;
import com.live.poco.data.services.BroadcastDetailService;

import io.reactivex.Single;

public class BroadcastDetailRepo {

    private static BroadcastDetailService broadcastDetailService = RetrofitWithoutContex
            .getClient()
            .create(BroadcastDetailService.class);

    public static Single<BroadcastDetailResponse> getBroadcastDetail(String userId) {
        return broadcastDetailService.getBroadcastDetail(userId);
    }

}
