/*
 * Bundles a user id with two AgoraPkGifter lists, a local one and a remote one. Each list is
 * stored and returned as passed, without a copy, and userId is set by the constructor but has no
 * getter here.
 */
package com.live.poco.agora.models;

import java.util.List;

public class RemotePkGifterList {
    private String userId;
    private List<AgoraPkGifter> localPkGifterList;
    private List<AgoraPkGifter> remotePkGifterList;

    public RemotePkGifterList(String userId, List<AgoraPkGifter> localPkGifterList, List<AgoraPkGifter> remotePkGifterList) {
        this.userId = userId;
        this.localPkGifterList = localPkGifterList;
        this.remotePkGifterList = remotePkGifterList;
    }

    public List<AgoraPkGifter> getLocalPkGifterList() {
        return localPkGifterList;
    }

    public List<AgoraPkGifter> getRemotePkGifterList() {
        return remotePkGifterList;
    }
}
