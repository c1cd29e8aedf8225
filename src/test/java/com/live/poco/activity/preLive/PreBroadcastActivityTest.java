/*
 * Drives the pre-live screen end to end: host() signs a user in and files a live request so the
 * user may host, and goLive() opens PreBroadcastActivity, turns to a tab, types a title, taps
 * start and answers the location request. The tests then check that the tab chosen decides which
 * host screen opens and that the backend, read through held(), stores the live under the typed
 * title or a default one. Further tests check the tab wheel label for each page and that the
 * audience dialog lists a host's group once. host() must run before goLive() in each test, and
 * closeScreens() closes every screen after each test.
 */
package com.live.poco.activity.preLive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Base64;
import android.content.Intent;
import android.app.Dialog;
import android.location.Location;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.agora.activities.AudioBroadcasterActivity;
import com.live.poco.agora.activities.BroadcasterActivity;
import com.live.poco.agora.activities.MultiBroadcasterActivity;
import com.live.poco.apiV2.models.broadcastdetails.BroadcastDetails;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.live.poco.data.models.liveRequest.LiveRequestResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import backend.Backend;

/** A host with the right to go live picks a tab, gives a title and goes live: the host screen of that kind opens and the backend lists the live. */
@RunWith(RobolectricTestRunner.class)
public class PreBroadcastActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        // Screens left open by one test would otherwise still be there in the next.
        Screens.closeAll();
    }

    /** Signs in and gets the right to host through the app's application call. */
    public static String host(String name) {
        // Signing in gives the user id that the live request and the later backend lookups use.
        String id = SignedIn.as(name).getUserId().toString();
        // The credential is three dot-separated parts whose middle part is the URL-safe Base64 of
        // {"id":"<name>"}; for name "ab" it encodes {"id":"ab"}. NO_WRAP keeps it on one line.
        String token = Base64.encodeToString(("{\"id\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        // The returned task is not awaited.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h." + token + ".s", null));
        LiveRequestResponse form = new LiveRequestResponse();
        form.setUserId(id);
        form.setFullName(name);
        form.setGender("male");
        form.setCountry("India");
        form.setWhatsappNo("+91 90000 00000");
        form.setTalent("Talking");
        // blockingGet waits for the request to finish, so the user may host before goLive runs.
        SignedIn.api().postLiveRequest(form).blockingGet();
        return id;
    }

    /** Home's "+" opens the pre-live screen; the user picks the tab, types the title and taps go live; the location service answers with a fix. */
    public static Activity goLive(int tab, String title) {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added only when none exists, so a second call in the same run does
        // not add another.
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PreBroadcastActivity pre = (PreBroadcastActivity) Screens.open(new Intent(app, PreBroadcastActivity.class));
        ((ViewPager) pre.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        // The condition is already true, so this call only returns as soon as Screens.until first
        // checks it, letting the page switch settle before the title is typed.
        Screens.until(() -> true, 100);
        ((EditText) pre.findViewById(R.id.editDescription)).setText(title);
        // Tab 0 maps to the video page, 1 to the audio page and any other value to the multi-guest
        // page.
        Class<?> page = tab == 0 ? PreBroadcastLiveFrag.class : tab == 1 ? PreBroadcastAudioLiveFrag.class : PreBroadcastMultiGustLiveFrag.class;
        // The start button is tapped on each fragment of that class the manager holds.
        for (Fragment f : pre.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) f.requireView().findViewById(R.id.layoutStartLive).performClick();
        }
        Location fix = new Location("fused");
        fix.setLatitude(28.61);
        fix.setLongitude(77.21);
        // The activity's onSuccess is called directly with the fix, as the location service's
        // answer, which lets the live start.
        pre.onSuccess(fix);
        Activity live = Screens.next(20000);
        assertNotNull("no live screen opened", live);
        // The pre-live screen must finish once it has handed over to the live screen.
        assertTrue(pre.isFinishing());
        return live;
    }

    /** The live as the backend holds it. */
    public static BroadcastDetails held(String userId, Activity live) {
        // The live is looked up by the broadcastIdKey extra the live screen was started with; the
        // three other filters are passed as null.
        return SignedIn.api().getBroadCastDetails(userId, null, null, null, live.getIntent().getStringExtra("broadcastIdKey")).blockingGet().getResult();
    }

    @Test
    public void goingLiveWithVideoOpensTheHostScreenAndTheBackendListsTheLive() {
        String id = host("host-video");
        Activity live = goLive(0, "Evening songs");
        assertEquals(BroadcasterActivity.class, live.getClass());
        assertEquals("Evening songs", held(id, live).getBroadcastName());
        assertEquals("live", held(id, live).getBroadcastStatus());
        // The default is false, so this passes only if the extra was set to true.
        assertTrue(live.getIntent().getBooleanExtra("frontCamKey", false));
    }

    @Test
    public void theAudioTabOpensTheAudioRoom() {
        String id = host("host-audio");
        Activity live = goLive(1, "Late talk");
        assertEquals(AudioBroadcasterActivity.class, live.getClass());
        assertEquals("Late talk", held(id, live).getBroadcastName());
    }

    @Test
    public void theMultiGuestTabOpensTheMultiGuestRoom() {
        String id = host("host-multi");
        Activity live = goLive(2, "Four friends");
        assertEquals(MultiBroadcasterActivity.class, live.getClass());
        assertNotNull(live.getIntent().getStringExtra("castType"));
        assertEquals("Four friends", held(id, live).getBroadcastName());
    }

    @Test
    public void anEmptyTitleGoesLiveWithTheDefaultMessage() {
        String id = host("host-untitled");
        // A title of only spaces counts as empty; the stored name must then be
        // App.getUserLiveMsg(), which holds the host's name.
        Activity live = goLive(0, "   ");
        assertEquals(BroadcasterActivity.class, live.getClass());
        assertEquals(App.getUserLiveMsg(), held(id, live).getBroadcastName());
        assertTrue(App.getUserLiveMsg().contains("host-untitled"));
    }

    /** Each tab the host turns to is the one the tab wheel shows picked, the multi-guest tab too. */
    @Test
    public void theTabWheelNamesTheTabTurnedTo() {
        host("host-wheel");
        PreBroadcastActivity pre = (PreBroadcastActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), PreBroadcastActivity.class));
        com.shawnlin.numberpicker.NumberPicker wheel = pre.findViewById(R.id.wheelHorizontal);
        String[] names = {"Live", "Audio Live", "Multi-guest Live"};
        // The loop runs from tab 2 down to 0, so the first step already turns away from the page
        // the screen opened on.
        for (int tab = 2; tab >= 0; tab--) {
            ((ViewPager) pre.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
            Screens.until(() -> true, 100);
            // The displayed values are indexed from the wheel's minimum; with a minimum of 1 and
            // value 3, index 2 names the multi-guest tab.
            assertEquals(names[tab], wheel.getDisplayedValues()[wheel.getValue() - wheel.getMinValue()]);
        }
    }

    /** A host who runs a group picks "groups" as the audience: the group is listed once, though a member joined it while the audience dialog was open. */
    @Test
    public void theAudienceListsAGroupOnceAfterAMemberJoinedIt() {
        String id = host("host-groups");
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        // Seeds a group and makes the host its Admin, so the "groups" audience has one group to
        // list.
        db.getReference("groupInfo/g-host-groups").setValue(Map.of("name", "Night owls", "photo", ""));
        db.getReference("Groups/g-host-groups/Participants/" + id).setValue(Map.of("group", "g-host-groups", "id", id, "role", "Admin", "timestamp", "0"));
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PreBroadcastActivity pre = (PreBroadcastActivity) Screens.open(new Intent(app, PreBroadcastActivity.class));
        pre.findViewById(R.id.layoutPrivacy).performClick();
        DialogFragment[] audience = new DialogFragment[1];
        // Waits until the audience dialog is found by its tag and has built its view, since its
        // controls are read from that view.
        Screens.until(() -> (audience[0] = (DialogFragment) pre.getSupportFragmentManager().findFragmentByTag("CastAudienceDialog")) != null && audience[0].getView() != null, 5000);
        Screens.until(() -> true, 500);
        // A member joins the group while the dialog is open, which must not list the same group a
        // second time.
        db.getReference("Groups/g-host-groups/Participants/77001").setValue(Map.of("group", "g-host-groups", "id", "77001", "role", "Member", "timestamp", "0"));
        Screens.until(() -> true, 500);
        audience[0].requireView().findViewById(R.id.chkGroup).performClick();
        audience[0].requireView().findViewById(R.id.icOk).performClick();
        Dialog[] list = new Dialog[1];
        // The last shown dialog that is still showing and holds a recycler is taken as the group
        // list.
        Screens.until(() -> (list[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.recycler) != null).reduce((x, y) -> y).orElse(null)) != null, 5000);
        assertEquals(1, ((RecyclerView) list[0].findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
