/*
 * POSTs the group id together with the user's id and token. Those are taken from preferences when
 * the parameters are built, so a sign-in change between construction and sending uses the newer
 * values.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Deletes one of the user's own broadcast groups.
 */
public class ApiGroupDelete extends ApiBase {

    public ApiGroupDelete(String group_id) {

        ENDPOINT = "https://api.backend.example/broadcast/group_delete";
        this.group_id = group_id;
        setMethodPost();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("group_id", group_id);
        return map;
    }

    //------params

    String group_id;

    //------params
}
