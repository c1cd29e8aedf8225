/*
 * Reply carrying a status and a list of FeedResult items. Both are null when missing from the
 * JSON, so check them before iterating.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.data.models.feed.FeedResult;
import java.util.List;

public class CountryBroadcastResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<FeedResult> result;

    public Boolean getStatus() {
        return status;
    }

    public List<FeedResult> getResult() {
        return result;
    }
}
