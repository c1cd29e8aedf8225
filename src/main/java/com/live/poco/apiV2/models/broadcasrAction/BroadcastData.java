/*
 * Holds a broadcast summary as Gson reads it: start time, end time and duration stay the server's
 * strings, unparsed, and giftcoin is read as a number.
 */
package com.live.poco.apiV2.models.broadcasrAction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastData {
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * Boxed, so a missing giftcoin key leaves null, and unboxing it into an int then throws.
     */
    @SerializedName("giftcoin")
    @Expose
    private Integer giftcoin;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getGiftcoin() {
        return giftcoin;
    }
}
