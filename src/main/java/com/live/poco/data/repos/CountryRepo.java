/*
 * Offers two lookups through one CountryService proxy from RetrofitWithoutContex. The country list
 * takes no arguments. The broadcast page takes a user id, a country name and pageNo, which is a
 * String forwarded as is, e.g. "1" rather than 1.
 */
package com.live.poco.data.repos;

import com.live.poco.apiV2.apiClients.RetrofitWithoutContex;
import com.live.poco.data.models.CountryBroadcastResponse;
import com.live.poco.data.models.CountryListResponse;
import com.live.poco.data.services.CountryService;

import io.reactivex.Single;

public class CountryRepo {

    private static CountryService countryService = RetrofitWithoutContex
            .getClient()
            .create(CountryService.class);

    public static Single<CountryBroadcastResponse> getCountryBroadcastList(String userId, String countryName, String pageNo) {
        return countryService.getCountryBroadcastList(userId, countryName, pageNo);
    }

    public static Single<CountryListResponse> getCountryList() {
        return countryService.getCountryList();
    }
}
