/*
 * Offers two Retrofit GETs: a country list that takes no parameters, and a broadcast feed queried
 * by user, country and page number.
 */
package com.live.poco.data.services;

import com.live.poco.data.models.CountryBroadcastResponse;
import com.live.poco.data.models.CountryListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CountryService {
    @GET("api/countrylist")
    Single<CountryListResponse> getCountryList();

    /**
     * The page number is a String here, so a null page is omitted from the URL rather than sent.
     */
    @GET("api/broadcast/countryfeed")
    Single<CountryBroadcastResponse> getCountryBroadcastList(@Query("user_id") String userId,
                                                             @Query("country") String country,
                                                             @Query("page_no") String pageNo);

}
