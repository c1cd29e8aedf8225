/*
 * POSTs one notification id together with the user's id and token from preferences. The map is
 * built afresh on each getRequestParams call, so repeated calls send the current credentials.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Marks one notification as seen.
 */
public class ApiNotificationUpdate extends ApiBase {

    public ApiNotificationUpdate(String notification_id) {

        ENDPOINT = "https://api.backend.example/push/update_notification";
        this.notification_id = notification_id;
        setMethodPost();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("notification_id", notification_id);
        return map;
    }

    //------params

    String notification_id;

    //------params
}
