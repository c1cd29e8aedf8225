/*
 * One achievement as Gson reads it: its text and an image reference. Each is null when its key is
 * missing from the JSON.
 */
package com.live.poco.model.profileView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileAchievement {
    @SerializedName("achievement")
    @Expose
    private String achievement;
    @SerializedName("achievement_image")
    @Expose
    private String achievementImage;

    public String getAchievement() {
        return achievement;
    }

    public String getAchievementImage() {
        return achievementImage;
    }
}
