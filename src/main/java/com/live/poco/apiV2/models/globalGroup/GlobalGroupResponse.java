/*
 * Gson model for a paged list of global groups: the status flag, the page and total counts, and
 * the group rows. Gson fills the fields straight from JSON keys, and callers read them through the
 * getters.
 */
package com.live.poco.apiV2.models.globalGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalGroupResponse {
    /**
     * This page value is a String here, while MyGroupResponse keeps its own no_page as an Integer.
     * Parse it before doing arithmetic on it.
     */
    @SerializedName("no_page")
    @Expose
    private String noPage;

    /**
     * Left null when the response has no "result" key, so check for null before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<GlobalGroupResult> result = null;

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    public String getNoPage() {
        return noPage;
    }

    public List<GlobalGroupResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setNoPage(String noPage) {
        this.noPage = noPage;
    }

    public void setResult(List<GlobalGroupResult> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
