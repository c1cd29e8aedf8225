/*
 * Reacts to the broadcast status node kept for the host in Firebase. Each change can trigger a
 * system-message fetch, or stop the broadcast through the API. It can also log the device out or
 * force the live session closed. Before any stop, logout or close, the host-left message is sent
 * to the room. The listener and its reference are kept on the activity so a later call can detach
 * them.
 */
package com.live.poco.agora.activities

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.remote.data.ping.BroadcastFirebase
import com.live.poco.utils.Utils
import es.dmoral.toasty.Toasty
import timber.log.Timber

/**
 * Listens to broadcast_statuses/<userId> until the activity is destroyed. A repeat call replaces
 * the previous listener. A null or empty id registers nothing.
 */
internal fun MultiBroadcasterActivity.watchBroadcastStatus(userId: String?) {
    if (userId.isNullOrEmpty().not()) {
        Timber.tag("FirebasePing").e("getBroadcastStatusFromFirebase")
        // Detaches the earlier listener before adding a new one, so only one listener reacts to
        // status changes.
        broadcastStatusListener?.let { broadcastStatusRef?.removeEventListener(it) }
        val statusRef = database.child("broadcast_statuses")
            .child(userId!!)
        broadcastStatusRef = statusRef
        broadcastStatusListener = statusRef
            .addValueEventListener(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag("FirebasePing")
                        .e("Error msg = ${error.message}")

                }

                // Runs on every change of the node. A snapshot that cannot be mapped to
                // BroadcastFirebase gives null and is ignored.
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        Timber.tag("FirebasePing")
                            .e("live%s", dataSnapshot.value.toString())
                        val broadcastFirebase =
                            dataSnapshot.getValue(BroadcastFirebase::class.java)

                        broadcastFirebase?.run {
                            // The flag alternates while has_system_message stays true. Starting
                            // true, the first snapshot fetches and sets it false, the next sets it
                            // true, and the third fetches again.
                            if (has_system_message && haveSystemNotification) {
                                haveSystemNotification = false
                                getSystemMessageApi()
                            } else {
                                haveSystemNotification = true
                            }

                            // The checks below are independent, so one snapshot can both stop the
                            // broadcast and log out.
                            if (broadcastFirebase.action_status == "1") {
                                Toasty.info(applicationContext, "${broadcastFirebase.message}", 1).show()
                                sendHostLeftMessage()
                                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
                            }

                            // A logout request or action_status "2" logs out with the
                            // server-supplied message.
                            if (request_to_logout || broadcastFirebase.action_status == "2") {
                                sendHostLeftMessage()
                                deviceLogout(broadcastFirebase.message)
                            }

                            if (broadcastFirebase.end_broadcast) {
                                sendHostLeftMessage()
                                onForceLiveClose()
                            }

                            // A non-blank new device id that differs from the stored one means
                            // another device took the account, so this one logs out.
                            if (broadcastFirebase.device_id_new.isNotBlank() && broadcastFirebase.device_id_new != App.preference().deviceId) {
                                sendHostLeftMessage()
                                deviceLogout("You've Logged in From Another Device")
                            }

                        }

                    } catch (e: Exception) {
                        // Exceptions from parsing or the handlers are only printed, so they do not
                        // leave the callback.
                        e.printStackTrace()
                    }
                }
            })
    }

}
