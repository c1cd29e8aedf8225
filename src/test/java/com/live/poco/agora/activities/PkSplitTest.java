/*
 * Drives a PK invitation end to end in a phone-sized configuration. A second host's broadcast is
 * created through the API, and an RTM client logged in as that host answers matching peer messages
 * with an accept. The signed-in host then goes live, opens the PK sheet, switches to the
 * online-hosts page and taps accept on the rival's row. Once the start button is visible, the test
 * lays out the screen and compares the rectangles of the search box, the first row, the start
 * button and the chat. The RTM client logs out at the end.
 */
package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.agora.rtm.RTMUtil;
import com.live.poco.apiV2.models.prebroadcast.PreBroadCastModel;
import com.live.poco.pk.FragBottomHostPKList;
import com.live.poco.pk.PKBottomDialogFragment;
import com.live.poco.pk.PKOnlineHostFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import backend.Backend;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/** The host's screen on a phone (1080x1920) once another host accepted a PK: the host list shows its rows below its search box; the split shows the other host's name, and the start button lies clear of the chat, where a tap reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PkSplitTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void theSplitShowsTheOtherHostAndItsStartButtonAboveTheChat() {
        // The other host is live from another phone, online on RTM, and accepts the PK request it gets.
        String other = PreBroadcastActivityTest.host("psOther");
        String otherLive = SignedIn.api().apiAddBroadCast(new PreBroadCastModel(other, "1", "28.6", "77.2", "public", "Rival show", "", "0", "0", "India", "1", "", "en"))
                .blockingGet().getBroadcastId().toString();
        // A one-element array lets the anonymous listener reach its own client, because the
        // reference is assigned only after createInstance returns.
        RtmClient[] phone = new RtmClient[1];
        phone[0] = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", new RtmClientListener() {
            public void onConnectionStateChanged(int state, int reason) { }
            public void onMessageReceived(RtmMessage message, String peerId) {
                // Only messages whose text ends in "type":1 get an accept; every other peer
                // message is ignored.
                if (message.getText().endsWith("\"type\":1}")) {
                    RtmMessage accept = phone[0].createMessage();
                    accept.setText(RTMUtil.INSTANCE.createPkRequestAcceptPeerMessage(other, "psOther", "https://cdn.example/temp/thumb/default.png", otherLive, 1, "", false).toString());
                    // The accept goes back to whichever peer id sent the request, with null
                    // options and no result callback.
                    phone[0].sendMessageToPeer(peerId, accept, null, null);
                }
            }
            public void onTokenExpired() { }
            public void onPeersOnlineStatusChanged(Map<String, Integer> status) { }
        });
        // The rival logs in before the live host opens its PK list, so it is online on RTM when
        // the list is fetched.
        phone[0].login(null, other, null);

        PreBroadcastActivityTest.host("psMe");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "My show");
        live.findViewById(R.id.pkImageButton).performClick();
        Sheets.until(live, PKBottomDialogFragment.class).requireView().findViewById(R.id.invitePKBtn).performClick();
        FragBottomHostPKList list = Sheets.until(live, FragBottomHostPKList.class);
        ((ViewPager) list.requireView().findViewById(R.id.pkViewPager)).setCurrentItem(1, false);
        RecyclerView rows = Sheets.until(live, PKOnlineHostFragment.class).requireView().findViewById(R.id.pkListFragmentRecyclerView);
        View[] row = new View[1];
        // The row is looked up again on each poll, because it appears only after the online-host
        // list loads; the array carries the found view out of the lambda.
        Screens.until(() -> (row[0] = Sheets.row(rows, "psOther")) != null, 10000);
        Screens.window(list.getDialog());
        Rect search = LiveScreensTest.onScreen(list.requireView().findViewById(R.id.search_view));
        Rect first = LiveScreensTest.onScreen(rows.getChildAt(0));
        // Both rectangles go into the failure message; the first row's top may equal the search
        // box's bottom but must not rise above it.
        assertTrue(search + " / " + first, search.bottom <= first.top);
        row[0].findViewById(R.id.txtAccept).performClick();
        Screens.until(() -> live.findViewById(R.id.startPkButton).getVisibility() == View.VISIBLE, 10000);

        // The whole decor view is laid out before positions are read, because the split's views
        // have only just become visible.
        Coins.layout(live.getWindow().getDecorView());
        assertEquals("psOther", ((TextView) live.findViewById(R.id.pkHostNameTV)).getText().toString());
        LiveScreensTest.onScreen(live.findViewById(R.id.pkHostNameTV));
        Rect start = LiveScreensTest.onScreen(live.findViewById(R.id.startPkButton));
        Rect chat = LiveScreensTest.onScreen(live.findViewById(R.id.fading_edge_layout));
        // Equal edges pass, so a start button whose bottom meets the chat's top counts as clear of
        // it.
        assertTrue(start + " / " + chat, start.bottom <= chat.top);
        phone[0].logout(null);
    }
}
