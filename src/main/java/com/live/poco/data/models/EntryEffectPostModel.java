/*
 * Holds the Gson-mapped reply that carries an entry effect together with a status, a status
 * message and a credit count. The boxed status can be null when missing, while the primitive
 * credit falls back to 0.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EntryEffectPostModel {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String status_message;
    @SerializedName("entry_effect")
    @Expose
    private String entry_effect;
    /**
     * A primitive int, so a missing "credit" key reads as 0 and looks the same as a real zero
     * balance.
     */
    @SerializedName("credit")
    @Expose
    private int credit;

    /**
     * Snake_case field and accessor names match the JSON keys directly.
     */
    public String getEntry_effect() {
        return entry_effect;
    }

    public void setEntry_effect(String entry_effect) {
        this.entry_effect = entry_effect;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }


}
