package com.live.poco;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.Backend;

/**
 * The start command (README): {@code mvn -B test -Dtest=Start}. Starts the backend stand-in, then the app from
 * its launcher activity under Robolectric, prints each screen it reaches and saves the last one as target/start.png.
 * The default test run leaves it out (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Screens.open(launcher);
        System.out.println("screen: " + screen.getClass().getName());
        for (Activity next; (next = Screens.next(8000)) != null; screen = next) {
            System.out.println("screen: " + next.getClass().getName());
        }
        System.out.println("saved " + Screens.png(screen, new File("target/start.png")));
    }
}
