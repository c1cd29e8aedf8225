package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import java.time.Duration;

/** The daily check-in from the profile: checking in credits the day's coins once and the screen then shows the day done; the wallet button opens the ad-reward wallet. */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static Activity opened() {
        Activity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class));
        // Waits for both clickable and a listener, because a tap before the listener is set would
        // do nothing.
        Screens.until(() -> screen.findViewById(R.id.checkinBtn).isClickable() && screen.findViewById(R.id.checkinBtn).hasOnClickListeners(), 10000);
        return screen;
    }

    @Test
    public void checkingInCreditsTheFirstDaysCoinsAndShowsItDone() {
        SignedIn.as("checkinFirst");
        Activity screen = opened();
        screen.findViewById(R.id.checkinBtn).performClick();
        // The first day's check-in takes the balance to 5.
        Screens.until(() -> Coins.balance() == 5, 10000);
        Screens.until(() -> Screens.toasted("Day 1 checked in."), 5000);
        // Advances the main looper clock by one second so that the second tap is not dropped as a
        // double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap, not a double tap the button drops
        screen.findViewById(R.id.checkinBtn).performClick();
        Screens.until(() -> Screens.toasted("You have already checked in today"), 5000);
    }

    @Test
    public void aSecondCheckInTheSameDayCreditsNothing() {
        SignedIn.as("checkinTwice");
        opened().findViewById(R.id.checkinBtn).performClick();
        Screens.until(() -> Coins.balance() == 5, 10000);
        // A new screen instance is opened, so the refusal below cannot come only from the first
        // screen's memory.
        Activity again = opened();
        again.findViewById(R.id.checkinBtn).performClick();
        // Only idles the main looper once, since the condition is already true; the balance is
        // then checked unchanged.
        Screens.until(() -> true, 2000);
        assertEquals(5, Coins.balance());
    }

    @Test
    public void theWalletButtonOpensTheAdRewardWallet() {
        SignedIn.as("checkinWallet");
        opened().findViewById(R.id.textWallet).performClick();
        // next returns null when no activity starts within 5 seconds, and instanceof is then
        // false.
        assertTrue(Screens.next(5000) instanceof AddToWalletActivity);
    }
}
