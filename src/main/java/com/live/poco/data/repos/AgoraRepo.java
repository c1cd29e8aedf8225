/*
 * Static pass-throughs to an AgoraService Retrofit proxy, which is built once at class
 * initialization from the shared NetUtils Retrofit instance. Each method returns the service's
 * Single unchanged, and this class adds no scheduling, error handling or retries.
 */
package com.live.poco.data.repos;

import com.live.poco.data.models.agora.BroadcastActivityBody;
import com.live.poco.data.models.agora.BroadcastActivityResponse;
import com.live.poco.data.models.agora.CoinLiveResponse;
import com.live.poco.data.services.AgoraService;
import com.live.poco.networkutils.NetUtils;

import io.reactivex.Single;

import retrofit2.http.Body;

public class AgoraRepo {

    private static AgoraService agoraService = NetUtils
            .getInstance()
            .getRetrofit()
            .create(AgoraService.class);

    public static Single<CoinLiveResponse> getCoin(String userId, String presenterId) {
        return agoraService.getCoin(userId, presenterId);
    }

    public static Single<BroadcastActivityResponse> postBroadcastAction(@Body BroadcastActivityBody broadcastActivityBody) {
        return agoraService.postBroadcastAction(broadcastActivityBody);
    }

}
