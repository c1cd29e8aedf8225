/*
 * Opens SettingActivity for a freshly signed-in user and checks each setting's effect on the
 * preference store and, where the backend is involved, on the backend. The settingsOf helper
 * purges stored preferences before signing in, so each test starts without an earlier test's user,
 * language or flags. Dialogs are reached either through their fragment tag or as the latest shadow
 * dialog. Navigation away is read from the application's started-activity queue. The language test
 * changes the JVM default locale and then restores both that locale and English in a finally
 * block.
 */
package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.interfaces.AppLang;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import backend.Backend;

/** Settings as the profile menu opens them: the private-account toggle, the password change, the language, logout and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Returns a settings screen for the named user, with no preferences left over from earlier
     * tests.
     */
    private static SettingActivity settingsOf(String name) {
        App.preference().purge(); // the preferences object outlives a test's app in this JVM
        // Signing in after the purge makes this user the only one the settings screen can see.
        SignedIn.as(name);
        return (SettingActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void thePrivateToggleIsHeldByTheBackend() {
        SettingActivity settings = settingsOf("settingsprivate");
        settings.findViewById(R.id.private_toggle).performClick();
        // The preference flag flipping shows that the toggle's request returned, and only then is
        // the backend queried.
        Screens.until(() -> App.preference().getIsPrivate(), 15000);
        String userId = App.preference().getUserId();
        ServiceInterfaceAPI api = RetrofitRxAPIClient.getClient(settings).create(ServiceInterfaceAPI.class);
        // The backend stores privacy as an Integer, with 1 meaning private.
        assertEquals(Integer.valueOf(1), api.getProfile(userId, userId).blockingGet().getDetails().getIsPrivate());
    }

    /** Opens the password form from settings and submits what is typed; returns the form's root. */
    private static View changePassword(SettingActivity settings, String old, String fresh, String again) {
        // The password form appears inside the settings screen after the click, so the test waits
        // for its submit button.
        settings.findViewById(R.id.chg_pass).performClick();
        Screens.until(() -> settings.findViewById(R.id.submit_txt) != null, 5000);
        ((EditText) settings.findViewById(R.id.old_password)).setText(old);
        ((EditText) settings.findViewById(R.id.new_password)).setText(fresh);
        ((EditText) settings.findViewById(R.id.cnfrm_password)).setText(again);
        settings.findViewById(R.id.submit_txt).performClick();
        // The root view is returned so the caller can still reach the form's fields after
        // submitting.
        return settings.findViewById(R.id.submit_txt).getRootView();
    }

    @Test
    public void aPasswordChangeWithAnEmptyFieldIsRefusedAndAFullOneIsAccepted() {
        SettingActivity settings = settingsOf("settingspassword");
        String token = App.preference().getAccessToken();
        // An empty old password with matching new ones must be refused.
        View form = changePassword(settings, "", "secret12", "secret12");
        Screens.until(() -> true, 0);
        EditText fresh = form.findViewById(R.id.new_password);
        // A refused submit keeps what was typed, and the new field still holding secret12 is the
        // evidence.
        assertEquals("secret12", fresh.getText().toString());

        ((EditText) form.findViewById(R.id.old_password)).setText("anything");
        // Filling the old field and submitting again sends the change.
        form.findViewById(R.id.submit_txt).performClick();
        // Cleared fields mark an accepted change.
        Screens.until(() -> fresh.getText().toString().isEmpty(), 15000);
        // The access token is unchanged, so changing the password does not sign the user out.
        assertEquals(token, App.preference().getAccessToken());
    }

    @Test
    public void logoutReturnsToSignInWithTheUserGone() {
        SettingActivity settings = settingsOf("settingslogout");
        // Logout first asks through a DialogFragment tagged LogoutDialog.
        settings.findViewById(R.id.layoutLogout).performClick();
        Screens.until(() -> settings.getSupportFragmentManager().findFragmentByTag("LogoutDialog") != null, 5000);
        DialogFragment question = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("LogoutDialog");
        ((AlertDialog) question.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] started = new Intent[1];
        // The sign-in screen is started once logout completes, polled for up to 5000 ms.
        Screens.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000);
        Intent next = started[0];
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        // Both the id and the token are emptied on logout.
        assertTrue(App.preference().getUserId().isEmpty());
        assertTrue(App.preference().getAccessToken().isEmpty());
    }

    @Test
    public void aChosenLanguageIsStoredAndTheScreenReopensInIt() {
        SettingActivity settings = settingsOf("settingslanguage");
        // The JVM default locale is saved because the language change sets it for the whole
        // process; it is restored in finally.
        Locale before = Locale.getDefault();
        try {
            settings.findViewById(R.id.layoutLanguage).performClick();
            Screens.until(() -> settings.findViewById(R.id.rdoFrench) != null, 5000);
            settings.findViewById(R.id.rdoFrench).performClick();
            // btn_yes on the confirm dialog applies the chosen language.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            assertEquals(AppLang.french, App.preference().getAppLang());
            // The change takes effect at once: french is stored and the default locale's language
            // is fr.
            assertEquals("fr", Locale.getDefault().getLanguage());
            // The screen finishes and starts itself again, so it is rebuilt in the new language.
            assertTrue(settings.isFinishing());
            Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SettingActivity.class.getName(), again.getComponent().getClassName());
        } finally {
            // English and the saved locale are put back so that later tests read their strings as
            // before.
            App.preference().setAppLang(AppLang.english);
            App.restartInLocale(before);
        }
    }

    @Test
    public void aDeletedAccountIsGoneFromTheBackendAndSignedOut() {
        SettingActivity settings = settingsOf("settingsdelete");
        String userId = App.preference().getUserId();
        settings.findViewById(R.id.deleteAccount).performClick();
        // The checkbox appears with the delete form, so its presence marks the form as open.
        Screens.until(() -> settings.findViewById(R.id.checkBox) != null, 5000);
        // Remembering the latest dialog before the first delete tap lets the next line show that
        // no new dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.deleteAccountBtn).performClick();
        assertSame(before, ShadowDialog.getLatestDialog()); // nothing asks before the box is ticked
        settings.findViewById(R.id.checkBox).performClick();
        // With the box ticked, the same button now opens the confirmation dialog.
        settings.findViewById(R.id.deleteAccountBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent[] started = new Intent[1];
        // The delete goes to the backend before sign-in is opened, so the wait allows up to 15000
        // ms.
        Screens.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        assertEquals(LoginMainActivity.class.getName(), started[0].getComponent().getClassName());
        // The stored user id is cleared along with the sign-out.
        assertTrue(App.preference().getUserId().isEmpty());
        assertNotEquals(userId, SignedIn.as("settingsdelete").getUserId().toString()); // the same Google account now makes a new user
    }
}
