/*
 * Drives the Withdraw screen against the local backend for hosts given earnings. The opened
 * helpers show the screen and wait for the expected earnings to appear; addBank fills the bank
 * sheet and waits until it closes. Tests check that saved bank details show on a fresh screen, and
 * that a withdrawal lowers earnings and shows as Pending in the history. They also check that an
 * amount above earnings less the fee is reset to 0, and that without bank details a toast appears
 * instead.
 */
package com.live.poco.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.view.withdrawPayment.BankDetailsBottomFragment;
import com.live.poco.view.withdrawPayment.WithdrawDetailsBottomFragment;
import com.live.poco.view.withdrawPayment.WithdrawFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Withdrawing from the profile: the bank details a host enters are kept by the backend; a request made right after, on the same screen, then shows as pending in the history; without bank details no withdrawal starts. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawFragmentTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared local backend once for the whole class.
        Backend.start();
    }

    /**
     * Opens the screen for a host given earnings once, which the screen shows as 1000.
     */
    private static AppCompatActivity opened() {
        return opened("1000");
    }

    /**
     * Earnings load asynchronously, so the screen counts as open only once the earnings text
     * equals the expected value, within 10 seconds.
     */
    private static AppCompatActivity opened(String earned) {
        AppCompatActivity home = Coins.show(new WithdrawFragment());
        TextView earnings = home.findViewById(R.id.totalEarnAmount);
        Screens.until(() -> earnings.getText().toString().equals(earned), 10000);
        return home;
    }

    /** Enters bank details in the sheet the screen opens, and waits until they are saved. */
    private static void addBank(AppCompatActivity home) {
        // Tapping the add-bank text opens the bank details sheet as a fragment of the activity.
        home.findViewById(R.id.addBankInfoTV).performClick();
        Fragment[] sheet = new Fragment[1];
        // Polls the activity's fragments for up to 5 seconds and keeps the bank sheet once its
        // view exists, so the form fields can be found.
        Screens.until(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BankDetailsBottomFragment && (sheet[0] = f).getView() != null), 5000);
        View form = sheet[0].requireView();
        ((EditText) form.findViewById(R.id.nameInputEditText)).setText("Ada Host");
        ((EditText) form.findViewById(R.id.bankNameInputEditText)).setText("River Bank");
        ((EditText) form.findViewById(R.id.bankAccountEditText)).setText("12345678");
        ((EditText) form.findViewById(R.id.mobileNumberEditText)).setText("5550100");
        // Submits the four filled fields.
        form.findViewById(R.id.submitButton).performClick();
        // Waits until the sheet is no longer added, within 10 seconds.
        Screens.until(() -> !sheet[0].isAdded(), 10000);
    }

    @Test
    public void bankDetailsEnteredAreKeptByTheBackend() {
        Coins.hostWithEarnings("withdrawHost");
        // Bank details are entered on one screen, then a second screen is opened below, so the
        // bank name it shows can only come from the backend.
        addBank(opened());

        TextView bank = opened().findViewById(R.id.bankNameTxt);
        assertEquals("Bank Name : River Bank", bank.getText().toString());
    }

    @Test
    public void aWithdrawalRequestShowsAsPending() {
        // Two calls for the same host bring its earnings to 2000, the value this test waits for.
        Coins.hostWithEarnings("withdrawPending");
        Coins.hostWithEarnings("withdrawPending");
        AppCompatActivity home = opened("2000");
        addBank(home);
        // With bank details saved, the amount input area is shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.inputLay).getVisibility());
        ((EditText) home.findViewById(R.id.amountInputET)).setText("1000");
        home.findViewById(R.id.withdrawNowBtn).performClick();
        Fragment[] sheet = new Fragment[1];
        // Withdraw now opens a confirmation sheet, found as a fragment of the activity once its
        // view exists.
        Screens.until(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof WithdrawDetailsBottomFragment && (sheet[0] = f).getView() != null), 5000);
        sheet[0].requireView().findViewById(R.id.confirmBtn).performClick();
        TextView earnings = home.findViewById(R.id.totalEarnAmount);
        // After confirming 1000 out of 2000, the screen waits for the earnings to drop to 1000.
        Screens.until(() -> earnings.getText().toString().equals("1000"), 10000);

        // Opens the payment history, whose list appears once it is shown and loaded with the
        // single request.
        home.findViewById(R.id.recordText).performClick();
        RecyclerView[] history = new RecyclerView[1];
        Screens.until(() -> (history[0] = home.findViewById(R.id.paidStatusRV)) != null && history[0].getAdapter().getItemCount() == 1, 10000);
        View row = Coins.row(history[0], 0).itemView;
        assertEquals("Pending", ((TextView) row.findViewById(R.id.paymentStatusSuccessTxt)).getText().toString());
        // The history row shows the requested amount and Pending as its status.
        assertEquals("1000", ((TextView) row.findViewById(R.id.priceText)).getText().toString());
    }

    @Test
    public void anAmountBeyondEarningsLessTheFeeIsTakenBack() {
        Coins.hostWithEarnings("withdrawTooMuch");
        EditText amount = opened().findViewById(R.id.amountInputET);
        // With 1000 earned, 990 is already too much once the fee is counted; the screen sets an
        // error on the field and resets the text to 0.
        amount.setText("990");
        assertEquals("You don't have enough Pocos", String.valueOf(amount.getError()));
        assertEquals("0", amount.getText().toString());
    }

    @Test
    public void withoutBankDetailsNoWithdrawalStarts() {
        Coins.hostWithEarnings("withdrawNoBank");
        AppCompatActivity home = opened();
        // The inactive Withdraw button's text color must differ from white so the word stays
        // readable on its white background.
        assertNotEquals("the inactive button's word reads on its white background", Color.WHITE, ((TextView) home.findViewById(R.id.withdrawNowBtn)).getCurrentTextColor());
        ((EditText) home.findViewById(R.id.amountInputET)).setText("500");
        home.findViewById(R.id.withdrawNowBtn).performClick();
        // Without bank details the tap shows this toast instead of starting a withdrawal.
        assertEquals("Please Add your bank account information", ShadowToast.getTextOfLatestToast());
    }
}
