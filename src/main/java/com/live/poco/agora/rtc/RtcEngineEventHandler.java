/*
 * Declares the engine callbacks that AgoraEventHandler forwards, one method for each, with the
 * same parameters. Two of them are renamed with an Rtc prefix. An implementer must provide every
 * method, even the ones it ignores, since none has a default.
 */
package com.live.poco.agora.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The engine events a live screen receives once it has registered with RtcAgora.
 */
public interface RtcEngineEventHandler {
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    void onChannelMediaRelayStateChanged(int state, int code);

    void onChannelMediaRelayEvent(int code);

    /**
     * Receives the engine's volume indication under this name. speakers holds the per-user entries
     * and totalVolume the overall level.
     */
    void onRtcAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onRtcAudioRouteChanged(int routing);
}
