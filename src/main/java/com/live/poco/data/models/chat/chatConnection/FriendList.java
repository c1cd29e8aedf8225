/*
 * Moshi model for one friend entry in a paged friend list, holding server fields plus two local
 * flags. The server fields are filled through their Json-named keys. selected and isAlreadyAdded
 * have no Json annotation, start as false and are changed only through their setters in this
 * class.
 */
package com.live.poco.data.models.chat.chatConnection;

import com.squareup.moshi.Json;

public class FriendList {

    @Json(name = "call_button")
    private int callButton;

    @Json(name = "call_charge")
    private int callCharge;

    /**
     * Held as a long, while setChatRoomId takes an int that is widened on assignment. Values
     * beyond the int range can therefore only arrive through JSON parsing.
     */
    @Json(name = "chat_room_id")
    private long chatRoomId;

    @Json(name = "gender")
    private String gender;

    @Json(name = "hive_id")
    private String hiveId;

    @Json(name = "live_permission")
    private int livePermission;

    @Json(name = "profile_pic")
    private String profilePic;

    @Json(name = "status")
    private int status;

    @Json(name = "user_id")
    private int userId;

    /**
     * Boxed Integer, unlike the other numeric fields, so a missing level key leaves null and
     * getLevel() must be null-checked before unboxing.
     */
    @Json(name = "level")
    private Integer level;

    @Json(name = "user_tag")
    private String userTag;

    @Json(name = "username")
    private String username;

    /**
     * Neither transient nor annotated, so Moshi's reflective adapter still reads and writes it
     * under the key "selected". It defaults to false when that key is absent.
     */
    private boolean selected = false;

    /**
     * Like selected, it is serialized under its Java field name, isAlreadyAdded, and this
     * initializer supplies false as the default.
     */
    private boolean isAlreadyAdded = false;

    public int getCallButton() {
        return callButton;
    }

    public int getCallCharge() {
        return callCharge;
    }

    public long getChatRoomId() {
        return chatRoomId;
    }

    public String getGender() {
        return gender;
    }

    public String getHiveId() {
        return hiveId;
    }

    public Integer getLevel() {
        return level;
    }

    public int getLivePermission() {
        return livePermission;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCallButton(int callButton) {
        this.callButton = callButton;
    }

    public void setCallCharge(int callCharge) {
        this.callCharge = callCharge;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHiveId(String hiveId) {
        this.hiveId = hiveId;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLivePermission(int livePermission) {
        this.livePermission = livePermission;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isAlreadyAdded() {
        return isAlreadyAdded;
    }

    public void setAlreadyAdded(boolean alreadyAdded) {
        isAlreadyAdded = alreadyAdded;
    }
}
