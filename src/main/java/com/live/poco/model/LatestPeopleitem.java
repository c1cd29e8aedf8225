/*
 * Holds one user entry as plain fields: profile strings, flag values kept as strings, and four
 * integer counters, each with a getter and setter. Nothing is checked or converted on the way in.
 * The only derived value is getNameOrUserName, which builds a display name from whichever name
 * fields are filled.
 */
package com.live.poco.model;

public class LatestPeopleitem {

    /**
     * Flags such as user_follow_status, auto_invite, is_private and is_notify are stored as raw
     * strings, so callers must compare them as text rather than as booleans.
     */
    String user_follow_status;
    String username;
    String user_id;
    String auto_invite;
    String first_name;
    String last_name;
    String abt_desc;
    String email;
    String state;
    String role;
    String is_private;
    String is_notify;
    String country;
    String profile_pic;
    /**
     * The four counters are primitives, so an instance that is never filled reports 0 rather than
     * null.
     */
    int follower_count;
    int following_count;
    int group_count;
    int broadcast_count;
    /**
     * Leaves every string null and every count 0; all values arrive through the setters.
     */
    public LatestPeopleitem(){

    }

    public String getUser_follow_status() {
        return user_follow_status;
    }

    public void setUser_follow_status(String user_follow_status) {
        this.user_follow_status = user_follow_status;
    }
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public String getAuto_invite() {
        return auto_invite;
    }

    public void setAuto_invite(String auto_invite) {
        this.auto_invite = auto_invite;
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
    public String getAbt_desc() {
        return abt_desc;
    }

    public void setAbt_desc(String abt_desc) {
        this.abt_desc = abt_desc;
    }
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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
    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }
    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }
    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }
    public int getGroup_count() {
        return group_count;
    }

    public void setGroup_count(int group_count) {
        this.group_count = group_count;
    }
    public int getBroadcast_count() {
        return broadcast_count;
    }

    public void setBroadcast_count(int broadcast_count) {
        this.broadcast_count = broadcast_count;
    }
    /**
     * Prefers the real name and falls back to the username. For example, first "ab" and last "cd"
     * give "ab cd"; first "ab" with last null or empty gives "ab"; first empty with username "u1"
     * gives "u1". last_name is ignored whenever first_name is missing.
     */
    public String getNameOrUserName() {
        // Starts as "" so the method never returns null, even when first_name and username are
        // both null or empty.
        String name = "";
        if (this.first_name != null && !this.first_name.isEmpty())
            name = this.first_name + ((this.last_name != null && !this.last_name.isEmpty()) ? " " + this.last_name : "");
        else if(this.username != null && !this.username.isEmpty())
            name = this.username;
        return name;
    }
}
