/*
 * A reply listing blocked users, parsed by Gson. It holds a status flag, a total count as reported
 * by the server, and the entries under "result".
 */
package com.live.poco.apiV2.models.block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockListResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Taken as sent from "total_count"; nothing here ties it to result.size(), so the two can
     * differ.
     */
    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    /**
     * Null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<BlockedUserList> result = null;

    public List<BlockedUserList> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setResult(List<BlockedUserList> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
