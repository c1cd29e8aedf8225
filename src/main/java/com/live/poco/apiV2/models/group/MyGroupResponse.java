/*
 * Gson model for a paged list of the user's groups. It carries the status flag, the page and total
 * counts, and GroupsListitem rows from the model package.
 */
package com.live.poco.apiV2.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.model.GroupsListitem;

import java.util.List;

public class MyGroupResponse {
    /**
     * An Integer here, while GlobalGroupResponse reads its "no_page" as a String.
     */
    @SerializedName("no_page")
    @Expose
    private Integer noPage;

    /**
     * Null when "result" is missing, and the rows are of a type declared outside this package.
     */
    @SerializedName("result")
    @Expose
    private List<GroupsListitem> result = null;

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    public Integer getNoPage() {
        return noPage;
    }

    public List<GroupsListitem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setNoPage(Integer noPage) {
        this.noPage = noPage;
    }

    public void setResult(List<GroupsListitem> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
