package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.BroadcastEndActivity;
import com.live.poco.agora.rtm.RTMUtil;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.login.LoginDetails;
import com.live.poco.utils.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/** A viewer opens a host's live from the feed helpers, joins, and sees the end screen when the host ends. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewerActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    static ServiceInterfaceAPI api() {
        return SignedIn.api();
    }

    /** A host who got the right to go live and went live through the app's client, in the live's RTM channel. */
    static final class Host {
        final LoginDetails user;
        final String broadcastId;
        final List<JSONObject> heard = new ArrayList<>();
        final RtmClient rtm;
        final RtmChannel channel;

        Host(String name) {
            this(name, "1");
        }

        /** A host of the given broadcast type, as PreBroadcastActivity sends it ("1", "audio", "4" ...). */
        Host(String name, String type) {
            user = SignedIn.as(name);
            String id = user.getUserId().toString();
            broadcastId = SignedIn.goLive(user, type, "");
            rtm = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", new RtmClientListener() {
                public void onConnectionStateChanged(int state, int reason) { }
                public void onMessageReceived(RtmMessage message, String peerId) { }
                public void onTokenExpired() { }
                public void onPeersOnlineStatusChanged(Map<String, Integer> status) { }
            });
            rtm.login(null, id, null);
            channel = rtm.createChannel(broadcastId, new RtmChannelListener() {
                public void onMemberCountUpdated(int memberCount) { }
                public void onAttributesUpdated(List<io.agora.rtm.RtmChannelAttribute> attributes) { }
                public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                    try {
                        heard.add(new JSONObject(message.getText()));
                    } catch (org.json.JSONException ignored) {
                    }
                }
                public void onMemberJoined(RtmChannelMember member) { }
                public void onMemberLeft(RtmChannelMember member) { }
            });
            channel.join(null);
        }

        boolean heardFrom(String userId, String text) {
            for (JSONObject m : heard) if (m.toString().contains(userId) && m.toString().contains(text)) return true;
            return false;
        }

        /** What the host's screen sends when it ends the live. */
        void end() {
            send(RTMUtil.INSTANCE.createHostLeftMessage(user.getUserId().toString(), user.getUsername(), ""));
        }

        /** What the host's screen sends for a comment typed by the host. */
        void say(String text) {
            send(RTMUtil.INSTANCE.createTextMessage(0, user.getUserId().toString(), user.getUsername(), 1, text, "", broadcastId, "0", "", ""));
        }

        /** What the host's screen sends on "Kick out of the stream" in a viewer's user card. */
        void kick(String userId) {
            send(RTMUtil.INSTANCE.createKickAddMessage(userId, true, "Host"));
        }

        void send(JSONObject json) {
            RtmMessage message = rtm.createMessage();
            message.setText(json.toString());
            channel.sendMessage(message, null);
        }
    }

    /** A signed-in viewer taps the host's card: the feed adapters call Utils.goToAgoraLiveView. */
    static LiveViewerActivity watch(Host host, String viewer) {
        LiveViewerActivity live = watch(host.broadcastId, host.user.getUsername(), host.user.getUserId().toString(), viewer);
        Screens.until(() -> host.heard.size() > 0, 10000);
        return live;
    }

    /** The same for any host's live, given as the feed row holds it. */
    static LiveViewerActivity watch(String broadcastId, String hostName, String hostId, String viewer) {
        SignedIn.as(viewer);
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.goToAgoraLiveView(feed, broadcastId, hostName, hostId, "", 0, "", "singleLive", 0);
        return (LiveViewerActivity) Screens.next(10000);
    }

    /** A signed-in viewer taps the host's card in the home feed: the feed adapters open the viewer for the live's type. */
    static Activity watchFromFeed(Host host, String viewer) {
        Activity live = openFromFeed(host.broadcastId, viewer);
        String me = com.live.poco.App.preference().getUserId();
        Screens.until(() -> host.heardFrom(me, viewer), 10000);
        return live;
    }

    /** The same for any live the feed lists, without waiting for its host to hear the viewer. */
    static Activity openFromFeed(String broadcastId, String viewer) {
        String me = SignedIn.as(viewer).getUserId().toString();
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        for (com.live.poco.data.models.feed.FeedResult row : api().fetchHomeFeedList(me, 1, "", "", null, null).blockingGet().getResult()) {
            if (String.valueOf(row.getBroadcastId()).equals(broadcastId)) Utils.onClickToNextLive(row, feed);
        }
        return Screens.next(10000);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aViewerSeesTheHostAndJoinsTheLive() {
        Host host = new Host("hostWatched");
        LiveViewerActivity live = watch(host, "viewerWatching");
        assertEquals("hostWatched", ((TextView) live.findViewById(R.id.txtPresenter)).getText().toString());
        String viewerId = com.live.poco.App.preference().getUserId();
        Screens.until(() -> host.heardFrom(viewerId, "viewerWatching"), 10000);
    }

    /** Where a laid-out view lies on the screen. */
    static Rect onScreen(View view) {
        Rect at = new Rect();
        view.getGlobalVisibleRect(at);
        return at;
    }

    /** On a phone, a viewer who doesn't follow the host sees the follow bar and the game button above it, not under it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theGameButtonShowsAboveTheFollowBar() {
        Activity live = watchFromFeed(new Host("hostWithGame"), "viewerOfGame");
        View follow = live.findViewById(R.id.hostFollowBtn);
        View game = live.findViewById(R.id.onlineGameImageButtom);
        Screens.until(follow::isShown, 5000);
        Coins.layout(live.getWindow().getDecorView());
        assertTrue(game.isShown());
        assertFalse(Rect.intersects(onScreen(follow), onScreen(game)));
    }

    @Test
    public void whenTheHostEndsTheViewerSeesTheEndScreen() {
        Host host = new Host("hostEnding");
        LiveViewerActivity live = watch(host, "viewerAtEnd");
        host.end();
        Activity end = Screens.next(10000);
        assertTrue(end instanceof BroadcastEndActivity);
        assertTrue(live.isFinishing());
        assertTrue(shows(end.getWindow().getDecorView(), "hostEnding"));
    }

    /** The viewer swipes up: the screen leaves this live for the next one of the suggested list (it starts at position 1). */
    @Test
    public void swipingUpShowsTheNextLive() throws InterruptedException {
        Host host = new Host("hostSwipedFrom");
        String[] others = {"hostSwipedTo", "hostSwipedPast", "hostSwipedNewest"};
        for (String name : others) {
            Thread.sleep(5);
            new Host(name);
        }
        LiveViewerActivity live = watch(host, "viewerSwiping");
        Screens.until(() -> live.getNextLiveArrayList().size() >= 3, 10000);
        long t = android.os.SystemClock.uptimeMillis();
        live.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 540, 1500, 0));
        live.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 540, 300, 0));
        LiveViewerActivity next = (LiveViewerActivity) Screens.next(10000);
        assertTrue(live.isFinishing());
        assertEquals("hostSwipedTo", ((TextView) next.findViewById(R.id.txtPresenter)).getText().toString());
    }

    /** The viewer presses back: the exit sheet suggests other lives, and tapping one opens it in place of this one. */
    @Test
    public void backShowsOtherLivesAndTappingOneOpensIt() {
        Host host = new Host("hostLeft");
        new Host("hostSuggested");
        LiveViewerActivity live = watch(host, "viewerLeaving");
        androidx.recyclerview.widget.RecyclerView panel = live.findViewById(R.id.nextLiveShowRecycleView);
        Screens.until(() -> panel.getAdapter() != null && panel.getAdapter().getItemCount() > 0, 10000);
        live.onBackPressed();
        com.live.poco.fragments.ExitLiveDialogueFragment sheet = Sheets.until(live, com.live.poco.fragments.ExitLiveDialogueFragment.class);
        androidx.recyclerview.widget.RecyclerView rows = sheet.getView().findViewById(R.id.liveExistFeedRV);
        Screens.until(() -> rows.getChildCount() > 0 && rows.getHeight() > 0, 5000);
        String name = ((TextView) rows.getChildAt(0).findViewById(R.id.firstMainGridRowTextViewName)).getText().toString();
        rows.getChildAt(0).performClick();
        Activity next = Screens.next(10000);
        assertTrue(live.isFinishing());
        assertTrue(shows(next.getWindow().getDecorView(), name));
    }

    /** "Follow and exit" in the exit sheet, shown with its words on a phone: the backend holds the follow and the live screen closes. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void followAndExitFromTheExitSheet() {
        Host host = new Host("hostFollowedOnExit");
        LiveViewerActivity live = watch(host, "viewerFollowingOnExit");
        live.onBackPressed();
        com.live.poco.fragments.ExitLiveDialogueFragment sheet = Sheets.until(live, com.live.poco.fragments.ExitLiveDialogueFragment.class);
        assertTrue(com.live.poco.OnScreen.readable(sheet.requireDialog(), R.id.textView1, R.id.followAndLeaveBTN, R.id.leaveBTN));
        sheet.getView().findViewById(R.id.followAndLeaveBTN).performClick();
        Screens.until(live::isFinishing, 10000);
        String me = com.live.poco.App.preference().getUserId();
        assertEquals(host.user.getUserId(), api().getFollowingList(me, me, "", "", 1).blockingGet().getResult().get(0).getUserId());
    }

    static void swipe(Activity screen, float fromX, float fromY, float toX, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Swiping down from the first live of the list goes nowhere: the viewer is told it is the top and stays. */
    @Test
    public void swipingDownAtTheTopKeepsTheLive() {
        Host host = new Host("hostAtTop");
        LiveViewerActivity live = watch(host, "viewerAtTop");
        swipe(live, 540, 300, 540, 1500);
        assertTrue(Screens.toasted("You reached the top"));
        assertFalse(live.isFinishing());
    }

    /** Swiping down to a live whose host blocked the viewer tells so and keeps this live. */
    @Test
    public void swipingDownToABlockedLiveKeepsTheLive() {
        Host host = new Host("hostAboveBlocked");
        String me = SignedIn.as("viewerBelowBlocked").getUserId().toString();
        ArrayList<com.live.poco.data.models.feed.FeedResult> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            for (com.live.poco.data.models.feed.FeedResult row : api().fetchHomeFeedList(me, 1, "", "", null, null).blockingGet().getResult()) {
                if (String.valueOf(row.getBroadcastId()).equals(host.broadcastId)) rows.add(row);
            }
        }
        rows.get(2).setBlock(true);
        Utils.onClickToNextLiveWithPosition(rows.get(3), Robolectric.buildActivity(Activity.class).setup().get(), 3, rows);
        LiveViewerActivity live = (LiveViewerActivity) Screens.next(10000);
        swipe(live, 540, 300, 540, 1500);
        assertTrue(Screens.toasted("You are blocked by the host"));
        assertFalse(live.isFinishing());
    }

    /** A sideways swipe clears the room's controls off the video, and the swipe back brings them again. */
    @Test
    public void swipingSidewaysHidesAndShowsTheControls() {
        LiveViewerActivity live = watch(new Host("hostSideways"), "viewerSideways");
        swipe(live, 100, 900, 900, 900);
        assertEquals(View.GONE, live.findViewById(R.id.allView).getVisibility());
        swipe(live, 900, 900, 100, 900);
        assertEquals(View.VISIBLE, live.findViewById(R.id.allView).getVisibility());
    }

    /** Closing the exit sheet keeps the viewer in the live. */
    @Test
    public void closingTheExitSheetStaysInTheLive() {
        LiveViewerActivity live = watch(new Host("hostStayed"), "viewerStaying");
        live.onBackPressed();
        com.live.poco.fragments.ExitLiveDialogueFragment sheet = Sheets.until(live, com.live.poco.fragments.ExitLiveDialogueFragment.class);
        sheet.getView().findViewById(R.id.closeBTN).performClick();
        Screens.until(() -> !sheet.isAdded(), 5000);
        assertFalse(live.isFinishing());
    }

    /** The viewer taps a live in the suggested-lives list of the live screen: that live opens in place of this one. */
    @Test
    public void tappingASuggestedLiveOpensIt() {
        Host host = new Host("hostBeforePanel");
        new Host("hostInPanel");
        LiveViewerActivity live = watch(host, "viewerPanel");
        androidx.recyclerview.widget.RecyclerView panel = live.findViewById(R.id.nextLiveShowRecycleView);
        Screens.until(() -> panel.getAdapter() != null && panel.getAdapter().getItemCount() > 0, 10000);
        Coins.layout(panel);
        com.live.poco.OnScreen.row(panel, "hostInPanel").performClick();
        LiveViewerActivity next = (LiveViewerActivity) Screens.next(10000);
        assertTrue(live.isFinishing());
        assertEquals("hostInPanel", ((TextView) next.findViewById(R.id.txtPresenter)).getText().toString());
    }

    /** In a PK, the host's list of gifters puts the one who sent 200 coins in the first seat, above the one who sent 80. */
    @Test
    public void thePkSeatsRankGiftersByTheirCoinsAsNumbers() {
        Host host = new Host("hostPkRanked");
        LiveViewerActivity live = watch(host, "viewerPkRanked");
        List<com.live.poco.agora.models.AgoraPkGifter> local = new ArrayList<>();
        for (String credit : new String[]{"80", "200"}) {
            com.live.poco.agora.models.AgoraPkGifter gifter = new com.live.poco.agora.models.AgoraPkGifter();
            gifter.setUserID("gifter" + credit);
            gifter.setUserImage("");
            gifter.setUserName("gifter" + credit);
            gifter.setCrownName("");
            gifter.setCredit(credit);
            local.add(gifter);
        }
        host.send(RTMUtil.INSTANCE.createPkGifterResponseMessage(host.user.getUserId().toString(), local, new ArrayList<>()));
        TextView first = live.findViewById(R.id.local_viewer1_coin);
        Screens.until(() -> "200".equals(first.getText().toString()), 10000);
    }

    /** A viewer who joins a running PK where one user has sent gifts sees that user's coins in the first seat. */
    @Test
    public void joiningAPkWithOneGifterShowsHisCoins() {
        Host host = new Host("hostPkJoined");
        LiveViewerActivity live = watch(host, "viewerPkJoined");
        com.live.poco.agora.models.AgoraPKViewer gifter = new com.live.poco.agora.models.AgoraPKViewer();
        gifter.setUserID("gifterPkJoined");
        gifter.setUserImage("");
        gifter.setUserName("gifterPkJoined");
        gifter.setCrownName("");
        gifter.setCredit(50);
        com.live.poco.agora.models.AgoraPKViewer[] none = new com.live.poco.agora.models.AgoraPKViewer[3];
        RtmMessage message = host.rtm.createMessage();
        message.setText(RTMUtil.INSTANCE.createPkRemainingTimeNewPeerMessage(60000, "pkJoined", 50, 50, 0,
                new com.live.poco.agora.models.AgoraPKViewer[]{gifter, null, null}, none).toString());
        host.rtm.sendMessageToPeer(com.live.poco.App.preference().getUserId(), message, null, null);
        TextView first = live.findViewById(R.id.local_viewer1_coin);
        Screens.until(() -> "50".equals(first.getText().toString()), 10000);
    }

    /** The host ends the split a second into a one-minute PK, then starts a five-minute PK: the viewer's clock counts the new one down. */
    @Test
    public void aPkStartedAfterTheHostEndedTheLastOneEarlyCountsDownAfresh() {
        Host host = new Host("hostPkEndedEarly");
        LiveViewerActivity live = watch(host, "viewerPkEndedEarly");
        TextView time = live.findViewById(R.id.textViewTime);
        host.send(RTMUtil.INSTANCE.createPkTimeChannelMessage(60000, "pkEndedEarly"));
        Screens.until(() -> time.getText().toString().startsWith("00:5"), 10000);
        host.send(RTMUtil.INSTANCE.createPkResetSplitChannelMessage());
        Screens.until(() -> live.findViewById(R.id.pkTimeBg).getVisibility() == View.GONE, 10000);
        host.send(RTMUtil.INSTANCE.createPkTimeChannelMessage(300000, "pkAfterEarlyEnd"));
        Screens.until(() -> time.getText().toString().startsWith("04:5"), 10000);
    }

    /** A viewer who joins later shows in the viewers strip of a viewer already in the live. */
    @Test
    public void aViewerWhoJoinsLaterShowsInTheViewersStrip() {
        Host host = new Host("hostOfStrip");
        LiveViewerActivity live = watch(host, "viewerInStrip");
        androidx.recyclerview.widget.RecyclerView strip = live.findViewById(R.id.viewsRecycler);
        Guest later = new Guest("viewerJoinedStrip", host.broadcastId, "viewerInStrip");
        Screens.until(() -> strip.getAdapter().getItemCount() > 0, 10000);
        assertEquals(strip.getAdapter().getItemCount(), strip.getChildCount());
        later.leave();
    }
}
