package com.live.poco.api.apiClient;

import com.live.poco.App;
import com.live.poco.apiV2.apiClients.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the live screens' ping to the backend (ServiceInterface.getPing). Pings repeat
 * every few seconds, so the timeouts are short. Built once and reused.
 */
public class RetrofitPingClient {
	private static Retrofit retrofit = null;
	private static final long TIMEOUT = 15L;

	public static synchronized Retrofit getRetrofitInstance() {
		if (retrofit == null) {
			OkHttpClient client = new OkHttpClient.Builder()
					.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
					.readTimeout(TIMEOUT, TimeUnit.SECONDS)
					.writeTimeout(TIMEOUT, TimeUnit.SECONDS)
					.authenticator(new TokenAuthenticator())
					.addInterceptor(chain -> {
						// The token is read for every request, so a refreshed one is sent next time.
						Request.Builder requestBuilder = chain.request().newBuilder()
								.header("Accept", "application/json")
								.header("version", App.preference().getAppVersion())
								.header("app_key", "poco");
						String token = App.preference().getAccessToken();
						if (!token.isEmpty()) {
							requestBuilder.header("Authorization", "Bearer " + token);
						}
						return chain.proceed(requestBuilder.build());
					})
					.build();
			retrofit = new Retrofit.Builder()
					.baseUrl("https://backend.example/")
					.client(client)
					.addConverterFactory(GsonConverterFactory.create())
					.build();
		}
		return retrofit;
	}
}
