/*
 * Checks the layout of the live screens at 1080x1920: the host name, a chat row and the bottom
 * buttons. It covers a viewer's screen, a single host's screen and a multi-guest host screen with
 * one seated guest. Each test first makes a chat row appear, then `readable` lays the window out.
 * It checks that the name bar is above the row, that the row is above every given button, and that
 * each of them fits the screen. `onScreen` gives a view's window rectangle and asserts that the
 * view is shown, has a size and fits the 1080x1920 bounds.
 */
package com.live.poco.agora.activities;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/** The live screens as a phone of 1080x1920 shows them: the host's name at the top, the chat's rows above the buttons at the bottom, all within the screen. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        // Closing every screen after each test keeps activities from one test out of the next.
        Screens.closeAll();
    }

    /** Lays the screen out at 1080x1920, as Screens.png does before drawing it. */
    private static void layOut(Activity screen) {
        // Layout runs from the decor view, so positions from getLocationInWindow cover the whole
        // window.
        Coins.layout(screen.getWindow().getDecorView());
    }

    /** Where the view shows on the screen; it must be shown, not empty and within the screen. */
    static Rect onScreen(View view) {
        int[] at = new int[2];
        // Window coordinates: a view at (0,1900) with height 40 ends at 1940 and fails the bounds
        // check.
        view.getLocationInWindow(at);
        Rect r = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " at " + r + " is empty or off the screen", !r.isEmpty() && new Rect(0, 0, 1080, 1920).contains(r));
        return r;
    }

    /** The top bar is above the chat row holding the text, and that row is above the buttons of the bottom bar. */
    private static void readable(Activity screen, int chat, String text, int... buttons) {
        // The screen is laid out again just before measuring, so it counts the chat row added
        // last.
        layOut(screen);
        Rect name = onScreen(screen.findViewById(R.id.txtPresenter));
        // The row is the text view holding the given text inside the chat list, found after
        // layout.
        Rect row = onScreen(OnScreen.text(screen.findViewById(chat), text));
        // The host name bar must end at or above the top of the chat row.
        assertTrue(name + " / " + row, name.bottom <= row.top);
        for (int id : buttons) {
            Rect button = onScreen(screen.findViewById(id));
            // Each button must start at or below the row's bottom and be at least 24 px high.
            assertTrue(row + " / " + button, row.bottom <= button.top && button.height() >= 24);
        }
    }

    @Test
    public void theViewerSeesTheHostAtTheTopAndTheChatAboveTheButtons() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("screenHost");
        LiveViewerActivity live = LiveViewerActivityTest.watch(host, "screenViewer");
        host.say("the chat shows above the buttons");
        // Waits for the host's message to reach the viewer's chat before measuring its row.
        Screens.until(() -> LiveViewerActivityTest.shows(live.findViewById(R.id.recycler_view_chat), "the chat shows above the buttons"), 10000);
        readable(live, R.id.recycler_view_chat, "the chat shows above the buttons",
                R.id.activityKurentoViewerImageButtonMsg, R.id.shareIcon, R.id.giftIcon, R.id.guestIcon);
    }

    @Test
    public void theHostSeesTheirNameAtTheTopAndTheChatAboveTheButtons() {
        PreBroadcastActivityTest.host("screenLiveHost");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Laid out");
        ((EditText) live.findViewById(R.id.activityKurentoMsg)).setText("my own comment");
        live.findViewById(R.id.activityKurentoButtonSend).performClick();
        // The host's own comment must show in the host's comment list before the layout checks.
        Screens.until(() -> LiveViewerActivityTest.shows(live.findViewById(R.id.activityKurentoPresenterRecyclerViewComment), "my own comment"), 10000);
        readable(live, R.id.activityKurentoPresenterRecyclerViewComment, "my own comment",
                R.id.activityKurentoPresenterImageButtonMsg, R.id.moreMenu, R.id.giftIcon, R.id.guestIcon, R.id.pkImageButton);
    }

    @Test
    public void theMultiGuestHostSeesTheSeatedGuestTheChatAndEveryButtonWithinTheScreen() {
        PreBroadcastActivityTest.host("screenMultiHost");
        MultiBroadcasterActivity live = (MultiBroadcasterActivity) PreBroadcastActivityTest.goLive(2, "Laid out seats");
        // A guest built on the broadcast id from the host's intent asks to join; the host must
        // then list them as waiting.
        new Guest("screenMultiGuest", live.getIntent().getStringExtra("broadcastIdKey"), "screenMultiHost").askToJoin();
        Screens.until(() -> !live.getWaitingList().isEmpty(), 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the host's buttons take one tap a second
        AudioBroadcasterActivityTest.accept(live, "screenMultiGuest");
        // Waits until the seat shows the guest before the chat message and the layout checks.
        Screens.until(() -> AudioBroadcasterActivityTest.seated(live.findViewById(R.id.seatPosition1), "screenMultiGuest") != null, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) live.findViewById(R.id.activityKurentoMsg)).setText("hello seats");
        live.findViewById(R.id.activityKurentoButtonSend).performClick();
        Screens.until(() -> LiveViewerActivityTest.shows(live.findViewById(R.id.activityKurentoPresenterRecyclerViewComment), "hello seats"), 10000);
        readable(live, R.id.activityKurentoPresenterRecyclerViewComment, "hello seats", R.id.activityKurentoPresenterImageButtonMsg,
                R.id.chatContainer, R.id.guestIcon, R.id.tglLive, R.id.shareIcon, R.id.giftIcon);
        // The seated guest's name, and the bottom bar's say-something text, must also be shown
        // within the screen.
        onScreen(OnScreen.text(live.findViewById(R.id.seatPosition1), "screenMultiGuest"));
        onScreen(OnScreen.text(live.findViewById(R.id.bottomLay), live.getString(R.string.l2a_say_something)));
    }
}
