/*
 * Counts, and in two cases lists, the direct children of five Firebase Realtime Database paths,
 * each path name coming from FirebaseUserController. Every method follows the same shape: attach a
 * single-value listener to a child of the root reference, log the error message on cancel, and on
 * data log the child count. Results reach only Timber under the shared TAG, and nothing is
 * returned to the caller. The methods share no state, so they may be called in any order or alone.
 */
package com.live.poco.activity.appMonitoring

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.view.chatView.helper.FirebaseUserController
import timber.log.Timber

class AppMonitoringViewModel : BaseAsyncTaskViewModel() {

    var totalChats: MutableLiveData<Long> = MutableLiveData()
    var liveCount: Int = 0

    /**
     * Reads the purchase path once and logs how many direct children it has. Nested entries below
     * those children are not counted: a node with 3 child keys logs "Total purchase = 3" however
     * deep each one is.
     */
    fun getAPurchase() {
        FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.purchaseDB())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                // For a single-value listener, exactly one of onCancelled or onDataChange runs. A
                // denied or failed read therefore produces only this error line and no count.
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag(TAG).e("Error msg from purchase = ${error.message}")
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    // exists() is false for a missing or empty node, so in that case nothing is
                    // logged at all, not even a count of zero.
                    if (snapshot.exists()) {
                        Timber.tag(TAG).e("Total purchase = ${snapshot.childrenCount}")
                    }
                }
            })
    }

    /**
     * Reads the token path once, logs its direct child count, then logs one line per child. A node
     * with keys a and b logs a total of 2 followed by two key lines.
     */
    fun getActiveUsers() {
        FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.tokenDbName())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag(TAG).e("Error msg from getActiveUsers = ${error.message}")
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        Timber.tag(TAG).e("Total getActiveUsers = ${snapshot.childrenCount}")
                        for (snapUp in snapshot.children) {
                            // This holds only the child's key. The log line prints that key, not
                            // the child's value.
                            val key = snapUp.key
                            Timber.tag(TAG).e("getActiveUsers = $key")
                        }
                    }
                }
            })
    }


    /**
     * Works the same way as getActiveUsers but on the users path. It counts every child there,
     * since no filter on any field is applied before counting.
     */
    fun getDeActiveUsers() {
        FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.usersDbName())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag(TAG).e("Error msg from getDeActiveUsers = ${error.message}")
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        Timber.tag(TAG).e("Total getDeActiveUsers = ${snapshot.childrenCount}")
                        for (snapUp in snapshot.children) {
                            val key = snapUp.key
                            Timber.tag(TAG).e("getDeActiveUsers = $key")
                        }
                    }
                }
            })
    }


    /**
     * Logs only the direct child count of the group path and does not walk the children.
     */
    fun getTotalGroups() {
        FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.groupDbName())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag(TAG).e("Error msg from getTotalGroups = ${error.message}")
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        Timber.tag(TAG).e("Total Groups = ${snapshot.childrenCount}")
                    }
                }
            })
    }

    /**
     * Logs only the direct child count of the chats path. The error text says getTotalChats, so
     * log searches should use that string.
     */
    fun getTotalChats_2() {
        FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.chatsDbName())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag(TAG).e("Error msg from getTotalChats = ${error.message}")
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        Timber.tag(TAG).e("Total Chats = ${snapshot.childrenCount}")
                    }
                }
            })

    }

}
