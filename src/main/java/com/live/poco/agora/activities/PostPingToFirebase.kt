/*
 * Sends one heartbeat ping from the broadcaster to Firebase and decides whether the live session
 * must end. The decision uses a comparison of the stored last ping time with the new ping time.
 * The ping goes to the ping node under the user's Firebase uid. Each successful write stores the
 * new time for the next comparison and resets the counter of unconfirmed sends. The first success
 * in the session also fetches the broadcast status once.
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

internal fun MultiBroadcasterActivity.postPingToFirebaseTask(pingTime: Long, pingData: PingDataModel) {
    // Without a Firebase uid nothing can be written, so the live session is closed.
    if (App.preference().firebaseUid.isNotEmpty()) {
        Timber.tag("FirebasePing").e("postPingToFirebase")
        FirebaseHelper.pingTimeCalculation(App.preference().lastPing, pingTime).let {
            Timber.tag("FirebasePing")
                .e("postPingToFirebase liveStop = ${it.liveStop} liveCheck= ${it.liveCheck}")
            // A liveStop result marks the broadcast status in Firebase and closes the session
            // without writing a ping.
            if (it.liveStop) {
                FirebaseHelper.updateBroadcastStatus(true)
                onForceLiveClose()
            } else if (NetworkTracker.hasNetwork(this)) {
                if (it.liveCheck) {
                    getBroadcastStatusFromFirebase(App.preference().firebaseUid)
                }

                // pingRequest counts sends since the last confirmed write. After more than 10, for
                // example an 11th attempt, a zero diff closes the session instead of sending.
                if (pingRequest > 10 && it.diff == 0L) {
                    onForceLiveClose()
                    return
                }

                pingRequest++
                database.child("ping")
                    .child(App.preference().firebaseUid)
                    .setValue(pingData).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // Clearing the counter and saving pingTime makes the next call compare
                            // against this confirmed ping.
                            pingRequest = 0
                            App.preference().lastPing = pingTime
                            // isFirstPing goes true after the first success, so this status fetch
                            // on the IO dispatcher runs only once.
                            if (isFirstPing.not()) {
                                isFirstPing = true
                                CoroutineScope(Dispatchers.IO).launch {
                                    getBroadcastStatusFromFirebase(App.preference().firebaseUid)
                                }
                            }
                            Timber.tag("FirebasePing")
                                .e("Data = ${pingData} broadcast_status data save success")
                        } else {
                            Timber.tag("FirebasePing")
                                .e("broadcast_status data save fail")
                        }
                    }
            }
        }
    } else {
        onForceLiveClose()
    }
}
