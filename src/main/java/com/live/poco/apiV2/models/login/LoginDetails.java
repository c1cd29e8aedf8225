/*
 * Profile and session data that the login reply carries under its details key. Gson fills every
 * field and the class offers only getters, so the values stay as the server sent them. Each field
 * is boxed, so any key absent from the JSON reads back as null, not zero or false. The
 * identifiers, tokens, flags and counts are all read from here after a successful login.
 */
package com.live.poco.apiV2.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDetails {
    /**
     * Typed Integer here, while several request bodies in this package send user_id as a String,
     * so callers convert between the two when they pass it on.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("hive_id")
    @Expose
    private String hiveId;
    @SerializedName("firebase_uid")
    @Expose
    private String firebaseUid;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Both the current access_token and old_access_token are kept, and each can be read on its
     * own; which one a caller needs is decided outside this class.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("old_access_token")
    @Expose
    private String oldAccessToken;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("role")
    @Expose
    private Integer role;
    /**
     * is_private, is_notify and auto_invite are numeric Integer flags, not Booleans, so callers
     * compare them to numbers and handle null when a key is missing.
     */
    @SerializedName("is_private")
    @Expose
    private Integer isPrivate;
    @SerializedName("is_notify")
    @Expose
    private Integer isNotify;
    @SerializedName("auto_invite")
    @Expose
    private Integer autoInvite;
    /**
     * These counts are Integer here, while ProfileDetails declares the same keys as String, so
     * code that moves values between the two models must convert them.
     */
    @SerializedName("follower_count")
    @Expose
    private Integer followerCount;
    @SerializedName("following_count")
    @Expose
    private Integer followingCount;
    @SerializedName("broadcast_count")
    @Expose
    private Integer broadcastCount;
    @SerializedName("group_count")
    @Expose
    private Integer groupCount;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("profile_pic_thumb")
    @Expose
    private String profilePicThumb;
    @SerializedName("bio")
    @Expose
    private String bio;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Integer, left as the server's number; the class does not interpret it.
     */
    @SerializedName("live_permission")
    @Expose
    private Integer livePermission;

    public Integer getUserId() {
        return userId;
    }

    public String getHiveId() {
        return hiveId;
    }

    public String getFirebaseUid() {
        return firebaseUid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOldAccessToken() {
        return oldAccessToken;
    }

    public String getCountry() {
        return country;
    }

    public Integer getRole() {
        return role;
    }

    public Integer getIsPrivate() {
        return isPrivate;
    }

    public Integer getIsNotify() {
        return isNotify;
    }

    public Integer getAutoInvite() {
        return autoInvite;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public Integer getBroadcastCount() {
        return broadcastCount;
    }

    public Integer getGroupCount() {
        return groupCount;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfilePicThumb() {
        return profilePicThumb;
    }

    public String getBio() {
        return bio;
    }

    public String getGender() {
        return gender;
    }

    public Integer getLivePermission() {
        return livePermission;
    }
}
