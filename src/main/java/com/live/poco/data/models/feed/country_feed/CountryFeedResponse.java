/*
 * Holds one page of a country feed as Gson maps it from JSON: a status flag, the list of feed
 * items, and two page counters, with snake_case keys such as no_page bound to camelCase fields by
 * @SerializedName.
 */
package com.live.poco.data.models.feed.country_feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.data.models.feed.FeedResult;

import java.util.List;

public class CountryFeedResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("result")
    @Expose
    private List<FeedResult> result = null;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("no_page")
    @Expose
    private int noPage;

    public int getCount() {
        return count;
    }

    public int getNoPage() {
        return noPage;
    }

    public List<FeedResult> getResult() {
        return result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCount(int count) {
        this.count = count;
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
}
