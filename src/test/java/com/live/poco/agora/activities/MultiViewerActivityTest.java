package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.live.poco.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A viewer taps a four-seat multi-guest live in the home feed: the multi-guest viewer opens and joins the live. */
@RunWith(RobolectricTestRunner.class)
public class MultiViewerActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void aMultiGuestLiveOpensInTheMultiViewer() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostMultiGuest", "4");
        Activity live = LiveViewerActivityTest.watchFromFeed(host, "viewerMultiGuest");
        assertTrue(live instanceof MultiViewerActivity);
        assertEquals("hostMultiGuest", ((TextView) live.findViewById(R.id.txtPresenter)).getText().toString());
    }
}
