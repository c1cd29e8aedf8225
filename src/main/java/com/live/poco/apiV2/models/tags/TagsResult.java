/*
 * One tag entry inside TagsResponse: an integer id, a name, a count and two timestamps, each
 * mapped from its snake_case JSON key and reached through plain accessors.
 */
package com.live.poco.apiV2.models.tags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagsResult {

	@SerializedName("channel_id")
	@Expose
	private Integer channelId;
	@SerializedName("channel_name")
	@Expose
	private String channelName;
	/**
	 * Both timestamps are kept as raw Strings exactly as sent; no date parsing happens here, so
	 * callers must parse them themselves.
	 */
	@SerializedName("created_at")
	@Expose
	private String createdAt;
	@SerializedName("updated_at")
	@Expose
	private String updatedAt;
	/**
	 * "channel_count" is a boxed Integer that is null if missing, and it is held apart from the
	 * total_count of TagsResponse.
	 */
	@SerializedName("channel_count")
	@Expose
	private Integer channelCount;

	public Integer getChannelCount() {
		return channelCount;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setChannelCount(Integer channelCount) {
		this.channelCount = channelCount;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

}
