/*
 * Robolectric tests that record gifts through the app's own payment client, then open
 * LeaderBoardTapActivity and read ranks, tab titles and loading state from its views. rockets
 * signs in a fan, buys coins and sends gift 3 to a host with a blocking call. board opens the
 * activity and waits for its three tabs. row clicks a tab and polls the child LeaderBoardFragments
 * of the resumed LeaderBoardTabFragment until a row shows the given name, and place reads that
 * row's position number. Each test uses its own user names, so it only compares users whose gifts
 * it sent itself.
 */
package com.live.poco.view.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.gift.SendGiftBody;
import com.live.poco.apiV2.models.login.LoginDetails;
import com.live.poco.databinding.ActivityLeaderBoardBinding;
import com.live.poco.view.leaderboard.globalPKLeaderboard.GlobalPKAllLeaderboardFragment;
import com.live.poco.view.leaderboard.globalPKLeaderboard.GlobalPKLeaderboardFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** Leaderboards: today's hosts and gifters are ranked by the gifts the backend recorded. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTapActivityTest {

    @BeforeClass
    public static void backend() {
        // Must run before any gift is sent, because rockets talks to the backend over the network
        // client.
        Backend.start();
    }

    /** A fan buys coins and sends the host that many Rockets (1000 coins each) through the app's client. */
    private static void rockets(String fan, LoginDetails host, int count) {
        // The gift's sender id is read from App.preference() further down, so the sign-in has to
        // come first.
        SignedIn.as(fan);
        // One coin purchase for each Rocket, so the fan holds enough coins to pay for count gifts.
        for (int i = 0; i < count; i++) Coins.bought("2");
        SendGiftBody gift = new SendGiftBody();
        gift.setGiftId(3);
        // All count gifts go in one request instead of one call per gift.
        gift.setSentCount(count);
        // The host is both the receiver and the presenter of the gift.
        gift.setReceiverIds(String.valueOf(host.getUserId()));
        gift.setPresenterId(String.valueOf(host.getUserId()));
        gift.setUserId(App.preference().getUserId());
        // blockingGet waits for the reply, so the gift is recorded before the caller opens the
        // board; an error reply is thrown here.
        RetrofitPayementClient.getClient(RuntimeEnvironment.getApplication()).create(ServiceInterfaceAPI.class).sendGiftToHost(gift).blockingGet();
    }

    /** The screen's own tabs (artists, gifters, PK); each board page holds period tabs under the same id. */
    private static TabLayout tabs(FragmentActivity board) {
        ViewGroup content = board.findViewById(android.R.id.content);
        // The layout is data-bound, so the binding is taken from the content root's first child.
        // findViewById could match a board page's period tab row instead, because those pages
        // reuse the same id.
        return DataBindingUtil.<ActivityLeaderBoardBinding>getBinding(content.getChildAt(0)).activityLeaderTabLayout;
    }

    /** The row of the tab's daily board that shows a user. */
    private static View row(FragmentActivity board, int tab, String name) {
        // Clicking the tab's view switches the pager to that board.
        tabs(board).getTabAt(tab).view.performClick();
        View[] found = new View[1];
        Screens.until(() -> {
            // Only the resumed LeaderBoardTabFragment is the visible tab; the other tab fragments
            // can still be attached.
            Fragment tabFragment = board.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LeaderBoardTabFragment && f.isResumed()).findFirst().orElse(null);
            // Until a tab fragment resumes, the loop runs over an empty list and the poll returns
            // false and tries again.
            for (Fragment f : tabFragment == null ? java.util.List.<Fragment>of() : tabFragment.getChildFragmentManager().getFragments()) {
                // Skips pages whose views are not created yet.
                if (!(f instanceof LeaderBoardFragment) || f.getView() == null) continue;
                RecyclerView list = f.getView().findViewById(R.id.leaderBoardFragmentRecycleView);
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                    // Scrolls to each position so that row i is bound before its name is read.
                    list.scrollToPosition(i);
                    View row = Coins.row(list, i).itemView;
                    // The assigned row is never null, so this always returns true: it stores the
                    // match for the caller and ends the poll.
                    if (name.equals(((TextView) row.findViewById(R.id.leaderBoardActivityNameTV)).getText().toString())) return (found[0] = row) != null;
                }
            }
            return false;
        }, 15000);
        return found[0];
    }

    /** The place the tab's daily board shows for a user. */
    private static int place(FragmentActivity board, int tab, String name) {
        // The position text is parsed as an integer, so a smaller number is a higher place.
        return Integer.parseInt(((TextView) row(board, tab, name).findViewById(R.id.leaderBoardActivityPositionTV)).getText().toString());
    }

    /** Whether each title of the tab row reads on one line. */
    private static boolean onOneLine(TabLayout tabs) {
        // getLineCount reflects the last layout, so the test lays out the window before calling
        // this.
        for (int i = 0; i < tabs.getTabCount(); i++) if (((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).getLineCount() != 1) return false;
        // A tab row with no tabs gives false instead of a vacuous true.
        return tabs.getTabCount() > 0;
    }

    private static FragmentActivity board() {
        FragmentActivity board = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), LeaderBoardTapActivity.class));
        // Waits for all three top tabs, so getTabAt(2) in the PK test finds its tab.
        Screens.until(() -> tabs(board).getTabCount() == 3, 10000);
        return board;
    }

    /** Hosts and gifters are ranked by the gifts recorded; on a phone the boards' and the periods' tab titles read whole, each on one line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hostsAndGiftersAreRankedByTheGiftsRecorded() {
        LoginDetails bigHost = SignedIn.as("boardHostBig");
        LoginDetails smallHost = SignedIn.as("boardHostSmall");
        // The small host gets 2 Rockets (2000 coins) and the big host 3 (3000 coins), so the big
        // host and the big fan must place higher.
        rockets("boardFanSmall", smallHost, 2);
        rockets("boardFanBig", bigHost, 3);
        FragmentActivity board = board();
        // Tab 0 ranks the hosts who received gifts. place clicks the tab on each call, so both
        // calls read the same daily board.
        assertTrue(place(board, 0, "boardHostBig") < place(board, 0, "boardHostSmall"));
        // Tab 1 ranks the gifters by the coins they sent: 3000 coins for boardFanBig against 2000
        // for boardFanSmall.
        assertTrue(place(board, 1, "boardFanBig") < place(board, 1, "boardFanSmall"));
        Coins.layout(board.getWindow().getDecorView());
        // After place switched to tab 1, the resumed tab fragment is the gifters page; its own
        // period tabs are checked next.
        Fragment gifters = board.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LeaderBoardTabFragment && f.isResumed()).findFirst().get();
        assertTrue(onOneLine(tabs(board)) && onOneLine(gifters.requireView().findViewById(R.id.activityLeaderTabLayout)));
    }

    /** The PK tab's daily board, once its data is in, no longer shows the loading spinner. */
    @Test
    public void thePKBoardStopsItsSpinnerOnceLoaded() {
        // No gifts are needed here; the test only watches the PK board finish loading.
        SignedIn.as("boardPkViewer");
        FragmentActivity board = board();
        tabs(board).getTabAt(2).view.performClick();
        // Passes once a resumed GlobalPKLeaderboardFragment has a resumed
        // GlobalPKAllLeaderboardFragment child whose progress view is no longer visible, whether
        // GONE or INVISIBLE.
        Screens.until(() -> board.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GlobalPKLeaderboardFragment && f.isResumed())
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof GlobalPKAllLeaderboardFragment && f.isResumed()
                        && f.requireView().findViewById(R.id.activityWebViewProgresbar).getVisibility() != View.VISIBLE), 15000);
    }

    @Test
    public void tappingARankedHostOpensTheirProfile() {
        LoginDetails host = SignedIn.as("boardHostTapped");
        // One Rocket is enough to put the host on today's board, so row can find them.
        rockets("boardFanTapping", host, 1);
        row(board(), 0, "boardHostTapped").performClick();
        Activity profile = Screens.next(10000);
        // The message argument prints the activity that did open when the check fails.
        assertTrue(String.valueOf(profile), profile instanceof ProfileViewActivity);
        // The profile screen gets the host's id as text in the ProfileKey extra.
        assertEquals(host.getUserId().toString(), profile.getIntent().getStringExtra("ProfileKey"));
    }
}
