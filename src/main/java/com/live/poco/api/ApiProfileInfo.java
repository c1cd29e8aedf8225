/*
 * Builds a GET request for a member's profile details. The member id comes from the constructor or
 * setMember_id. The caller's own id and access token are read from App.preference() when the
 * params are built.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiProfileInfo extends ApiBase {

    public ApiProfileInfo(String member_id) {

        ENDPOINT = "https://api.backend.example/user/profileinfo";
        this.member_id = member_id;
        setMethodGet();

    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        // The caller's id goes under userid, without an underscore, unlike the user_id key used by
        // most requests here.
        map.put("userid",  App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("member_id", getMember_id());
        return map;
    }

    //------params

    String member_id ;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    String profile_thumb;

    public String getProfile_thumb() {
        return profile_thumb;
    }

    public void setProfile_thumb(String profile_thumb) {
        this.profile_thumb = profile_thumb;
    }

        //------params

    @Override
    public String toString() {
        return super.toString();
    }

}
