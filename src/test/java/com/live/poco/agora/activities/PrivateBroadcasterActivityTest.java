/*
 * Exercises private paid calls between two users who take turns being signed in. The caller asks
 * from one-to-one chat, the test waits for the request in the chat node of the local Firebase
 * Repo, and the callee accepts from a row of his chat, which starts PrivateBroadcasterActivity.
 * inRows finds a visible view among the chat rows by scrolling through every adapter position.
 * calleeLive repeats the request-and-accept steps for tests that only need the callee's live to
 * have opened. The tests then check the caller's join and charge, going back before the viewer
 * starts, and a server stop after the callee's screen has closed.
 */
package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static com.live.poco.view.chatView.SingleChatFragmentTest.chatWith;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Repo;
import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.HomeActivity;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.fragments.CommonDialogFragment;
import com.live.poco.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.util.HashMap;

import backend.Backend;

/** A private paid call from one-to-one chat: the callee accepts the request and hosts, the caller joins the same room and is charged. */
@RunWith(RobolectricTestRunner.class)
public class PrivateBroadcasterActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The first shown view with the id in the chat's message rows. */
    private static View inRows(Activity chat, int id) {
        // A one-element array carries the match out of the polling lambda.
        View[] found = new View[1];
        Screens.until(() -> {
            RecyclerView rows = chat.findViewById(R.id.recyclerviewChatActivity);
            // Every adapter position is scrolled to and laid out, so rows below the first screen
            // get bound too; a list with no adapter yet counts as no match on this poll.
            for (int p = 0; rows.getAdapter() != null && p < rows.getAdapter().getItemCount(); p++) {
                rows.scrollToPosition(p);
                Coins.layout(rows);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View v = rows.getChildAt(i).findViewById(id);
                    // Since v is known to be non-null here, the assignment expression is always
                    // true; it stores the view and ends the poll.
                    if (v != null && v.getVisibility() == View.VISIBLE) return (found[0] = v) != null;
                }
            }
            return false;
        }, 10000);
        // found[0] stays null if no poll matched, and the caller's performClick then has nothing
        // to act on.
        return found[0];
    }

    @Test
    public void aCallAcceptedInChatPutsBothInOneRoomAndChargesTheCaller() {
        // Robolectric's ShadowMediaPlayer wants media info for each data source it is given; this
        // provider returns an empty MediaInfo for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        String bob = PreBroadcastActivityTest.host("tcall-bob");
        String ann = SignedIn.as("tcall-ann").getUserId().toString();
        Coins.bought("2");
        // Coins are bought before the balance is read, so before already includes them; the charge
        // is later checked as exactly 50 below this value.
        long before = Coins.balance();

        // Ann calls Bob and confirms the per-minute charge.
        HomeActivity annChat = chatWith(bob);
        annChat.findViewById(R.id.callButton).performClick();
        Sheets.until(annChat, CommonDialogFragment.class).requireView().findViewById(R.id.fragmentCommonPositive).performClick();
        // The room key puts the numerically larger user id first; for example, ids 12 and 7 give
        // "12With7". Both ids must parse as int.
        String room = Integer.parseInt(ann) > Integer.parseInt(bob) ? ann + "With" + bob : bob + "With" + ann;
        // The chats/<room> node is read straight from the local Repo until its text mentions
        // callRequest, so Bob signs in only after the request is stored.
        Screens.until(() -> String.valueOf(Repo.INSTANCE.read(Repo.split("chats/" + room))).contains("callRequest"), 10000);

        // Bob (camera and microphone allowed) sees the request in his chat with Ann and accepts it: his private live opens.
        SignedIn.as("tcall-bob");
        // The permissions listed by Utils.setPermissionArray are granted, and an accelerometer is
        // added if none exists, before Bob's live is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Utils.setPermissionArray());
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        HomeActivity bobChat = chatWith(ann);
        // The visible followLinearLayout in Bob's chat rows is the control tapped to accept the
        // request.
        inRows(bobChat, R.id.followLinearLayout).performClick();
        Activity host = Screens.next(15000);
        assertNotNull("no private live for the callee", host);
        assertEquals(PrivateBroadcasterActivity.class, host.getClass());
        // The callee's live opens without a call indicator, a progress wheel or the beauty panel over it.
        for (int id : new int[]{R.id.activityKurentoPresenterNotify, R.id.progress_lay, R.id.faceGlBeautyTool2}) assertEquals(View.GONE, host.findViewById(id).getVisibility());
        // This is the room name the callee's live was started with; the caller's viewer must carry
        // the same value as its broadcastIdKey extra.
        String channel = host.getIntent().getStringExtra("roomName");

        // Ann joins from the accepted message in her chat.
        SignedIn.as("tcall-ann");
        HomeActivity annAgain = chatWith(bob);
        inRows(annAgain, R.id.rowCallResponseJoinLive).performClick();
        Activity viewer = Screens.next(15000);
        assertNotNull("no private live for the caller", viewer);
        assertEquals(PrivateLiveViewerActivity.class, viewer.getClass());
        assertEquals(channel, viewer.getIntent().getStringExtra("broadcastIdKey"));
        assertEquals(bob, viewer.getIntent().getStringExtra("presenterIdKey"));
        // The test waits for the balance to drop, then requires a drop of exactly 50 from the
        // value read before the call.
        Screens.until(() -> Coins.balance() < before, 10000);
        assertEquals(before - 50, Coins.balance());
    }

    /** Ann asks Bob for a private call from her chat, and Bob accepts it from his: his private live opens. Gives Bob's id. */
    private static String calleeLive(String bobName, String annName) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        String bob = PreBroadcastActivityTest.host(bobName);
        String ann = SignedIn.as(annName).getUserId().toString();
        Coins.bought("2");
        HomeActivity annChat = chatWith(bob);
        annChat.findViewById(R.id.callButton).performClick();
        Sheets.until(annChat, CommonDialogFragment.class).requireView().findViewById(R.id.fragmentCommonPositive).performClick();
        // Uses the same room-key rule as the first test: the larger numeric id comes first.
        String room = Integer.parseInt(ann) > Integer.parseInt(bob) ? ann + "With" + bob : bob + "With" + ann;
        Screens.until(() -> String.valueOf(Repo.INSTANCE.read(Repo.split("chats/" + room))).contains("callRequest"), 10000);
        SignedIn.as(bobName);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Utils.setPermissionArray());
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Unlike the first test, the chat reference is not kept, and the test checks only that
        // some screen opened, not its class.
        inRows(chatWith(ann), R.id.followLinearLayout).performClick();
        assertNotNull("no private live for the callee", Screens.next(15000));
        // Returns Bob's user id, which callers use to reopen Ann's chat with him.
        return bob;
    }

    @Test
    public void goingBackRightAfterTappingJoinOpensNoLive() {
        String bob = calleeLive("tback-bob", "tback-ann");

        // Ann taps join in her chat and goes back before the viewer opens, a second later.
        SignedIn.as("tback-ann");
        HomeActivity annAgain = chatWith(bob);
        // The chat fragment's root view is captured before the tap, so its progress layout and
        // back button can be reached afterwards.
        View chat = annAgain.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer).requireView();
        inRows(annAgain, R.id.rowCallResponseJoinLive).performClick();
        // Back is pressed only once the progress layout shows, that is, after join was accepted
        // and before the viewer starts.
        Screens.until(() -> chat.findViewById(R.id.progress_lay).getVisibility() == View.VISIBLE, 10000);
        chat.findViewById(R.id.back).performClick();
        // The deadline is two seconds of elapsed realtime, which is longer than the delay before
        // the viewer would open.
        long end = SystemClock.elapsedRealtime() + 2000;
        Screens.until(() -> SystemClock.elapsedRealtime() >= end, 10000);
        // Every activity start still recorded by the shadow application is drained; none may name
        // PrivateLiveViewerActivity.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(PrivateLiveViewerActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** The server stops the callee's private live after its screen has closed: the closed screen says nothing of it. */
    @Test
    public void aStopForTheCalleeAfterThePrivateLiveClosedShowsNothing() {
        calleeLive("tstop-bob", "tstop-ann");
        // calleeLive leaves Bob signed in, so this is his Firebase uid, the key under which the
        // stop is written.
        String uid = App.preference().getFirebaseUid();
        long settled = SystemClock.elapsedRealtime() + 2000;
        Screens.until(() -> SystemClock.elapsedRealtime() >= settled, 10000);

        // Bob's live closes; then the server stops his live.
        Screens.closeAll();
        HashMap<String, Object> status = new HashMap<>();
        status.put("action_status", "1");
        status.put("message", "Private call stopped by the team");
        // The status map, with action_status "1" and a message, is written under
        // broadcast_statuses/<uid>, and the test then waits two more seconds.
        FirebaseDatabase.getInstance().getReference("broadcast_statuses").child(uid).setValue(status);
        long after = SystemClock.elapsedRealtime() + 2000;
        Screens.until(() -> SystemClock.elapsedRealtime() >= after, 10000);
        // Passes only if no toast with this exact text was shown after the write.
        assertFalse(Screens.toasted("Private call stopped by the team"));
    }
}
