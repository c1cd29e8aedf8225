package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.models.profile.ProfileDetails;
import com.live.poco.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import backend.Backend;

/** Editing the profile (ProfileFrag's edit icon): a new name and a photo from the gallery are stored by the backend and shown on reopening; a too-short name is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static AppCompatActivity opened() {
        return (AppCompatActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
    }

    /** A tap after the screen's one-second double-tap guard has passed. */
    private static void tap(View view) {
        // 1100 ms leaves a 100 ms margin over the one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        // Runs the work the click posted, such as showing a dialog, before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a field through its edit dialog and accepts it. */
    private static void type(Activity screen, int layoutId, String text) {
        tap(screen.findViewById(layoutId));
        // The field's edit dialog is the latest one shown after the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edited_text)).setText(text);
        tap(dialog.findViewById(R.id.saveEditedText));
    }

    private static ProfileDetails stored() {
        return SignedIn.api().getProfileInfo(App.preference().getUserId(), App.preference().getUserId()).blockingGet().getDetails();
    }

    @Test
    public void anEditedNameAndPhotoAreStoredAndShownAfterReopening() throws Exception {
        SignedIn.as("editBefore");
        AppCompatActivity edit = opened();
        type(edit, R.id.usernameLayout, "editAfter");
        type(edit, R.id.firstNameLayout, "Edith");
        type(edit, R.id.lastNameLayout, "Walker");
        type(edit, R.id.bioLayout, "Sings every night");
        tap(edit.findViewById(R.id.countryLayout));
        DialogFragment[] picker = new DialogFragment[1];
        // Waits until the picker fragment exists, has a view, and the list at child index 1 of
        // that view has loaded its items.
        Screens.until(() -> (picker[0] = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER")) != null
                && picker[0].getView() != null && ((ListView) ((ViewGroup) picker[0].getView()).getChildAt(1)).getCount() > 0, 10000);
        ListView countries = (ListView) ((ViewGroup) picker[0].requireView()).getChildAt(1);
        // Picks position 0. The screen's country text is then recorded, to be compared with what
        // the backend stored.
        countries.performItemClick(null, 0, 0);
        String country = ((TextView) edit.findViewById(R.id.country)).getText().toString();
        tap(edit.findViewById(R.id.genderChooserLayout));
        tap(edit.findViewById(R.id.maleItem));

        // Grants the permissions in Utils.setCallerPermissionArray so that tapping the camera area
        // does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Utils.setCallerPermissionArray());
        tap(edit.findViewById(R.id.camera_rela));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The pending intent is kept so that the result can be delivered as its answer.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-photo.png");
        // Writes a 200 by 300 PNG into the cache folder to act as the picked image.
        ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Accepting the crop dialog starts the upload.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.crop_button));
        // Waits up to 15 seconds for the stored profile image to become an uploaded URL.
        Screens.until(() -> App.preference().getProfileImage().startsWith("https://uploads.example/"), 15000);

        ProfileDetails stored = stored();
        assertEquals("editAfter", stored.getUsername());
        assertEquals(country, stored.getCountry());
        assertEquals(App.preference().getProfileImage(), stored.getProfilePic());
        // A new screen loads from the backend, so matching names show that the edits persisted.
        AppCompatActivity again = opened();
        assertEquals("editAfter", ((TextView) again.findViewById(R.id.txtUserName)).getText().toString());
        assertEquals("Walker", ((TextView) again.findViewById(R.id.lastname)).getText().toString());
    }

    @Test
    public void aTooShortNameIsRefusedAndNothingIsSent() {
        SignedIn.as("editKeep");
        AppCompatActivity edit = opened();
        TextView name = edit.findViewById(R.id.txtUserName);
        // An empty name is typed, which the screen refuses.
        type(edit, R.id.usernameLayout, "");
        // The toast text is the two strings joined by one space.
        assertEquals(edit.getString(R.string.user_name) + " " + edit.getString(R.string.is_too_small), ShadowToast.getTextOfLatestToast());
        assertEquals("editKeep", name.getText().toString());
        // The edit dialog stays open after the refusal.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The backend still holds the old name, so nothing was sent.
        assertEquals("editKeep", stored().getUsername());
    }
}
