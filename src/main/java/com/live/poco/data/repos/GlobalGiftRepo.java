/*
 * Forwards an access token, user id and presenter id, in that order, to
 * GlobalGiftService.getHostList. The proxy is built once from the NetUtils Retrofit instance, and
 * the repo adds no handling of its own.
 */
package com.live.poco.data.repos;

import com.live.poco.data.models.globalGift.GlobalGiftResponse;
import com.live.poco.data.services.GlobalGiftService;
import com.live.poco.networkutils.NetUtils;

import io.reactivex.Single;

public class GlobalGiftRepo {

    private static GlobalGiftService globalGiftService = NetUtils
            .getInstance()
            .getRetrofit()
            .create(GlobalGiftService.class);

    public static Single<GlobalGiftResponse> getHostList(String accessToken, String userId, String presenterId) {
        return globalGiftService.getHostList(accessToken, userId, presenterId);
    }

}
