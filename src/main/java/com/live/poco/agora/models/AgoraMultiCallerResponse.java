/*
 * Pairs a user id with a list of AgoraMultiCall entries rather than AgoraViewer ones. Both fields
 * are set once in the constructor and read through getters, with no setters.
 */
package com.live.poco.agora.models;

import java.util.List;

public class AgoraMultiCallerResponse {
    private String userId;
    private List<AgoraMultiCall> callerList;

    public AgoraMultiCallerResponse(String userId, List<AgoraMultiCall> callerList) {
        this.userId = userId;
        this.callerList = callerList;
    }

    public String getUserId() {
        return userId;
    }

    public List<AgoraMultiCall> getCallerList() {
        return callerList;
    }
}
