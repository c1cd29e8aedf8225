/*
 * Joins one live channel from two sides in a single run: the host through RtcEngine and RtmClient
 * created directly, the viewer through the app's RtcAgora and RtmAgora singletons. noting()
 * records each RTC callback as text and listening() records RTM joins, leaves and parsed viewer
 * messages. The test waits on these lists: both join, the viewer sees the host's video, and the
 * host hears the viewer join and reads its name, Agora id and level from the joined message. It
 * then waits for the leave events and unregisters the viewer handler and logs both clients out.
 */
package com.live.poco.agora;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.live.poco.App;
import com.live.poco.Screens;
import com.live.poco.agora.rtc.AgoraEventHandler;
import com.live.poco.agora.rtc.RtcAgora;
import com.live.poco.agora.rtc.RtcEngineEventHandler;
import com.live.poco.agora.rtm.RTMUtil;
import com.live.poco.agora.rtm.RtmAgora;
import com.live.poco.model.BroadCastParticipantsBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/** A host and a viewer of one run meet in a live's channel: the viewer's app through RtcAgora and RtmAgora, the host on a phone of its own. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelTest {

    /** A screen's RTC handler that notes each event as "name uid". */
    static RtcEngineEventHandler noting(List<String> events) {
        // A dynamic proxy implements every method of the handler interface with one lambda, so no
        // callback needs writing out.
        return (RtcEngineEventHandler) Proxy.newProxyInstance(RtcEngineEventHandler.class.getClassLoader(),
                new Class<?>[]{RtcEngineEventHandler.class}, (self, method, args) -> {
                    // Identity equals and hashCode let the handler be found again, as when
                    // removeEventHandler takes it out.
                    if (method.getName().equals("equals")) return self == args[0];
                    if (method.getName().equals("hashCode")) return System.identityHashCode(self);
                    // args is null for a callback with no parameters; an int first argument, such
                    // as a uid, is appended, so onUserJoined for 770001 is noted as "onUserJoined
                    // 770001".
                    events.add(method.getName() + (args != null && args[0] instanceof Integer ? " " + args[0] : ""));
                    return null;
                });
    }

    /** A channel listener that notes joins, leaves, and the viewer-joined and viewer-left messages as RTMUtil parses them. */
    static RtmChannelListener listening(List<Object> heard) {
        return new RtmChannelListener() {
            public void onMemberCountUpdated(int memberCount) { }
            public void onAttributesUpdated(List<RtmChannelAttribute> attributes) { }
            public void onMessageReceived(RtmMessage message, RtmChannelMember from) {
                try {
                    JSONObject json = new JSONObject(message.getText());
                    // A message of type 6 is parsed as a viewer joining and added as the parsed
                    // bean; any other type is read as a viewer leaving and noted as "viewer left
                    // <id>".
                    heard.add(json.getInt(RTMUtil.TYPE) == 6 ? RTMUtil.INSTANCE.getViewerJoined(json) : "viewer left " + RTMUtil.INSTANCE.getViewerLeft(json));
                } catch (org.json.JSONException e) {
                    // A message that is not valid JSON fails the test at once.
                    throw new AssertionError(e);
                }
            }
            public void onMemberJoined(RtmChannelMember member) { heard.add("joined " + member.getUserId()); }
            public void onMemberLeft(RtmChannelMember member) { heard.add("left " + member.getUserId()); }
        };
    }

    @Test
    public void aViewerJoinsTheHostsChannelIsAnnouncedAndLeaves() {
        Context app = RuntimeEnvironment.getApplication();
        String live = "channel-test-live";
        List<String> hostRtc = new ArrayList<>(), viewerRtc = new ArrayList<>();
        List<Object> hostHeard = new ArrayList<>();
        // The host's engine reports to this handler, which passes events to each handler added to
        // it.
        AgoraEventHandler hostEvents = new AgoraEventHandler();
        hostEvents.addHandler(noting(hostRtc));
        RtcEngine host = RtcEngine.create(app, App.agoraID, hostEvents);
        host.setChannelProfile(1);
        host.enableVideo();
        host.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        // The host joins with a null token under uid 770001; the viewer later expects that uid in
        // its callbacks.
        host.joinChannel(null, live, "", 770001);
        RtmClient hostRtm = RtmClient.createInstance(app, App.agoraID, new RtmClientListener() {
            public void onConnectionStateChanged(int state, int reason) { }
            public void onMessageReceived(RtmMessage message, String peerId) { }
            public void onTokenExpired() { }
            public void onPeersOnlineStatusChanged(Map<String, Integer> status) { }
        });
        // The host's RTM user id is the same number as its RTC uid, as a string.
        hostRtm.login(null, "770001", null);
        hostRtm.createChannel(live, listening(hostHeard)).join(null);

        RtcEngineEventHandler viewerScreen = noting(viewerRtc);
        // The viewer goes through the app's own singletons, so the test covers how the app creates
        // and registers with them.
        RtcAgora.INSTANCE.create(app, true);
        RtcAgora.INSTANCE.registerEventHandler(viewerScreen);
        RtcAgora.INSTANCE.getRtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        RtcAgora.INSTANCE.getRtcEngine().joinChannel(null, live, "", 770002);
        RtmAgora.INSTANCE.init(app);
        RtmClient viewerRtm = RtmAgora.INSTANCE.getRtmClient();
        viewerRtm.login(null, "770002", null);
        RtmChannel channel = viewerRtm.createChannel(live, listening(new ArrayList<>()));
        channel.join(null);
        RtmMessage joined = viewerRtm.createMessage();
        // The level 3 given here is what the host must read back from the message.
        joined.setText(RTMUtil.INSTANCE.createViewerJoinedMessage(770002, "770002", "channelViewer", "", 3, "", "").toString());
        channel.sendMessage(joined, null);
        // hostHeard reaching two entries means the join notice plus the parsed joined message;
        // index 1 below takes the message to be the second.
        Screens.until(() -> hostRtc.contains("onJoinChannelSuccess") && viewerRtc.contains("onJoinChannelSuccess") && viewerRtc.contains("onUserJoined 770001")
                && viewerRtc.contains("onFirstRemoteVideoDecoded 770001") && hostHeard.contains("joined 770002") && hostHeard.size() == 2, 5000);
        BroadCastParticipantsBean viewer = (BroadCastParticipantsBean) hostHeard.get(1);
        assertEquals("channelViewer", viewer.getUserName());
        assertEquals(770002, viewer.getAgoraId());
        assertEquals(3, viewer.getUserLevel());

        RtmMessage left = viewerRtm.createMessage();
        left.setText(RTMUtil.INSTANCE.createViewerLeftMessage("770002").toString());
        channel.sendMessage(left, null);
        channel.leave(null);
        // The host leaving RTC is what gives the viewer onUserOffline 770001.
        host.leaveChannel();
        Screens.until(() -> hostHeard.contains("viewer left 770002") && hostHeard.contains("left 770002") && viewerRtc.contains("onUserOffline 770001"), 5000);
        // The singleton engine and handler list outlive this test, so the viewer's channel and
        // handler are cleared here.
        RtcAgora.INSTANCE.getRtcEngine().leaveChannel();
        RtcAgora.INSTANCE.removeEventHandler(viewerScreen);
        viewerRtm.logout(null);
        hostRtm.logout(null);
    }
}
