/*
 * Holds the server's reply to a coin conversion request. Gson fills it from the JSON keys named in
 * each @SerializedName, and callers read the result through the getters. Every field is a boxed
 * type, so a key missing from the reply makes its getter return null, not zero or false.
 */
package com.live.poco.apiV2.models.CoinConvert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinConvertPostResponse {

    @SerializedName("available_coin")
    @Expose
    private Long availableCoin;
    /**
     * The key string must match the server's spelling exactly, or the value stays null; the Java
     * field name can change freely.
     */
    @SerializedName("convertion_rate_percent")
    @Expose
    private Integer convertionRatePercent;
    @SerializedName("diamond_to_coin_ratio")
    @Expose
    private Integer diamondToCoinRatio;
    @SerializedName("redeemable_coin")
    @Expose
    private Long redeemableCoin;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    public Long getAvailableCoin() {
        return availableCoin;
    }

    public Integer getConvertionRatePercent() {
        return convertionRatePercent;
    }

    public Integer getDiamondToCoinRatio() {
        return diamondToCoinRatio;
    }

    public Long getRedeemableCoin() {
        return redeemableCoin;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setAvailableCoin(Long availableCoin) {
        this.availableCoin = availableCoin;
    }

    public void setConvertionRatePercent(Integer convertionRatePercent) {
        this.convertionRatePercent = convertionRatePercent;
    }

    public void setDiamondToCoinRatio(Integer diamondToCoinRatio) {
        this.diamondToCoinRatio = diamondToCoinRatio;
    }

    public void setRedeemableCoin(Long redeemableCoin) {
        this.redeemableCoin = redeemableCoin;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
