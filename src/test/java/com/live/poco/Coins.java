package com.live.poco;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.activity.HomeActivity;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.gift.SendGiftBody;
import com.live.poco.apiV2.models.login.LoginDetails;
import com.live.poco.ui.bottomnav.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/** Coins and earnings for the wallet tests, through the app's own client: a paid purchase (as only test code may make billing answer), gifts to a host. */
public final class Coins {

    private Coins() {
    }

    private static ServiceInterfaceAPI api() {
        return RetrofitPayementClient.getClient(RuntimeEnvironment.getApplication()).create(ServiceInterfaceAPI.class);
    }

    /** The signed-in user paid for a coin package (1: 100 coins, 2: 1,200 coins). */
    public static void bought(String packageId) {
        api().saveTransaction(packageId, null, "paid-" + UUID.randomUUID(), "", App.preference().getUserId()).blockingGet();
    }

    /** The signed-in user's balance as the backend holds it. */
    public static long balance() {
        return api().getLatestCoin(App.preference().getUserId()).blockingGet().getTotalcoin();
    }

    /** A host who received one Rocket (1000 earnings) from a fan; the host is left signed in. */
    public static LoginDetails hostWithEarnings(String name) {
        LoginDetails host = SignedIn.as(name);
        SignedIn.as(name + "Fan");
        bought("2");
        SendGiftBody gift = new SendGiftBody();
        gift.setGiftId(3);
        gift.setSentCount(1);
        gift.setReceiverIds(String.valueOf(host.getUserId()));
        gift.setPresenterId(String.valueOf(host.getUserId()));
        gift.setUserId(App.preference().getUserId());
        api().sendGiftToHost(gift).blockingGet();
        return SignedIn.as(name);
    }

    /** Shows a fragment as its caller does, through HomeActivity's transaction, in a plain activity holding home's container and bottom bar. */
    public static AppCompatActivity show(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.mainMenuContainer);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        BottomNavigationView bar = new BottomNavigationView(host);
        bar.setId(R.id.bottomBar);
        root.addView(bar);
        host.setContentView(root);
        HomeActivity.replaceToBottomContainer(host.getSupportFragmentManager(), fragment);
        host.getSupportFragmentManager().executePendingTransactions();
        Screens.until(() -> true, 100);
        return host;
    }

    /** The row at a position of a list, scrolled to as a user would, once the list has laid it out. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        Screens.until(() -> {
            list.scrollToPosition(position);
            layout(list);
            return (row[0] = list.findViewHolderForAdapterPosition(position)) != null;
        }, 5000);
        return row[0];
    }

    /** Lays out a list so its rows exist, as the screen would draw them. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
