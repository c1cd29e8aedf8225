/*
 * Holds one page of upcoming live items as read by Gson: a status flag, the FeedResult list, and
 * three counters. The next_page counter sits beside the no_page and total_count fields that the
 * other feed replies also carry.
 */
package com.live.poco.data.models.feed.next_live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.data.models.feed.FeedResult;

import java.util.List;

public class NextLiveResponse {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("next_page")
    @Expose
    private int nextPage;
    @SerializedName("no_page")
    @Expose
    private int noPage;
    @SerializedName("total_count")
    @Expose
    private int totalCount;
    @SerializedName("result")
    @Expose
    private List<FeedResult> result = null;

    public int getNextPage() {
        return nextPage;
    }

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

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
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
