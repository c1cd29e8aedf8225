/*
 * Top-level reply for broadcast figures: a status, one BroadcastDetailData block, and coin totals
 * (total, today, weekly, available, redeemed, withdrawn) that arrive as strings. enableExchange
 * and minimumConvertableCoin are boxed, so they are null when absent and need a check before
 * unboxing.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastDetailResponse {
    /**
     * status is a primitive, so a missing key reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("data")
    @Expose
    private BroadcastDetailData data;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("today")
    @Expose
    private String today;
    @SerializedName("weekly")
    @Expose
    private String weekly;
    @SerializedName("available_coin")
    @Expose
    private String availableCoin;
    @SerializedName("redeemed_coin")
    @Expose
    private String redeemedCoin;
    @SerializedName("withdrawn_coin")
    @Expose
    private String withdrawnCoin;
    @SerializedName("enable_exchange")
    @Expose
    private Boolean enableExchange;
    /**
     * A Long holds coin counts beyond the int range; unboxing it while null throws
     * NullPointerException.
     */
    @SerializedName("minimum_convertable_coin")
    @Expose
    private Long minimumConvertableCoin;

    public boolean isStatus() {
        return status;
    }

    public BroadcastDetailData getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    public String getToday() {
        return today;
    }

    public String getWeekly() {
        return weekly;
    }

    public String getAvailableCoin() {
        return availableCoin;
    }

    public String getRedeemedCoin() {
        return redeemedCoin;
    }

    public String getWithdrawnCoin() {
        return withdrawnCoin;
    }

    public Boolean getEnableExchange() {
        return enableExchange;
    }

    public Long getMinimumConvertableCoin() {
        return minimumConvertableCoin;
    }
}
