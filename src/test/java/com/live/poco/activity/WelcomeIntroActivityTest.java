/*
 * Checks the intro banner screen: with a plain banner its countdown ends on HomeActivity with the
 * bottom bar showing its four tab names, and with a link banner a tap opens IntroWebViewActivity
 * loading the banner's page. intro() builds the plain banner intent. texts() gathers every label
 * in a view tree so the bar's tab names can be checked without knowing its layout.
 */
package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Media;

/** The intro banner counts down, then the home screen comes up with its bottom bar; a link banner opens its page when tapped. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeIntroActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static Intent intro() {
        // Type "1" with an empty url, where the link test uses type "2" with a page url.
        return new Intent(RuntimeEnvironment.getApplication(), WelcomeIntroActivity.class)
                .putExtra("type", "1").putExtra("image", "https://media.example/intro/welcome.png")
                .putExtra("url", "").putExtra("title", "Welcome");
    }

    /**
     * Walks the tree depth first and appends each TextView's text in layout order; for a bar
     * holding four labelled tabs it yields the four labels, plus any other text inside.
     */
    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void theCountdownEndsOnTheHomeScreenWithItsBottomBar() {
        SignedIn.as("intro");
        Screens.open(intro());
        Activity home = Screens.next(8000);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        View bar = home.findViewById(R.id.bottomBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        List<String> names = texts(bar, new ArrayList<>());
        // containsAll lets the bar hold extra text such as badges, and the list goes in the
        // failure message.
        assertTrue(names.toString(), names.containsAll(List.of("HOME", "EXPLORE", "CHAT", "PROFILE")));
    }

    @Test
    public void aLinkIntroOpensItsPageWhenTapped() {
        SignedIn.as("introlink");
        String image = Media.put("media.example", "intro/offer.png", Media.PIXEL);
        Activity intro = Screens.open(new Intent(RuntimeEnvironment.getApplication(), WelcomeIntroActivity.class)
                .putExtra("type", "2").putExtra("image", image).putExtra("url", "https://static.example/offer").putExtra("title", "Offer"));
        View banner = intro.findViewById(R.id.introImageView);
        // A tap before the listener is set would do nothing, as performClick then returns false
        // without acting.
        Screens.until(banner::hasOnClickListeners, 8000);
        banner.performClick();
        Activity page = Screens.next(5000);
        assertTrue(String.valueOf(page), page instanceof IntroWebViewActivity);
        // Robolectric's WebView shadow records the last URL loaded, which must be the url extra
        // given to the banner.
        assertEquals("https://static.example/offer", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
