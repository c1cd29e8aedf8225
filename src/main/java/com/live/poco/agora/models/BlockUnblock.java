/*
 * Pairs a user id with a block flag, which isBlock reads. Neither field has a setter.
 */
package com.live.poco.agora.models;

public class BlockUnblock {
    private String userId;
    private boolean block;

    public BlockUnblock(String userId, boolean block) {
        this.userId = userId;
        this.block = block;
    }

    public boolean isBlock() {
        return block;
    }

    public String getUserId() {
        return userId;
    }
}
