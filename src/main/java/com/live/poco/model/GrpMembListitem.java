/*
 * Gson-mapped user entry with an id, a picture and a name; the user id is the only field that can
 * be read back.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrpMembListitem {
    /**
     * The Java field names drop the underscores, so the JSON keys come only from these
     * annotations.
     */
    @SerializedName("user_id")
    @Expose
    private String userid;
    @SerializedName("profile_pic")
    @Expose
    private String profilepic;
    @SerializedName("user_name")
    @Expose
    private String username;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setProfilepic(String profilepic) {
        this.profilepic = profilepic;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
