/*
 * Plain data holder of twelve String fields, each with a getter and setter that read or store it
 * with no checks or conversion; Sender carries one of these as its data payload.
 */
package com.live.poco.view.chatView.model;

public class CHatNotification {
    /**
     * No field has an initial value, so each getter returns null until its setter has been called.
     */
    private String call_button;
    private String call_charge;
    private String chat_room_id;
    private String content;
    private String content_key;
    private String friend_id;
    private String group_id;
    private String group_name;
    private String profile_pic;
    private String title;
    private String type;
    private String username;

    public String getCall_button() {
        return call_button;
    }

    public String getCall_charge() {
        return call_charge;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public String getContent() {
        return content;
    }

    public String getContent_key() {
        return content_key;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters store the given reference as is, null included, and no field is derived from
     * another, so they can be called in any order.
     */
    public void setCall_button(String call_button) {
        this.call_button = call_button;
    }

    public void setCall_charge(String call_charge) {
        this.call_charge = call_charge;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_key(String content_key) {
        this.content_key = content_key;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
