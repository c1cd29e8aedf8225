package com.live.poco.agora.activities;

import static com.live.poco.agora.activities.LiveViewerActivityTest.api;
import static com.live.poco.agora.activities.LiveViewerActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.agora.AgoraProfileViewDialogFragment;
import com.live.poco.fragments.CommonSimpleLiveDialogFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The app's host screen and its viewer screen in one run, as on two phones: the host counts the viewer, both chat, the viewer's gift plays on the host's screen, the host kicks or mutes the viewer from the user card. */
@RunWith(RobolectricTestRunner.class)
public class HostAndViewerTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** A host live on the app's broadcaster screen and a viewer who opened that live from the feed. */
    static final class Room {
        final BroadcasterActivity host;
        final String hostId;
        final LiveViewerActivity viewer;
        final String viewerId;

        /**
         * The host goes live from the pre-live screen (its screen logs the RTM client in as the host); then the
         * viewer signs in on "the other phone" and opens the live: the viewer screen makes its own RTM client and
         * the signed-in user is the viewer from then on, as on the viewer's phone.
         */
        Room(String hostName, String viewerName) {
            hostId = PreBroadcastActivityTest.host(hostName);
            host = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, hostName + " live");
            viewer = LiveViewerActivityTest.watch(host.getIntent().getStringExtra("broadcastIdKey"), hostName, hostId, viewerName);
            viewerId = App.preference().getUserId();
            Screens.until(() -> count() == 1, 10000);
        }

        int count() {
            RecyclerView.Adapter<?> viewers = ((RecyclerView) host.findViewById(R.id.viewsRecycler)).getAdapter();
            return viewers == null ? 0 : viewers.getItemCount();
        }
    }

    /** Whether the chat list shows the text in one of its rows, scrolled through as a user would. */
    static boolean listed(android.app.Activity screen, int list, String text) {
        RecyclerView rows = screen.findViewById(list);
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            Coins.layout(rows);
            if (shows(rows, text)) return true;
        }
        return false;
    }

    @Test
    public void theHostsScreenCountsTheViewerWhoJoined() {
        Room room = new Room("hvCounted", "hvCounter");
        assertEquals("1", ((TextView) room.host.findViewById(R.id.txtTitleUserOnline)).getText().toString());
    }

    @Test
    public void aCommentOfTheViewerShowsOnTheHostsScreenAndTheHostsOnTheViewers() {
        Room room = new Room("hvChatHost", "hvChatViewer");
        LiveRoomTest.comment(room.viewer, "hi host, from my phone");
        Screens.until(() -> listed(room.host, R.id.activityKurentoPresenterRecyclerViewComment, "hi host, from my phone"), 10000);
        ((EditText) room.host.findViewById(R.id.activityKurentoMsg)).setText("thanks for watching");
        room.host.findViewById(R.id.activityKurentoButtonSend).performClick();
        Screens.until(() -> listed(room.viewer, R.id.recycler_view_chat, "thanks for watching"), 10000);
        Screens.until(() -> listed(room.host, R.id.activityKurentoPresenterRecyclerViewComment, "thanks for watching"), 5000);
    }

    @Test
    public void aGiftOfTheViewerPlaysOnTheHostsScreenAndMovesTheCoins() {
        Room room = new Room("hvGiftHost", "hvGiftViewer");
        api().saveTransaction("1", "coins_100", "purchase-hvGiftViewer", "", room.viewerId).blockingGet();
        Fragment page = LiveRoomTest.openGifts(room.viewer, 100);
        ((RecyclerView) page.getView().findViewById(R.id.recycler)).getChildAt(0).performClick();
        List<Fragment> played = new ArrayList<>();
        room.host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, android.view.View v, android.os.Bundle state) {
                if (f.getClass().getPackage().getName().equals("com.live.poco.showGiftFragment")) played.add(f);
            }
        }, false);
        page.getView().findViewById(R.id.btnSend).performClick();
        Screens.until(() -> !played.isEmpty(), 10000);
        Screens.until(() -> api().getLatestCoin(room.viewerId).blockingGet().getTotalcoin() == 90, 10000);
        // The host's screen shows the coins the host received, as the backend counted them.
        assertEquals("10", ((TextView) room.host.findViewById(R.id.activityKurentoPresenterTextViewLevel)).getText().toString());
        Screens.until(() -> listed(room.host, R.id.activityKurentoPresenterRecyclerViewComment, "hvGiftViewer"), 5000);
    }

    @Test
    public void aKickFromTheHostsUserCardRemovesTheViewer() {
        Room room = new Room("hvKickHost", "hvKicked");
        // The host taps the viewer's avatar on the host's phone: there the signed-in user is the host.
        SignedIn.as("hvKickHost");
        Coins.row(room.host.findViewById(R.id.viewsRecycler), 0).itemView.findViewById(R.id.prolay).performClick();
        AgoraProfileViewDialogFragment card = Sheets.until(room.host, AgoraProfileViewDialogFragment.class);
        Screens.until(() -> shows(card.requireView(), "hvKicked"), 10000);
        card.requireView().findViewById(R.id.profileViewFlagBlockLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.kickOut).performClick();
        SignedIn.as("hvKicked");
        Screens.until(room.viewer::isFinishing, 10000);
    }

    @Test
    public void aMuteFromTheHostsUserCardStopsTheViewersComments() {
        Room room = new Room("hvMuteHost", "hvMuted");
        SignedIn.as("hvMuteHost");
        Coins.row(room.host.findViewById(R.id.viewsRecycler), 0).itemView.findViewById(R.id.prolay).performClick();
        AgoraProfileViewDialogFragment card = Sheets.until(room.host, AgoraProfileViewDialogFragment.class);
        Screens.until(() -> shows(card.requireView(), "hvMuted"), 10000);
        card.requireView().findViewById(R.id.profileViewFlagBlockLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.chatDisableEnable).performClick();
        SignedIn.as("hvMuted");
        String muted = room.viewer.getString(R.string.You_are_mute_by_the_Host);
        Screens.until(() -> muted.equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The muted viewer taps the comment box: a warning shows instead of the keyboard.
        room.viewer.findViewById(R.id.activityKurentoViewerImageButtonMsg).performClick();
        CommonSimpleLiveDialogFragment warning = Sheets.until(room.viewer, CommonSimpleLiveDialogFragment.class);
        assertTrue(shows(warning.requireView(), muted));
        assertNull(LiveRoomTest.keyboard(room.viewer));
    }
}
