package com.live.poco.agora.activities

import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.CountDownTimer
import android.os.Handler
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.AgoraLiveMenuBottomLayout
import com.live.poco.agora.BroadcasterViewModel
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.api.apiClient.RetrofitClient
import com.live.poco.api.apiClient.RetrofitPingClient
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.StickerModel
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.LiveMenuClickListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.FragBottomHostPKList
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.pk.livePKLeaderboard.PKLeaderboardFragment
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.CustomProgressIndicator
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.RtmChannel
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import nl.dionsegijn.konfetti.models.Shape
import org.json.JSONObject

/**
 * Host-side live screen. It implements the listener interfaces itself so the fragments and dialogs
 * it shows call back into it directly.
 */
class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveMenuClickListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener,
    GiftAgoraListener,
    GameWinnerListener {

    private val TAG = BroadcasterActivity::class.java.simpleName

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException. Runnables and
     * message handlers that use it must only run after it is set.
     */
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    // Utils
    private lateinit var viewModel: BroadcasterViewModel

    //Surface view
    private var localSurface: SurfaceView? = null
    private var localPKSurface: SurfaceView? = null
    private var remotePKSurface: SurfaceView? = null
    private var mLocalViewContainer: TextureView? = null
    private var mVideoManager: CameraVideoManager? = null
    private var mVideoPkManager: CameraVideoManager? = null
    private var mLocalPkViewContainer: TextureView? = null

    //RTM
    private var rtmChannel: RtmChannel? = null
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    // Stream ID Maps
    private var callSurfaceViewMap: HashMap<Int, View> = HashMap()

    /*Control Variable*/
    private var closeFragmentCall = false
    private var mFinished = false
    private var isGiftShowing = false
    private var isJoinShowing = false
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false
    private var isEntryShowing = false
    private var isGlobalGiftShowing = false
    private var isBulletMsgShowing = false
    private var isVoiceOn = false
    private var initiator = false
    var isFirstPing = false
    private var xDelta = 0
    private var yDelta = 0
    private var X = 0f
    private var Y = 0f
    private var isPkMode = false
    private var isPkRunning = false
    private var muteVideo = false
    private var muteAudio = false
    private var isFirstPoint = false
    private var isFrontCamera = true
    private var isSticker = false
    private var isStickerWithText = false
    private var checkFirstTileLoader = false
    private var isSplitMode = false
    private var isLuckyWinnerMsg = false
    private var isGameWinnerShowing = false

    // Gift Stuff
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0

    private var channelMemberCount = 1

    //Buy Coins Fragment
    lateinit var walletFragment: AgoraPurchaseCoinFragment

    // gift Bottom Sheet
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout

    // Stream Stickers
    private var displayHeight = 0
    private var displayWidth = 0
    private var stickerText = " "

    //Api response variable
    private var userId = "1"
    private var broadcastType = ""
    private var liveEndApiCall = true
    var broadcastId = "1"
    private lateinit var badCommentList: ArrayList<String>
    private var gameUrl = ""
    private var userName = ""
    private var level = 1
    private var memberId = ""

    private var gameButton = 0

    // Random PK variable
    private var randomPKStatus = 0
    private var pkUniqueId = ""
    private var pkAgoraId = 0
    private var pkUID = 0
    private var localPkCoin = 0
    private var remotePkCoin = 0
    private var totalPkCoin = 0
    private var winnerPkId = ""
    private var remainingTime = 0L
    private var pkModel = PKModel()
    private var pkHostPingCount = 0

    // Gift List
    private val socketGlobalGiftList: MutableList<SocketGift> = ArrayList()
    private val socketGiftList: MutableList<SocketGift> = ArrayList()
    private val ownSocketGiftList: MutableList<SocketGift> = ArrayList()
    private val socketAnimationGiftList: MutableList<SocketGift> = ArrayList()
    private val globalGiftMessageList: MutableList<String> = ArrayList()
    private val entryList: MutableList<Array<String>> = ArrayList()
    val callerList: MutableList<AgoraViewer> = ArrayList()
    private val hideCamallerList: MutableList<AgoraViewer> = ArrayList()
    val waitingList: MutableList<AgoraViewer> = ArrayList()
    private val localPkGifterList: MutableList<AgoraPkGifter> = ArrayList()
    private var remotePkGifterList: MutableList<AgoraPkGifter> = ArrayList()
    private val pkBroadcastReceiverList: MutableList<PKModel> = ArrayList()
    private var globalEventList: ArrayList<GlobalEvent> = ArrayList()
    private var inLiveBlockUserList: ArrayList<BlockUserModel> = ArrayList()
    private val agoraHosts: MutableList<AgoraHost> = ArrayList()
    private val localPkRankList: MutableList<AgoraPkGifter> = ArrayList()
    private val remotePkRankList: MutableList<AgoraPkGifter> = ArrayList()
    private var inLiveMuteUserList: ArrayList<MuteUnMute> = ArrayList()
    private val bulletMessageList: MutableList<ViewerChatBean> = ArrayList()
    private val luckyWinnerList: MutableList<LuckyWinnerModel> = ArrayList()

    private var mLeftMargin = 0
    private var mTopMargin = 0

    // Animations Mode gift Transform Fragments
    private var giftAnimationFragment2: GiftAnimationFragment2? = null

    //Sensor
    private var mSensorManager: SensorManager? = null
    /**
     * Dispatchers.Main runs every coroutine launched here on the UI thread. The parent is a plain
     * Job, not a supervisor: one failing child cancels the scope and its siblings, and cancelling
     * this Job stops all of them.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    private var stickerPositionTempX = 0
    private var stickerPositionTempY = 0
    private var backgroundStickerPositionX = 0
    private var backgroundStickerPositionY = 0
    private var stickerImageResourceModel = StickerModel()
    private var backgroundImageResourceModel = StickerModel()

    private var pingRequest = 0
    private val mRandom = Random()

    private val imageDragData = StickerModel()
    private val imageDragDataWithText = StickerModel()
    private var agoraId = 0
    private val role = CastRole.admin
    private var giftReceiverList: MutableList<AgoraViewer> = ArrayList()
    private val giftEmptyList: MutableList<AgoraMultiCall> = ArrayList()

    private var systemBarHeight = 0

    // network state
    private var mNetworkReceiver: BroadcastReceiver? = null
    private var networkTracker: NetworkTracker? = null
    private var netConnectionType = 0
    private var netConnectionTypeSave = 0
    private var netPingCount6 = 0
    private var netPingCount8 = 0
    private var netPoorPingCount = 0
    private var netUnstablePingCount = 0
    private var noNetPingCount = 0
    private var noNetworkPing = 0
    private var hostOfflineStatusPing = 0

    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerPK: CountDownTimer? = null
    private var remotePkCoinPeer = 0
    private var timeWhenChronometerStopped = 0L

    /**
     * Three fixed slots per side. A slot stays null until filled, so each entry needs a null check
     * when read.
     */
    private val topGiftSenderLocalArray: Array<AgoraPKViewer?> = arrayOfNulls(3)
    private val topGiftSenderRemoteArray: Array<AgoraPKViewer?> = arrayOfNulls(3)

    // effect, PK, game window fragments
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var pKLeaderboardFragment: PKLeaderboardFragment? = null
    private var bulletMessageFragment: BulletMessageFragment? = null
    private var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var gameWinnerFragment: GameWinnerFragment? = null
    private var entryEffectViewFragment: EntryEffectViewFragment? = null
    private var pkBottomDialogFragment: PKBottomDialogFragment? = null
    private var bottomSheetDialogFragmentPK: FragBottomHostPKList? = null
    private var liveGameFragment: LiveGameFragment? = null
    private var singleChatFragment: SingleChatFragment? = null

    private var pkEndCountDownAnimation: PkEndCountDownAnimation? = null
    private lateinit var pkWinDrawable: Drawable
    private lateinit var pkWinShape: Shape.DrawableShape

    // Handlers and their tasks
    private val immersiveModeHandler = Handler()
    /**
     * IMMERSIVE_STICKY only takes effect together with HIDE_NAVIGATION or FULLSCREEN. With both
     * set, bars revealed by a swipe hide again on their own.
     */
    private val immersiveRunnable = Runnable {
        // re-enter full screen once the system bars were shown
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
    private val pingHandler = Handler()
    private val runnable = Runnable { }
    private val pingPkGiftHandler = Handler()
    /**
     * GONE also removes the description from layout, so neighbouring views close the gap. The
     * binding must be set before this is posted.
     */
    private val effectDescriptionHide = Runnable {
        activityBroadcasterBinding.effectDescription.visibility = View.GONE
    }

    // Area For services
    private val service = RetrofitClient.getRetrofitInstance().create(
        ServiceInterface::class.java)
    /**
     * Same ServiceInterface as service, but backed by RetrofitPingClient instead of
     * RetrofitClient.
     */
    private val pingService = RetrofitPingClient.getRetrofitInstance().create(
        ServiceInterface::class.java)
    /**
     * Built during construction with the activity passed as the context, before onCreate has run.
     */
    private var apiServiceRx = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)
    private lateinit var firebaseAuth: FirebaseAuth
    lateinit var database: DatabaseReference
    /**
     * Collects Rx subscriptions so they can be dropped together. Once dispose() is called,
     * anything added later is disposed at once; clear() keeps the container usable.
     */
    private val compositeDisposable = CompositeDisposable()
    private var currentUser: FirebaseUser? = null
    private var tempToastCount = 0
    var haveSystemNotification = true

    // For custom Progressbar
    private lateinit var customProgressDialog: CustomProgressDialog
    private lateinit var customProgressIndicator: CustomProgressIndicator
    lateinit var agoraMenu: AgoraLiveMenuBottomLayout

    //Count Down Timer

    private var countDownAnimation: CountDownAnimation? = null

    private lateinit var runnableJob: Job

    //video dimensions
    private lateinit var videoDimension: VideoEncoderConfiguration.VideoDimensions

    private var timerStatus = TimerStatus.STOPPED
    /**
     * Copies the value timerStatus holds at construction (STOPPED) once. After that the two
     * statuses change independently.
     */
    private var timerStatusPK = timerStatus

    /**
     * Returning true for every event, including ACTION_DRAG_STARTED, keeps the view receiving the
     * rest of the drag and reports each drop as handled.
     */
    private val dragListener = View.OnDragListener { _, _ -> true }

    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * The chooser asks for a target every time. The result returns to onActivityResult with
     * request code 100. The subject is empty, so the URL is the only content shared.
     */
    private fun ShareUrl(broadcast_url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        // When the task is reset, the chosen share target is cleared from it instead of being
        // shown again on return.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sendIntent.putExtra(Intent.EXTRA_TEXT, broadcast_url)
        startActivityForResult(Intent.createChooser(sendIntent, getString(R.string.share_link)), 100)
    }

    private fun addGiftMessage(userId: String, userName: String, level: Int, comment: String, rewardTag: String) {
        viewerChatAdapter.addData(RTMUtil.createGiftMessage(userId, userName, level, comment, rewardTag))
        // Scrolls to the last position so the newly added gift message is visible.
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }

    private fun addHostToList(presenterId: String, presenterName: String, broadcastId: String) {
        val agoraViewer = AgoraMultiCall()
        // broadcastId must be a decimal integer string. toInt() throws NumberFormatException
        // otherwise, and the host entry is then never added.
        agoraViewer.agoraId = broadcastId.toInt()
        agoraViewer.id = presenterId
        agoraViewer.name = presenterName
        // The stream id is set to the presenter id, so both fields hold the same value for the
        // host entry.
        agoraViewer.streamId = presenterId
        // Level, crown and thumbnail come from the stored preferences of the signed-in user, not
        // from the arguments. The entry therefore always shows the local profile, whatever
        // presenterId is passed.
        agoraViewer.level = App.preference().getLevel()
        agoraViewer.crownName = App.preference().getCrown()
        agoraViewer.userImage = App.preference().getProfileImageThumb()
        giftEmptyList.add(agoraViewer)
    }

    private fun addMessage(messageObj: JSONObject?) {

        // Returns when createMessageData yields null, so nothing is added to the chat and no
        // scroll happens.
        val messageData = RTMUtil.createMessageData(messageObj) ?: return
        "Message = ${messageData.comment}"
        // Linear scan over the in-live block list. Ids are compared as strings, so the message's
        // userId goes through toString before matching.
        val objBlock  = inLiveBlockUserList.firstOrNull { it.userId == messageData.userId.toString() }
        // messages of users blocked in this live are dropped
        if (objBlock == null){
            viewerChatAdapter.addData(RTMUtil.createMessageData(messageObj))
            // After the add, itemCount - 1 is the new row, so the list scrolls to show the latest
            // message.
            activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)

        }

    }



}
