/*
 * Drives the Explore tab against the local backend. The explore helper signs a user in, taps
 * EXPLORE in the bottom bar and waits until ExploreFragment is the shown fragment. One test taps
 * the two events in turn: one opens WebViewActivity with its page and the other ImageViewActivity
 * with its picture. The other test picks a country with no lives from the full country list and
 * expects the empty state, with exactly one feed request for that country even after a further
 * three-second wait.
 */
package com.live.poco.view.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.ImageViewActivity;
import com.live.poco.activity.WebViewActivity;
import com.live.poco.fragments.CountryListViewFragment;
import com.live.poco.view.feed.country_feed.CountryFeedFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import backend.Asked;
import backend.Backend;

/** Explore: its events open the page or the picture they show; a country without lives, picked from all countries, shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class ExploreEventsTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared local backend once for the whole class.
        Backend.start();
    }

    private static FragmentActivity explore(String user) {
        SignedIn.as(user);
        FragmentActivity home = HomeFragmentTest.home();
        ((View) OnScreen.text(home.findViewById(R.id.bottomBar), "EXPLORE").getParent().getParent()).performClick();
        // Navigation swaps the fragment in the main container; this waits up to 5 seconds for
        // ExploreFragment to be there.
        Screens.until(() -> shown(home) instanceof ExploreFragment, 5000);
        return home;
    }

    /**
     * Returns the fragment currently shown in the main menu container.
     */
    private static Fragment shown(FragmentActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
    }

    @Test
    public void aUrlEventOpensItsPageAndAnImageEventItsPicture() {
        FragmentActivity home = explore("eventsViewer");
        RecyclerView events = home.findViewById(R.id.rvBanner);
        // Waits up to 15 seconds for the event list to load both events: a link event at 0 and an
        // image event at 1.
        Screens.until(() -> events.getAdapter() != null && events.getAdapter().getItemCount() == 2, 15000);

        Coins.row(events, 0).itemView.findViewById(R.id.spotLightBannerImage).performClick();
        Activity page = Screens.next(5000);
        assertTrue(page instanceof WebViewActivity);
        // The web page's address travels in the intent under the URL key.
        assertEquals("https://portal.example/event/party", page.getIntent().getStringExtra("URL"));

        Coins.row(events, 1).itemView.findViewById(R.id.spotLightBannerImage).performClick();
        Activity picture = Screens.next(5000);
        assertTrue(picture instanceof ImageViewActivity);
        // The picture's address travels in the intent under imageKey.
        assertEquals("https://media.example/events/prizes_poster.png", picture.getIntent().getStringExtra("imageKey"));
    }

    @Test
    public void aCountryWithoutLivesShowsTheEmptyStateAndIsAskedOnce() throws ReflectiveOperationException {
        // A live in Bangladesh makes the spotlight country list non-empty, while the United
        // States, picked later, has no lives.
        HomeFragmentTest.live("eventsHostBd", "Bangladesh");
        FragmentActivity home = explore("emptyCountryViewer");
        // Waits for the spotlight country list to get its adapter before opening the full list.
        Screens.until(() -> ((RecyclerView) home.findViewById(R.id.rvSpotLightCountry)).getAdapter() != null, 15000);
        // The more-countries link swaps in CountryListViewFragment.
        home.findViewById(R.id.more_country).performClick();
        Screens.until(() -> shown(home) instanceof CountryListViewFragment && shown(home).getView() != null, 5000);
        RecyclerView countries = shown(home).requireView().findViewById(R.id.recycler_view);
        View[] row = new View[1];
        // The full list may still be loading, so each pass scans every row for one showing United
        // States, for up to 15 seconds.
        Screens.until(() -> {
            for (int i = 0; countries.getAdapter() != null && i < countries.getAdapter().getItemCount(); i++) {
                View shown = Coins.row(countries, i).itemView;
                if (OnScreen.text(shown, "United States") != null) row[0] = shown;
            }
            return row[0] != null;
        }, 15000);
        // Country values sent in GET broadcast/countryfeed requests, taken before the tap; the
        // test reads this list after the tap, expecting the country to be added as requests
        // arrive.
        List<String> asked = Asked.from("GET broadcast/countryfeed", "country");
        row[0].performClick();
        Screens.until(() -> shown(home) instanceof CountryFeedFragment && shown(home).getView() != null, 5000);
        View empty = shown(home).requireView().findViewById(R.id.txtNoData);
        // Waits until the empty-state text shows and the request for the United States has been
        // made.
        Screens.until(() -> empty.getVisibility() == View.VISIBLE && asked.contains("United States"), 15000);
        // Idles 3 more seconds so any repeated request would be caught before counting.
        long end = System.currentTimeMillis() + 3000;
        Screens.until(() -> System.currentTimeMillis() > end, 5000);
        // The country must have been asked for exactly once, not once per refresh.
        assertEquals(1, Collections.frequency(asked, "United States"));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
