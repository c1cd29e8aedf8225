package com.live.poco.apiV2.apiClients;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * Retrofit for the main REST backend with no HTTP cache, for answers that must be fresh (profiles,
 * block lists). The context is not used. Built once and reused.
 */
public class RetrofitClientWithoutCache {

    private static final String BASE_URL = "https://backend.example/";
    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient(Context context) {
        if (retrofit == null) {
            retrofit = RetrofitRxAPIClient.build(BASE_URL, RetrofitRxAPIClient.httpClient().build());
        }
        return retrofit;
    }
}
