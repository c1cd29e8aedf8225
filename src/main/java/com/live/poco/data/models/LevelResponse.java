/*
 * Status and a level number. Both are primitive, so a missing key yields false or 0 rather than
 * null.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LevelResponse {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("level")
    @Expose
    private int level;

    public boolean isStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }
}
