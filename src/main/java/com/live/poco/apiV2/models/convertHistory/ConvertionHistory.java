/*
 * Holds one conversion-history entry as Gson reads it: coin and diamond amounts as Long, and the
 * date as the server's string, unparsed.
 */
package com.live.poco.apiV2.models.convertHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConvertionHistory {
    @SerializedName("coin")
    @Expose
    private Long coin;
    @SerializedName("diamond")
    @Expose
    private Long diamond;
    @SerializedName("date")
    @Expose
    private String date;

    public Long getCoin() {
        return coin;
    }

    public Long getDiamond() {
        return diamond;
    }

    public String getDate() {
        return date;
    }
}
