/*
 * Inflates, with the app theme, each layout file in the module's layout folder that does not carry
 * a binding tag, and collects every failure so one run reports them all. Each file name without
 * ".xml" is looked up as a layout resource id and inflated under a throwaway FrameLayout.
 */
package com.live.poco;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout the code inflates without a binding inflates with the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlainLayoutsTest {

    @Test
    public void plainLayoutsInflate() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // root; listFiles gives null when the folder is not found there.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // Files holding a tag that starts with "layout/" are skipped as binding layouts.
            if (xml.contains("android:tag=\"layout/")) continue;
            String name = file.getName().replace(".xml", "");
            // getIdentifier returns 0 for an unknown name, and inflating id 0 throws a
            // RuntimeException that the catch below records.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                // The FrameLayout parent is passed only so that the root's layout attributes are
                // resolved; with attachToRoot false, nothing is added to it.
                assertTrue(name, inflater.inflate(id, new FrameLayout(context), false) != null);
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
