/*
 * Drives LoginMainActivity's Google and Facebook sign-in paths, with the account each provider
 * returns next preset through setNextAccount, against the shared local backend. The tests click a
 * login button, answer the started-for-result intent through the shadow activity, and wait for
 * HomeActivity to be started. Success is checked in three places: the started intent and its
 * extras, the preference store, and the backend's profile record fetched with a new API client.
 * HomeActivityTest also uses the pickGoogleAccount helper to sign a second user in.
 */
package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.profile.ProfileDetails;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Signing in with Google or Facebook: the backend gets the user, the app stores it and goes home; a cancelled pick stays on sign-in; offline the button only says so; the terms link opens the terms. */
@RunWith(RobolectricTestRunner.class)
public class LoginMainActivityTest {

    /**
     * The backend is started once before any test, because every successful sign-in here is
     * checked against the profile it holds.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Taps the Google button and answers the account picker with what it hands back. */
    static LoginMainActivity pickGoogleAccount(int resultCode) {
        // setup() takes the activity through create, start and resume, so its buttons respond
        // before the click.
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        login.findViewById(R.id.googleLoginLV).performClick();
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // The picker is started after the click, so the for-result queue is polled; the array lets
        // the lambda hand the intent out.
        Screens.until(() -> (picker[0] = shadowOf(login).getNextStartedActivityForResult()) != null, 5000);
        // This drains the picker from the application's started queue as well, so callers reading
        // that queue next find the home screen and not the picker.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker itself
        // The picker's own intent is passed back as the result data, and resultCode decides
        // whether the sign-in goes ahead or is treated as cancelled.
        shadowOf(login).receiveResult(picker[0].intent, resultCode, picker[0].intent);
        return login;
    }

    @Test
    public void aGoogleAccountIsRegisteredStoredAndTakenHome() {
        GoogleSignIn.setNextAccount("google-ann", "ann@mail.example", "Ann Lee", "https://photos.example/ann.png");
        LoginMainActivity login = pickGoogleAccount(Activity.RESULT_OK);
        Intent[] home = new Intent[1];
        // Home starts only after the backend replies, so the application's started queue is polled
        // for up to 10000 ms.
        Screens.until(() -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // The account's photo URL is handed to HomeActivity as the uploadImageUri extra.
        assertEquals("https://photos.example/ann.png", home[0].getStringExtra("uploadImageUri"));
        // The sign-in screen is finishing, not left beneath home.
        assertTrue(login.isFinishing());
        String userId = App.preference().getUserId();
        // Both id and token must be non-empty after sign-in; elsewhere in these tests, empty
        // values are what signed-out looks like.
        assertFalse(userId.isEmpty());
        assertFalse(App.preference().getAccessToken().isEmpty());
        assertEquals("Ann Lee", App.preference().getUserName());
        // A new Retrofit client asks the backend for the stored profile, which shows the account
        // was registered there and not only saved locally.
        ProfileDetails held = RetrofitRxAPIClient.getClient(login).create(ServiceInterfaceAPI.class)
                .getProfile(userId, userId).blockingGet().getDetails();
        assertEquals("Ann Lee", held.getUsername());
        assertEquals("ann@mail.example", held.getEmail());
    }

    @Test
    public void aGoogleAccountWithoutAPhotoIsTakenHomeToo() {
        GoogleSignIn.setNextAccount("google-nophoto", "nophoto@mail.example", "No Photo", null);
        pickGoogleAccount(Activity.RESULT_OK);
        Intent[] home = new Intent[1];
        Screens.until(() -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // With no photo URL, the extra is absent (null) rather than an empty string.
        assertNull(home[0].getStringExtra("uploadImageUri"));
    }

    @Test
    public void aGoogleAccountWithoutANameIsRegisteredUnderItsMailName() {
        // The display name is null, so the expected username is the part of the address before the
        // at sign, here noname.
        GoogleSignIn.setNextAccount("google-noname", "noname@mail.example", null, null);
        LoginMainActivity login = pickGoogleAccount(Activity.RESULT_OK);
        Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 10000);
        String userId = App.preference().getUserId();
        assertEquals("noname", RetrofitRxAPIClient.getClient(login).create(ServiceInterfaceAPI.class)
                .getProfile(userId, userId).blockingGet().getDetails().getUsername());
    }

    @Test
    public void aCancelledPickStaysOnSignIn() {
        App.preference().purge(); // the preferences object outlives a test's app in this JVM
        // All four account fields are null, as a cancelled pick has no account behind it.
        GoogleSignIn.setNextAccount(null, null, null, null);
        LoginMainActivity login = pickGoogleAccount(Activity.RESULT_CANCELED);
        // Passing through Screens.until with its condition already met and a zero timeout lets
        // pending work settle before the checks.
        Screens.until(() -> true, 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // Because the store was purged first, an empty user id here shows that the cancel stored
        // nothing, rather than reflecting an earlier test.
        assertTrue(App.preference().getUserId().isEmpty());
    }

    @Test
    public void aFacebookAccountIsRegisteredWithItsNamesAndTakenHome() {
        // The Facebook account comes with a full name, and the check below expects the last name
        // taken from it, Ray.
        LoginManager.setNextAccount("fb-bob", "bob@mail.example", "Bob Ray");
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        login.findViewById(R.id.fbLoginLV).performClick();
        // The Facebook login is already queued for result right after the click, so no polling is
        // needed, unlike the Google picker.
        Intent facebook = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the Facebook login itself
        // As with Google, the request intent is returned as the result data.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, facebook);
        Intent[] home = new Intent[1];
        Screens.until(() -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        String userId = App.preference().getUserId();
        ProfileDetails held = RetrofitRxAPIClient.getClient(login).create(ServiceInterfaceAPI.class)
                .getProfile(userId, userId).blockingGet().getDetails();
        assertEquals("bob@mail.example", held.getEmail());
        // The backend holds the last name split from the display name.
        assertEquals("Ray", held.getLastName());
    }

    @Test
    public void theTermsLinkOpensTheTermsPage() {
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        // The terms link must open ReadPrivacyActivity, and its WebView must have loaded the
        // public terms page.
        login.findViewById(R.id.termsTV).performClick();
        Activity terms = Screens.next(5000);
        assertTrue(String.valueOf(terms), terms instanceof ReadPrivacyActivity);
        assertEquals("https://legal.example/public/terms", shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void offlineTheGoogleButtonSaysSoInsteadOfOpeningSignIn() {
        GoogleSignIn.setNextAccount("google-off", "off@mail.example", "Off Line", "https://photos.example/off.png");
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityManager report the device as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        login.findViewById(R.id.googleLoginLV).performClick();
        // Offline, no sign-in is started for result; the only effect is the no-internet toast.
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        assertEquals(login.getString(R.string.no_internet_message), ShadowToast.getTextOfLatestToast());
    }
}
