/*
 * Builds a POST request that starts password recovery for a user name or email address given to
 * the constructor.
 */
package com.live.poco.api;

import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiFrogetPassword extends ApiBase {

    public ApiFrogetPassword(String userNameOrEmail) {

        ENDPOINT = "https://api.backend.example/user/forgotpassword";
        this.userNameOrEmail = userNameOrEmail;
        setMethodPost();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<>();
        // The raw field is sent under email rather than through getUserNameOrEmail, so a null
        // value stays null here instead of becoming an empty string.
        map.put("email", userNameOrEmail);
        return map;
    }

    //------params

    String userNameOrEmail;

    public String getUserNameOrEmail() {

        if (userNameOrEmail == null) {
            return "" ;
        }
        return userNameOrEmail;
    }

    public void setUserNameOrEmail(String userNameOrEmail) {
        this.userNameOrEmail = userNameOrEmail;
    }
    //------params

    @Override
    public String toString() {
        return super.toString();
    }
}
