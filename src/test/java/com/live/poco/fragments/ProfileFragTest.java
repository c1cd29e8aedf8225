package com.live.poco.fragments;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The own profile from the bottom bar: its header shows the name and the fans the backend counts under their label, and the fans counter opens the fans list. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void theHeaderCountsAFanAndItsCounterListsThem() {
        String starId = SignedIn.as("pfStar").getUserId().toString();
        SignedIn.as("pfFan");
        FollowersListFragmentTest.followFromProfile(starId);

        SignedIn.as("pfStar");
        App.preference().setProfileApiCall(false);
        AppCompatActivity home = Coins.show(ProfileFrag.newInstance("own", "", App.preference().getUserName(), "", ""));
        TextView fans = home.findViewById(R.id.follower_cnt);
        Screens.until(() -> "1".equals(fans.getText().toString()), 15000);
        assertTrue(((TextView) home.findViewById(R.id.profileFragmentUserName)).getText().toString().startsWith("pfStar"));
        assertNotNull(OnScreen.text(home.findViewById(R.id.followers_linear), home.getString(R.string.str_profile_followers)));

        home.findViewById(R.id.followers_linear).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        FollowersListFragmentTest.listed(home, R.id.block_Recycler, "pfFan");
    }
}
