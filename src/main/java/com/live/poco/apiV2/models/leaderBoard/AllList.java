/*
 * Gson model for one leaderboard entry: the user's names, gender, coins, level, rank position, tag
 * and picture. HostWeekly keeps lists of these under "all", and the entries end up cached in Room
 * as JSON through HostWeeklyConverter.
 */
package com.live.poco.apiV2.models.leaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllList {
    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Boxed Long, so it is null when "giftcoin" is absent.
     */
    @SerializedName(value = "giftcoin")
    @Expose
    private Long giftcoin;

    @SerializedName(value = "hive_id")
    @Expose
    private String hiveId;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    /**
     * A primitive int, so a missing "level" key reads as 0 rather than null.
     */
    @SerializedName("level")
    @Expose
    private int level;

    /**
     * Boxed Long that is null when missing. Unboxing it to sort or compare would throw.
     */
    @SerializedName("position")
    @Expose
    private Long position;

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    /**
     * Package-private, unlike the other fields, so code in this package can reach it without the
     * getter.
     */
    @SerializedName("user_tag")
    @Expose
    String userTag;

    /**
     * The JSON key is "userid", and the id is kept as a String.
     */
    @SerializedName("userid")
    @Expose
    private String userid;


    @SerializedName("username")
    @Expose
    private String username;

    public String getFirstName() {
        return firstName;
    }

    /**
     * The only getter that swaps null for a default. A missing gender gives "", so callers can
     * call string methods without a null check.
     */
    public String getGender() {
        return gender == null ? "" : gender;
    }

    public Long getGiftcoin() {
        return giftcoin;
    }

    public String getHiveId() {
        return hiveId;
    }

    public String getLastName() {
        return lastName;
    }

    public int getLevel() {
        return level;
    }

    public Long getPosition() {
        return position;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGiftcoin(Long giftcoin) {
        this.giftcoin = giftcoin;
    }

    public void setHiveId(String hiveId) {
        this.hiveId = hiveId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
