/*
 * Wraps a conversion-history reply: the status flag and the list under convertion_history, one
 * ConvertionHistory per entry; both are null when their keys are missing, so check the list before
 * iterating.
 */
package com.live.poco.apiV2.models.convertHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HistoryResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("convertion_history")
    @Expose
    private List<ConvertionHistory> convertionHistory;

    public Boolean getStatus() {
        return status;
    }

    public List<ConvertionHistory> getConvertionHistory() {
        return convertionHistory;
    }
}
