/*
 * Callbacks reach the handler on the main thread here, whereas the SDK calls it on its own worker
 * thread, so a handler that touches views must hop to the UI thread there.
 */
package io.agora.rtc;

// Stand-in for Agora RTC 3.x (its engine, camera, media servers and renderer are native and can't run on the
// JVM): a plain engine that moves no media but keeps who is in which channel for every engine of the run, and
// fires the callbacks the code waits for on the main thread. In the live profile only broadcasters (and
// streams relayed in for PK) are seen by the others: they get onUserJoined, onRemoteVideoStateChanged and
// onFirstRemoteVideoDecoded, and onUserOffline when that ends. Views are plain SurfaceViews.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;

import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<RtcEngine> ENGINES = new ArrayList<>();
    private static final Random RANDOM = new Random();
    private static RtcEngine latest;

    private final IRtcEngineEventHandler handler;
    private boolean destroyed;
    private int profile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean localVideoMuted;
    private VideoEncoderConfiguration.VideoDimensions dimensions = VideoEncoderConfiguration.VD_640x360;
    private String channel;
    private int uid;
    private final Set<String> relays = new LinkedHashSet<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        latest = new RtcEngine(handler);
        return latest;
    }

    public static synchronized void destroy() {
        if (latest != null) {
            latest.leaveChannel();
            latest.destroyed = true;
            latest = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    private void post(Consumer<IRtcEngineEventHandler> event) {
        MAIN.post(() -> {
            if (!destroyed) {
                event.accept(handler);
            }
        });
    }

    private boolean broadcasting() {
        return profile == Constants.CHANNEL_PROFILE_COMMUNICATION || role == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private boolean publishesTo(String name) {
        return name.equals(channel) && broadcasting() || relays.contains(name);
    }

    private boolean sendsVideo() {
        return videoEnabled && localVideoEnabled && !localVideoMuted;
    }

    private void showTo(RtcEngine viewer) {
        int id = uid;
        int width = dimensions.width;
        int height = dimensions.height;
        // Video state is read once, when a viewer first sees this user; later calls to
        // muteLocalVideoStream, enableLocalVideo or disableVideo send viewers nothing, whereas the
        // SDK reports such a change through onRemoteVideoStateChanged.
        boolean video = sendsVideo();
        viewer.post(h -> {
            h.onUserJoined(id, 0);
            if (video) {
                h.onRemoteVideoStateChanged(id, Constants.REMOTE_VIDEO_STATE_DECODING, 0, 0);
                h.onFirstRemoteVideoDecoded(id, width, height, 0);
            }
        });
    }

    private void appear(String name) {
        for (RtcEngine other : ENGINES) {
            if (other != this && name.equals(other.channel)) {
                showTo(other);
            }
        }
    }

    private void disappear(String name, int reason) {
        int id = uid;
        for (RtcEngine other : ENGINES) {
            if (other != this && name.equals(other.channel)) {
                other.post(h -> h.onUserOffline(id, reason));
            }
        }
    }

    public int setChannelProfile(int profile) {
        this.profile = profile;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    /**
     * No onAudioVolumeIndication ever follows, unlike the SDK, which reports speakers at each
     * interval.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setVideoSource(IVideoSource source) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        // Only the size is kept: frame rate, bitrate and orientation are ignored, so viewers get
        // this width and height even with fixed portrait, where the SDK sends a portrait frame.
        dimensions = configuration.dimensions;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (ENGINES) {
            if (channel != null) {
                return -17;
            }
            int id = optionalUid;
            while (id == 0 || taken(id)) {
                id = 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
            }
            uid = id;
            channel = channelName;
            ENGINES.add(this);
            int joined = id;
            post(h -> h.onJoinChannelSuccess(channelName, joined, 0));
            for (RtcEngine other : ENGINES) {
                if (other != this && other.publishesTo(channelName)) {
                    other.showTo(this);
                }
            }
            if (broadcasting()) {
                appear(channelName);
            }
        }
        return 0;
    }

    private static boolean taken(int id) {
        for (RtcEngine engine : ENGINES) {
            if (engine.uid == id) {
                return true;
            }
        }
        return false;
    }

    public int leaveChannel() {
        synchronized (ENGINES) {
            if (channel == null) {
                return 0;
            }
            stopChannelMediaRelay();
            if (broadcasting()) {
                disappear(channel, Constants.USER_OFFLINE_QUIT);
            }
            ENGINES.remove(this);
            channel = null;
            post(h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        return 0;
    }

    public int setClientRole(int newRole) {
        synchronized (ENGINES) {
            int oldRole = role;
            boolean was = broadcasting();
            role = newRole;
            if (channel == null || oldRole == newRole) {
                return 0;
            }
            post(h -> h.onClientRoleChanged(oldRole, newRole));
            if (!was && broadcasting()) {
                appear(channel);
            } else if (was && !broadcasting()) {
                disappear(channel, Constants.USER_OFFLINE_BECOME_AUDIENCE);
            }
        }
        return 0;
    }

    public int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        synchronized (ENGINES) {
            if (channel == null || !broadcasting()) {
                return -5;
            }
            post(h -> h.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_CONNECTING, Constants.RELAY_OK));
            for (String dest : configuration.getDestChannelMediaInfos().keySet()) {
                // Relays under this engine's own uid and ignores the tokens and uids in the
                // ChannelMediaInfo entries, which the SDK uses for the stream in each destination
                // channel.
                if (!dest.equals(channel) && relays.add(dest)) {
                    appear(dest);
                }
            }
            post(h -> h.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_RUNNING, Constants.RELAY_OK));
        }
        return 0;
    }

    public int stopChannelMediaRelay() {
        synchronized (ENGINES) {
            if (relays.isEmpty()) {
                return 0;
            }
            for (String dest : relays) {
                disappear(dest, Constants.USER_OFFLINE_QUIT);
            }
            relays.clear();
            post(h -> h.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_IDLE, Constants.RELAY_OK));
        }
        return 0;
    }
}
