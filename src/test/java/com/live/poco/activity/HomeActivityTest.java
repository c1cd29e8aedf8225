/*
 * Drives HomeActivity under Robolectric against a local test backend that is started once per
 * class, and checks four launch-time behaviours and one account switch. Each test signs a user in
 * through SignedIn and opens the home screen through Screens. It then polls with Screens.until or
 * Screens.next until the asynchronous result appears, because backend replies and Remote Config
 * tasks do not finish inside the click or launch call. The published release is shared across
 * tests, so the @After hook resets it. Store and mail intents are read back from the shadow
 * application's started-activity queue instead of being resolved.
 */
package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.live.poco.App;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.fragments.ReadPrivacyFragment;
import com.live.poco.utils.ForceUpdateChecker;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.Releases;

/** The home screen sends the user to update when the backend or Remote Config reports a newer required release, asks for a rating on the third launch, and shows the signed-in user under PROFILE. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The backend is started once, before any test body runs, so the sign-ins and API calls below
     * have something to answer them.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Without this reset, the forced 9.9 release published by the first test would stay current
     * and send every later home launch to the update screen.
     */
    @After
    public void shippedRelease() {
        Releases.reset();
    }

    @Test
    public void aNewerForcedReleaseLeadsToTheUpdateScreen() {
        SignedIn.as("update");
        // Publishing 9.9 with the forced flag set is what the home screen's version check must
        // react to by leaving for UpdateAppActivity.
        Releases.publish("9.9", true);
        Activity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Screens.next waits up to 8000 ms for the next started activity, because the version
        // check answers only after HomeActivity is created.
        Activity update = Screens.next(8000);
        // The activity's string form is the failure message, so a wrong screen is named in the
        // report.
        assertTrue(String.valueOf(update), update instanceof UpdateAppActivity);
        // The home screen finishes itself when it hands over, so it is not left beneath the update
        // screen.
        assertTrue(home.isFinishing());
        // The label is built from the app_version string, a space-colon-space separator and the
        // published version, for example the string then " : 9.9".
        assertEquals(update.getString(R.string.app_version) + " : 9.9", ((TextView) update.findViewById(R.id.versionTV)).getText().toString());
        update.findViewById(R.id.updatePlayAppBtn).performClick();
        // The update button starts an ACTION_VIEW intent, which is read from the shadow's queue so
        // that no store app is needed.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.live.poco", store.getDataString());
    }

    @Test
    public void remoteConfigRequiringANewerVersionLeadsToTheUpdateScreen() {
        SignedIn.as("remoteupdate");
        // The defaults are set only after App.remoteConfigReady completes, so they are applied on
        // top of whatever the app's own setup has already done.
        Screens.until(() -> App.remoteConfigReady.isComplete(), 5000);
        // These four ForceUpdateChecker keys carry the required flag, the version the update
        // screen shows (9.9.1), the URL the update button opens and an app size.
        Map<String, Object> required = new HashMap<>();
        required.put(ForceUpdateChecker.KEY_UPDATE_REQUIRED, true);
        required.put(ForceUpdateChecker.KEY_CURRENT_VERSION, "9.9.1");
        required.put(ForceUpdateChecker.KEY_UPDATE_URL, "https://store.example/poco");
        required.put(ForceUpdateChecker.KEY_APP_SIZE, "70");
        // setDefaultsAsync returns a Task, and the wait below makes sure the values are stored
        // before HomeActivity starts.
        Task<Void> set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(required);
        Screens.until(set::isComplete, 5000);
        Activity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Activity update = Screens.next(8000);
        assertTrue(String.valueOf(update), update instanceof UpdateAppActivity);
        assertTrue(home.isFinishing());
        assertEquals(update.getString(R.string.app_version) + " : 9.9.1", ((TextView) update.findViewById(R.id.versionTV)).getText().toString());
        update.findViewById(R.id.updatePlayAppBtn).performClick();
        // On this path the button opens the URL taken from Remote Config, not the fixed store
        // address used on the backend path.
        assertEquals("https://store.example/poco", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theThirdLaunchAsksForARatingThatOpensTheStore() {
        SignedIn.as("rater");
        App.preference().resetLaunchCount(); // a fresh install: the preferences object outlives a test's app in this JVM
        // Rating must be enabled for the prompt to appear; the positive button later turns this
        // flag off, and that is what the wait below watches.
        App.preference().setAppRate(true);
        // Launches one and two must show no prompt; a null latest dialog and a dialog that is not
        // showing both count as none.
        for (int launch = 1; launch <= 2; launch++) {
            Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        }
        // The third launch is the one that asks, so the latest dialog after it is the rating
        // prompt.
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ask.getContext().getString(R.string.rate_app_title), shadowOf(ask).getTitle().toString());
        // Draining the queue makes the next intent read after the click the store one, not a
        // screen started by the three launches.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the launches started
        }
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click is acted on asynchronously, and getAppRate turning false shows that it has
        // run.
        Screens.until(() -> !App.preference().getAppRate(), 5000);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The rating path uses a market: URI with an hl=en parameter, unlike the https address
        // used by the update button.
        assertEquals("market://details?id=com.live.poco&hl=en", store.getDataString());
    }

    /** The first tap on go live shows the terms; a mail link in them, on a phone with no mail app, leaves the terms open. */
    @Test
    public void aMailLinkInTheTermsOnAPhoneWithoutMailLeavesTheTermsOpen() {
        SignedIn.as("termsMailer");
        FragmentActivity home = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // go live ignores taps within a second of the last
        // The go live button is found by its "+" label inside the bottom bar.
        OnScreen.text(home.findViewById(R.id.bottomBar), "+").performClick();
        DialogFragment[] terms = new DialogFragment[1];
        // The terms dialog counts as shown only once its view exists; the one-element array
        // carries the found fragment out of the lambda.
        Screens.until(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ReadPrivacyFragment && f.getView() != null) terms[0] = (DialogFragment) f;
            return terms[0] != null;
        }, 5000);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // nothing on the phone opens a mail link
        WebView page = terms[0].requireView().findViewById(R.id.webview);
        // Calling the WebViewClient directly feeds it a mailto link as if it were tapped in the
        // page; an unresolvable start would throw here, so the dialog staying open shows that the
        // failure was absorbed.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:help@mail.example");
        // Passing through Screens.until with a condition already met is how these tests let
        // pending main-thread work settle before they assert.
        Screens.until(() -> true, 100);
        assertTrue(terms[0].requireDialog().isShowing());
    }

    /** A user who saw PROFILE deletes the account as DeleteAccountFragment does; another signs in on the phone and PROFILE shows him. */
    @Test
    public void afterADeletedAccountTheNextUserSeesHisOwnProfile() {
        // The deleted user's id is kept as a string because postDeleteAccount takes it in that
        // form.
        String gone = SignedIn.as("deletedOnPhone").getUserId().toString();
        Activity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Waiting for the profile-call flag means the first user's profile was loaded before the
        // account goes away, which is the state the next user must not inherit.
        Screens.until(() -> App.preference().getProfileApiCall(), 15000);
        // blockingGet makes the delete finish before logout clears the session.
        SignedIn.api().postDeleteAccount(gone).blockingGet();
        App.logout(home);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the sign-in screen the logout opened
        // The next Google account has no photo URL.
        GoogleSignIn.setNextAccount("google-nextOnPhone", "next@mail.example", "Next User", null);
        // This reuses the sign-in helper from LoginMainActivityTest and answers the account picker
        // with RESULT_OK.
        LoginMainActivityTest.pickGoogleAccount(Activity.RESULT_OK);
        // Screens.next returns the screen the successful sign-in opens, waiting up to 10000 ms for
        // it.
        Activity next = Screens.next(10000);
        ((View) OnScreen.text(next.findViewById(R.id.bottomBar), "PROFILE").getParent().getParent()).performClick();
        // The name view may not exist until the profile fragment is attached, so null is checked
        // before the text; startsWith allows extra text after the name.
        Screens.until(() -> next.findViewById(R.id.profileFragmentUserName) != null
                && ((TextView) next.findViewById(R.id.profileFragmentUserName)).getText().toString().startsWith("Next User"), 15000);
    }
}
