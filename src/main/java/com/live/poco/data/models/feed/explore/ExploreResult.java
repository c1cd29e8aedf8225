/*
 * Splits the explore items into two Gson-bound lists of FeedResult, one read from the top3 key and
 * one from the all key.
 */
package com.live.poco.data.models.feed.explore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.data.models.feed.FeedResult;

import java.util.List;

public class ExploreResult {


    @SerializedName("top3")
    @Expose
    private List<FeedResult> top3 = null;
    @SerializedName("all")
    @Expose
    private List<FeedResult> all = null;

    public List<FeedResult> getAll() {
        return all;
    }

    public List<FeedResult> getTop3() {
        return top3;
    }

    public void setAll(List<FeedResult> all) {
        this.all = all;
    }

    public void setTop3(List<FeedResult> top3) {
        this.top3 = top3;
    }
}
