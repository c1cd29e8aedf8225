package com.live.poco.view.bottombar;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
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
        Backend.start();
    }

    @Test
    public void aCountryPickedInExploreListsThatCountrysLives() {
        HomeFragmentTest.live("exploreHostBd", "Bangladesh");
        HomeFragmentTest.live("exploreHostId", "Indonesia");
        SignedIn.as("explorer");
        FragmentActivity home = HomeFragmentTest.home();
        View bar = home.findViewById(R.id.bottomBar);
        ((View) OnScreen.text(bar, "EXPLORE").getParent().getParent()).performClick();
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof ExploreFragment, 5000);
        RecyclerView countries = home.findViewById(R.id.rvSpotLightCountry);
        View[] tile = new View[1];
        Screens.until(() -> {
            for (int i = 0; countries.getAdapter() != null && i < countries.getAdapter().getItemCount(); i++) {
                View row = Coins.row(countries, i).itemView;
                if (OnScreen.text(row, "Ban") != null) // a tile shows the first three letters of the name
                    tile[0] = row.findViewById(R.id.countryLayout);
            }
            return tile[0] != null;
        }, 15000);
        tile[0].performClick();
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof CountryFeedFragment, 5000);
        Fragment feed = home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
        RecyclerView lives = feed.requireView().findViewById(R.id.feedRecycler);
        Screens.until(() -> HomeFragmentTest.lists(lives, "exploreHostBd"), 15000);
        assertFalse(HomeFragmentTest.lists(lives, "exploreHostId"));
    }
}
