/*
 * Gson model of one package: id, price, coin count and points. The id and price are ints and the
 * coin count is a long, so a missing key reads as 0. Points is boxed and stays null.
 */
package com.live.poco.model.coinTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageList {
    @SerializedName("package_id")
    @Expose
    private int packageId;
    @SerializedName("package_price")
    @Expose
    private int packagePrice;
    @SerializedName("no_of_coins")
    @Expose
    private long noOfCoins;
    @SerializedName("points")
    @Expose
    private Integer points;

    public int getPackageId() {
        return packageId;
    }

    public int getPackagePrice() {
        return packagePrice;
    }

    public long getNoOfCoins() {
        return noOfCoins;
    }

    public Integer getPoints() {
        return points;
    }
}
