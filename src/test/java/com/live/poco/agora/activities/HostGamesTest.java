package com.live.poco.agora.activities;


import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.agora.game.LiveGameFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The host taps the game button on the host screen: the game list opens with the games the backend offers. */
@RunWith(RobolectricTestRunner.class)
public class HostGamesTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void theHostOpensTheGameListFromTheHostScreen() {
        PreBroadcastActivityTest.host("tgames-host");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Game night");
        live.findViewById(R.id.onlineGameImageButtom).performClick();
        LiveGameFragment games = Sheets.until(live, LiveGameFragment.class);
        RecyclerView list = games.requireView().findViewById(R.id.hotGameRV);
        Screens.until(() -> {
            Coins.layout(list);
            return OnScreen.row(list, "Lucky wheel") != null;
        }, 10000);
    }
}
