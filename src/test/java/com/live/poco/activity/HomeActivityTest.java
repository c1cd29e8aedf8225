package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Releases;

/** The home screen sends the user to update when the backend reports a newer release. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void shippedRelease() {
        Releases.reset();
    }

    @Test
    public void aNewerForcedReleaseLeadsToTheUpdateScreen() {
        SignedIn.as("update");
        Releases.publish("9.9", true);
        Activity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Activity update = Screens.next(8000);
        assertTrue(String.valueOf(update), update instanceof UpdateAppActivity);
        assertTrue(home.isFinishing());
        assertEquals(update.getString(R.string.app_version) + " : 9.9", ((TextView) update.findViewById(R.id.versionTV)).getText().toString());
        update.findViewById(R.id.updatePlayAppBtn).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.live.poco", store.getDataString());
    }
}
