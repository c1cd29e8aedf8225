/*
 * Robolectric test of SystemNotificationActivity. One user follows another through the API. The
 * followed user then opens the centre, sees an unread count of 1 on the Followers row, opens it
 * and finds the follow notice. A newly opened centre must then show no unread badge for Followers.
 * centre starts the activity, and row polls the list for the category text and climbs from that
 * text view to the ancestor that holds the unread counter.
 */
package com.live.poco.view.systemnotification.groupNotification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.view.systemnotification.notificationlist.NotificationDetailsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The chat tab's notification centre: a category's unread notifications, once opened, are seen on the backend. */
@RunWith(RobolectricTestRunner.class)
public class SystemNotificationActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The centre as the chat tab's bell opens it. */
    private static FragmentActivity centre() {
        return (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), SystemNotificationActivity.class));
    }

    /** The row of the given category, once listed. */
    private static View row(FragmentActivity centre, String category) {
        // The lambda cannot return the view it found, so the view is looked up again once the poll
        // succeeds.
        Screens.until(() -> OnScreen.text(centre.findViewById(R.id.recycler), category) != null, 15000);
        // The match is the text view of the category name, not the whole row, so the loop below
        // climbs to the row.
        View row = OnScreen.text(centre.findViewById(R.id.recycler), category);
        while (row.findViewById(R.id.chatHistoryRowNotifier) == null) row = (View) row.getParent();
        return row;
    }

    @Test
    public void openedNotificationsAreSeenOnTheBackend() {
        String star = SignedIn.as("tchatStar").getUserId().toString();
        String fan = SignedIn.as("tchatNfan").getUserId().toString();
        // The follow request is sent while the fan is signed in, with the fan's id first and the
        // star's id second.
        SignedIn.api().apiFollowUnFollow(fan, star, 1).blockingGet();
        // Signs back in as the star, so the centre lists the star's notifications.
        SignedIn.as("tchatStar");
        FragmentActivity centre = centre();
        View followers = row(centre, "Followers");
        // One follow gives the Followers category an unread count of "1".
        assertEquals("1", ((TextView) followers.findViewById(R.id.chatHistoryRowNotifier)).getText().toString());
        // Clicking the row's main layout, not its counter, opens the category's details.
        followers.findViewById(R.id.mainLayout).performClick();
        Screens.until(() -> centre.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof NotificationDetailsFragment, 10000);
        // The notice text names the follower, which shows the details page loaded this user's
        // notifications.
        Screens.until(() -> OnScreen.text(centre.findViewById(R.id.mainMenuContainer), "tchatNfan started following you") != null, 15000);

        // Opened again, the category has nothing unread: the backend holds the seen flag.
        Screens.until(() -> row(centre(), "Followers").findViewById(R.id.chatHistoryRowNotifier).getVisibility() == View.GONE, 15000);
    }
}
