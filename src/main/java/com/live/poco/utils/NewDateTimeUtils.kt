/*
 * Turns timestamps into relative "N units ago" text or fixed "dd/MM/yyyy h:mm:ss a" strings, and
 * fetches the device's public IP. Both changeDateToIndianTimeDifference variants parse a message
 * time and a reference time from Utils.convertLocalToIndianDate with the same pattern. They then
 * pass both Dates to printTimeDifference, which picks the unit. All arithmetic is on epoch
 * milliseconds, with a month fixed at 30 days and a year at 360.
 */
package com.live.poco.utils

import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

object NewDateTimeUtils {

    /**
     * messageTime is a formatted date string here, and parse errors are swallowed rather than
     * thrown.
     */
    fun changeDateToIndianTimeDifference(messageTime: String): String {
        val format = SimpleDateFormat("dd/MM/yyyy h:mm:ss a", Locale.ENGLISH)
        var indianTime: Date? = null
        var stringTime: Date? = null
        try {
            indianTime = format.parse(Utils.convertLocalToIndianDate())
            try {
                stringTime = format.parse(messageTime)
            } catch (e: Exception) {
                e.message
                // Clearing the reference too sends printTimeDifference to its formatting branch
                // with a null start, so a bad messageTime yields an empty string.
                indianTime = null
            }
        } catch (e: Exception) {
            e.message
        }
        return printTimeDifference(stringTime, indianTime)
    }

    /**
     * messageTime is epoch milliseconds as text, so a non-numeric value throws
     * NumberFormatException. Formatting and then parsing back in Asia/Kolkata keeps the instant
     * but drops the milliseconds, and the reference string is read in that same zone.
     */
    @Throws(ParseException::class)
    fun changeDateToIndianTimeDifferenceNew(messageTime: String): String {
        val format = SimpleDateFormat("dd/MM/yyyy h:mm:ss a", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val timeToKolkataFormat: String? = format.format(Date(messageTime.toLong()))
        Timber.tag("ServerTimeLog").e("Raw Time = $timeToKolkataFormat indian time = ")
        var stringTime = format.parse(timeToKolkataFormat ?: "")
        var indianTime = format.parse(Utils.convertLocalToIndianDate())
        return printTimeDifference(stringTime, indianTime)
    }

    /**
     * A calendar's millisecond value does not depend on its zone, so this returns the current
     * epoch time and the Dhaka zone affects only the calendar's fields.
     */
    fun getDhakaTime(): Long {
        val localCalendar = Calendar.getInstance()
        val gmtPlus6Calender = GregorianCalendar(TimeZone.getTimeZone("Asia/Dhaka"))
        gmtPlus6Calender.timeInMillis = localCalendar.timeInMillis
        return gmtPlus6Calender.timeInMillis
    }

    /**
     * Gives whole days truncated toward zero: 36 hours gives 1, and -36 hours gives -1.
     */
    fun printDayDifference(startDate: Date, endDate: Date): Int {
        //milliseconds
        val different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val month = daysInMilli * 30
        val monthDifference = different / month
        val yearDifference = different / (12 * month)
        val elapsedDays = different / daysInMilli
        val elapsedHours = different % daysInMilli / hoursInMilli
        val elapsedMinutes = different % hoursInMilli / minutesInMilli
        val elapsedSeconds = different % minutesInMilli / secondsInMilli
        return elapsedDays.toInt()
    }


    /**
     * With endDate set, startDate must be non-null, and the largest non-zero unit wins. A
     * 90-minute gap (5,400,000 ms) has no years, months or days and 1 hour, so it gives "1 hours
     * ago". A 45-day gap gives "1 month ago", and a gap of zero or less gives "seconds ago".
     */
    fun printTimeDifference(startDate: Date?, endDate: Date?): String {
        return if (endDate != null) {
            //milliseconds
            val different = endDate.time - startDate!!.time
            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24
            val month = daysInMilli * 30
            val monthDifference = different / month
            val yearDifference = different / (12 * month)
            val elapsedDays = different / daysInMilli
            val elapsedHours = different % daysInMilli / hoursInMilli
            val elapsedMinutes = different % hoursInMilli / minutesInMilli
            val elapsedSeconds = different % minutesInMilli / secondsInMilli
            // positive elapsed time
            if (different > 0) {
                // A positive gap under one second matches no unit and yields an empty string.
                val timeAgo = when {
                    yearDifference > 0 -> "$yearDifference year ago"
                    monthDifference > 0 -> "$monthDifference month ago"
                    elapsedDays > 0 -> "$elapsedDays days ago"
                    elapsedHours > 0 -> "$elapsedHours hours ago"
                    elapsedMinutes > 0 -> "$elapsedMinutes minutes ago"
                    elapsedSeconds > 0 -> "$elapsedSeconds seconds ago"
                    else -> ""
                }
                "changeDateToBDTime: $timeAgo"
                timeAgo
            } else
                "seconds ago"
        } else {
            // With no endDate, startDate is shown month-first. A null startDate shows nothing.
            val formatter = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.ENGLISH)
            startDate?.let { formatter.format(it) } ?: ""
        }
    }

    /**
     * Formats the millis in the device's default zone, and a non-numeric string ends up as null.
     */
    fun timeStampToDateTime(timeStamp: String): String? {
        var dateTime: String? = null
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy h:mm:ss a", Locale.ENGLISH)
            dateTime = sdf.format(timeStamp.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
            return dateTime
        }
        return dateTime
    }

    /**
     * Uses the same pattern and default zone as timeStampToDateTime but takes the millis directly,
     * and returns null on failure.
     */
    fun getDateTimeAsFormattedString(dateAsLongInMs: Long): String? {
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy h:mm:ss a", Locale.ENGLISH)
            val netDate = Date(dateAsLongInMs)
            return sdf.format(netDate)
        } catch (e: Exception) {
            return null
        }
    }


    /**
     * coroutineScope waits for its async child, so the Deferred is already complete when this
     * returns.
     */
    suspend fun getMyPublicIpAsync(): Deferred<String> = coroutineScope {
        async(Dispatchers.IO) {
            var result: String
            try {
                val url = URL("https://api.ipify.org")
                val connection = url.openConnection()
                try {
                    result = connection.getInputStream().use { inputStream ->
                        val buffer = ByteArray(1024)
                        // A single read of up to 1024 bytes is taken as the whole reply. An empty
                        // stream returns -1, which makes the String constructor throw into the
                        // catch.
                        val length = inputStream.read(buffer)
                        String(buffer, 0, length, Charsets.UTF_8)
                    }
                } finally {
                    (connection as? HttpURLConnection)?.disconnect()
                }
            } catch (e: Exception) {
                // Failures come back as text starting with "error : " instead of as exceptions.
                result = "error : $e"
            }
            return@async result
        }
    }

}
