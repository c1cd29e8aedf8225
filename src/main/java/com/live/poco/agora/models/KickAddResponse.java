/*
 * Holds a user id, a kick flag and who set the kick. The flag is read through getKickStatus rather
 * than an is-prefixed getter, and no field has a setter.
 */
package com.live.poco.agora.models;

public class KickAddResponse {
    private String userId;
    private boolean kickStatus;
    private String kickBy;

    public KickAddResponse(String userId, boolean kickStatus, String kickBy) {
        this.userId = userId;
        this.kickStatus = kickStatus;
        this.kickBy = kickBy;
    }

    public boolean getKickStatus() {
        return kickStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getKickBy() {
        return kickBy;
    }
}
