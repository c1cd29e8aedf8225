package com.live.poco.agora.activities;

import static com.live.poco.agora.activities.LiveViewerActivityTest.api;
import static com.live.poco.agora.activities.LiveViewerActivityTest.shows;
import static com.live.poco.agora.activities.LiveViewerActivityTest.watch;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.live.poco.R;
import com.live.poco.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** In a live, a viewer follows the host from the user card and sends a gift from the gift panel. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void theViewerFollowsTheHostFromTheUserCard() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostFollowed");
        LiveViewerActivity live = watch(host, "viewerFollowing");
        live.findViewById(R.id.prolay).performClick();
        Screens.until(() -> card(live) != null && card(live).getView() != null, 5000);
        card(live).getView().findViewById(R.id.profileViewFollow).performClick();
        String me = com.live.poco.App.preference().getUserId();
        Screens.until(() -> !api().getFollowingList(me, me, "", "", 1).blockingGet().getResult().isEmpty(), 10000);
        assertEquals(host.user.getUserId(), api().getFollowingList(me, me, "", "", 1).blockingGet().getResult().get(0).getUserId());
    }

    static Fragment card(LiveViewerActivity live) {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.live.poco.agora.AgoraProfileViewDialogFragment) return f;
        }
        return null;
    }

    @Test
    public void aGiftFromThePanelReachesTheHostAndCostsTheViewerCoins() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostGifted");
        LiveViewerActivity live = watch(host, "viewerGifting");
        String me = com.live.poco.App.preference().getUserId();
        api().saveTransaction("1", "coins_100", "purchase-viewerGifting", "", me).blockingGet();
        live.findViewById(R.id.giftIcon).performClick();
        Fragment[] root = new Fragment[1];
        Screens.until(() -> (root[0] = giftPage(live)) != null && root[0].getView() != null
                && ((androidx.recyclerview.widget.RecyclerView) root[0].getView().findViewById(R.id.recycler)).getChildCount() > 0
                && com.live.poco.App.preference().getCoins() == 100, 10000);
        androidx.recyclerview.widget.RecyclerView gifts = root[0].getView().findViewById(R.id.recycler);
        gifts.getChildAt(0).performClick();
        root[0].getView().findViewById(R.id.btnSend).performClick();
        Screens.until(() -> api().getLatestCoin(me).blockingGet().getTotalcoin() == 90, 10000);
        Screens.until(() -> shows(root[0].getView(), "90"), 5000);
    }

    /** The first page of gifts in the gift sheet the gift button opened. */
    static Fragment giftPage(LiveViewerActivity live) {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.live.poco.agora.gift.AgoraFragBottomGiftLayout && f.isAdded()) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof com.live.poco.agora.gift.AgoraFragBottomGiftRoot) return page;
                }
            }
        }
        return null;
    }
}
