/*
 * Checks that tapping the first home feed banner opens UrlViewActivity, with the banner's title in
 * its toolbar and its address loaded in the WebView. A host goes live first and a viewer signs in,
 * then the banner's clickable view is found by walking up from the slider image.
 */
package com.live.poco.view.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.UrlViewActivity;
import com.live.poco.view.feed.feature_feed.HomePagerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A home banner, tapped, opens the page it points at under its title. */
@RunWith(RobolectricTestRunner.class)
public class BannerAndEventTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared local backend once for the whole class.
        Backend.start();
    }

    /** The tappable view holding the view with the id, found in the root; null when none shows. */
    private static View tappable(View root, int id) {
        // The slider image itself may carry no click listener, so the walk goes up through parent
        // views until one has a listener or the parents run out.
        View view = root.findViewById(id);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view;
    }

    @Test
    public void aTappedHomeBannerOpensItsPage() {
        // Starts a live for a host in India before the viewer signs in.
        HomeFragmentTest.live("bannerHost", "India");
        SignedIn.as("bannerViewer");
        // Tab 0 of the home screen holds the HomePagerFragment whose feed list carries the banner
        // row.
        RecyclerView featured = HomeFragmentTest.tab(HomeFragmentTest.home(), 0, HomePagerFragment.class).requireView().findViewById(R.id.feedRecycler);
        View[] banner = new View[1];
        // Polls for up to 15 seconds until the feed has rows and the first row's slider image has
        // a tappable view above it.
        Screens.until(() -> featured.getAdapter() != null && featured.getAdapter().getItemCount() > 0
                && (banner[0] = tappable(Coins.row(featured, 0).itemView, R.id.iv_auto_image_slider)) != null, 15000);
        banner[0].performClick();
        // Waits up to 10 seconds for the activity the tap starts.
        Activity page = Screens.next(10000);
        assertTrue(String.valueOf(page), page instanceof UrlViewActivity);
        String title = page.getIntent().getStringExtra("titleKey");
        // The toolbar shows the title the intent carries under titleKey.
        assertEquals(title, ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        // The Robolectric WebView shadow records the last URL loaded, which must equal the
        // intent's urlKey extra.
        assertEquals(page.getIntent().getStringExtra("urlKey"), shadowOf((WebView) page.findViewById(R.id.activityUrlViewWebView)).getLastLoadedUrl());
    }
}
