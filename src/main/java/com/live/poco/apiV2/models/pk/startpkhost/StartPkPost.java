package com.live.poco.apiV2.models.pk.startpkhost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Write-only request body with two host ids, a duration and a pk_id, built through setters and
 * serialized by Gson.
 */
public class StartPkPost {
    @SerializedName("host_id1")
    @Expose
    private String hostId1;
    @SerializedName("host_id2")
    @Expose
    private String hostId2;
    /**
     * Boxed Integer, so if it is never set, Gson's default settings omit the key instead of
     * sending 0; the unit is not given here.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("pk_id")
    @Expose
    private String pkId;

    public void setHostId1(String hostId1) {
        this.hostId1 = hostId1;
    }

    public void setHostId2(String hostId2) {
        this.hostId2 = hostId2;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }
}
