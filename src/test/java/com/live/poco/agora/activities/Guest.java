/*
 * A second RTM client that acts as a viewer on another phone. It registers the user, joins the
 * host's channel, and announces itself with RTMUtil's viewer-joined message. Later it can ask to
 * join the call, and it answers the host's call accept only when the accept names this guest's id.
 * Channel events other than messages are ignored.
 */
package com.live.poco.agora.activities;

import com.live.poco.SignedIn;
import com.live.poco.agora.rtm.RTMUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/** A viewer on another phone in a host's live: joins the RTM channel, asks to join as the viewer screen does (RTMUtil's messages), and answers the host's accept as it does. */
final class Guest implements RtmChannelListener {

    final String id;
    final String name;
    final int agoraId;
    private final RtmClient phone;
    private final RtmChannel channel;

    /** Registers the user with the backend (then the host signs in again on this phone) and enters the live. */
    Guest(String name, String broadcastId, String host) {
        this.name = name;
        // Signing in as the guest registers it and yields its backend id; the host is then signed
        // in again so that the shared signed-in user stays the host.
        this.id = SignedIn.as(name).getUserId().toString();
        SignedIn.as(host);
        // Offsets the numeric id, so id 12 gives 5012; parseInt throws if the backend id is not
        // numeric.
        this.agoraId = 5000 + Integer.parseInt(id);
        // Peer messages are ignored; the guest reacts only to channel messages, through this
        // class's listener.
        phone = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", new RtmClientListener() {
            public void onConnectionStateChanged(int state, int reason) {
            }

            public void onMessageReceived(RtmMessage message, String peerId) {
            }

            public void onTokenExpired() {
            }

            public void onPeersOnlineStatusChanged(Map<String, Integer> status) {
            }
        });
        phone.login(null, id, null);
        // The channel is named after the broadcast id, the same channel the host's live screen
        // uses.
        channel = phone.createChannel(broadcastId, this);
        channel.join(null);
        // The join announcement lets the host's screen add this viewer.
        send(RTMUtil.INSTANCE.createViewerJoinedMessage(agoraId, id, name, "", 1, "", ""));
    }

    /** The viewer's request-to-join. */
    void askToJoin() {
        send(RTMUtil.INSTANCE.createCallJoinMessage(agoraId, id, name, 1, "", ""));
    }

    private void send(JSONObject json) {
        RtmMessage message = phone.createMessage();
        message.setText(json.toString());
        // No callback is passed, so the send's success or failure is not observed.
        channel.sendMessage(message, null);
    }

    void leave() {
        phone.logout(null);
    }

    @Override
    public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
        try {
            JSONObject json = new JSONObject(message.getText());
            // Only type 14 messages are parsed as a host call accept; the first element of the
            // result is the accepted user's id.
            String[] accept = json.getInt("type") == 14 ? RTMUtil.INSTANCE.getHostCallAccept(json) : null;
            // Answers with the call-accept message only when the accept names this guest, so
            // accepts meant for other viewers are ignored.
            if (accept != null && accept[0].equals(id)) send(RTMUtil.INSTANCE.createCallAcceptMessage(agoraId, id, name, 1, "", ""));
        } catch (Exception ignored) {
        }
    }

    public void onMemberCountUpdated(int memberCount) {
    }

    public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {
    }

    public void onMemberJoined(RtmChannelMember member) {
    }

    public void onMemberLeft(RtmChannelMember member) {
    }
}
