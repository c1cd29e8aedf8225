package com.live.poco.apiV2.models.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Token reply with a status flag and a list of TokenData. To reach a refresh token, callers index
 * into the list, which can be null or empty.
 */
public class TokenResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<TokenData> data;

    public Boolean getStatus() {
        return status;
    }

    public List<TokenData> getData() {
        return data;
    }
}
