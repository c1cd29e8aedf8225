/*
 * Pairs a user id with a list of AgoraViewer callers. The list given to the constructor is kept
 * and returned as the same reference, and nothing here changes either field.
 */
package com.live.poco.agora.models;

import java.util.List;

public class AgoraCallerListResponse {
    private String userId;
    private List<AgoraViewer> callerList;

    public AgoraCallerListResponse(String userId, List<AgoraViewer> callerList) {
        this.userId = userId;
        this.callerList = callerList;
    }

    public String getUserId() {
        return userId;
    }

    public List<AgoraViewer> getCallerList() {
        return callerList;
    }
}
