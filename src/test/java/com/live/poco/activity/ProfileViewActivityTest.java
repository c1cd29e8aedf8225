/*
 * Opens ProfileViewActivity for another user by passing that user's id as the ProfileKey extra,
 * with the viewer signed in last, and checks follow, report and block against the shared local
 * backend. Each test waits for the name view to show the profile's username, which marks the
 * profile load as done, before it touches any control. Two tests rebuild the screen with
 * ActivityController.recreate to check that the report fragment and the block question survive a
 * configuration change. After recreation, views are looked up again on screen.get(), because
 * recreate replaces the activity instance.
 */
package com.live.poco.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.fragments.CommonLiveDialogFragment;
import com.live.poco.fragments.ReportFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.Backend;

/** Another user's profile, opened as the lists open it (ProfileKey): the name shows, a tapped photo fills the screen, and follow and report reach the backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void theProfileShowsTheNameAndFollowIsHeldByTheBackend() {
        // The star is signed in first only to get an id; the fan signed in next is the viewer.
        String starId = SignedIn.as("profilestar").getUserId().toString();
        SignedIn.as("profilefan");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileViewActivity.class).putExtra("ProfileKey", starId);
        Activity profile = Screens.open(intent);
        TextView name = profile.findViewById(R.id.userNameTextView);
        // The username appearing is the signal that the profile request returned.
        Screens.until(() -> name.getText().toString().equals("profilestar"), 15000);
        // Tapping the photo opens a full-screen viewer as the next activity.
        profile.findViewById(R.id.profileImage).performClick();
        Activity photo = Screens.next(5000);
        // Views have no width until they are laid out, so the decor view goes through Coins.layout
        // first, and the photo view is then expected to be 1080 pixels wide.
        Coins.layout(photo.getWindow().getDecorView());
        assertEquals(1080, photo.findViewById(R.id.photoView).getWidth());

        TextView follow = profile.findViewById(R.id.followTxt);
        // The label switching to the unfollow string shows that the follow request came back.
        follow.performClick();
        String unfollow = profile.getString(R.string.str_broadcast_unfollow);
        Screens.until(() -> follow.getText().toString().equals(unfollow), 15000);
        ServiceInterfaceAPI api = RetrofitRxAPIClient.getClient(profile).create(ServiceInterfaceAPI.class);
        // getFollowerCount returns a string, so one follower is "1"; the viewer's id is passed
        // first and the star's id second.
        assertEquals("1", api.getProfileInfo(App.preference().getUserId(), starId).blockingGet().getDetails().getFollowerCount());
    }

    @Test
    public void aReportFromTheProfileIsHeldByTheBackendWithTheReason() {
        String starId = SignedIn.as("reportedstar").getUserId().toString();
        String me = SignedIn.as("reportingfan").getUserId().toString();
        FragmentActivity profile = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), ProfileViewActivity.class).putExtra("ProfileKey", starId));
        TextView name = profile.findViewById(R.id.userNameTextView);
        Screens.until(() -> name.getText().toString().equals("reportedstar"), 15000);
        // The menu opens a dialog, and the test waits until the latest dialog holds the report
        // entry before clicking it.
        profile.findViewById(R.id.menuIV).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.report) != null, 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.report).performClick();
        ReportFragment[] report = new ReportFragment[1];
        // The fragment is kept only once its view exists, so its buttons can be found.
        Screens.until(() -> profile.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ReportFragment && (report[0] = (ReportFragment) f).getView() != null), 5000);
        View violence = report[0].requireView().findViewById(R.id.txtViolence);
        // The reason is read off the button itself, so the backend check matches whatever label
        // the layout holds.
        String reason = ((TextView) violence).getText().toString();
        violence.performClick();
        // backend.Reports.of gives what the backend holds for this reporter and target, and it is
        // polled until the reason appears.
        Screens.until(() -> backend.Reports.of(me, starId).contains(reason), 10000);
    }

    @Test
    public void aReportMadeAfterTurningThePhoneIsHeldByTheBackend() {
        String starId = SignedIn.as("turnedstar").getUserId().toString();
        String me = SignedIn.as("turningfan").getUserId().toString();
        ActivityController<ProfileViewActivity> screen = Robolectric.buildActivity(ProfileViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileViewActivity.class).putExtra("ProfileKey", starId)).setup();
        TextView name = screen.get().findViewById(R.id.userNameTextView);
        Screens.until(() -> name.getText().toString().equals("turnedstar"), 15000);
        screen.get().findViewById(R.id.menuIV).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.report) != null, 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.report).performClick();
        // Waiting for the fragment to be added before recreate means the rebuild happens with the
        // report form already open.
        Screens.until(() -> screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReportFragment), 5000);
        // recreate runs the full destroy-and-rebuild of a configuration change, and screen.get()
        // then returns the new activity.
        screen.recreate();
        ReportFragment[] report = new ReportFragment[1];
        Screens.until(() -> screen.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ReportFragment && (report[0] = (ReportFragment) f).getView() != null), 5000);
        // The view comes from the restored fragment, so the click checks that the form still works
        // after the rebuild.
        TextView violence = report[0].requireView().findViewById(R.id.txtViolence);
        violence.performClick();
        // The label is read from the restored view when the backend is polled.
        Screens.until(() -> backend.Reports.of(me, starId).contains(violence.getText().toString()), 10000);
    }

    @Test
    public void theBlockQuestionUpWhenThePhoneTurnsKeepsItsButtonsAndCloses() {
        String starId = SignedIn.as("turnedblocked").getUserId().toString();
        SignedIn.as("turningblocker");
        ActivityController<ProfileViewActivity> screen = Robolectric.buildActivity(ProfileViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileViewActivity.class).putExtra("ProfileKey", starId)).setup();
        TextView name = screen.get().findViewById(R.id.userNameTextView);
        Screens.until(() -> name.getText().toString().equals("turnedblocked"), 15000);
        screen.get().findViewById(R.id.menuIV).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.blockUnblock) != null, 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.blockUnblock).performClick();
        // The block question is a fragment under the CommonLiveDialogFragment tag, and it must be
        // present before the rebuild.
        Screens.until(() -> screen.get().getSupportFragmentManager().findFragmentByTag("CommonLiveDialogFragment") != null, 5000);
        screen.recreate();
        Fragment[] ask = new Fragment[1];
        // After recreate, the fragment is looked up again by tag and used only once its view
        // exists.
        Screens.until(() -> (ask[0] = screen.get().getSupportFragmentManager().findFragmentByTag("CommonLiveDialogFragment")) != null && ask[0].getView() != null, 5000);
        TextView cancel = ask[0].requireView().findViewById(R.id.fragmentCommonNegative);
        // The negative button must still carry the cancel label after the rebuild.
        assertEquals(screen.get().getString(R.string.str_report_cancel), cancel.getText().toString());
        cancel.performClick();
        // Cancelling must remove the fragment, so the lookup by tag returns null.
        Screens.until(() -> screen.get().getSupportFragmentManager().findFragmentByTag("CommonLiveDialogFragment") == null, 5000);
    }
}
