/*
 * POSTs the old and new passwords together with the signed-in user's id and token. Those two are
 * read from preferences when getRequestParams runs, not at construction.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the signed-in user's password; the server checks the old one.
 */
public class ApiChangePass extends ApiBase {

    public ApiChangePass(String old_password, String new_password) {

        ENDPOINT = "https://api.backend.example/user/changepassword";
        this.old_password = old_password;
        this.new_password = new_password;
        setMethodPost();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("old_password", old_password);
        // Both passwords are sent exactly as passed; nothing here compares them or checks their
        // form.
        map.put("new_password", new_password);
        return map;
    }

    //------params

    String old_password;
    String new_password;

    //------params
}
