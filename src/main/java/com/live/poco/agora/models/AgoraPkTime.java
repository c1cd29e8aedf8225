/*
 * Holds one PK timing snapshot: local, remote and total coin counts, a time value, a unique PK id,
 * and two arrays of AgoraPKViewer listing the top gift senders on each side. It only stores
 * values, with no logic.
 */
package com.live.poco.agora.models;

public class AgoraPkTime {
    private int localPkCoin;
    private long pkTime;
    private int remotePkCoin;
    /**
     * The setters store the arrays they are given and return the same arrays, so changing an array
     * a caller holds also changes this object. Both arrays are null until set.
     */
    private AgoraPKViewer[] topGiftSenderLocalArray;
    private AgoraPKViewer[] topGiftSenderRemoteArray;
    /**
     * Stored on its own; nothing here keeps it equal to localPkCoin plus remotePkCoin.
     */
    private int totalPkCoin;
    private String uniquePkId;

    public int getLocalPkCoin() {
        return localPkCoin;
    }

    public long getPkTime() {
        return pkTime;
    }

    public int getRemotePkCoin() {
        return remotePkCoin;
    }

    public AgoraPKViewer[] getTopGiftSenderLocalArray() {
        return topGiftSenderLocalArray;
    }

    public AgoraPKViewer[] getTopGiftSenderRemoteArray() {
        return topGiftSenderRemoteArray;
    }

    public int getTotalPkCoin() {
        return totalPkCoin;
    }

    public String getUniquePkId() {
        return uniquePkId;
    }

    public void setLocalPkCoin(int localPkCoin) {
        this.localPkCoin = localPkCoin;
    }

    public void setPkTime(long pkTime) {
        this.pkTime = pkTime;
    }

    public void setRemotePkCoin(int remotePkCoin) {
        this.remotePkCoin = remotePkCoin;
    }

    public void setTopGiftSenderLocalArray(AgoraPKViewer[] topGiftSenderLocalArray) {
        this.topGiftSenderLocalArray = topGiftSenderLocalArray;
    }

    public void setTopGiftSenderRemoteArray(AgoraPKViewer[] topGiftSenderRemoteArray) {
        this.topGiftSenderRemoteArray = topGiftSenderRemoteArray;
    }

    public void setTotalPkCoin(int totalPkCoin) {
        this.totalPkCoin = totalPkCoin;
    }

    public void setUniquePkId(String uniquePkId) {
        this.uniquePkId = uniquePkId;
    }
}
