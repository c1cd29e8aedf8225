/*
 * Drives My bag on a phone-sized screen against the local backend started for the class. The test
 * signs a user in, gives them two entry effects through the app's own payment API, then opens the
 * bag and finds the effect row by its name. Tapping the row must show an Apply button no narrower
 * than its minimum width. After Apply the row's active mark must appear, and again in a freshly
 * opened bag, so the state comes from the backend.
 */
package com.live.poco.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.view.myBag.MyBagFragment;
import com.live.poco.view.myBag.entryEffect.EntryEffectFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** My bag from the profile, on a phone: an owned entry effect that is not in use shows Apply whole on its card, is activated, and the backend keeps it active. */
@RunWith(RobolectricTestRunner.class)
public class MyBagFragmentTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared local backend once before any test in the class runs.
        Backend.start();
    }

    /** The row of the named effect in a freshly opened bag, laid out. */
    private static RecyclerView.ViewHolder effectRow(String name) {
        AppCompatActivity home = Coins.show(new MyBagFragment());
        // One-element array so the polling lambda can hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        // The effect list lives in a child fragment of the bag and loads asynchronously, so this
        // polls for up to 10 seconds. It waits until that child has a view and its adapter holds
        // exactly the 2 effects posted in the test.
        Screens.until(() -> {
            Fragment bag = home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
            for (Fragment f : bag.getChildFragmentManager().getFragments()) {
                if (f instanceof EntryEffectFragment && f.getView() != null) list[0] = f.requireView().findViewById(R.id.entryEffectRV);
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2;
        }, 10000);
        // Lays the list out so its rows exist and have sizes before they are read.
        Coins.layout(list[0]);
        // Rows are matched by the shown name because the order of the two effects is not fixed.
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = Coins.row(list[0], i);
            if (((TextView) row.itemView.findViewById(R.id.entryEffectName)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row for " + name);
    }

    /**
     * The qualifiers give a phone screen 360dp wide, where a clipped Apply button would show up in
     * the width check.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anOwnedEffectIsActivated() {
        SignedIn.as("bagOwner");
        Coins.bought("2");
        Coins.bought("2");
        ServiceInterfaceAPI api = RetrofitPayementClient.getClient(RuntimeEnvironment.getApplication()).create(ServiceInterfaceAPI.class);
        // Effects 1 and 2 are posted for the signed-in user through the app's payment client, so
        // the bag then holds the two rows the helper waits for.
        api.postEntryEffect(App.preference().getUserId(), 1, 7).blockingGet();
        api.postEntryEffect(App.preference().getUserId(), 2, 7).blockingGet();

        RecyclerView.ViewHolder car = effectRow("Golden Car");
        // Before any tap the effect is owned but not in use, so its active mark is hidden.
        assertEquals(View.INVISIBLE, car.itemView.findViewById(R.id.activeBtn).getVisibility());
        RecyclerView list = (RecyclerView) car.itemView.getParent();
        // The position is kept because after the tap the adapter may rebind, so the row is fetched
        // again at the same position rather than reusing the old holder.
        int position = car.getAbsoluteAdapterPosition();
        car.itemView.performClick();
        RecyclerView.ViewHolder selected = Coins.row(list, position);
        View apply = selected.itemView.findViewById(R.id.applyBtn);
        assertEquals(View.VISIBLE, apply.getVisibility());
        // Apply must not be squeezed below its minimum width on this narrow screen.
        assertTrue(apply.getWidth() >= apply.getMinimumWidth());
        selected.itemView.findViewById(R.id.applyBtn).performClick();
        // Activation goes through the backend, so this polls for up to 10 seconds until the row at
        // the same position shows its active mark.
        Screens.until(() -> Coins.row(list, position).itemView.findViewById(R.id.activeBtn).getVisibility() == View.VISIBLE, 10000);

        // A newly opened bag reloads from the backend, so the mark showing here means the backend
        // kept the effect active.
        assertEquals(View.VISIBLE, effectRow("Golden Car").itemView.findViewById(R.id.activeBtn).getVisibility());
    }
}
