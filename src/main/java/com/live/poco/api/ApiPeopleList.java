/*
 * Builds a GET request for a page of users matching a keyword, ordered latest or trending. The
 * constructor stores keyword, sort and page, and the setters may change them. getRequestParams
 * adds the user id and access token from App.preference() and converts the Sort to its number.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiPeopleList extends ApiBase {

    public ApiPeopleList(String keyword, Sort sort, String pageno) {

        ENDPOINT = "https://api.backend.example/user/user_list";
        this.keyword = keyword;
        this.sort = sort;
        this.pageno = pageno;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap();
        map.put("user_id",  App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("keyword", getKeyword());
        // sort must be set before this call, since getSort() is dereferenced; Trending, for
        // example, goes out as "2".
        map.put("sort", ""+getSort().getSortValue());
        map.put("page_no", getPageno());
        return map;
    }


    //------params

    public enum  Sort {

        /**
         * Latest maps to 1 and Trending to 2; the server receives these numbers, not the names.
         */
        Latest(1),
        Trending(2);
        private final int i;

        Sort(int i) {
            this.i = i;
        }

        public int getSortValue() {

            return i;
        }
    }

    String keyword ;
    Sort sort;
    String pageno;

    public String getKeyword() {
        return keyword;
    }

    public String getPageno() {
        return pageno;
    }

    public Sort getSort() {
        return sort;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    //------params


    @Override
    public String toString() {
        return super.toString();
    }

}
