/*
 * Builds a POST request that sends an accept or decline status for a connection identified by
 * connect_id and follower_id. The constructor stores both ids and the chosen StatusType.
 * getRequestParams adds the caller's id and access token from App.preference() and sends the
 * status as a number.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiRequestAcceptDecline extends ApiBase {

    public ApiRequestAcceptDecline(String connect_id, String follower_id, StatusType statusType) {

        ENDPOINT = "https://api.backend.example/admin/postresponsestatus";
        this.connect_id = connect_id;
        this.follower_id = follower_id;
        this.statusType = statusType;
        setMethodPost();
    }


    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap();
        // The caller's id goes under userid, matching the profile-info request rather than the
        // user_id key.
        map.put("userid",  App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("connect_id", getConnect_id());
        map.put("follower_id", getFollower_id());
        // statusType must not be null here, since getTypeValue is called on it; Decline is sent as
        // "0" and Accept as "1".
        map.put("status", ""+getStatusType().getTypeValue());
        return map;
    }


    //------params

    public enum  StatusType {

        /**
         * Accept is 1 and Decline is 0, so the numbers do not follow declaration order.
         */
        Accept(1),
        Decline(0);

        private final int i;

        StatusType(int i) {
            this.i = i;
        }

        public int getTypeValue() {

            return i;
        }
    }

    String connect_id;
    String follower_id;
    StatusType statusType;


    public String getConnect_id() {
        return connect_id;
    }

    public String getFollower_id() {
        return follower_id;
    }

    public StatusType getStatusType() {
        return statusType;
    }

    public void setConnect_id(String connect_id) {
        this.connect_id = connect_id;
    }

    public void setFollower_id(String follower_id) {
        this.follower_id = follower_id;
    }

    public void setStatusType(StatusType statusType) {
        this.statusType = statusType;
    }


    //------params


    @Override
    public String toString() {
        return super.toString();
    }

}
