/*
 * Holds two Strings, a block status and a user id, with plain getters and setters; both stay null
 * until set.
 */
package com.live.poco.view.chatView.model;

public class ChatUserBlock {
    private String blockStatus;
    private String blockUserId;

    public String getBlockStatus() {
        return blockStatus;
    }

    public String getBlockUserId() {
        return blockUserId;
    }

    public void setBlockStatus(String blockStatus) {
        this.blockStatus = blockStatus;
    }

    public void setBlockUserId(String blockUserId) {
        this.blockUserId = blockUserId;
    }
}
