/*
 * Wraps a Moshi-parsed reply of a status flag, a credit value and a list of LuckyIdData items, the
 * same shape as EntryEffectResponse.
 */
package com.live.poco.data.models.entryEffect;

import com.squareup.moshi.Json;

import java.util.List;

public class LuckyIdResponse {

    @Json(name = "status")
    private Boolean status;

    @Json(name = "credit")
    private Integer credit;

    /**
     * Null when the data key is absent from the reply.
     */
    @Json(name = "data")
    private List<LuckyIdData> data = null;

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

    public List<LuckyIdData> getData() {
        return data;
    }

    public void setData(List<LuckyIdData> data) {
        this.data = data;
    }
}
