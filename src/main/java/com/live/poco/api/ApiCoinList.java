/*
 * Builds a GET request for coin data about a user and a presenter. Both ids are fixed by the
 * constructor, since there are no setters, and getRequestParams maps them to user_id and
 * presenter_id each time it is called.
 */
package com.live.poco.api;

import androidx.annotation.NonNull;

import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiCoinList extends ApiBase {

    public ApiCoinList(String userId, String presenterId) {

        ENDPOINT = "https://api.backend.example/user/getcoin";
        this.userId = userId;
        this.presenterId = presenterId;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        // The ids come from the caller, not from App.preference(); a null id is kept as a null
        // value, since HashMap accepts nulls.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", getUserId());
        map.put("presenter_id",getPresenterId());

        return map;
    }

    //------params

    private String userId;

    public String getPresenterId() {
        return presenterId;
    }

    private String presenterId;

    public String getUserId() {
        return userId;
    }
    //------params

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

}
