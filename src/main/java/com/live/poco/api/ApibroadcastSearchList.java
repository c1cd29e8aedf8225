/*
 * Builds a GET request for a page of broadcast search results from the home listing that match a
 * keyword.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApibroadcastSearchList extends ApiBase {

    public ApibroadcastSearchList(String keyword, String hashtag, String page_no) {

        ENDPOINT = "https://api.backend.example/broadcast/home";
        this.page_no = page_no;
        this.keyword = keyword;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        // Only the user id from App.preference() is sent; no access token is added.
        map.put("user_id",App.preference().getUserId());
        map.put("keyword", keyword);
        // hashtag, type and is_home_search are fixed as an empty hashtag, type 1 and home-search
        // flag 1, so only keyword and page_no vary.
        map.put("hashtag", "");
        map.put("type", "1");
        map.put("is_home_search", "1");
        map.put("page_no",page_no);

        return map;
    }

    String keyword;
    String page_no;
    String hashtag;

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
