package com.live.poco.userlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieComposition;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.fragments.store.StoreActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** The level screen from the profile: the levels the backend's tables give for coins spent and earned; the pictures of its entry and join effects; its entry effects lead to the store; its join effects list and play. */
@RunWith(RobolectricTestRunner.class)
public class UserLevelActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static AppCompatActivity opened() {
        return (AppCompatActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), UserLevelActivity.class));
    }

    /** A fan who spent 1000 coins on a gift is at level 2 (from 500), the next at 2000: 1000 left to it. */
    @Test
    public void theLevelScreenShowsTheLevelTheBackendComputes() {
        Coins.hostWithEarnings("levelHost");
        SignedIn.as("levelHostFan");
        Activity levels = opened();
        TextView level = levels.findViewById(R.id.userLevel);
        Screens.until(() -> level.getText().toString().equals("Level 2"), 15000);
        assertEquals("Lv: 3", ((TextView) levels.findViewById(R.id.nextLevelText)).getText().toString());
        assertEquals("My Exp :  1,000   |   To the next level :  1,000", ((TextView) levels.findViewById(R.id.myXpText)).getText().toString());
    }

    /** The backend lists two entry and two join effects: each section shows two pictures under its heading. */
    @Test
    public void theLevelScreenShowsTheEffectsUnderTheirHeadings() {
        SignedIn.as("levelEffectPictures");
        Activity levels = opened();
        ViewGroup entry = levels.findViewById(R.id.entry_layout);
        ViewGroup join = levels.findViewById(R.id.join_entry_layout);
        Screens.until(() -> pictures(entry) == 2 && pictures(join) == 2, 15000);
    }

    /** The pictures a section shows. */
    private static int pictures(ViewGroup section) {
        int shown = 0;
        for (int i = 0; i < section.getChildCount(); i++) {
            View picture = section.getChildAt(i);
            if (picture.getVisibility() == View.VISIBLE && ((ImageView) picture).getDrawable() != null) shown++;
        }
        return shown;
    }

    /** A host who received 1000 coins is broadcaster level 2 on the second tab. */
    @Test
    public void theBroadcasterTabShowsTheHostLevel() {
        Coins.hostWithEarnings("levelEarner");
        AppCompatActivity levels = opened();
        ((TabLayout) levels.findViewById(R.id.tabLayout)).getTabAt(1).select();
        TextView[] level = new TextView[1];
        Screens.until(() -> {
            Coins.layout(levels.getWindow().getDecorView());
            for (Fragment f : levels.getSupportFragmentManager().getFragments()) {
                if (f instanceof BroadCasterLevelFragment && f.getView() != null) level[0] = f.requireView().findViewById(R.id.userLevel);
            }
            return level[0] != null && level[0].getText().toString().equals("Level 2");
        }, 15000);
    }

    /** Back on the first tab after the second, its title leaves the grey of an unselected tab. */
    @Test
    public void aTabChosenAgainLeavesTheUnselectedGrey() {
        SignedIn.as("levelTabs");
        AppCompatActivity levels = opened();
        TabLayout tabs = levels.findViewById(R.id.tabLayout);
        TextView user = tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
        int chosen = user.getCurrentTextColor();
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        assertEquals(chosen, user.getCurrentTextColor());
    }

    /** The entry effects' "more" lists the backend's effects, and tapping one opens the store. */
    @Test
    public void entryEffectsAreListedAndLeadToTheStore() {
        SignedIn.as("levelEffects");
        AppCompatActivity levels = opened();
        Screens.until(() -> levels.findViewById(R.id.entry_effect_more) != null, 5000);
        levels.findViewById(R.id.entry_effect_more).performClick();
        Activity effects = Screens.next(5000);
        assertTrue(effects instanceof AllEffectActivity);
        RecyclerView list = effects.findViewById(R.id.effectRv);
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 15000);
        Coins.row(list, 0).itemView.performClick();
        assertTrue(Screens.next(5000) instanceof StoreActivity);
    }

    /** The join effects' "more" lists the backend's join effects and plays the user's own, then the one tapped. */
    @Test
    public void joinEffectsAreListedAndPlay() {
        SignedIn.as("levelJoinEffects");
        AppCompatActivity levels = opened();
        Screens.until(() -> levels.findViewById(R.id.join_entry_effect_more) != null, 5000);
        levels.findViewById(R.id.join_entry_effect_more).performClick();
        Activity effects = Screens.next(5000);
        assertTrue(effects instanceof AllEffectActivity);
        RecyclerView list = effects.findViewById(R.id.effectRv);
        LottieDrawable player = ReflectionHelpers.getField(effects.findViewById(R.id.effectLottieView), "lottieDrawable");
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && player.getComposition() != null, 15000);
        LottieComposition own = player.getComposition();
        Coins.row(list, 1).itemView.performClick();
        Screens.until(() -> player.getComposition() != null && player.getComposition() != own, 15000);
    }
}
