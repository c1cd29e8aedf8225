package com.live.poco.apiV2.models.transation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Transaction reply with a status flag and a list of TransationData under the result key. The list
 * is null when the key is missing.
 */
public class TransationResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<TransationData> result;

    public Boolean getStatus() {
        return status;
    }

    public List<TransationData> getResult() {
        return result;
    }
}
