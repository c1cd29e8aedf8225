/*
 * Declares one Retrofit GET that fetches a BannerResponse for a user and a country, both sent as
 * query parameters; a null argument leaves its parameter out of the URL.
 */
package com.live.poco.data.services;

import com.live.poco.apiV2.models.banner.BannerResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerService {

    @GET("api/admin/active-banner")
    Single<BannerResponse> getBanners(@Query("user_id") String userId,
                                      @Query("country") String country);

}
