package com.live.poco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as Robolectric hosts it: lets the main looper and the background calls run, follows the screens it opens. */
public final class Screens {

    /** The screens brought up in this test, for closeAll. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private Screens() {
    }

    /** Whether a toast holding the text was shown in this test (a screen left open by another test may toast after it). */
    public static boolean toasted(String text) {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(toast -> String.valueOf((Object) ReflectionHelpers.getField(Shadow.extract(toast), "text")).contains(text));
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, or fails after the timeout. */
    public static void until(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in " + timeoutMillis + " ms");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts and brings it up; null when none is started in the time. */
    public static Activity next(long timeoutMillis) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        try {
            until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMillis);
        } catch (AssertionError none) {
            return null;
        }
        return open(started[0]);
    }

    /** Brings up the activity that the intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            opened.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Destroys the screens this test brought up, taking their windows away, as the system does when the test's app ends:
     * a reply that reaches one of them late then lays out no window in the next test, before its app exists.
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> screen : opened) {
            try {
                if (!screen.get().isDestroyed()) screen.destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that its own code took down halfway
            }
        }
        opened.clear();
    }

    /** Draws the activity's window (needs native graphics) into a PNG file. */
    public static File png(Activity activity, File file) throws IOException {
        return png(activity.getWindow().getDecorView(), file);
    }

    /** Draws a window's root view (an activity's, or a dialog's or sheet's own) into a PNG file. */
    public static File png(View root, File file) throws IOException {
        return save(draw(root), file);
    }

    /**
     * Lays a dialog's or sheet's window out as a phone's window manager sizes it: its root measured exactly the screen where
     * its layout params match it, AT_MOST the screen where they wrap, then placed at its gravity; the window's frame on the screen.
     */
    public static Rect window(Dialog dialog) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        View root = dialog.getWindow().getDecorView();
        root.measure(spec(lp.width, 1080), spec(lp.height, 1920));
        Rect frame = new Rect();
        Gravity.apply(lp.gravity, root.getMeasuredWidth(), root.getMeasuredHeight(), new Rect(0, 0, 1080, 1920), lp.x, lp.y, frame);
        root.layout(0, 0, frame.width(), frame.height());
        return frame;
    }

    /** Draws a dialog or sheet as its window sizes it (window), dimmed where it dims, over the screen it opens on, into a PNG file. */
    public static File png(Activity screen, Dialog dialog, File file) throws IOException {
        Bitmap bitmap = draw(screen.getWindow().getDecorView());
        Rect frame = window(dialog);
        Canvas canvas = new Canvas(bitmap);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
        canvas.translate(frame.left, frame.top);
        dialog.getWindow().getDecorView().draw(canvas);
        return save(bitmap, file);
    }

    private static int spec(int size, int screen) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
        return View.MeasureSpec.makeMeasureSpec(Math.min(size, screen), View.MeasureSpec.EXACTLY);
    }

    private static Bitmap draw(View root) {
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static File save(Bitmap bitmap, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
