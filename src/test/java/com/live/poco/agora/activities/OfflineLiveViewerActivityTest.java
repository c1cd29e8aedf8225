/*
 * Ends a host's broadcast through the API, then signs in a viewer and calls
 * Utils.goToAgoraOfflineLive from a plain Activity built with Robolectric. The test checks that
 * the next started screen is OfflineLiveViewerActivity and that it shows the host's name.
 */
package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.live.poco.R;
import com.live.poco.SignedIn;
import com.live.poco.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A viewer taps the card of a host who is no longer live: the offline viewer opens on the host's broadcast. */
@RunWith(RobolectricTestRunner.class)
public class OfflineLiveViewerActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void aBroadcastWhoseHostStoppedOpensInTheOfflineViewer() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostGoneOffline");
        // The broadcast action is posted and awaited with blockingGet, so the backend already has
        // the broadcast in its changed state when the viewer opens it.
        LiveViewerActivityTest.api().postBroadcastActionRx(host.user.getUserId().toString(), 2, "", "", host.broadcastId).blockingGet();
        SignedIn.as("viewerOfOffline");
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.goToAgoraOfflineLive(feed, host.broadcastId, "hostGoneOffline", host.user.getUserId().toString(), "", 0, "", "singleLive", 0);
        // Screens.next is given up to 10000 ms to return the activity that the navigation call
        // above starts.
        Activity live = com.live.poco.Screens.next(10000);
        assertTrue(live instanceof OfflineLiveViewerActivity);
        assertEquals("hostGoneOffline", ((TextView) live.findViewById(R.id.txtPresenter)).getText().toString());
    }
}
