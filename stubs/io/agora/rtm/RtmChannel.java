/*
 * No channel here ever fires onAttributesUpdated, onImageMessageReceived or onFileMessageReceived,
 * which the SDK calls when attributes change or such messages arrive.
 */
package io.agora.rtm;

// Stand-in for Agora RTM (not served): a channel of the in-process RTM replacement. Members are the joined
// channel objects of logged-in clients; messages, joins and leaves reach every other member's listener on
// the main thread.

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmChannel {
    public static final int ERROR_NOT_JOINED = 2;
    public static final int ERROR_NOT_LOGGED_IN = 102;

    static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private RtmChannelMember self;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    private List<RtmChannel> members() {
        List<RtmChannel> members = CHANNELS.get(channelId);
        if (members == null) {
            members = new ArrayList<>();
            CHANNELS.put(channelId, members);
        }
        return members;
    }

    /**
     * Joining a channel that is already joined succeeds here with no new announcement, while the
     * SDK fails the call with an already-joined error.
     */
    public void join(ResultCallback<Void> callback) {
        synchronized (RtmClient.ONLINE) {
            if (!client.isOnline()) {
                RtmClient.fail(callback, ERROR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<RtmChannel> members = members();
            if (!members.contains(this)) {
                self = new RtmChannelMember(client.userId, channelId);
                members.add(this);
                announce(members, true);
            }
        }
        RtmClient.succeed(callback, null);
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmClient.ONLINE) {
            List<RtmChannel> members = members();
            if (!members.remove(this)) {
                RtmClient.fail(callback, ERROR_NOT_JOINED, "not in channel " + channelId);
                return;
            }
            announce(members, false);
        }
        RtmClient.succeed(callback, null);
    }

    public void release() {
        synchronized (RtmClient.ONLINE) {
            drop();
        }
    }

    void drop() {
        List<RtmChannel> members = members();
        if (members.remove(this)) {
            announce(members, false);
        }
    }

    static void dropAll(RtmClient client) {
        for (List<RtmChannel> members : new ArrayList<>(CHANNELS.values())) {
            for (RtmChannel channel : new ArrayList<>(members)) {
                if (channel.client == client) {
                    channel.drop();
                }
            }
        }
    }

    private void announce(List<RtmChannel> members, boolean joined) {
        RtmChannelMember member = self;
        int count = members.size();
        for (RtmChannel other : members) {
            if (other != this) {
                RtmClient.MAIN.post(() -> {
                    if (joined) {
                        other.listener.onMemberJoined(member);
                    } else {
                        other.listener.onMemberLeft(member);
                    }
                    other.listener.onMemberCountUpdated(count);
                });
            } else {
                RtmClient.MAIN.post(() -> listener.onMemberCountUpdated(count));
            }
        }
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        List<RtmChannelMember> list = new ArrayList<>();
        synchronized (RtmClient.ONLINE) {
            List<RtmChannel> members = members();
            if (!members.contains(this)) {
                RtmClient.fail(callback, ERROR_NOT_JOINED, "not in channel " + channelId);
                return;
            }
            for (RtmChannel member : members) {
                list.add(member.self);
            }
        }
        RtmClient.succeed(callback, list);
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        List<RtmChannel> others = new ArrayList<>();
        synchronized (RtmClient.ONLINE) {
            List<RtmChannel> members = members();
            if (!members.contains(this)) {
                RtmClient.fail(callback, ERROR_NOT_JOINED, "not in channel " + channelId);
                return;
            }
            others.addAll(members);
            others.remove(this);
        }
        String text = message.getText();
        RtmChannelMember from = self;
        for (RtmChannel other : others) {
            // Only the text is carried to receivers, and each one gets a fresh message object.
            RtmMessage copy = new RtmMessage();
            copy.setText(text);
            RtmClient.MAIN.post(() -> other.listener.onMessageReceived(copy, from));
        }
        RtmClient.succeed(callback, null);
    }
}
