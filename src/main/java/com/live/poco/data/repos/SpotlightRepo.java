package com.live.poco.data.repos;

import com.live.poco.data.models.spotlight.SpotLightResponse;
import com.live.poco.data.services.SpotlightService;
import com.live.poco.networkutils.NetUtils;

import io.reactivex.Single;

public class SpotlightRepo {
    /**
     * Created once at class load from the NetUtils Retrofit instance.
     */
    private static SpotlightService spotlightService = NetUtils
            .getInstance()
            .getRetrofit()
            .create(SpotlightService.class);

    /**
     * accessToken comes last here but first in GlobalGiftRepo; all three parameters are Strings.
     */
    public static Single<SpotLightResponse> getSpotlightBroadcastList(String userId, String pageNo, String accessToken) {
        return spotlightService.getSpotlightBroadcastList(userId, pageNo, accessToken);
    }
}
