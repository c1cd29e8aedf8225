/*
 * Builds a GET request for a page of users matching a keyword, against the same user-list endpoint
 * that the people list uses.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiSearchProfileList extends ApiBase {

    public ApiSearchProfileList( String keyword, String sort, String page_no) {

        ENDPOINT = "https://api.backend.example/user/user_list";
        this.keyword = keyword;
        this.sort = sort;
        this.page_no = page_no;
        setMethodGet();

    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        // keyword and page_no are read straight from the fields, and sort is sent as an empty
        // string.
        map.put("keyword", keyword);
        map.put("sort", "");
        map.put("page_no", page_no);
        return map;
    }

    //------params

    String keyword ;
    String sort;
    String page_no;

    //------params

    @Override
    public String toString() {
        return super.toString();
    }

}
