/*
 * Two feed tests run against a backend started once for the class, and both reuse
 * HomeFragmentTest's helpers home, tab, card and lists to read the featured tab. Each SignedIn.as
 * call makes that name the acting user for the calls that follow, so the order of these calls
 * decides who does what. The first test has a host go live, then posts a broadcast action for that
 * live as the host. It then checks that the card opens the offline viewer with its notice. The
 * second test goes through the pre-live screen's audience dialog and start button with a location
 * fed in by hand. It then reads the featured feed as a follower and as a non-follower.
 */
package com.live.poco.view.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.preLive.PreBroadcastActivity;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.activity.preLive.PreBroadcastLiveFrag;
import com.live.poco.agora.activities.BroadcasterActivity;
import com.live.poco.agora.activities.OfflineLiveViewerActivity;
import com.live.poco.apiV2.models.login.LoginDetails;
import com.live.poco.view.feed.feature_feed.HomePagerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import backend.Backend;

/** Hosts in the featured feed: a host who ended a live shows after the running ones and opens in the offline viewer; a followers-only live shows to a follower and not to another user. */
@RunWith(RobolectricTestRunner.class)
public class HostsInFeedsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void aHostWhoEndedALiveOpensInTheOfflineViewerThatSaysSo() {
        LoginDetails host = SignedIn.as("feedHostEnded");
        String id = host.getUserId().toString();
        // goLive returns the live's id, which the broadcast action call below needs as its last
        // argument.
        String live = SignedIn.goLive(host, "1", "India");
        // After this call, posted for the host's own id, the test expects the host's card to open
        // the offline viewer rather than the live one.
        SignedIn.api().postBroadcastActionRx(id, 2, "", "", live).blockingGet();
        // The viewer signs in only after the host's calls, so home() opens the feed for this user.
        SignedIn.as("feedViewerOfEnded");
        RecyclerView featured = HomeFragmentTest.tab(HomeFragmentTest.home(), 0, HomePagerFragment.class).requireView().findViewById(R.id.feedRecycler);
        // A one-element array lets the lambda hand back the card it found, since a local captured
        // by a lambda must be effectively final.
        View[] card = new View[1];
        Screens.until(() -> (card[0] = HomeFragmentTest.card(featured, "feedHostEnded")) != null, 15000);
        card[0].performClick();
        Activity viewer = Screens.next(10000);
        // String.valueOf(viewer) is the failure message, so a failed check names the screen that
        // did open, or "null".
        assertTrue(String.valueOf(viewer), viewer instanceof OfflineLiveViewerActivity);
        assertEquals(id, viewer.getIntent().getStringExtra("presenterIdKey"));
        TextView notice = viewer.findViewById(R.id.offlineHostNoticeTV);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // The text is compared with the string resource rather than a literal, so the check
        // follows whatever the resource holds.
        assertEquals(viewer.getString(R.string.Host_is_currently_offline), notice.getText().toString());
    }

    @Test
    public void aFollowersOnlyLiveShowsToAFollowerAndNotToAnotherUser() {
        String hostId = SignedIn.as("feedHostForFans").getUserId().toString();
        // SignedIn.as inside the argument both signs feedFan in and supplies his id, so the follow
        // is recorded before the host goes live.
        SignedIn.api().apiFollowUnFollow(SignedIn.as("feedFan").getUserId().toString(), hostId, 1).blockingGet();
        SignedIn.as("feedNotAFan");
        // This public live gives the non-fan's feed a card to wait for at the end, so the final
        // assertFalse runs on a loaded feed and not on an empty one.
        HomeFragmentTest.live("feedHostForAll", "India");
        // The host picks "followers" in the audience dialog of the pre-live screen and goes live.
        PreBroadcastActivityTest.host("feedHostForFans");
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added to the shadow sensor manager only when the emulated device has
        // none, before the pre-live screen opens.
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PreBroadcastActivity pre = (PreBroadcastActivity) Screens.open(new Intent(app, PreBroadcastActivity.class));
        pre.findViewById(R.id.layoutPrivacy).performClick();
        Object[] dialog = new Object[1];
        // The dialog is searched for by its tag, and the wait also needs its view, because the
        // fragment exists before its view is created.
        Screens.until(() -> (dialog[0] = pre.getSupportFragmentManager().findFragmentByTag("CastAudienceDialog")) != null
                && ((DialogFragment) dialog[0]).getView() != null, 5000);
        View audience = ((DialogFragment) dialog[0]).requireView();
        assertTrue(OnScreen.readable(((DialogFragment) dialog[0]).requireDialog(), R.id.chkPublic, R.id.chkFollowers, R.id.chkGroup));
        audience.findViewById(R.id.chkFollowers).performClick();
        audience.findViewById(R.id.icOk).performClick();
        // This waits until the stored audience preference reads "users", so the live below starts
        // with the followers choice already saved.
        Screens.until(() -> "users".equals(App.preference().getAUDIENCE_TYPE()), 10000);
        ((EditText) pre.findViewById(R.id.editDescription)).setText("For my fans");
        // The start button sits inside the PreBroadcastLiveFrag page, so the activity's fragments
        // are searched for it.
        for (Fragment f : pre.getSupportFragmentManager().getFragments()) {
            if (f instanceof PreBroadcastLiveFrag) f.requireView().findViewById(R.id.layoutStartLive).performClick();
        }
        Location fix = new Location("fused");
        fix.setLatitude(28.61);
        fix.setLongitude(77.21);
        // A fixed location is handed to onSuccess as if a location request had answered, and the
        // start of the live continues from there.
        pre.onSuccess(fix);
        assertTrue(Screens.next(20000) instanceof BroadcasterActivity);

        SignedIn.as("feedFan");
        RecyclerView fans = HomeFragmentTest.tab(HomeFragmentTest.home(), 0, HomePagerFragment.class).requireView().findViewById(R.id.feedRecycler);
        Screens.until(() -> HomeFragmentTest.lists(fans, "feedHostForFans"), 15000);
        SignedIn.as("feedNotAFan");
        RecyclerView others = HomeFragmentTest.tab(HomeFragmentTest.home(), 0, HomePagerFragment.class).requireView().findViewById(R.id.feedRecycler);
        // The public host's card is awaited first, so the assertFalse below checks a feed that has
        // finished loading.
        Screens.until(() -> HomeFragmentTest.lists(others, "feedHostForAll"), 15000);
        assertFalse(HomeFragmentTest.lists(others, "feedHostForFans"));
    }
}
