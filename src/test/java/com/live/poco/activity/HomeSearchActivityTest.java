package com.live.poco.activity;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Search: typing a name lists the people the backend holds under it. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void typingANameShowsThatUserInThePeopleList() {
        SignedIn.as("searchedmarta");
        SignedIn.as("searchedother");
        SignedIn.as("searcher");
        Activity search = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        View root = search.getWindow().getDecorView();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("searchedmar", false);
        Screens.until(() -> OnScreen.text(root, "searchedmarta") != null, 15000);
        assertNull(OnScreen.text(root, "searchedother"));
    }
}
