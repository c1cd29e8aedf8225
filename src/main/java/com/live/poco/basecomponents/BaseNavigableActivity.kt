/*
 * Base activity that applies the saved app language and watches a per-user Firebase Realtime
 * Database node. It reacts to changes there by showing a system message dialog or logging the
 * device out. onCreate creates the database reference, the Rx client and the disposable container
 * before firebasePingCheck starts the background work, so listener callbacks find those fields
 * ready. The listener's onDataChange drives getSystemMessageApi and deviceLogout, with
 * haveSystemNotification carried between callbacks. onDestroy cancels pending requests and
 * detaches the listener.
 */
package com.live.poco.basecomponents

import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.live.poco.App
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.systemNotice.Data
import com.live.poco.data.models.systemNotice.SystemMessageResponse
import com.live.poco.remote.data.ping.BroadcastFirebase
import com.live.poco.utils.HasanToast
import com.live.poco.utils.NetworkTracker
import es.dmoral.toasty.Toasty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseNavigableActivity : AppCompatActivity() {


    var broadcastStatusLiveData = MutableLiveData<Data>()
    lateinit var database: DatabaseReference
    @Volatile
    private var broadcastStatusRef: DatabaseReference? = null
    @Volatile
    private var broadcastStatusListener: ValueEventListener? = null
    private var currentUser: FirebaseUser? = null
    private lateinit var firebaseAuth: FirebaseAuth

    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var apiServiceRx: ServiceInterfaceAPI

    /**
     * Shared between listener callbacks to gate the system message fetch; it starts true.
     */
    var haveSystemNotification: Boolean = true

    /**
     * The app-wide isLogout flag is set before the toast and logout. A second call while it stays
     * set does nothing, so one snapshot that trips both logout checks logs out once.
     */
    fun deviceLogout(message: String) {
        if (!App.instance().isLogout) {
            App.instance().isLogout = true
            Toasty.info(this@BaseNavigableActivity, message, Toast.LENGTH_LONG).show()
            App.logout(this@BaseNavigableActivity)
        }
    }

    /**
     * Requests the message for the stored userId on the IO scheduler and handles the result on the
     * main thread. The dialog shows only when status is true and data is present; errors are only
     * logged. The subscription goes into compositeDisposable so onDestroy cancels it.
     */
    fun getSystemMessageApi() {
        compositeDisposable.add(
            apiServiceRx.getSystemMessage(App.preference().userId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: SystemMessageResponse ->
                    try {
                        if (response.status && response.data != null) {
                            HasanToast.getInstance()
                                .showCustomDialog(this@BaseNavigableActivity, response.data)
                        }
                    } catch (e: Exception) {
                        Timber.tag("BaseNavigation").e("Error = ${e.printStackTrace()}")
                    }
                }) { t: Throwable ->
                    Timber.tag("BaseNavigation").e("Error = ${t.printStackTrace()}")
                }
        )
    }

    /**
     * Runs on an IO coroutine from firebasePingCheck, which is why the dialog is posted with
     * runOnUiThread. Any exception, including malformed JSON, is caught and printed.
     */
    open fun checkGlobalVersion() {
        try {
            val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            if (mFirebaseRemoteConfig.getBoolean("global_msg")) {
                val globalMsgVersion: Long = mFirebaseRemoteConfig.getLong("global_msg_version")
                val json: String = mFirebaseRemoteConfig.getString("global_json")

                Timber.tag("FirebasePing")
                    .d("globalMsgVersion = $globalMsgVersion json = $json")
                // Shows a message only for a version newer than the stored one. For example, with
                // 3 stored and remote 4, it stores 4 and shows the dialog; a later call with 4
                // finds 4 > 4 false.
                if (globalMsgVersion > App.preference().globalMsgVersion) {
                    // The version is saved before parsing, so a JSON that fails to parse is not
                    // retried for that version.
                    App.preference().globalMsgVersion = globalMsgVersion
                    Timber.tag("FirebasePing")
                        .d("globalMsgVersion = $globalMsgVersion json = $json")
                    val response = Gson().fromJson(json, SystemMessageResponse::class.java)

                    runOnUiThread {
                        HasanToast.getInstance()
                            .showCustomDialog(this@BaseNavigableActivity, response.data);
                    }

                    Timber.tag("FirebasePing")
                        .e("globalMsgVersion = $globalMsgVersion json = ${response.data.body}")
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The order matters. database must be set before firebasePingCheck, and compositeDisposable
     * and apiServiceRx before any snapshot can reach getSystemMessageApi.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        database = Firebase.database.reference
        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.currentUser

        // The stored language becomes the default locale and is pushed into the base context's
        // resources.
        val locale = Locale(App.preference().appLang.value)

        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        compositeDisposable = CompositeDisposable()
        apiServiceRx = RetrofitRxAPIClient.getClient(this)
            .create(ServiceInterfaceAPI::class.java)

        firebasePingCheck()
        Timber.tag("getAppLang").d(App.preference().appLang.value)

    }

    /**
     * dispose cancels in-flight system message calls. The listener is removed only if
     * getBroadcastStatusFromFirebase passed its id and network checks and stored both the
     * reference and the listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        broadcastStatusListener?.let { broadcastStatusRef?.removeEventListener(it) }
    }

    /**
     * Reapplies the stored language on each resume, so a language saved while this activity was in
     * the background takes effect on return.
     */
    override fun onResume() {
        super.onResume()
        val locale = Locale(App.preference().appLang.value)

        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )


        Timber.tag("getAppLang").e(App.preference().appLang.value)
    }

    /**
     * Does nothing when no Firebase uid is stored. Otherwise it starts the status listener and the
     * remote-config check in two independent IO coroutines that are not tied to the activity
     * lifecycle.
     */
    private fun firebasePingCheck() {
        CoroutineScope(Dispatchers.Default).launch {
            if (App.preference().firebaseUid.isNotEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    getBroadcastStatusFromFirebase(App.preference().firebaseUid)
                }
                CoroutineScope(Dispatchers.IO).launch {
                    checkGlobalVersion()
                }
            }
        }
    }

    /**
     * Launches its own IO coroutine. A null or empty id, or no network at call time, skips the
     * listener, and nothing here retries later.
     */
    fun getBroadcastStatusFromFirebase(userId: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            if (!userId.isNullOrEmpty()) {
                if (NetworkTracker.hasNetwork(this@BaseNavigableActivity)) {
                    Timber.tag("FirebasePing").d("getBroadcastStatusFromFirebase")
                    val statusRef = database.child("broadcast_statuses")
                        .child(userId)
                    broadcastStatusRef = statusRef
                    broadcastStatusListener = statusRef
                        .addValueEventListener(object : ValueEventListener {
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                try {
                                    Timber.tag("FirebasePing")
                                        .d("${dataSnapshot.value}")
                                    val ping = dataSnapshot.getValue(BroadcastFirebase::class.java)
                                    if (ping != null) {
                                        // Consecutive updates with has_system_message true
                                        // alternate. The first finds the flag true, clears it and
                                        // fetches; the next finds it false and only resets it to
                                        // true; the third fetches again. An update without the
                                        // message also resets the flag.
                                        if (ping.has_system_message && haveSystemNotification) {
                                            haveSystemNotification = false;
                                            getSystemMessageApi()
                                        } else {
                                            haveSystemNotification = true;
                                        }
                                        // Either the explicit logout request or an action_status
                                        // of "2" logs out with the message from the node.
                                        if (ping.request_to_logout || ping.action_status == "2") {
                                            deviceLogout(ping.message)
                                        }
                                        // A blank device_id_new skips this check. A non-blank one
                                        // that differs from the stored deviceId logs out with a
                                        // fixed message.
                                        if (!ping.device_id_new.isBlank() && ping.device_id_new != App.preference().deviceId) {
                                            deviceLogout("You've Logged in From Another Device")
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // Errors from the database are only logged; no state changes here.
                            override fun onCancelled(databaseError: DatabaseError) {
                                Timber.tag("FirebasePing")
                                    .e("Error msg = ${databaseError.message}")
                            }
                        })
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Routes toolbar up navigation to back handling and returns true to mark the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


}
