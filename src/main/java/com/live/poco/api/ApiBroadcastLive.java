package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The lives now on air, with their coordinates, for the map feed. Sent with the user's own
 * position and country, as the home feed is.
 */
public class ApiBroadcastLive extends ApiBase {

    public ApiBroadcastLive() {

        ENDPOINT = "https://api.backend.example/broadcast/home";
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("user_lat", App.preference().getLATITUDE_MAP());
        map.put("user_long", App.preference().getLONG_MAP());
        // A country name such as "United States" is sent as it is; ApiBase encodes the query.
        map.put("user_country", App.preference().getUSER_COUNTRY());
        return map;
    }
}
