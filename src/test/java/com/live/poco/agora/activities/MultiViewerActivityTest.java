/*
 * Opens a multi-guest live from the home feed through helpers shared with LiveViewerActivityTest,
 * checks which activity class the tap lands on and the presenter name it shows, then compares the
 * on-screen rectangles of the follow bar and the seat grid. The backend is started once for the
 * class, before any test runs.
 */
package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.live.poco.Coins;

import com.live.poco.R;
import com.live.poco.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** A viewer taps a four-seat multi-guest live in the home feed: the multi-guest viewer opens and joins the live; on a phone its follow bar lies clear of the seats. */
@RunWith(RobolectricTestRunner.class)
public class MultiViewerActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aMultiGuestLiveOpensInTheMultiViewer() {
        // The host is built with "4" as its second argument; the assertions below expect a tap on
        // this host's feed card to land in MultiViewerActivity.
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostMultiGuest", "4");
        Activity live = LiveViewerActivityTest.watchFromFeed(host, "viewerMultiGuest");
        assertTrue(live instanceof MultiViewerActivity);
        assertEquals("hostMultiGuest", ((TextView) live.findViewById(R.id.txtPresenter)).getText().toString());
        View follow = live.findViewById(R.id.followContainer);
        // The test waits up to 5000 ms for the follow bar to be shown, then lays out the decor
        // view, so the bounds compared below belong to a visible bar.
        Screens.until(follow::isShown, 5000);
        Coins.layout(live.getWindow().getDecorView());
        Rect seats = LiveViewerActivityTest.onScreen(live.findViewById(R.id.multiViewerSeats));
        // Rect.intersects uses strict comparisons, so a follow bar whose edge only touches the
        // seats' edge still passes.
        assertFalse(Rect.intersects(LiveViewerActivityTest.onScreen(follow), seats));
    }
}
