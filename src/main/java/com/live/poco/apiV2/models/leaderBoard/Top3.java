package com.live.poco.apiV2.models.leaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Read-only record of one user on a ranking: name parts, username, picture and a giftcoin total.
 * It has no setters, so only Gson fills it.
 */
public class Top3 {
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    /**
     * Boxed Long, so it is null rather than 0 when the key is missing, and comparing or summing it
     * needs a null check first.
     */
    @SerializedName("giftcoin")
    @Expose
    private Long giftcoin;
    @SerializedName("userid")
    @Expose
    private String userid;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUsername() {
        return username;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Long getGiftcoin() {
        return giftcoin;
    }

    public String getUserid() {
        return userid;
    }
}
