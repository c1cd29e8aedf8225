/*
 * Writes the activity's ping record to ping/<firebaseUid> and uses the time since the last
 * confirmed ping to decide whether the live session stays open. FirebaseHelper.pingTimeCalculation
 * turns lastPing and the new ping into liveStop, liveCheck and diff. pingRequest counts writes not
 * yet confirmed, and a successful write resets it and saves ping as lastPing.
 */
package com.live.poco.agora.activities

import com.live.poco.App
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.utils.NetworkTracker
import com.live.poco.view.chatView.helper.FirebaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun PrivateBroadcasterActivity.postPingToFirebaseBody(
    ping: Long,
    pingDataModel: PingDataModel
){
    if (App.preference().firebaseUid.isNotEmpty()) {
        Timber.tag("FirebasePing").e("postPingToFirebase")
        val firebasePingTimeCalculator = FirebaseHelper.pingTimeCalculation(App.preference().lastPing, ping)
        Timber.tag("FirebasePing")
            .e("postPingToFirebase liveStop = ${firebasePingTimeCalculator.liveStop} liveCheck= ${firebasePingTimeCalculator.liveCheck}")
        // liveStop is tested before connectivity, so a stale session is closed and its status
        // updated even when offline.
        when {
            firebasePingTimeCalculator.liveStop -> {
                FirebaseHelper.updateBroadcastStatus(true)
                onForceLiveClose()
            }
            // Returning here leaves pingRequest unchanged, so offline ticks do not count toward
            // the limit below.
            !NetworkTracker.hasNetwork(this) -> return
            else -> {
                if (firebasePingTimeCalculator.liveCheck ) getBroadcastStatusFromFirebase(
                    App.preference().firebaseUid)
                // For example, after eleven unconfirmed writes pingRequest is 11, and a tick with
                // diff 0 closes the session instead of writing again.
                if (pingRequest > 10 && firebasePingTimeCalculator.diff == 0L) {
                    onForceLiveClose()
                    return
                }
                pingRequest += 1
                val userId = App.preference().firebaseUid
                database.child("ping").child(userId)
                    .setValue(pingDataModel)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            pingRequest = 0
                            App.preference().lastPing = ping
                            // Only the first successful write starts the status listener, on an IO
                            // coroutine.
                            if (!isFirstPing) {
                                isFirstPing = true
                                CoroutineScope(Dispatchers.IO).launch { getBroadcastStatusFromFirebase(App.preference().firebaseUid) }
                            }

                            Timber.tag("FirebasePing")
                                .e("Data = $pingDataModel broadcast_status data save success")
                        } else {
                            Timber.tag("FirebasePing").e("broadcast_status data save fail")
                        }
                    }

            }
        }

    } else {
        onForceLiveClose()
    }
}
