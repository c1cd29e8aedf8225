package com.live.poco.view.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.HomeActivity;
import com.live.poco.agora.activities.LiveViewerActivity;
import com.live.poco.apiV2.models.login.LoginDetails;
import com.live.poco.apiV2.models.pk.splitpk.SplitPkModel;
import com.live.poco.view.feed.feature_feed.HomePagerFragment;
import com.live.poco.view.feed.follow_feed.FollowFragment;
import com.live.poco.view.feed.new_feed.NewHostFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import backend.Tags;

/** Home feeds: lives that other users started show in the featured and new tabs, and in following only for a followed host. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Another user, granted the right to host, goes live from the country given, as PreBroadcastActivity sends it. */
    static LoginDetails live(String name, String country) {
        LoginDetails host = SignedIn.as(name);
        SignedIn.goLive(host, "1", country);
        return host;
    }

    /** Home as the app opens it for a signed-in user. */
    static FragmentActivity home() {
        FragmentActivity home = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof HomeFragment, 5000);
        return home;
    }

    /** The tab's page once the user picked the tab. */
    static <T extends Fragment> T tab(FragmentActivity home, int index, Class<T> page) {
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
        ((TabLayout) homeFragment.requireView().findViewById(R.id.fragmentHomeSmartTabLayout)).getTabAt(index).view.performClick();
        Object[] found = new Object[1];
        Screens.until(() -> {
            for (Fragment f : homeFragment.getChildFragmentManager().getFragments()) if (page.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        }, 5000);
        return page.cast(found[0]);
    }

    /** The card of the list that shows the text, scrolling through the list as the user would; null when none. */
    static View card(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            View row = Coins.row(list, i).itemView;
            if (OnScreen.text(row, text) != null) return row;
        }
        return null;
    }

    static boolean lists(RecyclerView list, String text) {
        return card(list, text) != null;
    }

    /** Another user's live shows in the featured and new tabs, whose titles read whole on a phone, each on one line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anotherUsersLiveShowsInTheFeaturedAndNewTabs() {
        live("feedHostShown", "India");
        SignedIn.as("feedViewer");
        FragmentActivity home = home();
        TabLayout tabs = home.findViewById(R.id.fragmentHomeSmartTabLayout);
        Coins.layout(home.getWindow().getDecorView());
        for (int i = 0; i < 3; i++) assertEquals(1, ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabTitle)).getLineCount());
        RecyclerView featured = tab(home, 0, HomePagerFragment.class).requireView().findViewById(R.id.feedRecycler);
        Screens.until(() -> lists(featured, "feedHostShown"), 15000);
        RecyclerView fresh = tab(home, 1, NewHostFragment.class).requireView().findViewById(R.id.followerRecycler);
        Screens.until(() -> lists(fresh, "feedHostShown"), 15000);
    }

    @Test
    public void theFollowingTabShowsOnlyFollowedHosts() {
        LoginDetails followed = live("feedHostFollowed", "India");
        live("feedHostStranger", "India");
        SignedIn.as("feedFollower");
        SignedIn.api().apiFollowUnFollow(App.preference().getUserId(), followed.getUserId().toString(), 1).blockingGet();
        FragmentActivity home = home();
        RecyclerView following = tab(home, 2, FollowFragment.class).requireView().findViewById(R.id.followerRecycler);
        Screens.until(() -> lists(following, "feedHostFollowed"), 15000);
        assertFalse(lists(following, "feedHostStranger"));
    }

    @Test
    public void tappingAFeaturedCardOpensThatHostsLive() {
        LoginDetails host = live("feedHostTapped", "India");
        SignedIn.as("feedTapper");
        RecyclerView featured = tab(home(), 0, HomePagerFragment.class).requireView().findViewById(R.id.feedRecycler);
        Activity live = tapped(featured, "feedHostTapped");
        assertTrue(String.valueOf(live), live instanceof LiveViewerActivity);
        assertEquals(host.getUserId().toString(), live.getIntent().getStringExtra("presenterIdKey"));
    }

    /** A host whose live is in split mode: a viewer who taps it in the featured tab, then in the new tab, gets the live in split mode both times. */
    @Test
    public void aLiveInSplitModeOpensFromTheFeaturedAndNewTabsInSplitMode() {
        liveInSplitMode("feedHostSplit");
        SignedIn.as("feedSplitTapper");
        FragmentActivity home = home();
        RecyclerView featured = tab(home, 0, HomePagerFragment.class).requireView().findViewById(R.id.feedRecycler);
        RecyclerView fresh = tab(home, 1, NewHostFragment.class).requireView().findViewById(R.id.followerRecycler);
        for (RecyclerView list : new RecyclerView[] {featured, fresh}) {
            assertEquals(1, tapped(list, "feedHostSplit").getIntent().getIntExtra("splitModeKey", -1));
        }
    }

    /** A followed host whose live is in split mode: a viewer who taps it in the following tab gets the live in split mode. */
    @Test
    public void aFollowedLiveInSplitModeOpensFromTheFollowingTabInSplitMode() {
        LoginDetails host = liveInSplitMode("feedHostSplitFollowed");
        SignedIn.as("feedSplitFollower");
        SignedIn.api().apiFollowUnFollow(App.preference().getUserId(), host.getUserId().toString(), 1).blockingGet();
        RecyclerView following = tab(home(), 2, FollowFragment.class).requireView().findViewById(R.id.followerRecycler);
        assertEquals(1, tapped(following, "feedHostSplitFollowed").getIntent().getIntExtra("splitModeKey", -1));
    }

    /** Puts the named host live, with the backend holding the live in split mode. */
    private static LoginDetails liveInSplitMode(String name) {
        LoginDetails host = live(name, "India");
        SplitPkModel split = new SplitPkModel();
        split.setOwnerId(host.getUserId().toString());
        split.setSplit_mode(1);
        SignedIn.api().postPkSplit(split).blockingGet();
        return host;
    }

    /** Taps the card of the named host once it shows in the list, and returns the screen it opens. */
    private static Activity tapped(RecyclerView list, String name) {
        View[] card = new View[1];
        Screens.until(() -> (card[0] = card(list, name)) != null, 15000);
        card[0].performClick();
        return Screens.next(10000);
    }

    /** A pulled-down following tab rebinds the tagged host's card to an untagged host, whose card then shows no tag. */
    @Test
    public void aRefreshedFollowingCardOfAnUntaggedHostShowsNoTag() {
        String tagged = live("feedHostTagged", "India").getUserId().toString();
        Tags.give(tagged, "Rising Talent");
        String plain = live("feedHostUntagged", "India").getUserId().toString();
        SignedIn.as("feedTagWatcher");
        String me = App.preference().getUserId();
        SignedIn.api().apiFollowUnFollow(me, tagged, 1).blockingGet();
        View page = tab(home(), 2, FollowFragment.class).requireView();
        RecyclerView following = page.findViewById(R.id.followerRecycler);
        View[] card = new View[1];
        Screens.until(() -> (card[0] = card(following, "feedHostTagged")) != null, 15000);
        assertEquals(View.VISIBLE, card[0].findViewById(R.id.rightTagL).getVisibility());
        SignedIn.api().apiFollowUnFollow(me, tagged, 3).blockingGet();
        SignedIn.api().apiFollowUnFollow(me, plain, 1).blockingGet();
        SwipeRefreshLayout refresh = page.findViewById(R.id.list_refresh);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        Screens.until(() -> (card[0] = card(following, "feedHostUntagged")) != null, 15000);
        assertEquals(View.GONE, card[0].findViewById(R.id.rightTagL).getVisibility());
    }

    @Test
    public void followingNobodyShowsTheEmptyFollowingTab() {
        SignedIn.as("feedLoner");
        View page = tab(home(), 2, FollowFragment.class).requireView();
        Screens.until(() -> page.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE, 15000);
    }
}
