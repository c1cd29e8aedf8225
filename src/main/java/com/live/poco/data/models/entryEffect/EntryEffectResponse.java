/*
 * Wraps a Moshi-parsed reply carrying a status flag, a credit value and a list of EntryEffectData
 * items under data.
 */
package com.live.poco.data.models.entryEffect;

import com.squareup.moshi.Json;

import java.util.List;

public class EntryEffectResponse {

    @Json(name = "status")
    private Boolean status;

    @Json(name = "credit")
    private Integer credit;

    /**
     * Remains null when the data key is absent; status and credit may likewise be null because
     * they are boxed.
     */
    @Json(name = "data")
    private List<EntryEffectData> data = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getCredit() {
        return credit;
    }

    public void setCredit(Integer credit) {
        this.credit = credit;
    }

    public List<EntryEffectData> getData() {
        return data;
    }

    public void setData(List<EntryEffectData> data) {
        this.data = data;
    }
}
