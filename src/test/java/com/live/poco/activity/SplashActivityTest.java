/*
 * Drives SplashActivity under Robolectric and checks which screen it starts next: sign-in when no
 * user is stored, the intro banner when a signed-in user's backend offers one, and the no-internet
 * screen when offline. launched() builds the splash and waits for the first intent it starts, so
 * each test only asserts on that one intent. The offline test also taps retry and follows the
 * chain back through a second splash to sign-in.
 */
package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.game.NoInternetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The launcher sends a new user to sign in, and a signed-in one to the intro banner or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void backend() {
        // Being static and @BeforeClass, this runs once, before the first test of the class.
        Backend.start();
    }

    private static Intent launched() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-element array lets the lambda below hand its result out, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns from the queue, so it
        // is kept in the array inside the condition rather than read a second time.
        Screens.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    @Test
    public void withNoStoredUserTheAppOpensSignIn() {
        App.preference().purge(); // the preferences object outlives a test's app in this JVM
        assertEquals(LoginMainActivity.class.getName(), launched().getComponent().getClassName());
    }

    @Test
    public void aStoredUserSeesTheIntroTheBackendOffers() {
        SignedIn.as("splash");
        Intent next = launched();
        assertEquals(WelcomeIntroActivity.class.getName(), next.getComponent().getClassName());
        // The image extra and the stored intro image must hold the same URL, so the splash both
        // passes the offered image on and saves it.
        assertEquals("https://media.example/intro/welcome.png", next.getStringExtra("image"));
        assertEquals("https://media.example/intro/welcome.png", App.preference().getIntroImage());
    }

    @Test
    public void offlineTheAppOffersARetryThatStartsOverOnceOnline() {
        App.preference().purge();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored; with null set, getActiveNetworkInfo
        // returns null and the splash takes the offline path.
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Intent next = launched();
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());
        Activity retry = Screens.open(next);
        // The network comes back before the tap, and the preferences were purged above, so the
        // restarted splash is expected to send the user to sign-in.
        shadowOf(network).setActiveNetworkInfo(connected);
        retry.findViewById(R.id.button3).performClick();
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
        Screens.open(again);
        assertEquals(LoginMainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
