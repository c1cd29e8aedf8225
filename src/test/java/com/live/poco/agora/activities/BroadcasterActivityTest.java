/*
 * Robolectric tests that drive BroadcasterActivity against a backend started once for the class.
 * Each test registers a host with PreBroadcastActivityTest.host, goes live with goLive, then taps
 * the screen or hands it RTM peer messages and waits with Screens.until. The signed-in user in
 * App.preference is shared state, so fan gifts are sent while the fan is signed in and the host is
 * signed in again afterwards. The helpers gifter, rivalSends, acceptPk and gift build the inputs.
 * The last test runs a second RTM client as the rival host's phone, and that client answers the PK
 * request.
 */
package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.database.FirebaseDatabase;
import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.models.gift.SendGiftBody;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.activity.BroadcastOverViewActivity;
import com.live.poco.agora.CloseLiveForceFragment;
import com.live.poco.agora.models.AgoraPkGifter;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.agora.rtm.RTMUtil;
import com.live.poco.agora.rtm.RtmAgora;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.models.prebroadcast.PreBroadCastModel;
import com.live.poco.data.models.pk.PKModel;
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment;
import com.live.poco.pk.FragBottomHostPKList;
import com.live.poco.pk.PKBottomDialogFragment;
import com.live.poco.pk.PKOnlineHostFragment;
import com.live.poco.pk.PKRequestDialogFragment;
import com.live.poco.pk.livePKLeaderboard.AllyRankFragment;
import com.live.poco.pk.livePKLeaderboard.EnemyRankFragment;
import com.live.poco.pk.livePKLeaderboard.PKLeaderboardFragment;
import com.live.poco.utils.Utils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.Backend;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/** The video host's screen: ending the live shows the overview with the figures the backend holds for it; a PK with another online host ends with the winner the gifts decide. */
@RunWith(RobolectricTestRunner.class)
public class BroadcasterActivityTest {

