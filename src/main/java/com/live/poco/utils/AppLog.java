/*
 * Mirrors the d, e, i, v and w logging calls in static form, which take a tag, and in instance
 * form, which use a tag held by the object. That tag comes either from a given string or from an
 * object's simple class name.
 */
package com.live.poco.utils;

// Logging is disabled: every logging method is a no-op.
public class AppLog {
    public static boolean LOGGABLE;
    private String TAG = "AppLogger";

    public AppLog(Object object) {
        // Uses the runtime class's simple name; passing null throws NullPointerException.
        TAG = object.getClass().getSimpleName();
    }

    public AppLog(String TAG) {
        this.TAG = TAG;
    }

    public String getTAG() {
        return TAG;
    }

    public static void d(String tag, String str) {
    }

    public static void e(String tag, String str) {
    }

    public static void i(String tag, String str) {
    }

    public static void v(String tag, String str) {
    }

    public static void w(String tag, String str) {
    }

    public void d(String str) {
    }

    public void e(String str) {
    }

    public void i(String str) {
    }

    public void v(String str) {
    }

    public void w(String str) {
    }
}
