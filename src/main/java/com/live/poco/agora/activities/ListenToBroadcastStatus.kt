/*
 * Keeps one Firebase Realtime Database value listener per BroadcasterActivity on
 * broadcast_statuses/<userId> and reacts to each status snapshot. The reference and listener are
 * stored per activity, so a repeat call replaces the earlier listener instead of adding another.
 * Each snapshot is mapped to BroadcastFirebase. Depending on its flags it can fetch system
 * messages, stop the broadcast, log the device out, or force-close the live session. It also logs
 * out when a different device id is registered.
 */
package com.live.poco.agora.activities

import android.widget.Toast

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.remote.data.ping.BroadcastFirebase
import com.live.poco.utils.Utils

import es.dmoral.toasty.Toasty

import timber.log.Timber

import java.util.WeakHashMap

/**
 * Pairs each activity's database reference with its listener so the listener can later be detached
 * from the same path.
 */
private val statusListeners =
    WeakHashMap<BroadcasterActivity, Pair<DatabaseReference, ValueEventListener>>()

internal fun BroadcasterActivity.listenToBroadcastStatus(userId: String?) {
    // A null or empty id registers nothing and leaves any existing listener in place.
    if (!userId.isNullOrEmpty()) {
        // Detaches the activity's previous listener first, so repeated calls for one activity do
        // not stack listeners.
        statusListeners.remove(this)?.let { (ref, old) -> ref.removeEventListener(old) }

        Timber.tag("FirebasePing")
            .d("getBroadcastStatusFromFirebaseApi")
        val statusRef = database.child("broadcast_statuses")
            .child(userId)
        val listener = statusRef.addValueEventListener(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag("FirebasePing").e("Error msg = ${error.message}")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Once the activity is finishing or destroyed, the next snapshot detaches this
                    // listener and drops its map entry instead of acting on the UI.
                    if (isFinishing || isDestroyed) {
                        dataSnapshot.ref.removeEventListener(this)
                        statusListeners.remove(this@listenToBroadcastStatus)
                        return
                    }
                    try {
                        Timber.tag("FirebasePing").e("live%s", dataSnapshot.value.toString())

                        val broadcastFirebase = dataSnapshot.getValue(BroadcastFirebase::class.java)
                        if (broadcastFirebase != null) {
                            // haveSystemNotification works as a latch: a flagged snapshot fetches
                            // system messages only while it is true and then clears it, and any
                            // other snapshot sets it again. Example: flagged, flagged fetches
                            // once; flagged, unflagged, flagged fetches twice.
                            if (broadcastFirebase.has_system_message && haveSystemNotification) {
                                haveSystemNotification = false
                                getSystemMessageApi()
                            } else
                                haveSystemNotification = true

                            // Status "1" shows the backend message, tells viewers the host left
                            // and requests the STOP broadcast action.
                            if (broadcastFirebase.action_status == "1") {

                                Toasty.info(
                                    applicationContext,
                                    "" + broadcastFirebase.message,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                sendHostLeftMessage()
                                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
                            }


                            // These checks are independent ifs, so one snapshot can trigger
                            // several actions, each sending its own host-left message.
                            if (broadcastFirebase.request_to_logout || broadcastFirebase.action_status == "2") {
                                sendHostLeftMessage()

                                deviceLogout(broadcastFirebase.message)
                            }

                            if (broadcastFirebase.end_broadcast) {
                                sendHostLeftMessage()

                                onForceLiveClose()

                            }


                            // A blank device_id_new skips the check; a non-blank one that differs
                            // from the stored deviceId logs this device out.
                            if (broadcastFirebase.device_id_new.isNotBlank()) {
                                if (broadcastFirebase.device_id_new != App.preference().deviceId) {

                                    sendHostLeftMessage()
                                    deviceLogout("You've Logged in From Another Device")
                                }
                            }

                        }

                    } catch (ex: Exception) {
                        // Mapping or handler failures are only printed; the listener stays
                        // attached for later snapshots.
                        ex.printStackTrace()
                    }
                }
            })
        statusListeners[this] = statusRef to listener
    }
}
