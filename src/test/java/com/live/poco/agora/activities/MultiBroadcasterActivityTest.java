/*
 * Three Robolectric tests drive a multi-guest host screen against a local backend: seating a guest
 * who asks to join, rejecting a comment that holds a listed bad word, and a server stop sent after
 * the host's screens are gone. Each test signs in a host and goes live through the pre-live
 * helpers, then acts on the returned MultiBroadcasterActivity. Guests are separate clients that
 * join the same broadcast by the id taken from the live screen's intent.
 */
package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.firebase.database.FirebaseDatabase;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import backend.Backend;

/** The multi-guest host seats a viewer whose request to join they accept, on the first free seat; the call indicator shows only while a request waits. */
@RunWith(RobolectricTestRunner.class)
public class MultiBroadcasterActivityTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class, so every test reaches the same running backend.
        Backend.start();
    }

    @Test
    public void theHostSeatsAViewerWhoseRequestTheyAccept() {
        PreBroadcastActivityTest.host("tmulti-host");
        MultiBroadcasterActivity live = (MultiBroadcasterActivity) PreBroadcastActivityTest.goLive(2, "Four friends");
        View calls = live.findViewById(R.id.activityKurentoPresenterNotify);
        assertEquals(View.GONE, calls.getVisibility());
        // The guest joins the broadcast named by the "broadcastIdKey" extra of the intent that
        // opened this screen.
        Guest guest = new Guest("tmulti-guest", live.getIntent().getStringExtra("broadcastIdKey"), "tmulti-host");
        guest.askToJoin();
        // The request arrives asynchronously, so the indicator is only checked as visible after
        // the waiting list has filled.
        Screens.until(() -> !live.getWaitingList().isEmpty(), 10000);
        assertEquals(View.VISIBLE, calls.getVisibility());
        AudioBroadcasterActivityTest.accept(live, "tmulti-guest");
        // Checked with no wait, so the indicator must already be hidden when accept returns.
        assertEquals(View.GONE, calls.getVisibility());
        ViewGroup seat = live.findViewById(R.id.seatPosition1);
        Screens.until(() -> AudioBroadcasterActivityTest.seated(seat, "tmulti-guest") != null, 10000);
        // The accepted guest is the first caller, and the waiting list drops the request.
        assertEquals(guest.id, live.getCallerList().get(0).getId());
        assertEquals(0, live.getWaitingList().size());
        guest.leave();
    }

    @Test
    public void aCommentWithAWordOfTheBadCommentsListIsStoppedWithItsToast() {
        PreBroadcastActivityTest.host("tmulti-rude");
        MultiBroadcasterActivity live = (MultiBroadcasterActivity) PreBroadcastActivityTest.goLive(2, "Kind words");
        View chat = live.findViewById(R.id.activityKurentoPresenterRecyclerViewComment);
        ((EditText) live.findViewById(R.id.activityKurentoMsg)).setText("you are an idiot");
        live.findViewById(R.id.activityKurentoButtonSend).performClick();
        // The bad comment is refused on tap, and the latest toast must be the resource's
        // bad-comment text.
        assertEquals(live.getString(R.string.bad_comment_toast), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the send button takes one tap a second
        ((EditText) live.findViewById(R.id.activityKurentoMsg)).setText("you are kind");
        live.findViewById(R.id.activityKurentoButtonSend).performClick();
        Screens.until(() -> LiveViewerActivityTest.shows(chat, "you are kind"), 10000);
        // Only checked after the kind comment shows, so the refused text had time to appear and
        // did not.
        assertFalse(LiveViewerActivityTest.shows(chat, "idiot"));
    }

    /** The server stops the host's live after the host's screen has closed: the closed screen says nothing of it. */
    @Test
    public void aStopForTheHostAfterTheLiveClosedShowsNothing() {
        PreBroadcastActivityTest.host("tmulti-closed");
        PreBroadcastActivityTest.goLive(2, "Short talk");
        // Waits two seconds of elapsed time so the live settles before its screens close.
        long settled = SystemClock.elapsedRealtime() + 2000;
        Screens.until(() -> SystemClock.elapsedRealtime() >= settled, 10000);
        Screens.closeAll();
        HashMap<String, Object> status = new HashMap<>();
        status.put("action_status", "1");
        status.put("message", "Stopped by the team");
        // Writes the stop status under the signed-in user's Firebase uid in "broadcast_statuses",
        // after every screen is closed.
        FirebaseDatabase.getInstance().getReference("broadcast_statuses").child(App.preference().getFirebaseUid()).setValue(status);
        long after = SystemClock.elapsedRealtime() + 2000;
        Screens.until(() -> SystemClock.elapsedRealtime() >= after, 10000);
        // After two more seconds, no toast may carry the stop message.
        assertFalse(Screens.toasted("Stopped by the team"));
    }
}
