/*
 * Robolectric tests of the wallet screens, each with its own signed-in users. Coins are bought
 * with Coins.bought, WalletTabsFragment or ToolsReceivedGiftsFragment is shown in a host activity
 * through Coins.show, and clicks lead on to TransferCoinActivity or HivesPaymentListActivity.
 * Transfers look a friend up by hive id, wait for two coin packages and press send on one. The
 * tests then check the sender's coins, a toast refusing the send, or the friend's balance after
 * signing in as the friend.
 */
package com.live.poco.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.models.login.LoginDetails;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The wallet from the profile: the ways to buy coins and the balance; the tools tab sends coins to a friend found by ID, but not more than the balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletTabsFragmentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void theWalletListsWaysToBuyAndSendsCoinsToAFriend() {
        LoginDetails friend = SignedIn.as("walletFriend");
        SignedIn.as("walletSender");
        Coins.bought("2");
        AppCompatActivity home = Coins.show(WalletTabsFragment.newInstance());
        RecyclerView methods = home.findViewById(R.id.recycler);
        TextView balance = home.findViewById(R.id.txtAvailCoins);
        // The balance is compared as text, so it must read exactly "1200", the amount one purchase
        // of product "2" gives here.
        Screens.until(() -> methods.getAdapter().getItemCount() > 0 && "1200".equals(balance.getText().toString()), 10000);

        ViewPager pager = home.findViewById(R.id.viewPager);
        // Page 1 of the pager is the tools tab, which holds the gift-coin button.
        pager.setCurrentItem(1);
        // Also waits for the preferences to hold 1200 coins, the value that the later drop to 1100
        // is measured from.
        Screens.until(() -> home.findViewById(R.id.giftCoinBtn) != null && App.preference().getCoins() == 1200, 10000);
        home.findViewById(R.id.giftCoinBtn).performClick();
        Activity transfer = Screens.next(5000);
        assertTrue(transfer instanceof TransferCoinActivity);

        ((EditText) transfer.findViewById(R.id.friendIdEdt)).setText(friend.getHiveId());
        transfer.findViewById(R.id.searchFriendBtn).performClick();
        RecyclerView packages = transfer.findViewById(R.id.coinPackageRecycler);
        // The two packages are listed only after the friend search has succeeded.
        Screens.until(() -> packages.getAdapter().getItemCount() == 2, 10000);
        assertEquals("walletFriend", ((TextView) transfer.findViewById(R.id.receiverNameTxt)).getText().toString());
        // Lays out the list so that findViewHolderForAdapterPosition returns a holder for position
        // 0.
        Coins.layout(packages);
        // Package 0 sends 100 coins: the sender goes from 1200 to 1100 and the friend's balance
        // becomes 100.
        packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnSend).performClick();
        Screens.until(() -> App.preference().getCoins() == 1100, 10000);

        // Coins.balance reads the signed-in user, so the test switches to the friend to check what
        // arrived.
        SignedIn.as("walletFriend");
        assertEquals(100, Coins.balance());
    }

    @Test
    public void coinsBeyondTheBalanceAreNotSent() {
        LoginDetails friend = SignedIn.as("walletPoorFriend");
        SignedIn.as("walletPoorSender");
        // Product "1" leaves the sender with 100 coins, as the balance check below confirms.
        Coins.bought("1");
        Activity transfer = Screens.open(new Intent(RuntimeEnvironment.getApplication(), TransferCoinActivity.class));
        ((EditText) transfer.findViewById(R.id.friendIdEdt)).setText(friend.getHiveId());
        transfer.findViewById(R.id.searchFriendBtn).performClick();
        RecyclerView packages = transfer.findViewById(R.id.coinPackageRecycler);
        Screens.until(() -> packages.getAdapter().getItemCount() == 2, 10000);
        // Package 1 is expected to cost more than the 100 coins held, so the send must be refused.
        Coins.row(packages, 1).itemView.findViewById(R.id.btnSend).performClick();
        // String.valueOf turns a missing toast (null) into "null", so the poll keeps waiting
        // instead of throwing.
        Screens.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Not enough coins"), 10000);
        // The refused send leaves the sender at 100 and the friend, checked next, at 0.
        assertEquals(100, Coins.balance());

        SignedIn.as("walletPoorFriend");
        assertEquals(0, Coins.balance());
    }

    @Test
    public void anUnpaidPlayPurchaseCreditsNoCoins() {
        SignedIn.as("walletUnpaid");
        AppCompatActivity home = Coins.show(WalletTabsFragment.newInstance());
        RecyclerView methods = home.findViewById(R.id.recycler);
        Screens.until(() -> methods.getAdapter().getItemCount() > 0, 10000);
        Coins.layout(methods);
        // The first payment method opens the Play package list.
        methods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity play = Screens.next(5000);
        assertTrue(play instanceof HivesPaymentListActivity);

        RecyclerView packages = play.findViewById(R.id.hive_paymentRecyclerView);
        Coins.layout(packages);
        // Clicking a package starts a purchase that is never paid in this test.
        packages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.until(() -> true, 2000);
        // A balance of 0 means no coins were credited without payment.
        assertEquals(0, Coins.balance());
    }

    @Test
    public void oneReceivedGiftIsListedWithoutTheNoDataText() {
        // The host is set up with exactly one received gift, which the count check below relies
        // on.
        Coins.hostWithEarnings("walletOneGift");
        AppCompatActivity home = Coins.show(ToolsReceivedGiftsFragment.newInstance());
        RecyclerView gifts = home.findViewById(R.id.recycler);
        Screens.until(() -> gifts.getAdapter().getItemCount() == 1, 10000);
        // With one gift listed, the no-data text must be hidden (GONE), not just empty.
        assertEquals(View.GONE, home.findViewById(R.id.txtNoData).getVisibility());
    }
}
