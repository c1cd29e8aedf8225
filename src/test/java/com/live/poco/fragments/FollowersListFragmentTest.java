package com.live.poco.fragments;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.ProfileViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The profile's followers list, opened as ProfileFrag opens it: a user who followed from ProfileViewActivity is listed. */
@RunWith(RobolectricTestRunner.class)
public class FollowersListFragmentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The signed-in user taps follow on another user's profile, opened by ProfileKey as the lists open it; returns the label the button ends on. */
    static String followFromProfile(String memberId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileViewActivity.class).putExtra("ProfileKey", memberId);
        Activity profile = Screens.open(intent);
        TextView follow = profile.findViewById(R.id.followTxt);
        String label = profile.getString(R.string.str_broadcast_follow);
        Screens.until(() -> follow.getText().toString().equals(label), 15000);
        follow.performClick();
        Screens.until(() -> !follow.getText().toString().equals(label), 15000);
        return follow.getText().toString();
    }

    /** The row showing a name in a list, once the list has loaded it. */
    static TextView listed(AppCompatActivity home, int listId, String name) {
        RecyclerView list = home.findViewById(listId);
        TextView[] row = new TextView[1];
        Screens.until(() -> {
            Coins.layout(list);
            return (row[0] = OnScreen.text(list, name)) != null;
        }, 15000);
        return row[0];
    }

    @Test
    public void aUserWhoFollowedFromTheProfileIsAmongTheFans() {
        String starId = SignedIn.as("fansStar").getUserId().toString();
        SignedIn.as("fansFan");
        followFromProfile(starId);

        SignedIn.as("fansStar");
        AppCompatActivity home = Coins.show(FollowersListFragment.newInstance("own", "", App.preference().getUserName()));
        assertNotNull(listed(home, R.id.block_Recycler, "fansFan"));
    }
}
