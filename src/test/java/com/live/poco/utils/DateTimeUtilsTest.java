/*
 * Checks that DateTimeUtils.getDate reads one server timestamp as different instants depending on
 * the time zone passed in. It also checks that text in another layout, or null, yields null
 * instead of an exception.
 */
package com.live.poco.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

/** Chat times from the server are read in the zone given, and unreadable ones give no date. */
public class DateTimeUtilsTest {

    /**
     * The T and the trailing Z are quoted literals, so the Z is matched as plain text and carries
     * no zone; the TimeZone argument alone decides which instant the digits mean.
     */
    private static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    @Test
    public void serverTimeIsReadInTheGivenZone() {
        // Read in UTC, the wall time maps to this epoch value, with the .123 kept as milliseconds.
        assertEquals(1704189600123L, DateTimeUtils.getDate(SERVER_PATTERN, "2024-01-02T10:00:00.123Z",
                Locale.US, TimeZone.getTimeZone("UTC")).getTime());
        // The same text read in GMT+05:00 names an instant five hours earlier: 5 * 3600 * 1000 =
        // 18,000,000 ms are taken off the UTC result.
        assertEquals(1704189600123L - 5 * 3600 * 1000, DateTimeUtils.getDate(SERVER_PATTERN, "2024-01-02T10:00:00.123Z",
                Locale.US, TimeZone.getTimeZone("GMT+05:00")).getTime());
        // A day-first string with slashes does not fit the pattern, so parsing fails and getDate
        // returns null.
        assertNull(DateTimeUtils.getDate(SERVER_PATTERN, "02/01/2024 10:00", Locale.US, TimeZone.getTimeZone("UTC")));
        assertNull(DateTimeUtils.getDate(SERVER_PATTERN, null, Locale.US, TimeZone.getTimeZone("UTC")));
    }
}
