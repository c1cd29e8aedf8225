/*
 * Drives the host screen of a multi-seat audio live room. onCreate reads the intent, builds the UI
 * and calls initRoom, which starts the Firebase status watch and joins the RTC channel as
 * broadcaster with local video off. Only when onJoinChannelSuccess arrives does initRtm log in and
 * join the RTM channel named by broadcastId. Incoming RTM JSON is dispatched on its integer "type"
 * to handlers that update the viewer strip, the chat, the waiting list and up to eight guest
 * seats, and each seat is kept in step across a seatPositionN flag, a groupCallerList entry and a
 * view in callSurfaceViewMap. Gifts, entries, join banners, bullets and winner banners each use a
 * queue plus a showing flag: a show method sets the flag, and the matching ScreenDestroyed
 * callback either shows the next queued item or clears the flag. onResume starts a 12-second
 * Firebase ping job that onPause and onDestroy cancel, and ending the live sends a host-left
 * message and a STOP action whose response opens the overview screen.
 */
package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.R.anim
import com.live.poco.R.drawable
import com.live.poco.R.id
import com.live.poco.activity.BroadcastOverViewActivity
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.AgoraGuestRequesterFragment
import com.live.poco.agora.AgoraProfileViewDialogFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.CloseLiveForceFragment
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.HourlyLeaderboardDialogFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.adapter.SliderAdapterExample
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.GameWinnerMsg
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.agora.stats.RemoteStatsData
import com.live.poco.api.apiClient.RetrofitClient
import com.live.poco.api.apiClient.RetrofitPingClient
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcasrAction.BroadcastData
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.apiV2.models.hostInfo.HostInfoModel
import com.live.poco.apiV2.models.profile.ProfileDetails
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.MessageItem
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.globalGift.GlobalGiftResponse
import com.live.poco.data.models.systemNotice.SystemMessageResponse
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.databinding.AgoraAudioGuestBinding
import com.live.poco.facebeauty.RtcVideoConsumer2
import com.live.poco.fragments.CoinListFragment
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.fragments.TopUpDialogFragment
import com.live.poco.gift.GiftClickClass
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.AdminAction
import com.live.poco.interfaces.CastType
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.GuestViewAction
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.CustomCommentModel
import com.live.poco.model.Profile
import com.live.poco.model.SendPushNotification
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.ChannelJoinFragment
import com.live.poco.showGiftFragment.CloseLiveActionFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.GlobalGiftFragment
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.ConstantsAgora
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.HasanToast
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.utils.loadChatPage
import com.live.poco.utils.loadGamePage
import com.live.poco.utils.loadSingleChat
import com.live.poco.utils.setUserOffline
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.model.HistoryModel
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.live.poco.view.in_app_live_share.LiveShareFragment
import com.opencsv.CSVReader
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.tormeria.beauty.utils.MhDataManager
import es.dmoral.toasty.Toasty
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Random
import java.util.regex.Pattern
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.annotations.NotNull
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The activity registers itself as the RTC and RTM event listener and as the callback for the
 * gift, entry, join, bullet, lucky-winner, game and profile fragments. Most entry points therefore
 * arrive on SDK or fragment callbacks, and handlers that touch views or the shared lists switch to
 * the UI thread with runOnUiThread first.
 */
