/*
 * Describes a GET request for a page of broadcast channels matching a keyword. The constructor
 * fixes the channel endpoint and the method. getRequestParams turns the stored keyword and page
 * number into the query map, reading them through the getters, so setter changes made before the
 * map is built are the values sent.
 */
package com.live.poco.api;

import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiChannelList extends ApiBase {

    public ApiChannelList(String keyword, String page_no) {

        ENDPOINT = "https://api.backend.example/broadcast/channels";
        this.keyword = keyword;
        this.page_no = page_no;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        // Only these two keys go out; unlike most requests here, no user id or access token is
        // added.
        Map<String, String> map = new HashMap<String, String>();
        map.put("keyword", getKeyword());
        map.put("page_no",getPage_no());
        return map;
    }

    //------params

    String keyword ;

    String page_no;

    public String getKeyword() {
        return keyword;
    }

    public String getPage_no() {
        return page_no;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
