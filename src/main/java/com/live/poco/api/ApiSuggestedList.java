package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of the lives suggested to the user, picked by the user's position and country, as the
 * viewer's next-live suggestions are.
 */
public class ApiSuggestedList extends ApiBase {

    public ApiSuggestedList(String page_no) {

        ENDPOINT = "https://api.backend.example/broadcast/scrollfeed";
        this.page_no = page_no;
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
        map.put("page_no", page_no);
        return map;
    }

    //------params

    String page_no;

    //------params
}
