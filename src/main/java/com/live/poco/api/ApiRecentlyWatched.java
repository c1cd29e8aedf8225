/*
 * Builds a GET request for a page of recent broadcast entries for a member. Page and member come
 * from the constructor or setters. The user id and access token are read from App.preference()
 * each time getRequestParams builds the map.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiRecentlyWatched extends ApiBase {

    public ApiRecentlyWatched(String page_no, String member_id) {

        ENDPOINT = "https://api.backend.example/broadcast/myrecentbt";
        this.page_no = page_no;
        this.member_id = member_id;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id",  App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        // page_no and member_id are read through the getters, so values changed by the setters
        // after construction are the ones sent.
        map.put("page_no",getPage_no());
        map.put("member_id",getMember_id());
        return map;
    }

    //------params

    String page_no ;
    String member_id;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    //------params

    @Override
    public String toString() {
        return super.toString();
    }

}
