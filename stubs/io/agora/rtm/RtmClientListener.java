package io.agora.rtm;

// Stand-in for Agora RTM (not served): what a client hears; media callbacks default to nothing, as the
// stand-in moves no media.

import java.util.Map;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onPeersOnlineStatusChanged(Map<String, Integer> status);

    default void onImageMessageReceivedFromPeer(RtmImageMessage message, String peerId) {
    }

    default void onFileMessageReceivedFromPeer(RtmFileMessage message, String peerId) {
    }

    default void onMediaUploadingProgress(RtmMediaOperationProgress progress, long requestId) {
    }

    default void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long requestId) {
    }
}
