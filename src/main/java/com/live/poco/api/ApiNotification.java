/*
 * GETs the given page of notifications. The user id and token come from preferences each time
 * getRequestParams runs. page_no is passed as the string given, with no check.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of the user's notifications, all categories together.
 */
public class ApiNotification extends ApiBase {

    public ApiNotification(String page_no) {

        ENDPOINT = "https://api.backend.example/push/notification_list";
        this.page_no = page_no;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("page_no", page_no);
        return map;
    }

    //------params

    String page_no;

    //------params
}
