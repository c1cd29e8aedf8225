package com.live.poco.agora.activities

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.view.GestureDetector
import android.view.SurfaceView
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.adapter.SuggestedLiveFeedAdapter
import com.live.poco.agora.AgoraGuestToLiveDialogFragment
import com.live.poco.agora.AgoraProfileViewDialogFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.models.StickerDataModel
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.api.apiClient.RetrofitPingClient
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.SplitModeResponse
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.feed.next_live.NextLiveResponse
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.KeyboardEmojiFragment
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
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.BroadcastDetailsItems
import com.live.poco.model.CustomCommentModel
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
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
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PermissionHelper
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.rtm.RtmChannel
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Random
import nl.dionsegijn.konfetti.models.Shape

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, GiftScreenListener,
    EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick,
    GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener,
    GameWinnerScreenListener, LuckyWinnerListener, BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    private val TAG = LiveViewerActivity::class.java.simpleName

    var compositeDisposable = CompositeDisposable()
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout
    private lateinit var gridLayoutManager: GridLayoutManager

    private lateinit var gridLayoutManagerScroll: GridLayoutManager
    private var pkAgoraId = 0
    private var isMute: Boolean = false
    private var isPkMode = false

    private var reason = 0
    private var muteVideo = false
    private var muteAudio = false
    private var isNetWork = false
    private var isAudio: Boolean = false
    private var channelMemberCount = 1
    private var isShowControl = false
    private var tempToastCount = 0
    private var checkPositionFeed = 1
    private var isFirstScreen = true
    private var isSplitMode = false
    private var splitData = 0
    private var onPkGift = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var localPkCoinPeer = 0
    private var localPkGifterList: MutableList<AgoraPkGifter> = ArrayList()
    private var remotePkGifterList: MutableList<AgoraPkGifter> = ArrayList()
    private var userId = "1"
    private var gameButton = 0

    private var callerList: MutableList<AgoraViewer> = ArrayList()
    private var castType = ""
    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    private val luckyWinnerList: MutableList<LuckyWinnerModel> = mutableListOf()
    private var isLuckyWinnerMsg = false
    private val bulletMessageList: MutableList<ViewerChatBean> = mutableListOf()
    private var isBulletMessageShowing = false
    private var totalPkCoin = 0
    private var hostPkCoin = 0
    private var remoteHostPkCoin = 0
    private var remotePkCoinPeer = 0
    private var inLiveMuteUserList = ArrayList<MuteUnMute>()
    private var inLiveBlockUserList = ArrayList<BlockUserModel>()
    private var splitModeResponse: SplitModeResponse = SplitModeResponse()
    private var userName = ""
    private var level = 1
    private var broadcastId = "1"
    private var agoraId = 0
    private var role = CastRole.viewer
    private var broadcasterImage = ""
    private var pkUniqueId = ""
    private var state = 0

    /**
     * Starts true when the activity is constructed.
     */
    private var isRunningActivity = true

    private lateinit var pkWinDrawable: Drawable
    private lateinit var pkWinShape: Shape.DrawableShape
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private var follow = false
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private var rtmChannel: RtmChannel? = null
    private var presenterLevel = 1
    private var presenterId = "1"
    private var presenterName = ""
    private var followRequested = false
    private var likeCount = 0

    private var gameUrl = ""
    private var isFirstCallBroadcastDetails = false
    private var x2 = 0f
    private var x1 = 0f
    private var y2 = 0f
    private var y1 = 0f
    private lateinit var badCommentList: ArrayList<String>

    private var muteMsg = ""
    var tempMsg = ""
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0
    private var isRemoteGuestSound = true

    private var broadcast: BroadcastDetailsItems = BroadcastDetailsItems()
    private var isGetFirstAudioCallerList = false
    private val joinChannelList: MutableList<BroadCastParticipantsBean> = mutableListOf()
    private lateinit var customCommentAdapter: CustomCommentAdapter

    private val socketGiftList: MutableList<SocketGift> = mutableListOf()
    private val socketAnimationGiftList: MutableList<SocketGift> = mutableListOf()
    private val ownSocketGiftList: MutableList<SocketGift> = mutableListOf()
    private val socketGlobalGiftList: MutableList<SocketGift> = mutableListOf()
    private val entryList: MutableList<Array<String>> = mutableListOf()
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var entryEffectViewFragment: EntryEffectViewFragment? = null
    private var agoraProfileViewDialogFragment: AgoraProfileViewDialogFragment? = null
    private var liveGameFragment: LiveGameFragment? = null
    private val giftEpmtyList: List<AgoraMultiCall> = emptyList()
    private var giftReceiverList: MutableList<AgoraViewer> = mutableListOf()
    private var remoteGuestUID = 0
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false
    private var isEntryShowing = false
    private var isJoinShowing = false
    /**
     * Created while the activity is being constructed, with the activity itself passed to
     * getClient.
     */
    var apiServiceRx = RetrofitRxAPIClient.getClient(this)
        .create(ServiceInterfaceAPI::class.java)

    var customCommentModelArrayList: MutableList<CustomCommentModel> = mutableListOf()
    private var exitList: ArrayList<FeedResult> = ArrayList()
    /**
     * One ping service instance is created per activity and kept for its lifetime.
     */
    private val pingService = RetrofitPingClient.getRetrofitInstance()
        .create(ServiceInterface::class.java)
    private var countDownTimer: CountDownTimer? = null
    private var nextLiveArrayList: ArrayList<FeedResult> = ArrayList()
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private var suggestNextLivePageNumber = 1
    private lateinit var suggestedLiveAdapter: SuggestedLiveFeedAdapter
    private var hasHostCallReq = false
    private var somePermissionsForeverDenied = false

    private var networkTracker: NetworkTracker? = null
    private var displayWidth = 0
    private var displayHeight = 0
    private var systemBarHeight = 0

    /**
     * Fixed three slots per side. Each slot stays null until a gift sender is stored there, so
     * readers must handle null entries.
     */
    private var topGiftSenderHostArray = arrayOfNulls<AgoraPKViewer>(3)
    /**
     * Same three-slot layout as topGiftSenderHostArray, for the remote host.
     */
    private var topGiftSenderRemoteHostArray = arrayOfNulls<AgoraPKViewer>(3)
    private var hideCamallerList = mutableListOf<AgoraViewer>()
    private var liveFeedArrayList: ArrayList<FeedResult> = arrayListOf()

    private  var selectedAdapterPosition = 1
    private var  nextLiveListSize = 1


    companion object{
        /**
         * Value written to decorView.systemUiVisibility by immersiveRunnable.
         */
        const val GLOBAL = 0x00000f06
        const val MIN_DISTANCE = 150
    }


    private var currentLivePosition = 1
    private var callSurfaceViewMap: HashMap<Int, View> = hashMapOf()

    private var userPingCount = 0
    private var userPingCountFor8 = 0

    private var userPingCountFor6 = 0
    private var hostPingCount = 0
    private var userSideHostPingCountFor = 0
    private var pkModel : PKModel = PKModel()
    private var stickerDataModel : StickerDataModel = StickerDataModel()
    private var bulletMessageFragment: BulletMessageFragment? = null
    private var pKLeaderboardFragment: PKLeaderboardFragment? = null
    private var gfitLottieFragment: LottiePlayerFragment? = null

    private var keyboardEmojiFragment: KeyboardEmojiFragment? = null
    private var isGlobalGiftShowing = false
    private var isGameWinnerShowing = false
    private var hostPKSurface: SurfaceView? = null
    private var remoteHostPKSurface: SurfaceView? = null
    private var nextLiveResponse = NextLiveResponse()
    /**
     * Tracks whether countDownTimer is running, separately from whether the field is null.
     */
    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * Starts STOPPED, so no timer is considered running until something sets STARTED.
     */
    private var timerStatus: TimerStatus = TimerStatus.STOPPED

    private var gameWinnerFragment: GameWinnerFragment? = null
    private var isGiftShowing = false

    lateinit var fragment: BottomSheetDialogFragment
    lateinit var walletFragment: AgoraPurchaseCoinFragment
    private var bottomSheetDialogFragment: AgoraGuestToLiveDialogFragment? = null
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var singleChatFragment: SingleChatFragment? = null
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    private lateinit var gestureDetector: GestureDetector
    private var locationPermission: PermissionHelper? = null
    private var permissionsToRequest: ArrayList<String>? = null
    private var checkFirstTileLoader = false
    private var finalPkLocalCoint = 0
    private var finalPkRemoteCoint = 0
    private var inCall = false
    private var isBlocked = false
    private var messageSend = false
    private val waitingList: MutableList<AgoraViewer> = mutableListOf()
    private var globalEventList: ArrayList<GlobalEvent> = ArrayList()
    private val globalGiftMessageList: MutableList<String> = mutableListOf()
    private val agoraHosts: MutableList<AgoraHost> = mutableListOf()
    /**
     * The no-argument Handler binds to the looper of the constructing thread. The activity is
     * constructed on the main thread, so posted runnables run on the UI thread.
     */
    private val immersiveModeHandler = Handler()

    // Re-applies the immersive full-screen system UI flags
    private val immersiveRunnable = Runnable {
        window.decorView.systemUiVisibility = GLOBAL
    }
    private val random = Random()
    private val PERMISSION_ALL = 1
    private val ALL_PERMISSIONS_RESULT = 101
    private val permissionsRejected = ArrayList<String>()
    private val localPkRankList: MutableList<AgoraPkGifter> = mutableListOf()
    private val remotePkRankList: MutableList<AgoraPkGifter> = mutableListOf()

    /**
     * Built lazily because a LinearSmoothScroller reads display metrics from its context when
     * constructed. A field initializer runs before the activity's base context is attached, so
     * building it there would fail. One instance is reused for every scroll, so its target must be
     * set before each start.
     */
    private val messageListSmoothScroller by lazy {
        object : LinearSmoothScroller(this@LiveViewerActivity) {}
    }

    /**
     * Shows the permission dialog under a fixed tag, so it can be found again in
     * supportFragmentManager by that tag.
     */
    private fun ShowPermissionForBradcast(permission: Array<String>) {
        val dialog = PermissionLiveDialogFragment.newInstance(permission)
        dialog.show(supportFragmentManager, "PermissionLiveDialogFragment")
    }

    /**
     * Adds the presenter as a gift receiver, built from the current presenterLevel, crown
     * preference and broadcasterImage. The entry is only added when no receiver with the same id
     * is present.
     */
    private fun addHostToList(pId: String, presenterName: String, pAgoraId: String) {

        val agoraViewer = AgoraViewer()
        // pAgoraId must be a decimal integer string. toInt() throws NumberFormatException
        // otherwise, and giftReceiverList is left untouched.
        agoraViewer.agoraId = pAgoraId.toInt()
        agoraViewer.id = pId
        agoraViewer.name = presenterName
        // streamId is filled with the presenter id, the same value as id.
        agoraViewer.streamId = pId
        agoraViewer.level = presenterLevel
        agoraViewer.crownName = App.preference().crown
        agoraViewer.setUserImage(broadcasterImage)

        // Receivers are deduplicated by id. A second call with the same pId leaves the existing
        // entry and its name, level and image unchanged.
        val isFound = giftReceiverList.firstOrNull {
            it.id == pId
        }

        if (isFound == null)
            giftReceiverList.add(agoraViewer)
    }

    /**
     * Posts an entry line to the chat adapter. The comment text is always the enter_room string,
     * whatever caller invokes it.
     */
    private fun addJoinLeftMessage(id: String, userName: String, level: Int) {

        // Nothing is added or scrolled when isUserShown returns true for this id, so repeated
        // calls for a shown user are no-ops.
        if (!isUserShown(id)) {

            val viewerChatBean = ViewerChatBean()
            viewerChatBean.userId = id
            viewerChatBean.comment = this.getString(R.string.enter_room)
            viewerChatBean.username = userName
            viewerChatBean.level = level
            // time and date are read separately, so they can differ by a few milliseconds.
            viewerChatBean.time = System.currentTimeMillis()
            viewerChatBean.date = Calendar.getInstance().time
            viewerChatAdapter.addData(viewerChatBean)
            // A full data-set refresh rebinds every row, not just the appended one.
            viewerChatAdapter.notifyDataSetChanged()
            val lastPosition: Int = viewerChatAdapter.itemCount
            // The target is itemCount after the add. With 5 rows, the target is 5.
            messageListSmoothScroller.targetPosition = lastPosition
            // This scrolls viewsRecycler's layout manager, while addGiftMessage scrolls
            // recyclerViewChat.
            activityLiveViewerBinding.viewsRecycler.layoutManager?.startSmoothScroll(messageListSmoothScroller)
        }

    }

    private fun addGiftMessage(
        id: String,
        userName: String,
        level: Int,
        comment: String,
        rewardTag: String,
    ) {
        // RTMUtil builds the whole chat row, so the fields set on it come from that helper rather
        // than from this method.
        val viewerChatBean = RTMUtil.createGiftMessage(id, userName, level, comment, rewardTag)
        viewerChatAdapter.addData(viewerChatBean)
        viewerChatAdapter.notifyDataSetChanged()
        // itemCount - 1 is the last index. With 5 rows the list scrolls to position 4.
        activityLiveViewerBinding.recyclerViewChat.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1,
        )
    }
}
