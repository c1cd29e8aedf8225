/*
 * Holds one broadcast participant's data, filled through setters: id, name, picture, country,
 * level, reward tag, crown name and a selection flag. The id and picture thumbnail getters turn
 * null into "".
 */
package com.live.poco.model;

import com.live.poco.App;

public class BroadCastParticipantsBean {

    private String userID, userName, user_pic, user_country,created_at;
    /**
     * Unlike the other fields, this one is package-private, so classes in the same package can set
     * it without the setter.
     */
    String profilePicThumb;
    /**
     * This is a primitive int, so it reads 0 until it is set.
     */
    private int agoraId;
    /**
     * Starts false and is only changed through setSelected.
     */
    private boolean selected = false;
    private int userLevel;
    private String rewardTag;
    private String crownName ;


    public int getAgoraId() {
        return agoraId;
    }

    /**
     * Ignores every field and returns the current user's profile thumbnail from preferences, so
     * each participant returns the same value.
     */
    public String getAuthorPicFromId() {
        return App.preference().getProfileImageThumb();
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCrownName() {
        return crownName;
    }

    public String getProfilePicThumb() {
        return profilePicThumb == null ? "" : profilePicThumb;
    }

    public String getRewardTag() {
        return rewardTag;
    }

    public String getUserID() {
        return userID == null ? "" : userID;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public String getUser_country() {
        return user_country;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAgoraId(int agoraId) {
        this.agoraId = agoraId;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCrownName(String crownName) {
        this.crownName = crownName;
    }

    public void setProfilePicThumb(String profilePicThumb) {
        this.profilePicThumb = profilePicThumb;
    }

    public void setRewardTag(String rewardTag) {
        this.rewardTag = rewardTag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUser_country(String user_country) {
        this.user_country = user_country;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }
}
