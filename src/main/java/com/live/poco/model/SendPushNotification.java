/*
 * Gson model pairing an int broadcast_id with a type string. A missing broadcast_id stays 0 and a
 * missing type stays null.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendPushNotification {

    @SerializedName("broadcast_id")
    @Expose
    private int broadcast_id;
    @SerializedName("type")
    @Expose
    private String type;

    public int getBroadcast_id() {
        return broadcast_id;
    }

    public void setBroadcast_id(int broadcast_id) {
        this.broadcast_id = broadcast_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
