/*
 * Holds one user's profile and builds it from a server JSON object. fromJsonObject reads each key
 * with a fallback, so a missing key gives empty text, zero, false or a fixed default. Counts
 * arrive as text and go through the String setter overloads, which parse them. Most text getters
 * turn null into "", and the follow-status helpers all read the single followStatus string.
 * newOtherProfileIntent turns a profile into an Intent that restarts HomeActivity for that user,
 * after first setting a static flag on HomeActivity.
 */
package com.live.poco.model;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.live.poco.activity.HomeActivity;
import com.live.poco.interfaces.CastType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Profile {

    String userId;
    String firstName;
    String lastName;
    String userName;
    String email;
    String profilePic;
    String dob;
    String uniqueId;

    String followStatus;

    String country;
    /**
     * live_permission and dimonds start at 0 like the other ints. fromJsonObject writes level as 1
     * when its key is absent, so a parsed profile differs from a new Profile() there.
     */
    int coin = 0, point = 0, level = 0, live_permission, dimonds;
    boolean isPrivate = false, isBlock = false, isFollow = false;
    /**
     * The counts are ints, but fromJsonObject passes them as text through the String setters.
     * Those setters leave the value unchanged, which is 0 on a new object, when the text does not
     * parse.
     */
    int broadcastCount, followingCount, followerCount, groupCount, age = 0, totalLikes = 0;

    String gender;
    CastType castType;

    int call_button;
    int call_charge;
    int chat_room_id;
    String access_token;
    String profilePicThumb;
    String official_tag;
    String official_tag_icon;
    String userVisibleId;

    /**
     * One entry of achievementData: the achievement and achievement_image strings taken from the
     * same item of the achivement_data array.
     */
    public static class ProfileAchievementLive {
        private String achievement;
        private String achievement_image;

        public String getAchievement() {
            return achievement;
        }

        public String getAchievementImage() {
            return achievement_image;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public void setAchievementImage(String achievement_image) {
            this.achievement_image = achievement_image;
        }
    }

    /**
     * Null until setAchievementData runs. fromJsonObject stores an empty list when the array is
     * absent, so a null result means the profile was built by hand or parsing stopped before the
     * list was saved.
     */
    private List<ProfileAchievementLive> achievementData = null;
    private String crownImage;


    /**
     * Catches every Exception, so it always returns a Profile. Each key is checked with has() and
     * falls back to a default. If a typed getter throws on a key that is present, control jumps to
     * the outer catch, and that field and every later one keep their Java defaults.
     */
    public static Profile fromJsonObject(@NonNull JSONObject jsonObject) {
        Profile profile = new Profile();
        try {
            String firstName = jsonObject.has("first_name") ? jsonObject.getString("first_name") : "";
            String lastname = jsonObject.has("last_name") ? jsonObject.getString("last_name") : "";


            // Android's org.json getString returns a JSON null as the text "null", so a name equal
            // to "null" in any letter case is stored as "".
            profile.setFirstName(firstName.equalsIgnoreCase("null") ? "" : firstName);
            profile.setLastName(lastname.equalsIgnoreCase("null") ? "" : lastname);

            profile.setUserName(jsonObject.has("username") ? jsonObject.getString("username") : "");
            profile.setAccess_token(jsonObject.has("access_token") ? jsonObject.getString("access_token") : "");
            profile.setEmail(jsonObject.has("email") ? jsonObject.getString("email") : "");
            profile.setProfilePic(jsonObject.has("profile_pic") ? jsonObject.getString("profile_pic") : "");

            profile.setProfilePicThumb(jsonObject.has("profile_pic_thumb") ? jsonObject.getString("profile_pic_thumb") : "");
            // getInt also accepts numeric text such as "42". Non-numeric text throws and ends
            // parsing at the outer catch.
            profile.setChat_room_id(jsonObject.has("chat_room_id") ? jsonObject.getInt("chat_room_id") : 0);
            profile.setCall_button(jsonObject.has("call_button") ? jsonObject.getInt("call_button") : 0);
            profile.setCall_charge(jsonObject.has("call_charge") ? jsonObject.getInt("call_charge") : 0);

            profile.setDob(jsonObject.has("dob") ? jsonObject.getString("dob") : "");
            // Age, total likes and the four counts go in as text and are parsed with
            // Integer.parseInt. For example, "25" gives 25, while the "" fallback or "1.5" fails
            // quietly and leaves the field at 0.
            profile.setAge(jsonObject.has("age") ? jsonObject.getString("age") : "0");
            profile.setTotalLikes(jsonObject.has("total_like_count") ? jsonObject.getString("total_like_count") : "0");
            profile.setUniqueId(jsonObject.has("uniqid") ? jsonObject.getString("uniqid") : "");
            profile.setBroadcastCount(jsonObject.has("broadcast_count") ? jsonObject.getString("broadcast_count") : "");
            profile.setFollowerCount(jsonObject.has("follower_count") ? jsonObject.getString("follower_count") : "");
            profile.setFollowingCount(jsonObject.has("following_count") ? jsonObject.getString("following_count") : "");
            profile.setGroupCount(jsonObject.has("group_count") ? jsonObject.getString("group_count") : "");

            // is_private is compared as text: "1" gives true, while "0", "true" or a JSON true
            // (which getString reads as "true") all give false.
            profile.setPrivate(jsonObject.has("is_private") ? jsonObject.getString("is_private").equalsIgnoreCase("1") : false);
            // getBoolean accepts a JSON boolean or the strings "true" and "false". A value such as
            // 1 throws and stops parsing here.
            profile.setBlock(jsonObject.has("is_block") ? jsonObject.getBoolean("is_block") : false);
            profile.setFollow(jsonObject.has("is_follow") ? jsonObject.getBoolean("is_follow") : false);
            profile.setFollowStatus(jsonObject.has("follow_status") ? jsonObject.getString("follow_status") : "");


            profile.setGender(jsonObject.has("gender") ? jsonObject.getString("gender") : "");
            // When presenter_type is missing, the empty string is passed to CastType.parse and its
            // result is stored. getCastType replaces a null result with singleVideo.
            profile.setCastType(CastType.parse(jsonObject.has("presenter_type") ? jsonObject.getString("presenter_type") : ""));

            profile.setCountry(jsonObject.has("country") ? jsonObject.getString("country") : "");
            profile.setCoin(jsonObject.has("coins") ? jsonObject.getInt("coins") : 0);
            profile.setPoint(jsonObject.has("point") ? jsonObject.getInt("point") : 0);
            // level falls back to 1, not 0, when the key is absent.
            profile.setLevel(jsonObject.has("level") ? jsonObject.getInt("level") : 1);
            profile.setLive_permission(jsonObject.has("live_permission") ? jsonObject.getInt("live_permission") : 0);
            profile.setDimonds(jsonObject.has("dimonds") ? jsonObject.getInt("dimonds") : 0);

            // userid fills userVisibleId, defaulting to "0". This is a separate field from userId.
            profile.setUserVisibleId(jsonObject.has("userid") ? jsonObject.getString("userid") : "0");


            profile.setOfficial_tag(jsonObject.has("official_tag") ? jsonObject.getString("official_tag") : "");

            profile.setOfficial_tag_icon(jsonObject.has("official_tag_icon") ? jsonObject.getString("official_tag_icon") : "");

            // crown_image is the only key here that falls back to null instead of "".
            // getCrownImage returns it unchanged, so callers must handle null.
            profile.setCrownImage(jsonObject.has("crown_image") ? jsonObject.getString("crown_image") : null);

            // Achievements are read inside their own try. If item i is not an object or lacks
            // either key, the loop stops and the list keeps items 0 to i-1. For example, with
            // three items where the second has no achievement_image, one entry is stored. The list
            // is still saved afterwards.
            List<ProfileAchievementLive> achievements = new ArrayList<>();
            // If achivement_data is present but is not an array, getJSONArray throws outside the
            // inner try. The outer catch then skips setAchievementData, and the field stays null.
            JSONArray achieveArr = jsonObject.has("achivement_data") ? jsonObject.getJSONArray("achivement_data") : null;
            try{
                if (achieveArr != null && achieveArr.length() > 0){
                    for (int i = 0; i < achieveArr.length(); ++i){
                        JSONObject itemObj = achieveArr.getJSONObject(i);
                        ProfileAchievementLive achievementLive = new ProfileAchievementLive();
                        achievementLive.setAchievement(itemObj.getString("achievement"));
                        achievementLive.setAchievementImage(itemObj.getString("achievement_image"));
                        achievements.add(achievementLive);
                    }
                }
            }catch (Exception e){}
            profile.setAchievementData(achievements);
        } catch (Exception e) {
        }
        return profile;
    }


    /**
     * Builds an Intent that starts HomeActivity, carrying this profile's user id and username as
     * sender extras plus the broadcast details passed in. HomeActivity.isFirstResume is set on
     * every call, even if the Intent is never started. castType must not be null, since getValue()
     * is called on it.
     */
    public Intent newOtherProfileIntent(@NonNull Context packageContext, boolean isAdmin, String broadcastId, String viewCount, CastType castType) {
        HomeActivity.isFirstResume = true;

        Intent intent = new Intent(packageContext, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the activities already in the target task
        // before HomeActivity starts. NEW_TASK also lets a non-activity Context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The time-based action makes each built Intent unequal under Intent.filterEquals, so two
        // of them are not matched as the same intent, for example by PendingIntent.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.putExtra("pushnotification_id", "otherProfile");
        intent.putExtra("type", "follow");
        intent.putExtra("object_id", "");
        intent.putExtra("sender_userid", getUserId());
        intent.putExtra("sender_username", getUserName());
        intent.putExtra("isAdmin", isAdmin);
        intent.putExtra("broadcastId", broadcastId);
        intent.putExtra("viewsCount", viewCount);
        intent.putExtra("cast_type", castType.getValue());

        return intent;
    }

    /**
     * Builds the same Intent as the shorter overload, including the isFirstResume side effect, and
     * then adds presenterId and presenterName.
     */
    public Intent newOtherProfileIntent(@NonNull Context packageContext, boolean isAdmin, String broadcastId, String presenterId, String presenterName, String viewCount, CastType castType) {
        Intent intent = newOtherProfileIntent(packageContext, isAdmin, broadcastId, viewCount, castType);
        intent.putExtra("presenterId", presenterId);
        intent.putExtra("presenterName", presenterName);

        return intent;
    }


    /**
     * Turns a null field into "" so callers can use String methods directly. Some getters skip
     * this and return the raw value, including getAccess_token, getGender, getCountry and
     * getCrownImage.
     */
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns profilePic as stored, so unlike getProfilePic it can return null.
     */
    public String getAuthorPicFromId() {
        return profilePic;
    }

    public String getProfilePic() {
        return profilePic == null ? "" : profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getProfilePicThumb() {
        return profilePicThumb == null ? "" : profilePicThumb;
    }

    public void setProfilePicThumb(String profilePicThumb) {
        this.profilePicThumb = profilePicThumb;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getBroadcastCount() {
        return broadcastCount;
    }

    public void setBroadcastCount(int broadcastCount) {
        this.broadcastCount = broadcastCount;
    }

    /**
     * Parses decimal text. On null, "", "abc" or a value beyond int range, the error is swallowed
     * and broadcastCount keeps its previous value.
     */
    public void setBroadcastCount(String broadcastCount) {
        try {
            this.broadcastCount = Integer.parseInt(broadcastCount);
        } catch (Exception e) {

        }

    }

    /**
     * Decimal text of the stored count, for example 0 gives "0".
     */
    public String getBroadcastCountStr() {
        return String.valueOf(broadcastCount);
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    /**
     * Uses the same parse rule as setBroadcastCount(String), but a failure prints a stack trace.
     */
    public void setFollowingCount(String followingCount) {
        try {
            this.followingCount = Integer.parseInt(followingCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getFollowingCountStr() {
        return String.valueOf(followingCount);
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    /**
     * A failed parse leaves followerCount unchanged, with no trace printed.
     */
    public void setFollowerCount(String followerCount) {
        try {
            this.followerCount = Integer.parseInt(followerCount);
        } catch (Exception e) {

        }

    }

    public String getFollowerCountStr() {
        return String.valueOf(followerCount);
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    /**
     * A failed parse leaves groupCount unchanged and prints the stack trace.
     */
    public void setGroupCount(String groupCount) {
        try {
            this.groupCount = Integer.parseInt(groupCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getGroupCountStr() {
        return String.valueOf(groupCount);
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getFollowStatus() {
        return followStatus == null ? "" : followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * The three status checks compare the null-safe followStatus without regard to case, so
     * "FOLLOW" counts as followed. A null or unknown status makes all three false.
     */
    public boolean isFollowed() {
        return getFollowStatus().equalsIgnoreCase("follow");
    }

    public boolean isFollowRequested() {
        return getFollowStatus().equalsIgnoreCase("request");
    }

    public boolean isBlockedUser() {
        return getFollowStatus().equalsIgnoreCase("block");
    }

    /**
     * Makes isFollowed() return true. The separate isFollow flag read from is_follow is not
     * changed.
     */
    public void setFollowed() {

        followStatus = "follow";

    }

    /**
     * Joins the two null-safe names with one space. For example, "Ana" and "" give "Ana ", and two
     * empty names give " ".
     */
    public String getName() {
        return getFirstName() + " " + getLastName();
    }


    /**
     * Includes identity fields, counts and follow flags only. Coins, level, tokens, tags and
     * images other than profilePic are left out.
     */
    @Override
    public String toString() {
        return "Profile{" +
                "userId='" + userId +
                "'firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", userName='" + userName + '\'' +
                ", email='" + email + '\'' +
                ", profilePic='" + profilePic + '\'' +
                ", broadcastCount=" + broadcastCount +
                ",live_permission=" + live_permission +
                ", followerCount=" + followerCount +
                ", followingCount=" + followingCount +
                ", groupCount=" + groupCount +
                ", isPrivate=" + isPrivate +
                ", isBlock=" + isBlock +
                ", isFollow=" + isFollow +
                ", followStatus='" + followStatus + '\'' +
                '}';
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Falls back to CastType.singleVideo when no cast type was stored or CastType.parse returned
     * null.
     */
    public CastType getCastType() {
        return castType == null ? CastType.singleVideo : castType;
    }

    public void setCastType(CastType castType) {
        this.castType = castType;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getLive_permission() {
        return live_permission;
    }

    public void setLive_permission(int live_permission) {
        this.live_permission = live_permission;
    }

    public int getCall_button() {
        return call_button;
    }

    public void setCall_button(int call_button) {
        this.call_button = call_button;
    }

    public int getCall_charge() {
        return call_charge;
    }

    public void setCall_charge(int call_charge) {
        this.call_charge = call_charge;
    }

    public int getChat_room_id() {
        return chat_room_id;
    }

    public void setChat_room_id(int chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public String getDob() {
        return dob == null ? "" : dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * A bad string leaves age unchanged. fromJsonObject passes "0" when the key is missing, which
     * parses to 0.
     */
    public void setAge(String age) {
        try {
            this.age = Integer.parseInt(age);
        } catch (Exception e) {

        }

    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    /**
     * A bad string leaves totalLikes unchanged, with no trace printed.
     */
    public void setTotalLikes(String totalLikes) {
        try {
            this.totalLikes = Integer.parseInt(totalLikes);
        } catch (Exception e) {

        }

    }

    /**
     * Negative totals are shown as "0": -3 gives "0" and 120 gives "120". getTotalLikes still
     * returns the raw int.
     */
    public String getTotalLikesStr() {
        return String.valueOf(totalLikes < 0 ? 0 : totalLikes);
    }

    public String getOfficial_tag() {
        return official_tag;
    }

    public void setOfficial_tag(String official_tag) {
        this.official_tag = official_tag;
    }

    public int getDimonds() {
        return dimonds;
    }

    public void setDimonds(int dimonds) {
        this.dimonds = dimonds;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Can return null (see the field). The list itself is returned, not a copy, so changes made by
     * the caller change this profile.
     */
    public List<ProfileAchievementLive> getAchievementData() {
        return achievementData;
    }

    public void setAchievementData(List<ProfileAchievementLive> achievementData) {
        this.achievementData = achievementData;
    }

    public String getOfficial_tag_icon() {
        return official_tag_icon;
    }

    public void setOfficial_tag_icon(String official_tag_icon) {
        this.official_tag_icon = official_tag_icon;
    }

    /**
     * Returns the raw value; fromJsonObject stores "0" when userid is absent.
     */
    public String getUserVisibleId() {
        return userVisibleId;
    }


    public void setUserVisibleId(String userVisibleId) {
        this.userVisibleId = userVisibleId;
    }

    public String getCrownImage() {
        return crownImage;
    }

    public void setCrownImage(String crownImage) {
        this.crownImage = crownImage;
    }

}
