package com.live.poco.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

    /** "My data" without the right to host: on a phone the dialog offering to apply shows its text and both buttons with their words. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myDataWithoutTheRightToHostOffersToApply() {
        SignedIn.as("pfNoHost");
        AppCompatActivity home = Coins.show(ProfileFrag.newInstance("own", "", App.preference().getUserName(), "", ""));
        RecyclerView items = home.findViewById(R.id.profileFragRV);
        Screens.until(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 1, 10000);
        Coins.row(items, 1).itemView.performClick();
        Screens.until(() -> home.getSupportFragmentManager().findFragmentByTag("BroadcastPermissionFragment") != null, 5000);
        DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("BroadcastPermissionFragment");
        assertTrue(OnScreen.readable(offer.requireDialog(), android.R.id.content));
    }

    /** On the first visit the header comes from the backend; the copy icon beside the ID puts the ID on the clipboard. */
    @Test
    public void theCopyIconCopiesTheIdOnTheFirstVisit() {
        String id = SignedIn.as("pfCopy").getUserId().toString();
        App.preference().setProfileApiCall(false);
        AppCompatActivity home = Coins.show(ProfileFrag.newInstance("own", "", App.preference().getUserName(), "", ""));
        TextView shown = home.findViewById(R.id.profileFragmentHiveId);
        Screens.until(() -> ("ID: " + id).equals(shown.getText().toString()), 15000);
        home.findViewById(R.id.profileFragmentHiveIdCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.hasPrimaryClip());
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
