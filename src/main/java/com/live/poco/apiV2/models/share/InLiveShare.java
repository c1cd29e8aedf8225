/*
 * Gson model of four Strings, holding a broadcast id, a message, a user id and friend ids under
 * snake_case keys. The setters let it be built by hand, and the getters read it back after Gson
 * fills it.
 */
package com.live.poco.apiV2.models.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InLiveShare {

	/**
	 * The field keeps the snake_case name broadcast_id, so its accessors are getBroadcast_id and
	 * setBroadcast_id, unlike the camelCase accessors of the other fields.
	 */
	@SerializedName("broadcast_id")
	@Expose
	private String broadcast_id;
	@SerializedName("message")
	@Expose
	private String message;
	@SerializedName("user_id")
	@Expose
	private String userId;
	/**
	 * "friend_ids" is a single String, not a list, so a caller with several ids has to pack them
	 * into this one string.
	 */
	@SerializedName("friend_ids")
	@Expose
	private String friendIds;

	public String getBroadcast_id() {
		return broadcast_id;
	}

	public String getFriendIds() {
		return friendIds;
	}

	public String getMessage() {
		return message;
	}

	public String getUserId() {
		return userId;
	}

	public void setBroadcast_id(String broadcast_id) {
		this.broadcast_id = broadcast_id;
	}

	public void setFriendIds(String friendIds) {
		this.friendIds = friendIds;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
