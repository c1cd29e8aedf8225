/*
 * Gson target for a search reply: a list of TrendingPeopleItem under "result", a status flag and a
 * "total" count, all reached through plain getters and setters.
 */
package com.live.poco.apiV2.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.model.TrendingPeopleItem;

import java.util.List;

public class SearchResponse {

	/**
	 * Stays null, not empty, when the reply has no "result" key, so callers must check before
	 * iterating.
	 */
	@SerializedName("result")
	@Expose
	private List<TrendingPeopleItem> result = null;
	@SerializedName("status")
	@Expose
	private Boolean status;
	@SerializedName("total")
	@Expose
	private Integer total;

	public List<TrendingPeopleItem> getResult() {
		return result;
	}

	public Boolean getStatus() {
		return status;
	}

	public Integer getTotal() {
		return total;
	}

	public void setResult(List<TrendingPeopleItem> result) {
		this.result = result;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

}
