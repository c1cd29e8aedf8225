/*
 * Holds a leaderboard reply for Gson: a Boolean status and one LeaderBoardList payload, mapped to
 * the JSON keys "status" and "data".
 */
package com.live.poco.apiV2.models.leaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderBoardResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private LeaderBoardList data;

    public LeaderBoardList getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(LeaderBoardList data) {
        this.data = data;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
