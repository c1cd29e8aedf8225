/*
 * Moshi model for broadcast timing and a gift total. The timing fields stay raw strings and are
 * never parsed into times, so any format checks fall to the caller.
 */
package com.live.poco.data.models.agora;

import com.squareup.moshi.Json;

public class BroadcastActivityData {

    @Json(name = "duration")
    private String duration;

    @Json(name = "end_time")
    private String endTime;

    /**
     * Primitive int, so a missing giftcoin key leaves 0, which cannot be told apart from a real
     * zero.
     */
    @Json(name = "giftcoin")
    private int giftcoin;

    @Json(name = "start_time")
    private String startTime;

    public String getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGiftcoin() {
        return giftcoin;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiftcoin(int giftcoin) {
        this.giftcoin = giftcoin;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
