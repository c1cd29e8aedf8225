/*
 * Flat Gson target for the user record nested in SettingsResponse, covering identity, profile
 * text, counters and several integer settings fields. Every field is boxed, so any key missing
 * from the JSON leaves null rather than 0. Each getter and setter only reads or writes its one
 * field, with no checks or conversion, so values are kept as they were parsed. Java field names
 * can be changed freely because @SerializedName fixes the JSON key.
 */
package com.live.poco.apiV2.models.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsUserDetails {

	@SerializedName("bio")
	@Expose
	private String bio;
	/**
	 * "user_id" and the separate "userid" key below are two distinct fields of different types,
	 * Integer here and String there; Gson fills each only from its own key, so one can be null
	 * while the other is set.
	 */
	@SerializedName("user_id")
	@Expose
	private Integer userId;
	@SerializedName("follower_count")
	@Expose
	private Integer followerCount;
	@SerializedName("country")
	@Expose
	private String country;
	@SerializedName("last_name")
	@Expose
	private String lastName;
	@SerializedName("username")
	@Expose
	private String username;
	@SerializedName("email")
	@Expose
	private String email;
	/**
	 * Read by getUserid, which differs from getUserId only in the case of one letter and returns a
	 * String instead of an Integer.
	 */
	@SerializedName("userid")
	@Expose
	private String userid;
	/**
	 * Typed Integer rather than Boolean, as are is_notify, is_private and live_permission, so the
	 * JSON must send a number here; a JSON true or false in these keys would fail to parse.
	 */
	@SerializedName("is_auto_group_invite")
	@Expose
	private Integer isAutoGroupInvite;
	@SerializedName("gender")
	@Expose
	private String gender;
	@SerializedName("level")
	@Expose
	private Integer level;
	@SerializedName("state")
	@Expose
	private String state;
	@SerializedName("is_notify")
	@Expose
	private Integer isNotify;
	@SerializedName("group_count")
	@Expose
	private Integer groupCount;
	@SerializedName("following_count")
	@Expose
	private Integer followingCount;
	/**
	 * Stored exactly as received from "access_token" and returned unchanged by getAccessToken.
	 */
	@SerializedName("access_token")
	@Expose
	private String accessToken;
	@SerializedName("first_name")
	@Expose
	private String firstName;
	@SerializedName("role")
	@Expose
	private Integer role;
	@SerializedName("is_private")
	@Expose
	private Integer isPrivate;
	@SerializedName("live_permission")
	@Expose
	private Integer livePermission;
	@SerializedName("profilepic")
	@Expose
	private String profilepic;
	@SerializedName("broadcast_count")
	@Expose
	private Integer broadcastCount;
	/**
	 * "point" and "giftcoin" are separate Integer values; nothing in this class relates or sums
	 * them.
	 */
	@SerializedName("point")
	@Expose
	private Integer point;
	@SerializedName("giftcoin")
	@Expose
	private Integer giftcoin;

	public String getAccessToken() {
		return accessToken;
	}

	public String getBio() {
		return bio;
	}

	public Integer getBroadcastCount() {
		return broadcastCount;
	}

	public String getCountry() {
		return country;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public Integer getFollowerCount() {
		return followerCount;
	}

	public Integer getFollowingCount() {
		return followingCount;
	}

	public String getGender() {
		return gender;
	}

	public Integer getGiftcoin() {
		return giftcoin;
	}

	public Integer getGroupCount() {
		return groupCount;
	}

	public Integer getIsAutoGroupInvite() {
		return isAutoGroupInvite;
	}

	public Integer getIsNotify() {
		return isNotify;
	}

	public Integer getIsPrivate() {
		return isPrivate;
	}

	public String getLastName() {
		return lastName;
	}

	public Integer getLevel() {
		return level;
	}

	public Integer getLivePermission() {
		return livePermission;
	}

	public Integer getPoint() {
		return point;
	}

	public String getProfilepic() {
		return profilepic;
	}

	public Integer getRole() {
		return role;
	}

	public String getState() {
		return state;
	}

	/**
	 * Returns the Integer from "user_id"; getUserid returns the String from "userid".
	 */
	public Integer getUserId() {
		return userId;
	}

	public String getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setBio(String bio) {
		this.bio = bio;
	}

	public void setBroadcastCount(Integer broadcastCount) {
		this.broadcastCount = broadcastCount;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setFollowerCount(Integer followerCount) {
		this.followerCount = followerCount;
	}

	public void setFollowingCount(Integer followingCount) {
		this.followingCount = followingCount;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGiftcoin(Integer giftcoin) {
		this.giftcoin = giftcoin;
	}

	public void setGroupCount(Integer groupCount) {
		this.groupCount = groupCount;
	}

	public void setIsAutoGroupInvite(Integer isAutoGroupInvite) {
		this.isAutoGroupInvite = isAutoGroupInvite;
	}

	public void setIsNotify(Integer isNotify) {
		this.isNotify = isNotify;
	}

	public void setIsPrivate(Integer isPrivate) {
		this.isPrivate = isPrivate;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setLivePermission(Integer livePermission) {
		this.livePermission = livePermission;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}

	public void setProfilepic(String profilepic) {
		this.profilepic = profilepic;
	}

	public void setRole(Integer role) {
		this.role = role;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
