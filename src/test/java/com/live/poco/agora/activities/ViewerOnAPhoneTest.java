package com.live.poco.agora.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.agora.rtm.RTMUtil;
import com.live.poco.fragments.PermissionLiveDialogFragment;
import com.live.poco.showGiftFragment.GameWinnerFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** What a viewer's live shows on a phone (360 dp wide at xxhdpi): the lines laid over the video and the dialogs its buttons open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ViewerOnAPhoneTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** A game's winner, told by the host's screen: the line shows in a light colour on the dark live, below the host's bar (a video live and an audio room). */
    @Test
    public void theGameWinnerLineIsLightAndBelowTheHostsBar() {
        for (String type : new String[] {"1", "audio"}) {
            LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostOfAWinner" + type, type);
            LiveViewerActivity live = (LiveViewerActivity) LiveViewerActivityTest.watchFromFeed(host, "viewerOfAWinner" + type);
            host.send(RTMUtil.INSTANCE.createGameWinnerChannelMessage(
                    RTMUtil.INSTANCE.createGameWinnerPeerMessage("99", "luckyOne", "", "Lucky wheel", "50")));
            GameWinnerFragment winner = Sheets.until(live, GameWinnerFragment.class);
            TextView line = OnScreen.text(winner.requireView(), "luckyOne");
            assertNotNull(line);
            int color = line.getCurrentTextColor();
            assertTrue(Color.red(color) + Color.green(color) + Color.blue(color) > 600);
            int[] at = new int[2];
            int[] bar = new int[2];
            line.getLocationOnScreen(at);
            View info = live.findViewById(R.id.layoutInfo);
            info.getLocationOnScreen(bar);
            assertTrue(line.getWidth() > 0 && at[1] >= bar[1] + info.getHeight());
        }
    }

    /** The guest button of a viewer who has not allowed the camera: the dialog asking for it shows on a background of its own, within the screen. */
    @Test
    public void thePermissionDialogHasItsOwnBackgroundWithinTheScreen() {
        LiveViewerActivity live = LiveViewerActivityTest.watch(new LiveViewerActivityTest.Host("hostAskedToJoin"), "viewerWithoutCamera");
        live.findViewById(R.id.guestIcon).performClick();
        PermissionLiveDialogFragment dialog = Sheets.until(live, PermissionLiveDialogFragment.class);
        Rect frame = Screens.window(dialog.requireDialog());
        assertTrue(new Rect(0, 0, 1080, 1920).contains(frame));
        assertNotNull(dialog.requireView().getBackground());
        View allow = dialog.requireView().findViewById(R.id.btnAllowPermission);
        assertTrue(allow.getWidth() > frame.width() / 2 && allow.getHeight() > 0);
    }
}