    /**
     * Runs once before any test in the class, because every host, live and API call here goes to
     * that backend.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Runs after each test so that screens left open by one test are not picked up by the next
     * test's Screens.next or Screens.until.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void endingTheLiveShowsTheOverviewWithTheBackendsFigures() {
        // The returned id is used as the gift's receiver and presenter, and later as the key for
        // reading this live's record from the backend.
        String id = PreBroadcastActivityTest.host("host-ends");
        // The cast fails if goLive's returned screen is not the broadcaster screen.
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Short show");
        // No call request or chat waits yet: neither indicator shows.
        assertEquals(View.GONE, live.findViewById(R.id.activityKurentoPresenterNotify).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.chat_notification_lay).getVisibility());
        // A fan sends a Rocket (1000 coins) in the live.
        SignedIn.as("host-ends-fan");
        // The fan gets coins before sending, so that the 1000-coin gift can be paid for.
        Coins.bought("2");
        SendGiftBody gift = new SendGiftBody();
        gift.setGiftId(3);
        gift.setSentCount(1);
        gift.setReceiverIds(id);
        gift.setPresenterId(id);
        // The broadcast id from the live screen's intent ties the gift to this live, which is why
        // the overview later shows "1000" as the live's gift coins.
        gift.setBroadcastId(live.getIntent().getStringExtra("broadcastIdKey"));
        gift.setUserId(App.preference().getUserId());
        // blockingGet waits for the server's answer, so the gift is counted before the live ends.
        RetrofitPayementClient.getClient(live).create(ServiceInterfaceAPI.class).sendGiftToHost(gift).blockingGet();
        // The host is signed in again because ending the live and the overview read the signed-in
        // user.
        SignedIn.as("host-ends");

        // Back does not close the live directly: it raises the confirmation sheet, whose positive
        // button is tapped next.
        live.onBackPressed();
        Fragment ask = Sheets.until(live, CommonLiveBottomSheetDialogFragment.class);
        ask.requireView().findViewById(R.id.fragmentCommonPositive).performClick();
        // Waits up to 15000 ms for the next screen to start; a null result fails the assertion
        // below.
        Activity overview = Screens.next(15000);
        assertNotNull("no overview", overview);
        assertEquals(BroadcastOverViewActivity.class, overview.getClass());
        assertTrue(live.isFinishing());
        // Reads the broadcast back from the backend: ending the live must have set its status to
        // "offline".
        assertEquals("offline", PreBroadcastActivityTest.held(id, live).getBroadcastStatus());
        assertEquals("1000", text(overview, R.id.giftCoinTV));
        // The pattern accepts durations from 00:00:00 to 00:09:59, so the live must last under ten
        // minutes; the actual text is passed as the failure message.
        assertTrue(text(overview, R.id.durationTV), text(overview, R.id.durationTV).matches("00:0\\d:\\d\\d"));
        // English month names keep the expected prefix independent of the device locale; the start
        // and end texts must begin with this date and a line break.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
        assertTrue(text(overview, R.id.start_timeTV), text(overview, R.id.start_timeTV).startsWith(today + "\n"));
        assertTrue(text(overview, R.id.endTimeTV), text(overview, R.id.endTimeTV).startsWith(today + "\n"));
    }

    /** The end-live question up when the phone turns comes back with its words instead of crashing the app. */
    @Test
    public void theEndLiveQuestionComesBackAfterThePhoneTurns() {
        // A bare AppCompatActivity hosts the sheet, so this test depends only on the utility's
        // fragment and not on the live screen.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The click callback is empty because only the restored text is checked.
        Utils.showCommonLiveBottomShitDialogFragment("Warning", "End the live?", "Yes", "No", screen.get(), status -> { });
        Sheets.until(screen.get(), CommonLiveBottomSheetDialogFragment.class);
        // recreate destroys and rebuilds the activity as a rotation does; the fragment manager
        // must restore the sheet along with its arguments.
        screen.recreate();
        Fragment ask = Sheets.until(screen.get(), CommonLiveBottomSheetDialogFragment.class);
        assertEquals("End the live?", ((TextView) ask.requireView().findViewById(R.id.fragmentCommonContent)).getText().toString());
        screen.destroy();
    }

