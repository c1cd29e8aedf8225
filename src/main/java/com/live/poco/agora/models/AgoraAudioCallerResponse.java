/*
 * Pairs a user id with a list of AgoraViewer callers. The list passed to the constructor is stored
 * and returned as it is, without a copy, and the class has no setters.
 */
package com.live.poco.agora.models;

import java.util.List;

public class AgoraAudioCallerResponse {
    private String userId;
    private List<AgoraViewer> callerList;

    public AgoraAudioCallerResponse(String userId, List<AgoraViewer> callerList) {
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
