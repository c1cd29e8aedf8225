package com.live.poco.agora.models;

import com.live.poco.model.BroadCastParticipantsBean;

import java.util.List;

/**
 * The viewer list a host sends to one user: the user it is addressed to and the viewers online.
 */
public class ViewerList {
    private String userId;
    private List<BroadCastParticipantsBean> liveViewerList;

    public ViewerList(String userId, List<BroadCastParticipantsBean> liveViewerList) {
        this.userId = userId;
        this.liveViewerList = liveViewerList;
    }

    public String getUserId() {
        return userId;
    }

    public List<BroadCastParticipantsBean> getLiveViewerList() {
        return liveViewerList;
    }
}
