package com.live.poco.agora.activities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.agora.stats.RemoteStatsData
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.tormeria.beauty.utils.MhDataManager
import com.opencsv.CSVReader
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.RtmMessage
import io.reactivex.disposables.CompositeDisposable
import java.io.InputStreamReader
import kotlinx.coroutines.Job
import org.json.JSONObject

class PrivateBroadcasterActivity : BaseHostRtcActivity(), GiftScreenListener, EntryScreenListener,
    ItemSelectListener<BroadCastParticipantsBean>, OnDataPass,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, CloseLiveListener,
    ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback {


    private lateinit var runnableJob: Job
    private val CHARGE_INTERVAL: Int


    private lateinit var firebaseAuth: FirebaseAuth
    private var currentUser: FirebaseUser? = null

    private var liveEndApiCall = true
    private val joinChannelList: MutableList<BroadCastParticipantsBean>
    private val ownSocketGiftList = mutableListOf<SocketGift>()
    private val socketGiftList = mutableListOf<SocketGift>()
    private val socketAnimationGiftList = mutableListOf<SocketGift>()

    lateinit var database: DatabaseReference


    private val entryList = mutableListOf<Array<String>>()


    var isAnimationsGiftShowing = false
    var tempSocketGift: SocketGift? = null
    var sameGiftCounter = 0

    var isAnimationsGiftShowing2 = false
    var tempSocketGift2: SocketGift? = null
    var sameGiftCounter2 = 0


    private var mFinished = false
    private var muteVideo = false






    private var systemBarHeight = 0
    private var isGiftShowing = false
    private var isEntryShowing = false
    private var isJoinShowing = false
    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var entryEffectViewFragment: EntryEffectViewFragment? = null
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var mSensorManager: SensorManager? = null
    private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding
    private var mVideoManager: CameraVideoManager? = null
    private var agoraId = 0


    private val compositeDisposable = CompositeDisposable()

    private var userId = "1"

    private val pingHandler: Handler

    private val timerHandler: Handler

    private val pauseHandler: Handler
    private val runnablePause: Runnable

    private lateinit var badCommentList: ArrayList<String>
    private var singleChatFragment: SingleChatFragment? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        systemBarHeight = getStatusBarHeight()
        getDisplaySize()
        hideStatusBar(false)
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        activityBroadcasterBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_private_broadcaster
        )
        Utils.secureScreen(window)
        ViewUtils.statusBarHeightMeasurement(0, window, activityBroadcasterBinding.layoutInfo, this)
        database = Firebase.database.reference
        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.currentUser
        getData()
        initUI()
        App.preference().setLiveStatus(true)
        initRoom()
        setupAnimation()
        runCallCharge()
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { data, z ->
            onMainCallback(this, data, z)
        }
        badCommentList = ArrayList()
        // Load the filtered comment words from the bundled CSV asset
        try {
            val reader = CSVReader(InputStreamReader(assets.open("badcomments.csv")))
            var line: Array<String>
            // readNext returns null once the file is exhausted, so the also-assignment ends the
            // loop there. Every cell of every row is added as its own word, not just the first
            // column.
            while (reader.readNext().also { line = it } != null) {
                badCommentList.addAll(line)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLiveCloseClick(status: Boolean) {
        if (status) {
            try {
                sendHostLeftMessage()
                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onLiveDestroyed() {
        // Clearing the flag before the calls makes this path send the left message and STOP at
        // most once per activity.
        if (liveEndApiCall) {
            liveEndApiCall = false
            sendHostLeftMessage()
            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
        }
    }

    private fun stopBroadcast() {
        // Dropping to the audience role stops publishing local video without leaving the channel.
        RtcAgora.getRtcEngine().setClientRole(CLIENT_ROLE_AUDIENCE)
        removeRtcVideo(0, true)
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
    }


    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {
            val obj = JSONObject(message.text)
            // Only messages whose "type" is 13 are handled; all others are ignored. Text that is
            // not JSON, or has no integer "type", throws and is dropped by the catch below.
            if (obj.getInt("type") == 13) {
                // Hands the handling to the main thread, whichever thread delivered the peer
                // message.
                runOnUiThread { onPeerMessage(this, obj) }
            }
        } catch (e: Exception) {
            e.message
        }
    }



    fun onMuteVideoClicked() {
        if (muteVideo) {
            startBroadcast()
        } else {
            stopBroadcast()
        }
        // Flipped only after acting, so true means the broadcast is currently stopped.
        muteVideo = !muteVideo
    }


    override fun finish() {
        // Set first so that the onStop that follows finish skips a second stopCapture.
        mFinished = true
        mVideoManager!!.stopCapture()
        mVideoManager!!.setCameraStateListener(null)
        RtcAgora.getRtcEngine().leaveChannel()
        super.finish()
    }


    override fun onBackPressed() {
        // Back press closes the message history first, then the single chat, and only then the
        // live.
        if (liveMessageHistoryFragment != null) {
            if (liveMessageHistoryFragment!!.isAdded) {
                liveMessageHistoryFragment!!.onBack()
                return
            }
        }

        if (singleChatFragment != null) {
            if (singleChatFragment!!.isAdded) {
                singleChatFragment!!.finishFragment()
                return
            }
        }

        onCloseClick()
    }


    override fun onChannelJoinScreenDestroyed(broadCastParticipantsBeab: BroadCastParticipantsBean?) {
        // The finished item is removed and the new head is shown, so joins play one at a time in
        // arrival order. isJoinShowing is cleared only when the queue is empty.
        joinChannelList.remove(broadCastParticipantsBeab)
        if (joinChannelList.size > 0) {
            val temp = joinChannelList.get(0)
             showJoin(temp)
        } else {
            isJoinShowing = false
        }

    }


    override fun onEntryScreenDestroyed(entryData: Array<String>) {
        // Kotlin arrays compare by identity, so this removes only the same array instance that was
        // queued.
        entryList.remove(entryData)
        if (entryList.size > 0) {
            showEntry(entryList.get(0))
        } else {
            isEntryShowing = false
        }
    }


    override fun onDestroy() {

        runnableJob.cancel()


        compositeDisposable.dispose()

        val statsManager = RtcAgora.getStatsManager()
        statsManager.clearAllData()
        val rtmClient = RtmAgora.getRtmClient()
        if (rtmClient != null) {
            rtmClient.logout(null)
        }
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtcAgora.destroy()

        sendHostLeftMessage()


        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        runnableJob.cancel()
        // 15 * 1000 = 15000 ms. onResume removes this callback, so it runs only if the screen
        // stays paused longer than 15 s.
        pauseHandler.postDelayed(runnablePause, (15 * 1000).toLong())
        if (singleChatFragment != null) {
            var user_id = App.preference().userId
            // Marks the user offline only when one of the chat fragments has been created.
            com.live.poco.utils.setUserOffline(user_id);
        } else if (liveMessageHistoryFragment != null) {
            var user_id = App.preference().userId
            com.live.poco.utils.setUserOffline(user_id);
        }
    }

    override fun onResume() {
        super.onResume()
        pauseHandler.removeCallbacks(runnablePause)
        runnableJob = startRepeatingJob()
        MhDataManager.getInstance().create(this)
        // The showing flags and same-gift counters are reset so the queues below can start again
        // from a clean state.
        isGiftShowing = false
        isAnimationsGiftShowing = false
        isAnimationsGiftShowing2 = false
        sameGiftCounter = 0
        tempSocketGift = null
        sameGiftCounter2 = 0
        tempSocketGift2 = null
        // Close whichever gift or entry animation was still on screen
        if (gfitSVGAFragment != null) {
            gfitSVGAFragment?.finishFragment()
        } else if (giftAnimationFragment != null) {
            giftAnimationFragment?.finishFragment()
        } else if (gifAnimationBasicFragment != null) {
            gifAnimationBasicFragment?.finishFragment()
        } else if (gfitLottieFragment != null) {
            gfitLottieFragment?.finishFragment()
        } else if (entryEffectViewFragment != null) {
            entryEffectViewFragment?.finishFragment()
        }
        // Restarts display with the head of the first non-empty list. Type 0 is used for the plain
        // and own gift lists, and type 1 for the animation list.
        if (socketGiftList.size > 0) {
            distroyGiftFragment(0, socketGiftList.get(0))
        } else if (ownSocketGiftList.size > 0) {
            distroyGiftFragment(0, ownSocketGiftList.get(0))
        } else if (socketAnimationGiftList.size > 0) {
            distroyGiftFragment(1, socketAnimationGiftList.get(0))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so accelerometer events arrive only while
        // the activity is visible.
        val defaultSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        mSensorManager!!.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL)
        mVideoManager?.startCapture()
    }

    override fun onStop() {
        super.onStop()
        // finish has already stopped capture when mFinished is set.
        if (!mFinished) {
            mVideoManager!!.stopCapture()
        }
        mSensorManager!!.unregisterListener(this)
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {
        val statsManager = RtcAgora.getStatsManager()
        // No per-uid audio stats are recorded while stats collection is off.
        if (!statsManager.isEnabled()) {
            return
        }
        val data: RemoteStatsData = statsManager.getStatsData(
            stats.uid
        ) as RemoteStatsData
        data.audioNetDelay = stats.networkTransportDelay
        data.audioNetJitter = stats.jitterBufferDelay
        data.audioLoss = stats.audioLossRate
        data.audioQuality = statsManager.qualityToString(stats.quality)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        runOnUiThread {
            onChannelJoined(this, uid, elapsed, channel)
        }
        // RTM is set up only after the RTC join succeeds, using the uid the join assigned.
        agoraId = uid
        initRtm()

    }

    @SuppressLint("Range")
    fun setupAnimation() {
        // Speed 2 plays at double rate. cancelAnimation at the end leaves the view idle until
        // something starts it.
        activityBroadcasterBinding.activityKurentoPresenterNotify.speed = 2f
        activityBroadcasterBinding.activityKurentoPresenterNotify.progress = 50f
        activityBroadcasterBinding.activityKurentoPresenterNotify.addAnimatorUpdateListener { animator ->
            onNotifyAnimationUpdate(animator)
        }
        activityBroadcasterBinding.activityKurentoPresenterNotify.repeatMode =
            ValueAnimator.RESTART
        activityBroadcasterBinding.activityKurentoPresenterNotify.cancelAnimation()
    }


    fun pingBroadcast(runnable: Runnable) {
        // Posts the runnable once after 10000 ms (10 s). Repeating depends on the runnable calling
        // this again.
        pingHandler.postDelayed(runnable, 10000L)
    }


    fun pingCallCharge(runnable: Runnable?) {
        getCoinList()
        // The coin list is fetched immediately, and the runnable runs after CHARGE_INTERVAL ms. A
        // null runnable throws here.
        timerHandler.postDelayed(runnable!!, CHARGE_INTERVAL.toLong())
    }
}
