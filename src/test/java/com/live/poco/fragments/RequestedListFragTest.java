package com.live.poco.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Follow requests (profile menu item 7): a private account's request shows in the list; accepting it makes the follow, declining doesn't. */
@RunWith(RobolectricTestRunner.class)
public class RequestedListFragTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The owner turns the account private in the settings, the asker taps follow on its profile, and the owner opens the requests. */
    private static RecyclerView requestsOfAPrivateAccount(String owner, String asker) {
        String ownerId = SignedIn.as(owner).getUserId().toString();
        Activity settings = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        settings.findViewById(R.id.private_toggle).performClick();
        Screens.until(() -> App.preference().getIsPrivate(), 10000);

        SignedIn.as(asker);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Requested), FollowersListFragmentTest.followFromProfile(ownerId));

        SignedIn.as(owner);
        AppCompatActivity home = Coins.show(new RequestedListFrag());
        FollowersListFragmentTest.listed(home, R.id.request_Recycler, asker);
        return home.findViewById(R.id.request_Recycler);
    }

    private static String fans() {
        return SignedIn.api().getProfileInfo(App.preference().getUserId(), App.preference().getUserId()).blockingGet().getDetails().getFollowerCount();
    }

    @Test
    public void aRequestToAPrivateAccountShowsAndAcceptingMakesTheFollow() {
        RecyclerView list = requestsOfAPrivateAccount("requestPrivate", "requestAsker");
        Coins.row(list, 0).itemView.findViewById(R.id.accept_txt).performClick();
        Screens.until(() -> list.getAdapter().getItemCount() == 0, 10000);
        assertEquals("1", fans());
    }

    /** The owner accepts two requests a moment apart, the second before the app has handled the first reply: both leave the list and both askers become fans. */
    @Test
    public void twoRequestsAcceptedInARowBothLeaveTheList() throws InterruptedException {
        requestsOfAPrivateAccount("pairPrivate", "pairAskerOne");
        String ownerId = App.preference().getUserId();
        SignedIn.as("pairAskerTwo");
        FollowersListFragmentTest.followFromProfile(ownerId);
        SignedIn.as("pairPrivate");
        AppCompatActivity home = Coins.show(new RequestedListFrag());
        FollowersListFragmentTest.listed(home, R.id.request_Recycler, "pairAskerTwo");
        RecyclerView list = home.findViewById(R.id.request_Recycler);
        View first = Coins.row(list, 0).itemView.findViewById(R.id.accept_txt);
        View second = Coins.row(list, 1).itemView.findViewById(R.id.accept_txt);
        first.performClick();
        Thread.sleep(1000); // the first reply is back but waits for the busy screen
        second.performClick();
        Screens.until(() -> list.getAdapter().getItemCount() == 0, 10000);
        assertEquals("2", fans());
    }

    @Test
    public void aDeclinedRequestLeavesNoFollow() {
        RecyclerView list = requestsOfAPrivateAccount("declinePrivate", "declineAsker");
        Coins.row(list, 0).itemView.findViewById(R.id.decline_txt).performClick();
        Screens.until(() -> list.getAdapter().getItemCount() == 0, 10000);
        assertEquals("0", fans());
    }
}
