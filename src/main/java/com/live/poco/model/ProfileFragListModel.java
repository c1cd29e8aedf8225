/*
 * Pairs two int values, username and profile_pic, set by the constructor; the class offers only
 * getters for them.
 */
package com.live.poco.model;

public class ProfileFragListModel {

    int username, profile_pic;

    public ProfileFragListModel(int username, int profile_pic) {
        this.username = username;
        this.profile_pic = profile_pic;
    }

    public int getProfile_pic() {
        return profile_pic;
    }

    public int getUsername() {
        return username;
    }
}
