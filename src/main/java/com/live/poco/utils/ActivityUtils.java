/*
 * Static helpers for fragment transactions and the toolbar title; the private constructor keeps
 * the class from being instantiated. Every transaction uses commitAllowingStateLoss, so it still
 * goes through after the activity has saved its state, though the change is lost if the activity
 * is then recreated from that state. Only the tagged replaceFragmentOnActivity adds to the back
 * stack.
 */
package com.live.poco.utils;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions the screens repeat. The ones with animations take 0 for "no animation".
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void addFragmentOnActivity(FragmentManager fragmentManager, Fragment fragment, @IdRes int frameId) {
        fragmentManager.beginTransaction().add(frameId, fragment).commitAllowingStateLoss();
    }

    public static void addFragmentOnActivity(FragmentManager fragmentManager, Fragment fragment, @AnimRes int enterAnim,
                                             @AnimRes int exitAnim, @IdRes int frameId) {
        // setCustomAnimations must come before add for the animations to apply to it.
        fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .add(frameId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Replaces the frame's fragment and puts the change on the back stack under the tag, so back
     * returns to the fragment it replaced.
     */
    public static void replaceFragmentOnActivity(FragmentManager fragmentManager, Fragment fragment, @IdRes int frameId,
                                                 String backStackTag) {
        fragmentManager.beginTransaction()
                .replace(frameId, fragment)
                .addToBackStack(backStackTag)
                .commitAllowingStateLoss();
    }

    public static void replaceFragmentOnActivity(FragmentManager fragmentManager, Fragment fragment, @AnimRes int enterAnim,
                                                 @AnimRes int exitAnim, @IdRes int frameId) {
        // Without addToBackStack, the replaced fragment is removed for good and back does not
        // return to it.
        fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .replace(frameId, fragment)
                .commitAllowingStateLoss();
    }

    public static void setToolbarTitle(AppCompatActivity activity, String title) {
        // Falls back to the activity's own title when no support action bar is set.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        } else {
            activity.setTitle(title);
        }
    }
}
