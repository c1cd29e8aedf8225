/*
 * One leaderboard period: a "top3" list and an "all" list of AllList entries. LeaderBoardList
 * holds eight of these, and HostWeeklyConverter stores each one as JSON.
 */
package com.live.poco.apiV2.models.leaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostWeekly {
    /**
     * Each list is null when its key is absent. The two lists are filled on their own, with no
     * link between them.
     */
    @SerializedName("top3")
    @Expose
    private List<Top3> top3 = null;

    @SerializedName("all")
    @Expose
    private List<AllList> all = null;

    public List<AllList> getAll() {
        return all;
    }

    public List<Top3> getTop3() {
        return top3;
    }

    public void setAll(List<AllList> all) {
        this.all = all;
    }

    public void setTop3(List<Top3> top3) {
        this.top3 = top3;
    }
}
