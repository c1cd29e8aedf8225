package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.preLive.PreBroadcastActivity;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.activity.preLive.PreBroadcastMultiGustLiveFrag;
import com.live.poco.agora.AgoraGuestToLiveDialogFragment;
import com.live.poco.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import backend.Backend;

/** A 6-seat multi-guest live: two guests without a photo sit, and a third viewer asks from the app's viewer screen and is seated too; the seat sheets open with them. A viewer sees the seated guests in the seats. */
@RunWith(RobolectricTestRunner.class)
public class MultiGuestSeatsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The host goes live with a 6-seat multi-guest room from the pre-live screen. */
    static MultiBroadcasterActivity sixSeatLive(String host) {
        PreBroadcastActivityTest.host(host);
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PreBroadcastActivity pre = (PreBroadcastActivity) Screens.open(new Intent(app, PreBroadcastActivity.class));
        ((ViewPager) pre.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        Screens.until(() -> true, 100);
        ((EditText) pre.findViewById(R.id.editDescription)).setText("Six friends");
        for (Fragment f : pre.getSupportFragmentManager().getFragments()) {
            if (f instanceof PreBroadcastMultiGustLiveFrag) {
                f.requireView().findViewById(R.id.rdo6Seats).performClick();
                f.requireView().findViewById(R.id.layoutStartLive).performClick();
            }
        }
        Location fix = new Location("fused");
        fix.setLatitude(28.61);
        fix.setLongitude(77.21);
        pre.onSuccess(fix);
        return (MultiBroadcasterActivity) Screens.next(20000);
    }

    @Test
    public void threeViewersOfASixSeatLiveAreSeated() {
        MultiBroadcasterActivity live = sixSeatLive("tseats-host");
        Application app = RuntimeEnvironment.getApplication();
        String broadcastId = live.getIntent().getStringExtra("broadcastIdKey");
        assertEquals("6", live.getIntent().getStringExtra("castType"));

        // Two viewers on other phones ask and are seated; each sheet the host opens lists the seated guests without a photo.
        String[] names = {"tseats-a", "tseats-b"};
        int[] seats = {R.id.seatPosition1, R.id.seatPosition2};
        for (int i = 0; i < 2; i++) {
            String name = names[i];
            ViewGroup seat = live.findViewById(seats[i]);
            new Guest(name, broadcastId, "tseats-host").askToJoin();
            Screens.until(() -> !live.getWaitingList().isEmpty(), 10000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the host's guest button takes one tap a second
            AudioBroadcasterActivityTest.accept(live, name);
            Screens.until(() -> AudioBroadcasterActivityTest.seated(seat, name) != null, 10000);
        }

        // The third viewer opens the live from the feed on the app's viewer screen and asks for a seat.
        MultiViewerActivity viewer = (MultiViewerActivity) LiveViewerActivityTest.openFromFeed(broadcastId, "tseats-c");
        TextView online = live.findViewById(R.id.txtTitleUserOnline);
        Screens.until(() -> "3".equals(online.getText().toString()), 10000);
        shadowOf(app).grantPermissions(Utils.setCallerPermissionArray());
        viewer.findViewById(R.id.guestIcon).performClick();
        AgoraGuestToLiveDialogFragment sheet = Sheets.until(viewer, AgoraGuestToLiveDialogFragment.class);
        RecyclerView seated = sheet.requireView().findViewById(R.id.recyclerGuest);
        Screens.until(() -> Sheets.row(seated, "tseats-b") != null, 10000);
        sheet.requireView().findViewById(R.id.txtJoin).performClick();
        assertTrue(Screens.toasted(viewer.getString(R.string.Call_request_sent_to_Host)));

        // The host accepts: the viewer takes the third seat.
        SignedIn.as("tseats-host");
        Screens.until(() -> !live.getWaitingList().isEmpty(), 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AudioBroadcasterActivityTest.accept(live, "tseats-c");
        ViewGroup third = live.findViewById(R.id.seatPosition3);
        Screens.until(() -> AudioBroadcasterActivityTest.seated(third, "tseats-c") != null, 10000);
        assertEquals(3, live.getCallerList().size());
    }

    /** A viewer watches on the app's viewer screen while the host seats three guests: the viewer sees them in three seats, and the seat of the guest whose call the host ends is free again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aViewerSeesTheGuestsInTheSeatsAndASeatFreedWhenOneLeaves() {
        MultiBroadcasterActivity live = sixSeatLive("tseen-host");
        String broadcastId = live.getIntent().getStringExtra("broadcastIdKey");
        MultiViewerActivity viewer = (MultiViewerActivity) LiveViewerActivityTest.openFromFeed(broadcastId, "tseen-viewer");
        String[] names = {"tseen-a", "tseen-b", "tseen-c"};
        int[] seats = {R.id.seatPosition1, R.id.seatPosition2, R.id.seatPosition3};
        for (int i = 0; i < 3; i++) {
            String name = names[i];
            new Guest(name, broadcastId, "tseen-host").askToJoin();
            Screens.until(() -> !live.getWaitingList().isEmpty(), 10000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AudioBroadcasterActivityTest.accept(live, name);
            ViewGroup seen = viewer.findViewById(seats[i]);
            Screens.until(() -> AudioBroadcasterActivityTest.seated(seen, name) != null, 10000);
        }
        assertEquals(View.GONE, viewer.findViewById(R.id.seatImage3).getVisibility());
        View tile = ((ViewGroup) viewer.findViewById(R.id.seatPosition3)).getChildAt(0);
        Rect shown = new Rect();
        tile.getGlobalVisibleRect(shown);
        assertEquals(viewer.getResources().getDimensionPixelSize(R.dimen.audio_call_view_height_agora), shown.height()); // the seat shows the whole tile

        // The host taps the second guest's seat and ends the call: the viewer's second seat is empty again.
        ViewGroup hostSeat = live.findViewById(R.id.seatPosition2);
        hostSeat.getChildAt(0).performClick();
        hostSeat.findViewById(R.id.callEnd).performClick();
        ViewGroup freed = viewer.findViewById(R.id.seatPosition2);
        Screens.until(() -> freed.getChildCount() == 0, 10000);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.seatImage2).getVisibility());
        assertEquals("tseen-c", AudioBroadcasterActivityTest.seated(viewer.findViewById(R.id.seatPosition3), "tseen-c"));
    }
}
