package com.live.poco.apiV2.apiClients;

import retrofit2.Retrofit;

/**
 * Retrofit for the main REST backend for the repositories, which have no context; so it keeps no
 * HTTP cache. Built once and reused.
 */
public class RetrofitWithoutContex {

    private static final String BASE_URL = "https://backend.example/";
    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = RetrofitRxAPIClient.build(BASE_URL, RetrofitRxAPIClient.httpClient().build());
        }
        return retrofit;
    }
}