class MultiBroadcasterActivity : BaseHostRtcActivity(), CustomCommentAdapter.OnItemClick,
    OnDataPass,
    GiftLayoutListener, ConnectivityReceiver.ConnectivityReceiverListener,
    GiftAgoraListener, ChannelJoinListener, GiftScreenListener, CloseLiveListener ,
    EntryScreenListener, GlobalGiftScreenListener, FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, LuckyWinnerListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback, LuckyGiftLinstener,
    BulletMessageListener,GameWinnerListener {
    private val TAG = MultiBroadcasterActivity::class.java.simpleName

    /**
     * Rx API client for broadcast actions, push notifications, the host list and system messages.
     * It is built when the activity instance is constructed, with the activity passed as its
     * context.
     */
    private var apiServiceRx: ServiceInterfaceAPI =
        RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)

    private val pingService: ServiceInterface =
        RetrofitPingClient.getRetrofitInstance().create(ServiceInterface::class.java)

    private val service: ServiceInterface =
        RetrofitClient.getRetrofitInstance().create(ServiceInterface::class.java)

    @NotNull
    private val compositeDisposable = CompositeDisposable()

    /**
     * Root database reference, assigned in onCreate before any Firebase work starts.
     */
    lateinit var database: DatabaseReference
    /**
     * Marked Volatile so that a write made on an IO coroutine is seen by the main thread.
     * onDestroy removes the listener from the reference only when both of them are set.
     */
    @Volatile
    internal var broadcastStatusRef: DatabaseReference? = null
    @Volatile
    internal var broadcastStatusListener: ValueEventListener? = null

    private lateinit var firebaseAuth: FirebaseAuth

    /**
     * Taken from FirebaseAuth in onCreate. initRoom dereferences it with !!, so the host must be
     * signed in, and the ping job skips a tick whenever it is null.
     */
    private var currentUser: FirebaseUser? = null

    /**
     * Participants currently in the room. Lookups by userID (CreateGuestList, onViewerJoined) and
     * by agoraId (setCallSession) all go through its data list, so a guest who is missing here
     * gets no seat card handlers and no ripple.
     */
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    /**
     * Chat rows. Every add is followed by a smooth scroll to itemCount - 1, so the newest row
     * stays in view.
     */
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    /**
     * Stays null until the RTM login succeeds and createAndJoinChannel runs. Channel sends made
     * before that, or after leaveAndReleaseChannel, are silently dropped by sendChannelMessage.
     */
    private var rtmChannel: RtmChannel? = null

    /**
     * Starts at 1, is replaced by the size of the getMembers result after the join, and is then
     * moved by one on each member join or leave event.
     */
    private var channelMemberCount = 1

    /**
     * Read from the "broadcastIdKey" extra, or empty when the extra is missing. It names both the
     * RTC and the RTM channel and is parsed with toInt in addHostToList and callLiveNotification,
     * so it must be numeric.
     */
    var broadcastId: String = "1"

    /**
     * Taken from preferences. initRTC passes userId.toInt() as the RTC uid, so it must parse as an
     * Int.
     */
    private var userId: String = "1"

    private var userName: String = ""

    private var level: Int = 1

    private var memberId: String = ""

    var isFirstPing = false

    /**
     * Stays 0 until onJoinChannelSuccess stores the RTC uid here. Text and action messages sent
     * before that carry 0.
     */
    private var agoraId: Int = 0

    private var isFrontCamera = true

    /**
     * Makes onLiveDestroyed send the host-left message and the STOP action at most once per
     * activity instance.
     */
    private var liveEndApiCall = true

    private var mSensorManager: SensorManager? = null

    /**
     * Created in initVideoModule. onStart starts capture and onStop stops it unless finish has
     * already done so, and finish dereferences it with !!, so initVideoModule must have run first.
     */
    private var mVideoManager: CameraVideoManager? = null

    private var mLocalViewContainer: TextureView? = null

    /**
     * Running count of repeated type-0 gifts in animation slot 1, pushed to GiftClickClass so the
     * visible combo number grows. It is reset to 0 when the slot-1 fragment reports it was
     * destroyed and in onResume.
     */
    private var sameGiftCounter: Int = 0

    /**
     * The same running count for animation slot 2, pushed through setGiftClick2.
     */
    private var sameGiftCounter2: Int = 0

    /**
     * Base game address from the intent. Besides building the game URL, its host decides in
     * CustomWebViewClient whether a link stays inside the WebView or opens in another app.
     */
    private var gameUrl: String = ""

    private var systemBarHeight = 0

    /**
     * Assigned only when the gift icon is tapped. onBackAction reads isAdded on it, so that path
     * assumes the gift sheet was opened at least once.
     */
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout

    /**
     * Overwritten by each initRemoteCallView call, so it holds the card of the most recently
     * seated guest. The volume callback passes this latest binding along.
     */
    lateinit var guestCallBinding: AgoraAudioGuestBinding

    lateinit var walletFragment: AgoraPurchaseCoinFragment

    var singleChatFragment: SingleChatFragment? = null

    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null

    var gameWinnerFragment: GameWinnerFragment? = null

    var giftAnimationFragment: GiftAnimationFragment? = null

    var giftAnimationFragment2: GiftAnimationFragment2? = null

    var bulletMessageFragment: BulletMessageFragment? = null

    var gfitSVGAFragment: GfitSVGAFragment? = null

    var gfitLottieFragment: LottiePlayerFragment? = null

    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null

    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    var entryEffectViewFragment: EntryEffectViewFragment? = null

    var liveGameFragment: LiveGameFragment? = null

    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding

    private var muteAudio = false

    private var muteVideo = false

    /**
     * Global gifts waiting while one global banner is on screen; onGlobalGiftScreenDestroyed shows
     * the head.
     */
    private val socketGlobalGiftList: MutableList<SocketGift> = arrayListOf()

    /**
     * Full-screen gifts (type other than 0) from other users, waiting for the full-screen area to
     * free up.
     */
    private val socketGiftList: MutableList<SocketGift> = arrayListOf()

    /**
     * Type-0 gifts that found neither animation slot free. Repeats of a queued single gift are
     * merged into its receivedCount by giftManage.
     */
    private val socketAnimationGiftList: MutableList<SocketGift> = arrayListOf()

    /**
     * Full-screen gifts sent by the current user. distroyGiftFragment serves this queue before
     * socketGiftList, so the user's own gifts are not stuck behind other users' gifts.
     */
    private val ownSocketGiftList: MutableList<SocketGift> = arrayListOf()

    /**
     * Text lines describing received global gifts, appended in onGlobalGiftReceived.
     */
    private val globalGiftMessageList: MutableList<String> = arrayListOf()

    /**
     * Entry-effect payloads waiting while another entry effect is playing.
     */
    private val entryList: MutableList<Array<String>> = arrayListOf()

    /**
     * Viewers taken into the call. The invite action refuses new invites once it holds 8 entries,
     * and the list is sent back to viewers who ask for the waiting list.
     */
    val callerList: MutableList<AgoraViewer> = arrayListOf()

    /**
     * Seated guests together with their seat numbers. New viewers receive it through
     * sendMultiCallerList, and gift receivers are copied from it.
     */
    val groupCallerList: MutableList<AgoraMultiCall> = arrayListOf()

    /**
     * Join requests from viewers. addToWaitingList keeps one entry per agoraId and per user id,
     * and muting a user removes that user from it.
     */
    val waitingList: MutableList<AgoraViewer> = arrayListOf()

    private var localSurface: SurfaceView? = null

    private var displayWidth = 0

    private var displayHeight = 0

    private var isLuckyWinnerMsg = false

    /**
     * Each seatPositionN flag is true while seat N holds a guest card. CreateGuestList sets it
     * when it fills the seat, and removeCallSurface clears it when the card is removed.
     */
    private var seatPosition1 = false

    private var seatPosition2 = false

    private var seatPosition3 = false

    private var seatPosition4 = false

    private var seatPosition5 = false

    private var seatPosition6 = false

    private var seatPosition7 = false

    private var seatPosition8 = false

    /**
     * Always admin here; passed to the profile dialog so that the host actions (block, mute, kick,
     * add) are offered.
     */
    private val role = CastRole.admin

    /**
     * Parsed from the "castType" intent extra in getData. It keeps this default when the extra
     * cannot be read.
     */
    private var castType: CastType = CastType.groupVideo4Seats

    /**
     * Rebuilt on every tap of the gift icon: the host entry comes first, followed by a copy of the
     * seated guests.
     */
    private var giftReceiverList: MutableList<AgoraMultiCall> = ArrayList()

    /**
     * The isXShowing flags each guard one display area. A show method sets its flag, incoming
     * items are queued while it is true, and the matching ScreenDestroyed callback either shows
     * the next queued item or clears the flag.
     */
    private var isGiftShowing: Boolean = false

    private var isGlobalGiftShowing: Boolean = false

    private var isAnimationsGiftShowing: Boolean = false

    private var isAnimationsGiftShowing2: Boolean = false

    var isBulletMsgShowing: Boolean = false

    private var isJoinShowing: Boolean = false

    private var isEntryShowing: Boolean = false

    private var isGameWinnerShowing: Boolean = false

    /**
     * Counts calls to showRTCMessage so that only every fourth call shows a snackbar.
     */
    private var tempToastCount = 0

    /**
     * Gift currently owned by animation slot 1. A new type-0 gift with the same id and userId is
     * routed to this slot so its count adds to the running combo.
     */
    private var tempSocketGift: SocketGift? = null

    /**
     * Gift currently owned by animation slot 2. It is cleared together with sameGiftCounter2 when
     * that slot's fragment ends and in onResume.
     */
    private var tempSocketGift2: SocketGift? = null

    /**
     * Lucky-gift win banners waiting while one is shown; onLuckyWinnerScreenDestroyed shows the
     * head.
     */
    private val luckyWinnerList = mutableListOf<LuckyWinnerModel>()

    /**
     * Stays empty. It is handed to the gift sheet as its viewer-list argument.
     */
    private var emptyList: MutableList<AgoraViewer> = ArrayList()

    /**
     * Set by whichever path opens a close-live screen first (forceCloseLive or the offline branch
     * of the network-quality callback), so at most one such fragment is added.
     */
    private var closeFragmentCall: Boolean = false

    /**
     * Users blocked or kicked during this live. Their chat messages are dropped in addMessage, and
     * when they rejoin onViewerJoined sends the kick or block message again.
     */
    private var inLiveBlockUserList: ArrayList<BlockUserModel> = ArrayList()

    /**
     * Users muted during this live. When a muted user rejoins, the mute message is sent again with
     * the stored text.
     */
    private var inLiveMuteUserList: ArrayList<MuteUnMute> = ArrayList()

    /**
     * Filled in onCreate with every cell of every row of the bundled CSV. checkBadComment iterates
     * it, so sending a comment before onCreate has assigned it would fail.
     */
    private lateinit var badCommentList: ArrayList<String>

    private var isShowControl = false

    private lateinit var customProgressDialog: CustomProgressDialog

    /**
     * Join banners waiting while another banner is shown. Only viewers of level 7 to 500 are
     * queued here.
     */
    private val joinChannelList: MutableList<BroadCastParticipantsBean> = arrayListOf()

    private val bulletMessageList: MutableList<ViewerChatBean> = arrayListOf()

    private var globalEventList: ArrayList<GlobalEvent> = ArrayList()

    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Assigned in onResume from startRepeatingJob. onPause and onDestroy both cancel it, so a new
     * job exists only between onResume and onPause.
     */
    private lateinit var runnableJob: Job

    var haveSystemNotification: Boolean = true

    /**
     * Counts all-zero quality reports in a row. Any other report pattern resets it to 0.
     */
    private var noNetworkPing = 0

    /**
     * Counts consecutive bad quality reports of all three bad patterns. It is reset only by a
     * normal report, and when it reaches 100 the offline close screen is opened.
     */
    private var hostOfflineStatusPing = 0

    /**
     * When 1, the game button is shown in onCreate and shown again whenever the keyboard hides.
     */
    private var gameButton = 0

    // ping and network-quality counters
    var pingRequest = 0

    private var netPingCount = 0

    /**
     * Consecutive reports where both tx and rx quality equal 6. A value above 9 triggers the
     * no-internet message.
     */
    private var netPingCount6 = 0

    /**
     * The same count for reports where both qualities equal 8.
     */
    private var netPingCount8 = 0

    private var netPoorPingCount = 0

    private var netUnstablePingCount = 0

    private var noNetPingCount = 0

    private var pkHostPingCount = 0

    /**
     * Holds base minus elapsedRealtime at pause time, which is the negative of the elapsed live
     * time. For example, with base 1000 and now 61000 it stores -60000; resuming at 90000 sets
     * base to 30000, so the timer shows 60 seconds again and continues from there.
     */
    private var timeWhenChronometerStopped: Long = 0

    @NotNull
    var customCommentModelArrayList: MutableList<CustomCommentModel> = mutableListOf()

    private lateinit var customCommentAdapter: CustomCommentAdapter

    @NotNull
    private val agoraHosts: MutableList<AgoraHost> = arrayListOf()

    @NotNull
    private var tempMsg: String = ""

    /**
     * Set by finish before it stops capture, so the onStop that follows does not stop capture a
     * second time.
     */
    private var mFinished:Boolean=false

    @NotNull
    private val immersiveModeHandler = Handler()

    @NotNull
    private val immersiveRunnable = Runnable {
        window.decorView.apply {
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * pingBroadcast and runPing post runnables on it with a 10-second delay.
     */
    private val pingHandler = Handler()

    /**
     * Maps an RTC uid to the guest card placed in a seat. removeCallSurface looks up the view to
     * remove here, so an entry must be added whenever a card is seated.
     */
    private var callSurfaceViewMap: HashMap<Int, View> = HashMap()

    /**
     * Source of the random heart colours.
     */
    private val mRandom = Random()

    private val runnable: Runnable = object : Runnable {
        override fun run() {
        }
    }

    /**
     * Looks up the viewer by comparing userID and userId as Ints, so "07" and "7" match, and
     * returns without effect when the viewer is not in the room list. The viewer is recorded in
     * callerList and then placed in the lowest free seat. For example, with seats 1 and 2 taken
     * the guest gets seat 3. When all eight seats are taken, the viewer still goes into callerList
     * but receives no seat or card.
     */
    fun CreateGuestList(userId: String) {
        val viewer = viewersAdapter.data.find {
            it.userID.toInt() == userId.toInt()
        } ?: return
        val tempViewer = AgoraViewer()
        tempViewer.agoraId = viewer.agoraId
        tempViewer.id = viewer.userID
        tempViewer.name = viewer.userName
        tempViewer.level = viewer.userLevel
        tempViewer.crownName = viewer.crownName
        tempViewer.userImage = viewer.user_pic
        addToCallerList(tempViewer)
        val audienceCall = AgoraMultiCall()
        audienceCall.agoraId = viewer.agoraId
        audienceCall.id = viewer.userID
        audienceCall.name = viewer.userName
        audienceCall.level = viewer.userLevel
        audienceCall.crownName = viewer.crownName
        audienceCall.userImage = viewer.user_pic

        // take the first free seat
        if(!seatPosition1){
            // Within each branch the order is: seat number, list entry (which also tells the
            // channel which seat the guest took), flag, card view. prepareAudioCallView then finds
            // the guest already in groupCallerList.
            audienceCall.seatPosition=1
            addToMultiCallerList(audienceCall,1)
            seatPosition1=true
            prepareAudioCallView(audienceCall,"seatPosition1")
        }else if(!seatPosition2){
            audienceCall.seatPosition=2
            addToMultiCallerList(audienceCall,2)
            seatPosition2=true
            prepareAudioCallView(audienceCall,"seatPosition2")
        }else if(!seatPosition3){
            audienceCall.seatPosition=3
            addToMultiCallerList(audienceCall,3)
            seatPosition3=true
            prepareAudioCallView(audienceCall,"seatPosition3")
        }else if(!seatPosition4){
            audienceCall.seatPosition=4
            addToMultiCallerList(audienceCall,4)
            seatPosition4=true
            prepareAudioCallView(audienceCall,"seatPosition4")
        }else if(!seatPosition5){
            audienceCall.seatPosition=5
            addToMultiCallerList(audienceCall,5)
            seatPosition5=true
            prepareAudioCallView(audienceCall,"seatPosition5")
        }else if(!seatPosition6){
            audienceCall.seatPosition=6
            addToMultiCallerList(audienceCall,6)
            seatPosition6=true
            prepareAudioCallView(audienceCall,"seatPosition6")
        }else if(!seatPosition7){
            audienceCall.seatPosition=7
            addToMultiCallerList(audienceCall,7)
            seatPosition7=true
            prepareAudioCallView(audienceCall,"seatPosition7")
        }else if(!seatPosition8){
            audienceCall.seatPosition=8
            addToMultiCallerList(audienceCall,8)
            seatPosition8=true
            prepareAudioCallView(audienceCall,"seatPosition8")
        }
    }

    /**
     * Opens the system share chooser with the broadcast URL as plain text, using request code 100.
     */
    private fun ShareUrl(broadcast_url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, broadcast_url)
        startActivityForResult(Intent.createChooser(intent, getString(R.string.share_link)), 100)
    }



    /**
     * Appends a gift line built by RTMUtil to the chat and scrolls to it. Both the lucky and the
     * normal gift paths of onGiftReceived end here.
     */
    private fun addGiftMessage(userId: String, userName: String, level: Int, comment: String, rewardTag: String) {
        viewerChatAdapter.addData(
            RTMUtil.createGiftMessage(
                userId = userId,
                userName = userName,
                level = level,
                comment = comment,
                rewardTag = rewardTag
            )
        )
        activityMultiBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    /**
     * Builds the host's own receiver entry with agoraId taken from broadcastId.toInt() and level,
     * crown and image taken from preferences. The gift icon calls this right after clearing the
     * list, so the host is always the first receiver.
     */
    private fun addHostToList(presenterId: String, presenterName: String, broadcastId: String) {
        val presenter = AgoraMultiCall()
        presenter.agoraId = broadcastId.toInt()
        presenter.id = presenterId
        presenter.name = presenterName
        presenter.streamId = presenterId
        presenter.level = App.preference().level
        presenter.crownName = App.preference().crown
        presenter.userImage = App.preference().profileImageThumb
        giftReceiverList.add(presenter)
    }

    /**
     * Handles both incoming chat (type 0) and the local echo of the host's own sent chat. A
     * message that cannot be parsed is ignored. Otherwise the sender id is compared as a string
     * against inLiveBlockUserList, and only unblocked senders are added, the JSON being parsed a
     * second time for the row that is added.
     */
    fun addMessage(messageObj: JSONObject) {
        val tempMessageItem: MessageItem? = RTMUtil.createMessageData(messageObj)
        if (tempMessageItem == null) return
        // messages from users blocked in this live are dropped
        val blockedUser = inLiveBlockUserList.find { it.userId==tempMessageItem.userId.toString() }
        if (blockedUser == null) {
            viewerChatAdapter.addData(RTMUtil.createMessageData(messageObj))
            activityMultiBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
                viewerChatAdapter.itemCount - 1
            )
        }

    }

    /**
     * Adds a private message row (channel type 30) and scrolls to it, without any block-list
     * check.
     */
    private fun addPrivateMessage(messageObj: JSONObject) {
        viewerChatAdapter.addData(RTMUtil.getPrivateMessageData(messageObj))
        activityMultiBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    /**
     * Adds the viewer only if no entry has the same agoraId, so repeated accepts do not create
     * duplicates.
     */
    private fun addToCallerList(viewer: AgoraViewer) {
        if (callerList.find { it.agoraId == viewer.agoraId } == null) {
            callerList.add(viewer)
        }
        try {
            for (item in 0 until callerList.size) {

            }
        } catch (e:Exception){

        }
    }

    /**
     * When the guest's agoraId is new, it stores the guest and tells the whole channel which seat
     * the guest took. A duplicate agoraId changes nothing and sends no message.
     */
    private fun addToMultiCallerList(viewer: AgoraMultiCall, seatPosition: Int) {
        val isViewerExist = groupCallerList.any { it.agoraId == viewer.agoraId }
        if (!isViewerExist) {
            groupCallerList.add(viewer)

            val rtmMessage = RtmAgora.rtmClient?.createMessage()
            rtmMessage?.text =
                RTMUtil.createMultiCallerMessage(viewer.agoraId, seatPosition).toString()
            sendChannelMessage(rtmMessage)
        }
        try {
            for (i in 0 until groupCallerList.size) {
                "Add : Position: ${i}AgoraID" + callerList[i].agoraId
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Ignores a request whose agoraId is already waiting. If the same user id is waiting with a
     * different agoraId (for example, a rejoin with a new RTC uid), the stored entry keeps its
     * place and only its agoraId is updated. Otherwise the request is appended.
     */
    private fun addToWaitingList(viewer: AgoraViewer) {
        val isViewerExist = waitingList.any { it.agoraId == viewer.agoraId }
        if (!isViewerExist) {
            val isViewerExist = waitingList.any { it.id == viewer.id }
            if (!isViewerExist) {
                waitingList.add(viewer)
            } else {
                val viewerModel = waitingList.firstOrNull { it.id == viewer.id }
                viewerModel?.let {
                    val index = waitingList.indexOf(it)
                    it.agoraId = viewer.agoraId
                    waitingList[index] = it
                }
            }
        }
    }

    /**
     * Posts the action for this broadcast on an IO thread and handles the result on the main
     * thread. The progress dialog is shown only for typeValue 2, and for that type a false status,
     * a handler exception or a network error all still lead to parseResponseForAction(0, null), so
     * the host always leaves the screen. A successful STOP passes the returned data on.
     */
    internal fun apiCallForBroadCastAction(types: Utils.BroadCastActionTypes, comment: String = "") {
        if (types.typeValue == 2) {
            customProgressDialog.show(this, getString(R.string.loading))
        }
        val observable =
            apiServiceRx.postBroadcastActionRx(
                App.preference().userId,
                types.typeValue,
                comment,
                "1",
                broadcastId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            observable.subscribe(
                { s ->
                    try {
                        val status = s.status
                        if (status) {
                            customProgressDialog.dialog.dismiss()
                            when (types.typeValue) {
                                Utils.BroadCastActionTypes.LIKE.typeValue -> {
                                }
                                Utils.BroadCastActionTypes.COMMENTS.typeValue -> {
                                }
                                Utils.BroadCastActionTypes.STOP.typeValue -> {
                                    parseResponseForAction(1, s.data)
                                }
                            }
                        } else {
                            customProgressDialog.dialog.dismiss()
                            if (types.typeValue == 2) {
                                parseResponseForAction(0, null)
                            }
                        }
                    } catch (e: Exception) {
                        customProgressDialog.dialog.dismiss()
                        if (types.typeValue == 2) {
                            parseResponseForAction(0, null)
                        }
                    }
                },
                { t ->
                    customProgressDialog.dialog.dismiss()
                    if (types.typeValue == 2) {
                        parseResponseForAction(0, null)
                    }
                    t.message
                }
            )
        )
    }

    /**
     * Tells the whole channel that viewerId is blocked or unblocked. It does not touch
     * inLiveBlockUserList.
     */
    private fun blockEvent(viewerId: String, isBlock: Boolean) {
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createBlockUnblockMessage(viewerId, isBlock).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * Sends a "live" push notification for this broadcast and ignores both success and failure.
     * broadcastId.toInt() runs before the try, so a non-numeric id fails here in onCreate.
     */
    private fun callLiveNotification() {
        val pushNotification = SendPushNotification()
        pushNotification.broadcast_id = broadcastId.toInt()
        pushNotification.type = "live"
        try {
            compositeDisposable.add(
                apiServiceRx.sendNotification(pushNotification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                    }, { t ->
                        "pushNotification: " + t.message
                    })
            )
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Trims the text and compares lowercase copies, skipping blank list entries. A match must be a
     * whole word: with a listed word "hello", the text "Hello there" is rejected and a toast is
     * shown, while "hellos" passes. Returns at the first match.
     */
    private fun checkBadComment(data: String): Boolean {
        val comment = data.trim()
        for (badComment in badCommentList) {
            if (badComment.trim().length > 0) {
                if (isContainExactWord(comment.lowercase(), badComment.lowercase())) {
                    Toast.makeText(
                        this@MultiBroadcasterActivity, getString(R.string
                            .bad_comment_toast), Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Creates the RTM channel named broadcastId with this activity as its listener. When the
     * client is missing or creation fails, a toast is shown and nothing is joined. After a
     * successful join the member count is fetched.
     */
    private fun createAndJoinChannel() {
        rtmChannel = RtmAgora.rtmClient?.createChannel(broadcastId, this)
        if (rtmChannel == null) {
            runOnUiThread {
                Utils.showToast(getString(R.string.fail_to_create_rtm_channel))
            }
            return
        }
        rtmChannel?.join(object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                runOnUiThread {
                    Utils.showToast(getString(R.string.join_channel_failed))
                }
            }
        })
    }

    /**
     * Wraps a game-winner payload for the channel and sends it through the channel sender that
     * ignores the result.
     */
    private fun createGameWinnerChannelMessage(json: JSONObject) {
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createGameWinnerChannelMessage(json).toString()

        sendChannelGameWinnerMessage(rtmMessage)
    }

    /**
     * Wraps a global-gift payload for the channel. onGlobalGiftReceived uses it to pass a gift
     * received by peer message on to this room's viewers.
     */
    private fun createGlobalGiftChannelMessage(json: JSONObject) {
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createGlobalGiftChannelMessage(json).toString()

        sendChannelGlobalGiftMessage(rtmMessage)
    }

    /**
     * The App-wide isLogout flag makes this run only once, even if several logout triggers arrive.
     * Viewers are told the host left before the logout.
     */
    internal fun deviceLogout(msg: String) {
        if (!App.instance().isLogout) {
            App.instance().isLogout = true
            sendHostLeftMessage()
            Toasty.info(this, msg, Toast.LENGTH_LONG).show()
            App.logout(this)
        }
    }

    /**
     * Picks the next gift after an animation ends. For slots 1 and 2, the head of
     * socketAnimationGiftList is shown in the same slot and taken off the queue. For the
     * full-screen area, the head of ownSocketGiftList is shown if any, otherwise the head of
     * socketGiftList, and when both are empty isGiftShowing is cleared so the next arrival is
     * shown at once.
     */
    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {
        when (animationGiftType) {
            1, 2 -> {
                socketAnimationGiftList.remove(socketGift)
                if (socketAnimationGiftList.size > 0) {
                    val socketGift = socketAnimationGiftList[0]
                    showGift(animationGiftType, socketGift)
                    socketAnimationGiftList.remove(socketGift)
                }
            }

            else -> {
                // If active user is giftSender and OwnGiftQueue have animation to show, then show that gift.

                if (App.preference().userId == socketGift.userId) {
                    "OwnSocketGiftList Size ${ownSocketGiftList.size}"
                    ownSocketGiftList.remove(socketGift)
                    if (ownSocketGiftList.size > 0) {
                        val currentGift = ownSocketGiftList[0]
                        "OwnSocketGiftList show ${currentGift.name}"
                        showGift(animationGiftType, currentGift)
                        ownSocketGiftList.remove(socketGift)
                    } else if (socketGiftList.size > 0) {
                        val currentGift = socketGiftList[0]
                        "socketGiftList show ${currentGift.name}"
                        showGift(animationGiftType, currentGift)
                        socketGiftList.remove(socketGift)
                    } else {
                        isGiftShowing = false
                    }
                } else {
                    socketGiftList.remove(socketGift)
                    if (ownSocketGiftList.size > 0) {
                        val currentGift = ownSocketGiftList[0]
                        "OwnSocketGiftList show ${currentGift.name}"
                        showGift(animationGiftType, currentGift)
                        ownSocketGiftList.remove(socketGift)
                    } else if (socketGiftList.size > 0) {
                        val currentGift = socketGiftList[0]
                        "socketGiftList show ${currentGift.name}"
                        showGift(animationGiftType, currentGift)
                        socketGiftList.remove(socketGift)
                    } else {
                        isGiftShowing = false
                    }
                }

            }
        }
    }

    /**
     * Writes a ping with the current UTC time, this broadcast, the device id and the FCM token.
     */
    private fun firstPing() {
        postPingToFirebase(
            FirebaseHelper.getUTCTime(),
            PingDataModel(broadcastId, "1", App.preference().deviceId, App.preference().fcmToken)
        )
    }

    /**
     * Refreshes agoraHosts from the server and, when at least one host comes back, sends the
     * game-win peer message to each of them. An empty or missing host list clears agoraHosts and
     * sends nothing. Errors are swallowed.
     */
    private fun getBroadcastList(uid: String, userName: String, gameName: String, coin: String) {
        compositeDisposable.add(
            apiServiceRx.getHostList(App.preference().userId, App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { broadCastResponse: GlobalGiftResponse ->
                        try {
                            if (broadCastResponse.agoraHost != null && broadCastResponse.agoraHost.size > 0) {
                                agoraHosts.clear()
                                agoraHosts.addAll(broadCastResponse.agoraHost)

                                createGameWingMessage(
                                    uid, userName,
                                    App.preference().profileImageThumb, gameName, coin
                                )
                            } else
                                agoraHosts.clear()
                        } catch (e: Exception) {
                            e.message
                        }
                    },
                    { it.message }
                )
        )
    }

    /**
     * Fetches the host's info. It shows giftcoin in the coin label, stores level, saves credit
     * both as coins and as the temp wallet, and applies the crown frame. If an exception escapes
     * the inner handler, the label is set to "0".
     */
    private fun getCoinList() {
        val apiService: ServiceInterfaceAPI = RetrofitRxAPIClient.getClient(this)
            .create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(
            apiService.getHostInfo(App.preference().userId, App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hostInfoResponse: HostInfoModel ->
                        try {
                            if (hostInfoResponse.status) {
                                try {
                                    activityMultiBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                                        hostInfoResponse.giftcoin.toString()
                                    level = hostInfoResponse.level
                                    App.preference().setCoins(hostInfoResponse.credit.toInt())
                                    App.preference().setTempWallet(hostInfoResponse.credit.toInt())
                                    run { "current_coin = ${hostInfoResponse.credit.toInt()} temp_coin = ${hostInfoResponse.credit.toInt()}" }
                                    val crowUrl: String? =
                                        hostInfoResponse.crown_image
                                    Utils.setFrameOrCrown(
                                        applicationContext,
                                        crowUrl,
                                        level,
                                        activityMultiBroadcasterBinding.presenterProfileFrame
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                            activityMultiBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                                "0"
                        }
                    },
                    {
                        run {
                            "${it.message}"
                        }
                    })
        )
    }

    /**
     * All reads share one try, so a failure keeps the fields read earlier. For example, a missing
     * "globalevent" extra fails on the !! after castType and gameButton were already read, leaves
     * globalEventList empty, and skips the event slider.
     */
    private fun getData() {
        try {
            broadcastId = intent.getStringExtra("broadcastIdKey") ?: ""
            isFrontCamera = intent.getBooleanExtra("frontCamKey", true)
            userId = App.preference().userId
            userName = App.preference().userName
            level = App.preference().level
            gameUrl = intent.getStringExtra("gameUrl") ?: ""
            castType = CastType.parse(intent.getStringExtra("castType"))
            gameButton = intent.getIntExtra("gameButtonKey", 0)
            globalEventList = intent.getParcelableArrayListExtra<GlobalEvent>("globalevent")!!
            if (globalEventList.size > 0) {
                setUpLiveEvent()
            }
            for (i in globalEventList.indices) {
                run { "URL = ${globalEventList[i].eventUrl}" }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the server's system message in a custom dialog when the status is true and data is
     * present. A null response is caught by the surrounding try.
     */
    internal fun getSystemMessageApi() {
        compositeDisposable.add(
            apiServiceRx.getSystemMessage(App.preference().userId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: SystemMessageResponse? ->
                        try {
                            if (response!!.status) {
                                run { "GET Home Page = ${response.data}" }
                                if (response.data != null)
                                    HasanToast.getInstance().showCustomDialog(this@MultiBroadcasterActivity, response.data)
                            }
                        } catch (e: Exception) {
                            run { "Error = ${e.printStackTrace()}" }
                        }
                    },
                    { it.message }
                )
        )
    }

    /**
     * Queues a gift that could not be shown right away. For type 0: if no queued gift has the same
     * id it is appended; if it carries a count above 1 it is appended as its own entry; otherwise
     * its count is merged into the queued one. For example, a queued gift with id 5 and count 1
     * becomes count 2 when another single id-5 gift arrives. Other types go to the own or the
     * others' full-screen queue.
     */
    private fun giftManage(socketGift: SocketGift) {
        var alreadyItem: SocketGift?
        alreadyItem = null
        for (item: SocketGift in socketAnimationGiftList) {
            if (item.id.toInt() == socketGift.id.toInt()) {
                alreadyItem = item
                break
            }
        }

        if (socketGift.type == 0) {
            if (alreadyItem == null && socketGift.type == 0) {
                socketAnimationGiftList.add(socketGift)
            } else if (socketGift.receivedCount > 1) {
                socketAnimationGiftList.add(socketGift)
            } else {
                val index = socketAnimationGiftList.indexOf(alreadyItem)
                alreadyItem!!.receivedCount += socketGift.receivedCount
                val savedGiftItem = socketAnimationGiftList.set(index, alreadyItem)
                run { "Add to ownSocketGiftList${socketGift.name}" }
            }
        } else {
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        }
    }

    private fun hanldeAutoScroll() {
        var counter: Int
        counter = 0
        val handler = Handler(Looper.getMainLooper())
        val scrollInterval = 4000
        // The runnable reposts itself on every run, so the comments move down 8 px every 4000 ms
        // until the activity is destroyed.
        val scrollingRunnable = object : Runnable {
            override fun run() {
                if (this@MultiBroadcasterActivity.isDestroyed) return
                // Scroll the comment area a little further and schedule the next step
                val currentScroll = activityMultiBroadcasterBinding.activityKurentoPresenterConstraintScrollComments.scrollY
                activityMultiBroadcasterBinding.activityKurentoPresenterConstraintScrollComments.scrollTo(0, currentScroll + 8)
                counter++
                handler.postDelayed(this, scrollInterval.toLong())
            }
        }
        handler.postDelayed(scrollingRunnable, 1000L)
    }

    /**
     * Hides the pending-request badge next to the guest icon.
     */
    private fun hideCallIndicator() {
        if (activityMultiBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.VISIBLE)
            activityMultiBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.GONE
    }

    private fun immersiveRunnableLambda(activity: MultiBroadcasterActivity) {
        activity.hideSystemUI()
    }

    /**
     * Adds a plain BlockUserModel for viewerId when none exists, or removes the existing entry
     * when unblocking. No message is sent from here.
     */
    private fun inLiveBlockAction(viewerId: String, isBlock: Boolean) {
        if (isBlock) {
            "Block User Id = $viewerId"
            val filterBlockUserList = inLiveBlockUserList.filter { it.userId == viewerId }.firstOrNull()
            if (filterBlockUserList == null) {
                inLiveBlockUserList.add(BlockUserModel(viewerId))
            }
        } else {
            "UnBlock User Id = $viewerId"
            val filterBlockUserList = inLiveBlockUserList.filter { it.userId == viewerId }.firstOrNull()
            if (filterBlockUserList != null) {
                val blockUserList = inLiveBlockUserList.filter { it.userId == viewerId }.firstOrNull()
                inLiveBlockUserList.remove(blockUserList)
            }
        }
    }

    /**
     * The mute message is sent before the list changes. Muting an already muted user, or unmuting
     * one who is not muted, does nothing and sends nothing.
     */
    private fun inLiveMuteAction(userId: String, mute: Boolean) {
        if (mute) {
            //iF USER IS NOT AVAILABLE THEN ONLY ADD IN ARRAY LIST
            if (inLiveMuteUserList.find {
                        it.userId == userId
                    } == null) {
                muteUnMuteEvent(userId, true, getString(R.string.You_are_mute_by_the_Host))
                inLiveMuteUserList.add(MuteUnMute(userId, true, getString(R.string.You_are_mute_by_the_Host)))
            }
        } else {
            //REMOVE FROM MUTE USER LIST
            inLiveMuteUserList.find {
                it.userId == userId
            }?.let {
                muteUnMuteEvent(userId, false, getString(R.string.You_are_unmute_by_the_Host))
                inLiveMuteUserList.remove(it)
            }
        }
    }

    /**
     * The steps must run in this order: the engine is created, this activity is registered for RTC
     * events, and the channel is joined with the numeric userId as uid. Video is then set to
     * 180x180 at 15 fps in fixed portrait, the broadcaster role is set, and local video is
     * disabled, since seats are audio-only. Volume reports are turned on every 1500 ms, which
     * drive the seat ripples, and the live timer starts.
     */
    private fun initRTC() {
        RtcAgora.create(this, true)

        registerRtcEventHandler(this)
        joinChannel(null, broadcastId, userId.toInt())
        configVideo(
                VideoEncoderConfiguration.VD_180x180, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                ConstantsAgora.VIDEO_MIRROR_MODES[0]
        )

        startBroadcast()

        RtcAgora.rtcEngine.enableLocalVideo(false)
        RtcAgora.rtcEngine.enableAudioVolumeIndication(1500, 3, true)

        activityMultiBroadcasterBinding.liveChronometer.visibility = View.VISIBLE
        activityMultiBroadcasterBinding.liveChronometer.start()

    }

    /**
     * Inflates a new guest card, loads the guest picture with a circle crop and falls back to the
     * placeholder on error, then applies the crown frame and name. setCallSession(true, ...)
     * attaches the tap and end-call handlers, which only happens when the guest is found in
     * viewersAdapter. The card's root view is returned for seating.
     */
    private fun initRemoteCallView(surfaceView: SurfaceView, guestData: AgoraMultiCall): View {
        val mInflater = LayoutInflater.from(this)
        guestCallBinding = DataBindingUtil.inflate(mInflater,
                R.layout.agora_audio_guest, null, false)
        val imgProfile = guestCallBinding.imgProfile
        val request = ImageRequest.Builder(imgProfile.context)
                .data(guestData.userImage)
                .target(imgProfile)
                .placeholder(R.drawable.defaultplaceholder_thumb)
                .transformations(CircleCropTransformation())
                .listener(onError = { _, _ ->
                    guestCallBinding.imgProfile.setImageResource(R.drawable.defaultplaceholder_thumb)
                })
                .build()
        Coil.imageLoader(imgProfile.context).enqueue(request)

        Utils.setFrameOrCrown(this@MultiBroadcasterActivity, guestData.crownName, guestData.level,
                guestCallBinding.agoraCallViewFrame)
        guestCallBinding.seatGuestNameTV.text = guestData.name
        setCallSession(true, false, guestData.agoraId, guestCallBinding)

        return guestCallBinding.root
    }

    /**
     * Sets up the camera manager first, then the RTC engine and channel join, and finally replaces
     * the engine's video source with RtcVideoConsumer2.
     */
    private fun setUpRoom(rtcActivity: MultiBroadcasterActivity) {
        rtcActivity.initVideoModule()
        rtcActivity.initRTC()
        RtcAgora.rtcEngine.setVideoSource(RtcVideoConsumer2())
    }

    /**
     * Logs into RTM as userId and joins the channel only after the login succeeds; a failure shows
     * the SDK error description. The client listener is registered right away, independently of
     * the login result.
     */
    private fun initRtm() {
        RtmAgora.init(this)
        RtmAgora.rtmClient?.login(null, userId,
                object : ResultCallback<Void> {
                    override fun onSuccess(responseInfo: Void?) {
                        createAndJoinChannel()
                    }

                    override fun onFailure(errorInfo: ErrorInfo?) {
                        runOnUiThread {
                            showError(errorInfo)
                        }
                    }


                    private fun showError(errorInfo: ErrorInfo?) {
                        Utils.showToast("" + errorInfo?.errorDescription)
                    }
                })

        registerRtmClientListener(this)
    }

    private fun initUI() {
        // Random number from 0 to 998, used only for the room label.
        val rand = Random()
        val random = rand.nextInt(999)
        // Three-digit random suffix shown after the broadcast id
        val format = String.format("%03d", random)
        activityMultiBroadcasterBinding.hiveLiveID.text = "POCO Live $broadcastId$format"
        activityMultiBroadcasterBinding.currentDate.text = "" + Utils.getGmtTime("dd MMM yyyy", true)

        viewersAdapter = AgoraHorizViewersAdapter(
            this,
            this
        )
        // Horizontal, reversed and stacked from the end, so the newest viewer appears at the start
        // edge.
        activityMultiBroadcasterBinding.viewsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
                .apply {
                    stackFromEnd = true
                }

        activityMultiBroadcasterBinding.viewsRecycler.setHasFixedSize(false)
        activityMultiBroadcasterBinding.viewsRecycler.adapter = viewersAdapter

        viewerChatAdapter =
            AgoraViewerChatAdapter(this, this, this)
        val commentPadding = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        // stackFromEnd keeps the newest chat rows at the bottom, next to the input.
        val commentLayoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        activityMultiBroadcasterBinding.apply {
            activityKurentoPresenterRecyclerViewComment.apply {
                setHasFixedSize(false)
                layoutManager = commentLayoutManager
                addItemDecoration(
                    SpacingItemDecoration(
                        commentPadding,
                        commentPadding,
                        commentPadding,
                        commentPadding
                    )
                )
                adapter = viewerChatAdapter
            }

            activityKurentoButtonSend.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    val msg = activityMultiBroadcasterBinding.activityKurentoMsg.text
                    // An exactly empty text and a banned word are skipped. Whitespace-only input is still sent.
                    if (msg.toString() != "" && !checkBadComment(msg.toString())) {
                        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
                        message?.text = RTMUtil.createTextMessage(
                            agoraId,
                            userId,
                            userName,
                            level,
                            msg.toString(), // msg
                            "",
                            broadcastId,
                            "0",
                            "",
                            App.preference().rewardTag
                        ).toString()

                        sendChannelMessage(message)
                    }
                }

            })

            activityKurentoPresenterImageButtonMsg.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    KeyboardEmojiFragment.newInstance(false, false)
                        .show(
                            supportFragmentManager,
                            "KeyboardEmojiFragment"
                        )
                }
            })

            tglLive.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    onMuteVideoClicked()
                }
            })

            tglSound.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    onMuteAudioClicked()
                }

            })

            btnStop.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    onCloseClick()
                }

            })


            // While the keyboard is up, the bottom bar, the chat list and the game button are
            // hidden. When it hides, the input container is hidden and the bar and chat come back,
            // with the game button only when gameButton is 1.
            KeyBoardTracker.newInstance(this@MultiBroadcasterActivity).track(
                    activityKurentoPresenterContainer,
                    object : KeyBoardTracker.KeyBoardListener {
                        override fun onKeyBoardShown(keyBoardRect: Rect, resizedRootViewRect: Rect) {
                            Utils.hideView(bottomLay)
                            Utils.hideView(activityKurentoPresenterRecyclerViewComment)
                            // hide game button with bottom ll
                            Utils.hideView(onlineGameImageButtom)
                        }

                        override fun onKeyBoardHide(resizedRootViewRect: Rect) {
                            Utils.hideView(activityKurentoPresenterContainer)
                            Utils.showView(bottomLay)
                            Utils.showView(activityKurentoPresenterRecyclerViewComment)

                            // show game button with bottom ll
                            if (gameButton == 1) {
                                Utils.showView(onlineGameImageButtom)
                            }
                        }
                    })

            try {
                val defaultImage = resources.getDrawable(R.drawable.defaultplaceholder)
                Utils.loadUrlImage(
                    this@MultiBroadcasterActivity,
                    App.preference().profileImage, imgAuthorPic, defaultImage
                )
            } catch (ignored: Exception) {
                ignored.message
            }
            newMsg()
            // Tapping the chat area shows the input container, focuses it and forces the soft
            // keyboard open.
            chatContainer.setOnClickListener {
                Utils.showView(activityKurentoPresenterContainer)
                activityKurentoPresenterContainerInput.requestFocus()
                val keyboard =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }

            txtPresenter?.text = App.preference().userName
            txtTitleUserOnline?.text = "0"

            shareIcon?.setOnClickListener(object :SingleClickListener(){
                override fun performClick(v: View?) {
                    activityMultiBroadcasterBinding.shareBroadLay.visibility = View.VISIBLE
                }
            })

            otherLiveShare?.setOnClickListener(object :SingleClickListener(){
                override fun performClick(v: View?) {
                    // The user id is encoded twice for the share link
                    val encodeText =
                        Utils.encode(userId.toByteArray(charset = Charsets.UTF_8)).toByteArray(
                            charset = Charsets.UTF_8
                        )
                    val shareLink = "http://www.stream-share.example/live/?" + Utils.encode(encodeText)
                    val shareMessage =
                        "POCO LIVE" + "\n" + userName + " starts live on POCO!" + " \n" + "Come and see " + userName + " LIVE in" + "\n" + "#POCOLIVE" + " " + shareLink
                    Utils.shareAppIntent(this@MultiBroadcasterActivity, shareMessage)
                }
            })

            hiveShareLive?.setOnClickListener(object : SingleClickListener(){
                override fun performClick(v: View?) {
                    val encodeText =
                        Utils.encode(userId.toByteArray(charset = Charsets.UTF_8)).toByteArray(
                            charset = Charsets.UTF_8
                        )
                    val shareLink = "http://www.stream-share.example/live/?" + Utils.encode(encodeText)
                    val shareMessage =
                        "POCO LIVE" + "\n" + userName + " starts live on POCO!" + " \n" + "Come and see " + userName + " LIVE in" + "\n" + "#POCOLIVE" + "\n" + shareLink
                    val bottomSheetFragment: LiveShareFragment =
                        LiveShareFragment.newInstance(shareMessage)
                    bottomSheetFragment.show(supportFragmentManager, "ShareSelected")
                }
            })

            // Rebuilds the receiver list (host first, then the seated guests), clears the stored
            // gifter id and name, and opens the gift sheet with this activity as its listener.
            giftIcon?.setOnClickListener(object :SingleClickListener(){
                override fun performClick(v: View?) {
                    giftReceiverList.clear()
                    addHostToList(App.preference().userId, App.preference().userName, broadcastId)
                    giftReceiverList.addAll(groupCallerList)
                    App.preference().setGifterID("")
                    App.preference().setGifterName("")
                    agoraFragBottomGiftLayout = AgoraFragBottomGiftLayout.newInstance(
                        userId,
                        broadcastId,
                        this@MultiBroadcasterActivity,
                        "",
                        level,
                        giftReceiverList,
                        CastType.groupVideo6Seats,
                        emptyList,
                        1,
                    )
                    agoraFragBottomGiftLayout.show(
                        supportFragmentManager,
                        agoraFragBottomGiftLayout.tag
                    )
                }
            })

            // A tap on the root slides the share panel down and hides it, but only while it is
            // visible.
            activityBroadcastRootLayout?.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    if (activityMultiBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE) {
                        val slideOut =
                            AnimationUtils.loadAnimation(
                                this@MultiBroadcasterActivity,
                                R.anim.slid_out_down
                            )
                        activityMultiBroadcasterBinding.shareBroadLay.startAnimation(slideOut)
                        activityMultiBroadcasterBinding.shareBroadLay.visibility = View.GONE
                    }
                }
            })

            // Opens the requester sheet with the live callerList and waitingList. The casts hold
            // because both lists were created with arrayListOf.
            guestIcon?.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    hideCallIndicator()

                    val mBottomSheetDialog = AgoraGuestRequesterFragment.newInstance(
                        callerList as ArrayList<AgoraViewer>,
                        waitingList as ArrayList<AgoraViewer>,
                        GuestRequesterActionListener(this@MultiBroadcasterActivity)
                    )
                    mBottomSheetDialog.setUserSelectListener(this@MultiBroadcasterActivity)
                    mBottomSheetDialog.show(
                        supportFragmentManager,
                        mBottomSheetDialog.tag
                    );
                }
            })

            activityKurentoPresenterContainerPoint.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    val fragment: CoinListFragment =
                        CoinListFragment.newInstance(App.preference().userId)
                    fragment.show(supportFragmentManager, "CoinListFragment")
                }
            })

            hourlyLeaderboard.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    val hourlyLeaderboardDialogFragment = HourlyLeaderboardDialogFragment.newInstance()
                    hourlyLeaderboardDialogFragment.show(
                        supportFragmentManager,
                        hourlyLeaderboardDialogFragment.tag
                    )
                }
            })
        }

        // Quick replies in display order; onClick sends the chosen text as a normal chat message.
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.hi)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.How_are_you)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.Where_are_you_from)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.how_your_day)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.Call_me_please)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.You_are_so_sweet_cute)))

        // The auto-scroll, the coin refresh and the rules row run after the adapters exist,
        // because setRulesText adds to viewerChatAdapter.
        hanldeAutoScroll()
        getCoinList()
        setRulesText()
    }


    /**
     * Keeps the default WebChromeClient behaviour; the context is stored but not read here.
     */
    class MyWebChromeClient(var context: Context) : WebChromeClient()

    /**
     * Resets the unread count, hides the chat badge and loads the message-history page. Any
     * IllegalStateException from the fragment transaction is only printed.
     */
    private fun onChatHistoryClick(activity: MultiBroadcasterActivity, view: View) {
        try {
            App.preference().notifUnreadCount = 0
            activity.liveMessageHistoryFragment = LiveMessageHistoryBottomDialogFragment.newInstance(false)
            showChatNotificationCount(
                false,
                activity.activityMultiBroadcasterBinding.chatNotificationLay,
                activity.activityMultiBroadcasterBinding.chatNotifyCount
            )
            loadChatPage(activity.liveMessageHistoryFragment!!,activity.supportFragmentManager)
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    /**
     * Configures capture at 1280x720 and 30 fps with facing 0 and preview mirror 0, previewing
     * into localVideoView. A capture error stops the capture, and onStart starts it again.
     */
    private fun initVideoModule() {
        mVideoManager = videoManager()
        mVideoManager!!.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                Log.d(TAG, "onFirstCapturedFrame: ${width}x$height")
            }

            override fun onCameraCaptureError(error: Int, msg: String) {
                Log.d(TAG, "onCameraCaptureError: error:$error $msg")
                if (mVideoManager != null) {
                    mVideoManager!!.stopCapture()
                }
            }

            override fun onCameraClosed() {}
        })
        mVideoManager!!.setPictureSize(1280, 720)
        mVideoManager!!.setFrameRate(30)
        mVideoManager!!.setFacing(0)
        mVideoManager!!.setLocalPreviewMirror(0)
        mLocalViewContainer = activityMultiBroadcasterBinding.localVideoView
        mVideoManager!!.setLocalPreview(mLocalViewContainer)
    }

    /**
     * The word is placed unescaped between \b boundaries, so only whole-word matches count. For
     * example, "bad" matches "so bad" but not "badge".
     */
    private fun isContainExactWord(comment: String, badcomment: String): Boolean {
        Log.d(TAG, "$comment : $badcomment")
        val pattern = Pattern.compile("\\b$badcomment\\b")
        val matcher = pattern.matcher(comment)
        return matcher.find()
    }

    /**
     * Returns false when the service is unavailable or there is no active network; otherwise
     * returns that network's connected state.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE)
        if (connectivityManager is ConnectivityManager) {
            val networkInfo = connectivityManager.activeNetworkInfo
            return if (networkInfo != null) {
                networkInfo.isConnected
            } else false
        }
        return false
    }

    /**
     * Leaves and releases the channel and nulls the field, so later channel sends are dropped and
     * a second call does nothing.
     */
    private fun leaveAndReleaseChannel() {
        if (rtmChannel != null) {
            rtmChannel!!.leave(null)
            rtmChannel!!.release()
            rtmChannel = null
        }
    }

    /**
     * Logic for mute unmute click.
     * @param viewerId
     * @param isMute
     * @param msg
     */
    private fun muteUnMuteEvent(viewerId: String, isMute: Boolean, msg:String) {
        // Rtm Channel Message - Mute Unmute Notification
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text =
            RTMUtil.createMuteUnMuteMessage(viewerId, isMute,msg).toString()
        sendChannelMessage(message)

        // Muting also removes the user from waitingList, so a muted viewer cannot stay queued for
        // a seat.
        if (isMute) {
            val viewerRemove = waitingList.find { viewer -> viewer.id == viewerId }
            if (viewerRemove != null) {
                waitingList.remove(waitingList.find { waitingListObj -> waitingListObj.id == viewerId })
            }
        }
    }

    /**
     * Logic for Game Bullet Message received
     * @param json
     */
    private fun onBulletMessageReceived(json: JSONObject) {
        // The bullet is shown at once when no bullet is on screen, otherwise queued. In either
        // case it is also forwarded to the channel.
        val bulletMessageModel =  RTMUtil.getBulletMessageData(json) ?: return

        if (isBulletMsgShowing) {
            bulletMessageList.add(bulletMessageModel)
        }else{
            showBulletMsg(bulletMessageModel)
        }


        // Rtm Channel Message - Game win notification
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text =
            RTMUtil.createBulletChannelMessage(json).toString()
        sendChannelGameWinnerMessage(message)
        Log.d(TAG, "${bulletMessageModel.isBulletMessage} Participates in ${bulletMessageModel.comment}")
    }

    /**
     * An event that triggers when a participant accepts a host's request; a guest list is created for
     * the viewer if it is not already in the group call.
     * @param json
     */
    private fun onCallAccept(json: JSONObject) {
        val joinedUser = RTMUtil.getCallAcceptMessage(json) ?: return

        // The lookup uses agoraId, while CreateGuestList then finds the viewer by user id in the
        // room list. An accept from someone who is not in the room list therefore seats no one.
        val availableUser = groupCallerList.find { publisherObj ->
            publisherObj.agoraId == joinedUser.agoraId
        }
        if (availableUser == null){
            CreateGuestList(joinedUser.id)
        }
    }


    /**
     * An event that triggers when a participant presses request to join, and host receives the notification.
     * @param json
     */
    private fun onCallJoinReq(json: JSONObject) {
        // The request is added to the waiting list (deduplicated there) and the badge on the guest
        // icon is shown.
        val viewer = RTMUtil.getCallJoinReq(json) ?: return
        addToWaitingList(viewer)
        showCallIndicator()
    }

    /**
     * Event for Entry and Effect.
     * @param json
     */
    private fun onEntryEffect(json: JSONObject) {
        // Shown at once when no entry effect is playing, otherwise queued until
        // onEntryEffectScreenDestroyed.
        val entryData = RTMUtil.getEntryMessage(json) ?: return

        if (isEntryShowing) {
            entryList.add(entryData)
        }else{
            showEntry(entryData)
        }
    }

    /**
     * With network the force-close fragment is shown, without it the close-action fragment.
     * closeFragmentCall is shared with the offline check in onNetworkQualityCallback, so whichever
     * path runs first is the only one that adds a close screen.
     */
    private fun forceCloseLive(activity: MultiBroadcasterActivity){
        if (NetworkTracker.hasNetwork(activity)) {
            if (!activity.closeFragmentCall) {
                activity.closeFragmentCall = true
                val details = CloseLiveForceFragment()
                if (!details.isAdded) {
                    ActivityUtils.addFragmentOnActivity(
                        activity.supportFragmentManager,
                        details,
                        R.anim.fade_in_gift,
                        0,
                        R.id.liveCloseFragment
                    )
                }
            }
        } else {
            if (!activity.closeFragmentCall) {
                activity.closeFragmentCall = true
                Timber.tag("CloseLiveActionFragment").d("create call")
                val details = CloseLiveActionFragment()
                ActivityUtils.addFragmentOnActivity(
                    activity.supportFragmentManager,
                    details,
                    R.anim.fade_in_gift,
                    0,
                    R.id.liveCloseFragment
                )
            }
        }
    }

    /**
     * Asks for confirmation before ending the live, with this activity passed as the dialog's
     * listeners.
     */
    private fun onCloseClick() {
        Utils.showCommonLiveBottomShitDialogFragment(
            getString(R.string.warning)
            , getString(R.string.str_end_broadcast)
            , getString(R.string.str_logout_yes)
            , getString(R.string.str_logout_no)
            , this
            , this
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun onGameLoaderPage(){
        val oldToken: String = App.preference().oldAccessToken
        val finalUrl =
            gameUrl + "?user_id=" + userId +
                    "&access_token=" + oldToken +
                    "&broadcast_id=" + broadcastId +
                    "&user_long=" + App.preference().getLONG_MAP() +
                    "&user_lat=" + App.preference().getLATITUDE_MAP() +
                    "&user_country=" + App.preference().getUSER_COUNTRY()
        activityMultiBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
        activityMultiBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityMultiBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true
        activityMultiBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityMultiBroadcasterBinding.onlineGameWebView.settings.useWideViewPort
        activityMultiBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityMultiBroadcasterBinding.onlineGameWebView.webChromeClient = MyWebChromeClient(this)
        activityMultiBroadcasterBinding.onlineGameWebView.addJavascriptInterface(
            JavaScriptInterface(
                this
            ), "Android"
        )
        activityMultiBroadcasterBinding.onlineGameWebView.isHorizontalScrollBarEnabled = false
        activityMultiBroadcasterBinding.onlineGameWebView.loadUrl(finalUrl)
    }

    /**
     * Hides the game container; the WebView inside keeps its page.
     */
    private fun hideGameContainer(activity: MultiBroadcasterActivity, view: View) {
        activity.activityMultiBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
    }

    /**
     * Bridges the profile-block singleton callback to onProfileBlockCall.
     */
    private fun forwardProfileBlock( activity: MultiBroadcasterActivity,memberid: String?, isBlock: Boolean) {
        activity.onProfileBlockCall(memberid,isBlock)
    }

    private fun logRelayStateChanged(activity: MultiBroadcasterActivity,state: Int, code: Int) {
        Log.d(activity.TAG, "onChannelMediaRelayStateChanged state $state\ncode $code")
    }

    private fun logRelayEvent(activity: MultiBroadcasterActivity,code: Int) {
        Log.d(activity.TAG, "onChannelMediaRelayEvent code $code")
    }

    /**
     * Shows the winner banner and relays the original payload to the channel so viewers see it
     * too. An unparseable payload does nothing.
     */
    private fun onGameWinnerMessageReceived(json: JSONObject) {
        val gameWinnerPeerMessage = RTMUtil.getGameWinnerPeerMessage(json)
        gameWinnerPeerMessage?.let { winner ->
            showGameWinner(winner)
            val gameWinnerName = winner.userName + " Participates in " + winner.gameName + " Win " + winner.winingHives + " hives"
            createGameWinnerChannelMessage(json)
        }
    }

    /**
     * Handles every gift, both from the channel and as the echo of the host's own sends. The coin
     * label is first set from hostCoins. Type 0 uses two animation slots: slot 1 is used when it
     * is free and the gift is not already in slot 2, or when slot 1 already holds the same gift
     * from the same sender; slot 2 follows the same rule; otherwise the gift is queued. All other
     * types share one full-screen area. A chat line is added afterwards.
     */
    fun onGiftReceived(json: JSONObject) {
        val newGift = SocketGift.fromSocketJsonObject(json)
        activityMultiBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
            newGift.hostCoins.toString()

        when (newGift.type) {
            0 -> {
                // True when slot 2 already shows this gift from this sender, which keeps a repeat
                // from opening a second copy in slot 1.
                val isSameGiftOnStack =
                    (tempSocketGift2?.id == newGift.id) && (tempSocketGift2?.userId == newGift.userId)

                // First slot when it is free or repeats this gift, second slot likewise, otherwise queue it
                if ((tempSocketGift == null && !isSameGiftOnStack)
                    || (tempSocketGift?.id == newGift.id && tempSocketGift?.userId == newGift.userId)
                ) {

                    if (isAnimationsGiftShowing) {

                        // A multi-count gift starts a new animation instead of adding to the
                        // combo: it goes to slot 2 when slot 1's fragment is attached, and is
                        // queued when slot 2 is attached too.
                        if (newGift.receivedCount > 1)
                            if (giftAnimationFragment?.isAdded == true) {
                                "1count = $sameGiftCounter"

                                if (giftAnimationFragment2?.isAdded == true)
                                    giftManage(newGift)
                                else
                                    showGift(2, newGift)
                            } else
                                showGift(1, newGift)

                        else {
                            // Single sends add to the combo. For example, three single roses from
                            // one user show one animation whose counter goes 1, 2, 3 through
                            // GiftClickClass. If the fragment is not attached the gift is queued.
                            sameGiftCounter += newGift.receivedCount
                            if (giftAnimationFragment?.isAdded == true) {
                                GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                                "1count = $sameGiftCounter"
                            } else
                                giftManage(newGift)
                        }
                    } else {
                        // Slot 1 is idle, so the gift's count starts the counter and a new
                        // animation is shown there.
                        sameGiftCounter += newGift.receivedCount
                        if (giftAnimationFragment?.isAdded == true) {
                            GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                            "1count = $sameGiftCounter"
                        }
                        showGift(1, newGift)
                    }

                } else if (tempSocketGift2 == null
                    || (tempSocketGift2?.id == newGift.id && tempSocketGift2?.userId == newGift.userId)
                ) {

                    // Same as slot 1 with the roles swapped: a multi-count gift uses slot 1 when
                    // slot 2 is busy, and single sends add to sameGiftCounter2.
                    if (isAnimationsGiftShowing2) {

                        if (newGift.receivedCount > 1)
                            if (giftAnimationFragment2?.isAdded == true) {

                                if (giftAnimationFragment?.isAdded == true) {
                                    giftManage(newGift)
                                } else
                                    showGift(1, newGift)
                            } else
                                showGift(2, newGift)

                        else {

                            sameGiftCounter2 += newGift.receivedCount

                            if (giftAnimationFragment2?.isAdded == true) {
                                GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                                "2count = $sameGiftCounter2"

                            } else
                                giftManage(newGift)

                        }

                    } else {

                        sameGiftCounter2 += newGift.receivedCount
                        if (giftAnimationFragment2?.isAdded == true) {
                            GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                            "2count = $sameGiftCounter2"
                        }
                        showGift(2, newGift)
                    }

                } else {
                    giftManage(newGift)
                }
            }

            else -> {
                // Full-screen gifts play one at a time; later ones wait in the own or the others'
                // queue.
                if (!isGiftShowing)
                    showGift(0, newGift)
                else
                    giftManage(newGift)
            }
        }

        // Chat text ending in " to ". For example, three roses become the sent string followed by
        // " 3X 'Rose' to ", and the host name is appended later.
        val senderText =
            if (newGift.receivedCount > 1) " " + getString(R.string.sent) + " " + newGift.receivedCount + "X \'" + newGift.name + "\' to " else " " + getString(
                R.string.sent
            ) + " \'" + newGift.name + "\' to "

        // Lucky gifts compare the category name case-insensitively. A lucky gift with a gift
        // message always makes a chat line; without one, only gifts sent by the current user do,
        // with the trailing " to " removed.
        if (newGift.giftCategoryName.equals("Lucky", true)) {
            if (newGift.giftMessage.isNotEmpty()) {
                var lcoalSenderText = if (newGift.receivedCount > 1) " " + getString(R.string.sent) + " " + newGift.receivedCount + "X \'" + newGift.name + "\'" else " " + getString(
                    R.string.sent
                ) + " \'" + newGift.name + "\'"

                // For the current user's own lucky gift, the message is appended to the line and
                // also shown as a win banner, queued if one is already on screen.
                val completeText = if (App.preference().userId == newGift.userId) {
                    lcoalSenderText = lcoalSenderText+" and "+newGift.giftMessage
                    if (isLuckyWinnerMsg)
                        luckyWinnerList.add(LuckyWinnerModel(lcoalSenderText,newGift.imageUrl))
                    else
                        showLuckWinnerMsg(LuckyWinnerModel(lcoalSenderText,newGift.imageUrl))
                    lcoalSenderText
                }
                else {
                    if (newGift.giftMessage.isEmpty()) lcoalSenderText + App.preference().userName
                    else newGift.giftMessage
                }
                addGiftMessage(newGift.userId,newGift.senderUserName,newGift.level,completeText,newGift.rewardTag)
            } else if (App.preference().userId == newGift.userId) {
                val sText = if (newGift.giftMessage.isEmpty()) senderText else newGift.giftMessage
                addGiftMessage(newGift.userId,newGift.senderUserName , newGift.level ,sText.removeSuffix(" to "),newGift.rewardTag)
            }
        } else {
            // Normal gifts: the built text plus the host name, unless the gift carries its own
            // message.
            val sText = if (newGift.giftMessage.isEmpty()) senderText + App.preference().userName else newGift.giftMessage
            addGiftMessage(newGift.userId,newGift.senderUserName,newGift.level,sText,newGift.rewardTag)
        }
    }

    /**
     * The banner is shown or queued, a text line is recorded, and the payload is relayed to this
     * room's channel.
     */
    private fun onGlobalGiftReceived(json: JSONObject) {
        val newGift = SocketGift.fromSocketJsonObject(json)
        if (!isGlobalGiftShowing) {
            showGlobalGift(newGift)
        } else {
            socketGlobalGiftList.add(newGift)
        }
        val msg =
            newGift.senderUserName + " " + getString(R.string.sent) + " to " + newGift.presenterName + " " + newGift.name
        globalGiftMessageList.add(msg)
        createGlobalGiftChannelMessage(json)
    }

    /**
     * Opens the profile screen and finishes this activity, which stops capture and leaves the RTC
     * channel, so opening a profile ends the host's live screen.
     */
    private fun onItemSelectedProfileOpen(
        dialog: DialogFragment,
        clickItemValue: Profile,
        clickPosition: Array<Any?>
    ) {
        val intent = Intent(this, ProfileViewActivity::class.java)
        intent.putExtra("ProfileKey", clickItemValue.userId.toString())
        startActivity(intent)
        dialog.dismiss()
        finish()
    }

    private fun onJoinChannelSuccessLog(uid: Int, elapsed: Int, channel: String?) {
        "onJoinChannelSuccess uid: $uid" + "\nelapsed: $elapsed" + "\nchannel: $channel"
    }

    /**
     * Called on the UI thread for each RTM member join.
     */
    private fun onMemberJoinedCount() {
        channelMemberCount += 1
        "channelMemberCount++: $channelMemberCount"
    }

    /**
     * Called on the UI thread for each RTM member leave.
     */
    private fun onMemberLeftCount() {
        channelMemberCount -= 1
        "channelMemberCount--: $channelMemberCount"
    }

    private fun onMessageReceivedGlobalGift(msgObj: JSONObject) {
        onGlobalGiftReceived(msgObj)
    }

    private fun onMessageReceivedGameWinner(msgObj: JSONObject) {
        onGameWinnerMessageReceived(msgObj)
    }

    private fun onMessageReceivedBullet(msgObj: JSONObject) {
        onBulletMessageReceived(msgObj)
    }

    private fun onMessageReceivedChat(msgObj: JSONObject) {
        addMessage(msgObj)
    }

    private fun onMessageReceivedGift(msgObj: JSONObject) {
        onGiftReceived(msgObj)
    }

    private fun onMessageReceivedEntryEffect(msgObj: JSONObject) {
        onEntryEffect(msgObj)
    }

    private fun onMessageReceivedHeart(msgObj: JSONObject) {
        onHeartClick(msgObj)
    }

    private fun onMessageReceivedViewerJoined(msgObj: JSONObject) {
        onViewerJoined(msgObj)
    }

    private fun onMessageReceivedViewerLeft(msgObj: JSONObject) {
        onViewerLeft(msgObj)
    }

    private fun onMessageReceivedWaitingList(msgObj: JSONObject) {
        onWaitingList(msgObj)
    }

    private fun onMessageReceivedCallJoinReq(msgObj: JSONObject) {
        onCallJoinReq(msgObj)
    }

    private fun onMessageReceivedCallAccept(msgObj: JSONObject) {
        onCallAccept(msgObj)
    }


    /**
     * Static helpers that receive the activity explicitly; the override callbacks call them after
     * switching to the UI thread.
     */
    companion object {

        private fun onMessageReceivedCallback(activity: MultiBroadcasterActivity, msgObj: JSONObject) {
            activity.addPrivateMessage(msgObj)
        }

        /**
         * The branches are checked in this order, and any report that matches none of the three
         * bad patterns resets every counter.
         */
        private fun onNetworkQualityCallback(uid: Int, txQuality: Int, rxQuality: Int, activity: MultiBroadcasterActivity) {
            val  log = "onNetworkQuality : uid = $uid txQuality = $txQuality rxQuality = $rxQuality"
            with(activity){
                // Once the counter reaches 100 it no longer grows, so every later report comes
                // back here, and closeFragmentCall keeps it to one close screen. With 100 bad
                // reports in a row, the 101st report opens the screen.
                if (hostOfflineStatusPing == 100){
                    runOnUiThread {
                        if (!closeFragmentCall) {
                            closeFragmentCall = true
                            Timber.tag("CloseLiveActionFragment").d("offline ping call")

                            // show disconnection screen
                            val closeLiveActionFragment = CloseLiveActionFragment()

                            ActivityUtils.addFragmentOnActivity(
                                supportFragmentManager,
                                closeLiveActionFragment,
                                anim.fade_in_gift,
                                0,
                                id.liveCloseFragment
                            )
                        }
                    }


                }
                // all qualities zero: unstable network
                else if (uid == 0 && txQuality == 0 && rxQuality == 0) {
                    // The else branch resets noNetworkPing, so the message needs more than 20
                    // all-zero reports in a row.
                    noNetworkPing++
                    hostOfflineStatusPing++
                    if (noNetworkPing > 20) {
                        val msg = getString(R.string.unstable_network_connection)
                        showRTCMessage(msg)
                    }
                }

                // no internet connection
                else if (uid == 0 && txQuality == 6 && rxQuality == 6) {
                    // The 10th such report in a row calls showRTCMessage, but because of its
                    // 4-call throttle the first snackbar appears on the 13th report. Reports of 0
                    // or 8 do not reset this count; only a normal report does.
                    netPingCount6++
                    hostOfflineStatusPing++
                    if (netPingCount6 > 9) {
                        val msg = getString(R.string.no_internet_connection)
                        showRTCMessage(msg)
                    }
                } else if (uid == 0 && txQuality == 8 && rxQuality == 8) {
                    hostOfflineStatusPing++
                    netPingCount8++
                    if (netPingCount8 > 9) {
                        val msg = getString(R.string.no_internet_connection)
                        showRTCMessage(msg)
                    }
                } else {
                    hostOfflineStatusPing = 0
                    noNetworkPing = 0
                    netPingCount6 = 0
                    netPingCount8 = 0
                    netPoorPingCount = 0
                    netUnstablePingCount = 0
                }
            }

        }

        /**
         * For each speaker above zero volume, the seat holding that RTC uid flashes its ripple.
         * Passing false means no click handlers are attached again, so the binding argument
         * matters only for the participant lookup to succeed.
         */
        private fun onRtcAudioVolumeCallback(infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, activity: MultiBroadcasterActivity) {
            if (infos == null) return
            for (info in infos) {
                try {
                    if (info.volume > 0) {
                        with(activity) {
                            setCallSession(
                                false, true, info.uid,
                                guestCallBinding
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }

        private fun MultiBroadcasterActivity.onUserJoinedCallback(uid: Int, elapsed: Int) {
            val msg = "onUserJoined: $uid" +
                    "\nelapsed: $elapsed"
        }

        /**
         * Removes the guest's video, seat card and list entries when that RTC user goes offline.
         */
        private fun MultiBroadcasterActivity.onUserOfflineCallback(uid: Int) {
            removeRemoteUser(uid)
        }
    }

    /**
     * Toggles whether the local audio stream is sent and swaps the speaker icon to match.
     */
    private fun onMuteAudioClicked() {
        muteAudio = !muteAudio
        RtcAgora.rtcEngine.muteLocalAudioStream(muteAudio)
        if (muteAudio)
            activityMultiBroadcasterBinding.tglSound.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawable.ic_agora_vol_mute_white
                )
            )
        else
            activityMultiBroadcasterBinding.tglSound.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawable.ic_agora_vol_sound_white
                )
            )
    }

    /**
     * The first tap sets muteVideo to true, which enables video, shows the main video frame and
     * hides the background. The next tap disables video and shows the background again.
     */
    private fun onMuteVideoClicked() {
        muteVideo = !muteVideo
        if (muteVideo) {
            activityMultiBroadcasterBinding.tglLive.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawable.agora_video_off
                )
            )
            RtcAgora.rtcEngine.enableVideo()
            activityMultiBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.VISIBLE
            activityMultiBroadcasterBinding.liveBg.visibility = View.GONE
        } else {
            activityMultiBroadcasterBinding.tglLive.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawable.agora_video_on
                )
            )
            RtcAgora.rtcEngine.disableVideo()
            activityMultiBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.GONE
            activityMultiBroadcasterBinding.liveBg.visibility = View.VISIBLE
        }
    }


    /**
     * Ignores payloads that cannot be parsed. A viewer on the block list is not added and is sent
     * the kick or block message again, depending on who blocked them and how. Any other viewer is
     * re-muted if muted, added or updated, counted, and sent the current viewer list and seat
     * list. Only viewers of level 7 to 500 get a join banner.
     */
    private fun onViewerJoined(json: JSONObject) {
        val viewerJoined = RTMUtil.getViewerJoined(json) ?: return

        val isBlockedByHost = inLiveBlockUserList.find {
            it.userId == viewerJoined.userID.toString()
        }
        if (isBlockedByHost != null) {
            val blockedUser = inLiveBlockUserList.find {
                it.userId == viewerJoined.userID.toString()
            }
            // A kickout by the host repeats the kick, and a block by the host repeats the block
            // broadcast without touching the list. Every other combination sends a kick with the
            // stored blockBy value.
            if (blockedUser?.blockBy == "Host" && blockedUser?.status == "kickout") {
                sendKickInAddDataToUser(
                    blockedUser?.userId.toString(),
                    true,
                    blockedUser?.blockBy.toString()
                )

            } else if (blockedUser?.blockBy == "Host" && blockedUser?.status == "block") {
                sendBlockUnblockMessage(true, viewerJoined.userID.toString(), true)
            } else {
                sendKickInAddDataToUser(
                    blockedUser?.userId.toString(),
                    true,
                    blockedUser?.blockBy.toString()
                )
            }


        } else {
            val isMuteByHost = inLiveMuteUserList.find {
                it.userId == viewerJoined.userID.toString()
            }

            if (isMuteByHost != null){
                muteUnMuteEvent(viewerJoined.userID ,true,inLiveMuteUserList[inLiveMuteUserList.indexOf(inLiveMuteUserList.find { it.userId == viewerJoined.userID.toString() })].msg)
            }

            // A viewer who rejoins keeps their row and only gets the new agoraId, so the viewer
            // count does not double.
            val isDuplicate: BroadCastParticipantsBean? =
                viewersAdapter.data.find { it.userID == viewerJoined.userID }
            if (isDuplicate == null) {
                Utils.hideStatusBar(window, false)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

                viewersAdapter.addData(viewerJoined)
            } else {
                isDuplicate.agoraId = viewerJoined.agoraId
                viewersAdapter.data[viewersAdapter.data.indexOf(isDuplicate)] = isDuplicate
            }

            // Scrolling to 0 first and then to the last item brings the newest viewer into view in
            // the reversed list.
            activityMultiBroadcasterBinding.viewsRecycler.smoothScrollToPosition(0)
            activityMultiBroadcasterBinding.viewsRecycler.smoothScrollToPosition(
                viewersAdapter.itemCount - 1
            )

            activityMultiBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()

            // Both replies carry the new viewer's id, so that viewer can fill in the room list and
            // the seats.
            sendRTViewerListMessage(viewerJoined.userID.toString())
            sendMultiCallerList(viewerJoined.userID.toString())

            if (viewerJoined.userLevel in 7..500) {
                if (isJoinShowing) {
                    if (!joinChannelList.contains(viewerJoined)) {
                        joinChannelList.add(viewerJoined)
                    }
                } else {
                    showJoin(viewerJoined)
                }
            }
        }
    }

    // RTM CALLBACKS
    private fun onViewerLeft(jsonObject: JSONObject) {
        // An empty id from the parser means the payload was not usable, so nothing is removed.
        val uid = RTMUtil.getViewerLeft(jsonObject)
        if (uid == "") return
        viewersAdapter.removeData(uid)
        activityMultiBroadcasterBinding.txtTitleUserOnline.text =
            viewersAdapter.getViewersCount().toString()
    }

    /**
     * Answers a viewer's request with the current caller and waiting lists, sent to the whole
     * channel.
     */
    private fun onWaitingList(jsonObject: JSONObject) {
        val viewerId = RTMUtil.getWaitingList(jsonObject)
        if (viewerId == "") return
        val textMessageObj: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        textMessageObj?.text =
            RTMUtil.createWaitingListResponseMessage(viewerId, callerList, waitingList).toString()

        sendChannelMessage(textMessageObj)
    }

    /**
     * The liveStatus flag is cleared before navigating, so only the first response opens the
     * overview. A status of 1 with data passes start, end, duration and giftcoin; any other case
     * passes "0" with empty fields. If an exception occurs the activity just finishes and shows a
     * toast.
     */
    private fun parseResponseForAction(statusCode: Int, data: BroadcastData?) {
        try {
            if (App.preference().liveStatus) {
                App.preference().setLiveStatus(false)
                // finish activity

                if (statusCode == 1 && data != null) {
                    val viewIntent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                    viewIntent.putExtra("DATA", "1")
                    viewIntent.putExtra("START", data.startTime.toString())
                    viewIntent.putExtra("END", data.endTime.toString())
                    viewIntent.putExtra("DURATION", data.duration.toString())
                    viewIntent.putExtra("GIFTCOIN", data.giftcoin.toString())
                    startActivity(viewIntent)
                    finish()
                } else {
                    val viewIntent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                    viewIntent.putExtra("DATA", "0")
                    viewIntent.putExtra("START", "")
                    viewIntent.putExtra("END", "")
                    viewIntent.putExtra("DURATION", "")
                    viewIntent.putExtra("GIFTCOIN", "")
                    startActivity(viewIntent)
                    finish()
                }
            }
        } catch (e: Exception) {
            finish()
            Utils.showToast(getString(com.live.poco.R.string.str_toast_stop_broadcast))
        }
    }

    // this method is used to prepare our audio calls
    private fun prepareAudioCallView(mCallEvent: AgoraMultiCall, positionInList: String) {
        // Lets the base class prepare the RTC view for the uid and places it above other surfaces.
        // The guest card is then built, recorded by uid in callSurfaceViewMap and added to the
        // seat named by positionInList.
        var viewer = prepareRemoteVideo(mCallEvent.agoraId)
        viewer.setZOrderMediaOverlay(true);
        val v = initRemoteCallView(viewer, mCallEvent)
        callSurfaceViewMap[mCallEvent.agoraId] = v
        setCallSurface(v, positionInList)
    }

    // Removes the caller's view from its seat and frees the seat
    private fun removeCallSurface(uid: Int) {
        for (i in callerList.indices) {
            if (callerList[i].agoraId == uid) {
                break
            }
        }

        // The seat number comes from groupCallerList, so removeRemoteUser must call this before
        // removeFromMultiCallerList. A uid with no seat changes nothing.
        val mGroupCallEntry = groupCallerList.firstOrNull { it.agoraId == uid }
        if (mGroupCallEntry?.seatPosition == 1) {
            try {
                activityMultiBroadcasterBinding.seatPosition1Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition1.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition1 = false
                activityMultiBroadcasterBinding.seatImage1.visibility = View.VISIBLE
            } catch (e: Exception) {
            }
        } else if (mGroupCallEntry?.seatPosition == 2) {
            try {
                activityMultiBroadcasterBinding.seatPosition2Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition2.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition2 = false
                activityMultiBroadcasterBinding.seatImage2.visibility = View.VISIBLE
            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 3) {
            try {
                activityMultiBroadcasterBinding.seatPosition3Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition3.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition3 = false
                activityMultiBroadcasterBinding.seatImage3.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 4) {
            try {
                activityMultiBroadcasterBinding.seatPosition4Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition4.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition4 = false
                activityMultiBroadcasterBinding.seatImage4.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 5) {

            try {
                activityMultiBroadcasterBinding.seatPosition5Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition5.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition5 = false
                activityMultiBroadcasterBinding.seatImage5.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 6) {
            try {
                activityMultiBroadcasterBinding.seatPosition6Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition6.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition6 = false
                activityMultiBroadcasterBinding.seatImage6.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 7) {

            try {
                activityMultiBroadcasterBinding.seatPosition7Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition7.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition7 = false
                activityMultiBroadcasterBinding.seatImage7.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 8) {


            try {
                activityMultiBroadcasterBinding.seatPosition8Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition8.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition8 = false
                activityMultiBroadcasterBinding.seatImage8.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        }
    }

    /**
     * Removes the first caller with this uid. An absent uid leaves the list unchanged.
     */
    private fun removeFromCallerList(uid: Int) {
        try {
            callerList.remove(callerList.firstOrNull { it.agoraId == uid })
        } catch (e: Exception) {

        }
        try {
            for (i in callerList.indices) {
                "Remove : Position: $i" + "AgoraID" + callerList.get(i).agoraId
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Removes the guest's seat entry and tells the channel to delete it. The delete message is
     * sent even when the uid had no entry.
     */
    private fun removeFromMultiCallerList(agoraId: Int) {
        try {
            val caller = groupCallerList.find { it.agoraId == agoraId }
            groupCallerList.remove(caller)
            val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
            rtmMessage?.text = RTMUtil.createMultiCallerDeleteMessage(agoraId).toString()
            sendChannelMessage(rtmMessage)
        } catch (e: Exception) {
        }

        try {
            for (i in 0 until groupCallerList.size) {
                "Remove : Position: ${i}AgoraID${callerList[i].agoraId}"
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Order matters: the seat number must still be in groupCallerList when removeCallSurface reads
     * it, and only then is the entry deleted and announced.
     */
    private fun removeRemoteUser(uid: Int) {
        removeRtcVideo(uid, false)
        removeCallSurface(uid)
        removeFromMultiCallerList(uid)
        removeFromCallerList(uid)
    }

    /**
     * Sends a system-style text for the host's moderation actions, using the current agoraId and
     * level.
     */
    private fun sendActionMessage(msg: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createActionTextMessage(agoraId, userId, userName, level, msg, "", broadcastId, "1", "", "", "", false).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * With isLocalBlock the state is only broadcast, which the rejoin path uses so the stored
     * entry stays as it is. Otherwise inLiveBlockUserList is updated first and then the state is
     * broadcast.
     */
    private fun sendBlockUnblockMessage(isLocalBlock: Boolean, viewerId: String, isBlock: Boolean){
        if (isLocalBlock){
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            blockEvent(viewerId, isBlock)

        }else{
            "isLocalBlock = $isLocalBlock User Id = $viewerId"

            inLiveBlockAction(viewerId, isBlock)
            blockEvent(viewerId, isBlock)
        }
    }

    /**
     * Invites a viewer to a seat with the host's id, name and thumbnail; the viewer's accept comes
     * back as channel type 21.
     */
    private fun sendCallReqMessage(participantsBean: BroadCastParticipantsBean) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createCallReqMessage(participantsBean.userID, userId, userName, App.preference().profileImageThumb).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * A null message or a missing channel sends nothing, and both outcomes of the send are
     * ignored.
     */
    private fun sendChannelGameWinnerMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode: Int = errorInfo.errorCode
                runOnUiThread {
                }
            }
        })
    }

    private fun sendChannelGlobalGiftMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode: Int = errorInfo.errorCode
                runOnUiThread {
                }
            }
        })
    }

    /**
     * Tells the channel the host accepted this viewer's request.
     */
    internal fun sendHostCallAcceptMessage(viewer: AgoraViewer) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createHostCallAcceptMessage(viewer.id, userId, userName, App.preference().profileImageThumb).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * Tells the channel that the host ended this guest's call; the setCallSession end button then
     * removes the guest locally.
     */
    private fun sendHostCallEndMessage(agoraId: Int, userId: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createHostCallEndMessage(agoraId, userId).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * Announces to the channel that the host left, with the host's id, name and picture. Logout,
     * the close confirmation and onLiveDestroyed all send it.
     */
    internal fun sendHostLeftMessage() {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createHostLeftMessage(userId, userName, App.preference().profileImage).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * kickStatus true kicks the user; false is used by onAddStream to let a kicked user back in.
     */
    private fun sendKickInAddDataToUser(userId: String, kickStatus: Boolean, kickBy: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createKickAddMessage(userId, kickStatus, kickBy).toString()
        sendChannelMessage(rtmMessage)

    }

    /**
     * Sends the whole seat list, tagged with the user it is meant for.
     */
    private fun sendMultiCallerList(userId: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createMultiListResponseMessage(userId, groupCallerList).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * Sends straight to one peer using the shared send options. A null message sends nothing, and
     * the result is ignored.
     */
    private fun sendPeerGameWinnerMessage(message: RtmMessage?, peerId: String) {
        if (message == null) {
            return
        }

        RtmAgora.rtmClient?.sendMessageToPeer(peerId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                runOnUiThread {

                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread { }
            }
        })
    }

    /**
     * Peer variant for global gifts, called once per host by onGlobalGiftSend.
     */
    private fun sendPeerGlobalGiftMessage(message: RtmMessage?, peerId: String) {
        if (message == null) {
            return
        }

        RtmAgora.rtmClient?.sendMessageToPeer(peerId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                runOnUiThread {
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread {   }
            }
        })
    }

    private fun sendPeerMessage(peerId: String, message: RtmMessage?) {
        RtmAgora.rtmClient?.sendMessageToPeer(peerId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {

            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread {
                    // Peer error codes 1 and 2 are shown as a timeout, 3 and 4 as an unreachable peer
                    when(errorCode) {
                        1, 2 -> {
                            Utils.showToast(getString(R.string.PEER_MESSAGE_ERR_TIMEOUT))
                        }
                        3, 4 -> {
                            Utils.showToast(getString(R.string.PEER_MESSAGE_ERR_PEER_UNREACHABLE))
                        }
                        else -> { }
                    }
                    }
            }
        })
    }

    /**
     * Sends the full current viewer list to the channel, tagged with the user it is meant for.
     */
    private fun sendRTViewerListMessage(userId: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createRTViewerListMessage(userId, viewersAdapter.data).toString()
        sendChannelMessage(rtmMessage)
    }


    /**
     * Returns without effect when the uid is not in viewersAdapter. With isChannelJoined, the card
     * gets a tap toggle for its controls and an end-call button. Otherwise a voice report flashes
     * the ripple of the seat that holds this uid, and a uid with no seat flashes nothing.
     */
    private fun setCallSession(isChannelJoined: Boolean,isVoice: Boolean,userId:Int,callView: AgoraAudioGuestBinding){
        val participantsBean = viewersAdapter.data.find {it.agoraId == userId} ?: return
        val call = AgoraMultiCall().apply {
            agoraId = participantsBean.agoraId
            id = participantsBean.userID
            name = participantsBean.userName
            level = participantsBean.userLevel
            crownName = participantsBean.crownName
            userImage = participantsBean.user_pic
            audioGuestBinding = callView
        }


        if (isChannelJoined){
            call.audioGuestBinding.root.setOnClickListener {
                call.audioGuestBinding.tglSound.visibility = View.GONE
                try {
                    // isShowControl is one flag shared by all cards, so a tap on one card decides
                    // whether the next tap on another card shows or hides.
                    if (!isShowControl){
                        call.audioGuestBinding.layoutControls.visibility = View.VISIBLE
                        isShowControl = true
                    }else{
                        call.audioGuestBinding.layoutControls.visibility = View.GONE
                        isShowControl = false
                    }
                }catch(exception:Exception){
                    exception.message
                }
            }

            call.audioGuestBinding.callEnd.setOnClickListener {
                try {
                    // The end message is sent first; then the guest's video, seat card and list
                    // entries are removed locally.
                    sendHostCallEndMessage(call.agoraId, call.id)

                    removeRemoteUser(call.agoraId)

                }catch (exception:Exception){
                    exception.message
                }
            }
        }else{
            if (isVoice && userId == participantsBean.agoraId){
                val callerAgoraId = groupCallerList.find {call1 -> call1.agoraId ==  userId}
                // A uid that is not seated gives 0, which matches no branch below.
                val position = callerAgoraId?.seatPosition ?: 0
                val handler = Handler()
                // Flash the speaking caller's seat ripple for 1.5 seconds
                when(position){
                    1 ->{
                        activityMultiBroadcasterBinding.seatPosition1Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition1Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition1Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    2 -> {
                        activityMultiBroadcasterBinding.seatPosition2Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition2Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition2Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    3 -> {
                        activityMultiBroadcasterBinding.seatPosition3Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition3Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition3Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    4 -> {
                        activityMultiBroadcasterBinding.seatPosition4Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition4Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition4Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    5 -> {
                        activityMultiBroadcasterBinding.seatPosition5Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition5Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition5Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    6 -> {
                        activityMultiBroadcasterBinding.seatPosition6Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition6Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition6Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    7 -> {
                        activityMultiBroadcasterBinding.seatPosition7Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition7Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition7Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    8 -> {
                        activityMultiBroadcasterBinding.seatPosition8Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition8Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition8Ripple.visibility = View.GONE
                        }, 1500)
                    }
                }
            }
        }
    }

    private fun setCallSurface(rootView: View, singleView: String) {

        // Every seat card gets the same fixed size from the audio call dimens.
        val mLayoutParamsFullScreen: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.audio_call_view_width_agora),
                resources.getDimensionPixelSize(R.dimen.audio_call_view_height_agora)
        )
        // The key is the "seatPosition" name given by CreateGuestList. The card replaces the
        // empty-seat image, and an unknown key adds nothing.
        when (singleView) {
            "seatPosition1" -> {
                activityMultiBroadcasterBinding.seatPosition1.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage1.visibility = View.GONE
            }

            "seatPosition2" -> {
                activityMultiBroadcasterBinding.seatPosition2.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage2.visibility = View.GONE
            }

            "seatPosition3" -> {
                activityMultiBroadcasterBinding.seatPosition3.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage3.visibility = View.GONE
            }

            "seatPosition4" -> {
                activityMultiBroadcasterBinding.seatPosition4.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage4.visibility = View.GONE
            }

            "seatPosition5" -> {
                activityMultiBroadcasterBinding.seatPosition5.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage5.visibility = View.GONE
            }

            "seatPosition6" -> {
                activityMultiBroadcasterBinding.seatPosition6.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage6.visibility = View.GONE
            }

            "seatPosition7" -> {
                activityMultiBroadcasterBinding.seatPosition7.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage7.visibility = View.GONE
            }

            "seatPosition8" -> {
                activityMultiBroadcasterBinding.seatPosition8.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage8.visibility = View.GONE
            }

        }
    }

    /**
     * The room rules are the first chat row, added before any message can arrive.
     */
    private fun setRulesText() {
        val rulesBean = ViewerChatBean()
        rulesBean.comment = getString(R.string.live_rules)
        viewerChatAdapter.addData(rulesBean)
        activityMultiBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }


    /**
     * Fills the banner slider with the global events, cycling every 3 seconds. The banner card is
     * made visible only when the list has items.
     */
    private fun setUpLiveEvent() {
        val imageSliderAdapter = SliderAdapterExample(this, globalEventList)
        activityMultiBroadcasterBinding.imageSlider.setSliderAdapter(imageSliderAdapter)
        activityMultiBroadcasterBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM) //set indicator animation by using SliderLayout.IndicatorAnimations. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        activityMultiBroadcasterBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        activityMultiBroadcasterBinding.imageSlider.setAutoCycleDirection(2)
        activityMultiBroadcasterBinding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
        activityMultiBroadcasterBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
        activityMultiBroadcasterBinding.imageSlider.setScrollTimeInSec(3) //set scroll delay in seconds :
        activityMultiBroadcasterBinding.imageSlider.startAutoCycle()
        if (globalEventList.isNotEmpty()) {
            activityMultiBroadcasterBinding.bannerCard.visibility = View.VISIBLE
        }
    }



    /**
     * A new fragment is created for each bullet. If adding it throws, the flag stays false, so the
     * next bullet is shown directly instead of being queued.
     */
    private fun showBulletMsg(bulletMessageModel: ViewerChatBean) {
        try {
            bulletMessageFragment = BulletMessageFragment.newInstance()
            bulletMessageFragment?.setBulletMsgData(bulletMessageModel)
            ActivityUtils.addFragmentOnActivity(supportFragmentManager, bulletMessageFragment,
                    R.anim.slide_in_right_fast, R.anim.slide_out_right_fast, R.id.bulletMessageFrameLayout)
            isBulletMsgShowing = true
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Makes the badge on the guest icon visible if it is currently gone.
     */
    private fun showCallIndicator() {
        if (activityMultiBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.GONE) {
            activityMultiBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.VISIBLE
        }
    }



    /**
     * The flag is set only after the fragment was added; if adding throws, the next entry is shown
     * at once.
     */
    private fun showEntry(entryData: Array<String>?) {
        try {
            val entryEffectViewFragment: EntryEffectViewFragment = EntryEffectViewFragment.newInstance()
            entryEffectViewFragment.setEntryData(entryData)
            ActivityUtils.addFragmentOnActivity(supportFragmentManager, entryEffectViewFragment, 0, 0, R.id.entryEffectFrameLayout)
            isEntryShowing = true
        } catch (e: Exception) {
        }
    }

    /**
     * Adds a winner fragment when the container is empty. Otherwise the existing fragment receives
     * the winner through setGameWinnerNext instead of a second fragment being stacked.
     */
    private fun showGameWinner(gameWinner: GameWinner) {
        try {
            if (supportFragmentManager.findFragmentById(R.id.gamewinner) == null) {
                gameWinnerFragment = GameWinnerFragment.newInstance()
                gameWinnerFragment?.setGameWinnerData(gameWinner)
                ActivityUtils.addFragmentOnActivity(supportFragmentManager, gameWinnerFragment,
                        R.anim.slide_in_right_fast, R.anim.slide_out_right_fast, R.id.gamewinner)
                isGameWinnerShowing = true
            } else {
                if (gameWinnerFragment != null) {
                    gameWinnerFragment!!.setGameWinnerNext(gameWinner)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    
    /**
     * Type 0 gifts use animation slot 2 when animationGiftType is 2 and slot 1 for any other
     * value, and the slot records the gift for repeat matching. Types 1, 2 and 3 replace the
     * content of their own container and mark the full-screen area busy. Any other type shows
     * nothing and leaves every flag unchanged.
     */
    private fun showGift(animationGiftType: Int, socketGift: SocketGift) {
        if (socketGift.type == 0) {
            if (animationGiftType == 2) {
                giftAnimationFragment2 = GiftAnimationFragment2.newInstance()
                giftAnimationFragment2!!.setSocketGift(socketGift)
                tempSocketGift2 = socketGift
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    giftAnimationFragment2,
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.id.giftAnimFramLayoutBasic2
                )
                isAnimationsGiftShowing2 = true
            } else {
                giftAnimationFragment = GiftAnimationFragment.newInstance()
                giftAnimationFragment!!.setSocketGift(socketGift)
                tempSocketGift = socketGift
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    giftAnimationFragment,
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.id.giftAnimFramLayoutBasic
                )
                isAnimationsGiftShowing = true
            }
        } else if (socketGift.type == 1) {
            try {
                val gifAnimationBasicFragment = GifAnimationBasicFragment.newInstance()
                gifAnimationBasicFragment.setSocketGift(socketGift)
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    gifAnimationBasicFragment,
                    R.anim.fade_in_gift,
                    0,
                    R.id.giftAnimFramLayout
                )
                isGiftShowing = true
            } catch (e: Exception) {
            
            }
        }else if (socketGift.type == 2) {
            try {
                val lottiePlayerFragment = LottiePlayerFragment.newInstance()
                lottiePlayerFragment.setSocketGift(socketGift)
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    lottiePlayerFragment,
                    R.anim.fade_in_gift,
                    0,
                    R.id.giftLottieFrameLayout
                )
                isGiftShowing = true
            } catch (e: Exception) {
            
            }
        }  else if (socketGift.type == 3) {
            try {
                val gfitSVGAFragment = GfitSVGAFragment.newInstance()
                gfitSVGAFragment.setSocketGift(socketGift)
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    gfitSVGAFragment,
                    0,
                    0,
                    R.id.svgaAnimFramLayoutBasic
                )
                isGiftShowing = true
            } catch (e: Exception) {
            
            }
        }
        
    }

    
    
    /**
     * Adds the global banner fragment and marks the area busy until onGlobalGiftScreenDestroyed.
     */
    private fun showGlobalGift(socketGift: SocketGift) {
         try {
            val globalGiftFragment = GlobalGiftFragment.newInstance()
            globalGiftFragment.setGlobalGiftData(socketGift)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                globalGiftFragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.id.globalGiftContainer
            )
            isGlobalGiftShowing = true
        } catch (e: Exception) {

        }
    }

    /**
     * Adds the join banner and marks it busy until onChannelJoinScreenDestroyed.
     */
    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
         try {
            val channelJoinFragment = ChannelJoinFragment.newInstance()
            channelJoinFragment.setjoinChannelData(broadCastParticipantsBeab)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                channelJoinFragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.id.joinChannelContainer
            )
            isJoinShowing = true
        } catch (e: Exception) {

        }
    }

    /**
     * Replaces the lucky-winner container with a new banner and sets the flag that makes later
     * wins queue.
     */
    private fun showLuckWinnerMsg(luckyWinnerModel: LuckyWinnerModel) {
         luckyGiftWinnerFragment = LuckyGiftWinnerFragment.newInstance()
         luckyGiftWinnerFragment!!.setLuckyModel(luckyWinnerModel)
         ActivityUtils.replaceFragmentOnActivity(
            supportFragmentManager,
            luckyGiftWinnerFragment,
            R.anim.slide_out_down,
            R.anim.slide_in_down,
            R.id.giftAnimFramLayoutBasic3
        )
        isLuckyWinnerMsg = true
    }

    
    /**
     * Losing the network hides the game. Regaining it restarts the broadcast-status watch only
     * when isFirstPing is true.
     */
    private fun showNetworkMessage(isConnected: Boolean) {
        if (!isConnected) {
            if (activityMultiBroadcasterBinding.onlineGameContainerFrameLayout.visibility == View.VISIBLE)
                activityMultiBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
        } else {
            if (isFirstPing){
                CoroutineScope(Dispatchers.IO).launch {
                    getBroadcastStatusFromFirebase(App.preference().getFirebaseUid())
                }
            }
        }
    }

    
    /**
     * Shows a snackbar only on every fourth call. For example, calls 1 to 3 are swallowed, call 4
     * shows the message and resets the count.
     */
    private fun showRTCMessage(message: String) {
        tempToastCount++
        if (tempToastCount > 3) {
            Snackbar.make(
                    findViewById(android.R.id.content),
                    message,
                    Snackbar.LENGTH_SHORT
            ).show()
            tempToastCount = 0
        }
    }

    
    @SuppressLint("SetJavaScriptEnabled")
    private fun startOnlineGameWebView() {
        activityMultiBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityMultiBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true
        activityMultiBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityMultiBroadcasterBinding.onlineGameWebView.settings.useWideViewPort
        activityMultiBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityMultiBroadcasterBinding.onlineGameWebView.loadUrl("$gameUrl?user_id=$userId&access_token=${App.preference().getAccessToken()}")
        activityMultiBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
    }

    
    private fun stopBroadcast() {
        // 2 is the audience client role
        RtcAgora.rtcEngine.setClientRole(2)
        removeRtcVideo(0, true)
        activityMultiBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
    }

    
    /**
     * Sends one game-win peer message to each host in agoraHosts. Errors while building or sending
     * are swallowed, so one failure stops the rest of the loop without notice.
     */
    fun createGameWingMessage(
            userId: String,
            userName: String,
            userImage: String,
            gameName: String,
            winingHives: String
    ) {
        try {
            for (i in agoraHosts) {
                val localMessage = RtmAgora.rtmClient?.createMessage()
                
                localMessage?.text = RTMUtil.createGameWinnerPeerMessage(userId,userName, userImage, gameName, winingHives).toString()
                sendPeerGameWinnerMessage(localMessage,i.hostId.toString())
    
            }
        } catch (e:Exception){
        }
    
    }

    
    /**
     * mFinished is set before capture stops so that onStop does not stop capture again. The camera
     * listener is detached and the RTC channel is left before the activity finishes.
     */
    override fun finish() {
        mFinished = true
        mVideoManager!!.stopCapture()
        mVideoManager!!.setCameraStateListener(null)
        RtcAgora.rtcEngine.leaveChannel()
        
        super.finish()
    }

    
    /**
     * Closes the gift sheet if it is showing, then opens the coin purchase sheet.
     */
    override fun onBackAction(isBack: Boolean?) {
        if (agoraFragBottomGiftLayout.isAdded) {
            agoraFragBottomGiftLayout.finishFragment()
        }
        walletFragment = AgoraPurchaseCoinFragment.newInstance()
        walletFragment.show(supportFragmentManager, walletFragment.tag)
    }

    
    
    /**
     * Back first closes an open message-history page, then an open single chat, and only otherwise
     * asks whether to end the live.
     */
    override fun onBackPressed() {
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

    
    /**
     * Drops the finished bullet and shows the next queued one; with an empty queue, new bullets
     * are shown at once again.
     */
    override fun onBulletMessageScreenDestroyed(data: ViewerChatBean?) {
        bulletMessageList.remove(data)
        if (bulletMessageList.size > 0) {
            showBulletMsg(bulletMessageList[0])
        } else {
            isBulletMsgShowing = false
        }
    }

    
    /**
     * Drops the finished join banner and shows the next queued viewer, or frees the banner area.
     */
    override fun onChannelJoinScreenDestroyed(broadCastParticipantsBeab: BroadCastParticipantsBean?) {
        joinChannelList.remove(broadCastParticipantsBeab)
        if (joinChannelList.size > 0) {
            showJoin(joinChannelList.get(0))
        } else {
            isJoinShowing = false
        }
    }

    



    /**
     * The order is required: the binding must exist before getData, which may fill the event
     * slider, and initUI must create the adapters before initRoom starts RTC, whose join callback
     * leads to RTM messages that use them. liveStatus is set to true so that
     * parseResponseForAction will later navigate.
     */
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
        // The profile-block singleton keeps this lambda, which reaches back into the activity;
        // onDestroy replaces it with a no-op.
        val activity = this
        LiveProfileBlockInterfaceClass.getInstance()
            .setMainCallBackListener { obj: String?, flag: Boolean ->
                forwardProfileBlock(
                    activity,
                    obj,
                    flag
                )
            }

        if(gameButton==1){
            activityMultiBroadcasterBinding.onlineGameImageButtom.visibility = View.VISIBLE
            activityMultiBroadcasterBinding.onlineGameImageButtom.setOnClickListener(object : SingleClickListener(){
                override fun performClick(v: View?) {
                    if (isNetworkAvailable()) {
                        liveGameFragment = LiveGameFragment()
                        loadGamePage(liveGameFragment!!, supportFragmentManager)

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
            // Every cell of every CSV row becomes a banned word. If the asset is missing or
            // unreadable, the error is printed and the list stays empty, so no comment is
            // filtered.
            val stream: InputStream = assets.open("badcomments.csv")
            CSVReader(InputStreamReader(stream)).use { csvReader ->
            var nextLine: Array<String>? = null
            while (csvReader.readNext().also { nextLine = it } != null) {
                badCommentList.addAll(nextLine!!)
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        activityMultiBroadcasterBinding.webCloseBtn.setOnClickListener { v: View ->
            hideGameContainer(
                activity,
                v
            )
        }

    }

    /**
     * The ping job, the Rx subscriptions and the Firebase listener are stopped first. The
     * singleton callback is cleared, then RTM is logged out and the channel released, and both
     * listeners are unregistered before the RTC engine is destroyed. runnableJob is lateinit, so
     * this assumes onResume ran at least once.
     */
    override fun onDestroy() {
        runnableJob.cancel()
        compositeDisposable.dispose()
        broadcastStatusListener?.let { broadcastStatusRef?.removeEventListener(it) }
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { _, _ -> }
        RtcAgora.statsManager.clearAllData()
        RtmAgora.rtmClient?.logout(null)
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtcAgora.destroy()
        activityMultiBroadcasterBinding.liveChronometer.stop()
        super.onDestroy()
    }

    /**
     * Drops the finished entry effect and plays the next queued one, or frees the entry area.
     */
    override fun onEntryScreenDestroyed(entryData: Array<String>) {
        entryList.remove(entryData)
        if (entryList.size > 0) {
            showEntry(entryList[0])
        } else {
            isEntryShowing = false
        }
    }

    /**
     * Only logs the uid, on the UI thread.
     */
    override fun onFirstRemoteVideoDecoded(
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int,
    ) {
        runOnUiThread { logFirstRemoteVideoDecoded(uid) }
        "onFirstRemoteVideoDecoded uid $uid"
    }

    private fun logFirstRemoteVideoDecoded(uid: Int) {
        Log.d(TAG, "onFirstRemoteVideoDecoded uid $uid")
    }

    /**
     * Only a positive coin amount counts as a win; the amount must parse as an Int. The banner is
     * shown with the host's own name and thumbnail, the win is sent to every host, and it is
     * relayed to the channel.
     */
    override fun onGameWinnerData(gameWinnerData: GameWinnerMsg) {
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

    /**
     * Builds the gift message with the host's name, picture, crown and reward tag and sends it to
     * the channel. The send callback feeds successful type-1 sends into onGiftReceived, so the
     * host sees their own gift.
     */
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
     * Drops the finished global gift and shows the next queued one, or frees the global area.
     */
    override fun onGlobalGiftScreenDestroyed(socketGift: SocketGift) {
        socketGlobalGiftList.remove(socketGift)
        if (socketGlobalGiftList.size > 0) {
            showGlobalGift(socketGlobalGiftList[0])
        } else {
            isGlobalGiftShowing = false
        }
    }

    /**
     * Sends one peer message per host in agoraHostList, with the host's own name as both sender
     * name and final argument.
     */
    override fun onGlobalGiftSend(
            userId: String, presenterId: String, level: Int,
            hostCoins: Int, gift: JSONObject, giftCount: Int,
            agoraHostList: List<AgoraHost>,
    ) {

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

    /**
     * Runs on the RTC callback thread. The RTC uid becomes agoraId, and RTM login starts only now,
     * so RTM always follows a successful RTC join.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

        runOnUiThread {
            onJoinChannelSuccessLog(
                uid,
                elapsed,
                channel
            )
        }

        agoraId = uid
        initRtm()
    }

    /**
     * Called with the answer from the end-live confirmation; true sends the host-left message and
     * the STOP action. Unlike onLiveDestroyed it has no run-once guard.
     */
    override fun onLiveCloseClick(status: Boolean) {
        if (status) {
            try {
                sendHostLeftMessage()
                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * liveEndApiCall keeps repeated calls from sending a second STOP.
     */
    override fun onLiveDestroyed() {
        if(liveEndApiCall) {
            liveEndApiCall = false
            sendHostLeftMessage()
            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
        }
    }

    /**
     * Starts the host-list fetch, which then sends the win to every host.
     */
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
     * Drops the finished lucky banner and shows the next queued one, or clears the flag.
     */
    override fun onLuckyWinnerScreenDestroyed(data: LuckyWinnerModel?) {
        luckyWinnerList.remove(data)
        if (luckyWinnerList.size > 0) {
            showLuckWinnerMsg(luckyWinnerList[0])
        } else {
            isLuckyWinnerMsg = false
        }
    }

    /**
     * Peer messages use their own type numbers: here 7 is a global gift, while channel type 7 in
     * the other onMessageReceived means a viewer left. Other types and bad JSON are ignored.
     */
    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {
            val msgObj = JSONObject(message.text)
            when (msgObj.getInt("type")) {
                7 -> {
                    runOnUiThread { onMessageReceivedGlobalGift(msgObj) }
                }
                13 -> {
                    runOnUiThread { onMessageReceivedGameWinner(msgObj) }
                }
                15 -> {
                    runOnUiThread { onMessageReceivedBullet(msgObj) }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Stops the ping job and stores the timer offset that onResume restores. If a chat fragment
     * was ever created, the user is also marked offline.
     */
    override fun onPause() {
        super.onPause()
        runnableJob.cancel()
        timeWhenChronometerStopped =
                activityMultiBroadcasterBinding.liveChronometer.base - SystemClock.elapsedRealtime()
        activityMultiBroadcasterBinding.liveChronometer.stop()
        if (singleChatFragment != null || liveMessageHistoryFragment != null) {
            val userId = App.preference().userId
            setUserOffline(userId)
        }
    }

    /**
     * Does nothing while stats are disabled. Otherwise it writes delay, jitter, loss and a quality
     * label into the stats entry for the uid.
     */
    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {
        val statsManager = RtcAgora.statsManager
        if (!statsManager.isEnabled) {
            return
        }
        val data: RemoteStatsData =
            statsManager.getStatsData(stats.uid) as RemoteStatsData
        data.audioNetDelay = stats.networkTransportDelay
        data.audioNetJitter = stats.jitterBufferDelay
        data.audioLoss = stats.audioLossRate
        data.audioQuality = statsManager.qualityToString(stats.quality)
    }

    /**
     * Starts a new ping job and clears both animation slots and the full-screen flag, since
     * fragments may have ended while the screen was paused. One existing gift fragment is
     * finished, and one queued gift is restarted, preferring others' full-screen gifts, then the
     * user's own, then type-0 gifts.
     */
    public override fun onResume() {
        super.onResume()
        runnableJob = startRepeatingJob()
        ConnectivityReceiver.setConnectivityReceiverListener(this)
        MhDataManager.getInstance().create(this)
        isGiftShowing = false
        isAnimationsGiftShowing = false
        isAnimationsGiftShowing2 = false
        sameGiftCounter = 0
        tempSocketGift = null
        sameGiftCounter2 = 0
        tempSocketGift2 = null
        activityMultiBroadcasterBinding.liveChronometer.base = SystemClock.elapsedRealtime()+timeWhenChronometerStopped
        activityMultiBroadcasterBinding.liveChronometer.start()

        // Finish the first gift animation fragment that is still present
        gfitSVGAFragment?.let {
            it.finishFragment()
        } ?: giftAnimationFragment?.let {
            it.finishFragment()
        } ?: gifAnimationBasicFragment?.let {
            it.finishFragment()
        } ?: gfitLottieFragment?.let {
            it.finishFragment()
        } ?: entryEffectViewFragment?.let {
            it.finishFragment()
        }
        if (socketGiftList.size > 0) {
            distroyGiftFragment(0, socketGiftList[0])
        } else if (ownSocketGiftList.size > 0) {
            distroyGiftFragment(0, ownSocketGiftList[0])
        } else if (socketAnimationGiftList.size > 0) {
            distroyGiftFragment(1, socketAnimationGiftList[0])
        }


    }

    /**
     * Starts camera capture if the video module has been set up.
     */
    override fun onStart() {
        super.onStart()
        // Start Camera Capture
        if (mVideoManager != null) {
            mVideoManager!!.startCapture()
        }
    }

    /**
     * Stops capture whenever the screen stops, except after finish, which has already stopped it.
     */
    override fun onStop() {
        super.onStop()
        // Stop Camera Capture
        if (!mFinished) {
            mVideoManager!!.stopCapture()
        }
    }

    /**
     * Any exception while handling a focus change is ignored.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        try {
            if (hasFocus) {
                delayedHide()
            } else {
                immersiveModeHandler.removeMessages(0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Posts the given runnable once, 10 seconds from now, on the ping handler.
     */
    fun  pingBroadcast(runnable: Runnable) {
        pingHandler.postDelayed(runnable,10000)
    }

    /**
     * Sends a quick comment without the banned-word check. A null text resends the previous one;
     * for example, choosing "hi" and then calling with null sends "hi" twice.
     */
    override fun onClick(commentData: String?, isMute: Boolean) {
        if (commentData != null) {
            tempMsg = commentData
        }
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = 
            RTMUtil.createTextMessage(
                agoraId,
                userId,
                userName,
                level,
                tempMsg,
                "",
                broadcastId,
                "0",
                "",
                    App.preference().rewardTag
            )
                .toString()
        sendChannelMessage(message)
    }

    /**
     * Typed text from the emoji keyboard is sent as a normal chat message unless it contains a
     * banned word or is empty. A null data value fails on the !!.
     */
    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        data!!.let {
            if (!checkBadComment(it) && "" != it) {
                val message = RtmAgora.rtmClient?.createMessage()
                message?.text =
                        RTMUtil.createTextMessage(
                            agoraId,
                            userId,
                            userName,
                            level,
                            it,
                            "",
                            broadcastId,
                            "0",
                            "",
                                App.preference().rewardTag
                        )
                                .toString()
                sendChannelMessage(message)
            }
        }
    }

    /**
     * The slot's or the area's state is cleared before distroyGiftFragment runs, so the next gift
     * it picks can take the slot at once.
     */
    override fun onGiftScreenDestroyed(animationGiftType: Int, socketGift: SocketGift) {
        when (animationGiftType) {
            1 -> {
                isAnimationsGiftShowing = false
                sameGiftCounter = 0
                tempSocketGift = null
            }
            2 -> {
                isAnimationsGiftShowing2 = false
                sameGiftCounter2 = 0
                tempSocketGift2 = null
            }
            else ->
                isGiftShowing = false
        }
        distroyGiftFragment(animationGiftType, socketGift)
    }

    /**
     * Opens the profile dialog for a participant, marking whether that user is muted and passing
     * any block entry. The actions below handle inviting, messaging and moderation. Each
     * moderation action looks up a display name in the chat rows by userId, then in the viewer
     * list, and uses an empty name when both lookups fail.
     */
    override fun onItemSelected(
        item: BroadCastParticipantsBean,
        position: Int, vararg extras: Any?
    ) {
        val call = inLiveMuteUserList.find {
            it.userId == item.userID
        }!=null

        val block = inLiveBlockUserList.find {
            it.userId == item.userID
        }

        val profileViewDialogFragment =
            AgoraProfileViewDialogFragment.newInstance(
                item,
                role,
                broadcastId, true, call, App.preference().userId,block
            )
                .setProfileViewAction { fragment, profile, extras ->
                    fragment?.dismiss()
                    onItemSelectedProfileOpen(fragment, profile, extras)
                }
                .setGuestViewAction(object : GuestViewAction {
                    override fun onInviteGuestLive(
                        fragment: DialogFragment?,
                        profile: ProfileDetails?, vararg extras: Any?
                    ) {
                        // At most 8 callers: further invites are refused with a toast.
                        if (callerList.size < 8) {
                            sendCallReqMessage(item)
                            Utils.showToast(getString(R.string.str_toast_has_guest_invite))
                        } else {
                            Utils.showToast(getString(R.string.str_toast_guest_lim_reached))
                        }
                        fragment?.dismiss()


                    }

                    override fun onMessageClick(userId: String?, userImage: String?) {
                        if (!userId.isNullOrEmpty()) {
                            // Any open single chat or message history page is closed before a new
                            // single chat opens for this user.
                            singleChatFragment?.let {
                                if (singleChatFragment?.isAdded == true)
                                    singleChatFragment?.finishFragment()
                            }

                            liveMessageHistoryFragment?.let {
                                if (liveMessageHistoryFragment?.isAdded == true)
                                    liveMessageHistoryFragment?.finishFragment()
                            }
                            singleChatFragment = SingleChatFragment()
                            val bundle = Bundle()
                            bundle.putString("id", userId)
                            bundle.putString("photo", userImage)
                            bundle.putString("groupId", "0")
                            bundle.putBoolean("live", true)
                            singleChatFragment?.arguments = bundle

                            showChatNotificationCount(
                                false,
                                activityMultiBroadcasterBinding.chatNotificationLay,
                                activityMultiBroadcasterBinding.chatNotifyCount
                            )
                            val fragmentManager = this@MultiBroadcasterActivity.supportFragmentManager
                            singleChatFragment?.let { loadSingleChat(it, fragmentManager) }
                        }
                    }

                })
                .setAdminAction(object : AdminAction {
                    // Lets a kicked user back in: a re-add message is sent, the block entry is
                    // removed, and the action is announced.
                    override fun onAddStream(fragment: DialogFragment?, memberId: String?) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        memberId?.let {
                            sendKickInAddDataToUser(
                                it, false,
                                "Host"
                            )
                        }
                        val findUser = inLiveBlockUserList.find {
                            it.userId == memberId
                        }
                        findUser?.let { inLiveBlockUserList.remove(it) }
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_added
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }
                                        ?.userName ?: ""
                                }
                            )
                        message?.let { sendActionMessage(it) }

                        fragment?.dismiss()
                    }

                    // Blocks through the list-updating path, then announces it.
                    override fun onBlock(fragment: DialogFragment, memberId: String) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""
                        sendBlockUnblockMessage(false, memberId, true)
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_blocked
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }?.userName
                                        ?: ""
                                }
                            )
                        message?.let {
                            sendActionMessage(it)
                        }
                        fragment.dismiss()
                    }

                    // Same as onBlock, but called from an activity, and it finishes this live
                    // screen afterwards.
                    override fun onBlockActivity(activity: Activity?, memberId: String) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""
                        sendBlockUnblockMessage(false, memberId, true)
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_blocked
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }?.userName
                                        ?: ""
                                }
                            )
                        message?.let {
                            sendActionMessage(it)
                        }
                        finish()

                    }

                    // Kicks the user, records a host kickout so a rejoin is kicked again, and
                    // announces it.
                    override fun onKickOut(fragment: DialogFragment?, memberId: String?) {

                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        memberId?.let {
                            sendKickInAddDataToUser(
                                it, true,
                                "Host"
                            )
                        }
                        memberId?.let {
                            inLiveBlockUserList.add(
                                BlockUserModel(
                                    it,
                                    "Host", "kickout"
                                )
                            )
                        }
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_kicked_out
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }
                                        ?.userName ?: ""
                                }
                            )
                        message?.let { sendActionMessage(it) }

                        fragment?.dismiss()
                    }

                    // Mutes through inLiveMuteAction, which also sends the mute message, then
                    // announces it.
                    override fun onMute(fragment: DialogFragment?, memberId: String?) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        memberId?.let {
                            inLiveMuteAction(
                                memberId,
                                true
                            )
                        }
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName,
                                getString(R.string.has_muted), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }
                                        ?.userName ?: ""
                                }
                            )
                        message?.let { sendActionMessage(it) }
                        fragment?.dismiss()
                    }

                    // Unblocks through the list-updating path, so a rejoin is no longer refused,
                    // then announces it.
                    override fun onUnBlock(fragment: DialogFragment, memberId: String) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        sendBlockUnblockMessage(false, memberId, false)
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_unblocked
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }?.userName
                                        ?: ""
                                }
                            )
                        message?.let { sendActionMessage(it) }
                        fragment.dismiss()

                    }

                    // Unmutes through inLiveMuteAction, which sends the unmute message only if the
                    // user was muted, then announces it.
                    override fun onUnMute(fragment: DialogFragment?, memberId: String?) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        memberId?.let {
                            inLiveMuteAction(
                                memberId,
                                false
                            )
                        }
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_unmuted
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }
                                        ?.userName ?: ""
                                }
                            )
                        message?.let { sendActionMessage(it) }
                        fragment?.dismiss()
                    }

                })

        profileViewDialogFragment.show(this.supportFragmentManager, profileViewDialogFragment.tag)

    }

    /**
     * Called from the profile-block singleton; memberid must be non-null. For a block: an existing
     * entry is removed without any message, and otherwise the block is recorded and broadcast. For
     * an unblock, only the stored entry is removed and no message is sent.
     */
    override fun onProfileBlockCall(memberid: String?, isBlock: Boolean) {
        memberId = memberid!!
        if (isBlock) {//done for block the user
            val model = inLiveBlockUserList.firstOrNull { it.userId == memberid }
            if (model != null) {//remove the user map manually
                inLiveBlockUserList.remove(model)
            } else {//send the local broadcast for removing user;s rendering in live
                sendBlockUnblockMessage(false, memberId, true)
            }
        } else {//for unblock user remove it from the in-live block list
            val model = inLiveBlockUserList.firstOrNull { it.userId == memberId }
            if (model != null) {
                inLiveBlockUserList.remove(model)
            }
        }
        "" + memberId
    }

    override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {

    }

    /**
     * Parses on the RTM callback thread, then runs each handler on the UI thread. Unknown types
     * are ignored, and only JSON parse errors are caught here.
     */
    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
        try {
            val msgObj = JSONObject(message.getText())
            when (msgObj.getInt("type")) {
                0 -> runOnUiThread {
                    onMessageReceivedChat(msgObj)
                }
                1 -> runOnUiThread {
                    onMessageReceivedGift(msgObj)
                }
                2 -> runOnUiThread {
                    onMessageReceivedEntryEffect(msgObj)
                }
                5 -> runOnUiThread {
                    onMessageReceivedHeart(msgObj)
                }
                6 -> runOnUiThread {
                    onMessageReceivedViewerJoined(msgObj)
                }
                7 -> runOnUiThread {
                    onMessageReceivedViewerLeft(msgObj)
                }
                10 -> runOnUiThread {
                    onMessageReceivedWaitingList(msgObj)
                }
                13 -> runOnUiThread {
                    onMessageReceivedCallJoinReq(msgObj)
                }
                21 -> runOnUiThread {
                    onMessageReceivedCallAccept(msgObj)
                }
                30 -> runOnUiThread {
                    onMessageReceivedCallback(this, msgObj)
                }
            }
        } catch (e: JSONException) {
            e.message
        }
    }

    private fun delayedHide() {}

    private fun hideSystemUI() {}

    /**
     * Needs a signed-in Firebase user because of the !! on currentUser. The status watch starts
     * before the room and RTC setup.
     */
    private fun initRoom() {
        runOnUiThread {
            getBroadcastStatusFromFirebase(currentUser!!.uid)
            setUpRoom(this)
        }
    }

    fun onForceLiveClose() {
        runOnUiThread {
        }
    }

    /**
     * this job repeats every 12 seconds
     */
    private fun startRepeatingJob(): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            // The 12-second delay starts right after the IO task is launched, so a slow
            // pingFirebase does not stretch the interval. Runs can overlap if one takes longer
            // than 12 seconds. Ticks where currentUser is null are skipped, but the loop keeps
            // waiting.
            while (isActive) {
                if (currentUser != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        pingFirebase()
                    }
                }

                delay(12000L)
            }
        }
    }


    /**
     * Observes new chat-history items for the life of this activity. When neither the single chat
     * nor the history page is open, the item is stored and the unread badge is shown.
     */
    private fun newMsg() {
        App.newHistoryModel.observe(this, Observer<HistoryModel?> { model ->
            if (model != null) {
                if (singleChatFragment != null && singleChatFragment!!.isAdded) {

                } else {
                    if (liveMessageHistoryFragment != null && liveMessageHistoryFragment!!.isAdded) {

                    } else {
                        App.preference().setNotificationList(model)
                        showChatNotificationCount(
                            true,
                            activityMultiBroadcasterBinding.chatNotificationLay,
                            activityMultiBroadcasterBinding.chatNotifyCount
                        )
                    }
                }

            }
        })
    }

    /**
     * this function schedules the next ping after 10 seconds
     */
    private fun runPing() {
        pingHandler.postDelayed(runnable, (10 * 1000).toLong())
    }

    /**
     * this function used as a heart click listener
     */
    private fun onHeartClick(json: JSONObject) {
        // Each heart message from the channel adds one heart with a random colour.
        activityMultiBroadcasterBinding.heartLayout.addHeart(randomColor())
    }

    private fun randomColor(): Int {
        // Each channel value comes from nextInt(255), so it ranges from 0 to 254.
        return Color.rgb(mRandom.nextInt(255), mRandom.nextInt(255), mRandom.nextInt(255))
    }

    override fun onChannelMediaRelayEvent(code: Int) {
        runOnUiThread {
        }

    }


    private fun startBroadcast() {
        // 1 = broadcaster client role
        RtcAgora.rtcEngine.setClientRole(1)
    }

    /**
     * Starts the status watch in a new IO scope that is not tied to this activity's lifecycle.
     */
    fun getBroadcastStatusFromFirebase(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            watchBroadcastStatus(userId)
        }
    }

    /**
     * A null message or a missing channel sends nothing. The callback object echoes successful
     * chat and gift sends back into this screen.
     */
    private fun sendChannelMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        if (rtmChannel != null) {
            rtmChannel!!.sendMessage(
                message,
                MultiBroadcasterSendChannelMessageCallback(message, this@MultiBroadcasterActivity)
            )
        }
    }

    /**
     * Replaces channelMemberCount with the member count on the UI thread. A failure leaves the
     * count as it was.
     */
    private fun getChannelMemberList() {
        rtmChannel?.let {
            it.getMembers(object : ResultCallback<List<RtmChannelMember>> {
                override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                    runOnUiThread {
                        channelMemberCount = responseInfo.size
                        "getMembers channelMemberCount: $channelMemberCount"
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    "failed to get channel members, err: " + errorInfo.errorCode
                }
            })
        }
    }

    /**
     * Writes the ping on an IO coroutine in a new scope.
     */
    fun postPingToFirebase(pingTime: Long, pingData: PingDataModel) {
        CoroutineScope(Dispatchers.IO).launch {
            postPingToFirebaseTask(pingTime, pingData)
        }
    }

    override fun onRtcAudioRouteChanged(routing: Int) {

    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {

    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {

    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {

    }

    override fun onMediaDownloadingProgress(
        progress: RtmMediaOperationProgress?,
        currentSize: Long
    ) {

    }

    override fun onConnectionStateChanged(p0: Int, p1: Int) {

    }

    override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress?, currentSize: Long) {

    }

    override fun onImageMessageReceived(p0: RtmImageMessage?, p1: RtmChannelMember?) {

    }

    override fun onFileMessageReceived(p0: RtmFileMessage?, p1: RtmChannelMember?) {

    }

    override fun onImageMessageReceivedFromPeer(p0: RtmImageMessage?, p1: String?) {

    }

    override fun onFileMessageReceivedFromPeer(p0: RtmFileMessage?, p1: String?) {

    }

    override fun onTokenExpired() {

    }

    override fun onLayoutHide() {

    }

    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {

    }

    /**
     * Network changes from the receiver go to showNetworkMessage.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showNetworkMessage(isConnected)
    }




    /**
     * RTM member events come on an SDK thread; the count is changed on the UI thread.
     */
    override fun onMemberJoined(member: RtmChannelMember?) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onMemberJoinedCount()
        }
    }

    override fun onMemberCountUpdated(p0: Int) {

    }

    override fun onMemberLeft(member: RtmChannelMember?) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onMemberLeftCount()
        }
    }

    /**
     * The quality check runs on the UI thread, so its counters are only touched there.
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onNetworkQualityCallback(uid, txQuality, rxQuality, this@MultiBroadcasterActivity)
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onUserJoinedCallback(uid, elapsed)
        }
    }

    /**
     * A guest going offline is removed from the video, the seat and both lists on the UI thread.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onUserOfflineCallback(uid)
        }
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        val sb = StringBuilder()
        sb.append("onFirstRemoteVideoFrame uid ").append(uid)

    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            logRelayStateChanged(this@MultiBroadcasterActivity, state, code)
        }
    }

    /**
     * Volume reports are handled on the UI thread because they change seat views.
     */
    override fun onRtcAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onRtcAudioVolumeCallback(
                speakers,
                this@MultiBroadcasterActivity)
        }
    }

    /**
     * Controls loading inside the game WebView: progress is hidden when a page finishes or the
     * main frame fails, and links to other hosts leave the app.
     */
    inner class CustomWebViewClient : WebViewClient() {

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Errors for images, scripts and other sub-resources are passed on without hiding the
            // game.
            if (!request.isForMainFrame) {
                super.onReceivedError(view, request, error)
                return
            }
            //Loading failed, then hide progress bar
            activityMultiBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When handleError returns a result for the error code, the game view is replaced
                // by the error container.
                val error = ViewUtils.handleError(error.errorCode, view)
                if (error !== null) {
                    activityMultiBroadcasterBinding.onlineGameWebView.visibility = View.GONE
                    activityMultiBroadcasterBinding.errorWebContainer.visibility =
                        View.VISIBLE
                }
            } else {
                TODO("VERSION.SDK_INT < M")
            }
            super.onReceivedError(view, request, error)
        }



        override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
        }


        override fun onPageFinished(view: WebView?, url: String?) {
            //View loaded, then hide progress bar
            activityMultiBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            super.onPageFinished(view, url)
        }



        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // A link whose host differs from the game URL's host opens in another app (errors
            // ignored); a link on the same host loads in this WebView. Both cases return true, so
            // the WebView never handles the URL by itself.
            if (Uri.parse(url).host != Uri.parse(gameUrl).host) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                }
                return true
            }
            view?.loadUrl(url)
            return true
        }
    }

    /**
     * Methods the game page calls as "Android". JavaScript bridge calls run off the UI thread, so
     * each method that touches views posts its work to it.
     */
    inner class JavaScriptInterface(private val mContext: Context) {

        /**
         * Opens the top-up dialog over the game.
         */
        @JavascriptInterface
        fun GameCoinRecharge() {
            this@MultiBroadcasterActivity.runOnUiThread {
                val topUpDialogFragment = TopUpDialogFragment.newInstance()
                topUpDialogFragment.show((mContext as MultiBroadcasterActivity).supportFragmentManager, "topUpFragment")
            }
        }

        @JavascriptInterface
        fun updateUserCoinInfo() {

        }

        /**
         * A positive coin amount shows the winner banner, notifies every host and relays the win
         * to the channel. The coin text must parse as an Int.
         */
        @JavascriptInterface
        fun playerWin(uid: String, userName: String, gameName: String, coin: String) {
            this@MultiBroadcasterActivity.runOnUiThread {
                if (Integer.parseInt(coin) > 0) {
                    val gameWinner = GameWinner( uid,  userName,
                        App.preference().profileImageThumb, gameName, coin)
                    showGameWinner(gameWinner)
                    getBroadcastList(uid,  userName,  gameName,  coin)
                    var message = RTMUtil.createGameWinnerPeerMessage(uid, userName,
                        App.preference().profileImageThumb, gameName, coin)

                    if(message != null){
                        createGameWinnerChannelMessage(message)
                    }
                }
            }
        }

        /**
         * Reloads the game page in the same WebView through onGameLoaderPage.
         */
        @JavascriptInterface
        fun CloseGame() {
            this@MultiBroadcasterActivity.runOnUiThread {
                val activity = mContext as MultiBroadcasterActivity
                activity.activityMultiBroadcasterBinding.onlineGameWebView.post {
                    activity.onGameLoaderPage()
                }
            }
        }

        /**
         * Hides the game container only if it is visible, then refreshes the coin label and wallet
         * from the server.
         */
        @JavascriptInterface
        fun GameExit() {
            this@MultiBroadcasterActivity.runOnUiThread {
                val activity = mContext as MultiBroadcasterActivity
                if (activity.findViewById<FrameLayout>(R.id.onlineGameContainerFrameLayout).visibility == View.VISIBLE)
                {
                    activity.activityMultiBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                    activity.getCoinList()
                }
            }
        }
    }
}

