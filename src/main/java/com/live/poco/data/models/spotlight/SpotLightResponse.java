/*
 * Status plus one SpotlightResult object under result. Both are null when their key is absent, so
 * check before reading.
 */
package com.live.poco.data.models.spotlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpotLightResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private SpotlightResult result;

    public Boolean getStatus() {
        return status;
    }

    public SpotlightResult getResult() {
        return result;
    }
}
