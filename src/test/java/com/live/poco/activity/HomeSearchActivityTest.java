/*
 * Exercises HomeSearchActivity against the shared local backend. Users are created by signing each
 * one in, and the last sign-in becomes the user who searches. A query typed into the SearchView is
 * then awaited until the people or channel fragment shows its result. One test cuts a backend
 * route with Down.route and restores it in a finally block. Another swaps the JVM's default
 * uncaught-exception handler while the screens close. A third confirms a follow through a direct
 * API call.
 */
package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.fragments.SearchChannelsFrag;
import com.live.poco.fragments.SearchPeopleFrag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Backend;
import backend.Down;

/** Search: typing a name lists the people the backend holds under it. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void typingANameShowsThatUserInThePeopleList() {
        // Signing in three users in turn leaves the last one, searcher, as the current user; the
        // first two exist only to be found.
        SignedIn.as("searchedmarta");
        SignedIn.as("searchedother");
        SignedIn.as("searcher");
        Activity search = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        View root = search.getWindow().getDecorView();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("searchedmar", false);
        // "searchedmar" is a prefix of only one of the two names, so the partial match must show
        // searchedmarta and not searchedother.
        Screens.until(() -> OnScreen.text(root, "searchedmarta") != null, 15000);
        // This is checked after the wait, once the list has already been filled.
        assertNull(OnScreen.text(root, "searchedother"));
    }

    @Test
    public void aNameNobodyHasShowsTheEmptyState() {
        SignedIn.as("searcherAlone");
        FragmentActivity search = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("zzqnobody", false);
        // The people fragment is taken from the fragment manager; get() throws if it is absent,
        // and the test fails there.
        Fragment people = search.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SearchPeopleFrag).findFirst().get();
        View empty = people.requireView().findViewById(R.id.txtNoData);
        // The empty-state view is watched rather than the list, because a query with no match
        // leaves nothing else to observe.
        Screens.until(() -> empty.getVisibility() == View.VISIBLE, 15000);
        // The searcher's own name must not appear among the results either.
        assertNull(OnScreen.text(people.requireView(), "searcher"));
    }

    @Test
    public void aChannelSearchThatFailsLeavesNoProgressShown() throws Exception {
        SignedIn.as("searcherCut");
        FragmentActivity search = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        Fragment channels = search.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SearchChannelsFrag).findFirst().get();
        // Down.route cuts the channels endpoint and returns the Runnable that restores it; the
        // finally block runs that Runnable so later tests find the route up.
        Runnable up = Down.route("GET broadcast/channels");
        try {
            ((SearchView) search.findViewById(R.id.searchView)).setQuery("music", false);
            // The please-try-again toast marks that the failed request was handled, and only after
            // it is the progress state worth checking.
            Screens.until(() -> Screens.toasted(search.getString(R.string.str_toast_please_try_again)), 15000);
        } finally {
            up.run();
        }
        // A failed request must leave progress_lay GONE rather than still shown.
        assertEquals(View.GONE, channels.requireView().findViewById(R.id.progress_lay).getVisibility());
    }

    @Test
    public void leavingTheSearchRightAfterTypingDoesNotCrashTheApp() {
        SignedIn.as("searcherLeaving");
        Activity search = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("searched", false);
        // A copy-on-write list is used because the handler may be called from any thread while the
        // test thread reads the list.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The previous handler is saved and restored in finally, so later tests keep the JVM's
        // usual crash handling.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The user leaves within the second that the typed search waits.
            Screens.closeAll();
            // The wait runs two seconds past closing, longer than the one second the typed search
            // waits, so any delayed callback fires against the closed screens inside this window.
            long end = System.currentTimeMillis() + 2000;
            Screens.until(() -> System.currentTimeMillis() > end, 5000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The collected crashes are the failure message, so any exception that escaped is
        // reported.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void followingAFoundUserLeavesTheBackendHoldingTheFollow() {
        // The followee's id stays an Integer for comparison with getUserId in the follow list; the
        // follower's id is a string, as the API takes it.
        Integer followee = SignedIn.as("searchedfollowee").getUserId();
        String me = SignedIn.as("searchfollower").getUserId().toString();
        FragmentActivity search = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("searchedfollowee", false);
        Fragment people = search.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SearchPeopleFrag).findFirst().get();
        RecyclerView list = people.requireView().findViewById(R.id.srchpeople_Recycler);
        // The test waits for exactly one row that shows the followee's name before clicking, so
        // the follow icon belongs to that user.
        Screens.until(() -> list.getAdapter().getItemCount() == 1 && OnScreen.text(Coins.row(list, 0).itemView, "searchedfollowee") != null, 15000);
        Coins.row(list, 0).itemView.findViewById(R.id.follow_ic).performClick();
        // A separate API client asks the backend directly instead of relying on what the screen
        // shows.
        ServiceInterfaceAPI api = RetrofitRxAPIClient.getClient(search).create(ServiceInterfaceAPI.class);
        // getFollowingList is polled because the follow is sent asynchronously; the follower's id
        // is passed in both id positions.
        Screens.until(() -> api.getFollowingList(me, me, "", "", 1).blockingGet().getResult().stream()
                .anyMatch(f -> followee.equals(f.getUserId())), 10000);
    }
}
