/*
 * Models a home feed reply as Gson fills it: a status flag, paging counters under no_page and
 * total_count, and the FeedResult items under result. Gson sets the fields by reflection, and
 * callers read them back through the getters.
 */
package com.live.poco.data.models.feed.home_feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.data.models.feed.FeedResult;

import java.util.List;

public class HomeFeedResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("no_page")
    @Expose
    private int noPage;
    @SerializedName("total_count")
    @Expose
    private int totalCount;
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
