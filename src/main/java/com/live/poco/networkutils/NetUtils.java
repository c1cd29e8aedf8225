package com.live.poco.networkutils;

import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;

import retrofit2.Retrofit;

/**
 * One shared Retrofit for the services whose paths name no "api/" prefix (broadcast/actionbt,
 * user/getcoin, pk/pklist ...): they sit on the backend's api host. Built on first use.
 */
public class NetUtils {

    private static NetUtils instance;
    private final Retrofit retrofit;

    private NetUtils() {
        retrofit = RetrofitRxAPIClient.build("https://api.backend.example/", RetrofitRxAPIClient.httpClient().build());
    }

    public static synchronized NetUtils getInstance() {
        if (instance == null) {
            instance = new NetUtils();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
