/*
 * Status plus the list of AgoraHost entries under agora_host, each carrying only a host id. Both
 * stay null when absent.
 */
package com.live.poco.data.models.globalGift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GlobalGiftResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("agora_host")
    @Expose
    private List<AgoraHost> agoraHost;

    public Boolean getStatus() {
        return status;
    }

    public List<AgoraHost> getAgoraHost() {
        return agoraHost;
    }
}
