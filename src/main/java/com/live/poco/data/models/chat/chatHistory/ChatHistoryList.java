/*
 * Describes one row of a chat list as Moshi reads it from JSON: room and group ids, a group name,
 * a message string, a date string, a key, a user name, a profile picture and a friend id, plus the
 * integers call_button, call_charge and live_permission. ChatHistoryResponse carries a list of
 * these rows. Every field except isUnread is tied to a JSON key. Because the reflective adapter
 * sets fields directly, values are stored as received, with missing string keys left null and
 * missing numbers left 0.
 */
package com.live.poco.data.models.chat.chatHistory;

import com.squareup.moshi.Json;

public class ChatHistoryList {

    @Json(name = "chat_room_id")
    private long chatRoomId;

    @Json(name = "group_id")
    private int groupId;

    @Json(name = "group_name")
    private String groupName;

    @Json(name = "message")
    private String message;

    @Json(name = "date")
    private String date;

    @Json(name = "key")
    private String key;

    @Json(name = "username")
    private String username;

    @Json(name = "profile_pic")
    private String profilePic;

    @Json(name = "friend_id")
    private int friendId;

    /**
     * These arrive as plain ints, so a missing key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @Json(name = "call_button")
    private int callButton;

    @Json(name = "call_charge")
    private int callCharge;

    @Json(name = "live_permission")
    private int livePermission;

    /**
     * Marked transient, so Moshi neither reads nor writes it: every parsed row starts false, only
     * setUnread changes it, and the value is lost if the row is serialized and parsed again.
     */
    private transient boolean isUnread;

    public long getChatRoomId() {
        return chatRoomId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getUsername() {
        return username;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getKey() {
        return key;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getFriendId() {
        return friendId;
    }

    public int getCallButton() {
        return callButton;
    }

    public int getCallCharge() {
        return callCharge;
    }

    public int getLivePermission() {
        return livePermission;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setChatRoomId(long chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setCallButton(int callButton) {
        this.callButton = callButton;
    }

    public void setCallCharge(int callCharge) {
        this.callCharge = callCharge;
    }

    public void setLivePermission(int livePermission) {
        this.livePermission = livePermission;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }
}
