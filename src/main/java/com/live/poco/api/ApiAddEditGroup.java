package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates a broadcast group, or edits one when group_id is given (rename, members). user_ids is a
 * comma-separated list of the members; an empty one leaves the members as they are.
 */
public class ApiAddEditGroup extends ApiBase {

    public ApiAddEditGroup(String group_name, Type type, String user_ids, String group_id) {

        ENDPOINT = "https://api.backend.example/broadcast/aegroup";
        this.group_name = group_name;
        this.type = type;
        this.user_ids = user_ids;
        this.group_id = group_id;
        setMethodPost();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("group_name", group_name);
        // The constant's name is what the server reads, so "users" goes out as "users".
        map.put("type", type.name());
        map.put("user_ids", user_ids);
        map.put("group_id", group_id);
        return map;
    }

    //------params

    public enum Type {
        users
    }

    String group_name;
    Type type;
    String user_ids;
    String group_id;

    //------params
}
