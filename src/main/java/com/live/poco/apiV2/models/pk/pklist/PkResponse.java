package com.live.poco.apiV2.models.pk.pklist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply holding a status flag and the list of PkList entries. The list is null when the key is
 * missing and empty when the server sends an empty array.
 */
public class PkResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("pk_list")
    @Expose
    private List<PkList> pkList;

    public Boolean getStatus() {
        return status;
    }

    public List<PkList> getPkList() {
        return pkList;
    }
}
