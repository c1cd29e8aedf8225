/*
 * Gson model for one group member: user id, user name and profile picture, as listed in
 * GroupMemberData.
 */
package com.live.poco.apiV2.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberDetail {

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    /**
     * Boxed Integer that is null when "user_id" is absent. Comparing it with == tests object
     * identity, so use equals.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("user_name")
    @Expose
    private String userName;

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
