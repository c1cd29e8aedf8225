/*
 * Wraps an explore feed reply for Gson. Paging counts and a status flag sit at the top level, and
 * under the result key there is a nested ExploreResult object rather than a flat list.
 */
package com.live.poco.data.models.feed.explore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExploreResponse {

    @SerializedName("no_page")
    @Expose
    private int noPage;
    @SerializedName("total_count")
    @Expose
    private int totalCount;
    @SerializedName("result")
    @Expose
    private ExploreResult result;
    @SerializedName("status")
    @Expose
    private boolean status;

    public int getNoPage() {
        return noPage;
    }

    public ExploreResult getResult() {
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

    public void setResult(ExploreResult result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
