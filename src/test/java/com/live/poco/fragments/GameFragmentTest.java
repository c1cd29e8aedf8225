/*
 * Shows GameFragment in a bare FragmentActivity for a signed-in user and waits for the backend's
 * games to fill its list. It then taps the "Lucky wheel" row and checks that PlayGameActivity
 * opens carrying that game.
 */
package com.live.poco.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.PlayGameActivity;
import com.live.poco.data.models.game.GameList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The games list shows the games the backend offers; tapping one opens it. */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void theBackendsGamesAreListedAndATapOpensTheGame() {
        SignedIn.as("gamer");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GameFragment.newInstance("", "")).commitNow();
        RecyclerView list = host.findViewById(R.id.gameRecyclerView);
        View[] row = new View[1];
        // Each poll measures and lays out the list at a fixed 1080 by 1920, so its rows are bound
        // to views the text search can find.
        Screens.until(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return (row[0] = OnScreen.row(list, "Lucky wheel")) != null;
        }, 10000);
        row[0].performClick();
        Activity game = Screens.next(5000);
        assertNotNull(game);
        assertEquals(PlayGameActivity.class, game.getClass());
        // The game reaches PlayGameActivity as a serialized GameList in the GameInfo extra. Its
        // URL must be the wheel game's.
        assertEquals("https://portal.example/games/wheel", ((GameList) game.getIntent().getSerializableExtra("GameInfo")).getGameUrl());
    }
}
