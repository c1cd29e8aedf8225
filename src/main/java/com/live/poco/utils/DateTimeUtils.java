package com.live.poco.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * Reads the time text with the pattern in the given zone, e.g. "2024-01-02T10:00:00.000Z" with
     * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in UTC. Text that doesn't match the pattern gives null.
     */
    public static Date getDate(String pattern, String time, Locale locale, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        try {
            return format.parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
