package com.live.poco.apiV2.models.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Earnings reply with a status flag and a total_earn value; both are boxed, so a missing key reads
 * back as null, not false or 0.
 */
public class TotalEarnResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("total_earn")
    @Expose
    private Integer totalEarn;

    public Boolean getStatus() {
        return status;
    }

    public Integer getTotalEarn() {
        return totalEarn;
    }
}
