/*
 * Carries a user id with two separate AgoraViewer lists, one of callers and one of waiting
 * viewers. Both list references are stored and returned as given, without copying, and this class
 * never reassigns any field after construction.
 */
package com.live.poco.agora.models;

import java.util.List;

public class AgoraWaitingListResponse {
    private String userId;
    private List<AgoraViewer> callerList;
    private List<AgoraViewer> waitingList;

    public AgoraWaitingListResponse(String userId, List<AgoraViewer> callerList, List<AgoraViewer> waitingList) {
        this.userId = userId;
        this.callerList = callerList;
        this.waitingList = waitingList;
    }

    public String getUserId() {
        return userId;
    }

    public List<AgoraViewer> getCallerList() {
        return callerList;
    }

    public List<AgoraViewer> getWaitingList() {
        return waitingList;
    }
}
