/*
 * Buys store items as a signed-in user against the test backend, then checks the result in the
 * coin balance, in my bag or in the user's ID. Most tests open StoreActivity, wait for a tab's
 * list to fill and tap buy on a row. They then press the positive button of a common dialog found
 * by tag and wait for the balance to settle. The buySheetFor overloads pick the lucky-ID tab and
 * tap the row with the wanted ID, returning the child sheet that opens. One test recreates the
 * activity to check the sheet survives.
 */
package com.live.poco.fragments.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.view.myBag.MyBagFragment;
import com.live.poco.view.myBag.entryEffect.EntryEffectFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** The store from the profile: an entry effect bought with coins shows in my bag; a lucky ID bought with coins becomes the user's ID; without the coins nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Opens the store on its lucky-ID tab and taps buy on the row of the given ID; returns the sheet that opens. */
    private static Fragment buySheetFor(String hiveId) {
        // Opens a fresh store and delegates. The overload below also works on an activity the
        // caller already started, which the rotation test needs.
        return buySheetFor((AppCompatActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)), hiveId);
    }

    /** The same, on a store screen already up. */
    private static Fragment buySheetFor(AppCompatActivity store, String hiveId) {
        ((ViewPager) store.findViewById(R.id.pager)).setCurrentItem(1);
        // One-element arrays keep the tab and its list between polls. The tab counts only once its
        // view exists, because the list is looked up in that view.
        Fragment[] tab = new Fragment[1];
        RecyclerView[] ids = new RecyclerView[1];
        Screens.until(() -> {
            for (Fragment f : store.getSupportFragmentManager().getFragments()) if (f instanceof LuckyIDFragment && f.getView() != null) tab[0] = f;
            if (tab[0] != null) ids[0] = tab[0].requireView().findViewById(R.id.entryEffectBuyFragmentRecyclerView);
            // Waits for exactly three IDs, so the loop below can read rows 0 to 2.
            return ids[0] != null && ids[0].getAdapter().getItemCount() == 3;
        }, 10000);
        Coins.layout(ids[0]);
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = Coins.row(ids[0], i);
            // Every row is checked, and only the row whose hiveIdTV equals the wanted ID gets its
            // buy tapped. If none matches, no tap is made.
            if (((TextView) row.itemView.findViewById(R.id.hiveIdTV)).getText().toString().equals(hiveId)) row.itemView.findViewById(R.id.buyBTN).performClick();
        }
        Fragment[] sheet = new Fragment[1];
        // The sheet is a child of the lucky-ID tab, not of the store. It is taken by a null tag,
        // or else as the tab's first child fragment.
        Screens.until(() -> (sheet[0] = tab[0].getChildFragmentManager().findFragmentByTag(null)) != null
                || !tab[0].getChildFragmentManager().getFragments().isEmpty() && (sheet[0] = tab[0].getChildFragmentManager().getFragments().get(0)) != null, 5000);
        return sheet[0];
    }

    /** Taps the positive button of the confirmation dialog (shown under the tag) of the screen, once its window shows its words. */
    private static void confirm(AppCompatActivity screen, String tag) {
        Fragment[] dialog = new Fragment[1];
        // Needs the fragment and its view. The title, message and buttons are read from its
        // dialog, and the positive button from the view.
        Screens.until(() -> (dialog[0] = screen.getSupportFragmentManager().findFragmentByTag(tag)) != null && dialog[0].getView() != null, 5000);
        assertTrue("the dialog shows its title, message and both buttons", OnScreen.readable(((DialogFragment) dialog[0]).requireDialog(),
                R.id.fragmentCommonTitle, R.id.fragmentCommonContent, R.id.fragmentCommonNegative, R.id.fragmentCommonPositive));
        dialog[0].requireView().findViewById(R.id.fragmentCommonPositive).performClick();
    }

    @Test
    public void anEntryEffectBoughtInTheStoreShowsActiveInMyBag() {
        SignedIn.as("storeEffectBuyer");
        Coins.bought("2");
        AppCompatActivity store = (AppCompatActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class));
        RecyclerView[] effects = new RecyclerView[1];
        Screens.until(() -> {
            for (Fragment f : store.getSupportFragmentManager().getFragments()) if (f instanceof EntryEffectBuyFragment && f.getView() != null) effects[0] = f.requireView().findViewById(R.id.entryEffectBuyFragmentRecyclerView);
            return effects[0] != null && effects[0].getAdapter().getItemCount() == 2;
        }, 10000);
        RecyclerView.ViewHolder car = Coins.row(effects[0], 0);
        assertEquals("Golden Car", ((TextView) car.itemView.findViewById(R.id.effectName)).getText().toString());
        Screens.until(() -> SystemClock.elapsedRealtime() > 1000, 5000); // the buy button ignores taps in its first second
        car.itemView.findViewById(R.id.buyBTN).performClick();
        // Buying an effect opens a preview screen first. The purchase is made from that screen's
        // own buy button and confirmation.
        AppCompatActivity preview = (AppCompatActivity) Screens.next(5000);
        preview.findViewById(R.id.entry_effect_buy).performClick();
        confirm(preview, "CommonDialogFragment");
        // The balance reaching 500 shows the purchase was charged. Only then is the bag opened.
        Screens.until(() -> Coins.balance() == 500, 10000);

        AppCompatActivity home = Coins.show(new MyBagFragment());
        RecyclerView[] bag = new RecyclerView[1];
        Screens.until(() -> {
            // The bag's tabs are children of the fragment in mainMenuContainer, so
            // EntryEffectFragment is sought in its child manager.
            for (Fragment f : home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer).getChildFragmentManager().getFragments()) {
                if (f instanceof EntryEffectFragment && f.getView() != null) bag[0] = f.requireView().findViewById(R.id.entryEffectRV);
            }
            return bag[0] != null && bag[0].getAdapter() != null && bag[0].getAdapter().getItemCount() == 1;
        }, 10000);
        View mine = Coins.row(bag[0], 0).itemView;
        assertEquals("Golden Car", ((TextView) mine.findViewById(R.id.entryEffectName)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.activeBtn).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLuckyIdBoughtWithCoinsBecomesTheUsersId() {
        SignedIn.as("storeBuyer");
        // Coins.bought runs twice here but once in the effect test, so the expected balances
        // differ: 400 here against 500 there.
        Coins.bought("2");
        Coins.bought("2");
        Fragment sheet = buySheetFor("123456");
        sheet.requireView().findViewById(R.id.buyBtn).performClick();
        confirm((AppCompatActivity) sheet.requireActivity(), "CommonLiveDialogFragment");
        Screens.until(() -> Coins.balance() == 400, 10000);
        // The hive ID is read through a new SignedIn.as call after the purchase and must equal the
        // bought ID.
        assertEquals("123456", SignedIn.as("storeBuyer").getHiveId());
    }

    /** The lucky-ID sheet up when the phone turns comes back with its ID instead of crashing the app. */
    @Test
    public void theLuckyIdSheetComesBackWithItsIdAfterThePhoneTurns() {
        SignedIn.as("storeTurner");
        // An ActivityController is used instead of Screens.open so the test can call recreate, as
        // a turned phone would, and destroy the activity at the end.
        ActivityController<StoreActivity> screen = Robolectric.buildActivity(StoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)).setup();
        buySheetFor(screen.get(), "123456");
        screen.recreate();
        Fragment[] sheet = new Fragment[1];
        Screens.until(() -> {
            for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
                // After recreation the sheet is sought again inside the new activity's lucky-ID
                // tab. Only a FragBottomHiveId whose view exists counts.
                if (f instanceof LuckyIDFragment) for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof FragBottomHiveId && c.getView() != null) sheet[0] = c;
            }
            return sheet[0] != null;
        }, 5000);
        assertEquals("123456", ((TextView) sheet[0].requireView().findViewById(R.id.hiveIdTV)).getText().toString());
        screen.destroy();
    }

    @Test
    public void withoutTheCoinsTheStoreOffersToBuyCoinsInstead() {
        SignedIn.as("storePoor");
        // This user gets no Coins.bought call before buying, so the balance is expected to stay 0.
        Fragment sheet = buySheetFor("777777");
        sheet.requireView().findViewById(R.id.buyBtn).performClick();
        AppCompatActivity store = (AppCompatActivity) sheet.requireActivity();
        // Any fragment on the store whose class name starts with "Common" satisfies this wait in
        // place of a purchase.
        Screens.until(() -> !store.getSupportFragmentManager().getFragments().isEmpty()
                && store.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getClass().getSimpleName().startsWith("Common")), 5000);
        assertEquals(0, Coins.balance());
    }
}
