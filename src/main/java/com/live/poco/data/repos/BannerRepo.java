/*
 * Forwards a banner request for a user and country to a BannerService proxy created once from
 * RetrofitWithoutContex's client. The Single comes back without scheduling, mapping or error
 * handling.
 */
package com.live.poco.data.repos;

import com.live.poco.apiV2.apiClients.RetrofitWithoutContex;
import com.live.poco.apiV2.models.banner.BannerResponse;
import com.live.poco.data.services.BannerService;

import io.reactivex.Single;

public class BannerRepo {

    private static BannerService bannerService = RetrofitWithoutContex
            .getClient()
            .create(BannerService.class);

    public static Single<BannerResponse> getBanners(String userId, String country) {
        return bannerService.getBanners(userId, country);
    }
}
