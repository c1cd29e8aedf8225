/*
 * Gson-mapped pair of user id and device token written under the JSON keys user_id and
 * device_token; the fields are filled only through setters.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FCMTokenModel {
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("device_token")
    @Expose
    private String device_token;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }
}
