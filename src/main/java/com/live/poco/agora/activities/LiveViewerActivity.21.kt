package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.GameWinnerMsg
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.ExitLiveInterface
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemClickListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.opencsv.CSVReader
import io.agora.rtm.RtmMessage
import io.reactivex.disposables.CompositeDisposable
import java.io.InputStream
import java.io.InputStreamReader
import nl.dionsegijn.konfetti.models.Shape
import org.json.JSONObject

/**
 * Viewer side of a live room: joins the RTC channel, sends gifts over RTM, and queues entry,
 * global gift and lucky winner overlays so only one of each shows at a time.
 */
class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass,
    GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener,
    GlobalGiftScreenListener, View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>,
    CustomCommentAdapter.OnItemClick, GiftAgoraListener, FragmentInteractionListener,
    ViewPositionInterface, ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>,
    NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener,
    LuckyWinnerListener, BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl,
    GameWinnerListener {

    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private var networkTracker: NetworkTracker? = null
    private var systemBarHeight = 0
    var compositeDisposable = CompositeDisposable()
    private var agoraId = 0
    private var userId = "1"
    private var userName = ""
    private var presenterName = ""
    private var isRunningActivity = true
    private var isEntryShowing = false
    private var isGlobalGiftShowing = false
    private var isLuckyWinnerMsg = false
    private var inCall = false
    /**
     * Display queues: index 0 is the item on screen while its matching showing flag is true; the
     * destroyed callbacks pop it and show the next.
     */
    private val socketGlobalGiftList: MutableList<SocketGift> = ArrayList()
    private val entryList: MutableList<Array<String>> = ArrayList()
    private val luckyWinnerList: MutableList<LuckyWinnerModel> =
        ArrayList()
    private lateinit var liveFeedArrayList: ArrayList<FeedResult>
    private lateinit var gestureDetector: GestureDetector
    private lateinit var pkWinDrawable: Drawable
    private lateinit var pkWinShape: Shape.DrawableShape
    private lateinit var badCommentList: ArrayList<String>

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme and window feature must be set before setContentView; requesting a feature after
        // content is added throws.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        systemBarHeight = Utils.getStatusBarHeight(this)
        Utils.getDisplaySize(this)

        Utils.hideStatusBar(window, false)
        activityLiveViewerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_live_viewer)

        // PK state is reset on every entry so a previous room's PK gift or id does not carry into
        // this one.
        App.preference().setPkGift(false)
        App.preference().setPkId("")
        App.preference().setUserInLive(true)

        ViewUtils.statusBarHeightMeasurement(
            0,
            window,
            activityLiveViewerBinding.layoutInfo,
            this
        )

        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        this.registerReceiver(ConnectivityReceiver(), filter)

        networkTracker = NetworkTracker.with(this)
                .setNetworkListener(this)

        gestureDetector = GestureDetector(this, this)
        observeSystemMessage()

        // Popular feed loads 2000 ms after creation; nothing runs if activity is null by then.
        Handler(Looper.getMainLooper()).postDelayed({ activity?.getPopular()}, 2000)


        handleDragAndDrop()
        LiveProfileFollowInterfaceClass.getInstance().setLiveProfileFollowCallBackListener(
            LiveProfileFollowInterfaceClass.LiveProfileFollowInterface {
               setFollowImg(it, if (it) "followed_tick" else "add_follow")
            })

        // Any block callback closes the viewer, whatever user or block flag it carries.
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { userId, isBlock -> this@LiveViewerActivity.finish()  }

        activityLiveViewerBinding.nextLiveContainer.setOnClickListener {
            endLiveViewer(resources.getString(R.string.url_see_other_live))
            activityLiveViewerBinding.nextLiveContainer.visibility = View.GONE
            // The watched-other-live event is counted only when the viewer was not removed from
            // the live.
            if (!Utils.isLiveUserRemoved)
                eventCountCall("", "", "", Utils.WATCHED_LIVE_OTHER, "")


            // Hide Suggested Live End Words
            activityLiveViewerBinding.nextLiveEndWordsContainer.visibility = View.GONE
        }

        activityLiveViewerBinding.hideSuggestedLive.setOnClickListener {
            endLiveViewer(resources.getString(R.string.home))
            activityLiveViewerBinding.hideSuggestedLive.visibility = View.GONE

            // Hide Suggested Live End Words
            activityLiveViewerBinding.nextLiveEndWordsContainer.visibility = View.GONE
        }

        pkWinDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_golden)!!
        pkWinShape = Shape.DrawableShape(pkWinDrawable, true)
        badCommentList = arrayListOf()
        // Each CSV row contributes all of its cells as separate words. A missing or unreadable
        // asset leaves the list empty or partial rather than failing onCreate.
        try {
            val inputStream: InputStream = assets.open("badcomments.csv")
            val inputStreamReader = InputStreamReader(inputStream)
            val reader = CSVReader(inputStreamReader)
            var nextLine: Array<String>?
            while (reader.readNext().also { nextLine = it } != null) {
                nextLine?.let {
                    badCommentList.addAll(nextLine!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        activityLiveViewerBinding.webCloseBtn.setOnClickListener {
                activityLiveViewerBinding.webLayoutContainer.visibility = View.GONE
        }

        activityLiveViewerBinding.localSeat1.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })

        activityLiveViewerBinding.localSeat2.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })

        activityLiveViewerBinding.localSeat3.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })

        activityLiveViewerBinding.remoteSeat1.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })

        activityLiveViewerBinding.remoteSeat2.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })

        activityLiveViewerBinding.remoteSeat3.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })

    }


    /**
     * Teardown order: drop Rx subscriptions first so no callback touches the engine mid-release,
     * end any active call, then leave the channel before releasing it. Errors are swallowed so
     * super.onDestroy is always reached.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        if(inCall){
            stopCallBroadcast()
        }
        try {
           RtcAgora.apply {
               statsManager.clearAllData()
               rtcEngine.leaveChannel()
               leaveAndReleaseChannel()
               removeRtcEventHandler(this@LiveViewerActivity)
               unregisterRtmClientListener(this@LiveViewerActivity)
               RtmAgora.rtmClient?.logout(null)
               isRunningActivity = false
               destroy()
           }
        } catch (e: Exception) {
            e.message
        }
        super.onDestroy()
    }

    override fun onEntryScreenDestroyed(entryData: Array<String>) {
        try {
            // Removal goes by equals, which for arrays is identity, so the same array instance
            // that was shown must come back here. The next entry shown is always the head of the
            // queue, and any exception is dropped so a bad entry cannot stop the handler.
            entryList.remove(entryData)
            if (entryList.size > 0) showEntry(entryList[0]) else isEntryShowing = false
        } catch (e: Exception) {
        }
    }

    override fun onExitLive(dialogFragment: DialogFragment?, type: Int) {
        // 0 only dismisses the dialog; 1 and 2 behave the same, clearing PK state and closing the
        // live before dismissing.
        when (type) {
            0 -> {
                dialogFragment?.dismiss()
            }
            1 -> {
                App.preference().setPkGift(false)
                App.preference().setPkId("")
                closeTRC()
                dialogFragment?.dismiss()

            }
            2 -> {
                App.preference().setPkGift(false)
                App.preference().setPkId("")
                closeTRC()
                dialogFragment?.dismiss()
            }
        }
    }

    override fun onExitLiveFeedResult(
            dialogFragment: DialogFragment?,
            feed: FeedResult?,
            position: Int
    ) {
        // PK state is cleared even when the host has blocked the viewer and the viewer stays in
        // this room.
        App.preference().setPkGift(false)
        App.preference().setPkId("")
        if (feed?.isBlock == true) {
            Utils.showToast(getString(R.string.You_are_blocked_by_the_host))
        } else {
            // Navigation starts before closeTRC, so the feed list and position are handed over
            // while this room is still open.
            Utils.onClickToNextLiveWithPosition(feed, this, position, liveFeedArrayList)
            closeTRC()
        }

    }

    override fun onGameWinnerData(gameWinnerData: GameWinnerMsg) {
        // Only wins above zero coins are announced to the channel.
        if (gameWinnerData.coin.toInt() > 0) {
            createGameWingMessage(
                    userId = userId,
                    userName = userName,
                    userImage = App.preference().getProfileImageThumb(),
                    gameName = gameWinnerData.gameName,
                    winingHives = gameWinnerData.coin
            )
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
        // With no RTM client the message is null and is still passed to sendChannelMessage.
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = (RTMUtil.createGift(
                userId,
                presenterId,
                userName,
                level,
                hostCoins,
                gift,
                giftCount,
                App.preference().getProfileImage(),
                App.preference().getCrown(),
                giftMessage,
                App.preference().getRewardTag()
        )).toString()
        sendChannelMessage(rtmMessage)
    }

    override fun onGlobalGiftScreenDestroyed(socketGift: SocketGift) {
        // Same queue rule as entries: the head is on screen while isGlobalGiftShowing is true, and
        // clearing the flag once the list is empty lets the next incoming gift start display.
        socketGlobalGiftList.remove(socketGift)
        if (socketGlobalGiftList.size > 0) showGlobalGift(socketGlobalGiftList[0]) else isGlobalGiftShowing =
            false
    }

    override fun onGlobalGiftSend(
            userId: String,
            presenterId: String,
            level: Int,
            hostCoins: Int,
            gift: JSONObject,
            giftCount: Int,
            agoraHostList: List<AgoraHost>
    ) {
        // One peer message per host; an empty host list sends nothing. The payload is the same for
        // each host, only the recipient changes.
        for (agoraHost in agoraHostList) {
            val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
            rtmMessage?.text = (RTMUtil.createGlobalGiftPeerMessage(
                    userId,
                    presenterId,
                    userName,
                    level,
                    hostCoins,
                    gift,
                    giftCount,
                    App.preference().getProfileImage(),
                    App.preference().getCrown(),
                    presenterName
            )).toString()
            sendPeerGlobalGiftMessage(rtmMessage, agoraHost.hostId.toString())
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        // The RTC uid is stored before initRtm so RTM setup can use it; loaders are hidden only
        // after the join succeeds.
        agoraId=uid
        initRtm()
        hideProgress()
        activityLiveViewerBinding.liveBg.visibility = View.GONE
        activityLiveViewerBinding.liveScreenLoader.visibility = View.GONE
    }

    override fun onLiveProfileFollowStatus(followStatus: Boolean?) {
        // A null status leaves the follow icon unchanged.
        followStatus?.let {
            if (it) {
                setFollowImg(it, "followed_tick")
            } else {
                setFollowImg(it, "add_follow")
            }
        }
    }

    override fun onLuckyWinnerBox(userId: String, userName: String, userImage: String, gameName: String, winningHive: Int) {
        // Both the winner box and the channel message use the local profile thumbnail for the
        // image.
        showGameWinner(
                gameWinner = GameWinner(
                        id = userId,
                        userName = userName,
                        userImage = App.preference().getProfileImageThumb(),
                        gameName = gameName,
                        coin = winningHive.toString()
                )
        )

        createGameWingMessage(
                userId = userId,
                userName = userName,
                userImage = App.preference().getProfileImageThumb(),
                gameName = gameName,
                winingHives = winningHive.toString()
        )
    }

    override fun onLuckyWinnerScreenDestroyed(data: LuckyWinnerModel?) {
        // A null model still advances the queue, so a broken screen does not stall the winners
        // behind it.
        data?.let { luckyWinnerList.remove(it) }
        if (luckyWinnerList.size > 0) showLuckWinnerMsg(luckyWinnerList[0]) else isLuckyWinnerMsg =
            false
    }

}
