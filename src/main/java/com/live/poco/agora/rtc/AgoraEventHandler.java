/*
 * Fans engine callbacks out to screens. Screens implement RtcEngineEventHandler, join through
 * addHandler and leave through removeHandler. Each overridden callback loops over the current list
 * and forwards its arguments unchanged, in the order the handlers were added. Callbacks not
 * overridden here reach no screen. Since the list is copy-on-write, a screen may register or
 * unregister from inside a callback without disturbing the loop in progress.
 */
package com.live.poco.agora.rtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The one handler RtcAgora gives the engine: it passes every event on to the screens registered
 * at the time.
 */
public class AgoraEventHandler extends IRtcEngineEventHandler {

    /**
     * Each loop iterates a snapshot of this list, so an add or remove during dispatch, or from
     * another thread, cannot throw ConcurrentModificationException. Every write copies the array,
     * which suits registrations that are rare next to frequent events.
     */
    private final List<RtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();

    public void addHandler(RtcEngineEventHandler handler) {
        // The contains check keeps a screen from being listed twice; a duplicate entry would
        // receive every event twice.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * Removing a handler that was never added does nothing. A screen must remove itself, or the
     * list keeps a reference to it and goes on calling it.
     */
    public void removeHandler(RtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onLeaveChannel(stats);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }
    }

    @Override
    public void onLastmileQuality(int quality) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onLastmileQuality(quality);
        }
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onLastmileProbeResult(result);
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onRtcStats(stats);
        }
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onLocalVideoStats(stats);
        }
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onRemoteVideoStats(stats);
        }
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onRemoteAudioStats(stats);
        }
    }

    @Override
    public void onChannelMediaRelayStateChanged(int state, int code) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onChannelMediaRelayStateChanged(state, code);
        }
    }

    @Override
    public void onChannelMediaRelayEvent(int code) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onChannelMediaRelayEvent(code);
        }
    }

    /**
     * Forwarded under a different name, onRtcAudioVolumeIndication, so implementers must provide
     * that method rather than the engine's own name.
     */
    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onRtcAudioVolumeIndication(speakers, totalVolume);
        }
    }

    /**
     * Likewise renamed on the way out, to onRtcAudioRouteChanged.
     */
    @Override
    public void onAudioRouteChanged(int routing) {
        for (RtcEngineEventHandler handler : handlers) {
            handler.onRtcAudioRouteChanged(routing);
        }
    }
}
