/*
 * Holds a Gson-mapped JSON reply with a status flag, a hive_id string, a credit amount and a
 * status message, unlike the Moshi-annotated models in this package.
 */
package com.live.poco.data.models.entryEffect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyHiveIDResponse {

    /**
     * Boxed Boolean, so a reply without status leaves it null, and unboxing getStatus() into a
     * boolean would then throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("hive_id")
    @Expose
    private String hive_id;

    @SerializedName("credit")
    @Expose
    private int credit;

    @SerializedName("status_message")
    @Expose
    private String status_message;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getHive_id() {
        return hive_id;
    }

    public void setHive_id(String hive_id) {
        this.hive_id = hive_id;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public String getStatus_message() {
        return status_message;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }
}
