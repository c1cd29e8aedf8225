package com.live.poco.agora.activities

import android.annotation.SuppressLint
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
import com.live.poco.adapter.CustomCommentAdapter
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
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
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
import com.live.poco.utils.setUserOffline
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.opencsv.CSVReader
import io.agora.rtm.RtmMessage
import io.reactivex.disposables.CompositeDisposable
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Job
import org.json.JSONObject

class MultiBroadcasterActivity : BaseHostRtcActivity(),
        ConnectivityReceiver.ConnectivityReceiverListener,
        OnDataPass, CustomCommentAdapter.OnItemClick,
        GiftLayoutListener,
        GiftAgoraListener, GiftScreenListener,
        CloseLiveListener, GlobalGiftScreenListener, EntryScreenListener, FragmentInteractionListener,
        ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
        CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, LiveProfileBlockInterfaceClass.MainCallback,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener ,GameWinnerListener{
    private val compositeDisposable = CompositeDisposable()
    private var userId = "1"
    private lateinit var runnableJob: Job
    private var gameButton = 0

    private var liveEndApiCall = true
    private var singleChatFragment: SingleChatFragment? = null
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    private var timeWhenChronometerStopped: Long = 0
    private var systemBarHeight = 0
    var liveGameFragment: LiveGameFragment? = null
    private val luckyWinnerList: MutableList<LuckyWinnerModel> = ArrayList<LuckyWinnerModel>()
    private var isLuckyWinnerMsg = false

    private val socketGlobalGiftList: MutableList<SocketGift> = ArrayList<SocketGift>()
    private var isGlobalGiftShowing = false
    private val entryList: MutableList<Array<String>> = ArrayList<Array<String>>()
    private var isEntryShowing = false
    private var userName = ""

    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private var currentUser: FirebaseUser? = null
    lateinit var database: DatabaseReference
    private var customProgressDialog: CustomProgressDialog? = null
    private lateinit var badCommentList: ArrayList<String>
    private var agoraId:Int = 0



    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        systemBarHeight = Utils.getStatusBarHeight(this)
        Utils.getDisplaySize(this)
        Utils.hideStatusBar(window, false)

        activityMultiBroadcasterBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_multi_broadcaster)
        val window = window
        val view = activityMultiBroadcasterBinding.layoutInfo
        ViewUtils.statusBarHeightMeasurement(0, window, view, this)
        database = Firebase.database.reference
        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.currentUser

        getData()

        initUI()
        initRoom()
        customProgressDialog = CustomProgressDialog()
        App.preference().setLiveStatus(true)
        val activity = this
        LiveProfileBlockInterfaceClass.getInstance()
            .setMainCallBackListener { obj: String?, flag: Boolean ->
                onCreateLambda1(
                    activity,
                    obj,
                    flag
                )
            }

        // Only the value 1 shows the game button. Any other value leaves its visibility as the
        // layout sets it.
        if(gameButton==1){
            activityMultiBroadcasterBinding.onlineGameImageButtom.visibility = View.VISIBLE
            activityMultiBroadcasterBinding.onlineGameImageButtom.setOnClickListener(object : SingleClickListener(){
                override fun performClick(v: View?) {
                    if (isNetworkAvailable()) {
                        // Each click creates a fresh game fragment that replaces the previous
                        // reference.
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

        // Load the words that are filtered out of comments
        try {
            val stream: InputStream = assets.open("badcomments.csv")
            val csvReader = CSVReader(InputStreamReader(stream))
            var nextLine: Array<String>? = null
            // readNext() returns null at end of file. Every cell of every row becomes a filtered
            // word.
            while (csvReader.readNext().also { nextLine = it } != null) {
                badCommentList.addAll(nextLine!!)
            }
        } catch (e: Exception) {
            // On a missing or unreadable file, the words read so far are kept, possibly none, and
            // the screen still opens.
            e.printStackTrace()
        }

        activityMultiBroadcasterBinding.webCloseBtn.setOnClickListener { v: View ->
            onCreateLambda3(
                activity,
                v
            )
        }

    }

    override fun onDestroy() {
        // runnableJob is lateinit, so it must have been assigned before onPause or onDestroy runs,
        // or these calls throw.
        runnableJob.cancel()
        compositeDisposable.dispose()
        RtcAgora.statsManager.clearAllData()
        RtmAgora.rtmClient?.logout(null)
        // Keep RtcAgora.destroy() after leaving the channel and removing the handlers, so those
        // calls act on an engine that still exists.
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtcAgora.destroy()
        activityMultiBroadcasterBinding.liveChronometer.stop()
        super.onDestroy()
    }

    /**
     * Entries form a queue whose head is the one on screen. When it closes, it is removed and the
     * next head is shown, and the flag is cleared only once the queue is empty. List.remove
     * compares arrays by reference, so entryData must be the same array instance that was queued.
     */
    override fun onEntryScreenDestroyed(entryData: Array<String>) {
        entryList.remove(entryData)
        if (entryList.size > 0) {
            showEntry(entryList[0])
        } else {
            isEntryShowing = false
        }
    }

    override fun onFirstRemoteVideoDecoded(
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int,
    ) {
        val remoteUid= uid
        runOnUiThread { onFirstRemoteVideoDecodedLambda11(remoteUid) }
        "onFirstRemoteVideoDecoded uid $uid"
    }

    override fun onGameWinnerData(gameWinnerData: GameWinnerMsg) {
        // coin must be an integer string, or toInt() throws here. Zero or negative winnings show
        // and send nothing.
        if(gameWinnerData.coin.toInt()>0) {
            showGameWinner(
                GameWinner(
                    gameWinnerData.uid,
                    userName,
                    App.preference().profileImageThumb,
                    gameWinnerData.gameName,
                    gameWinnerData.coin
                )
            )

            getBroadcastList(
                gameWinnerData.uid,
                userName,
                gameWinnerData.gameName,
                gameWinnerData.coin
            )

            RTMUtil.createGameWinnerPeerMessage(
                gameWinnerData.uid,
                userName,
                App.preference().profileImageThumb, gameWinnerData.gameName,
                gameWinnerData.coin
            )?.let {
                createGameWinnerChannelMessage(it)
            }
        }
    }

    override fun onGiftSend(
            userId: String, presenterId: String, level: Int,
            hostCoins: Int, gift: JSONObject, giftCount: Int, giftMessage: String,
    ) {
        val rtmClient = RtmAgora.rtmClient
        val message = rtmClient?.createMessage()
        message?.text =
                RTMUtil.createGift(userId, presenterId, userName,
                    level,
                    hostCoins,
                    gift,
                    giftCount,
                    App.preference().profileImage,
                    App.preference().crown,
                    giftMessage,
                        App.preference().rewardTag)
                        .toString()
        sendChannelMessage(message)



    }

    /**
     * Same queue as the entries: the head gift is on screen and the flag is cleared only when
     * nothing is left.
     */
    override fun onGlobalGiftScreenDestroyed(socketGift: SocketGift) {
        socketGlobalGiftList.remove(socketGift)
        if (socketGlobalGiftList.size > 0) {
            showGlobalGift(socketGlobalGiftList[0])
        } else {
            isGlobalGiftShowing = false
        }
    }

    override fun onGlobalGiftSend(
            userId: String, presenterId: String, level: Int,
            hostCoins: Int, gift: JSONObject, giftCount: Int,
            agoraHostList: List<AgoraHost>,
    ) {

        // Builds a separate message per host and sends it peer to peer. An empty host list sends
        // nothing.
        for (agoraHost in agoraHostList) {
            val rtmClient = RtmAgora.rtmClient
            val message = rtmClient?.createMessage()
            message?.text = RTMUtil.createGlobalGiftPeerMessage(
                userId,
                presenterId,
                    userName,
                level, hostCoins, gift, giftCount,
                App.preference().profileImage, App.preference().crown, userName
            ).toString()
            sendPeerGlobalGiftMessage(message, agoraHost.hostId.toString())
            "globalHostId" + agoraHost.hostId

        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

        val activity = this
        val  uid5 = uid
        val channel5 = channel

        // This callback may arrive off the main thread, so the view work is posted. agoraId and
        // initRtm() below run at once on the calling thread, possibly before that posted work
        // runs.
        runOnUiThread {
            onJoinChannelSuccessLambda8(
                activity,
                uid5,
                elapsed,
                channel5
            )
        }

        agoraId = uid
        initRtm()
    }

    override fun onLiveCloseClick(status: Boolean) {
        // A false status does nothing. Failures while leaving are swallowed so closing is never
        // blocked.
        if (status) {
            try {
                sendHostLeftMessage()
                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
            } catch (e: Exception) {
            }
        }
    }

    override fun onLiveDestroyed() {
        // Guards against repeats, so the host-left message and the STOP action go out at most once
        // per activity instance even if this callback fires several times.
        if(liveEndApiCall) {
            liveEndApiCall = false
            sendHostLeftMessage()
            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
        }
    }

    override fun onLuckyWinnerBox(
        userId: String,
        userName: String,
        userImage: String,
        gameName: String,
        winningHive: Int
    ) {
        getBroadcastList(userId, userName, gameName, winningHive.toString())
    }

    /**
     * Same queue again. A null or unknown model removes nothing, so the current head is shown
     * again.
     */
    override fun onLuckyWinnerScreenDestroyed(data: LuckyWinnerModel?) {
        luckyWinnerList.remove(data)
        if (luckyWinnerList.size > 0) {
            showLuckWinnerMsg(luckyWinnerList[0])
        } else {
            isLuckyWinnerMsg = false
        }
    }

    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {
            val msgObj = JSONObject(message.text)
            // Only types 7, 13 and 15 are handled. Other types are ignored, and text that is not
            // JSON or lacks "type" is dropped by the catch.
            when (msgObj.getInt("type")) {
                7 -> {
                    val activity = this
                    runOnUiThread { onMessageReceivedLambda16(activity, msgObj) }
                }
                13 -> {
                    val activity = this
                    runOnUiThread { onMessageReceivedLambda17(activity, msgObj) }
                }
                15 -> {
                    val activity = this
                    runOnUiThread { onMessageReceivedLambda18(activity, msgObj) }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onPause() {
        super.onPause()
        runnableJob.cancel()
        // Stores the negative of the elapsed time: if the chronometer base is 10000 and the clock
        // now reads 70000, this holds -60000 (one minute live).
        timeWhenChronometerStopped =
                activityMultiBroadcasterBinding.liveChronometer.base - SystemClock.elapsedRealtime()
        activityMultiBroadcasterBinding.liveChronometer.stop()
        // The user is set offline only while a chat or message-history fragment reference is held.
        if (singleChatFragment != null || liveMessageHistoryFragment != null) {
            val userId = App.preference().userId
            setUserOffline(userId)
        }
    }
}
