/*
 * Holds one user row of a follow list as Gson reads it, plus state the app keeps itself. Most
 * fields have a getter and a setter, so screens can build or edit rows; the group and type fields
 * can only be set. selected has no @SerializedName or @Expose and changes only through
 * setSelected.
 */
package com.live.poco.apiV2.models.follow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowData {
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    /**
     * hive_id is kept as a String, unlike the Integer userId.
     */
    @SerializedName("hive_id")
    @Expose
    private String hiveId;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("user_tag")
    @Expose
    private String userTag;
    /**
     * The JSON key is acc_is_private while the field and its accessors say isPrivate; renaming the
     * field is safe only while the annotation keeps that key.
     */
    @SerializedName("acc_is_private")
    @Expose
    private Integer isPrivate;
    /**
     * Follower and follow statuses are Integer codes, null when absent; compare them with equals
     * or null-check before unboxing.
     */
    @SerializedName("follower_status")
    @Expose
    private Integer followerStatus;
    @SerializedName("user_follow_status")
    @Expose
    private Integer userFollowStatus;
    /**
     * Group id, group name, type and created_at have setters but no getters here, so nothing in
     * this class reads them back.
     */
    @SerializedName("group_id")
    @Expose
    private String grp_id;
    @SerializedName("group_name")
    @Expose
    private String grp_name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * A primitive that starts false on a new object, so unlike the boxed fields it never holds
     * null.
     */
    private boolean selected;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getHiveId() {
        return hiveId;
    }

    public void setHiveId(String hiveId) {
        this.hiveId = hiveId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getUserTag() {
        return userTag;
    }

    public Integer getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Integer isPrivate) {
        this.isPrivate = isPrivate;
    }

    public Integer getFollowerStatus() {
        return followerStatus;
    }

    public void setFollowerStatus(Integer followerStatus) {
        this.followerStatus = followerStatus;
    }

    public Integer getUserFollowStatus() {
        return userFollowStatus;
    }

    public void setUserFollowStatus(Integer userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

    public void setGrp_id(String grp_id) {
        this.grp_id = grp_id;
    }

    public void setGrp_name(String grp_name) {
        this.grp_name = grp_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
