/*
 * Builds a GET request for one page of a member's followers. The constructor stores the member id,
 * user name, page number and record value. getRequestParams sends these together with the user id
 * and access token, which it reads from App.preference() at call time, so they are not fixed when
 * the object is built.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiFollowersList extends ApiBase {

    public ApiFollowersList(String memberid,  String username, String pageno, String record) {

        ENDPOINT = "https://api.backend.example/user/followers_list";
        this.memberid = memberid;
        this.username = username;
        this.pageno = pageno;
        this.record = record;
        setMethodGet();

    }

    @Override
    public Map<String, String> getRequestParams() {

        // Setters may replace any stored value before this runs; the map reads them through the
        // getters, so the latest value wins.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("member_id",getMemberid() );
        map.put("username",  getUsername());
        map.put("page_no", getPageno());
        // Only this follower list sends a record key; the followings request builds the same map
        // without it.
        map.put("record", getRecord());

        return map;
    }

    //------params
    String username;
    String memberid;
    String record;
    String pageno;

    public String getMemberid() {
        return memberid;
    }

    public String getPageno() {
        return pageno;
    }

    public String getRecord() {
        return record;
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

    public void setRecord(String record) {
        this.record = record;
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
