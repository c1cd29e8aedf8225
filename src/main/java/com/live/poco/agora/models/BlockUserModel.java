/*
 * Holds a user id together with blockBy and status strings. All three are final and set only
 * through the constructors.
 */
package com.live.poco.agora.models;

public class BlockUserModel {
    private final String userId;
    private final String blockBy;
    private final String status;

    /**
     * Fills blockBy and status with empty strings rather than null, so their getters return
     * non-null values for objects made this way.
     */
    public BlockUserModel(String userId) {
        this(userId, "", "");
    }

    public BlockUserModel(String userId, String blockBy, String status) {
        this.userId = userId;
        this.blockBy = blockBy;
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public String getBlockBy() {
        return blockBy;
    }

    public String getStatus() {
        return status;
    }
}
