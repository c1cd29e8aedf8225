/*
 * Tests the audio room host screen: a guest asks to join, the request shows the call indicator,
 * the host accepts it from the requests sheet, and the guest appears on a seat and in the caller
 * list while the waiting list empties. seated() and accept() are also used from other tests. A
 * second test checks that the requests sheet passes a tapped requester's picture on to its
 * listener.
 */
package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.agora.AgoraGuestRequesterFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The audio room's host seats a listener whose request to join they accept; the call indicator shows only while a request waits. */
@RunWith(RobolectricTestRunner.class)
public class AudioBroadcasterActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The guest's name on a seat held by the container, or null. */
    static String seated(ViewGroup seats, String name) {
        // Searches the seats depth first and returns the name once any seatGuestNameTV shows
        // exactly that text, or null if none does.
        for (int i = 0; i < seats.getChildCount(); i++) {
            View seat = seats.getChildAt(i);
            TextView text = seat.findViewById(R.id.seatGuestNameTV);
            if (text != null && name.equals(text.getText().toString())) return name;
            if (seat instanceof ViewGroup && seated((ViewGroup) seat, name) != null) return name;
        }
        return null;
    }

    /** The host opens the requests sheet and accepts the named requester. */
    static void accept(androidx.fragment.app.FragmentActivity live, String name) {
        // The guest icon opens the requests sheet; Sheets.until waits for the sheet of the given
        // class.
        live.findViewById(R.id.guestIcon).performClick();
        AgoraGuestRequesterFragment sheet = Sheets.until(live, AgoraGuestRequesterFragment.class);
        RecyclerView rows = sheet.requireView().findViewById(R.id.recyclerWaiting);
        View[] row = new View[1];
        // The row may appear only after the request list loads, so it is polled for by name.
        Screens.until(() -> (row[0] = Sheets.row(rows, name)) != null, 10000);
        row[0].findViewById(R.id.txtAccept).performClick();
    }

    @Test
    public void theHostSeatsAListenerWhoseRequestTheyAccept() {
        PreBroadcastActivityTest.host("taudio-host");
        AudioBroadcasterActivity live = (AudioBroadcasterActivity) PreBroadcastActivityTest.goLive(1, "Open mic");
        View calls = live.findViewById(R.id.activityKurentoPresenterNotify);
        // No request waits yet, so the indicator is hidden.
        assertEquals(View.GONE, calls.getVisibility());
        Guest guest = new Guest("taudio-guest", live.getIntent().getStringExtra("broadcastIdKey"), "taudio-host");
        guest.askToJoin();
        // The waiting list filling shows that the host's screen received the request.
        Screens.until(() -> !live.getWaitingList().isEmpty(), 10000);
        assertEquals(View.VISIBLE, calls.getVisibility());
        accept(live, "taudio-guest");
        // Once the only request is accepted, none waits and the indicator hides again.
        assertEquals(View.GONE, calls.getVisibility());
        ViewGroup seats = live.findViewById(R.id.singleVideoContainer);
        Screens.until(() -> seated(seats, "taudio-guest") != null, 10000);
        // The accepted guest is the first and only caller, and the waiting list is then empty.
        assertEquals(guest.id, live.getCallerList().get(0).getId());
        assertEquals(0, live.getWaitingList().size());
        guest.leave();
    }

    /** A requester tapped in the requests sheet reaches the host's screen with their picture. */
    @Test
    public void aRequesterTappedInTheSheetIsPassedOnWithTheirPicture() {
        com.live.poco.model.BroadCastParticipantsBean[] picked = new com.live.poco.model.BroadCastParticipantsBean[1];
        AgoraGuestRequesterFragment sheet = AgoraGuestRequesterFragment.newInstance(null, new java.util.ArrayList<>(), null)
                .setUserSelectListener((bean, position, extras) -> picked[0] = bean);
        // The selection handler must copy the viewer's picture URL onto the bean it passes to the
        // listener.
        sheet.onItemSelected(new com.live.poco.agora.models.AgoraViewer(5001, "7", "Ann", 1, "", "https://cdn.service.example/ann.jpg"), 0);
        assertEquals("https://cdn.service.example/ann.jpg", picked[0].getUser_pic());
    }
}
