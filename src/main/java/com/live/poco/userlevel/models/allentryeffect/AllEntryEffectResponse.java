/*
 * Gson model for the catalogue of entry effects: an expiry string, the "my_entry" string, a status
 * flag and a list of AllEntryResult items, each with a name, URLs, a lock flag and a seven-day
 * price.
 */
package com.live.poco.userlevel.models.allentryeffect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllEntryEffectResponse {


    @SerializedName("expire_date")
    @Expose
    private String expireDate;
    @SerializedName("my_entry")
    @Expose
    private String myEntry;
    @SerializedName("result")
    @Expose
    private List<AllEntryResult> allEntryResultList = null;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getExpireDate() {
        return expireDate;
    }

    public String getMyEntry() {
        return myEntry;
    }

    public List<AllEntryResult> getResult() {
        return allEntryResultList;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setMyEntry(String myEntry) {
        this.myEntry = myEntry;
    }

    public void setResult(List<AllEntryResult> result) {
        this.allEntryResultList = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


}
