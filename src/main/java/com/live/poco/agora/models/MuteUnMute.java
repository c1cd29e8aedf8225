/*
 * Holds a user id, a mute flag and an accompanying message. All three are final and fixed by the
 * constructor, and nothing here checks them.
 */
package com.live.poco.agora.models;

public class MuteUnMute {
    private final String userId;
    private final boolean mute;
    private final String msg;

    public MuteUnMute(String userId, boolean mute, String msg) {
        this.userId = userId;
        this.mute = mute;
        this.msg = msg;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMute() {
        return mute;
    }

    public String getMsg() {
        return msg;
    }
}