/**
 * Send callback for channel messages, holding the message and the activity. On success, type 0 and
 * type 41 clear the input box and add the text to the host's own chat, type 1 runs the gift
 * through onGiftReceived, and other types change nothing locally. Failures are ignored.
 */
class MultiBroadcasterSendChannelMessageCallback(private val message: RtmMessage, private val activity: MultiBroadcasterActivity) : ResultCallback<Void?> {
    override fun onSuccess(aVoid: Void?) {

        try {
            val chatModel = JSONObject(message.text)
            when (chatModel.getInt("type")) {
                0 -> activity.runOnUiThread {
                    activity.activityMultiBroadcasterBinding.activityKurentoMsg.setText("")
                    try {
                        activity.addMessage(JSONObject(message.text))
                    } catch (e: JSONException) {
                        e.message
                    }
                }
                41 ->  activity.runOnUiThread {
                    activity.activityMultiBroadcasterBinding.activityKurentoMsg.setText("")
                    try {
                        activity.addMessage(JSONObject(message.text))
                    } catch (e: JSONException) {
                        e.message
                    }
                }
                1 -> activity.runOnUiThread {
                    activity.onGiftReceived(JSONObject(message.text))
                }
            }

        } catch (e: Exception) {
            e.message
        }

    }

    override fun onFailure(errorInfo: ErrorInfo) {
        val errorCode = errorInfo.errorCode
        activity.runOnUiThread {
        }
    }
}
