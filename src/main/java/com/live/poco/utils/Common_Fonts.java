/*
 * Builds one shared holder of both typefaces on the first getInstance call and hands that same
 * object to every later caller, so each font file is read from assets once per process.
 */
package com.live.poco.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's Poppins typefaces, read once from assets/fonts and shared.
 */
public class Common_Fonts {

    private static Common_Fonts instance;

    private final Typeface poppinsRegular;
    private final Typeface poppinsBold;

    private Common_Fonts(Context context) {
        poppinsRegular = Typeface.createFromAsset(context.getAssets(), "fonts/poppins_regular.ttf");
        poppinsBold = Typeface.createFromAsset(context.getAssets(), "fonts/poppins_bold.ttf");
    }

    public static synchronized Common_Fonts getInstance(Context context) {
        if (instance == null) {
            // The constructor only reads assets from the application context, and later calls
            // ignore their context argument because the instance already exists.
            instance = new Common_Fonts(context.getApplicationContext());
        }
        return instance;
    }

    public Typeface getPoppinsRegular() {
        return poppinsRegular;
    }

    public Typeface getPoppinsBold() {
        return poppinsBold;
    }
}
