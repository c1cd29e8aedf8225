package com.live.poco.apiV2.apiClients;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

import retrofit2.Retrofit;

/**
 * Retrofit for the payment host (gifts, coins, wallet, withdrawals), with the backend's headers
 * and token refresh and an HTTP cache under the context's cache dir. Built once and reused.
 */
public class RetrofitPayementClient {

    private static final String BASE_URL = "https://payment.service.example/";
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient(Context context) {
        if (retrofit == null) {
            Cache cache = new Cache(new File(context.getCacheDir(), "payment_responses"), CACHE_SIZE);
            retrofit = RetrofitRxAPIClient.build(BASE_URL, RetrofitRxAPIClient.httpClient().cache(cache).build());
        }
        return retrofit;
    }
}
