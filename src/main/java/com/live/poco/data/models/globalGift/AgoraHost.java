/*
 * Wraps one host id. The int constructor boxes it, but an entry Gson reads without host_id leaves
 * it null.
 */
package com.live.poco.data.models.globalGift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgoraHost {
    @SerializedName("host_id")
    @Expose
    private Integer hostId;

    public AgoraHost(int hostId) {
        this.hostId = hostId;
    }

    public Integer getHostId() {
        return hostId;
    }
}
