/*
 * Holds the Moshi-mapped profile record inside an edit-profile reply. It carries identity and
 * contact text, counters, wallet-style numbers and several int-coded settings, plus a nested
 * streaming-server block. Moshi fills each field by its @Json key. Primitive ints fall back to 0
 * and object fields to null when a key is missing. The getters and setters only read and write the
 * fields, with no checks or conversions, so any range or format rule belongs to the caller.
 */
package com.live.poco.data.models;

import com.squareup.moshi.Json;

import java.util.List;

public class EditProfileDetailsResponse {
    /**
     * Nested object with the streaming host settings; it is null if the "wowza" key is absent, so
     * callers must check it before reading host or port.
     */
    @Json(name = "wowza")
    private EditProfileWowzaResponse wowza;

    /**
     * Primitive, so an absent "level" reads as 0 and can't be told apart from a real level of 0.
     */
    @Json(name = "level")
    private int level;

    @Json(name = "first_name")
    private String firstName;

    @Json(name = "last_name")
    private String lastName;

    @Json(name = "username")
    private String username;

    @Json(name = "profile_pic")
    private String profilePic;

    /**
     * Kept as the raw server string; nothing here parses or checks its date format.
     */
    @Json(name = "date_of_birth")
    private String dateOfBirth;

    @Json(name = "gender")
    private String gender;

    /**
     * Numeric id, kept apart from the string userid further down; the two are separate keys and
     * are never compared or synced here.
     */
    @Json(name = "id")
    private int id;

    @Json(name = "email")
    private String email;

    /**
     * An int code, not a boolean, so callers compare its value directly; a missing key gives 0.
     */
    @Json(name = "is_private")
    private int is_private;

    @Json(name = "point")
    private int point;

    /**
     * Coins, points and giftcoin are separate ints with no shared total or limit here, and each is
     * 0 when its key is absent.
     */
    @Json(name = "coins")
    private int coins;

    @Json(name = "giftcoin")
    private int giftcoin;

    /**
     * Another int-coded setting that defaults to 0 when missing; its getter is named getIsNotify.
     */
    @Json(name = "is_notify")
    private int is_notify;

    @Json(name = "usernamemsg")
    private String usernamemsg;

    @Json(name = "bio")
    private String bio;

    /**
     * Mapped from "old_access_token" even though the Java name reads odl; the accessors use the
     * same odl spelling.
     */
    @Json(name = "old_access_token")
    private String odlAccessToken;

    /**
     * The follower, following and broadcast counters are plain ints copied from the reply and
     * never recounted locally.
     */
    @Json(name = "following_count")
    private int followingCount;


    @Json(name = "follower_count")
    private int followerCount;

    @Json(name = "broadcast_count")
    private int broadcastCount;

    @Json(name = "country")
    private String country;

    @Json(name = "state")
    private String state;

    /**
     * String id from "userid", separate from the numeric id field.
     */
    @Json(name = "userid")
    private String userid;

    /**
     * Starts as null and stays null when "speak" is absent, so callers iterating it must check for
     * null; an empty JSON array gives an empty list instead.
     */
    @Json(name = "speak")
    private List<String> speak = null;

    /**
     * The live, invite, broadcast-id and role fields are int codes that read as 0 when missing; no
     * mapping of their values exists in this class.
     */
    @Json(name = "live_permission")
    private int livePermission;

    @Json(name = "auto_invite")
    private int autoInvite;

    @Json(name = "is_broadcast_id")
    private int isBroadcastId;

    @Json(name = "role")
    private int role;

    @Json(name = "group_count")
    private int groupCount;

    /**
     * Kept as a string code; null when the key is missing.
     */
    @Json(name = "presenter_type")
    private String presenterType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPresenterType() {
        return presenterType;
    }

    public void setPresenterType(String presenterType) {
        this.presenterType = presenterType;
    }

    public EditProfileWowzaResponse getWowza() {
        return wowza;
    }

    public void setWowza(EditProfileWowzaResponse wowza) {
        this.wowza = wowza;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Exposes the snake_case field is_private under a camelCase name; the value is returned
     * unchanged.
     */
    public int getIsPrivate() {
        return is_private;
    }

    public void setIsPrivate(int is_private) {
        this.is_private = is_private;
    }

    public int getGiftcoin() {
        return giftcoin;
    }

    public void setGiftcoin(int giftcoin) {
        this.giftcoin = giftcoin;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getIsNotify() {
        return is_notify;
    }

    public void setIsNotify(int is_notify) {
        this.is_notify = is_notify;
    }

    public String getUsernamemsg() {
        return usernamemsg;
    }

    public void setUsernamemsg(String usernamemsg) {
        this.usernamemsg = usernamemsg;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getOdlAccessToken() {
        return odlAccessToken;
    }

    public void setOdlAccessToken(String odlAccessToken) {
        this.odlAccessToken = odlAccessToken;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getBroadcastCount() {
        return broadcastCount;
    }

    public void setBroadcastCount(int broadcastCount) {
        this.broadcastCount = broadcastCount;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


    public List<String> getSpeak() {
        return speak;
    }

    public void setSpeak(List<String> speak) {
        this.speak = speak;
    }

    public int getLivePermission() {
        return livePermission;
    }

    public void setLivePermission(int livePermission) {
        this.livePermission = livePermission;
    }

    public int getAutoInvite() {
        return autoInvite;
    }

    public void setAutoInvite(int autoInvite) {
        this.autoInvite = autoInvite;
    }

    public int getIsBroadcastId() {
        return isBroadcastId;
    }

    public void setIsBroadcastId(int isBroadcastId) {
        this.isBroadcastId = isBroadcastId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }
}
