/*
 * Builds one shared Retrofit client for the messaging API and keeps it for later calls, on top of
 * one OkHttpClient that is also kept in a static field. getClient calls initOkHttp on first use
 * and then wraps that client in Retrofit with a Gson converter. Outgoing requests pass through an
 * offline interceptor, a body-level logger and a header interceptor that adds JSON headers and a
 * bearer token taken from preferences. Responses fetched from the network get their Cache-Control
 * header rewritten so that the 10 MiB disk cache can store them and serve them later when the
 * device is offline.
 */
package com.live.poco.message;

import com.live.poco.App;
import com.live.poco.apiV2.apiClients.TokenAuthenticator;
import com.live.poco.utils.netCheck.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MessageAPIClient {

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    /**
     * The first call needs App.getAppContext() to be ready, because initOkHttp reads its cache
     * directory. Later calls return the same instance because both static fields stay set once
     * they are filled.
     */
    public static Retrofit getClient() {
        if (okHttpClient == null) {
            initOkHttp();
        }

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://messaging-api.example/") //Set the Root URL
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create()) //Gson Conversion
                    .build();
        }
        return retrofit;
    }

    /**
     * The value is in seconds. It is applied to the connect, read and write timeouts, so each of
     * them is 120 seconds.
     */
    private final static long TIMEOUT = 120;

    // Network interceptor to rewrite the "Cache-Control" header on response
    private final static Interceptor REWRITE_RESPONSE_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException
        {
            // This interceptor is registered as a network interceptor, so it only sees responses
            // that come from the network and not responses served from the cache.
            Response originalResponse = chain.proceed(chain.request());
            String cacheControl = originalResponse.header("Cache-Control");
            // A missing header, or one that contains any of these directives, is replaced with
            // "public, max-age=10" so the cache keeps the response for 10 seconds. For example,
            // "private, max-age=60" matches none of them and passes through unchanged.
            if (cacheControl == null ||
                    cacheControl.contains("no-store") ||
                    cacheControl.contains("no-cache") ||
                    cacheControl.contains("must-revalidate") ||
                    cacheControl.contains("max-age=0")) {
                // Force a short-lived cache entry
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, max-age=" + 10) // 10 secs
                        .build();
            } else {
                return originalResponse;
            }
        }
    };

    // Offline interceptor to rewrite the "Cache-Control" header on request
    private final static Interceptor OFFLINE_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException
        {
            Request request = chain.request();
            // When there is no network, only-if-cached makes OkHttp answer from the cache without
            // going to the network. max-stale is 60*60*24*28 = 2,419,200 seconds, so a cached
            // entry up to 28 days stale is still accepted.
            if (!NetworkUtils.isNetworkAvailable(App.getAppContext())) {
                request = request.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                        .build();
            }
            return chain.proceed(request);
        }
    };

    private static void initOkHttp(){
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS);

        // The cache lives in a "responses" folder under the app cache directory, and its size
        // limit is 10*1024*1024 = 10,485,760 bytes.
        File cacheLocation = new File(App.getAppContext().getCacheDir(), "responses");
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        Cache cache = new Cache(cacheLocation, cacheSize);
        // The rewrite interceptor is a network interceptor, while the offline one is an
        // application interceptor. The offline one runs before the cache is consulted, so its
        // only-if-cached header can take effect.
        httpClient.addNetworkInterceptor(REWRITE_RESPONSE_INTERCEPTOR)
                .addInterceptor(OFFLINE_INTERCEPTOR)
                .cache(cache);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // when api's get unauthorized Error then generate new token.
        httpClient.authenticator(new TokenAuthenticator());

        httpClient.addInterceptor(interceptor);
        // addHeader appends a value instead of replacing it, so a request that already carries
        // Accept or Content-Type ends up with two values for that header.
        httpClient.addInterceptor(chain -> {
            Request request1 = chain.request();
            Request.Builder builder = request1.newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json");

            // The Authorization header is added only when the stored access token is non-empty,
            // and the token is read again for each request. When the server answers unauthorized,
            // TokenAuthenticator is given the response.
            if (!(App.preference().getAccessToken().isEmpty())) {
                builder.addHeader("Authorization", "Bearer "+App.preference().getAccessToken());
            }
            Response mainResponse = chain.proceed(builder.build());

            return mainResponse;
        });
        okHttpClient = httpClient.build();
    }
}
