/*
 * Builds a POST request that follows, blocks, unfollows or unblocks another member. The no-arg
 * constructor fixes only the endpoint and method, so callers must call setType and setMemberid
 * before getRequestParams. That method adds the user id and access token read from
 * App.preference() and sends the type as its number.
 */
package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiFollowUnFollow extends ApiBase {

    public ApiFollowUnFollow() {

        ENDPOINT = "https://api.backend.example/user/follow_unfollow_block";
        setMethodPost();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap();
        map.put("user_id",  App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        // The Type's number becomes text by string concatenation, so UnFollow gives "3". A type
        // that was never set throws a NullPointerException here.
        map.put("type", ""+getType().getTypeValue());
        map.put("member_id",getMemberid());
        return map;
    }


    //------params

    public enum Type {

        /**
         * Each constant carries the number sent as type, 1 to 4 in declaration order.
         */
        Follw(1) ,
        Block(2) ,
        UnFollow(3),
        UnBlock(4);

        private final int i;

        Type(int i) {
            this.i = i;
        }

        public int getTypeValue() {

            return i;
        }
    }

    String memberid;
    Type type;

    public String getMemberid() {
        return memberid;
    }

    public Type getType() {
        return type;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setType(Type type) {
        this.type = type;
    }

    //------params
}
