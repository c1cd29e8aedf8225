/*
 * Gson model of one friend entry: id, name, picture, the hive_id string, gender, level, tag,
 * status and three integer call or live values. Every JSON field is boxed or a String, so a
 * missing key stays null. Two public flags with no JSON key hold selection state in the client,
 * and both start false.
 */
package com.live.poco.remote.data.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendListNew {
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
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
     * A String here, unlike the Boolean status fields of the reply models.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("live_permission")
    @Expose
    private Integer livePermission;
    @SerializedName("call_button")
    @Expose
    private Integer callButton;
    @SerializedName("call_charge")
    @Expose
    private Integer callCharge;
    /**
     * Public and boxed, so it can be assigned null directly or through setSelected. getSelected
     * then returns null, and code that unboxes it must check for that.
     */
    public Boolean isSelected = false;
    /**
     * Primitive, with no getter or setter. Callers read and write the field directly.
     */
    public boolean alreadyAdded = false;

    public Boolean getSelected() {
        return isSelected;
    }

    /**
     * Takes a boxed value, so null is accepted and stored as is.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    /**
     * userTag has a getter but no setter, unlike the other JSON fields, so only Gson's reflection
     * fills it.
     */
    public String getUserTag() {
        return userTag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getLivePermission() {
        return livePermission;
    }

    public void setLivePermission(Integer livePermission) {
        this.livePermission = livePermission;
    }

    public Integer getCallButton() {
        return callButton;
    }

    public void setCallButton(Integer callButton) {
        this.callButton = callButton;
    }

    public Integer getCallCharge() {
        return callCharge;
    }

    public void setCallCharge(Integer callCharge) {
        this.callCharge = callCharge;
    }
}
