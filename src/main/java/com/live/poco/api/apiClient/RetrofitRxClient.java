package com.live.poco.api.apiClient;

import android.content.Context;

import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;

import java.io.File;

import okhttp3.Cache;

import retrofit2.Retrofit;

/**
 * Retrofit with RxJava2 call adapters for the main REST backend's ServiceInterface calls, with the
 * backend's headers and token refresh and an HTTP cache under the context's cache dir. Built on
 * the first getClient call and reused.
 */
public class RetrofitRxClient {
	private static Retrofit retrofit = null;
	private static final long CACHE_SIZE = 10 * 1024 * 1024;

	public static synchronized Retrofit getClient(Context context) {
		if (retrofit == null) {
			Cache cache = new Cache(new File(context.getCacheDir(), "rx_responses"), CACHE_SIZE);
			retrofit = RetrofitRxAPIClient.build("https://backend.example/", RetrofitRxAPIClient.httpClient().cache(cache).build());
		}
		return retrofit;
	}
}
