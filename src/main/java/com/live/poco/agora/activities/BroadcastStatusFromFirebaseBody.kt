/*
 * Reacts to status records pushed for the broadcasting user. Each snapshot is parsed into
 * BroadcastFirebase, and its flags decide whether to fetch a system message, stop the broadcast
 * through the action API, log the device out, or force-close the live session. The listener and
 * broadcastStatusRef are kept on the activity so that a later call can detach the old listener
 * first.
 */
package com.live.poco.agora.activities

import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.remote.data.ping.BroadcastFirebase
import com.live.poco.utils.Utils
import es.dmoral.toasty.Toasty
import timber.log.Timber

/**
 * Listens on broadcast_statuses/<userId>, and a null or empty id adds no listener. Each call
 * replaces the previous listener, and the activity removes it when destroyed.
 */
internal suspend fun PrivateBroadcasterActivity.broadcastStatusFromFirebaseBody(userId: String?){
    if (!userId.isNullOrEmpty()) {
        Timber.tag("FirebasePing").e("getBroadcastStatusFromFirebase")
        // Detaching first keeps only one listener on the node, so repeated calls do not fire the
        // handlers twice for each change.
        broadcastStatusListener?.let { broadcastStatusRef?.removeEventListener(it) }
        val query = database.child("broadcast_statuses").child(userId)
        broadcastStatusRef = query
        broadcastStatusListener = query.addValueEventListener(object : ValueEventListener {

            override fun onCancelled(error: DatabaseError) {
                Timber.tag("FirebasePing").e("Error msg = " + error.message)
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    Timber.tag("FirebasePing").e("live%s", dataSnapshot.value.toString())
                    val broadcastFirebase = dataSnapshot.getValue(BroadcastFirebase::class.java)

                    broadcastFirebase?.let {
                        // haveSystemNotification makes fetches alternate. While it is true, a
                        // snapshot with has_system_message fetches the message and clears the
                        // flag. The next snapshot of any kind sets it back to true without
                        // fetching, so two flagged snapshots in a row fetch only once.
                        if (it.has_system_message && haveSystemNotification) {
                            haveSystemNotification = false
                            getSystemMessageApi()
                        } else {
                            haveSystemNotification = true
                        }
                        // The checks below are independent, so one snapshot can trigger several of
                        // them, each sending its own host-left message first.
                        if (it.action_status == "1") {
                            Toasty.info(applicationContext, "" + it.message, Toast.LENGTH_LONG)
                                .show()
                            sendHostLeftMessage()
                            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
                        }
                        if (it.request_to_logout || it.action_status == "2") {
                            sendHostLeftMessage()
                            deviceLogout(it.message)
                        }
                        if (it.end_broadcast) {
                            sendHostLeftMessage()
                            onForceLiveClose()
                        }
                        if (it.device_id_new.isNotBlank() && it.device_id_new != App.preference().deviceId) {
                            sendHostLeftMessage()
                            deviceLogout("You've Logged in From Another Device")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }


}
