/*
 * Drives the blocked-users screen against a backend started once for the class. Users sign in by
 * name and block one another, either through a profile's menu and confirmation dialog or straight
 * through the API. The test then shows BlockedListFragment and taps unblock on its rows. The
 * profile helper reopens ProfileViewActivity, so each follow-button check reads a freshly loaded
 * profile. Rows are found with FollowersListFragmentTest.listed, which the other list tests share.
 */
package com.live.poco.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Blocked users (profile menu item 8): a user blocked from their profile's menu is listed and their profile hides follow and chat; unblocking restores them. */
@RunWith(RobolectricTestRunner.class)
public class BlockedListFragmentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Waits until the name reads "blockTarget", so it suits only that member's profile. The follow
     * button is read only after the profile has loaded.
     */
    private static AppCompatActivity profile(String memberId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileViewActivity.class).putExtra("ProfileKey", memberId);
        AppCompatActivity profile = (AppCompatActivity) Screens.open(intent);
        TextView name = profile.findViewById(R.id.userNameTextView);
        Screens.until(() -> name.getText().toString().equals("blockTarget"), 15000);
        return profile;
    }

    @Test
    public void aUserBlockedFromTheProfileIsListedAndUnblockRestoresThem() {
        // The target's ID is taken while signed in as them. Signing in as the owner next makes
        // every later call act for the owner.
        String targetId = SignedIn.as("blockTarget").getUserId().toString();
        SignedIn.as("blockOwner");
        AppCompatActivity profile = profile(targetId);
        profile.findViewById(R.id.menuIV).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.blockUnblock).performClick();
        // A one-element array lets the lambda hand back the confirmation fragment it finds. The
        // wait also needs its view, because the positive button is looked up there.
        DialogFragment[] confirm = new DialogFragment[1];
        Screens.until(() -> (confirm[0] = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("CommonLiveDialogFragment")) != null
                && confirm[0].getView() != null, 5000);
        confirm[0].requireView().findViewById(R.id.fragmentCommonPositive).performClick();
        // The bottom container going GONE marks the block as applied on this screen. The follow
        // check then uses a reopened profile.
        Screens.until(() -> profile.findViewById(R.id.bottomContainer).getVisibility() == View.GONE, 10000);
        assertEquals(View.GONE, profile(targetId).findViewById(R.id.followTxt).getVisibility());

        AppCompatActivity home = Coins.show(new BlockedListFragment());
        FollowersListFragmentTest.listed(home, R.id.block_Recycler, "blockTarget");
        RecyclerView list = home.findViewById(R.id.block_Recycler);
        Coins.row(list, 0).itemView.findViewById(R.id.unblock_txt).performClick();
        // An empty adapter means the unblock reply removed the row. Only after that is the profile
        // reopened to expect follow again.
        Screens.until(() -> list.getAdapter().getItemCount() == 0, 10000);

        assertEquals(View.VISIBLE, profile(targetId).findViewById(R.id.followTxt).getVisibility());
    }

    /** Two users unblocked a moment apart, the second before the app has handled the first reply, both leave the list. */
    @Test
    public void twoUsersUnblockedInARowBothLeaveTheList() throws InterruptedException {
        String firstId = SignedIn.as("unblockFirst").getUserId().toString();
        String secondId = SignedIn.as("unblockSecond").getUserId().toString();
        String ownerId = SignedIn.as("unblockOwner").getUserId().toString();
        // Both blocks go through the API with the Block type value, so the list starts with two
        // rows without using the profile menu.
        SignedIn.api().apiFollowUnFollowAdapter(ownerId, firstId, Utils.Type.Block.getTypeValue()).blockingGet();
        SignedIn.api().apiFollowUnFollowAdapter(ownerId, secondId, Utils.Type.Block.getTypeValue()).blockingGet();

        AppCompatActivity home = Coins.show(new BlockedListFragment());
        FollowersListFragmentTest.listed(home, R.id.block_Recycler, "unblockSecond");
        // The list's first layout asks for the next page, which reloads the rows; the user waits for it.
        Screens.until(() -> home.findViewById(R.id.progress_wheel_bottom).getVisibility() != View.VISIBLE, 10000);
        RecyclerView list = home.findViewById(R.id.block_Recycler);
        // Both unblock buttons are captured before any tap, so the second tap goes to the second
        // user's button whatever the list does after the first.
        View first = Coins.row(list, 0).itemView.findViewById(R.id.unblock_txt);
        View second = Coins.row(list, 1).itemView.findViewById(R.id.unblock_txt);
        first.performClick();
        Thread.sleep(1000); // the first reply is back but waits for the busy screen
        second.performClick();
        Screens.until(() -> list.getAdapter().getItemCount() == 0, 10000);
    }
}
