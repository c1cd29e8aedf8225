package com.live.poco.apiV2.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Group record that works both ways: Gson can fill it from a response, and the setters let callers
 * build one to send. Every field is a String, and Gson's default settings leave out any field that
 * is still null when writing.
 */
public class GroupModel {
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Holds several users in a single String under user_ids, apart from the single user_id above,
     * and is sent as whatever string the caller sets.
     */
    @SerializedName("user_ids")
    @Expose
    private String userIds;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
