/*
 * Describes the state of a coin conversion as returned by the server, parsed by Gson through the
 * @SerializedName keys. Compared with the post reply in the same package, it adds a minimum
 * convertible amount and stores the rate and the ratio as primitive ints.
 */
package com.live.poco.apiV2.models.CoinConvert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinConvertResponse {

    /**
     * The fields are package-private, so classes in this package can read or set them directly and
     * bypass the accessors.
     */
    @SerializedName("available_coin")
    @Expose
    Long availableCoin;
    /**
     * A primitive int cannot hold null, so an absent key reads as 0 and cannot be told apart from
     * a real 0. The same holds for diamondToCoinRatio below.
     */
    @SerializedName("convertion_rate_percent")
    @Expose
    int convertionRatePercent;
    @SerializedName("diamond_to_coin_ratio")
    @Expose
    int diamondToCoinRatio;
    /**
     * This is a boxed Long that is null when the reply omits the key, so unboxing it into a long
     * for a comparison would throw NullPointerException.
     */
    @SerializedName("minimum_convertable_coin")
    @Expose
    Long minimumConvertableCoin;
    @SerializedName("redeemable_coin")
    @Expose
    Long redeemableCoin;
    @SerializedName("status")
    @Expose
    Boolean status;
    @SerializedName("status_message")
    @Expose
    String statusMessage;

    public Long getAvailableCoin() {
        return availableCoin;
    }

    public int getConvertionRatePercent() {
        return convertionRatePercent;
    }

    public int getDiamondToCoinRatio() {
        return diamondToCoinRatio;
    }

    public Long getMinimumConvertableCoin() {
        return minimumConvertableCoin;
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

    public void setConvertionRatePercent(int convertionRatePercent) {
        this.convertionRatePercent = convertionRatePercent;
    }

    public void setDiamondToCoinRatio(int diamondToCoinRatio) {
        this.diamondToCoinRatio = diamondToCoinRatio;
    }

    public void setMinimumConvertableCoin(Long minimumConvertableCoin) {
        this.minimumConvertableCoin = minimumConvertableCoin;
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
