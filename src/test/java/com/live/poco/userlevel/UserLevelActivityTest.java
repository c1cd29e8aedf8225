package com.live.poco.userlevel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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

/** The level screen from the profile: a fan who spent 1000 coins on a gift is at the level the backend's table gives (level 2 from 500, next at 2000). */
@RunWith(RobolectricTestRunner.class)
public class UserLevelActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void theLevelScreenShowsTheLevelTheBackendComputes() {
        Coins.hostWithEarnings("levelHost");
        SignedIn.as("levelHostFan");
        Activity levels = Screens.open(new Intent(RuntimeEnvironment.getApplication(), UserLevelActivity.class));
        TextView level = levels.findViewById(R.id.userLevel);
        Screens.until(() -> level.getText().toString().equals("Level 2"), 15000);
        assertEquals("Lv: 3", ((TextView) levels.findViewById(R.id.nextLevelText)).getText().toString());
    }
}
