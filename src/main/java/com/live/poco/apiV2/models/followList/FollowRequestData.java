/*
 * Holds one follow-request row as Gson reads it: an id and a separate connect_id, both boxed
 * Integers that are null when absent, plus a name and a profile picture.
 */
package com.live.poco.apiV2.models.followList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowRequestData {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("connect_id")
    @Expose
    private Integer connectId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    public Integer getId() {
        return id;
    }

    public Integer getConnectId() {
        return connectId;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
