/*
 * Checks that a follow made from ProfileViewActivity shows in the follower's own followings list.
 * The star's ID is read while signed in as them, and the fan follows through the shared
 * followFromProfile helper. FollowingsListFragment is then shown and searched for the star's name.
 */
package com.live.poco.fragments;

import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The profile's followings list, opened as ProfileFrag opens it: a user followed from ProfileViewActivity is listed. */
@RunWith(RobolectricTestRunner.class)
public class FollowingsListFragmentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void aUserFollowedFromTheProfileIsAmongTheFollowings() {
        String starId = SignedIn.as("followingsStar").getUserId().toString();
        SignedIn.as("followingsFan");
        FollowersListFragmentTest.followFromProfile(starId);

        // Still signed in as the fan, so "own" here means the fan's followings.
        AppCompatActivity home = Coins.show(FollowingsListFragment.newInstance("own", "", App.preference().getUserName()));
        assertNotNull(FollowersListFragmentTest.listed(home, R.id.block_Recycler, "followingsStar"));
    }
}
