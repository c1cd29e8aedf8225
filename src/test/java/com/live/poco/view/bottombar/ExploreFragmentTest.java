/*
 * Drives Explore against the local backend with hosts live in Bangladesh and Indonesia. The
 * bangladeshLives helper taps EXPLORE, finds the Bangladesh tile in the spotlight list, taps it
 * and returns the country feed list. One test checks that only the Bangladesh host is listed
 * there. The other puts a Bangladesh host's live in split mode and checks that opening it from
 * that list starts the viewer with split mode 1 and the host's id.
 */
package com.live.poco.view.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.models.login.LoginDetails;
import com.live.poco.apiV2.models.pk.splitpk.SplitPkModel;
import com.live.poco.view.feed.country_feed.CountryFeedFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Explore: the countries with lives show, and picking one lists that country's lives only. */
@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared local backend once for the whole class.
        Backend.start();
    }

    @Test
    public void aCountryPickedInExploreListsThatCountrysLives() {
        // Two hosts in different countries, so the Bangladesh feed can be shown to leave out the
        // Indonesian one.
        HomeFragmentTest.live("exploreHostBd", "Bangladesh");
        HomeFragmentTest.live("exploreHostId", "Indonesia");
        SignedIn.as("explorer");
        RecyclerView lives = bangladeshLives(HomeFragmentTest.home());
        // Waits up to 15 seconds for the Bangladesh host to appear before checking that the other
        // is absent.
        Screens.until(() -> HomeFragmentTest.lists(lives, "exploreHostBd"), 15000);
        // Checked only after the list has loaded, so the host's absence is not just a list still
        // loading.
        assertFalse(HomeFragmentTest.lists(lives, "exploreHostId"));
    }

    /** A host whose live is in split mode: a viewer who opens it from the country's list gets the live in split mode. */
    @Test
    public void aLiveInSplitModeOpensFromTheCountryListInSplitMode() {
        // The host's user id is kept to check the viewer's intent later.
        LoginDetails host = HomeFragmentTest.live("exploreHostSplit", "Bangladesh");
        SplitPkModel split = new SplitPkModel();
        split.setOwnerId(host.getUserId().toString());
        // Split mode 1 is set on the model owned by this host before it is posted.
        split.setSplit_mode(1);
        // Posted through SignedIn.api() before the viewer signs in below.
        SignedIn.api().postPkSplit(split).blockingGet();
        SignedIn.as("explorerOfSplit");
        RecyclerView lives = bangladeshLives(HomeFragmentTest.home());
        View[] card = new View[1];
        // Polls up to 15 seconds for the host's card to appear in the Bangladesh list.
        Screens.until(() -> (card[0] = HomeFragmentTest.card(lives, "exploreHostSplit")) != null, 15000);
        card[0].performClick();
        // Waits up to 10 seconds for the viewer activity the tap starts.
        Activity viewer = Screens.next(10000);
        assertEquals(host.getUserId().toString(), viewer.getIntent().getStringExtra("presenterIdKey"));
        // -1 as the default makes the check fail if no split mode extra was passed at all.
        assertEquals(1, viewer.getIntent().getIntExtra("splitModeKey", -1));
    }

    /** Opens Explore from the bottom bar, taps the Bangladesh tile and returns the country feed's list. */
    private static RecyclerView bangladeshLives(FragmentActivity home) {
        ((View) OnScreen.text(home.findViewById(R.id.bottomBar), "EXPLORE").getParent().getParent()).performClick();
        // Waits up to 5 seconds for ExploreFragment to be the shown fragment.
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof ExploreFragment, 5000);
        RecyclerView countries = home.findViewById(R.id.rvSpotLightCountry);
        View[] tile = new View[1];
        // Tiles load asynchronously, so every row is scanned on each pass for up to 15 seconds
        // until the Bangladesh tile is found.
        Screens.until(() -> {
            for (int i = 0; countries.getAdapter() != null && i < countries.getAdapter().getItemCount(); i++) {
                View row = Coins.row(countries, i).itemView;
                if (OnScreen.text(row, "Ban") != null) // a tile shows the first three letters of the name
                    tile[0] = row.findViewById(R.id.countryLayout);
            }
            return tile[0] != null;
        }, 15000);
        // Tapping the tile's country layout swaps in CountryFeedFragment within 5 seconds.
        tile[0].performClick();
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof CountryFeedFragment, 5000);
        // The feed list is taken from the fragment now in the main container, not from the
        // activity's view tree.
        return home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer).requireView().findViewById(R.id.feedRecycler);
    }
}
