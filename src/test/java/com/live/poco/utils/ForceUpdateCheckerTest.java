/*
 * Checks ForceUpdateChecker.isNewer(remote, current) on dotted version strings, compared part by
 * part as numbers. Equal, older, empty and non-numeric remote versions all give false.
 */
package com.live.poco.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The remote version counts as newer only when one of its numbers is higher. */
public class ForceUpdateCheckerTest {

    @Test
    public void remoteVersionIsComparedNumberByNumber() {
        assertTrue(ForceUpdateChecker.isNewer("1.2.0", "1.1.9"));
        // As text "1.10" would sort below "1.9", but compared as numbers the second part is 10
        // against 9, so it counts as newer.
        assertTrue(ForceUpdateChecker.isNewer("1.10", "1.9"));
        // The extra third part of 1 makes "2.0.1" newer than "2.0".
        assertTrue(ForceUpdateChecker.isNewer("2.0.1", "2.0"));
        assertFalse(ForceUpdateChecker.isNewer("1.2", "1.2"));
        // A trailing zero part adds nothing, so "2.0" is not newer than "2".
        assertFalse(ForceUpdateChecker.isNewer("2.0", "2"));
        assertFalse(ForceUpdateChecker.isNewer("1.1.9", "1.2.0"));
        // An empty or non-numeric remote version gives false rather than an exception.
        assertFalse(ForceUpdateChecker.isNewer("", "1.0"));
        assertFalse(ForceUpdateChecker.isNewer("1.x", "1.0"));
    }
}
