package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.models.gift.SendGiftBody;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.activity.BroadcastOverViewActivity;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/** The video host's screen: ending the live shows the overview with the figures the backend holds for it. */
@RunWith(RobolectricTestRunner.class)
public class BroadcasterActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void endingTheLiveShowsTheOverviewWithTheBackendsFigures() {
        String id = PreBroadcastActivityTest.host("host-ends");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Short show");
        // A fan sends a Rocket (1000 coins) in the live.
        SignedIn.as("host-ends-fan");
        Coins.bought("2");
        SendGiftBody gift = new SendGiftBody();
        gift.setGiftId(3);
        gift.setSentCount(1);
        gift.setReceiverIds(id);
        gift.setPresenterId(id);
        gift.setBroadcastId(live.getIntent().getStringExtra("broadcastIdKey"));
        gift.setUserId(App.preference().getUserId());
        RetrofitPayementClient.getClient(live).create(ServiceInterfaceAPI.class).sendGiftToHost(gift).blockingGet();
        SignedIn.as("host-ends");

        live.onBackPressed();
        Fragment ask = Sheets.until(live, CommonLiveBottomSheetDialogFragment.class);
        ask.requireView().findViewById(R.id.fragmentCommonPositive).performClick();
        Activity overview = Screens.next(15000);
        assertNotNull("no overview", overview);
        assertEquals(BroadcastOverViewActivity.class, overview.getClass());
        assertTrue(live.isFinishing());
        assertEquals("offline", PreBroadcastActivityTest.held(id, live).getBroadcastStatus());
        assertEquals("1000", text(overview, R.id.giftCoinTV));
        assertTrue(text(overview, R.id.durationTV), text(overview, R.id.durationTV).matches("00:0\\d:\\d\\d"));
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
        assertTrue(text(overview, R.id.start_timeTV), text(overview, R.id.start_timeTV).startsWith(today + "\n"));
        assertTrue(text(overview, R.id.endTimeTV), text(overview, R.id.endTimeTV).startsWith(today + "\n"));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