    /** The PK ranking up when the phone turns keeps both sides' gifters, on the tab shown and on the tab opened after. */
    @Test
    public void thePkRankingKeepsBothSidesGiftersWhenThePhoneTurns() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The two sides get gifters with distinct names, so the name in a tab's first row tells
        // which side's list that tab shows.
        PKLeaderboardFragment.newInstance(new ArrayList<>(List.of(gifter("myFan"))), new ArrayList<>(List.of(gifter("rivalFan"))))
                .show(screen.get().getSupportFragmentManager(), null);
        // Waiting for the first tab makes sure the pager has built it before the recreate.
        Sheets.until(screen.get(), AllyRankFragment.class);
        screen.recreate();
        assertEquals("myFan", firstRankName(Sheets.until(screen.get(), AllyRankFragment.class)));
        ((ViewPager2) Sheets.until(screen.get(), PKLeaderboardFragment.class).requireView().findViewById(R.id.pkLeaderboardViewPager)).setCurrentItem(1, false);
        assertEquals("rivalFan", firstRankName(Sheets.until(screen.get(), EnemyRankFragment.class)));
        // A second recreate checks the rival's list when its tab is the current one.
        screen.recreate();
        assertEquals("rivalFan", firstRankName(Sheets.until(screen.get(), EnemyRankFragment.class)));
        screen.destroy();
    }

    /**
     * The image and crown are empty strings and the credit is "30" so that the row binds; tests
     * that compare totals overwrite the credit.
     */
    private static AgoraPkGifter gifter(String name) {
        AgoraPkGifter gifter = new AgoraPkGifter();
        gifter.setUserID(name);
        gifter.setUserName(name);
        gifter.setUserImage("");
        gifter.setCrownName("");
        gifter.setCredit("30");
        return gifter;
    }

    private static String firstRankName(Fragment side) {
        RecyclerView rows = side.requireView().findViewById(R.id.rankRV);
        // Coins.layout forces a layout pass so that the RecyclerView has child rows; with no rows
        // the method returns "", and that empty string shows up in the failed assertion.
        Coins.layout(rows);
        return rows.getChildCount() == 0 ? "" : ((TextView) rows.getChildAt(0).findViewById(R.id.leaderBoardNameTV)).getText().toString();
    }

    /** The server ends the live by the host's status in the realtime database: the host's screen shows the forced close over the live. */
    @Test
    public void theServerEndingTheLiveShowsTheForcedCloseScreen() {
        PreBroadcastActivityTest.host("host-forced");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Forced");
        HashMap<String, Object> status = new HashMap<>();
        status.put("end_broadcast", true);
        // setValue replaces the child under broadcast_statuses keyed by the host's Firebase uid
        // with this one-key map carrying end_broadcast set to true.
        FirebaseDatabase.getInstance().getReference("broadcast_statuses").child(App.preference().getFirebaseUid()).setValue(status);
        // Waits up to 20000 ms for a CloseLiveForceFragment to occupy the liveCloseFragment
        // container.
        Screens.until(() -> live.getSupportFragmentManager().findFragmentById(R.id.liveCloseFragment) instanceof CloseLiveForceFragment, 20000);
    }

    /** The rival host gets the PK pop-up time: the end countdown runs down and the PK shows its end. */
    @Test
    public void thePkPopUpTimeReachingTheRivalStartsTheEndCountdown() {
        PreBroadcastActivityTest.host("tpop-me");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Pop show");
        // A rival must be in the PK before the pop-up time arrives.
        Guest rival = acceptPk(live, "tpop-rival", "tpop-me");
        live.onPkPopUpTime(10000);
        // The countdown's animation lets Robolectric's clock run on, so the whole count passes here.
        Screens.until(() -> text(live, R.id.textViewTime).equals("End"), 5000);
        // Once the main countdown reads "End", the pop-up counter must have stopped at "1".
        assertEquals("1", text(live, R.id.textViewTimepop));
        // Logs the guest's RTM client out so that it does not linger into later tests.
        rival.leave();
    }

    /** The host closes the split before a PK starts: the host's own camera picture is back on the full screen. */
    @Test
    public void closingTheSplitShowsTheHostsOwnPictureAgain() {
        PreBroadcastActivityTest.host("tsplit-me");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Split show");
        Guest rival = acceptPk(live, "tsplit-rival", "tsplit-me");
        // The stop button belongs to the PK split, so the test waits for the split to show before
        // tapping it.
        Screens.until(() -> live.findViewById(R.id.activityBroadcasterPKMain).getVisibility() == View.VISIBLE, 5000);
        live.findViewById(R.id.activityBroadcasterHostStop).performClick();
        ViewGroup main = live.findViewById(R.id.activityBroadcasterFrameMain);
        assertEquals(View.VISIBLE, main.getVisibility());
        // The main frame's first child must be a SurfaceView, the host's own camera picture.
        assertTrue(main.getChildAt(0) instanceof SurfaceView);
        rival.leave();
    }

    /** The rival host's list of its gifters reaches the host: the rival's top seat shows the biggest sender, 200 above 50. */
    @Test
    public void theRivalsTopSeatShowsItsBiggestSender() {
        PreBroadcastActivityTest.host("trank-me");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Rank show");
        AgoraPkGifter small = gifter("smallFan"), big = gifter("bigFan");
        small.setCredit("50");
        big.setCredit("200");
        // Both gifters arrive in one list with the smaller one first, so a seat showing 200 means
        // the highest credit wins and not the list's first entry.
        rivalSends(live, small, big);
        assertEquals("200", text(live, R.id.remote_viewer3_coin));
    }

    /** The rival host's next list carries a fan's new total, 80 after 50: the rival's seat shows 80, not the two added. */
    @Test
    public void theRivalsSeatShowsAFansNewTotalFromTheNextList() {
        PreBroadcastActivityTest.host("ttotal-me");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Total show");
        // Both entries share a user id and arrive in two separate messages: 80 means the second
        // total replaces the first, whereas adding them would give 130.
        AgoraPkGifter first = gifter("rivalFan"), next = gifter("rivalFan");
        first.setCredit("50");
        next.setCredit("80");
        rivalSends(live, first);
        rivalSends(live, next);
        assertEquals("80", text(live, R.id.remote_viewer3_coin));
    }

    /** A rival host joins the host's live and the host accepts its PK. */
    private static Guest acceptPk(BroadcasterActivity live, String rivalName, String me) {
        // The guest signs the host back in after registering, so the live screen still sees the
        // host as the signed-in user.
        Guest rival = new Guest(rivalName, live.getIntent().getStringExtra("broadcastIdKey"), me);
        PKModel pk = new PKModel();
        // The rival's backend id becomes the PK's user id, linking the PK to the guest that joined
        // the channel.
        pk.setUserId(rival.id);
        pk.setProfileImage("https://cdn.example/temp/thumb/default.png");
        // Calls the accept handler directly, skipping the request exchange over RTM.
        live.onPkAccept(pk);
        return rival;
    }

    /** The rival host's peer message with its gifters and their running totals. */
    private static void rivalSends(BroadcasterActivity live, AgoraPkGifter... gifters) {
        // The message comes from the RtmAgora singleton's client, which the live screen set up
        // during goLive, so rivalSends works only after a host is live.
        RtmMessage list = RtmAgora.INSTANCE.getRtmClient().createMessage();
        list.setText(RTMUtil.INSTANCE.createPkGifterListResponseMessage(List.of(gifters)).toString());
        // The "rival" peer id is only a label; the message goes straight to the activity's handler
        // without the network.
        live.onMessageReceived(list, "rival");
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A fan (a user registered here) sends a gift to the host, tagged with the running PK; the given user is signed in again after. */
    static void gift(String fan, String hostId, int giftId, String pkId, String back) {
        // The fan is signed in first so that App.preference's user id, set on the gift below, is
        // the fan's.
        SignedIn.as(fan);
        Coins.bought("2");
        SendGiftBody gift = new SendGiftBody();
        gift.setGiftId(giftId);
        gift.setSentCount(1);
        gift.setReceiverIds(hostId);
        gift.setPresenterId(hostId);
        // The PK id tags the gift so that the backend counts it towards the running PK.
        gift.setPkId(pkId);
        gift.setUserId(App.preference().getUserId());
        // The application context is used because no screen needs to be open to send the gift.
        RetrofitPayementClient.getClient(RuntimeEnvironment.getApplication()).create(ServiceInterfaceAPI.class).sendGiftToHost(gift).blockingGet();
        // Restores the given user as the signed-in user, since the live screen reads it.
        SignedIn.as(back);
    }

    @Test
    public void aPkWithAnOnlineHostEndsWithTheWinnerTheGiftsDecide() {
        // Host B is live from another phone and online on RTM; it accepts the PK request it gets.
        String other = PreBroadcastActivityTest.host("tpk-other");
        // Starts B's live straight through the API, as B's own phone would, without a second
        // broadcaster screen.
        ServiceInterfaceAPI api = RetrofitRxAPIClient.getClient(RuntimeEnvironment.getApplication()).create(ServiceInterfaceAPI.class);
        String otherLive = api.apiAddBroadCast(new PreBroadCastModel(other, "1", "28.6", "77.2", "public", "Rival show", "", "0", "0", "India", "1", "", "en"))
                .blockingGet().getBroadcastId().toString();
        List<String> heard = new ArrayList<>();
        // A one-element array lets the anonymous listener use the client that is created in the
        // same statement.
        RtmClient[] phone = new RtmClient[1];
        phone[0] = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", new RtmClientListener() {
            public void onConnectionStateChanged(int state, int reason) {
            }

            public void onMessageReceived(RtmMessage message, String peerId) {
                // Each message is kept as "peerId:text" so that the sender and the body can be
                // checked later.
                heard.add(peerId + ":" + message.getText());
                // A message ending with type 1 is treated as the PK request; B answers its sender
                // with RTMUtil's accept message, carrying B's id, name and live id.
                if (message.getText().endsWith("\"type\":1}")) {
                    RtmMessage accept = phone[0].createMessage();
                    accept.setText(RTMUtil.INSTANCE.createPkRequestAcceptPeerMessage(other, "tpk-other", "https://cdn.example/temp/thumb/default.png", otherLive, 1, "", false).toString());
                    phone[0].sendMessageToPeer(peerId, accept, null, null);
                }
            }

            public void onTokenExpired() {
            }

            public void onPeersOnlineStatusChanged(Map<String, Integer> status) {
            }
        });
        // Logs in under B's user id, so peer messages the host sends to that id reach this client.
        phone[0].login(null, other, null);

        String me = PreBroadcastActivityTest.host("tpk-me");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "My show");
        live.findViewById(R.id.pkImageButton).performClick();
        Sheets.until(live, PKBottomDialogFragment.class).requireView().findViewById(R.id.invitePKBtn).performClick();
        FragBottomHostPKList list = Sheets.until(live, FragBottomHostPKList.class);
        ((ViewPager) list.requireView().findViewById(R.id.pkViewPager)).setCurrentItem(1, false);
        PKOnlineHostFragment hosts = Sheets.until(live, PKOnlineHostFragment.class);
        RecyclerView rows = hosts.requireView().findViewById(R.id.pkListFragmentRecyclerView);
        View[] row = new View[1];
        // Polls until a row naming B appears, keeping it in the array for the tap below.
        Screens.until(() -> (row[0] = Sheets.row(rows, "tpk-other")) != null, 10000);
        row[0].findViewById(R.id.txtAccept).performClick();
        Screens.until(() -> !heard.isEmpty(), 10000);
        // The request must come from this host and carry the id of this host's live.
        assertTrue(heard.get(0), heard.get(0).startsWith(me + ":"));
        assertTrue(heard.get(0), heard.get(0).contains(live.getIntent().getStringExtra("broadcastIdKey")));

        // B accepted: the split screen offers the start button; the host picks 5 minutes.
        Screens.until(() -> live.findViewById(R.id.startPkButton).getVisibility() == View.VISIBLE, 10000);
        live.findViewById(R.id.startPkButton).performClick();
        DialogFragment minutes = Sheets.until(live, PKRequestDialogFragment.class);
        ((AlertDialog) minutes.getDialog()).getListView().performItemClick(null, 0, 0);
        // The PK id shows up in preferences once the PK has started; until then it is empty.
        Screens.until(() -> !App.preference().getPKID().isEmpty(), 15000);
        String pkId = App.preference().getPKID();

        // My fan sends a Rocket (1000), B's fan a smaller gift.
        gift("tpk-me-fan", me, 3, pkId, "tpk-me");
        gift("tpk-other-fan", other, 1, pkId, "tpk-me");
        // The five minutes pass (the main looper's clock runs ahead; background calls get real time).
        for (int i = 0; i < 34; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            long soon = System.currentTimeMillis() + 100;
            Screens.until(() -> System.currentTimeMillis() > soon, 1000);
        }
        // The result image gets a drawable once the PK has ended.
        Screens.until(() -> ((ImageView) live.findViewById(R.id.activityBroadcasterHostResult)).getDrawable() != null, 20000);
        // This host has the larger gift total, so its side must show the win image and the rival's
        // side the lose image.
        assertEquals(R.drawable.win, shadowOf(((ImageView) live.findViewById(R.id.activityBroadcasterHostResult)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.lose, shadowOf(((ImageView) live.findViewById(R.id.activityBroadcasterRemoteHostResult)).getDrawable()).getCreatedFromResId());
        // Logs B's phone out of RTM.
        phone[0].logout(null);
    }
}
