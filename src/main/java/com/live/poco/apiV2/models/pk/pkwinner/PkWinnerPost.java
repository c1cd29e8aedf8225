package com.live.poco.apiV2.models.pk.pkwinner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body with a host_id and a pk_id. It has getters and setters for both, so it can be
 * built, read back and changed before it is sent.
 */
public class PkWinnerPost {
    @SerializedName("host_id")
    @Expose
    private String hostId;
    @SerializedName("pk_id")
    @Expose
    private String pkId;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }
}
