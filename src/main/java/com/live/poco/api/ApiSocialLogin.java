/*
 * Builds a POST request that signs a user in through a social provider, sending the provider id
 * and type with profile details and device identifiers. Values arrive either through the full
 * constructor or through the no-arg constructor plus setters. getRequestParams then reads them
 * through getters, several of which turn null into an empty string. It also adds the FCM token
 * from App.preference() and a fixed android device type.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;
import com.live.poco.interfaces.SocialAuthType;

import java.util.HashMap;
import java.util.Map;

public class ApiSocialLogin extends ApiBase {

    public ApiSocialLogin(String authid, SocialAuthType authType, String firstName, String lastName, String userName, String email, String state, String country, String profilePic, String deviceId) {

        ENDPOINT = "https://api.backend.example/user/oauth";
        setMethodPost();
        this.authid = authid;
        this.authType =  authType;
        this.firstName = firstName;
        this.lastName= lastName;
        this.userName = userName;
        this.email = email;
        this.state = state;
        this.country = country;
        this.profilePic = profilePic;
        this.deviceId = deviceId;
    }


    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        map.put("auth_id", getAuthid());
        // auth_type is the enum constant's name, so the default facebook goes out as "facebook".
        map.put("auth_type", getAuthType().name());

        map.put("first_name", getFirstName());
        map.put("last_name", getLastName());
        map.put("username", getUserName());
        map.put("email", getEmail());
        map.put("state", getState());
        map.put("country", getCountry());
        map.put("profile_pic", getProfilePic());
        // device_token is taken from App.preference() at call time rather than stored on this
        // object, while deviceId comes from the field.
        map.put("device_token", App.preference().getFcmToken());
        map.put("device_type", "android");
        map.put("deviceId", getDeviceId());

        return map;
    }

    //------params

    SocialAuthType authType = SocialAuthType.facebook;
    String authid;
    String firstName;
    String lastName;
    String userName;
    String email;
    String bio;
    String gender;
    String country;
    String state;
    String profilePic;
    String deviceId;


    /**
     * This constructor sets only the endpoint and method; every field except authType stays null
     * until its setter runs.
     */
    public ApiSocialLogin() {

        ENDPOINT = "https://api.backend.example/user/oauth";
        setMethodPost();
    }

    public SocialAuthType getAuthType() {

        if (authType == null)
            return SocialAuthType.facebook;

        return authType;
    }

    /**
     * getAuthid, getDeviceId and getEmail have no null check, so null values reach the map as
     * null.
     */
    public String getAuthid() {
        return authid;
    }

    public String getBio() {

        if (bio == null)
            return "";

        return bio;
    }

    public String getCountry() {

        if (country == null)
            return "";

        return country;

    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {

        // A null, an empty value or the literal text "null" in any case, such as "NULL", becomes
        // an empty string.
        if (firstName == null || firstName.isEmpty() || firstName.equalsIgnoreCase("null")) {

            return "";
        }

        return firstName;
    }

    public String getGender() {

        if (gender == null)
            return "";

        return gender;
    }

    public String getLastName() {

        // lastName follows the same rule as firstName: null, empty or any-case "null" gives an
        // empty string.
        if (lastName == null || lastName.isEmpty() || lastName.equalsIgnoreCase("null")) {

            return "";
        }

        return  lastName;

    }

    public String getProfilePic() {

        if (profilePic == null)
            return "";

        return profilePic;
    }

    public String getState() {

        if (state == null)
            return "";

        return state;
    }

    public String getUserName() {

        if (userName == null)
            return "";

        // Spaces are removed, not just trimmed, so "Jo Ann Lee" becomes "JoAnnLee"; a null name
        // becomes an empty string.
        return userName.replace(" ", "");
    }


    public void setAuthType(SocialAuthType authType) {
        this.authType = authType;
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    //------params
}
