/*
 * Builds a GET request for a broadcast's participants. The constructor fixes the endpoint, the ids
 * and the GET method. getRequestParams then adds the signed-in user's id and access token, read
 * from preferences at the time it is called.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of the users who watched a broadcast, with their total count.
 */
public class ApiBroadCastParticipants extends ApiBase {

    public ApiBroadCastParticipants(String broadcast_id, String page_no) {

        ENDPOINT = "https://api.backend.example/broadcast/participants";
        this.broadcast_id = broadcast_id;
        this.page_no = page_no;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("broadcast_id", broadcast_id);
        // Sent as the string given; nothing here checks that it is numeric or positive.
        map.put("page_no", page_no);
        return map;
    }

    //------params

    String broadcast_id;
    String page_no;

    //------params
}
