/*
 * Builds a GET request for one page of the current user's own groups. Only the page number is
 * stored. The user id, access token and user name are read from App.preference() when
 * getRequestParams runs.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiGroupBroadCastList extends ApiBase {

    public ApiGroupBroadCastList( String pageno) {

        ENDPOINT = "https://api.backend.example/broadcast/mygroup";
        this.pageno = pageno;
        setMethodGet();

    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("username", App.preference().getUserName());
        map.put("page_no", getPageno());
        // type is fixed to all, so every call asks for the same filter and only page_no varies.
        map.put("type", "all");
        return map;
    }

    //------params

    String pageno;

    public String getPageno() {
        return pageno;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    //------params

    @Override
    public String toString() {
        return super.toString();
    }

}
