/*
 * Formats chat timestamps, builds shared room and block keys, classifies gaps between pings,
 * checks connectivity and writes status fields to the Realtime Database. The relative-time helpers
 * take the absolute gap in whole seconds and walk thresholds in order, falling back to a
 * formatter. Paths come from FirebaseUserController, and the node id comes from App.preference().
 */
package com.live.poco.view.chatView.helper

import android.os.Build
import android.text.format.DateUtils
import com.google.firebase.Timestamp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.firestore.FieldValue
import com.live.poco.App
import java.io.IOException
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import javax.net.SocketFactory
import kotlin.math.abs
import timber.log.Timber

object FirebaseHelper {

    /**
     * Result of pingTimeCalculation, where diff is the gap in minutes truncated to a whole number.
     */
    data class PingCalculator(
        var liveStop: Boolean,
        var liveCheck: Boolean,
        var diff: Long
    )

    private fun getDateTime(timeStamp: Long): String {
        return try {
            // SimpleDateFormat.format accepts the Long as epoch millis, using the default zone,
            // and any exception yields an empty string.
            val sdf = SimpleDateFormat("dd/MM/yy hh:mm a")
            sdf.format(timeStamp)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Date-only fallback, used by timeAgoInHistory for gaps of 48 hours or more.
     */
    private fun getDateTimeInHistory(timeStamp: Long): String {
        return try {
            val sdf = SimpleDateFormat("dd/MM/yy")
            sdf.format(timeStamp)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun getLocalDateTime(timeStamp: Long): String {
        return try {
            val sdf = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
            sdf.format(timeStamp)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * updateChildren merges the given keys into the current user's node, leaving its other keys as
     * they are.
     */
    private fun postUserStatus(hashMap: HashMap<String, Any>) {
        FirebaseDatabase.getInstance()
            .getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId)
            .updateChildren(hashMap)
    }

    fun createChatRoom(senderId: String, receiverId: String): String {
        // Both ids are parsed as Int, so a non-numeric id throws NumberFormatException. Because
        // the larger id always goes first, ("5","12") and ("12","5") both give "12With5".
        return if (senderId.toInt() > receiverId.toInt()) {
            "$senderId" + "With" + "$receiverId"
        } else {
            "$receiverId" + "With" + "$senderId"
        }
    }

    fun createBlock(myId: String, hisId: String): String {
        // Uses the same ordering rule as createChatRoom, so both users derive the same key, joined
        // with "And".
        return if (myId.toInt() > hisId.toInt()) {
            "$myId" + "And" + "$hisId"
        } else {
            "$hisId" + "And" + "$myId"
        }
    }

    fun findUserId(senderId: String, receiverId: String): String {
        // Returns the id that isn't the logged-in user, or senderId when neither matches.
        return if (senderId == App.preference().userId) {
            receiverId
        } else {
            senderId
        }
    }

    // True when the two timestamps are less than two minutes apart
    fun timeCompare(currentTime: Long, millis: Long): Boolean = if (abs(currentTime - millis) / 1000 >= 2 * 60.0) {
        // Long division truncates to whole seconds first, so a 119.9 s gap counts as 119 and
        // returns true, while 120 s returns false.
        false
    } else true

    fun getTime(timeStamp: Long): String {
        return try {
            val sdf = SimpleDateFormat("hh:mm a")
            sdf.format(timeStamp)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun timeAgo(millis: Long): String {
        // The gap is absolute, so future timestamps get the same labels as past ones.
        val diff: Double = (abs(Date().time - millis) / 1000).toDouble()
        val minutes = diff / 60
        val hours = minutes / 60

        // Branches are tested in order. For example, 90 minutes ago gives diff 5400, minutes 90
        // and hours 1.5, which selects getTime. "Yesterday" covers a 24–48 hour gap, not a
        // calendar day.
        return when {
            diff < 10 -> {
                "Just now"
            }

            diff < 60 -> {
                "${diff.toInt()} Sec"
            }

            minutes < 60 -> {
                "${minutes.toInt()} Min"
            }

            hours < 24 -> {
                getTime(millis)
            }

            hours < 24 + 24 -> {
                "Yesterday"
            }

            else -> {
                getDateTime(millis)
            }
        }
    }

    fun timeAgo2(millis: Long): String {
        // Now is taken from getUTCTime, which is the device clock in epoch millis.
        val nowTimestamp = getUTCTime()
        val diff: Double = (abs(nowTimestamp - millis) / 1000).toDouble()
        val minutes = diff / 60
        val hours = minutes / 60

        return when {
            // isToday compares local calendar days, so a message sent 5 s before midnight skips
            // the first four branches after midnight and shows "Yesterday".
            diff < 10 && DateUtils.isToday(millis) -> {
                "Just now"
            }

            diff < 60 && DateUtils.isToday(millis) -> {
                "${diff.toInt()} Sec"
            }

            minutes < 60 && DateUtils.isToday(millis) -> {
                "${minutes.toInt()} Min"
            }

            hours < 24 && DateUtils.isToday(millis) -> {
                getTime(millis)
            }

            // Covers any timestamp not from today that is less than 48 hours away, and everything
            // else goes to getDateTime.
            !DateUtils.isToday(millis) && hours < 24 + 24 -> {
                "Yesterday"
            }

            else -> {
                getDateTime(millis)
            }
        }
    }

    fun timeAgoInHistory(millis: Long): String {
        // Uses the same thresholds as timeAgo, and only the fallback format differs.
        val diff: Double = (abs(Date().time - millis) / 1000).toDouble()
        val minutes = diff / 60
        val hours = minutes / 60

        return when {
            diff < 10 -> {
                "Just now"
            }

            diff < 60 -> {
                "${diff.toInt()} Sec"
            }

            minutes < 60 -> {
                "${minutes.toInt()} Min"
            }

            hours < 24 -> {
                getTime(millis)
            }

            hours < 24 + 24 -> {
                "Yesterday"
            }

            else -> {
                getDateTimeInHistory(millis)
            }
        }
    }

    fun getUTCTime(): Long {
        // Both branches return the device clock in epoch millis, which doesn't depend on the time
        // zone.
        val utc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentUtcTimestamp = Instant.now().toEpochMilli()
            Timber.tag("SERVER_TIME").e("CurrentUtcTimestamp = $currentUtcTimestamp")
            currentUtcTimestamp
        } else {
            val calendar: Calendar = Calendar.getInstance()
            val utcCalendar: Calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
            utcCalendar.timeInMillis = calendar.timeInMillis
            var utcTime = calendar.timeInMillis
            Timber.tag("SERVER_TIME").e("currentUtcTimestamp8 = $utcTime")
            utcTime
        }

        Timber.tag("SERVER_TIME").e("SERVER TIME = $utc")
        // These lines only log and don't affect the returned value.
        Timber.tag("SERVER_TIME").e("SERVER seconds = " + FieldValue.serverTimestamp().toString())
        Timber.tag("SERVER_TIME")
            .e("SERVER nanoseconds = " + Timestamp.now().nanoseconds.toString())
        return utc
    }

    fun createHelpChatRoom(senderId: String): String {
        // One participant, so the key needs no ordering.
        return "ChatRoom$senderId"
    }

    fun getTransactionDateTime(timeStamp: Long): String {
        return try {
            // hh is a 12-hour field, and this pattern has no AM/PM marker.
            val sdf = SimpleDateFormat("dd-MM-yy, hh:mm:ss")
            sdf.format(timeStamp)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // Classifies the gap between two pings, measured in minutes
    fun pingTimeCalculation(lastPing: Long, currentPing: Long): PingCalculator {
        // A lastPing of zero or less means there is no earlier ping, so all flags are false and
        // diff is 0.
        if (lastPing > 0) {
            // Whole seconds are converted to fractional minutes, so 90 s becomes 1.5 and diff
            // becomes 1.
            val seconds: Double = (abs(currentPing - lastPing) / 1000).toDouble()
            val stopTime = seconds / 60
            Timber.tag("FirebasePing").e("stop time $stopTime ")

            // With whole seconds this matches 20–170 s: 19 s gives 0.317 and 171 s gives 2.85, and
            // both fall through.
            if (stopTime > 0.33 && stopTime <= 2.84) {
                return PingCalculator(
                    liveStop = false,
                    liveCheck = true,
                    diff = stopTime.toLong()
                )
            }

            // 180 s or more sets both flags. Gaps of 171–179 s and under 20 s reach the final
            // all-false result.
            if (stopTime >= 3) {
                return PingCalculator(
                    liveStop = true,
                    liveCheck = true,
                    diff = stopTime.toLong()
                )
            }

            return PingCalculator(
                liveStop = false,
                liveCheck = false,
                diff = stopTime.toLong()
            )

        } else {
            Timber.tag("FirebasePing").e("stop time 0000 ")
            return PingCalculator(
                liveStop = false,
                liveCheck = false,
                diff = 0L
            )
        }
    }

    // Reachability check by opening a socket to a public DNS server
    fun execute(socketFactory: SocketFactory): Boolean {
        return try {
            // A null socket is turned into an IOException, so the method returns false.
            val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
            // Makes a TCP connect to a fixed host on port 53 with a 1500 ms timeout, and a timeout
            // or refusal returns false.
            socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
            socket.close()
            true
        } catch (e: IOException) {
            "No Internet Connection. $e"
            false
        }
    }

    fun internetIsConnected(): Boolean {
        return try {
            val command = "ping -c 1 google.com"
            // Runs a single system ping and blocks until it exits. Exit code 0 means connected,
            // and any exception returns false.
            Runtime.getRuntime().exec(command).waitFor() == 0
        } catch (e: Exception) {
            e.message
            false
        }
    }

    fun updateBroadcastStatus(broadcastStatus: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["end_broadcast"] = broadcastStatus

        // Keyed by firebaseUid, whereas postUserStatus uses userId. Only success is logged.
        FirebaseDatabase.getInstance()
            .getReference(FirebaseUserController.firebaseBroadcastStatus())
            .child(App.preference().firebaseUid)
            .updateChildren(hashMap)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag("FirebasePing").e("Update firebase info")
                }
            }
    }

    fun clearUserStatus() {
        val hashMap = HashMap<String, Any>()
        // "last" stores device-clock millis as a string, while "time" is filled in by the database
        // server on write.
        hashMap["last"] = getUTCTime().toString()
        hashMap["time"] = ServerValue.TIMESTAMP
        hashMap["typing"] = "no"
        // Resets typing and the friend link to their idle values.
        hashMap["friendId"] = "0"
        postUserStatus(hashMap)
    }

}
