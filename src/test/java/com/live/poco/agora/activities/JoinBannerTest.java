/*
 * Checks that a viewer of level 10 joining a host's live brings up the join banner on the host's
 * screen, showing the viewer's name and level inside the screen. A lifecycle callback on the
 * host's fragment manager catches the banner's view as soon as it is created. A second RTM client,
 * logged in as the second viewer, joins the broadcast's channel and sends a viewer-joined message.
 * The test then lays out the host screen and checks the banner's texts, their placement against
 * the chat and their left-to-right order. The `at` helper gives positions relative to the banner.
 */
package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.agora.rtm.RTMUtil;
import com.live.poco.showGiftFragment.ChannelJoinFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.Backend;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/** A viewer of level 7 or more who joins a live is announced on the host's screen: a banner with the name and "entered the live", within the screen and above the chat. */
@RunWith(RobolectricTestRunner.class)
public class JoinBannerTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Where the view sits in the laid-out tree under root. */
    private static Rect at(View view, View root) {
        // Adds up each ancestor's left/top offset up to root, so a text at left 20 inside a layout
        // at left 100 inside the banner yields x = 120. Only layout positions count; scroll
        // offsets and transforms are ignored.
        int x = 0, y = 0;
        // The view must lie under root; if root is never reached, the walk leaves the view tree
        // and the cast or getLeft fails.
        for (View v = view; v != root; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        return new Rect(x, y, x + view.getWidth(), y + view.getHeight());
    }

    @Test
    public void aViewerOfLevelTenWhoJoinsShowsInTheHostsBannerAboveTheChat() {
        // The Room gives a host screen and a first viewer; the broadcast id used below is read
        // from the host activity's intent.
        HostAndViewerTest.Room room = new HostAndViewerTest.Room("jbHost", "jbFirst");
        View[] banner = new View[1];
        // Registered before the join message is sent, so the banner's view is caught at creation;
        // false keeps the callback to this manager's own fragments, not nested ones.
        room.host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f instanceof ChannelJoinFragment) banner[0] = v;
            }
        }, false);

        // A second viewer, of level 10, joins from another phone as the viewer screen announces itself.
        String id = SignedIn.as("jbSecond").getUserId().toString();
        // The second user's id is read first; signing back in as jbFirst restores the app's user
        // before the second client talks.
        SignedIn.as("jbFirst");
        // A separate RTM client stands in for the second viewer's phone; its listener callbacks
        // are left empty because the test reads nothing from them.
        RtmClient phone = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", new RtmClientListener() {
            public void onConnectionStateChanged(int state, int reason) { }
            public void onMessageReceived(RtmMessage message, String peerId) { }
            public void onTokenExpired() { }
            public void onPeersOnlineStatusChanged(Map<String, Integer> status) { }
        });
        // Logs in with a null token and no result callback, using the second viewer's id.
        phone.login(null, id, null);
        // The channel name is the broadcast id the host screen was started with, so the message
        // reaches the host's channel.
        RtmChannel channel = phone.createChannel(room.host.getIntent().getStringExtra("broadcastIdKey"), new RtmChannelListener() {
            public void onMemberCountUpdated(int memberCount) { }
            public void onAttributesUpdated(List<RtmChannelAttribute> attributes) { }
            public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) { }
            public void onMemberJoined(RtmChannelMember member) { }
            public void onMemberLeft(RtmChannelMember member) { }
        });
        channel.join(null);
        RtmMessage joined = phone.createMessage();
        // The first argument is the numeric user id plus 5000 (id "42" gives 5042); the level
        // passed is 10, above the banner's threshold of 7.
        joined.setText(RTMUtil.INSTANCE.createViewerJoinedMessage(5000 + Integer.parseInt(id), id, "jbSecond", "", 10, "", "").toString());
        channel.sendMessage(joined, null);

        // The banner's view exists only after the host has handled the message, so the test waits
        // for the callback, for up to 10000.
        Screens.until(() -> banner[0] != null, 10000);
        Coins.layout(room.host.getWindow().getDecorView());
        int[] chat = new int[2];
        // chat[1] is the top of the chat area in window coordinates, which the text rows are
        // compared against.
        room.host.findViewById(R.id.fading_edge_layout).getLocationInWindow(chat);
        Coins.layout(banner[0]);
        assertEquals("jbSecond", ((TextView) banner[0].findViewById(R.id.userNameTV)).getText().toString());
        assertEquals("10", ((TextView) banner[0].findViewById(R.id.userLevelTV)).getText().toString());
        // Both texts are searched inside vipLayout, so the name must appear there as well as in
        // userNameTV.
        TextView name = OnScreen.text(banner[0].findViewById(R.id.vipLayout), "jbSecond");
        TextView words = OnScreen.text(banner[0].findViewById(R.id.vipLayout), room.host.getString(R.string.entered_live));
        assertNotNull(name);
        assertNotNull(words);
        for (TextView text : new TextView[]{name, words}) {
            Rect r = at(text, banner[0]);
            // Each text must have a size and fit a 1080x1920 rectangle; a rect ending at y 1940,
            // for example, fails.
            assertTrue(r + " is empty or off the screen", !r.isEmpty() && new Rect(0, 0, 1080, 1920).contains(r));
            assertTrue(r + " is not above the chat at " + chat[1], r.bottom <= chat[1]);
        }
        // The name must end at or before the point where "entered the live" starts, so it reads
        // first on one line.
        assertTrue(at(name, banner[0]).right <= at(words, banner[0]).left);
        // Logs the second client out at the end so its session does not outlive the test.
        phone.logout(null);
    }
}
