/*
 * Provides a shared Retrofit instance whose OkHttp client uses 60-second timeouts, a token
 * authenticator, and an interceptor that adds JSON, version, app key and bearer-token headers.
 */
package com.live.poco.api.apiClient;

import com.live.poco.App;
import com.live.poco.apiV2.apiClients.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
	private static Retrofit retrofit = null;
	private static final long TIMEOUT = 60L;

	public static Retrofit getRetrofitInstance() {
		// Left at its default level.
		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(interceptor)
				.authenticator(new TokenAuthenticator())
				.addInterceptor(chain -> {
					// Version and token are read from preferences on every request, so a changed
					// token applies without a rebuild.
					Request original = chain.request();
					// Request customization: add request headers
					Request.Builder requestBuilder = original.newBuilder()
							.addHeader("Accept", "application/json")
							.addHeader("Content-Type", "application/json")
							.addHeader("version", App.preference().getAppVersion())
							.addHeader("app_key", "poco")
							.addHeader("Authorization", "Bearer " + App.preference().getAccessToken());

					Request request = requestBuilder
							.build();
					return chain.proceed(request);
				})
				.build();

		// Built once; later calls return the cached instance, whose client is the first one built.
		if (retrofit == null) {
			retrofit = new Retrofit.Builder()
					.baseUrl("https://backend.example/")
					.client(client)
					.addConverterFactory(GsonConverterFactory.create())
					.build();
		}
		return retrofit;
	}
}
