package com.live.poco.agora.activities

import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.GameWinnerMsg
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.utils.loadGamePage
import com.opencsv.CSVReader
import io.reactivex.disposables.CompositeDisposable
import java.io.InputStreamReader
import kotlinx.coroutines.Job
import org.json.JSONObject

class AudioBroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener,
    CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, OnDataPass, LuckyWinnerListener,
    LuckyGiftLinstener, BulletMessageListener,
    GiftLayoutListener,FragmentInteractionListener,GiftAgoraListener,GameWinnerListener {

    private var agoraId = 0

    private lateinit var badCommentList: ArrayList<String>
    private var currentUser: FirebaseUser? = null

    private var customProgressDialog: CustomProgressDialog? = null

    lateinit var database: DatabaseReference
    private lateinit var firebaseAuth: FirebaseAuth
    private var gameButton: Int = 0

    private var isEntryShowing: Boolean = false
    private var isGlobalGiftShowing: Boolean = false
    private var isLuckyWinnerMsg: Boolean = false
    var liveGameFragment: LiveGameFragment? = null
    private lateinit var runnableJob: Job
    private var systemBarHeight: Int = 0
    private val compositeDisposable = CompositeDisposable()
    private var userName: String = ""
    private val socketGlobalGiftList: MutableList<SocketGift> = ArrayList()
    private val entryList: MutableList<Array<String>> = ArrayList()

    private var liveEndApiCall = true
    private val luckyWinnerList: MutableList<LuckyWinnerModel> = ArrayList()
    private val agoraHosts: MutableList<AgoraHost> = mutableListOf()

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme and the no-title feature are applied before setContentView, because
        // requestWindowFeature has no effect once content has been set.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        systemBarHeight = Utils.getStatusBarHeight(this)
        Utils.getDisplaySize(this)
        Utils.hideStatusBar(window, false)
        activityBroadcasterBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_audio_broadcaster)

        ViewUtils.statusBarHeightMeasurement(0, window, activityBroadcasterBinding.layoutInfo, this)


        customProgressDialog = CustomProgressDialog()
        registerReceiver(
            ConnectivityReceiver(),
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )

        // This is the audio-only layout, so the camera, AR, PK and video frame controls are hidden
        // and only the background is shown.
        activityBroadcasterBinding.tglLive.visibility = View.GONE

        activityBroadcasterBinding.activityBroadcasterFrameMain.visibility=View.GONE
        activityBroadcasterBinding.activityBroadcasterArButton.visibility=View.GONE
        activityBroadcasterBinding.tglCamera.visibility=View.GONE
        activityBroadcasterBinding.activityKurentoPresenterPkContainer.visibility=View.GONE
        activityBroadcasterBinding.liveBg.visibility=View.VISIBLE

        // The user is marked live before the room is set up.
        App.preference().setLiveStatus(true)//set the live status of user
        /** Firebase  */
        database = Firebase.database.reference

        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.currentUser
        getData()
        initUI()
        setupAnimation()
        audioSetUp()

        initRoom()

        LiveProfileBlockInterfaceClass.getInstance()
            .setMainCallBackListener { message: String?, isUserCountFetched: Boolean ->
                if (isUserCountFetched)
                    // Once the user count has been fetched, the callback does nothing further.
                    return@setMainCallBackListener

                handler.postDelayed({
                    if (message != null) {
                    }
                }, 2000)
            }

        activityBroadcasterBinding.gameCloseImageView.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                if(activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility==View.VISIBLE){
                    activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility=View.GONE
                }
            }
        })

        // gameButton starts at 0, so the game button appears only when getData, which runs
        // earlier, has set it to 1.
        if (gameButton == 1) {
            activityBroadcasterBinding.onlineGameImageButtom.visibility = View.VISIBLE
            activityBroadcasterBinding.onlineGameImageButtom.setOnClickListener(object : SingleClickListener(){
                override fun performClick(v: View?) {
                    if (isNetworkAvailable()) {
                        // A new fragment is created on every click, and it is only created while
                        // the network is available.
                        liveGameFragment = LiveGameFragment()
                        liveGameFragment!!.loadGamePage(supportFragmentManager)
                    } else {
                        Utils.showToast(getString(R.string.no_internet_message))
                    }
                }
            })
        }
        callLiveNotification()
        badCommentList = ArrayList()
        try
        {
            // Every field of every CSV row becomes a separate entry. If the asset is missing or
            // unreadable, the list stays empty or partly filled, and the screen still opens.
            val isr = InputStreamReader(assets.open("badcomments.csv"))
            val reader = CSVReader(isr)
            var inputs: Array<String>?
            while (reader.readNext().also { inputs = it } != null) {
                badCommentList.addAll(inputs!!)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        activityBroadcasterBinding.webCloseBtn.setOnClickListener {
            if(it!=null){
                activityBroadcasterBinding.webWatchLiveFrameLayout.visibility = View.GONE
                // Loading a blank page replaces the current page, so its content stops when the
                // panel closes.
                activityBroadcasterBinding.webVideoView.loadUrl("about:blank")
            }
        }
      
    }





    override fun onDestroy() {
        runnableJob.cancel()
        compositeDisposable.dispose()
        RtcAgora.statsManager.clearAllData()
        val rtmClient = RtmAgora.rtmClient
        // Teardown runs in this order: log out of RTM, leave the channel, detach the handlers, and
        // only then destroy the RTC engine.
        rtmClient?.logout(null)
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtcAgora.destroy()
        activityBroadcasterBinding.liveChronometer.stop()
        super.onDestroy()
    }

    override fun onEntryScreenDestroyed(entryData: Array<String>) {
        // Arrays compare by reference, so only the exact array instance that was shown is removed.
        // The next queued entry then starts, and the flag is cleared only when the queue is empty.
        entryList.remove(entryData)
        if (entryList.size > 0) {
            showEntry(entryList[0])
        } else {
            isEntryShowing = false
        }
    }

    override fun onGameWinnerData(gameWinnerData: GameWinnerMsg) {
        // This throws NumberFormatException if coin is not numeric. A zero or negative win shows
        // nothing and broadcasts nothing.
        if(gameWinnerData.coin.toInt() > 0){
            showGameWinner(GameWinner(gameWinnerData.uid,userName,App.preference().profileImageThumb,gameWinnerData.gameName,gameWinnerData.coin))
            getBroadcastList(
                gameWinnerData.uid,
                userName,gameWinnerData.gameName,gameWinnerData.coin
            )
            // share the win with the channel
            val sendMsg = RTMUtil.createGameWinnerPeerMessage(
                gameWinnerData.uid,userName,App.preference().profileImageThumb,gameWinnerData.gameName,gameWinnerData.coin
            )
            // The channel message goes out only when the peer message could be built.
            sendMsg?.let { createGameWinnerChannelMessage(it) }

        }

    }

    override fun onGiftSend(
        userId: String,
        presenterId: String,
        level: Int,
        hostCoins: Int,
        gift: JSONObject,
        giftCount: Int,
        giftMessage: String
    ) {
        val rtmClient = RtmAgora.rtmClient
        val sendMsg = rtmClient?.createMessage()

        // sendMsg is null when no RTM client exists, and in that case its text is never set.
        if (sendMsg != null) {
            sendMsg.text=(RTMUtil.createGift(
                userId, presenterId, userName, level, hostCoins, gift,
                giftCount, App.preference().profileImage, App.preference().crown,
                giftMessage, App.preference().rewardTag
            )).toString()
        }
        sendChannelMessage(sendMsg)

    }

    override fun onGlobalGiftScreenDestroyed(socketGift: SocketGift) {
        // This works as a queue. The finished gift is removed, the new head is shown, and
        // isGlobalGiftShowing stays true until nothing is left.
        socketGlobalGiftList.remove(socketGift)
        if (socketGlobalGiftList.size > 0) {
            showGlobalGift(socketGlobalGiftList[0])
        } else {
            isGlobalGiftShowing = false
        }
    }

    override fun onGlobalGiftSend(
       userId: String,
       presenterId: String,
       level: Int,
       hostCoins: Int,
       gift: JSONObject,
       giftCount: Int,
       agoraHosts: List<AgoraHost>
    ) {
        // Each host gets its own peer message with identical content, and an empty host list sends
        // nothing.
        for (host in agoraHosts) {
            val rtmClient = RtmAgora.rtmClient
            val sendMsg = rtmClient?.createMessage()
            if (sendMsg != null) {
                sendMsg.text=(RTMUtil.createGlobalGiftPeerMessage(
                    userId, presenterId, userName, level,
                    hostCoins, gift, giftCount, App.preference().profileImage,
                    App.preference().crown, userName
                )).toString()
            }
            sendPeerGlobalGiftMessage(sendMsg, host.hostId.toString())
            "globalHostId" + host.hostId
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    {
        runOnUiThread {
            // The chronometer counts from the moment the join succeeded. It is a view, so it is
            // updated on the UI thread.
            activityBroadcasterBinding.liveChronometer.base = SystemClock.elapsedRealtime()
            activityBroadcasterBinding.liveChronometer.start()
        }
        // The RTC uid is kept before RTM starts, so RTM is initialised only after the channel join
        // has succeeded.
        agoraId = uid
        initRtm()
    }



    override fun onLiveCloseClick(status: Boolean) {
        if (status) {
            try {
                // The host-left message goes out before the STOP call, and any exception is
                // dropped so that closing still continues.
                sendHostLeftMessage()
                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
            }catch (e:Exception){
            }
        }
    }

    override fun onLiveDestroyed() {
        // This guard makes the host-left message and the STOP call run at most once per activity,
        // even if onLiveDestroyed fires repeatedly.
        if (liveEndApiCall) {
            liveEndApiCall = false
            sendHostLeftMessage()
            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
        }
    }

    override fun onLuckyWinnerBox(
        userId: String, userName: String, userImage: String, gameName: String,
        winningHive:Int
    ) {
        // winningHive is passed as a String to match the coin argument used for game wins.
        getBroadcastList(
            userId,
            userName,gameName,winningHive.toString()
        )
    }

    override fun onLuckyWinnerScreenDestroyed(data: LuckyWinnerModel?) {
        // The same queue pattern is used for lucky-winner messages. A null or unknown model
        // removes nothing, and the current head is shown again.
        luckyWinnerList.remove(data)
        if (luckyWinnerList.size > 0) {
            showLuckWinnerMsg(luckyWinnerList[0])
        } else {
            isLuckyWinnerMsg = false
        }
    }

}
