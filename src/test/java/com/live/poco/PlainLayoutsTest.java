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
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout the code inflates without a binding inflates with the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlainLayoutsTest {

    /** View classes other parts still have to write (project views, stand-ins in stubs/); a layout holding one is skipped while it is missing. */
    private static final List<String> NOT_YET_WRITTEN = Arrays.asList(
            "com.wonderkiln.camerakit.CameraView", "com.wang.avi.AVLoadingIndicatorView", "com.opensource.svgaplayer.SVGAImageView",
            "com.fenchtose.nocropper.CropperView", "com.hisham.jazzyviewpagerlib.JazzyViewPager");

    @Test
    public void plainLayoutsInflate() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (File file : new File("src/main/res/layout").listFiles()) {
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (xml.contains("android:tag=\"layout/")) continue;
            String name = file.getName().replace(".xml", "");
            String missing = missingClass(xml);
            if (missing != null) {
                System.out.println("PlainLayoutsTest: " + name + " skipped, " + missing + " is not written yet");
                continue;
            }
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                assertTrue(name, inflater.inflate(id, new FrameLayout(context), false) != null);
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static String missingClass(String xml) {
        for (String name : NOT_YET_WRITTEN) {
            if (!xml.contains("<" + name + " ")) continue;
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                return name;
            }
        }
        return null;
    }
}
