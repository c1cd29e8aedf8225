/*
 * Checks under Robolectric that both fonts handed out by App.fonts() are real loaded typefaces,
 * not null and not the platform's default face.
 */
package com.live.poco.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.graphics.Typeface;

import com.live.poco.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's fonts load from its assets through App.fonts(). */
@RunWith(RobolectricTestRunner.class)
public class Common_FontsTest {

    @Test
    public void theAppFontsAreLoadedTypefaces() {
        for (Typeface font : new Typeface[] {App.fonts().getPoppinsRegular(), App.fonts().getPoppinsBold()}) {
            assertNotNull(font);
            // The identity check against the shared Typeface.DEFAULT instance fails if a font
            // comes back as the default face instead of one loaded from the assets.
            assertNotSame(Typeface.DEFAULT, font);
        }
    }
}
