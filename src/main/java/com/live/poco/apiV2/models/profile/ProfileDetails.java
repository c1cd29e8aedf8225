package com.live.poco.apiV2.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.data.models.profileModels.LiveData;
import com.live.poco.data.models.profileModels.TopFan;
import com.live.poco.model.profileView.ProfileAchievement;
import java.util.List;

/**
 * Full profile of a user, read from the details object of the profile reply. It also carries the
 * viewer's relation to that user: block flags, follow state and the viewer's own rating. Gson
 * fills every field. Only hiveId has a setter, so it is the one value callers can replace after
 * parsing. Boxed fields and lists read back as null when their key is missing. The nested lists
 * use element types from other packages, so changing those types also changes how this reply is
 * parsed.
 */
public class ProfileDetails {
    /**
     * Integer, like the user_id in LoginDetails, while request bodies in this package send user
     * ids as Strings.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * The only field with a setter, so callers can overwrite the parsed value in place.
     */
    @SerializedName("hive_id")
    @Expose
    private String hiveId;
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
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("profile_pic_thumb")
    @Expose
    private String profilePicThumb;
    @SerializedName("author_pic_thumb")
    @Expose
    private String authorPicThumb;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("bio")
    @Expose
    private String bio;
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("role")
    @Expose
    private Integer role;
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
     * The broadcast, follower, following, friend and group counts are Strings here, while
     * LoginDetails declares some of the same keys as Integer. Arithmetic on them needs parsing
     * first, and empty or non-numeric text must be handled then.
     */
    @SerializedName("broadcast_count")
    @Expose
    private String broadcastCount;
    @SerializedName("follower_count")
    @Expose
    private String followerCount;
    @SerializedName("following_count")
    @Expose
    private String followingCount;
    @SerializedName("friend_count")
    @Expose
    private String friendCount;
    @SerializedName("group_count")
    @Expose
    private String groupCount;
    /**
     * Integer, unlike the String counts above, so it can be compared directly once checked for
     * null.
     */
    @SerializedName("top_fans_count")
    @Expose
    private Integer topFansCount;
    /**
     * gift_coin and dimonds are Integer, so values beyond the Integer range would not fit these
     * fields.
     */
    @SerializedName("gift_coin")
    @Expose
    private Integer giftCoin;
    @SerializedName("dimonds")
    @Expose
    private Integer dimonds;
    @SerializedName("live_permission")
    @Expose
    private Integer livePermission;
    @SerializedName("reward_tag")
    @Expose
    private String rewardTag;
    @SerializedName("crown_image")
    @Expose
    private String crownImage;
    @SerializedName("official_tag")
    @Expose
    private String officialTag;
    @SerializedName("official_tag_icon")
    @Expose
    private String officialTagIcon;
    /**
     * is_block and blockedbyme are separate keys, and each may be null on its own when the server
     * leaves it out.
     */
    @SerializedName("is_block")
    @Expose
    private Boolean isBlock;
    @SerializedName("blockedbyme")
    @Expose
    private Boolean blockedbyme;
    /**
     * Follow state comes in three forms: the isFollow and isRequested Booleans and the
     * followStatus String. The class does not reconcile them, so callers pick the one they rely
     * on.
     */
    @SerializedName("is_follow")
    @Expose
    private Boolean isFollow;
    @SerializedName("is_requested")
    @Expose
    private Boolean isRequested;
    @SerializedName("follow_status")
    @Expose
    private String followStatus;
    /**
     * user_rating is a Double while my_rating is an Integer, so the two are not interchangeable
     * without conversion.
     */
    @SerializedName("user_rating")
    @Expose
    private Double userRating;
    @SerializedName("my_rating")
    @Expose
    private Integer myRating;
    @SerializedName("old_access_token")
    @Expose
    private String oldAccessToken;
    /**
     * Each list below is returned as the same instance Gson built, not a copy, so callers that
     * edit a returned list change this object. A list is null when its key is absent.
     */
    @SerializedName("tag")
    @Expose
    private List<String> tag;
    @SerializedName("achievement")
    @Expose
    private List<ProfileAchievement> achievement;
    @SerializedName("top_fans")
    @Expose
    private List<TopFan> topFans;
    @SerializedName("live_data")
    @Expose
    private List<LiveData> liveData;

    public Integer getUserId() {
        return userId;
    }

    public String getHiveId() {
        return hiveId;
    }

    public void setHiveId(String hiveId) {
        this.hiveId = hiveId;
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

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfilePicThumb() {
        return profilePicThumb;
    }

    public String getAuthorPicThumb() {
        return authorPicThumb;
    }

    public String getCountry() {
        return country;
    }

    public String getGender() {
        return gender;
    }

    public String getBio() {
        return bio;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLevel() {
        return level;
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

    public String getBroadcastCount() {
        return broadcastCount;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public String getFollowingCount() {
        return followingCount;
    }

    public String getFriendCount() {
        return friendCount;
    }

    public String getGroupCount() {
        return groupCount;
    }

    public Integer getTopFansCount() {
        return topFansCount;
    }

    public Integer getGiftCoin() {
        return giftCoin;
    }

    public Integer getDimonds() {
        return dimonds;
    }

    public Integer getLivePermission() {
        return livePermission;
    }

    public String getRewardTag() {
        return rewardTag;
    }

    public String getCrownImage() {
        return crownImage;
    }

    public String getOfficialTag() {
        return officialTag;
    }

    public String getOfficialTagIcon() {
        return officialTagIcon;
    }

    public Boolean getIsBlock() {
        return isBlock;
    }

    public Boolean getBlockedbyme() {
        return blockedbyme;
    }

    public Boolean getIsFollow() {
        return isFollow;
    }

    public Boolean getIsRequested() {
        return isRequested;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public Double getUserRating() {
        return userRating;
    }

    public Integer getMyRating() {
        return myRating;
    }

    public String getOldAccessToken() {
        return oldAccessToken;
    }

    public List<String> getTag() {
        return tag;
    }

    public List<ProfileAchievement> getAchievement() {
        return achievement;
    }

    public List<TopFan> getTopFans() {
        return topFans;
    }

    public List<LiveData> getLiveData() {
        return liveData;
    }
}
