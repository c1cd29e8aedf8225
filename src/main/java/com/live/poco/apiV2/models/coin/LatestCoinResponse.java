/*
 * Reads a coin-balance reply: the status flag and totalcoin, both boxed, so either is null when
 * the server omits it.
 */
package com.live.poco.apiV2.models.coin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatestCoinResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("totalcoin")
    @Expose
    private Integer totalcoin;

    public Boolean getStatus() {
        return status;
    }

    public Integer getTotalcoin() {
        return totalcoin;
    }
}
