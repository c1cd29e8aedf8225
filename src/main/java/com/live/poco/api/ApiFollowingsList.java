/*
 * Builds a GET request for one page of the members that a given member follows. Its params match
 * the follower request except that no record key is sent. The user id and access token are read
 * from App.preference() each time getRequestParams runs, while member id, user name and page come
 * from the constructor or setters.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiFollowingsList extends ApiBase {

    public ApiFollowingsList(String memberid,  String username, String pageno) {
        ENDPOINT = "https://api.backend.example/user/following_list";
        this.memberid = memberid;
        this.username = username;
        this.pageno = pageno;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id",App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("member_id",getMemberid() );
        // username is sent alongside member_id; both are put as given, so a null reaches the map
        // as null.
        map.put("username",  getUsername());
        map.put("page_no", getPageno());
        return map;
    }

    //------params
    String username;
    String memberid;
    String pageno;

    public String getMemberid() {
        return memberid;
    }

    public String getPageno() {
        return pageno;
    }

    public String getUsername() {
        return username;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    //------params


    @Override
    public String toString() {
        return super.toString();
    }
}
