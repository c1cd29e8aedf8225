/*
 * Holds one friend entry as Gson maps it: the username, profile_pic and user_id keys are filled
 * into the three fields and read back by getters.
 */
package com.live.poco.data.models.friends;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendData {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("user_id")
    @Expose
    private int userId;

    public String getProfilePic() {
        return profilePic;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
