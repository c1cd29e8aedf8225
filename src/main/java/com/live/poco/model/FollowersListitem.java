/*
 * Holds one entry of a followers list: name, picture, user id, privacy and two follow statuses,
 * all as strings, plus a selection flag. Every value is set and read through plain accessors.
 */
package com.live.poco.model;

public class FollowersListitem {
    /**
     * Privacy and both follow statuses stay raw strings, and nothing here checks or converts them.
     */
    String user_follow_status,name,profile_pic,user_id,acc_is_private,follower_status;
    /**
     * This is package-private, so it is visible across the package, and it starts false.
     */
    boolean selected;

    public String getAcc_is_private() {
        return acc_is_private;
    }

    public String getFollower_status() {
        return follower_status;
    }

    public String getName() {
        return name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getUser_follow_status() {
        return user_follow_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAcc_is_private(String acc_is_private) {
        this.acc_is_private = acc_is_private;
    }

    public void setFollower_status(String follower_status) {
        this.follower_status = follower_status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUser_follow_status(String user_follow_status) {
        this.user_follow_status = user_follow_status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
