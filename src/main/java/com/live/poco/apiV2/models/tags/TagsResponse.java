/*
 * Gson target for a paged tags reply: a status flag, the "no_page" and "total_count" integers, and
 * a list of TagsResult entries under "result".
 */
package com.live.poco.apiV2.models.tags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagsResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;
	/**
	 * "no_page" and "total_count" are stored as received; nothing here derives either one from the
	 * other or from the size of result.
	 */
	@SerializedName("no_page")
	@Expose
	private Integer noPage;
	@SerializedName("total_count")
	@Expose
	private Integer totalCount;
	/**
	 * Null, not empty, when "result" is absent from the reply.
	 */
	@SerializedName("result")
	@Expose
	private List<TagsResult> result = null;

	public Integer getNoPage() {
		return noPage;
	}

	public List<TagsResult> getResult() {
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

	public void setResult(List<TagsResult> result) {
		this.result = result;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

}
