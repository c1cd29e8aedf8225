/*
 * Checks the host's games button on a live screen, using a backend started once for the class. The
 * first test goes live, taps the button and waits until the game sheet's list has laid out a
 * "Lucky wheel" row. The second test also taps that row and recreates the activity, as a screen
 * rotation does. It then checks that the game sheet on the new activity still loads the wheel
 * game's page.
 */
package com.live.poco.agora.activities;


import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;
import com.live.poco.agora.game.LiveGameFragment;
import com.live.poco.agora.game.LiveGameViewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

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
        // With kind 0 the result of goLive is cast to BroadcasterActivity; LiveScreensTest casts
        // the result for kind 2 to MultiBroadcasterActivity.
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Game night");
        live.findViewById(R.id.onlineGameImageButtom).performClick();
        LiveGameFragment games = Sheets.until(live, LiveGameFragment.class);
        RecyclerView list = games.requireView().findViewById(R.id.hotGameRV);
        // Rows exist only after layout, so each poll lays the list out again before it looks for
        // the row, for up to 10000.
        Screens.until(() -> {
            Coins.layout(list);
            return OnScreen.row(list, "Lucky wheel") != null;
        }, 10000);
    }

    @Test
    public void aGameOpenWhenThePhoneTurnsStillLoadsThatGame() {
        PreBroadcastActivityTest.host("tgames-turn");
        BroadcasterActivity live = (BroadcasterActivity) PreBroadcastActivityTest.goLive(0, "Game turn");
        live.findViewById(R.id.onlineGameImageButtom).performClick();
        RecyclerView list = Sheets.until(live, LiveGameFragment.class).requireView().findViewById(R.id.hotGameRV);
        // A lambda can only capture effectively final locals, so a one-element array lets the
        // condition hand the found row out to the click below.
        View[] wheel = new View[1];
        Screens.until(() -> {
            Coins.layout(list);
            return (wheel[0] = OnScreen.row(list, "Lucky wheel")) != null;
        }, 10000);
        wheel[0].performClick();
        // Waits for the game view sheet before recreating, so the game is open when the
        // configuration changes.
        Sheets.until(live, LiveGameViewFragment.class);
        // Robolectric keeps the ActivityController in the shadow's private "controller" field, and
        // only that controller can recreate the activity.
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(live), "controller");
        screen.recreate();
        // The recreated activity is a new instance from screen.get(), so the sheet is looked up
        // there and not on the old `live`.
        LiveGameViewFragment game = Sheets.until((BroadcasterActivity) screen.get(), LiveGameViewFragment.class);
        WebView web = game.requireView().findViewById(R.id.gameWebView);
        Screens.until(() -> "https://portal.example/games/wheel".equals(shadowOf(web).getLastLoadedUrl()), 10000);
    }
}
