/*
 * Callback passing a mute audio id, a mute flag and an isVideo flag.
 */
package com.live.poco.interfaces;

public interface OnDataPass {
    void onDataPass(String muteAudioId, Boolean mute, Boolean isVideo);
}
