/*
 * Builds a GET request for a user's latest coin data, using the user id and access token passed by
 * the caller.
 */
package com.live.poco.api;

import androidx.annotation.NonNull;

import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiUserCoin extends ApiBase {

    public ApiUserCoin(String userId, String accessToken) {

        ENDPOINT = "https://api.backend.example/user/latestcoin";
        this.userId = userId;
        this.accessToken = accessToken;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<String, String>();
        // Unlike most requests here, the token comes from the constructor rather than
        // App.preference(), so the caller decides which session is used.
        map.put("user_id", getUserId());
        map.put("access_token",getAccessToken());

        return map;
    }

    //------params

    private String userId;

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    //------params

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

}
