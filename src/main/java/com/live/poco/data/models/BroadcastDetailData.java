/*
 * Holds one block of broadcast statistics read by Gson: a month, gift coins, overall duration and
 * the video, audio and multi durations, and a day count. The durations arrive as strings, so
 * callers parse or format them.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastDetailData {
    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("giftcoin")
    @Expose
    private String giftcoin;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * This is the only numeric field and it is a primitive int, so a missing days key reads as 0
     * rather than null.
     */
    @SerializedName("days")
    @Expose
    private int days;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    @SerializedName("audio_duration")
    @Expose
    private String audioDuration;
    @SerializedName("multi_duration")
    @Expose
    private String multiDuration;

    public String getMonth() {
        return month;
    }

    public String getGiftcoin() {
        return giftcoin;
    }

    public String getDuration() {
        return duration;
    }

    public int getDays() {
        return days;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public String getMultiDuration() {
        return multiDuration;
    }
}
