/*
 * Holds the details of one broadcast: ids, names, author data, location and counts as strings,
 * follow, block, like and request flags as strings, two separate boolean flags, and integer coin
 * and viewer level values. getLikeCountInt turns the like count into a number and returns 0 when
 * it cannot.
 */
package com.live.poco.model;

public class BroadcastDetailsItems {
    String broadcast_id,broadcast_status,broadcast_name,like_count,author_country,author_name,author_pic;
    String author_id,created_at,viewer_count,is_follow;
    /**
     * These flags stay raw strings. Nothing here checks or converts their values.
     */
    String latitude,longitude,is_block,is_like,is_requested,is_follow_button;
    /**
     * These booleans are separate from the string fields is_follow and is_block. Setting one never
     * changes the other.
     */
    boolean isFollow,isBlocked;
    /**
     * The coin and viewer level are primitive ints, so they read 0 until set.
     */
    int coin;
    int viewerLevel;

    /**
     * getLike_count never returns null, so a missing count arrives here as "". Any text that is
     * not a valid int falls into the catch and gives 0.
     */
    public int getLikeCountInt() {
        try{
            // For example, "42" gives 42. "", "1.5k" and "3000000000" (past the int range) each
            // throw and give 0.
            return Integer.parseInt(getLike_count());
        }catch (Exception e){
            return 0;
        }
    }

    public int getViewerLevel() {
        return viewerLevel;
    }

    public void setViewerLevel(int viewerLevel) {
        this.viewerLevel = viewerLevel;
    }

    public String getAuthor_country() {
        return author_country;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAuthor_pic() {
        return author_pic;
    }

    public String getBroadcast_id() {
        return broadcast_id;
    }

    public String getBroadcast_name() {
        return broadcast_name;
    }

    public String getBroadcast_status() {
        return broadcast_status;
    }

    public int getCoin() {
        return coin;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getIs_block() {
        return is_block;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getIs_follow_button() {
        return is_follow_button;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getIs_requested() {
        return is_requested;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLike_count() {
        // Turns null into "" so callers and getLikeCountInt never get null.
        return like_count == null ? "" : like_count;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getViewer_count() {
        // Turns null into "" in the same way as the like count, although the value is not
        // converted to a number here.
        return viewer_count == null ? "" : viewer_count;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setAuthor_country(String author_country) {
        this.author_country = author_country;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setAuthor_pic(String author_pic) {
        this.author_pic = author_pic;
    }

    /**
     * Only the boolean changes, and is_block keeps its string value.
     */
    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setBroadcast_id(String broadcast_id) {
        this.broadcast_id = broadcast_id;
    }

    public void setBroadcast_name(String broadcast_name) {
        this.broadcast_name = broadcast_name;
    }

    public void setBroadcast_status(String broadcast_status) {
        this.broadcast_status = broadcast_status;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Only the boolean changes, and is_follow keeps its string value.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setIs_block(String is_block) {
        this.is_block = is_block;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_follow_button(String is_follow_button) {
        this.is_follow_button = is_follow_button;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public void setIs_requested(String is_requested) {
        this.is_requested = is_requested;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setViewer_count(String viewer_count) {
        this.viewer_count = viewer_count;
    }
}
