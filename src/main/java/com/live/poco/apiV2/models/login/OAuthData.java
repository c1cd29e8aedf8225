package com.live.poco.apiV2.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body sent at sign-in. It carries the auth id and type, the device id, token and type,
 * the Firebase uid and the basic profile fields. The class is built only through setters, and
 * getAuth_type is its only getter.
 */
public class OAuthData {
    @SerializedName("auth_id")
    @Expose
    private String auth_id;
    @SerializedName("auth_type")
    @Expose
    private String auth_type;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("device_token")
    @Expose
    private String device_token;
    @SerializedName("device_type")
    @Expose
    private String device_type;
    @SerializedName("firebase_uid")
    @Expose
    private String firebaseUid;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("last_name")
    @Expose
    private String last_name;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("profile_pic")
    @Expose
    private String profile_pic;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;

    public void setAuth_id(String auth_id) {
        this.auth_id = auth_id;
    }

    /**
     * The only value that can be read back, so code holding this object can branch on the auth
     * type it was given.
     */
    public String getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setFirebaseUid(String firebaseUid) {
        this.firebaseUid = firebaseUid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        // Any field left unset stays null, and under Gson's default settings its key is left out
        // of the body instead of being sent as null.
        this.country = country;
    }
}
