package com.live.poco.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.SettingActivity;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Follow requests (profile menu item 7): a private account's request shows in the list, and accepting it makes the follow. */
@RunWith(RobolectricTestRunner.class)
public class RequestedListFragTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void aRequestToAPrivateAccountShowsAndAcceptingMakesTheFollow() {
        String privateId = SignedIn.as("requestPrivate").getUserId().toString();
        Activity settings = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        settings.findViewById(R.id.private_toggle).performClick();
        Screens.until(() -> App.preference().getIsPrivate(), 10000);

        SignedIn.as("requestAsker");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Requested), FollowersListFragmentTest.followFromProfile(privateId));

        SignedIn.as("requestPrivate");
        AppCompatActivity home = Coins.show(new RequestedListFrag());
        FollowersListFragmentTest.listed(home, R.id.request_Recycler, "requestAsker");
        RecyclerView list = home.findViewById(R.id.request_Recycler);
        Coins.row(list, 0).itemView.findViewById(R.id.accept_txt).performClick();
        Screens.until(() -> list.getAdapter().getItemCount() == 0, 10000);

        ServiceInterfaceAPI api = RetrofitRxAPIClient.getClient(home).create(ServiceInterfaceAPI.class);
        assertEquals("1", api.getProfileInfo(App.preference().getUserId(), privateId).blockingGet().getDetails().getFollowerCount());
    }
}
