/*
 * Holds only a profile picture url from profile_pic; Gson ignores any other keys in the entry.
 */
package com.live.poco.data.models.profileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopFan {
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    public String getProfilePic() {
        return profilePic;
    }
}
