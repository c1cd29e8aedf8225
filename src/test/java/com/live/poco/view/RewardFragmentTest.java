/*
 * Drives the Rewards screen against the local backend for three users. The voucher pager holds a
 * current list and an expired list, and the titles helper waits for a tab's list to reach a given
 * row count before reading its titles in order. Tests check which vouchers land in each tab. They
 * also check that a voucher with no terms is still listed, and that a voucher's Terms link opens a
 * sheet with its terms.
 */
package com.live.poco.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.view.reward.RewardFragment;
import com.live.poco.view.reward.rewardTerms.RewardDetailsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Rewards from the profile: the vouchers still valid under Current, the others under Expired. */
@RunWith(RobolectricTestRunner.class)
public class RewardFragmentTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared local backend once for the whole class.
        Backend.start();
    }

    /** The voucher titles the tab's list shows once its first page has loaded. */
    private static List<String> titles(AppCompatActivity home, int list, int count) {
        // One-element array so the polling lambda can hand the found list back out.
        RecyclerView[] rv = new RecyclerView[1];
        // The pager's pages are child fragments of the rewards fragment, so each child view is
        // searched for the list id until one holds it with exactly count items; the wait gives up
        // after 10 seconds.
        Screens.until(() -> {
            Fragment rewards = home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
            for (Fragment f : rewards.getChildFragmentManager().getFragments()) {
                if (f.getView() != null && f.requireView().findViewById(list) != null) rv[0] = f.requireView().findViewById(list);
            }
            return rv[0] != null && rv[0].getAdapter().getItemCount() == count;
        }, 10000);
        // Lays the list out so rows up to count exist before they are read.
        Coins.layout(rv[0]);
        List<String> out = new ArrayList<>();
        // Titles are collected in adapter order, so the assertions also fix the order of the
        // vouchers.
        for (int i = 0; i < count; i++) {
            out.add(((TextView) Coins.row(rv[0], i).itemView.findViewById(R.id.voucherTitle)).getText().toString());
        }
        return out;
    }

    @Test
    public void currentAndExpiredVouchersAreListedApart() {
        SignedIn.as("rewardUser");
        AppCompatActivity home = Coins.show(new RewardFragment());
        // The two vouchers still valid appear under Current in this order.
        assertEquals(List.of("10% off a coin package", "Free 7-day entry effect"), titles(home, R.id.rewardRV, 2));
        ((ViewPager2) home.findViewById(R.id.voucherViewPager)).setCurrentItem(1, false);
        // With the pager moved to page 1 without animation, the expired list shows only the one
        // lapsed voucher.
        assertEquals(List.of("Double check-in coins"), titles(home, R.id.expiredRV, 1));
    }

    @Test
    public void aVoucherWithNoTermsIsListedWithTheOthers() {
        SignedIn.as("rewardNoTerms");
        // Adds a voucher with no terms to the shared backend only for this test.
        backend.Rewards.addWithoutTerms("R9", "Free bullet comment", "2099-03-31");
        // The finally block removes R9 even when the assertion fails, so later tests in the class
        // still see their own vouchers.
        try {
            AppCompatActivity home = Coins.show(new RewardFragment());
            // The voucher without terms is listed after the two others, making 3 rows.
            assertEquals(List.of("10% off a coin package", "Free 7-day entry effect", "Free bullet comment"), titles(home, R.id.rewardRV, 3));
        } finally {
            backend.Rewards.remove("R9");
        }
    }

    @Test
    public void aVouchersTermsLinkShowsItsWordAndOpensItsTerms() {
        SignedIn.as("rewardTerms");
        AppCompatActivity home = Coins.show(new RewardFragment());
        // Waits for the current list to load its 2 rows; the returned titles are not needed here.
        titles(home, R.id.rewardRV, 2);
        // Lays out the whole window so the Terms text in the row has a real size before it is
        // checked and clicked.
        Coins.layout(home.getWindow().getDecorView());
        TextView terms = Coins.row(home.findViewById(R.id.rewardRV), 0).itemView.findViewById(R.id.terms_txt);
        assertEquals("Terms", terms.getText().toString());
        // A width and height above zero show the link is laid out, not only present in the row.
        assertTrue(terms.getWidth() > 0 && terms.getHeight() > 0);
        terms.performClick();
        Fragment[] sheet = new Fragment[1];
        // The terms sheet is added to the activity's fragment manager, so this polls its fragments
        // for up to 5 seconds and keeps the RewardDetailsFragment once it has a view.
        Screens.until(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RewardDetailsFragment && (sheet[0] = f).getView() != null), 5000);
        RecyclerView rows = sheet[0].requireView().findViewById(R.id.termsRV);
        // Lays out the terms list so its first row can be read.
        Coins.layout(rows);
        // Each term is shown with a leading bullet and space before its text.
        assertEquals("● One use per account", ((TextView) Coins.row(rows, 0).itemView.findViewById(R.id.terms1)).getText().toString());
    }
}
