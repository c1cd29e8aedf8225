/*
 * Carries a follow feed page deserialized by Gson: a status flag, total_count and no_page
 * counters, and the list of FeedResult items. Each field is bound to its JSON key through
 * @SerializedName and read or set through plain getters and setters.
 */
package com.live.poco.data.models.feed.follow_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.data.models.feed.FeedResult;

import java.util.List;

public class FollowResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("total_count")
    @Expose
    private int totalCount;
    @SerializedName("no_page")
    @Expose
    private int noPage;
    @SerializedName("result")
    @Expose
    private List<FeedResult> result = null;

    public int getNoPage() {
        return noPage;
    }

    public List<FeedResult> getResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isStatus() {
        return status;
    }

    public void setNoPage(int noPage) {
        this.noPage = noPage;
    }

    public void setResult(List<FeedResult> result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
