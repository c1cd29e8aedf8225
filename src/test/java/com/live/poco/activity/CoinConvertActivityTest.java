/*
 * Tests converting a host's earnings into coins on the conversion screen, with each test preparing
 * a host through Coins.hostWithEarnings. opened waits until the total shows 1000 with commas
 * removed. The tests then type an amount, tap convert, and check the total, the balance and the
 * history screen. In the amounts used, 500 becomes 400 coins and 400 becomes 320. An amount of 50
 * is refused with an error on the input.
 */
package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** A host converts earnings into coins, as opened from the broadcast details; the conversion shows in its history. */
@RunWith(RobolectricTestRunner.class)
public class CoinConvertActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static CoinConvertActivity opened() {
        CoinConvertActivity screen = (CoinConvertActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), CoinConvertActivity.class));
        TextView total = screen.findViewById(R.id.totalCoins);
        // Commas are stripped so that a grouped "1,000" matches as well.
        Screens.until(() -> total.getText().toString().replace(",", "").equals("1000"), 10000);
        return screen;
    }

    @Test
    public void convertedEarningsBecomeCoins() {
        Coins.hostWithEarnings("convertHost");
        CoinConvertActivity screen = opened();
        ((EditText) screen.findViewById(R.id.coinInput)).setText("500");
        // The preview is read before converting and must later equal the credited balance, 400 for
        // 500.
        String preview = ((TextView) screen.findViewById(R.id.coinInputforDiamond)).getText().toString();
        screen.findViewById(R.id.convertButtonLayout).performClick();
        TextView total = screen.findViewById(R.id.totalCoins);
        // After converting 500 of 1000, the total shows the rest, "500", without a comma.
        Screens.until(() -> total.getText().toString().equals("500"), 10000);
        assertEquals(400, Coins.balance());
        assertEquals(preview, String.valueOf(Coins.balance()));

        screen.findViewById(R.id.recordBtn).performClick();
        Activity history = Screens.next(5000);
        assertTrue(history instanceof CoinConvertHistoryActivity);
        RecyclerView rows = history.findViewById(R.id.historyRecycler);
        // Waits for the adapter to exist and hold exactly one row, the conversion just made.
        Screens.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 10000);
        View row = Coins.row(rows, 0).itemView;
        // The row shows the coins received, 400, and the amount converted, 500.
        assertEquals("400", ((TextView) row.findViewById(R.id.coin)).getText().toString());
        assertEquals("500", ((TextView) row.findViewById(R.id.diamond)).getText().toString());
    }

    @Test
    public void aRetypedAmountIsConvertedAsTyped() {
        Coins.hostWithEarnings("convertRetyped");
        CoinConvertActivity screen = opened();
        EditText input = screen.findViewById(R.id.coinInput);
        input.setText("500");
        // The second setText replaces the first, so the preview and the conversion must follow the
        // last text: 400 gives 320, not the 400 that 500 would give.
        input.setText("400");
        assertEquals("320", ((TextView) screen.findViewById(R.id.coinInputforDiamond)).getText().toString());
        screen.findViewById(R.id.convertButtonLayout).performClick();
        TextView total = screen.findViewById(R.id.totalCoins);
        // Waits only for the total to change from 1000, then checks the credited 320.
        Screens.until(() -> !total.getText().toString().replace(",", "").equals("1000"), 10000);
        assertEquals(320, Coins.balance());
    }

    @Test
    public void anAmountBelowTheMinimumIsNotConverted() {
        Coins.hostWithEarnings("convertSmall");
        CoinConvertActivity screen = opened();
        EditText input = screen.findViewById(R.id.coinInput);
        input.setText("50");
        screen.findViewById(R.id.convertButtonLayout).performClick();
        // The error on the EditText is the sign of refusal; a 0 balance shows that nothing was
        // credited.
        Screens.until(() -> input.getError() != null, 5000);
        assertEquals(0, Coins.balance());
    }
}
