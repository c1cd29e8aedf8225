package io.agora.rtm;

// Stand-in for Agora RTM (a messaging server that can't be had): an in-process replacement shared by every
// client of the run. Users log in by id, peer messages reach each client logged in as that user, and
// callbacks arrive on the main thread.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RtmClient {
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    public static final int CONNECTION_CHANGE_REASON_LOGOUT = 8;
    public static final int ERROR_NOT_LOGGED_IN = 102;
    public static final int ERROR_PEER_UNREACHABLE = 3;

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final List<RtmClient> ONLINE = new ArrayList<>();

    final RtmClientListener listener;
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    static <T> void succeed(ResultCallback<T> callback, T result) {
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(result));
        }
    }

    static void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) {
            MAIN.post(() -> callback.onFailure(new ErrorInfo(code, description)));
        }
    }

    /**
     * Logging in again just replaces the user id, and two clients may share one id and both
     * receive its messages. The SDK refuses a second login and signs out the earlier client when
     * the same id logs in elsewhere. The token is not checked, and onTokenExpired is never called.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (ONLINE) {
            this.userId = userId;
            ONLINE.remove(this);
            ONLINE.add(this);
        }
        MAIN.post(() -> listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS));
        succeed(callback, null);
    }

    public void logout(ResultCallback<Void> callback) {
        boolean wasOnline;
        synchronized (ONLINE) {
            wasOnline = ONLINE.remove(this);
            RtmChannel.dropAll(this);
        }
        if (!wasOnline) {
            fail(callback, ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        MAIN.post(() -> listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT));
        succeed(callback, null);
    }

    boolean isOnline() {
        synchronized (ONLINE) {
            return ONLINE.contains(this);
        }
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        List<RtmClient> peers = new ArrayList<>();
        synchronized (ONLINE) {
            if (!ONLINE.contains(this)) {
                fail(callback, ERROR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (RtmClient client : ONLINE) {
                if (client.userId.equals(peerId)) {
                    peers.add(client);
                }
            }
        }
        if (peers.isEmpty()) {
            fail(callback, ERROR_PEER_UNREACHABLE, "peer " + peerId + " is offline");
            return;
        }
        String from = userId;
        String text = message.getText();
        for (RtmClient peer : peers) {
            RtmMessage copy = new RtmMessage();
            copy.setText(text);
            MAIN.post(() -> peer.listener.onMessageReceived(copy, from));
        }
        succeed(callback, null);
    }
}
