/*
 * Holds one trending-people entry as Gson reads it from a server response; the class does no
 * parsing or checks of its own. @SerializedName binds each field to a JSON key. A missing key
 * leaves an int field at 0, is_block at false and a String field at null. getGender is the only
 * getter that turns null into "".
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendingPeopleItem {
    @SerializedName("user_id")
    @Expose
    String user_id;
    @SerializedName("username")
    @Expose
    String username;
    @SerializedName("first_name")
    @Expose
    String first_name;
    @SerializedName("last_name")
    @Expose
    String last_name;
    @SerializedName("email")
    @Expose
    String email;
    @SerializedName("profile_pic")
    @Expose
    String profile_pic;
    @SerializedName("gender")
    @Expose
    String gender;
    /**
     * The four counts are plain ints that default to 0 when absent, unlike Profile, where counts
     * arrive as text and are parsed.
     */
    @SerializedName("following_count")
    @Expose
    int following_count;
    @SerializedName("broadcast_count")
    @Expose
    int broadcast_count;
    @SerializedName("follower_count")
    @Expose
    int follower_count;
    @SerializedName("group_count")
    @Expose
    int group_count;
    /**
     * Holds the follow status as raw text; nothing in this class interprets it.
     */
    @SerializedName("user_follow_status")
    @Expose
    String user_follow_status;
    @SerializedName("role")
    @Expose
    String role;
    /**
     * is_private and is_notify are stored as text rather than booleans, so callers must compare
     * the string themselves.
     */
    @SerializedName("is_private")
    @Expose
    String is_private;
    @SerializedName("is_notify")
    @Expose
    String is_notify;
    @SerializedName("country")
    @Expose
    String country;
    /**
     * is_block, unlike is_private, is read as a JSON boolean; a missing key leaves it false.
     */
    @SerializedName("is_block")
    @Expose
    boolean is_block;
    @SerializedName("state")
    @Expose
    String state;
    /**
     * The JSON key "level" fills userLevel. user_tag and live_permission likewise map to
     * camel-case fields, whose accessors are placed first in the class.
     */
    @SerializedName("level")
    @Expose
    int userLevel;
    @SerializedName("user_tag")
    @Expose
    String userTag;
    @SerializedName("live_permission")
    @Expose
    int livePermission;

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public int getLivePermission() {
        return livePermission;
    }

    public void setLivePermission(int livePermission) {
        this.livePermission = livePermission;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    /**
     * Null-safe: a missing gender gives "".
     */
    public String getGender() {
        return gender == null ? "" : gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    public int getBroadcast_count() {
        return broadcast_count;
    }

    public void setBroadcast_count(int broadcast_count) {
        this.broadcast_count = broadcast_count;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public int getGroup_count() {
        return group_count;
    }

    public void setGroup_count(int group_count) {
        this.group_count = group_count;
    }

    public String getUser_follow_status() {
        return user_follow_status;
    }

    public void setUser_follow_status(String user_follow_status) {
        this.user_follow_status = user_follow_status;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getIs_private() {
        return is_private;
    }

    public void setIs_private(String is_private) {
        this.is_private = is_private;
    }

    public String getIs_notify() {
        return is_notify;
    }

    public void setIs_notify(String is_notify) {
        this.is_notify = is_notify;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isIs_block() {
        return is_block;
    }

    public void setIs_block(boolean is_block) {
        this.is_block = is_block;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
