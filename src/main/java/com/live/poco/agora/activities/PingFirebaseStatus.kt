/*
 * Sends one heartbeat from a live broadcaster to ping/<firebaseUid> and ends the live session when
 * the ping timing says it should stop. FirebaseHelper compares the stored lastPing with the new
 * pingTime, and its liveStop, liveCheck and diff results pick the branch. pingRequest counts
 * attempts since the last successful write and is reset on success. lastPing advances only on
 * success, so each calculation runs against the last write that got through.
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

internal fun BroadcasterActivity.pingFirebaseStatus(pingTime: Long, pingData: PingDataModel) {
    val userId = App.preference().firebaseUid

    // An empty uid skips all pinging and force-closes the session in the else branch.
    if (userId.isNotEmpty()) {
        Timber.tag("FirebasePing").e("postPingToFirebase")
        val calculator = FirebaseHelper.pingTimeCalculation(
            App.preference().lastPing,
            pingTime
        )

        Timber.tag("FirebasePing")
            .d("postPingToFirebase liveStop = ${calculator.liveStop} liveCheck= ${calculator.liveCheck}")


        when {
            calculator.liveStop -> {
                FirebaseHelper.updateBroadcastStatus(true)
                onForceLiveClose()
            }
            // Without network nothing is written and pingRequest is left unchanged.
            NetworkTracker.hasNetwork(this) -> {
                //check live status data
                if (calculator.liveCheck)
                    getBroadcastStatusFromFirebase(App.preference().firebaseUid)

                // if diff of two ping is zero too many time so, in this case need to finish live
                if (pingRequest > 10 && calculator.diff == 0L) {
                    // Example: pingRequest 11 with diff 0 closes here; at 10 the attempt is still
                    // counted and written.
                    onForceLiveClose()
                    return
                }

                pingRequest++

                database.child("ping").child(App.preference().firebaseUid).setValue(pingData)
                    .addOnCompleteListener { task ->

                        // save ping data and get broadcast status first in live

                        if (task.isSuccessful) {
                            pingRequest = 0
                            App.preference().lastPing = pingTime
                            // isFirstPing limits this status fetch to the first successful write;
                            // it runs in a fresh IO scope that is not tied to the activity.
                            if (!isFirstPing) {
                                isFirstPing = true
                                CoroutineScope(Dispatchers.IO).launch {
                                    getBroadcastStatusFromFirebase(App.preference().firebaseUid)
                                }
                            }
                            Timber.tag("FirebasePing")
                                .d("Data = $pingData broadcast_status data save success")
                        } else
                            Timber.tag("FirebasePing")
                                .e("broadcast_status data save fail")

                    }

            }
        }

    } else {

        // if firebase id is not found so, need to finish live
        onForceLiveClose()

    }
}
