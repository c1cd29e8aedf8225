package com.live.poco.agora.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.adapter.SuggestedLiveFeedAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.ExitLiveInterface
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemClickListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.ItemOffsetDecoration
import com.live.poco.utils.NetworkTracker
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class LiveViewerActivity :
    BaseRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass,
    GiftScreenListener,
    EntryScreenListener,
    ChannelJoinListener,
    GiftLayoutListener,
    GlobalGiftScreenListener,
    View.OnTouchListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    CustomCommentAdapter.OnItemClick,
    GiftAgoraListener,
    FragmentInteractionListener,
    ViewPositionInterface,
    ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener,
    ItemClickListener<FeedResult>,
    NetworkTracker.NetworkListener,
    LuckyGiftLinstener,
    GameWinnerScreenListener,
    LuckyWinnerListener,
    BulletMessageListener,
    PermissionLiveDialogFragment.PermissionDialogOcl,
    GameWinnerListener {

    lateinit var activityLiveViewerBinding: com.live.poco.databinding.ActivityLiveViewerBinding
    /**
     * Queue of pending bullet messages; the head is the one being shown.
     */
    private val bulletMessageList: MutableList<ViewerChatBean> = mutableListOf()

    private val joinChannelList: MutableList<BroadCastParticipantsBean> = mutableListOf()
    private var isPkMode: Boolean = false
    private var liveFeedArrayList: ArrayList<FeedResult> = ArrayList()
    private var nextLiveArrayList: ArrayList<FeedResult> = ArrayList()
    private var timerStatus: TimerStatus = TimerStatus.STOPPED
    private var countDownTimer: CountDownTimer? = null
    private var pkModel: PKModel = PKModel()
    private var agoraId = 0
    private lateinit var pkWinShape: Shape.DrawableShape
    private lateinit var suggestedLiveAdapter: SuggestedLiveFeedAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var isJoinShowing: Boolean = false
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var singleChatFragment: SingleChatFragment? = null
    private var inCall: Boolean = false
    private var state: Int = 0
    private var reason: Int = 0
    private var isBulletMessageShowing: Boolean = false
    /**
     * Set false in close() before HomeActivity is started.
     */
    private var isRunningActivity: Boolean = true

    enum class TimerStatus {
        STARTED,
        STOPPED
    }


    /**
     * Counts down pkModel.pkTime milliseconds, updating the label once per second. For example, a
     * pkTime of 90000 gives about 90 ticks before onFinish.
     */
    private fun startCountDownTimer() {
        countDownTimer = object :
            CountDownTimer(pkModel.pkTime, 1000) {
            override fun onFinish() {
                activityLiveViewerBinding.textViewTime.text = "End"
                timerStatus = TimerStatus.STOPPED
                isPkMode = false
                // PK state is cleared in preferences before the result is requested, so gifts sent
                // during the 3 s wait are no longer treated as PK gifts.
                App.preference().setPkGift(false)
                App.preference().setPkId("")
                // Posts to the main looper, so getPkResult runs on the UI thread 3 s after the
                // countdown ends.
                Handler(Looper.getMainLooper()).postDelayed({
                    getPkResult()
                }, 3000)
            }

            override fun onTick(millisUntilFinished: Long) {
                activityLiveViewerBinding.textViewTime.text =
                    hmsTimeFormatter(millisUntilFinished)

            }

        }.start()
    }


    /**
     * timerStatus keeps at most one countdown running: a call while STARTED stops it instead of
     * starting a second one.
     */
    private fun startStop() {
        if (timerStatus == TimerStatus.STOPPED) {
            timerStatus = TimerStatus.STARTED
            startCountDownTimer()
        } else {
            timerStatus = TimerStatus.STOPPED
            stopCountDownTimer()
        }

    }

     fun getFollowButton() {
        Handler().postDelayed(Runnable {

            if (application != null) {
            }
        }, 5000)

    }

    /**
     * Switches to the audience role before disabling local video and removing the local views for
     * agoraId.
     */
    private fun stopCallBroadcast() {
        inCall = false
        // 2 = audience role
        RtcAgora.rtcEngine.setClientRole(2)
        RtcAgora.rtcEngine.enableLocalVideo(false)
        removeRtcVideo(agoraId, true)
        removeCallSurface(agoraId)
    }

    private fun suggestedLiveView() {

        suggestedLiveAdapter = SuggestedLiveFeedAdapter(
            liveFeedArrayList,
            this@LiveViewerActivity,
            false,
            activityLiveViewerBinding.txtNoData,
            this@LiveViewerActivity
        )
        activityLiveViewerBinding.txtNoData!!.visibility = View.GONE
        linearLayoutManager = LinearLayoutManager(this)
        activityLiveViewerBinding.nextLiveShowRecycleView.layoutManager = linearLayoutManager
        // clipToPadding = false lets items scroll through the padding. The decoration adds the
        // same grid_margin spacing around each item.
        activityLiveViewerBinding.nextLiveShowRecycleView.setHasFixedSize(true)
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_margin)
        activityLiveViewerBinding.nextLiveShowRecycleView.clipToPadding = false
        activityLiveViewerBinding.nextLiveShowRecycleView.setPadding(
            spacingInPixels,
            spacingInPixels,
            spacingInPixels,
            spacingInPixels
        )
        activityLiveViewerBinding.nextLiveShowRecycleView.addItemDecoration(
            ItemOffsetDecoration(
                spacingInPixels
            )
        )
        activityLiveViewerBinding.nextLiveShowRecycleView.adapter = suggestedLiveAdapter
        setSuggesterAdapterScrollListener()

    }

    /**
     * Tears down RTC and RTM completely (leave, release, unregister, logout, destroy) before
     * reading the next feed. checkPositionFeed must be a valid index into nextLiveArrayList; an
     * out-of-range value throws only after the channel has already been left. Only the seven
     * fields below are copied into the returned FeedResult.
     */
    private fun swipeToNextLive(checkPositionFeed: Int): FeedResult {
        sendViewerLeft()
        RtcAgora.statsManager.clearAllData()
        RtcAgora.rtcEngine.leaveChannel()
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtmAgora.rtmClient?.logout(null)
        RtcAgora.destroy()
        var result = FeedResult()
        result.broadcastId = nextLiveArrayList[checkPositionFeed].broadcastId
        result.authorName = nextLiveArrayList[checkPositionFeed].authorName
        result.authorId = nextLiveArrayList[checkPositionFeed].authorId
        result.gameUrl = nextLiveArrayList[checkPositionFeed].gameUrl
        result.gameButton = nextLiveArrayList[checkPositionFeed].gameButton
        result.authorPic = nextLiveArrayList[checkPositionFeed].authorPic
        result.presenterType = nextLiveArrayList[checkPositionFeed].presenterType
        return result
    }

    /**
     * Confetti starts 50 px above the top edge and spans 50 px past each side, flying in any
     * direction at speed 1 to 5. streamFor(300, 5000L) emits 300 particles per second for 5 s,
     * each living 3 s. pkWinShape must be initialised before this runs.
     */
    private fun winingMoment() {
        activityLiveViewerBinding.pkWinningMomentKonfettiView.build()
            .addColors(
                Color.YELLOW, Color.RED, Color.GREEN,
                Color.BLUE, Color.MAGENTA
            )
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(3000L)
            .addShapes(pkWinShape)
            .addSizes(Size(12))
            .setPosition(
                -50f, activityLiveViewerBinding.pkWinningMomentKonfettiView.width + 50f, -50f,
                -50f
            )
            .streamFor(300, 5000L)
    }

    /**
     * Loads the same host image into both the background and the profile view. The listeners
     * return false, so Glide still applies the placeholder, error drawable or result itself.
     */
    fun audioSetUp(hostImage: String) {
        activityLiveViewerBinding.userProfileFrameLayout.visibility = View.VISIBLE
        activityLiveViewerBinding.liveScreenLoader.visibility = View.GONE
        Glide.with(this).load(hostImage)
            .apply(
                RequestOptions()
                    .error(R.drawable.defaultplaceholder)
                    .placeholder(R.drawable.defaultplaceholder)
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into(
                DrawableImageViewTarget(activityLiveViewerBinding.proBackgroundImage)
            )

        Glide.with(this).load(hostImage)
            .apply(
                RequestOptions()
                    .error(R.drawable.defaultplaceholder)
                    .placeholder(R.drawable.defaultplaceholder)
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into(
                DrawableImageViewTarget(activityLiveViewerBinding.showProfileImage)
            )
        activityLiveViewerBinding.pulsator.start()

    }

     /**
      * Runs the same teardown as swipeToNextLive, then clears the in-live flag. isRunningActivity
      * is set false before HomeActivity starts. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
      * HomeActivity in the task and finishes the activities above it.
      */
     fun close() {
        RtcAgora.statsManager.clearAllData()
        RtcAgora.rtcEngine.leaveChannel()
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtmAgora.rtmClient?.logout(null)
        RtcAgora.destroy()
        App.preference().setUserInLive(false)
        val intent = Intent(this, HomeActivity::class.java)
        isRunningActivity = false
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * When rtmClient is null no message is created and nothing is sent. Any exception from
     * building or sending is swallowed.
     */
    fun createGameWingMessage(
        userId: String,
        userName: String,
        userImage: String,
        gameName: String,
        winingHives: String
    ) {
        try {
            val message = RtmAgora.rtmClient?.createMessage()
            message?.text = RTMUtil.createGameWinnerPeerMessage(
                userId,
                userName,
                userImage,
                gameName,
                winingHives
            )
                .toString()
            message?.let { getAllChannelId(it) }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Any open gift layout is finished before the wallet is shown, and a new wallet fragment is
     * created on each call.
     */
    override fun onBackAction(isBack: Boolean?) {
        if (agoraFragBottomGiftLayout.isAdded)
            agoraFragBottomGiftLayout.finishFragment()
        walletFragment = AgoraPurchaseCoinFragment.newInstance()
        walletFragment.show(supportFragmentManager, walletFragment.tag)
    }

    /**
     * Back closes overlays in priority order: message history first, then single chat. Only when
     * neither is added does it leave the live screen through onCloseClick(1).
     */
    override fun onBackPressed() {
        if (liveMessageHistoryFragment != null && liveMessageHistoryFragment!!.isAdded) {
            liveMessageHistoryFragment!!.onBack()
        } else if (singleChatFragment != null && singleChatFragment!!.isAdded) {
            singleChatFragment!!.finishFragment()
        } else {
            onCloseClick(1)
        }
    }

    /**
     * bulletMessageList works as a queue whose head is the message on screen. After the finished
     * one is removed by equality, the next head is shown. The showing flag is cleared only when
     * the queue is empty.
     */
    override fun onBulletMessageScreenDestroyed(data: ViewerChatBean?) {
        if (data != null) {
            bulletMessageList.remove(data)
        }
        if (bulletMessageList.size > 0) {
            showBulletMsg(bulletMessageList[0])
        } else {
            isBulletMessageShowing = false
        }
    }

    /**
     * Same queue rule as bullet messages: join banners are shown one at a time from index 0 until
     * joinChannelList is empty.
     */
    override fun onChannelJoinScreenDestroyed(broadCastParticipantsBeab: BroadCastParticipantsBean?) {
        if (broadCastParticipantsBeab != null) {
            joinChannelList.remove(broadCastParticipantsBeab)
        }
        if (joinChannelList.size > 0) {
            val nextJoin = joinChannelList[0]
            showJoin(nextJoin)
            StringBuilder().append("show: " + nextJoin.userLevel + "show next")
        } else {

            this.isJoinShowing = false
        }

    }

    /**
     * Only records the latest RTM connection state and reason. Nothing here reacts to them.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        this.state = state
        this.reason = reason
        StringBuilder().append("state = " + state + "  reason = " + reason)

    }


}
