package com.live.poco.apiV2.models.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single refresh_token string that Gson reads from each entry of the token reply.
 */
public class TokenData {
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }
}
