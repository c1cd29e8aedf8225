package com.live.poco.apiV2.apiClients;

import android.content.Context;

import com.live.poco.App;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the main REST backend, with RxJava2 call adapters and an HTTP cache under the
 * context's cache dir. Built on the first getClient call and reused by every later one.
 */
public class RetrofitRxAPIClient {

    private static final String BASE_URL = "https://backend.example/";
    private static final long TIMEOUT = 60L;
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient(Context context) {
        if (retrofit == null) {
            Cache cache = new Cache(new File(context.getCacheDir(), "api_responses"), CACHE_SIZE);
            retrofit = build(BASE_URL, httpClient().cache(cache).build());
        }
        return retrofit;
    }

    /**
     * The backend's timeouts, token refresh and headers. The headers are read for every request,
     * so a token refreshed by the authenticator is sent on the next call.
     */
    public static OkHttpClient.Builder httpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor())
                .authenticator(new TokenAuthenticator())
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder()
                            .header("Accept", "application/json")
                            .header("version", App.preference().getAppVersion())
                            .header("app_key", "poco");
                    // An empty token sends no Authorization header.
                    String token = App.preference().getAccessToken();
                    if (!token.isEmpty()) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                });
    }

    public static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
