/*
 * Runs the viewer's side of a live broadcast. It joins the video channel as an audience member,
 * then logs into the messaging service and joins a message channel named after the broadcast. From
 * then on it reacts to JSON messages whose "type" field picks a handler, and those handlers update
 * the chat list, the viewer strip, the gift overlays, the PK score bar with its top-sender seats,
 * and the guest call tiles. Each overlay kind keeps a "showing" flag and a queue, and its
 * screen-destroyed callback shows the next item in that queue. All exit paths follow the same
 * teardown order, and the leave message goes out first, while the channel still exists.
 */
package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.BroadcastEndActivity
import com.live.poco.activity.HomeActivity
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.adapter.SuggestedLiveFeedAdapter
import com.live.poco.agora.AgoraGuestToLiveDialogFragment
import com.live.poco.agora.AgoraProfileViewDialogFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.HourlyLeaderboardDialogFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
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
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraCallerListResponse
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.models.PkResultResponse
import com.live.poco.agora.models.StickerDataModel
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.api.apiClient.RetrofitPingClient
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcastdetails.BroadcastDetailsResponse
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.SplitModeResponse
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.feed.next_live.NextLiveResponse
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.pk.PKModel
import com.live.poco.data.models.profileModels.LiveData
import com.live.poco.data.models.systemNotice.Data
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.databinding.ActivityLiveViewerBindingImpl
import com.live.poco.databinding.AgoraCallViewBinding
import com.live.poco.databinding.AgoraSimpleCallViewBinding
import com.live.poco.fragments.CoinListFragment
import com.live.poco.fragments.CommonSimpleLiveDialogFragment
import com.live.poco.fragments.ExitLiveDialogueFragment
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.fragments.TopUpDialogFragment
import com.live.poco.gift.GiftClickClass
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CastType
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
import com.live.poco.interfaces.ViewerAction
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.BroadcastDetailsItems
import com.live.poco.model.CustomCommentModel
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.livePKLeaderboard.PKLeaderboardFragment
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.ChannelJoinFragment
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
import com.live.poco.utils.HasanToast
import com.live.poco.utils.ItemOffsetDecoration
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PermissionHelper
import com.live.poco.utils.PermissionUtils
import com.live.poco.utils.Utils
import com.live.poco.utils.Utils.BroadCastActionTypes
import com.live.poco.utils.Utils.Type
import com.live.poco.utils.ViewUtils
import com.live.poco.utils.loadChatPage
import com.live.poco.utils.loadGamePage
import com.live.poco.utils.loadSingleChat
import com.live.poco.utils.setUserOffline
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.chatView.model.HistoryModel
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.opencsv.CSVReader
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.squareup.picasso.Picasso
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.text.Charsets
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONException
import org.json.JSONObject

/**
 * Open so that other viewer screens can extend it: setContentBinding, guestSeats, setCallSurface
 * and removeCallSurface are the open members they can override. It implements many listener
 * interfaces, so most callbacks from the SDKs, dialogs and overlay fragments arrive on this one
 * object.
 */
@Suppress("DEPRECATION")
open class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, GiftScreenListener,
    EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick,
    GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener,
    GameWinnerScreenListener, LuckyWinnerListener, BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    /**
     * Used only by the log line in endLiveViewer; the other log calls pass the literal "TAG".
     */
    private val TAG = LiveViewerActivity::class.java.simpleName

    /**
     * Holds every Rx API subscription made here. onDestroy disposes it first, so a response that
     * arrives after destruction no longer reaches handlers that touch the binding.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * Assigned only when the gift icon is clicked. onBackAction reads isAdded without a guard, so
     * it expects the sheet to have been opened before. isPKStartTimeResetGiftConfig catches the
     * case where the sheet was never created.
     */
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout

    private lateinit var gridLayoutManager: GridLayoutManager

    private lateinit var gridLayoutManagerScroll: GridLayoutManager

    /**
     * Passed to removeRtcVideo when the split screen is cleaned up.
     */
    private var pkAgoraId = 0

    /**
     * Set by onMuteUnMute for the current user. While true, the guest icon and the message button
     * only show a warning that carries muteMsg.
     */
    private var isMute: Boolean = false

    /**
     * True from a PK time message until the countdown finishes or the split screen is reset. While
     * true, onGiftReceived adds each gift's value to the local host's PK score.
     */
    private var isPkMode = false

    /**
     * Last reason code from onConnectionStateChanged. handleNetworkQuality reads it together with
     * state to choose which warning text to show.
     */
    private var reason = 0

    /**
     * Toggled by the video button on the viewer's own call tile; true means the local video stream
     * is muted and the profile picture covers the tile.
     */
    private var muteVideo = false

    /**
     * Toggled by the sound button on the own call tile and passed directly to
     * muteLocalAudioStream.
     */
    private var muteAudio = false

    private var isNetWork = false

    private var isAudio: Boolean = false

    /**
     * Starts at 1 (this viewer). It is replaced by the size of the member list once the channel is
     * joined, and then moves up or down by one on each member join or leave callback.
     */
    private var channelMemberCount = 1

    /**
     * Shows or hides the control row on the own call tile; each tap on the tile flips it.
     */
    private var isShowControl = false

    private var autoScrollFlag = true

    /**
     * Throttle counter for showRTCMessage. It is shared by every network warning, so calls from
     * different warning kinds count together.
     */
    private var tempToastCount = 0

    var checkPositionFeed = 1

    private var isFirstScreen = true

    /**
     * Starts from the intent extra splitModeKey (1 means true). A split message sets it true and
     * resetSplitScreen sets it false.
     */
    private var isSplitMode = false

    private var splitData = 0

    private var onPkGift = false

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Sum of all local-side gifter credits in the latest gifter list message; it is reset to 0
     * before each sum.
     */
    private var localPkCoinPeer = 0

    /**
     * Replaced wholesale by each gifter list message; the clear before the reassignment empties
     * the previous list object.
     */
    private var localPkGifterList: MutableList<AgoraPkGifter> = ArrayList()

    private var remotePkGifterList: MutableList<AgoraPkGifter> = ArrayList()

    /**
     * The default "1" is replaced in getData by the stored user id. This value goes into outgoing
     * messages and is compared with the ids in call messages.
     */
    var userId = "1"

    /**
     * 1 means the broadcast has a game: the game button is shown, and the keyboard tracker brings
     * it back when the keyboard hides.
     */
    private var gameButton = 0

    /**
     * Guests currently on stage, taken from the waiting-list and caller-list responses.
     * onFirstRemoteVideoDecoded does not render a guest uid that is already in this list.
     */
    private var callerList: MutableList<AgoraViewer> = ArrayList()

    /**
     * Read from the intent. "audio" makes the first broadcast details response switch the screen
     * to the audio layout through audioSetUp.
     */
    private var castType = ""

    /**
     * Full-screen SVGA gift overlay. onResume finishes it first if it exists.
     */
    var gfitSVGAFragment: GfitSVGAFragment? = null

    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null

    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null

    /**
     * Lucky-win popups waiting while one is on screen; the popup's destroyed callback shows the
     * head of this list.
     */
    private val luckyWinnerList: MutableList<LuckyWinnerModel> = mutableListOf()

    /**
     * True while a lucky winner popup is showing, so new wins are queued instead of replacing it.
     */
    private var isLuckyWinnerMsg = false

    /**
     * Bullet messages waiting while one bullet is on screen; they are shown in arrival order.
     */
    private val bulletMessageList: MutableList<ViewerChatBean> = mutableListOf()

    /**
     * True from showBulletMsg until the bullet queue is empty again.
     */
    private var isBulletMessageShowing = false

    /**
     * Sum of both sides' PK gift value seen by this viewer. The remote side's score is derived
     * from it, for example total 500 and host 300 give remote 200.
     */
    private var totalPkCoin = 0

    /**
     * Local host's PK score built from gifts received on this channel during the PK.
     */
    private var hostPkCoin = 0

    /**
     * Remote host's PK score built from type 17 messages. It is compared with remotePkCoinPeer
     * before the bar is redrawn from a gifter list.
     */
    private var remoteHostPkCoin = 0

    /**
     * Sum of remote gifter credits in the latest gifter list message.
     */
    private var remotePkCoinPeer = 0

    /**
     * Searched by liveProfileView to tell the profile dialog whether the chosen user is muted.
     */
    private var inLiveMuteUserList = ArrayList<MuteUnMute>()

    /**
     * Searched by liveProfileView to pass the matching block record, or null, to the profile
     * dialog.
     */
    private var inLiveBlockUserList = ArrayList<BlockUserModel>()

    private var splitModeResponse: SplitModeResponse = SplitModeResponse()

    var userName = ""

    private var level = 1

    /**
     * Also the name of the message channel and of the video channel, so the default "1" joins a
     * channel of that name if the intent lacks the extra.
     */
    private var broadcastId = "1"

    /**
     * This viewer's video uid, set in onJoinChannelSuccess. It keys the own call tile in
     * callSurfaceViewMap and is sent in outgoing messages.
     */
    private var agoraId = 0

    /**
     * Role passed to the profile dialog; this screen never changes it from viewer.
     */
    private var role = CastRole.viewer

    /**
     * Host picture from the intent. getData loads it as the background and falls back to a
     * placeholder on error; addHostToList uses it for the host entry.
     */
    private var broadcasterImage = ""

    /**
     * PK id from the PK time messages. It is stored in preferences, handed to the gift sheet and
     * used to fetch the PK result, and it is empty outside a PK.
     */
    private var pkUniqueId = ""

    /**
     * Last connection state code, kept with reason for handleNetworkQuality.
     */
    private var state = 0

    /**
     * Cleared by close and onDestroy. onProfileBlockCall acts only while it is true, so a late
     * block callback cannot finish the screen a second time.
     */
    var isRunningActivity = true

    private lateinit var pkWinDrawable: Drawable

    /**
     * Confetti shape built in onCreate from pkWinDrawable; winingMoment requires it to be
     * initialised.
     */
    private lateinit var pkWinShape: Shape.DrawableShape

    /**
     * Chat rows. The add helpers append a row and then scroll the chat list to its last item.
     */
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    /**
     * Whether this viewer follows the host. Buttons change it at once, and the follow API response
     * overwrites it.
     */
    private var follow = false

    /**
     * Assigned in onCreate through setContentBinding before anything else touches views. Nearly
     * every method reads it, so no view work may run before that assignment.
     */
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding

    /**
     * Message channel for this broadcast. It is null until createAndJoinChannel and again after
     * leaveAndReleaseChannel, and while null no channel message can be sent.
     */
    private var rtmChannel: RtmChannel? = null

    /**
     * Host level from the host info API; it drives the level badge and the frame in the follow
     * banner.
     */
    private var presenterLevel = 1

    /**
     * Host user id, which is also compared with video uids through toInt(). It must therefore be
     * numeric, or those comparisons throw.
     */
    private var presenterId = "1"

    private var presenterName = ""

    /**
     * True when a follow request is pending. Together with follow it decides whether the follow
     * banner is offered.
     */
    private var followRequested = false

    /**
     * Seeded from the details response and increased by one per own like.
     */
    private var likeCount = 0

    /**
     * Base game address from the intent. The game page gets query parameters appended, and
     * CustomWebViewClient keeps links on this host inside the web view.
     */
    private var gameUrl = ""

    private var isFirstCallBroadcastDetails = false

    /**
     * x1 and y1 hold the touch-down point and x2 and y2 the lift point. onTouchEvent compares them
     * to detect swipes.
     */
    var x2 = 0f

    var x1 = 0f

    var y2 = 0f

    var y1 = 0f

    /**
     * Filled in onCreate with every cell of every row of the bad-comments asset. It stays empty if
     * the asset cannot be read, and then no comment is filtered.
     */
    private lateinit var badCommentList: ArrayList<String>

    /**
     * Reason text from the last mute message, appended to the warning dialogs.
     */
    private var muteMsg = ""

    var tempMsg = ""

    /**
     * Gift shown in animation slot 1. onGiftReceived compares sender and gift id against it to
     * decide whether a repeat adds to that slot's counter.
     */
    var tempSocketGift: SocketGift? = null

    var tempSocketGift2: SocketGift? = null

    /**
     * Running count for slot 1's gift, pushed to GiftClickClass so the animation can show the
     * combined number. It is reset when the slot's screen is destroyed.
     */
    var sameGiftCounter = 0

    var sameGiftCounter2 = 0

    /**
     * Whether the opponent host's audio is playing in PK; the sound button flips it.
     */
    var isRemoteGuestSound = true

    /**
     * Local copy of the broadcast details. It is filled once, on the first details response, and
     * later read for the host name and picture.
     */
    private var broadcast: BroadcastDetailsItems = BroadcastDetailsItems()

    /**
     * Only the first type 26 message is processed; later ones are ignored.
     */
    private var isGetFirstAudioCallerList = false

    /**
     * Join banners waiting while one is on screen.
     */
    private val joinChannelList: MutableList<BroadCastParticipantsBean> = mutableListOf()

    private lateinit var customCommentAdapter: CustomCommentAdapter

    /**
     * Other users' full-screen gifts (type not 0) waiting for the overlay.
     */
    private val socketGiftList: MutableList<SocketGift> = mutableListOf()

    /**
     * Type 0 gifts waiting for a free animation slot. Repeats of the same gift may be merged into
     * one entry by giftManage.
     */
    private val socketAnimationGiftList: MutableList<SocketGift> = mutableListOf()

    /**
     * This user's own full-screen gifts. distroyGiftFragment shows this queue ahead of
     * socketGiftList.
     */
    private val ownSocketGiftList: MutableList<SocketGift> = mutableListOf()

    /**
     * Global gift banners waiting while one is on screen.
     */
    private val socketGlobalGiftList: MutableList<SocketGift> = mutableListOf()

    /**
     * Entry effect data arrays waiting while one entry effect is showing.
     */
    private val entryList: MutableList<Array<String>> = mutableListOf()

    /**
     * Slot 1 fragment for type 0 gifts. Its isAdded state decides whether a repeat updates the
     * count or a new gift is queued.
     */
    var giftAnimationFragment: GiftAnimationFragment? = null

    var giftAnimationFragment2: GiftAnimationFragment2? = null

    var entryEffectViewFragment: EntryEffectViewFragment? = null

    /**
     * Last profile dialog created; its tag is used when it is shown.
     */
    var agoraProfileViewDialogFragment: AgoraProfileViewDialogFragment? = null

    /**
     * Game fragment created fresh on each game button tap.
     */
    var liveGameFragment: LiveGameFragment? = null

    /**
     * Always-empty multi-call list passed to the gift sheet for a single-video live.
     */
    private val giftEpmtyList: List<AgoraMultiCall> = emptyList()

    /**
     * Receivers offered in the gift sheet: the host plus current callers and audio callers, with
     * no id repeated.
     */
    private var giftReceiverList: MutableList<AgoraViewer> = mutableListOf()

    var remoteGuestUID = 0

    var isAnimationsGiftShowing = false

    var isAnimationsGiftShowing2 = false

    private var isEntryShowing = false

    private var isJoinShowing = false

    /**
     * Rx API service used by most requests here. It is created while the activity object is being
     * built, with this activity as context.
     */
    var apiServiceRx = RetrofitRxAPIClient.getClient(this)
        .create(ServiceInterfaceAPI::class.java)

    /**
     * Quick replies filled in init and handed to CustomCommentAdapter.
     */
    var customCommentModelArrayList: MutableList<CustomCommentModel> = mutableListOf()

    /**
     * Empty fallback used when the intent has no feed list.
     */
    private var exitList: ArrayList<FeedResult> = ArrayList()

    private val pingService = RetrofitPingClient.getRetrofitInstance()
        .create(ServiceInterface::class.java)

    /**
     * PK countdown. It is created by startCountDownTimer and cancelled by stopCountDownTimer;
     * startStop keeps the two paired.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Feed list for vertical swipes, indexed by currentLivePosition. It comes from the intent, and
     * more pages are appended by loadSuggestedLive with type 1.
     */
    var nextLiveArrayList: ArrayList<FeedResult> = ArrayList()

    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * Next page requested from the suggested-live API. It rises by one each time the side panel is
     * scrolled to its end.
     */
    private var suggestNextLivePageNumber = 1

    /**
     * Adapter over liveFeedArrayList for the side panel, created in suggestedLiveView.
     */
    private lateinit var suggestedLiveAdapter: SuggestedLiveFeedAdapter

    /**
     * Set when the host invites this viewer. It makes the guest dialog offer Accept, and accepting
     * clears it.
     */
    private var hasHostCallReq = false

    /**
     * Set when a denied permission may no longer be asked for; the next request then opens the
     * force-permission box instead.
     */
    var somePermissionsForeverDenied = false

    var networkTracker: NetworkTracker? = null

    private var displayWidth = 0

    private var displayHeight = 0

    private var systemBarHeight = 0

    /**
     * Three top-sender slots for the local host, null until filled. Slot 0 holds the best sender
     * seen by setupTopGiftSenderHost.
     */
    private var topGiftSenderHostArray = arrayOfNulls<AgoraPKViewer>(3)

    /**
     * The remote host's three top-sender slots, filled the same way by
     * setupTopGiftSenderRemoteHost.
     */
    private var topGiftSenderRemoteHostArray = arrayOfNulls<AgoraPKViewer>(3)

    /**
     * Audio-only callers, shown as picture tiles rather than video. An Agora id appears at most
     * once, through addToHideCallerList.
     */
    private var hideCamallerList = mutableListOf<AgoraViewer>()

    /**
     * Side panel list of suggested lives, filled by loadSuggestedLive with type 0. goToNextLive
     * and the exit dialog read from it.
     */
    private var liveFeedArrayList: ArrayList<FeedResult> = arrayListOf()

    private  var selectedAdapterPosition = 1

    /**
     * Size of the last page appended to the swipe list.
     */
    private var  nextLiveListSize = 1


    /**
     * GLOBAL is written to systemUiVisibility by immersiveRunnable. MIN_DISTANCE has the same
     * value as the literal 150f that onTouchEvent compares swipe lengths against.
     */
    companion object{
        const val GLOBAL = 0x00000f06
        const val MIN_DISTANCE = 150

        /**
         * These four values are matched against SocketGift.type in showGift to choose the overlay
         * kind and its container.
         */
        private const val GIFT_ANIMATION_TYPE_LOCAL = 0

        private const val GIFT_ANIMATION_TYPE_GIF = 1

        private const val GIFT_ANIMATION_TYPE_LOTTIE = 2

        private const val GIFT_ANIMATION_TYPE_SVGA = 3
    }


    /**
     * Index into nextLiveArrayList of the live being watched. It starts from the intent extra
     * "selectedPositon" (default 1), and swipes move it by one.
     */
    var currentLivePosition = 1

    /**
     * Maps a video uid to its tile in the guest row. removeCallSurface uses it to find the view,
     * and renderRemoteUser uses it to avoid a second tile for the same uid.
     */
    internal var callSurfaceViewMap: HashMap<Int, View> = hashMapOf()

    /**
     * Consecutive poor-quality reports for the local user; handleNetworkQuality resets it on a
     * normal report.
     */
    private var userPingCount = 0

    private var userPingCountFor8 = 0

    private var userPingCountFor6 = 0

    /**
     * Consecutive offline-looking reports for the host. A normal report resets it, and so does a
     * network reconnect.
     */
    private var hostPingCount = 0

    /**
     * Consecutive reports where the host feed seems missing from the viewer's side.
     */
    private var userSideHostPingCountFor = 0

    /**
     * Opponent host data and PK duration. It is replaced by a split message and reset by
     * resetPKData.
     */
    private var pkModel : PKModel = PKModel()

    /**
     * Last sticker received; onStickerScreen reads its type, position, image and text.
     */
    private var stickerDataModel : StickerDataModel = StickerDataModel()

    var bulletMessageFragment: BulletMessageFragment? = null

    var pKLeaderboardFragment: PKLeaderboardFragment? = null

    var gfitLottieFragment: LottiePlayerFragment? = null

    var keyboardEmojiFragment: KeyboardEmojiFragment? = null

    /**
     * True while a global gift banner is showing, so new ones go to socketGlobalGiftList.
     */
    private var isGlobalGiftShowing = false

    private var isGameWinnerShowing = false

    /**
     * Host and opponent PK video surfaces; cleanSplitUI clears them along with their frames.
     */
    private var hostPKSurface: SurfaceView? = null

    private var remoteHostPKSurface: SurfaceView? = null

    private var nextLiveResponse = NextLiveResponse()

    /**
     * STARTED while the PK countdown runs. startStop flips it and starts or cancels the timer to
     * match.
     */
    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * Starts STOPPED, so the first startStop starts the timer.
     */
    private var timerStatus: TimerStatus = TimerStatus.STOPPED

    var gameWinnerFragment: GameWinnerFragment? = null

    /**
     * True while a GIF, Lottie or SVGA gift is on screen; new gifts of those kinds go to a queue.
     */
    var isGiftShowing = false

    lateinit var fragment: BottomSheetDialogFragment

    lateinit var walletFragment: AgoraPurchaseCoinFragment

    /**
     * Guest seat dialog. showWaitingList returns early while it is added, so only one is open at a
     * time.
     */
    var bottomSheetDialogFragment: AgoraGuestToLiveDialogFragment? = null

    /**
     * Chat history sheet. onBackPressed sends back presses to it first, and newMsg skips the badge
     * while it is open.
     */
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    /**
     * One-to-one chat opened from a profile card. A new one finishes the previous one first.
     */
    var singleChatFragment: SingleChatFragment? = null

    /**
     * Viewers in the room. Guest tiles and audio callers look up names and pictures here by Agora
     * id.
     */
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private lateinit var gestureDetector: GestureDetector

    var locationPermission: PermissionHelper? = null

    private var permissionsToRequest: ArrayList<String>? = null

    private var checkFirstTileLoader = false

    private var finalPkLocalCoint = 0

    private var finalPkRemoteCoint = 0

    /**
     * True from startCallBroadcast until stopCallBroadcast; it keeps a second call from starting
     * and tells the network and mute handlers to end the call.
     */
    var inCall = false

    /**
     * Set from the details API or a block message. While true, chat and guest requests only show
     * the blocked warning.
     */
    private var isBlocked = false

    private var messageSend = false

    private val waitingList: MutableList<AgoraViewer> = mutableListOf()

    /**
     * Banner events from the first details response. resetPKUI shows the banner again after a PK
     * only if this list has items.
     */
    private var globalEventList: ArrayList<GlobalEvent> = ArrayList()

    private val globalGiftMessageList: MutableList<String> = mutableListOf()

    /**
     * Hosts that receive peer messages. It is rebuilt on each getAllChannelId response, and the
     * presenter is always its first entry.
     */
    private val agoraHosts: MutableList<AgoraHost> = mutableListOf()

    /**
     * Created with the main thread's looper because the activity is built on the main thread.
     */
    private val immersiveModeHandler = Handler()

    // Re-applies the immersive full-screen system UI flags
    private val immersiveRunnable = Runnable {
        window.decorView.systemUiVisibility = GLOBAL
    }

    /**
     * Shared generator for heart colours.
     */
    private val random = Random()

    /**
     * Request code checked in onRequestPermissionsResult before the waiting list is requested.
     */
    private val PERMISSION_ALL = 1

    private val ALL_PERMISSIONS_RESULT = 101

    private val permissionsRejected = ArrayList<String>()

    /**
     * Full local contributor ranking. It feeds the PK leaderboard and the three local seats after
     * sorting by credit.
     */
    private val localPkRankList: MutableList<AgoraPkGifter> = mutableListOf()

    private val remotePkRankList: MutableList<AgoraPkGifter> = mutableListOf()

    /**
     * One scroller reused for every smooth scroll of the viewer strip; its target position is set
     * again before each use.
     */
    private val messageListSmoothScroller by lazy {
        object : LinearSmoothScroller(this@LiveViewerActivity) {}
    }

    /**
     * The dialog's button comes back to onClick(dialogFragment, permissions), which asks the
     * system for the permissions.
     */
    private fun ShowPermissionForBradcast(permission: Array<String>) {
        val dialog = PermissionLiveDialogFragment.newInstance(permission)
        dialog.show(supportFragmentManager, "PermissionLiveDialogFragment")
    }

    /**
     * Adds the host to the gift receivers unless an entry with the same user id is already there.
     * pAgoraId is parsed with toInt(), so a non-numeric value throws; the gift icon passes
     * broadcastId here.
     */
    private fun addHostToList(pId: String, presenterName: String, pAgoraId: String) {

        val agoraViewer = AgoraViewer()
        agoraViewer.agoraId = pAgoraId.toInt()
        agoraViewer.id = pId
        agoraViewer.name = presenterName
        agoraViewer.streamId = pId
        agoraViewer.level = presenterLevel
        agoraViewer.crownName = App.preference().crown
        agoraViewer.setUserImage(broadcasterImage)

        val isFound = giftReceiverList.firstOrNull {
            it.id == pId
        }

        if (isFound == null)
            giftReceiverList.add(agoraViewer)
    }

    private fun addJoinLeftMessage(id: String, userName: String, level: Int) {

        if (!isUserShown(id)) {

            val viewerChatBean = ViewerChatBean()
            viewerChatBean.userId = id
            viewerChatBean.comment = this.getString(R.string.enter_room)
            viewerChatBean.username = userName
            viewerChatBean.level = level
            viewerChatBean.time = System.currentTimeMillis()
            viewerChatBean.date = Calendar.getInstance().time
            viewerChatAdapter.addData(viewerChatBean)
            viewerChatAdapter.notifyDataSetChanged()
            val lastPosition: Int = viewerChatAdapter.itemCount
            messageListSmoothScroller.targetPosition = lastPosition
            activityLiveViewerBinding.viewsRecycler.layoutManager?.startSmoothScroll(messageListSmoothScroller)
        }

    }

    /**
     * RTMUTil builds the gift row. The row is appended and the list scrolls to the new last index,
     * itemCount - 1.
     */
    private fun addGiftMessage(
        id: String,
        userName: String,
        level: Int,
        comment: String,
        rewardTag: String,
    ) {
        val viewerChatBean = RTMUtil.createGiftMessage(id, userName, level, comment, rewardTag)
        viewerChatAdapter.addData(viewerChatBean)
        viewerChatAdapter.notifyDataSetChanged()
        activityLiveViewerBinding.recyclerViewChat.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1,
        )
    }


    /**
     * Used for both type 0 and type 41 channel messages.
     */
    internal fun addMessage(messageObj: JSONObject) {
        viewerChatAdapter.addData(RTMUtil.createMessageData(messageObj))
        viewerChatAdapter.notifyDataSetChanged()
        activityLiveViewerBinding.recyclerViewChat.smoothScrollToPosition (viewerChatAdapter.itemCount-1)
    }

    /**
     * Builds the row with RTMUtil.getPrivateMessageData and scrolls to it.
     */
    internal fun addPrivateMessage (messageObj : JSONObject)
    {
        viewerChatAdapter.addData(RTMUtil.getPrivateMessageData(messageObj))
        activityLiveViewerBinding.recyclerViewChat.smoothScrollToPosition (viewerChatAdapter.itemCount-1)
    }

    // Adds the viewer once per Agora id; the audio call view is only prepared for other users.
    private fun addToHideCallerList(viewer: AgoraViewer)
    {
        val existingViewer = hideCamallerList.find { it.agoraId == viewer.agoraId }
        if (existingViewer == null) {
            hideCamallerList.add (viewer)
            if (viewer.id!=App.preference().userId)
            {
                prepareAudioCallView(viewer)

            }
        }

    }


    /**
     * With isFirstTime true, it fills the local broadcast copy, the host pictures, the follow
     * state and the banner slider. With false, only a block is acted on. Errors and failed
     * statuses leave the screen as it was.
     */
    private fun apiCallBroadCastDetails(isFirstTime: Boolean) {
        compositeDisposable.add(
            apiServiceRx.getBroadCastDetails(
                App.preference().getUserId(),
                App.preference().getLONG_MAP(),
                App.preference().getLATITUDE_MAP(),
                App.preference().getUSER_COUNTRY(),
                broadcastId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<BroadcastDetailsResponse>() {
                    override fun onSuccess(response: BroadcastDetailsResponse) {
                        try {
                            if (response.status) {
                                val broadcastDetails = response.broadcastDetails
                                isFirstCallBroadcastDetails = true
                                if (isFirstTime) {
                                    broadcast.apply {
                                        // Each field is converted to text. Most empty values
                                        // become null and the name becomes ""; booleans are stored
                                        // as "true" or "false" text.
                                        this.broadcast_id = if (broadcastDetails.broadcastId.toString().isNullOrEmpty()) "1" else broadcastDetails.broadcastId.toString()
                                        this.broadcast_name = if (broadcastDetails.broadcastName.isEmpty()) "" else broadcastDetails.broadcastName
                                        presenterName = broadcast.broadcast_name
                                        this.broadcast_status = if (broadcastDetails.broadcastStatus.isEmpty()) null else broadcastDetails.broadcastStatus
                                        this.author_id = if (broadcastDetails.authorId.toString().isNullOrEmpty()) null else broadcastDetails.authorId.toString()
                                        this.author_name = if (broadcastDetails.authorName.isEmpty()) null else broadcastDetails.authorName
                                        this.author_pic = if (broadcastDetails.authorPic.isEmpty()) null else broadcastDetails.authorPic
                                        this.author_country = if (broadcastDetails.authorCountry.isEmpty()) null else broadcastDetails.authorCountry
                                        this.latitude = if (broadcastDetails.latitude.isEmpty()) null else broadcastDetails.latitude
                                        this.longitude = if (broadcastDetails.longitude.isEmpty()) null else broadcastDetails.longitude
                                        this.like_count = if (broadcastDetails.likeCount.toString().isNullOrEmpty()) null else broadcastDetails.likeCount.toString()
                                        this.is_like = if (broadcastDetails.like) "true" else "false"
                                        this.viewer_count = if (broadcastDetails.viewerCount.toString().isNullOrEmpty()) null else broadcastDetails.viewerCount.toString()
                                        this.created_at = if (broadcastDetails.createdAt.isEmpty()) null else broadcastDetails.createdAt
                                        this.is_follow = if (broadcastDetails.isFollow) "true" else "false"
                                        this.is_block = if (broadcastDetails.isBlock) "true" else "false"
                                        this.is_requested = if (broadcastDetails.isRequested) "true" else "false"
                                        this.is_follow_button = if (broadcastDetails.isFollowButton) "true" else "false"
                                        // The coin value is parsed with toInt() whenever its text
                                        // is not empty.
                                        this.coin = if (broadcastDetails.coin.toString().isNotEmpty()) broadcastDetails.coin.toInt() else 0
                                    }
                                    // The like counter starts from the broadcast's integer like
                                    // count; own likes add to it later.
                                    likeCount = broadcast.likeCountInt
                                    // Audio lives show the host picture with a pulsing ring
                                    // instead of video.
                                    if (castType.equals("audio")) {
                                        audioSetUp(broadcast.author_pic)
                                        isAudio = true
                                    }
                                    try {
                                        // The same picture is loaded into three views. Each
                                        // listener returns false, so Glide still sets the result
                                        // or the error placeholder itself.
                                        Glide.with(this@LiveViewerActivity).load(broadcast.author_pic)
                                            .apply(RequestOptions().error(R.drawable.defaultplaceholder))
                                            .listener(object : RequestListener<Drawable?> {
                                                override fun onLoadFailed(
                                                    e: GlideException?,
                                                    model: Any?,
                                                    target: Target<Drawable?>?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }

                                                override fun onResourceReady(
                                                    resource: Drawable?,
                                                    model: Any?,
                                                    target: Target<Drawable?>?,
                                                    dataSource: DataSource?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }
                                            }).into(DrawableImageViewTarget(activityLiveViewerBinding.imgAuthorPic))
                                        Glide.with(this@LiveViewerActivity).load(broadcast.author_pic)
                                            .apply(RequestOptions().error(R.drawable.defaultplaceholder))
                                            .listener(object : RequestListener<Drawable?> {
                                                override fun onLoadFailed(
                                                    e: GlideException?,
                                                    model: Any?,
                                                    target: Target<Drawable?>?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }

                                                override fun onResourceReady(
                                                    resource: Drawable?,
                                                    model: Any?,
                                                    target: Target<Drawable?>?,
                                                    dataSource: DataSource?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }
                                            }).into(DrawableImageViewTarget(activityLiveViewerBinding.showProfileImage))
                                        Glide.with(this@LiveViewerActivity).load(broadcast.author_pic)
                                            .apply(RequestOptions().error(R.drawable.defaultplaceholder))
                                            .listener(object : RequestListener<Drawable?> {
                                                override fun onLoadFailed(
                                                    e: GlideException?,
                                                    model: Any?,
                                                    target: Target<Drawable?>?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }

                                                override fun onResourceReady(
                                                    resource: Drawable?,
                                                    model: Any?,
                                                    target: Target<Drawable?>?,
                                                    dataSource: DataSource?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }
                                            }).into(DrawableImageViewTarget(activityLiveViewerBinding.proBackgroundImage))
                                    } catch (ex: Exception) {
                                        ex.message
                                    }
                                    try {
                                        // The follow flags are copied before they are used. A
                                        // blocked viewer leaves at once through blockEvent.
                                        broadcast.isFollow = broadcastDetails.isFollow
                                        broadcast.isBlocked = broadcastDetails.isBlock
                                        follow = broadcast.isFollow
                                        followRequested = broadcastDetails.isRequested
                                        isBlocked = broadcast.isBlocked
                                        if (isBlocked) {
                                            blockEvent()
                                        }
                                        // The follow banner appears only when the viewer neither
                                        // follows nor has a pending request; otherwise the add
                                        // button is hidden.
                                        if (!follow && !followRequested) {
                                            setFollowImg(follow, "add_follow")
                                            getFollowButton()
                                        } else {
                                            setFollowImg(true, "followed_tick")
                                        }
                                    } catch (ex: Exception) {
                                        ex.message
                                    }

                                    // The slider is built from the events and cycles every 3
                                    // seconds. The banner card is shown and the events are kept
                                    // for resetPKUI.
                                    if (broadcastDetails.globalEvents != null && broadcastDetails.globalEvents.size > 0) {
                                        val sliderAdapter = SliderAdapterExample(this@LiveViewerActivity, broadcastDetails.globalEvents)
                                        activityLiveViewerBinding.imageSlider.setSliderAdapter(sliderAdapter)
                                        activityLiveViewerBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                                        activityLiveViewerBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                                        activityLiveViewerBinding.imageSlider.setAutoCycleDirection(2)
                                        activityLiveViewerBinding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
                                        activityLiveViewerBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
                                        activityLiveViewerBinding.imageSlider.setScrollTimeInSec(3)
                                        activityLiveViewerBinding.imageSlider.startAutoCycle()
                                        if (broadcastDetails.globalEvents != null && broadcastDetails.globalEvents.size > 0) {
                                            globalEventList.addAll(broadcastDetails.globalEvents)
                                            activityLiveViewerBinding.bannerCard.setVisibility(View.VISIBLE)
                                        }
                                    }
                                } else {
                                    // On later calls only a block is checked; any other change in
                                    // the details is ignored.
                                    if (broadcastDetails.isBlock == true) {
                                        blockEvent()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.message
                        }
                    }

                    // A failed details call leaves everything unchanged and shows nothing.
                    override fun onError(e: Throwable) {
                    }
                })
        )
    }


    /**
     * Fetches host info for this viewer. The host's gift coins go into the level text, the
     * viewer's credit is stored as both coin count and temporary wallet, and the level and crown
     * set the host frame. It runs again when the game page exits.
     */
    private fun apiCallCoinList() {
        val api = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(api.getHostInfo(App.preference().userId, presenterId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hostInfoResponse ->
                try {
                    if (hostInfoResponse.status) {
                        try {
                            activityLiveViewerBinding.activityKurentoViewerTextViewLevel.text =
                                hostInfoResponse.giftcoin.toString()
                            presenterLevel = hostInfoResponse.level
                            App.preference().setCoins(hostInfoResponse.credit.toInt())
                            App.preference().setTempWallet(
                                hostInfoResponse.credit.toInt()
                            )
                            ("current_coin = " + hostInfoResponse.credit.toInt() + " temp_coin = " + hostInfoResponse.credit.toInt()).toString()
                            Utils.setFrameOrCrown(
                                applicationContext,
                                hostInfoResponse.crown_image,
                                presenterLevel,
                                activityLiveViewerBinding.viwerProfileFrame
                            )

                        } catch (ex: Exception) {

                        }
                    }
                } catch (e: Exception) {
                    e.message
                    activityLiveViewerBinding.activityKurentoViewerTextViewLevel.text = 0.toString()
                }
            }, { e ->
                "" + e.message
            }))
    }

    /**
     * type.typeValue tells the server whether to follow or unfollow. On success the server's
     * follow status replaces the value set by the tapped button, and the icon follows it; a
     * network error shows a retry toast.
     */
    private fun apiCallFollowUnFollow(type: Type, memberId: String) {
        compositeDisposable.add(apiServiceRx.apiFollowUnFollow(App.preference().userId, memberId, type.typeValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<FollowUnFollowResponse>() {
                override fun onSuccess(followResponse: FollowUnFollowResponse) {
                    val status = followResponse.status
                    if (status) {
                        try {
                            follow = followResponse.data.userFollowStatus
                            if (follow) {
                                Utils.showToast(followResponse.data.message)
                                setFollowImg(follow, "followed_tick")
                            } else {
                                Utils.showToast(followResponse.data.message)
                                setFollowImg(follow, "add_follow")
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Utils.showToast(getString(R.string.str_toast_please_try_again))
                }
            }))
    }

    /**
     * Posts a broadcast action such as a like, with a fixed "1" field. The response is not used.
     */
    internal fun apiCallForBroadCastAction(types: BroadCastActionTypes, comment: String="") {
        compositeDisposable.add(apiServiceRx.postBroadcastActionRx(App.preference().userId,
            types.typeValue,
            comment,
            "1",
            broadcastId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                ("" + types.typeValue + " " + response).toString()
            }, { e ->
                "" + e.message
            }))
    }

    /**
     * Leaves because the host blocked this viewer. The leave message is sent first, while the
     * message channel still exists. After that come the video channel leave, the message channel
     * release, listener removal, logout and engine destroy, and finally the home screen.
     */
    private fun blockEvent() {
        (("blockEvent: " + App.preference().hostBlock).toString())
        // The message button stops responding before the teardown starts.
        activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.setClickable(false)
        sendViewerLeft()
        val agoraInstance = RtcAgora
        agoraInstance.statsManager.clearAllData()
        val rtc = agoraInstance.rtcEngine
        rtc.leaveChannel()
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtmAgora.rtmClient?.logout(null)
        agoraInstance.destroy()
        // hostBlock is stored as true so other screens can see the block.
        App.preference().setHostBlock(true)
        (("blockEvent: " + App.preference().hostBlock).toString())
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP
        App.preference().setUserInLive(false)
        startActivity(intent)
        finish()
        Utils.showToast(getString(R.string.blocked_by_host_text))
    }

    /**
     * Used when the host's invite is accepted. It does nothing if a call is already running,
     * otherwise it goes on stage and announces the acceptance.
     */
    private fun callHost() {
        if (!inCall) {
            startCallBroadcast()
            sendCallAcceptGuestMessage()
        }
    }


    /**
     * Returns true and shows a toast on the first match. Each listed word is matched as a whole
     * word, ignoring case. For example, the word "the" matches "see the host" but not "there".
     */
    private fun checkBadComment(data: String): Boolean {
        val comment = data.trim()

        for (badcomment in badCommentList) {
            if (badcomment.trim().isNotEmpty() && isContainExactWord(
                    comment.lowercase(Locale.getDefault()),
                    badcomment.lowercase(
                        Locale.getDefault()
                    )
                )
            ) {
                Toast.makeText(
                    this,
                    getString(R.string.bad_comment_toast),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return true
            }
        }
        return false
    }



    /**
     * With all caller permissions granted, it asks the host for the waiting list; otherwise it
     * shows the permission dialog.
     */
    private fun checkPermissions() {
        val permissions = PermissionUtils.hasPermissions(Utils.setCallerPermissionArray(), this)
        if (!permissions) {
            ShowPermissionForBradcast(Utils.setCallerPermissionArray())
        } else {
            sendWaitingList()
        }
    }

    /**
     * Removes both PK surfaces and the opponent's video, then puts a fresh host video view back in
     * the main frame, drawn above other surfaces.
     */
    private fun cleanSplitUI() {
        hostPKSurface = null
        activityLiveViewerBinding.pkHostFrameLayout.removeAllViews()
        remoteHostPKSurface = null
        activityLiveViewerBinding.participantPKFrameLayout.removeAllViews()
        removeRtcVideo(pkAgoraId, false)
        activityLiveViewerBinding.activityLiveViewerFrameMain.removeAllViews()
        prepareRemoteVideo(presenterId.toInt()).apply {
            setZOrderMediaOverlay(true)
            activityLiveViewerBinding.activityLiveViewerFrameMain.removeAllViews()
            activityLiveViewerBinding.activityLiveViewerFrameMain.addView(this)
        }
    }

    /**
     * Full teardown for leaving the live. Any exception is swallowed so that the in-live flag is
     * still cleared and the screen still finishes; the engine is destroyed only if it was
     * initialised.
     */
    private fun closeTRC() {
        try {
            sendViewerLeft()
            val agoraInstance = RtcAgora
            agoraInstance.statsManager.clearAllData()
            val rtc = agoraInstance.rtcEngine
            rtc.leaveChannel()
            leaveAndReleaseChannel()
            removeRtcEventHandler(this)
            unregisterRtmClientListener(this)
            RtmAgora.rtmClient?.logout(null)
            if (agoraInstance.isRtcEngineInitialised()) {
                agoraInstance.destroy()
            }

        } catch (ex: Exception) {
            ex.message
        }
        App.preference().setUserInLive(false)
        finish()
    }

    /**
     * Creates the message channel named after the broadcast, with this activity as its listener.
     * If there is no client, nothing else happens.
     */
    private fun createAndJoinChannel() {
        rtmChannel = RtmAgora.rtmClient?.createChannel(this.broadcastId, this@LiveViewerActivity)
        if (rtmChannel == null) {
            return
        }
        rtmChannel?.join(object : ResultCallback<Void> {
            // Once joined, it announces itself to the room and asks how many members the channel
            // has.
            override fun onSuccess(responseInfo: Void?) {
                sendViewerJoined()
                getChannelMemberList()
            }

            // A failed join shows nothing and is not retried.
            override fun onFailure(errorInfo: ErrorInfo) {
                runOnUiThread {
                }
            }
        })

    }

    // Collects callers and hidden-camera callers into the gift receiver list, skipping duplicate ids
    private fun createGifterCallList(): MutableList<AgoraViewer> {
        try {
            // The list is rebuilt from scratch: stage callers first, then audio callers, with each
            // id only once. For example, callers [A, B] and audio callers [B, C] give [A, B, C].
            giftReceiverList.clear()
            if (callerList.size > 0) {
                for (callerObj in callerList) {
                    var result = giftReceiverList.firstOrNull { it.id == callerObj.id }
                    if (result == null) {
                        giftReceiverList.add(callerObj)
                    }
                }
            }



            if(hideCamallerList.size > 0 ) {
                for (callerObj in hideCamallerList) {
                    var result =
                        giftReceiverList.firstOrNull { it.id == callerObj.id }
                    if (result == null) {
                        giftReceiverList.add(callerObj)
                    }
                }
            }

        }catch (e: Exception){
            e.message
        }
        return giftReceiverList
    }

    private fun delayedHide() {
        try {
            immersiveModeHandler.removeCallbacks(immersiveRunnable)
        } catch (ex: Exception) {
        }
        immersiveModeHandler.postDelayed(immersiveRunnable, 200)
    }

    /**
     * Called when an overlay ends. Slot animations (types 1 and 2) take the next entry from the
     * type 0 queue. Full-screen gifts take the head of the user's own queue first, then the
     * others' queue, and clear isGiftShowing when both are empty.
     */
    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {
        if (animationGiftType == 1 || animationGiftType == 2) {
            socketAnimationGiftList.remove(socketGift)
            if (socketAnimationGiftList.size > 0) {
                val msg = socketAnimationGiftList[0]
                showGift(animationGiftType, msg)
                socketAnimationGiftList.remove(msg)
            }
        } else {
            // The finished gift is removed from the queue that matches its sender: the user's own
            // queue or the others' queue.
            if (App.preference().userId == socketGift.userId) {
                Log.d("TAG", "OwnSocketGiftList Size "+ownSocketGiftList.size)
                ownSocketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val gift = ownSocketGiftList[0]
                    Log.d("TAG", "OwnSocketGiftList show "+gift.name)
                    showGift(animationGiftType, gift)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val gift = socketGiftList[0]
                    Log.d("TAG", "socketGiftList show "+gift.name)
                    showGift(animationGiftType, gift)
                    socketGiftList.remove(socketGift)
                } else {
                    isGiftShowing = false
                }
            } else {
                socketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val gift = ownSocketGiftList[0]
                    Log.d("TAG", "OwnSocketGiftList show "+gift.name)
                    showGift(animationGiftType, gift)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val gift = socketGiftList[0]
                    Log.d("TAG", "socketGiftList show "+gift.name)
                    showGift(animationGiftType, gift)
                    socketGiftList.remove(socketGift)
                } else {
                    isGiftShowing = false
                }
            }
        }
    }

    /**
     * Looks up every host linked to the presenter and sends them the message as a peer message.
     * The presenter is always first in agoraHosts, and on failure or an empty answer it is the
     * only receiver.
     */
    private fun getAllChannelId(rtmMessage: RtmMessage) {
        compositeDisposable.add(apiServiceRx.getHostList(
            App.preference().userId,
            this.presenterId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.status) {
                    if (response.agoraHost != null && response.agoraHost.size > 0) {
                        agoraHosts.clear()
                        agoraHosts.add(AgoraHost(presenterId.toInt()))
                        agoraHosts.addAll(response.agoraHost)
                        sendPeerMsgToAllHost(rtmMessage)
                    } else {
                        agoraHosts.clear()
                        agoraHosts.add(AgoraHost(presenterId.toInt()))
                        sendPeerMsgToAllHost(rtmMessage)
                    }
                } else {
                    agoraHosts.clear()
                    agoraHosts.add(AgoraHost(presenterId.toInt()))
                    sendPeerMsgToAllHost(rtmMessage)
                }
            }, {
                agoraHosts.clear()
                agoraHosts.add(AgoraHost(presenterId.toInt()))
                sendPeerMsgToAllHost(rtmMessage)
            })
        )
    }

    /**
     * Reads the broadcast, presenter, game and layout extras, falling back to "1" for ids and ""
     * for text. It must run before init, which shows presenterName and gameButton.
     */
    private fun getData() {
        this.broadcastId = intent.getStringExtra("broadcastIdKey") ?: "1"
        this.presenterId = intent.getStringExtra("presenterIdKey") ?: "1"
        this.presenterName = intent.getStringExtra("presenterNameKey") ?: ""
        this.gameUrl = intent.getStringExtra("gameUrlKey") ?: ""
        castType = intent.getStringExtra("castType") ?: ""
        gameButton = intent.getIntExtra("gameButtonKey", 0)
        this.broadcasterImage = intent.getStringExtra("profileImage") ?: ""
        this.isSplitMode = intent.getIntExtra("splitModeKey", 0) == 1
        this.userId = App.preference().userId
        this.userName = App.preference().userName
        this.level = App.preference().level

        //load broadcaster image on background
        val request = ImageRequest.Builder(activityLiveViewerBinding.liveBg.context)
            .data(broadcasterImage)
            .target(activityLiveViewerBinding.liveBg)

        // Coil shows the placeholder while loading. On error, onError below starts a second
        // request that loads the default placeholder into the same view.
        request.placeholder(R.drawable.defaultplaceholder_thumb)
        request.listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
            }

            override fun onCancel(request: ImageRequest) {
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                Log.v("TAG", "Exception image Url = $broadcasterImage Error $result")
                request.error
                val drawableResId = R.drawable.defaultplaceholder
                val imageLoader = Coil.imageLoader(activityLiveViewerBinding.liveBg.context)
                val imageRequest = ImageRequest.Builder(activityLiveViewerBinding.liveBg.context)
                    .data(drawableResId)
                    .target(activityLiveViewerBinding.liveBg)
                    .build()
                imageLoader.enqueue(imageRequest)
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {

            }


        })

        val imageLoader = Coil.imageLoader(activityLiveViewerBinding.liveBg.context)
        imageLoader.enqueue(request.build())


        //genrate random id
        val max = 999
        // nextInt(999) gives 0 to 998, padded to three digits. For example, 7 becomes "007", so
        // broadcast 42 shows a label ending in "42007".
        val random = Random().nextInt(max)
        Log.d("TAG", "random: $random")
        val id = String.format("%03d", random)
        val name = "POCO Live $broadcastId$id"
        activityLiveViewerBinding.hiveLiveID.text = name
        Log.d("TAG", "id: $broadcastId")

        currentLivePosition = intent.getIntExtra("selectedPositon",1)
        Log.d("TAG", "get position : $currentLivePosition")

        // Type 0 fills the side panel list; type 1 appends to the swipe list.
        loadSuggestedLive(presenterId,0)
        suggestedLiveView()
        activityLiveViewerBinding.nextLiveContainer.visibility = View.VISIBLE

        try {
            nextLiveArrayList = intent.getParcelableArrayListExtra("feedResult") ?: exitList

            // With no feed list in the intent, the swipe list is fetched.
            if (nextLiveArrayList.isNullOrEmpty()){
                loadSuggestedLive(presenterId,1)
            }else {
                // If the current position is the second-to-last index, the next page is fetched
                // now. The page is worked out from the list size: with 15 items and position 13,
                // (13 / 13) + 1 gives page 2.
                if (nextLiveArrayList.size-2 == currentLivePosition){
                    suggestNextLivePageNumber = ((nextLiveArrayList.size-2)/13)+1
                    Log.e("TAG", "getData: $suggestNextLivePageNumber" )
                    loadSuggestedLive(presenterId,1)
                }else{
                    nextLiveArrayList.forEachIndexed { index, result ->
                        Log.e("TAG", "index[$index] = ${result.broadcastName}"  )
                    }
                }
            }

        }catch (e:Exception){
            Log.e("TAG", "getData: ${e.message}" )
        }
        Log.d("TAG", "isSplitMode ${this.isSplitMode}")
    }

    /**
     * Shows the follow banner with the host's name, level and picture. Tapping follow sets the
     * icon at once and calls the API, and the banner hides itself after 5 seconds either way.
     */
    private fun getFollowButton() {
        runOnUiThread {
            activityLiveViewerBinding.followContainer.visibility = View.VISIBLE
            activityLiveViewerBinding.hostNameTV.text = broadcast.author_name
            activityLiveViewerBinding.levelText.text = presenterLevel.toString()
            activityLiveViewerBinding.levelIcon.setImageDrawable(
                Utils.getLevelImage(
                    this,
                    presenterLevel
                )
            )
            activityLiveViewerBinding.levelBg.background =
                Utils.getLevelBackground(this, presenterLevel)
            Picasso.get().load(broadcast.author_pic).placeholder(R.drawable.defaultplaceholder_thumb)
                .error(R.drawable.defaultplaceholder_thumb).into(activityLiveViewerBinding.hostProfileImage)
            activityLiveViewerBinding.hostFollowBtn.setOnClickListener {
                follow = true
                setFollowImg(true, "followed_tick")
                apiCallFollowUnFollow(Utils.Type.Follw, presenterId)
                activityLiveViewerBinding.followContainer.visibility = View.GONE
            }

            Handler().postDelayed({
                activityLiveViewerBinding.followContainer.visibility = View.GONE
            }, 5000)
        }

    }

    /**
     * Asks the server for the final PK score. On success it redraws the bar, marks win, lose or
     * draw, and rebuilds both rankings from the server's contributor lists. On failure it judges
     * the result by the locally counted hostPkCoin against remoteHostPkCoin.
     */
    private fun getPkResult() {
        compositeDisposable.add(
            apiServiceRx.getPkResult(pkUniqueId, presenterId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                    object : DisposableSingleObserver<PkResultResponse>() {
                        override fun onSuccess(resultResponse: PkResultResponse) {
                            if (resultResponse.status) {
                                run {
                                    setPoints(
                                        resultResponse.localHostCoin.toInt(),
                                        resultResponse.remoteHostCoin.toInt()
                                    )
                                    setupPkEnd(
                                        resultResponse.localHostCoin.toInt(),
                                        resultResponse.remoteHostCoin.toInt()
                                    )

                                    localPkRankList.clear()
                                    localPkRankList.addAll(resultResponse.localUserContributorList)
                                    remotePkRankList.clear()
                                    remotePkRankList.addAll(resultResponse.remoteUserContributorList)

                                    setUpTopGiftSenderRemoteList()
                                    setUpTopGiftSenderLocalList()

                                    "API :  localPkCoinPeer : ${resultResponse.localHostCoin.toInt()}  remotePkCoinPeer : $remotePkCoinPeer remotePk : ${resultResponse.remoteHostCoin.toInt()}"
                                }
                            } else {
                                setupPkEnd(hostPkCoin, remoteHostPkCoin)
                            }
                            "onSuccess: ${resultResponse.status}"
                        }

                        override fun onError(e: Throwable) {
                            setupPkEnd(hostPkCoin, remoteHostPkCoin)
                        }
                    }))
    }

    /**
     * Queues a gift that cannot be shown now. Full-screen gifts go to the user's own queue or the
     * others' queue. A single type 0 gift whose id is already queued adds its count to that entry,
     * for example a queued count of 1 becomes 2; a batch with count above 1 is queued as its own
     * entry.
     */
    private fun giftManage(socketGift: SocketGift) {
        val filteredObject: SocketGift? =
            socketAnimationGiftList.find { it.id.toInt() == socketGift.id.toInt() }
        if (socketGift.type != 0) {
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        } else {
            if (filteredObject == null && socketGift.type == 0) {
                socketAnimationGiftList.add(socketGift)
            } else {
                if (socketGift.receivedCount > 1) {
                    socketAnimationGiftList.add(socketGift)
                } else {
                    val index = socketAnimationGiftList.indexOf(filteredObject)
                    filteredObject!!.receivedCount = socketGift.receivedCount + filteredObject.receivedCount
                    socketAnimationGiftList[index] = filteredObject
                    "Add to ownSocketGiftList ${socketGift.name}"
                }
            }
        }
    }

    /**
     * Opens a live by its cast type: "1" for single video, "audio" for audio, anything else for
     * multi-guest. The list must not be empty because only its first element is read. This screen
     * is then torn down with closeTRC.
     */
    fun goToLive(castType: String, live: List<LiveData>) {
        when (castType) {
            "1" -> Utils.goToAgoraLiveView(
                this@LiveViewerActivity, live[0].broadcastId.toString(), live[0].authorName,
                live[0].authorId.toString(), live[0].gameUrl, live[0].gameButton,
                live[0].authorPic, live[0].presenterType, live[0].splitMode
            )

            "audio" -> Utils.goToAgoraAudioLiveView(
                this@LiveViewerActivity, live[0].broadcastId.toString(), live[0].authorName,
                live[0].authorId.toString(), live[0].gameUrl, live[0].gameButton,
                live[0].authorPic, live[0].presenterType, live[0].splitMode
            )

            else -> Utils.goToAgoraMultiView(
                this@LiveViewerActivity, live[0].broadcastId.toString(), live[0].authorName,
                live[0].authorId.toString(), live[0].gameUrl, live[0].gameButton,
                live[0].authorPic, live[0].presenterType, live[0].splitMode
            )
        }
        closeTRC()
    }

    /**
     * Leaves the current live with the same teardown as closeTRC, then copies the fields of the
     * chosen side panel entry into a new result for the launcher. The position must be valid in
     * liveFeedArrayList.
     */
    private fun goToNextLive(checkPositionFeed: Int): FeedResult {
        sendViewerLeft()
        RtcAgora.statsManager.clearAllData()
        RtcAgora.rtcEngine.leaveChannel()
        leaveAndReleaseChannel()
        removeRtcEventHandler(this@LiveViewerActivity)
        unregisterRtmClientListener(this)
        RtmAgora.rtmClient?.logout(null)
        RtcAgora.destroy()
        val feed = FeedResult()
        feed.broadcastId = liveFeedArrayList[checkPositionFeed].broadcastId
        feed.authorName = liveFeedArrayList[checkPositionFeed].authorName
        feed.authorId = liveFeedArrayList[checkPositionFeed].authorId
        feed.gameUrl = liveFeedArrayList[checkPositionFeed].gameUrl
        feed.gameButton = liveFeedArrayList[checkPositionFeed].gameButton
        feed.authorPic = liveFeedArrayList[checkPositionFeed].authorPic
        feed.presenterType = liveFeedArrayList[checkPositionFeed].presenterType
        return feed
    }

    private fun hanldeAutoScroll() {
        var currentPage = 0
        val handler = Handler(Looper.getMainLooper())
        val speedScroll = 4000
        // Moves on one page and schedules itself again
        val SCROLLING_RUNNABLE = object : Runnable {
            override fun run() {
                currentPage++
                handler.postDelayed(this, speedScroll.toLong())
            }
        }
        handler.postDelayed(SCROLLING_RUNNABLE, 1000)
    }

    private fun hasPermission(permission: String): Boolean {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Hides the "host invited you" indicator if it is visible.
     */
    private fun hideCallIndicator() {
        if (activityLiveViewerBinding.activityKurentoMultiViewerNotify.visibility == View.VISIBLE) {
            activityLiveViewerBinding.activityKurentoMultiViewerNotify.visibility =
                View.GONE
        }
    }

    private fun hideProgress() {
        if (activityLiveViewerBinding.liveScreenLoader.visibility == View.VISIBLE) Utils.hideView(
            activityLiveViewerBinding.liveScreenLoader
        )
    }

    /**
     * Formats minutes within the hour and seconds. For example, 125000 ms gives "02:05", and
     * 3725000 ms (1 h 2 min 5 s) also gives "02:05" because the hours are dropped.
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return String.format("%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        )
    }

    /* INITIALIZE EVERYTHING */
    private fun init() {
        // Sets up the adapters, the list layouts, every button listener and the quick replies,
        // then starts the first details and host-info requests.
        viewerChatAdapter = AgoraViewerChatAdapter(this, this, this)
        viewersAdapter = AgoraHorizViewersAdapter(this, this)
        activityLiveViewerBinding.viewsRecycler.run {
            // A horizontal list that is reversed and stacks from the end, so viewers fill from the
            // right-hand side.
            layoutManager = (LinearLayoutManager(this@LiveViewerActivity, LinearLayoutManager.HORIZONTAL, true)).also {
                it.stackFromEnd = true
            }
            setHasFixedSize(true)
            adapter = viewersAdapter
        }
        val padding = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        // Stacking from the end keeps the newest chat row next to the input area at the bottom.
        val layoutManager: RecyclerView.LayoutManager? = LinearLayoutManager(this@LiveViewerActivity)
        (layoutManager as LinearLayoutManager?)!!.stackFromEnd = true
        activityLiveViewerBinding.recyclerViewChat.setHasFixedSize(false)
        activityLiveViewerBinding.recyclerViewChat.setLayoutManager(layoutManager)
        activityLiveViewerBinding.recyclerViewChat.addItemDecoration(
                SpacingItemDecoration(
                        padding,
                        padding,
                        padding,
                        padding
                )
        )
        activityLiveViewerBinding.recyclerViewChat.setAdapter(viewerChatAdapter)
        // The stop button opens the exit dialog rather than leaving directly.
        activityLiveViewerBinding.btnStop.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onCloseClick(1)
            }
        })
        // Touches on the video hide the keyboard and return false, so other listeners still
        // receive the touch.
        activityLiveViewerBinding.activityLiveViewerFrameMain.setOnTouchListener(
                View.OnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_UP) {
                        currentFocus?.let {
                            Utils.hideKeyboard(this, it)
                        }
                    }
                    false
                }
        )
        activityLiveViewerBinding.activityLiveViewerPKMain.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                if (currentFocus != null) {
                    Utils.hideKeyboard(this, currentFocus)
                }
            }
            false
        })
        // One tap releases six hearts in fixed colours, each tagged with the presenter name.
        activityLiveViewerBinding.heartLayout.setOnClickListener(View.OnClickListener { v: View? ->
            if (currentFocus != null) {
                Utils.hideKeyboard(this, currentFocus)
            }
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.pink,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.yellow,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.red,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.yellow,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.pink,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.pink,
                    presenterName
            )
        })
        // While the keyboard is up, the bottom bar, the chat list and the game button are hidden;
        // when it hides they come back, the game button only if the live has a game.
        val keyBoardTracker = KeyBoardTracker.newInstance(this)
        keyBoardTracker.track(
                activityLiveViewerBinding.activityKurentoViewerContainer,
                object : KeyBoardTracker.KeyBoardListener {
                    override fun onKeyBoardHide(resizedRootViewRect: Rect) {
                        Utils.hideView(activityLiveViewerBinding.activityKurentoViewerContainer)
                        Utils.showView(activityLiveViewerBinding.bottomLay)
                        Utils.showView(activityLiveViewerBinding.recyclerViewChat)
                        if (gameButton == 1) {
                            Utils.showView(activityLiveViewerBinding.onlineGameImageButtom)
                        }
                    }

                    override fun onKeyBoardShown(
                            keyBoardRect: Rect,
                            resizedRootViewRect: Rect
                    ) {

                        Utils.hideView(activityLiveViewerBinding.bottomLay)
                        Utils.hideView(activityLiveViewerBinding.recyclerViewChat)
                        Utils.hideView(activityLiveViewerBinding.onlineGameImageButtom)
                    }
                })
        setRulesText()
        if (gameButton == 1) {
            activityLiveViewerBinding.onlineGameImageButtom.visibility = View.VISIBLE
        }
        activityLiveViewerBinding.onlineGameImageButtom.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {

                // The game is opened only while a network is connected; otherwise a toast is
                // shown.
                if (isNetworkAvailable()) {
                    liveGameFragment = LiveGameFragment()
                    loadGamePage(liveGameFragment!!, supportFragmentManager)
                } else {
                    Utils.showToast(getString(R.string.no_internet_message))
                }
            }
        })
        newMsg()
        // Opening the chat history also hides the auto-scroll button.
        activityLiveViewerBinding.chatContainer.setOnClickListener {
            activityLiveViewerBinding.autoScrollButton.visibility = View.INVISIBLE
            autoScrollFlag = false
            onChatClick(it)
        }
        activityLiveViewerBinding.txtPresenter.text = presenterName
        activityLiveViewerBinding.txtTitleUserOnline.text = "0"
        activityLiveViewerBinding.shareIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // The presenter id is encoded twice before it goes into the share link
                var shareLink =
                        "http://www.share-host.example/live/?${Utils.encode(presenterId.toByteArray(Charsets.UTF_8)).toByteArray(Charsets.UTF_8)
                            .let { Utils.encode(it) }}"
                // The share text names the presenter, and the link built above is appended after
                // it.
                val msg = "POCO LIVE\n" + (presenterName +
                        " starts live on POCO! "
                        + "\n" + "Come and see " + presenterName)
                "LIVE in\n#POCOLIVE $shareLink".let {
                    Utils.shareAppIntent(
                            this@LiveViewerActivity,
                            "$msg $it"
                    )
                }
            }
        })
        // Clears any previous chosen gifter, makes sure the host is a receiver, then opens the
        // gift sheet. The sheet gets the current pkUniqueId, which is empty outside a PK.
        activityLiveViewerBinding.giftIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                App.preference().gifterID = ""
                App.preference().gifterName = ""
                addHostToList(presenterId, presenterName, broadcastId)
                agoraFragBottomGiftLayout = AgoraFragBottomGiftLayout.newInstance(
                        presenterId,
                        broadcastId,
                        this@LiveViewerActivity, pkUniqueId, level, giftEpmtyList, CastType.singleVideo, giftReceiverList, 0
                )
                agoraFragBottomGiftLayout.show(supportFragmentManager, agoraFragBottomGiftLayout.tag)
            }
        })
        activityLiveViewerBinding.gamePlayGiftButton.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
            }
        })
        // These requests run after getData has set the ids they send.
        apiCallBroadCastDetails(true)
        apiCallCoinList()
        // Blocked and muted viewers only get a warning. Everyone else goes through the permission
        // check and then requests the waiting list.
        activityLiveViewerBinding.guestIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                hideCallIndicator()
                if (isBlocked) {
                    CommonSimpleLiveDialogFragment.newInstance(
                            getString(R.string.warning),
                            getString(R.string.blocked_by_host)
                    ).show(
                            supportFragmentManager,
                            "CommonSimpleLiveDialogFragment"
                    )
                } else if (isMute) {
                    CommonSimpleLiveDialogFragment.newInstance(
                            getString(R.string.warning),
                            "You cannot perform this action. $muteMsg"
                    ).show(
                            supportFragmentManager,
                            "CommonSimpleLiveDialogFragment"
                    )
                } else {
                    checkPermissions()
                }
            }
        })

        // The message button follows the same blocked and muted checks, then opens the emoji
        // keyboard sheet.
        activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                if (isBlocked) {
                    CommonSimpleLiveDialogFragment.newInstance(
                            getString(R.string.warning),
                            getString(R.string.blocked_by_host)
                    ).show(
                            supportFragmentManager,
                            "CommonSimpleLiveDialogFragment"
                    )
                } else if (isMute) {
                    CommonSimpleLiveDialogFragment.newInstance(
                            getString(R.string.warning),
                            "You cannot perform this action. $muteMsg"
                    ).show(
                            supportFragmentManager,
                            "CommonSimpleLiveDialogFragment"
                    )
                } else {
                    keyboardEmojiFragment =
                            KeyboardEmojiFragment.newInstance(true, true)
                    keyboardEmojiFragment?.show(supportFragmentManager, "KeyboardEmojiFragment")
                }
            }
        })
        activityLiveViewerBinding.activityKurentoViewerButtonSend.setOnClickListener(View.OnClickListener { v: View? -> })
        activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.setOnClickListener(
                View.OnClickListener { v: View? -> })
        // Builds a participant for the host and opens the host's profile card through
        // onItemSelected.
        activityLiveViewerBinding.prolay.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                try {
                    val beanParent = BroadCastParticipantsBean()
                    beanParent.userID = presenterId
                    beanParent.userName = presenterName
                    beanParent.userLevel = presenterLevel
                    beanParent.user_pic = broadcast.getAuthor_pic()
                    onItemSelected(beanParent, 0)
                } catch (e: Exception) {
                    e.message
                }
            }
        })
        activityLiveViewerBinding.hourlyLeaderboard.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val fragment = HourlyLeaderboardDialogFragment.newInstance()
                fragment.show(supportFragmentManager, fragment.tag)
            }
        })
        activityLiveViewerBinding.activityKurentoViewerContainerPoint.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                CoinListFragment.newInstance(presenterId)
                        .show(supportFragmentManager, "CoinListFragment")
            }
        })
        // Both views get this activity as touch listener, and its onTouch returns false.
        activityLiveViewerBinding.swipe.setOnTouchListener(this)
        activityLiveViewerBinding.activityLiveViewerContainerRoot.setOnTouchListener(this)
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.hi)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.How_are_you)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.Where_are_you_from)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.how_your_day)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.Call_me_please)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.You_are_so_sweet_cute)))
        val customCommentLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(
                        this,
                        LinearLayoutManager.VERTICAL,
                        false
                )
        // The adapter calls back into onClick(commentData, isMute) on this activity.
        customCommentAdapter = CustomCommentAdapter(customCommentModelArrayList, this, this)
    }

    private fun onRootTouch(view: View, event: MotionEvent): Boolean {
        view.performClick()
        activityLiveViewerBinding.heartLayout.callOnClick()
        if (activityLiveViewerBinding.followContainer.visibility == View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.slid_out_down)
            activityLiveViewerBinding.followContainer.startAnimation(animation)
            activityLiveViewerBinding.followContainer.visibility = View.GONE
        }

        if (activityLiveViewerBinding.suggestLiveContainer.visibility == View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.swipe_right_out)
            activityLiveViewerBinding.suggestLiveContainer.startAnimation(animation)
            activityLiveViewerBinding.suggestLiveContainer.visibility = View.GONE
            activityLiveViewerBinding.nextLiveContainer.visibility = View.VISIBLE
        }
        return false
    }

    private fun onLikeClick(view: View) {
        likeCount += 1
        activityLiveViewerBinding.heartLayout.addHeart(randomColor())
        sendHeartMessage(this.userId)
        apiCallForBroadCastAction(Utils.BroadCastActionTypes.LIKE)
    }

    /**
     * Clears the unread count and the badge before opening the message history sheet.
     */
    private fun onChatClick(view: View) {
        try {
            App.preference().setNotifUnreadCount(0)
            liveMessageHistoryFragment = LiveMessageHistoryBottomDialogFragment.newInstance(false)
            showChatNotificationCount(false, activityLiveViewerBinding.chatNotificationLay, activityLiveViewerBinding.chatNotifyCount)
            loadChatPage(liveMessageHistoryFragment!!, supportFragmentManager)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun onSendClick(view: View) {

        if (isBlocked) {
            val mainNoticeDialogFragment = CommonSimpleLiveDialogFragment.newInstance(getString(R.string.warning), getString(R.string.blocked_by_host))
            mainNoticeDialogFragment.show(supportFragmentManager, "CommonSimpleLiveDialogFragment")
            return
        }
        var message: RtmMessage? = null
        tempMsg = activityLiveViewerBinding.activityKurentoViewerMsg.text.toString()
        if (tempMsg != "") {
            val rtmClient = RtmAgora.rtmClient
            if (rtmClient != null) {
                message = rtmClient.createMessage()
            }
            if (message != null) {
                message.text = RTMUtil.createTextMessage(agoraId, this.userId, userName, level, this.tempMsg, "", broadcastId, "0", "", App.preference().rewardTag).toString()
            }
            sendChannelMessage(message)
        }

    }

    private fun onFollowClick(view: View) {
        if (follow) {
            setFollowImg(follow, "add_follow")
            follow = false
            apiCallFollowUnFollow(Utils.Type.UnFollow, presenterId)
        } else {
            setFollowImg(follow, "followed_tick")
            follow = true
            apiCallFollowUnFollow(Utils.Type.Follw, presenterId)
        }
    }

    /**
     * when call start that time will start this function
     * @return View
     */
    private fun initCallView(surfaceView: SurfaceView): View {
        // The own tile shows the stored user name and the local camera surface. Tapping the frame
        // shows or hides the controls.
        val agoraCallViewBinding: AgoraCallViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.agora_call_view, null, false)
        val userPrefrence = App.preference()
        agoraCallViewBinding.seatGuestNameTV.text = userPrefrence.userName
        agoraCallViewBinding.agoraCallViewFrame.setOnClickListener {
            if (!isShowControl) {
                agoraCallViewBinding.layoutControls.visibility = View.VISIBLE
                isShowControl = true
            } else {
                agoraCallViewBinding.layoutControls.visibility = View.GONE
                isShowControl = false
            }
        }
        agoraCallViewBinding.agoraCallViewFrame.addView(surfaceView)
        agoraCallViewBinding.tglCamera.setOnClickListener { onSwitchCameraClicked() }
        agoraCallViewBinding.tglLive.setOnClickListener {
            muteVideo = !muteVideo
            // With video muted, the profile picture covers the tile so other users don't see a
            // frozen frame.
            if (muteVideo) {
                agoraCallViewBinding.tglLive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.video_off))
                RtcAgora.rtcEngine.muteLocalVideoStream(true)
                agoraCallViewBinding.imgProfile.visibility = View.VISIBLE
                Picasso.get().load(App.preference().profileImage).placeholder(R.drawable.defaultplaceholder)
                    .error(R.drawable.defaultplaceholder).into(agoraCallViewBinding.imgProfile)
            } else {
                agoraCallViewBinding.tglLive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.video_on))
                RtcAgora.rtcEngine.muteLocalVideoStream(false)
                agoraCallViewBinding.imgProfile.visibility = View.GONE
            }
        }
        agoraCallViewBinding.tglSound.setOnClickListener {
            muteAudio = !muteAudio
            RtcAgora.rtcEngine.muteLocalAudioStream(muteAudio)
            if (muteAudio) {
                agoraCallViewBinding.tglSound.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.agora_vol_mute
                    )
                )
            } else {
                agoraCallViewBinding.tglSound.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.agora_vol_sound
                    )
                )
            }
        }
        // Ending the call goes back to the audience role and removes this tile.
        agoraCallViewBinding.callEnd.setOnClickListener {
            stopCallBroadcast()
        }
        return agoraCallViewBinding.root
    }

    /**
     * this function is for the guest layout
     * @return View
     */
    private fun initRemoteCallView(surfaceView: SurfaceView?, guestData: AgoraViewer, isVideo: Boolean): View {
        val agoraCallViewBinding: AgoraSimpleCallViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.agora_simple_call_view, null, false)

        // An audio caller gets a picture instead of a surface, so the surface passed in is not
        // added.
        if (isVideo) {
            agoraCallViewBinding.agoraSimpleCallViewFrame.addView(surfaceView)
        } else {
            Glide.with(this).load(guestData.userImage).error(R.drawable.defaultplaceholder)
                .placeholder(R.drawable.defaultplaceholder)
                .into(agoraCallViewBinding.imgProfile)
        }

        agoraCallViewBinding.seatGuestNameTV.text = guestData.name
        return agoraCallViewBinding.root
    }

    /**
     * this will initialise video layout
     */
    private fun initRemoteViewLayout() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        displayWidth = metrics.widthPixels
        displayHeight = metrics.heightPixels
        val parms =
            activityLiveViewerBinding.activityLiveViewerFrameMain.layoutParams as ConstraintLayout.LayoutParams
        parms.width = displayWidth
        parms.height = displayHeight
        activityLiveViewerBinding.activityLiveViewerFrameMain.layoutParams = parms
    }

    /**
     * for initialising rtm
     */
    private fun initRtm() {
        // Logs in with the user id. Only a successful login creates and joins the channel; a
        // failed login ends the screen. The listener is registered straight after the login call
        // is made.
        RtmAgora.init(this)

        RtmAgora.rtmClient?.login(null, this.userId, object : ResultCallback<Void> {
            override fun onSuccess(aVoid: Void?) {
                createAndJoinChannel()
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                runOnUiThread { closeTRC() }
            }
        })
        registerRtmClientListener(this)
    }


    private fun isContainExactWord(
        fullString: String,
        word: String
    ): Boolean {
        // Pattern.quote makes any regex characters in the word literal, and \b anchors both ends
        // at word boundaries.
        return Pattern
            .compile("\\b" + Pattern.quote(word) + "\\b")
            .matcher(fullString)
            .find()
    }

    /**
     * Closes the gift sheet when a PK starts; the catch covers a sheet that was never created.
     */
    private fun isPKStartTimeResetGiftConfig() {
        try {
            if (agoraFragBottomGiftLayout.isAdded) agoraFragBottomGiftLayout.finishFragment()
        } catch (e: Exception) {

        }

    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    private fun isUserShown(userId: String): Boolean {
        try {
            val viewerChatBeans = viewerChatAdapter.getData()
            if (viewerChatBeans.isNotEmpty()) {
                val viewerChatBean = viewerChatBeans[viewerChatBeans.size - 1]
                if (viewerChatBean.getUserId() == userId && Utils.getTimeDifferenceInSeconds(System.currentTimeMillis(), viewerChatBean.getTime()) <= 1) {
                    return true
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return false
    }

    /**
     * Same teardown as blockEvent, but it only finishes the screen, and the toast names who
     * removed the viewer.
     */
    private fun kickOutEvent(msg: String) {
        sendViewerLeft()
        val rtcAgora = RtcAgora
        rtcAgora.statsManager.clearAllData()
        rtcAgora.rtcEngine.leaveChannel()
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        val client: RtmClient? = RtmAgora.rtmClient
        client?.logout(null)
        rtcAgora.destroy()
        App.preference().setHostBlock(true)
        finish()
        Utils.showToast("You kickout by the $msg")
    }

    /**
     * Leaves, then releases, then clears the field, so any later call does nothing.
     */
    private fun leaveAndReleaseChannel() {
        if (rtmChannel != null) {
            if (rtmChannel != null) {
                rtmChannel!!.leave(null)
            }
            if (rtmChannel != null) {
                rtmChannel!!.release()
            }
            rtmChannel = null
        }
    }

    /**
     * Opens the profile card for a participant. It passes whether the user is in the mute list and
     * the matching block record, and wires the card's actions for profile, follow, block and
     * message.
     */
    internal fun liveProfileView(participantsBean: BroadCastParticipantsBean?) {
        var muteUnMute: MuteUnMute? = null
        for (mute in inLiveMuteUserList) {
            if (mute.userId == participantsBean?.userID) {
                muteUnMute = mute
                break
            }
        }
        val isMute = muteUnMute != null
        var blocked: BlockUserModel? = null
        for (block in inLiveBlockUserList) {
            if (block.userId == participantsBean?.userID) {
                blocked = block
                break
            }
        }

        // Opening the full profile also finishes this screen.
        val fragment = AgoraProfileViewDialogFragment.newInstance(participantsBean, role, broadcastId, true, isMute, presenterId, blocked).setProfileViewAction { dialog, profile, _ ->
            val i = Intent(this, ProfileViewActivity::class.java)
            i.putExtra("ProfileKey", profile.userId.toString())
            startActivity(i)
            dialog.dismiss()
            finish()
        }.setProfileViewFollowUnfolollowAction { _, isFolowed ->
            follow = isFolowed
            try {
                if (presenterId == participantsBean?.userID.toString()) {
                    if (follow) {
                        setFollowImg(follow, "followed_tick")
                    } else {
                        setFollowImg(follow, "add_follow")
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
                .setViewerAction(object : ViewerAction {
                    override fun onBlock(profileView: DialogFragment, memberId: String?) {
                        // Blocking the host leaves the live with the full teardown and returns to
                        // the home screen; blocking anyone else does nothing here.
                        if (memberId == presenterId) {
                            sendViewerLeft()
                            val rtcAgora = RtcAgora
                            rtcAgora.statsManager.clearAllData()
                            rtcAgora.rtcEngine.leaveChannel()
                            leaveAndReleaseChannel()
                            removeRtcEventHandler(this@LiveViewerActivity)
                            unregisterRtmClientListener(this@LiveViewerActivity)
                            val client: RtmClient? = RtmAgora.rtmClient
                            client?.logout(null)

                            rtcAgora.destroy()
                            val intent = Intent(this@LiveViewerActivity, HomeActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            App.preference().setUserInLive(false)
                            profileView?.dismiss()
                            finish()
                        }
                    }

                    override fun onMessageClick(userId: String?, userImage: String?) {
                        // Any open chat sheet is closed before a one-to-one chat with this user
                        // opens inside the live.
                        if (userId != null && userId.isNotEmpty()) {
                            if (singleChatFragment != null && singleChatFragment!!.isAdded()) {
                               singleChatFragment!!.finishFragment()
                            }
                            if (liveMessageHistoryFragment != null && liveMessageHistoryFragment!!.isAdded()) {
                                liveMessageHistoryFragment!!.finishFragment()
                            }
                            singleChatFragment = SingleChatFragment()
                            val bundle = Bundle()
                            bundle.putString("id", userId)
                            bundle.putString("photo", userImage)
                            bundle.putString("groupId", "0")
                            bundle.putBoolean("live", true)
                            singleChatFragment!!.setArguments(bundle)
                            showChatNotificationCount(false, activityLiveViewerBinding!!.chatNotificationLay, activityLiveViewerBinding!!.chatNotifyCount)
                            loadSingleChat(singleChatFragment!!, getSupportFragmentManager())

                        }
                    }

                })
        agoraProfileViewDialogFragment = fragment
        fragment.show(getSupportFragmentManager(), agoraProfileViewDialogFragment!!.tag)
    }

    /**
     * Fetches the user's profile and opens their profile card. A response without details shows
     * "Profile not found", and network errors are ignored.
     */
    private fun loadGuestHostProfile(remoteGusestUserId: String) {
        compositeDisposable.add(apiServiceRx.getProfileInLive(App.preference().getUserId(), remoteGusestUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                    if (result.status) {
                        // The profile comes back as its details; the card takes it as a participant.
                        val myProfile: BroadCastParticipantsBean? = result.details?.let { details ->
                            BroadCastParticipantsBean().apply {
                                userID = details.userId.toString()
                                userName = details.username
                                user_pic = details.profilePic
                                profilePicThumb = details.profilePicThumb
                                userLevel = details.level ?: 0
                                user_country = details.country
                            }
                        }
                        if (myProfile != null) {
                            liveProfileView(myProfile)
                        } else {
                            Utils.showToast("Profile not found")
                        }
                    }
                }) { throwable: Throwable? -> })
    }

    /**
     * Fetches one page of suggested lives at suggestNextLivePageNumber. Type 1 appends to the
     * swipe list and records the page size; any other type appends to the side panel and refreshes
     * it. A false status, an empty page and errors change nothing.
     */
    private fun loadSuggestedLive(presenterId: String, type: Int) {
        compositeDisposable.add(apiServiceRx.fetchSuggestedLive(App.preference().getUserId(), App.preference().getLONG_MAP(), App.preference().getLATITUDE_MAP(), App.preference().getUSER_COUNTRY(), suggestNextLivePageNumber.toString(), App.preference().getCountry(), presenterId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: NextLiveResponse ->
                    try {
                        try {
                            if (!result.isStatus) {
                                return@subscribe
                            }
                        } catch (e: Exception) {
                            e.message
                            return@subscribe
                        }
                        try {
                            activityLiveViewerBinding.nextLiveTxtNoData.visibility = View.GONE
                            if (result.getResult() != null) {
                                if (result.getResult().isNotEmpty()) {
                                    if (type == 1) {
                                        nextLiveArrayList.addAll(result.getResult())
                                        nextLiveListSize = result.getResult().size
                                    } else {
                                        liveFeedArrayList.addAll(result.getResult())
                                        suggestedLiveAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                    }
                }) { throwable: Throwable? -> })
    }


    /**
     * Only a message about this user matters. A block leaves the live; an unblock makes the
     * message button work again.
     */
    private fun onBlockUnblock(json: JSONObject) {
        val blockUnblock = RTMUtil.getBlockUnlock(json) ?: return
        if (blockUnblock.getUserId() == App.preference().getUserId()) {
            isBlocked = blockUnblock.isBlock()
            if (isBlocked) {
                activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.isClickable = false
                blockEvent()
            } else {
                activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.isClickable = true
                Utils.showToast(getString(R.string.unblocked_by_host))
            }
        }
    }

    private fun onBulletMessageReceived(json: JSONObject) {
        val bulletMessageModel: ViewerChatBean = RTMUtil.getBulletMessageData(json) ?: return
        // Own bullets are skipped because onDataPass already showed them when they were sent.
        if (bulletMessageModel.getUserId() != App.preference().getUserId()) {
            if (isBulletMessageShowing) {
                bulletMessageList.add(bulletMessageModel)
            } else {
                showBulletMsg(bulletMessageModel)
            }
        }
    }

    /**
     * Replaces the stage caller list with the host's list and rebuilds the gift receivers from it.
     */
    private fun onCallerListResponse(json: JSONObject) {
        val response: AgoraCallerListResponse = RTMUtil.getCallerListResponse(json) ?: return
        callerList.clear()
        addHostToList(presenterId, presenterName, broadcastId)
        callerList = response.callerList
        createGifterCallList()
    }

    /**
     * Type 0 moves the game page back one step. Type 1 destroys the game view and opens the exit
     * dialog, with up to two random suggested lives as JSON and the follow state read from the
     * follow button's tag.
     */
    private fun onCloseClick(type: Int) {
        when (type) {
            0 -> {
                if (activityLiveViewerBinding.onlineGameWebView.isFocusable) {
                    if (activityLiveViewerBinding.onlineGameWebView.canGoBack())
                        activityLiveViewerBinding.onlineGameWebView.goBack()
                }
            }
            1 -> {
                activityLiveViewerBinding.onlineGameWebView.destroy()
                var isFollowed = false
                if (activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.tag != null) {
                    isFollowed = activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.tag.equals("followed_tick")
                }
                if (liveFeedArrayList.size > 2) {
                    val newList = Utils.randomSubList(liveFeedArrayList, 2)
                    val gson = Gson()
                    val suggestedList: String = gson.toJson(newList)
                    ExitLiveDialogueFragment.newInstance(
                        getString(R.string.warning),
                        getString(R.string.liveLev),
                        getString(R.string.str_logout_yes),
                        getString(R.string.str_logout_no),
                        isFollowed,
                        presenterId,
                        suggestedList
                    ).show(supportFragmentManager, "ExitLiveDialogueFragment")
                } else {
                    val gson = Gson()
                    val suggestedList: String = gson.toJson(liveFeedArrayList)
                    ExitLiveDialogueFragment.newInstance(
                        getString(R.string.warning),
                        getString(R.string.liveLev),
                        getString(R.string.str_logout_yes),
                        getString(R.string.str_logout_no),
                        isFollowed,
                        presenterId,
                        suggestedList
                    ).show(supportFragmentManager, "ExitLiveDialogueFragment")
                }

            }
        }
    }

    /**
     * Inflates the screen. The audio and multi-guest viewers show the same views in their own
     * layouts.
     */
    open fun setContentBinding(): ActivityLiveViewerBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_live_viewer)

    /**
     * Binds this screen's views by their ids in the root of another viewer layout, once that
     * layout's own binding (which clears the root's layout tag) is made.
     */
    protected fun bindLiveViewer(binding: ViewDataBinding, layoutTag: String): ActivityLiveViewerBinding {
        // The root is given the layout tag passed in by the caller before the generated binding
        // maps its views.
        binding.root.tag = layoutTag
        binding.root.setTag(R.id.dataBinding, null)
        return ActivityLiveViewerBindingImpl(DataBindingUtil.getDefaultComponent(), binding.root)
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order here matters: the binding must exist before anything that reads views, and the
        // in-live flag and PK preferences are set before any channel work.
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        systemBarHeight = Utils.getStatusBarHeight(this)
        Utils.getDisplaySize(this)

        Utils.hideStatusBar(window, false)
        activityLiveViewerBinding = setContentBinding()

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

        // The tracker's receiver starts in onStart and stops in onStop.
        networkTracker = NetworkTracker.with(this)
                .setNetworkListener(this)

        gestureDetector = GestureDetector(this, this)
        observeSystemMessage()


        handleDragAndDrop()
        LiveProfileFollowInterfaceClass.getInstance().setLiveProfileFollowCallBackListener { followStatus ->
            onLiveProfileFollowStatus(followStatus)
        }
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { memberid, isBlock ->
            onProfileBlockCall(memberid, isBlock)
        }

        // "Next live" closes this viewer and returns home. The event is counted unless
        // Utils.isLiveUserRemoved is set.
        activityLiveViewerBinding.nextLiveContainer.setOnClickListener {
            endLiveViewer(resources.getString(R.string.url_see_other_live))
            activityLiveViewerBinding.nextLiveContainer.visibility = View.GONE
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

        // The golden drawable must exist; the confetti shape made from it is used by winingMoment.
        pkWinDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_golden)!!
        pkWinShape = Shape.DrawableShape(pkWinDrawable, true)
        badCommentList = arrayListOf()
        // Each row's cells are all added as separate words.
        try {
            val inputStream: InputStream = assets.open("badcomments.csv")
            val inputStreamReader = InputStreamReader(inputStream)
            CSVReader(inputStreamReader).use { reader ->
            var nextLine: Array<String>?
            while (reader.readNext().also { nextLine = it } != null) {
                nextLine?.let {
                    badCommentList.addAll(nextLine!!)
                }
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        activityLiveViewerBinding.webCloseBtn.setOnClickListener {
                activityLiveViewerBinding.webLayoutContainer.visibility = View.GONE
        }

        // All six seats open the same PK leaderboard.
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

        // Posted, so it runs after onCreate returns. getData must come before init because init
        // reads presenterName and gameButton. Joining with uid 0 lets the engine assign the uid
        // that onJoinChannelSuccess later stores.
        Handler(Looper.getMainLooper()).post {
            getData()

            init()
            val agoraEngine = RtcAgora
            agoraEngine.create(this, true)
            registerRtcEventHandler(this)
            joinChannel(null, broadcastId, 0)
            // Local video stays off until the viewer goes on stage.
            agoraEngine.rtcEngine.enableLocalVideo(false)
            // 2 = audience role, the viewer only receives streams
            agoraEngine.rtcEngine.setClientRole(2)
            setupAnimation()
        }

        // Shows the suggestions panel sliding down while it is hidden; the next-live button stays
        // visible.
        activityLiveViewerBinding.suggestLiveContainer.setOnClickListener {
            if (activityLiveViewerBinding.suggestLiveContainer.visibility == View.GONE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
                activityLiveViewerBinding.suggestLiveContainer.animation = animation
                activityLiveViewerBinding.suggestLiveContainer.visibility = View.VISIBLE
                activityLiveViewerBinding.nextLiveContainer.visibility = View.VISIBLE
            }
        }

        // The close button slides the suggestions panel up and away.
        activityLiveViewerBinding.imgClose.setOnClickListener {
            if (activityLiveViewerBinding.suggestLiveContainer.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                activityLiveViewerBinding.suggestLiveContainer.animation = animation
                activityLiveViewerBinding.suggestLiveContainer.visibility = View.GONE
                activityLiveViewerBinding.nextLiveContainer.visibility = View.VISIBLE
            }
        }

        activityLiveViewerBinding.imGameClose.setOnClickListener {
            activityLiveViewerBinding.onlineGameContainerFrameLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the entry effect now, or queues it if another entry effect is showing.
     */
    private fun onEntryEffect(json: JSONObject) {
        val entry = RTMUtil.getEntryMessage(json) ?: return
        if (isEntryShowing) {
            entryList.add(entry)
        } else {
            showEntry(entry)
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
        runOnUiThread {
            // A width or height of 120 matches the 120x120 video that startCallBroadcast sets for
            // guests. So the host and stage guests are rendered here, and any other uid is taken
            // as the PK opponent host. A guest already in callerList is not rendered again.
            if (uid == presenterId.toInt() || width == 120 || height == 120) {
                if (callerList.size > 0) {
                    // Render only users that are not in the caller list yet
                    if (callerList.firstOrNull { it.agoraId == uid } == null) {
                        renderRemoteUser(uid)
                    }
                } else {
                    renderRemoteUser(uid)
                }
            } else {
                renderRemoteHostPK(uid)
            }
        }
    }

    /**
     * Keeps the given context and adds no behaviour to the default client.
     */
    class MyWebChromeClient(var context: Context) : WebChromeClient()

    /**
     * Loads the game page with the user id, access token, broadcast id and location appended as
     * query parameters. JavaScript and DOM storage are enabled, and JavaScriptInterface is exposed
     * to the page as "Android".
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun onGameLoaderPage() {
        val key = getString(R.string.game_token)
        val accessToken = App.preference().getOldAccessToken()
        //"user_id","access_token","broadcast_id","user_long","user_lat","user_country"
        val finalUrl =
            "$gameUrl?user_id=${userId}&access_token=${accessToken}&broadcast_id=${broadcastId}&user_long=${App.preference().getLONG_MAP()}&user_lat=${App.preference().getLATITUDE_MAP()}&user_country=${App.preference().getUSER_COUNTRY()}"

        activityLiveViewerBinding.onlineGameWebView.visibility = View.VISIBLE
        activityLiveViewerBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityLiveViewerBinding.onlineGameWebView.settings.domStorageEnabled = true
        activityLiveViewerBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityLiveViewerBinding.onlineGameWebView.settings.useWideViewPort

        activityLiveViewerBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityLiveViewerBinding.onlineGameWebView.webChromeClient = MyWebChromeClient(this)
        activityLiveViewerBinding.onlineGameWebView.addJavascriptInterface(JavaScriptInterface(this), "Android")
        activityLiveViewerBinding.onlineGameWebView.isHorizontalScrollBarEnabled = false

        activityLiveViewerBinding.onlineGameWebView.loadUrl(finalUrl)
    }


    /**
     * Own wins are skipped here; only other users' wins are shown.
     */
    private fun onGameWinnerReceived(json: JSONObject) {
        val gameWinnerPeerMessage = RTMUtil.getGameWinnerPeerMessage(json) ?: return
        if (gameWinnerPeerMessage.userId != App.preference().getUserId())
            showGameWinner(gameWinnerPeerMessage)
    }

    /**
     * Handles a gift sent on the channel. It updates the host's coin text, shows or queues the
     * animation, adds the value to the PK score during a PK, and writes the chat line.
     */
    fun onGiftReceived(json: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(json)
        activityLiveViewerBinding.activityKurentoViewerTextViewLevel.text =
            socketGift.hostCoins.toString()

        when (socketGift.type) {
            0 -> {
                // A repeated gift from the same sender keeps counting on the animation slot that already shows it
                if ((tempSocketGift != null || tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId)
                    && !(tempSocketGift?.id == socketGift.id && tempSocketGift?.userId == socketGift.userId)
                ) {
                    // Slot 2 shows a different gift, so this one waits in the queue.
                    if (tempSocketGift2 != null && !(tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId)) {
                        giftManage(socketGift)
                    } else {
                        if (isAnimationsGiftShowing2) {
                            // A batch of more than one gets its own animation in whichever slot is
                            // free; if both are busy it is queued.
                            if (socketGift.receivedCount > 1) {
                                if (giftAnimationFragment2 != null) {
                                    if (giftAnimationFragment2!!.isAdded) {
                                        if (giftAnimationFragment != null) {
                                            if (giftAnimationFragment!!.isAdded) {
                                                giftManage(socketGift)
                                            } else {
                                                showGift(1, socketGift)
                                            }
                                        } else {
                                            showGift(1, socketGift)
                                        }
                                    } else {
                                        showGift(2, socketGift)
                                    }
                                } else {
                                    showGift(2, socketGift)
                                }
                            } else {
                                // A single repeat of slot 2's gift adds to that slot's counter,
                                // which GiftClickClass passes to the animation.
                                sameGiftCounter2 += socketGift.receivedCount
                                if (giftAnimationFragment2 != null) {
                                    if (giftAnimationFragment2!!.isAdded) {
                                        GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                                    } else {
                                        giftManage(socketGift)
                                    }
                                } else {
                                    giftManage(socketGift)
                                }
                            }
                        } else {
                            sameGiftCounter2 += socketGift.receivedCount
                            if (giftAnimationFragment2 != null) {
                                if (giftAnimationFragment2!!.isAdded) {
                                    GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                                }
                            }
                            showGift(2, socketGift)
                        }
                    }
                } else {
                    // Worked example: X sends gift 5 while nothing plays, so it goes to slot 1
                    // with counter 1. X sends gift 5 again, so the counter becomes 2 and is pushed
                    // to slot 1. Y then sends gift 7, which takes the slot 2 path and starts
                    // there.
                    if (isAnimationsGiftShowing) {
                        if (socketGift.receivedCount > 1) {
                            if (giftAnimationFragment != null) {
                                if (giftAnimationFragment!!.isAdded) {
                                    if (giftAnimationFragment2 != null) {

                                        if (giftAnimationFragment2!!.isAdded) {
                                            giftManage(socketGift)
                                        } else {
                                            showGift(2, socketGift)
                                        }
                                    } else {
                                        showGift(2, socketGift)
                                    }
                                } else {
                                    showGift(1, socketGift)
                                }
                            } else {
                                showGift(1, socketGift)
                            }
                        } else {

                            sameGiftCounter += socketGift.receivedCount
                            if (giftAnimationFragment != null) {
                                if (giftAnimationFragment!!.isAdded) {
                                    GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                                } else {
                                    giftManage(socketGift)
                                }
                            } else {
                                giftManage(socketGift)
                            }
                        }


                    } else {


                        sameGiftCounter += socketGift.receivedCount
                        if (giftAnimationFragment != null) {
                            if (giftAnimationFragment!!.isAdded) {
                                GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                            }
                        }
                        showGift(1, socketGift)
                    }
                }
            }
            else -> {
                // GIF, Lottie and SVGA gifts share one overlay; while it is busy they go to a
                // queue.
                if (isGiftShowing) {
                    giftManage(socketGift)
                } else {
                    showGift(0, socketGift)
                }
            }
        }

        // Each gift adds credit times count, for example 10 × 3 = 30, to both the local host score
        // and the total. The sender's entry in the local ranking grows by the same amount, or a
        // new entry is added.
        if (isPkMode) {
            hostPkCoin += (socketGift.credit * socketGift.receivedCount)
            totalPkCoin += (socketGift.credit * socketGift.receivedCount)
            val agoraPKViewer = AgoraPKViewer().apply {
                userID = socketGift.userId
                userName = socketGift.senderUserName
                userLevel = socketGift.level
                userImage = socketGift.userImage
                crownName = socketGift.crownName
                credit = socketGift.credit
            }
            localPkRankList.apply {

                try {
                    val temppkgifter = AgoraPkGifter().apply {
                        userID = socketGift.userId
                        userImage = socketGift.userImage
                        userName = socketGift.senderUserName
                        userLevel = socketGift.level
                        crownName = socketGift.crownName
                        credit = (socketGift.credit * socketGift.receivedCount).toString()
                    }

                    val agoraPkGifter = this.find { pkGifter -> pkGifter.userID == agoraPKViewer.userID }
                    if (agoraPkGifter != null) {
                        agoraPkGifter.apply {
                            credit = (credit.toInt() + agoraPKViewer.credit * socketGift.receivedCount).toString()
                            localPkRankList.set(localPkRankList.indexOf(this), this)
                        }
                    } else {
                        add(temppkgifter)
                    }
                } catch (e: Exception) {
                    // a malformed stored credit leaves the ranking unchanged
                }
            }

            setupTopGiftSenderHost(agoraPKViewer)
            // The remote side of the bar is derived as total minus local, for example 500 - 300 =
            // 200.
            setPoints(hostPkCoin, totalPkCoin - hostPkCoin)
        }

        // For example, count 3 of "Rose" gives " sent 3X 'Rose' to ", and the presenter name is
        // appended later; count 1 leaves out the "3X".
        val textSent = if (socketGift.receivedCount > 1) {
            " " + getString(R.string.sent) + " " + socketGift.receivedCount.toString() + "X '" + socketGift.name + "' to "
        } else {
            " " + getString(R.string.sent) + " '" + socketGift.name + "' to "
        }

        // Lucky gifts with a result message: the sender sees their gift text plus " and " plus the
        // result in a popup (queued if one is showing), while others get the result text in chat.
        if (socketGift.giftCategoryName.equals("Lucky", true)) {
            if (socketGift.giftMessage.isNotEmpty()) {
                val textSent = if (socketGift.receivedCount > 1) {
                    " " + getString(R.string.sent) + " " + socketGift.receivedCount.toString() + "X '" + socketGift.name + "'"
                } else {
                    " " + getString(R.string.sent) + " '" + socketGift.name + "' "
                }
                var sweepCoinNumber = ""
                if (App.preference().userId == socketGift.userId) {
                    sweepCoinNumber = textSent + " and " + socketGift.giftMessage
                    if (isLuckyWinnerMsg) {
                        luckyWinnerList.add(LuckyWinnerModel(sweepCoinNumber, socketGift.imageUrl))
                    } else {
                        showLuckWinnerMsg(LuckyWinnerModel(sweepCoinNumber, socketGift.imageUrl))
                    }
                } else {
                    sweepCoinNumber = socketGift.giftMessage
                    if (sweepCoinNumber.isEmpty()) {
                        sweepCoinNumber = textSent + App.preference().userName
                    }
                }

                addGiftMessage(
                    socketGift.userId,
                    socketGift.senderUserName,
                    socketGift.level,
                    sweepCoinNumber, socketGift.rewardTag
                )
            } else {
                // Lucky gifts without a result message add a chat line only for the sender, with
                // the trailing " to " removed.
                if (App.preference().userId == socketGift.userId) {
                    var sweepCoinNumber = socketGift.giftMessage
                    if (sweepCoinNumber.isEmpty()) {
                        sweepCoinNumber = textSent
                    }
                    addGiftMessage(
                        socketGift.userId,
                        socketGift.senderUserName,
                        socketGift.level,
                        sweepCoinNumber.removeSuffix(" to "), socketGift.rewardTag
                    )
                }
            }
        } else {
            // An ordinary gift uses the server's message when there is one, otherwise "sent … to"
            // followed by the presenter name.
            var sweepCoinNumber = socketGift.giftMessage
            if (sweepCoinNumber.isEmpty()) {
                sweepCoinNumber = textSent + presenterName
            }
            addGiftMessage(
                socketGift.userId,
                socketGift.senderUserName,
                socketGift.level,
                sweepCoinNumber, socketGift.rewardTag
            )
        }
    }

    /**
     * Shows or queues the global gift banner. The text line built here is only stored in
     * globalGiftMessageList.
     */
    private fun onGlobalGiftReceived(json: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(json)
        val msg =
            socketGift.senderUserName + " " + getString(R.string.sent) + " to " + socketGift.presenterName + " " + socketGift.name
        globalGiftMessageList.add(msg)
        if (isGlobalGiftShowing) {
            socketGlobalGiftList.add(socketGift)
        } else {
            showGlobalGift(socketGift)
        }
    }

    /**
     * Only the first audio caller list is used. Tiles are built only if this user is not among the
     * callers, because the own tile comes from startCallBroadcast.
     */
    private fun onHideCall(json: JSONObject) {
        if (!isGetFirstAudioCallerList) {
            isGetFirstAudioCallerList = true
            val audioCallerListResponse = RTMUtil.getAudioCallerListResponse(json)
            if (audioCallerListResponse != null) {
                hideCamallerList = audioCallerListResponse.callerList
                val agoraViewer = hideCamallerList.find {
                    it.id == App.preference().userId
                }
                if (agoraViewer == null && hideCamallerList.isNotEmpty()) {
                    for (i in hideCamallerList.indices) {
                        prepareAudioCallView(hideCamallerList[i])
                    }
                }
            }

        }
    }

    /**
     * The first id in the message is looked up in the viewer list. An id that is not there is
     * ignored, because the name and picture come from the viewer list.
     */
    private fun onHideCallerAdd(json: JSONObject) {
        val agoraId = RTMUtil.getMultiCallAdd(json) ?: return
        val viewer = viewersAdapter.data.find { agoraId[0] == it.agoraId } ?: return
        val agoraViewer = AgoraViewer().apply {
            this.agoraId = viewer.agoraId
            this.id = viewer.userID
            this.name = viewer.userName
            this.level = viewer.userLevel
            this.crownName = viewer.crownName
            this.userImage = viewer.user_pic
        }
        addToHideCallerList(agoraViewer)
    }

    /**
     * Removes the audio caller's tile and then its entry.
     */
    private fun onHideCallerDelete(json: JSONObject) {
        val agoraId = RTMUtil.getMultiCallRemove(json) ?: return
        removeCallSurface(agoraId)
        removeFromHideCallerList(agoraId)
    }

    /**
     * Acts only when the first value is this user's id. It then goes on stage and tells the
     * channel.
     */
    private fun onHostCallAccept(json: JSONObject) {
        val list = RTMUtil.getHostCallAccept(json) ?: return
        if (list[0] != userId) return
        startCallBroadcast()
        sendCallAcceptGuestMessage()

    }

    /**
     * Here the second value carries the user id to compare.
     */
    private fun onHostCallEnd(json: JSONObject) {
        val list = RTMUtil.getHostCallEnd(json) ?: return
        if (list[1] != userId) return
        stopCallBroadcast()
    }

    /**
     * An invite addressed to this user sets hasHostCallReq, so the guest dialog offers Accept, and
     * shows the blinking indicator.
     */
    private fun onHostCallReq(json: JSONObject) {
        val list = RTMUtil.getCallRequest(json) ?: return
        if (list[0] != App.preference().userId) return
        hasHostCallReq = true
        Utils.showToast(getString(R.string.Host_invited_call))
        showCallIndicator()
    }

    /**
     * Acts only when kickStatus is set and the message names this user.
     */
    private fun onKickOutStream(json: JSONObject) {
        val kickData = RTMUtil.getKickAddData(json) ?: return
        if (kickData.kickStatus && kickData.userId == App.preference().userId) {
            kickOutEvent(kickData.kickBy)
        }
    }

    private fun onMuteUnMute(json: JSONObject) {
        val muteUnmuteData = RTMUtil.getMuteUnMute(json) ?: return
        if (muteUnmuteData.userId != App.preference().userId) return
        isMute = muteUnmuteData.isMute
        muteMsg = muteUnmuteData.msg
        // Muting ends the own call and closes the keyboard and guest sheets, and quick replies are
        // told to refuse.
        if (isMute) {
            Utils.showToast(muteUnmuteData.msg)
            if (inCall) {
                stopCallBroadcast()
            }
            if (keyboardEmojiFragment != null && keyboardEmojiFragment!!.isAdded) {
                keyboardEmojiFragment?.finishFragment()
            }
            if (bottomSheetDialogFragment != null && bottomSheetDialogFragment!!.isAdded) {
                bottomSheetDialogFragment?.finishFragment()
            }
            customCommentAdapter.isMuteUnmuteDataPass(true)

        } else {
            // Unmuting makes the message, call and guest buttons respond again.
            activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.isClickable = true
            activityLiveViewerBinding.activityKurentoViewerCallContainer.isClickable = true
            activityLiveViewerBinding.guestIcon.isClickable = true
            customCommentAdapter.isMuteUnmuteDataPass(false)
            Utils.showToast(muteUnmuteData.msg)
        }

    }


    // Counts repeated bad quality reports for the host (uid == presenterId) and for the
    // local user (uid == 0) and shows a warning once a count passes its limit.
    private fun handleNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // Host reports that are both 6 or both 8 add to hostPingCount. Beyond 20 each further
        // report asks for the offline warning, and showRTCMessage shows only every fourth request:
        // with steady bad reports the first snackbar comes on the 24th report. Any other report
        // resets the count.
        if (presenterId.toInt() == uid) {
            if (txQuality == 6 && rxQuality == 6) {
                hostPingCount++
                if (hostPingCount > 20) {
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.Host_is_currently_offline))
                }
            } else if (txQuality == 8 && rxQuality == 8) {
                hostPingCount++
                if (hostPingCount > 20)
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.Host_is_currently_offline))
            } else {
                hostPingCount = 0
                // User id 1 also sees the raw numbers in the admin text views.
                if (App.preference().userId.isNotEmpty()) {
                    if (App.preference().userId.toInt() == 1) {
                        activityLiveViewerBinding.adminNetCheckHostData.text =
                            "Host -> Up:->" + txQuality + "  Down:->" + rxQuality
                    }
                }
            }
        } else if (uid == 0) {
            // Local reports: 0/5 counts toward the poor-network warning (more than 15), and 6/6 or
            // 8/8 count toward the no-internet warning (more than 9).
            if (txQuality == 0 && rxQuality == 5) {
                userPingCount++
                if (userPingCount > 15) {
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.your_network_connection_is_poor))
                }
            } else if (txQuality == 6 && rxQuality == 6) {
                userPingCountFor6++
                if (userPingCountFor6 > 9)
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.no_internet_connection))
            } else if (txQuality == 8 && rxQuality == 8) {
                userPingCountFor8++
                if (userPingCountFor8 > 9)
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.no_internet_connection))
            } else if (txQuality == 0 && rxQuality == 0) {
                // 0/0 counts toward a warning after 5 reports, and only while a network is
                // connected. State 4 with reason 5 shows the no-internet text instead of "host
                // offline".
                userSideHostPingCountFor++
                if (state == 4 && reason == 5) {
                    if (isNetworkAvailable() && userSideHostPingCountFor > 5)
                        this@LiveViewerActivity.showRTCMessage(getString(R.string.no_internet_connection))
                } else {
                    if (isNetworkAvailable() && userSideHostPingCountFor > 5)
                        this@LiveViewerActivity.showRTCMessage(getString(R.string.Host_is_currently_offline))
                }
            } else if (inCall && rxQuality == 0) { // its means on call and not getting host feed
                userSideHostPingCountFor++
                if (isNetworkAvailable() && userSideHostPingCountFor > 5)
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.Host_is_currently_offline))
            } else {
                // A normal local report resets all four local counters.
                userPingCount = 0
                userPingCountFor6 = 0
                userPingCountFor8 = 0
                userSideHostPingCountFor = 0
                if (App.preference().userId.isNotEmpty()) {
                    if (App.preference().userId.toInt() == 1) {
                        activityLiveViewerBinding.adminNetCheckOwnData.text =
                            "Own -> Up:->" + txQuality + "  Down:->" + rxQuality
                    }
                }
            }
        }
    }

    /**
     * A gift to the opponent host: the remote score and total grow by credit times count, the bar
     * is redrawn, and the sender's remote ranking entry grows or is added.
     */
    private fun onPkGiftRemoteHostMessage(jsonObject: JSONObject) {
        SocketGift.fromSocketJsonObject(jsonObject)?.let { socketGift ->
            remoteHostPkCoin += socketGift.credit * socketGift.receivedCount
            totalPkCoin += socketGift.credit * socketGift.receivedCount
            setPoints(totalPkCoin - remoteHostPkCoin, remoteHostPkCoin)

            val remotePkViewer = AgoraPKViewer().apply {
                this.userID = socketGift.userId
                this.userName = socketGift.senderUserName
                this.userLevel = socketGift.level
                this.userImage = socketGift.userImage
                this.crownName = socketGift.crownName
                this.credit = socketGift.credit
            }
            val remotePkGift = AgoraPkGifter().apply {
                this.userID = socketGift.userId
                this.userImage = socketGift.userImage
                this.userName = socketGift.senderUserName
                this.userLevel = socketGift.level
                this.crownName = socketGift.crownName
                this.credit = (socketGift.credit * socketGift.receivedCount).toString()
            }
            try {
                val remoteIndex = remotePkRankList.find { it.userID == (remotePkGift.userID ?: 0) }
                remoteIndex?.let {
                    it.credit = (remotePkGift.credit.toInt() + it.credit.toInt()).toString()
                    remotePkRankList[remotePkRankList.indexOf(it)] = it
                } ?: let {
                    remotePkRankList.add(remotePkGift)
                }
            } catch (e: Exception){
                e.message
            }
            setupTopGiftSenderRemoteHost(remotePkViewer, remotePkGift)
        }
    }

    /**
     * Applies a full snapshot of both sides' gifters. The seat arrays and the peer sums are
     * cleared and rebuilt from the lists.
     */
    private fun onPkGifterListReceived(pkGifterListResponse: JSONObject) {
        RTMUtil.getPkGifterResponseResponse(pkGifterListResponse)?.let { pkGifterResponse ->
            localPkGifterList.clear()
            remotePkGifterList.clear()
            localPkGifterList = pkGifterResponse.localPkGifterList
            remotePkGifterList = pkGifterResponse.remotePkGifterList

            topGiftSenderHostArray[0] = null
            topGiftSenderHostArray[1] = null
            topGiftSenderHostArray[2] = null
            topGiftSenderRemoteHostArray[0] = null
            topGiftSenderRemoteHostArray[1] = null
            topGiftSenderRemoteHostArray[2] = null
            remotePkCoinPeer = 0
            localPkCoinPeer = 0

            for (i in 0 until remotePkGifterList.size) {
                remotePkCoinPeer += remotePkGifterList[i].credit.toInt()
                val remotePkGifter = remotePkGifterList[i]
                val remotePkViewer = AgoraPKViewer().apply {
                    this.userID = remotePkGifter.userID
                    this.userName = remotePkGifter.userName
                    this.userLevel = remotePkGifter.userLevel
                    this.userImage = remotePkGifter.userImage
                    this.crownName = remotePkGifter.crownName
                    this.credit = remotePkGifter.credit.toInt()
                }
                val tempGifter = AgoraPkGifter().apply {
                    this.userID = remotePkGifter.userID
                    this.userImage = remotePkGifter.userImage
                    this.userName = remotePkGifter.userName
                    this.userLevel = remotePkGifter.userLevel
                    this.crownName = remotePkGifter.crownName
                    this.credit = remotePkGifter.credit
                }

                try {
                    val remoteIndex = remotePkRankList.find { it.userID == tempGifter.userID }
                    remoteIndex?.let {
                        // A ranking entry is only raised, never lowered. With stored A 50, a list
                        // value of 80 gives 80 and a value of 30 keeps 50.
                        if (remotePkGifter.credit.toInt() > it.credit.toInt()) {
                            it.credit = tempGifter.credit
                            remotePkRankList[remotePkRankList.indexOf(it)] = it
                        }
                    } ?: let {
                        remotePkRankList.add(tempGifter)
                    }
                } catch (e: Exception){
                    e.message
                }
                setupTopGiftSenderRemoteHost(remotePkViewer, tempGifter)
            }

            for (i in 0 until localPkGifterList.size) {
                localPkCoinPeer += localPkGifterList[i].credit.toInt()
                val localPkGifter = localPkGifterList[i]
                val localPkViewer = AgoraPKViewer().apply {
                    this.userID = localPkGifter.userID
                    this.userName = localPkGifter.userName
                    this.userLevel = localPkGifter.userLevel
                    this.userImage = localPkGifter.userImage
                    this.crownName = localPkGifter.crownName
                    this.credit = localPkGifter.credit.toInt()
                }
                try {
                    val tempGifter = AgoraPkGifter().apply {
                        this.userID = localPkGifter.userID
                        this.userImage = localPkGifter.userImage
                        this.userName = localPkGifter.userName
                        this.userLevel = localPkGifter.userLevel
                        this.crownName = localPkGifter.crownName
                        this.credit = localPkGifter.credit
                    }
                    val localIndex = localPkRankList.find { it.userID == localPkGifter.userID }
                    localIndex?.let {
                        if (localPkGifter.credit.toInt() > it.credit.toInt()) {
                            it.credit = localPkGifter.credit
                            localPkRankList[localPkRankList.indexOf(it)] = it
                        }
                    } ?: let {
                        localPkRankList.add(tempGifter)
                    }
                } catch (e: Exception){
                    e.message
                }
                setupTopGiftSenderHost(localPkViewer)
            }

            // The bar switches to the snapshot sums only when the remote sum is above the locally
            // counted remote score.
            if (remoteHostPkCoin < remotePkCoinPeer) {
                setPoints(localPkCoinPeer, remotePkCoinPeer)
            }
        }
    }

    /**
     * Hands the live ranking lists to the leaderboard dialog.
     */
    private fun onPkRank() {
        this.pKLeaderboardFragment =
            PKLeaderboardFragment.newInstance(localPkRankList, remotePkRankList)
        pKLeaderboardFragment?.show(
            supportFragmentManager,
            pKLeaderboardFragment?.tag
        )
    }

    /**
     * Opens the broadcast-end screen with the host's id, name and picture from the message and the
     * follow state. Channel cleanup is left to onDestroy.
     */
    private fun onPresenterLeft(jsonObject: JSONObject) {
        val values = RTMUtil.getHostLeftMessage(jsonObject) ?: return
        startActivity(
            Intent(
                baseContext,
                BroadcastEndActivity::class.java
            ).apply {
                putExtra("PRESENTER_ID", values[0])
                putExtra("PRESENTER_NAME", values[1])
                putExtra("PRESENTER_IMG_URL", values[2])
                putExtra("FOLLOW_STATUS", follow)
            }
        )
        finish()
    }

    /**
     * Announces this viewer again and drops any own call. stopCallBroadcast runs even when no call
     * is active.
     */
    private fun onRejoinChannel(jsonObject: JSONObject) {
        sendViewerJoined()
        stopCallBroadcast()
        isFirstScreen = false
    }

    /**
     * Fills the viewer list when the message is addressed to the current user.
     */
    private fun onRTViewer(jsonObject: JSONObject) {
        RTMUtil.getRTViewerList(jsonObject)?.let {
            if (it.userId == App.preference().userId) {
                viewersAdapter.addAll(it.liveViewerList)
                activityLiveViewerBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()

                // Entry effect and "entered live" are sent only once a viewer list addressed to
                // this user has arrived.
                sendEntryMessage()
                sendEnteredLiveMessage()
            }
        }
    }

    /**
     * Adds a joined viewer, or updates the Agora id of one already listed.
     * Viewers of level 7 to 500 get a join banner, queued while one is showing.
     */
    private fun onViewerJoined(jsonObject: JSONObject) {
        try {
            RTMUtil.getViewerJoined(jsonObject)?.let {
                if (it.userID == App.preference().userId) {
                    // When the joined user is this viewer, the soft keyboard is set to
                    // always-visible input mode.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
                val bean = viewersAdapter.data.find { bean -> bean.userID == it.userID }
                if (bean == null) {
                    viewersAdapter.addData(it)
                    if (it.userLevel in 7..500) {
                        if (isJoinShowing) {
                            joinChannelList.add(it)
                        } else {
                            showJoin(it)
                        }
                    }
                } else {
                    // A known viewer only gets its Agora id refreshed.
                    bean.agoraId = it.agoraId
                    viewersAdapter.data[viewersAdapter.data.indexOf(bean)] = bean
                }
                activityLiveViewerBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()

                activityLiveViewerBinding.apply {
                    // Scrolls to the first item and then to the last one so the strip shows the
                    // newest viewer.
                    viewsRecycler.smoothScrollToPosition(0)
                    viewsRecycler.smoothScrollToPosition(
                        viewersAdapter.itemCount - 1
                    )
                }

            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Removes the viewer who left and updates the online count.
     */
    private fun onViewerLeft(jsonObject: JSONObject) {
        val leftUserID = RTMUtil.getViewerLeft(jsonObject)
        // An empty id means there was nothing to remove.
        if (leftUserID == "")
            return
        viewersAdapter.removeData(leftUserID)
        activityLiveViewerBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()
    }

    /**
     * Shows the host's sticker: an image sticker for type 1, otherwise a text sticker.
     */
    private fun onStickerScreen(jsonObject: JSONObject) {
        RTMUtil.getStickerMessage(jsonObject)?.let {
            stickerDataModel = it
            if (stickerDataModel.stickerType == 1) {
                // Both coordinates must be present or nothing is shown. The image value is a
                // drawable resource id.
                if (stickerDataModel.valueX != null && stickerDataModel.valueY != null) {
                    val x = stickerDataModel.valueX!!.toInt()
                    val Y = stickerDataModel.valueY!!.toInt()
                    activityLiveViewerBinding.dragImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveViewerActivity,
                            stickerDataModel.image
                        )
                    )
                    activityLiveViewerBinding.dragImageView.visibility = View.VISIBLE
                }
            } else {
                if (stickerDataModel.valueX != null && stickerDataModel.valueY != null) {
                    val x = stickerDataModel.valueX!!.toInt()
                    val Y = stickerDataModel.valueY!!.toInt()
                    activityLiveViewerBinding.dragStickerBackgroundLayout.background =
                        ContextCompat.getDrawable(
                            this@LiveViewerActivity,
                            stickerDataModel.image
                        )
                    activityLiveViewerBinding.dragText.text = stickerDataModel.text
                    activityLiveViewerBinding.dragStickerBackgroundLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    // PK time message: starts the PK timer with the current points.
    private fun onPkTimeMessage(jsonObject: JSONObject) {
        RTMUtil.getPkTimeMessage(jsonObject)?.let {
            isPkMode = true
            pkModel.pkTime = it.pkTime
            pkUniqueId = it.uniquePkId

            App.preference().setPkGift(true)
            App.preference().setPkId(pkUniqueId)
            setupPKUI()
            // The timer starts only for a positive duration. startStop toggles, so if a countdown
            // is already running this call stops it.
            if (it.pkTime > 0) {
                startStop()
            }
            isPKStartTimeResetGiftConfig()
            // With no gifts yet, both scores are 0 and setPoints draws an even bar.
            setPoints(hostPkCoin, remoteHostPkCoin)
        }

    }

    // PK time message for a peer joining a running PK: also carries points and top gift senders.
    private fun onPkTimeNewPeerMessage(jsonObject: JSONObject) {
        RTMUtil.getPkNewPeerTimeMessage(jsonObject)?.let {
            isPkMode = true
            pkModel.pkTime = it.pkTime
            pkUniqueId = it.uniquePkId

            totalPkCoin = it.localPkCoin + it.remotePkCoin
            hostPkCoin = it.localPkCoin
            remoteHostPkCoin = it.remotePkCoin

            // The message must carry both arrays, because !! throws on null.
            topGiftSenderHostArray = it.topGiftSenderLocalArray!!
            topGiftSenderRemoteHostArray = it.topGiftSenderRemoteArray!!

            App.preference().setPkGift(true)
            App.preference().setPkId(pkUniqueId)
            setupPKUI()
            startStop()
            isPKStartTimeResetGiftConfig()
            // The rankings are filled from the arrays first, then the seats are drawn from the
            // arrays and from the remote ranking.
            setTopGiftSenderHostImages2()
            setTopGiftSenderHostImages()
            setTopGiftSenderRemoteHostImages()
            setPoints(it.localPkCoin, it.remotePkCoin)
        }
    }

    /**
     * Arrives as peer type 5 or channel type 18. It stores the opponent's data, switches to the PK
     * layout, shows the opponent's name and picture, opens their profile card and moves the host's
     * video into the PK frame. The opponent's video arrives later through
     * onFirstRemoteVideoDecoded.
     */
    private fun onPkSplit(jsonObject: JSONObject) {
        try {
            val pkModeMessage = RTMUtil.getPkModeMessage(jsonObject) ?: return
            pkModel = pkModeMessage
            isSplitMode = true
            activityLiveViewerBinding.liveBg.visibility = View.GONE
            activityLiveViewerBinding.activityLiveViewerContainerRoot.setBackgroundResource(R.drawable.pk_main_bg)
            activityLiveViewerBinding.regionView.visibility = View.GONE
            setupUIMode(true)
            setParticipantUI()
            renderHostPK()

        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Answers only this user's request. The stage list replaces callerList and the dialog opens
     * with both lists.
     */
    private fun onWaitingListResponse(data: JSONObject?) {
        val waitingList = RTMUtil.getWaitingListResponse(data ?: return) ?: return
        if (waitingList.userId != App.preference().userId) {
            return
        }
        callerList = waitingList.callerList
        showWaitingList(waitingList.callerList, waitingList.waitingList)
    }

    /**
     * Builds an audio caller's tile with the caller's picture and keys it by Agora id so it can be
     * removed later.
     */
    private fun prepareAudioCallView(guestData: AgoraViewer) {
        val surfaceView = prepareRemoteVideo(guestData.agoraId)
        surfaceView.setZOrderMediaOverlay(true)
        val callView = initRemoteCallView(surfaceView, guestData, false)
        callSurfaceViewMap[guestData.agoraId] = callView
        setCallSurface(callView)
    }


    /**
     * Removes the tile for a uid and forgets it; any exception is swallowed.
     */
    internal open fun removeCallSurface(uId: Int) {
        try {
            activityLiveViewerBinding.layoutSingleVideoGuests.removeView(
                callSurfaceViewMap[uId]
            )
            callSurfaceViewMap.remove(uId)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Called when a user goes offline: stops its video and removes its tile.
     */
    private fun removeRemoteUser(uid: Int) {
        removeRtcVideo(uid, false)
        removeCallSurface(uid)
    }

    /**
     * Host video moves into the left PK frame, drawn above other surfaces.
     */
    private fun renderHostPK() {
        val videoSurface = prepareRemoteVideo(presenterId.toInt())
        videoSurface.setZOrderMediaOverlay(true)
        activityLiveViewerBinding.pkHostFrameLayout.removeAllViews()
        activityLiveViewerBinding.pkHostFrameLayout.addView(videoSurface)
    }

    /**
     * Opponent video fills the right PK frame. The sound button mutes and unmutes this uid's
     * audio.
     */
    private fun renderRemoteHostPK(uid: Int) {
        val videoSurface = prepareRemoteVideo(uid)
        videoSurface.setZOrderMediaOverlay(true)
        activityLiveViewerBinding.participantPKFrameLayout.removeAllViews()
        activityLiveViewerBinding.participantPKFrameLayout.addView(videoSurface)

        activityLiveViewerBinding.pkSoundBtn.setOnClickListener {
            isRemoteGuestSound = !isRemoteGuestSound
            if (isRemoteGuestSound) {
                activityLiveViewerBinding.pkSoundBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_agora_vol_sound_white
                    )
                )
                RtcAgora.rtcEngine.muteRemoteAudioStream(uid, false)
            } else {
                activityLiveViewerBinding.pkSoundBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_agora_vol_mute_white
                    )
                )
                RtcAgora.rtcEngine.muteRemoteAudioStream(uid, true)
            }
        }
    }

    /**
     * Host video goes straight into the main frame. A guest's tile is built 4 seconds later, and
     * only if by then the uid has no tile yet and is in the viewer list.
     */
    private fun renderRemoteUser(uid: Int) {
        val videoSurface = prepareRemoteVideo(uid)
        if (uid != presenterId.toInt()) {
            runOnUiThread {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (callSurfaceViewMap.containsKey(uid)) return@postDelayed
                    val guestData =
                        viewersAdapter.data.find { it.agoraId == uid } ?: return@postDelayed
                    val agoraGuestViewer = AgoraViewer().apply {
                        agoraId = guestData.agoraId
                        id = guestData.userID
                        name = guestData.userName
                        level = guestData.userLevel
                        crownName = guestData.crownName
                        userImage = guestData.user_pic
                    }
                    videoSurface.setZOrderMediaOverlay(true)
                    val callView = initRemoteCallView(videoSurface, agoraGuestViewer, true)
                    callSurfaceViewMap[uid] = callView
                    setCallSurface(callView)
                }, 4000)
            }
        } else {
            activityLiveViewerBinding.activityLiveViewerFrameMain.addView(videoSurface)
        }
    }

    /**
     * Hides the win and lose badges and puts zero coins and the default seat images back on all
     * six seats.
     */
    private fun resetAndHidePkResultViews() {
        try {
            activityLiveViewerBinding.activityLiveViewerHostResult.visibility = View.GONE
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.visibility = View.GONE
            activityLiveViewerBinding.activityLiveViewerHostResult.setImageResource(0)
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.setImageResource(0)
            activityLiveViewerBinding.localViewer1Coin.text = "0"
            activityLiveViewerBinding.localViewer1Image.setImageResource(R.drawable.ic_local_seat_1)
            activityLiveViewerBinding.localViewer2Coin.text = "0"
            activityLiveViewerBinding.localViewer2Image.setImageResource(R.drawable.ic_local_seat_2)
            activityLiveViewerBinding.localViewer3Coin.text = "0"
            activityLiveViewerBinding.localViewer3Image.setImageResource(R.drawable.ic_local_seat_3)
            activityLiveViewerBinding.remoteViewer1Coin.text = "0"
            activityLiveViewerBinding.remoteViewer1Image.setImageResource(R.drawable.ic_remote_seat_1)
            activityLiveViewerBinding.remoteViewer2Coin.text = "0"
            activityLiveViewerBinding.remoteViewer2Image.setImageResource(R.drawable.ic_remote_seat_2)
            activityLiveViewerBinding.remoteViewer3Coin.text = "0"
            activityLiveViewerBinding.remoteViewer3Image.setImageResource(R.drawable.ic_remote_seat_3)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Clears all PK scores, the id, the opponent data and both gifter and ranking lists so the
     * next PK starts from zero.
     */
    private fun resetPKData() {
        totalPkCoin = 0
        hostPkCoin = 0
        remoteHostPkCoin = 0
        remotePkCoinPeer = 0
        localPkCoinPeer = 0
        pkUniqueId = ""
        pkModel = PKModel()
        remoteGuestUID = 0
        isRemoteGuestSound = true

        localPkGifterList.clear()
        remotePkGifterList.clear()
        localPkRankList.clear()
        remotePkRankList.clear()
    }

    /**
     * Leaves PK layout: the timer is hidden, the call button and region view come back, and the
     * banner returns if there are events.
     */
    private fun resetPKUI() {
        if (globalEventList.size > 0) {
            activityLiveViewerBinding.bannerCard.visibility = View.VISIBLE
        }
        activityLiveViewerBinding.pkTimeBg.visibility = View.GONE
        activityLiveViewerBinding.activityKurentoViewerCallContainer.visibility = View.VISIBLE
        activityLiveViewerBinding.activityBroadcasterPKSeatContainer.visibility = View.GONE
        activityLiveViewerBinding.regionView.visibility = View.VISIBLE
    }

    /**
     * Ends a PK split from channel type 19: the flags and preferences are cleared, the normal
     * layout returns, the video is moved back, and the data and result views are reset.
     */
    private fun resetSplitScreen() {
        isSplitMode = false
        // A PK ended early ends here as its countdown would, but with no result, and the next PK
        // starts its own countdown.
        if (timerStatus == TimerStatus.STARTED) startStop()
        isPkMode = false
        App.preference().setPkGift(false)
        App.preference().setPkId("")
        setupUIMode(false)
        cleanSplitUI()
        resetPKUI()
        resetPKData()
        resetAndHidePkResultViews()
    }


    /**
     * Tells the channel this viewer accepted the call, with Agora id, name, level, crown and
     * thumbnail.
     */
    private fun sendCallAcceptGuestMessage() {

        val jsonObject= RTMUtil.createCallAcceptMessage(agoraId, userId, userName,level
            , App.preference().crown, App.preference().profileImageThumb)
        val rtmMessage= RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text=jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }

    /**
     * Asks the host to put this viewer on stage; the host answers later with type 14.
     */
    private fun sendCallJoin() {

        val jsonObject = RTMUtil.createCallJoinMessage(agoraId, userId, userName, level,
            App.preference().crown, App.preference().profileImageThumb
        )
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }

    private fun sendCallerList() {

        val jsonObject = RTMUtil.createCallerListMessage(userId)
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }


    /**
     * Sent as an ordinary text message, so every viewer sees "entered live" as a chat row.
     */
    private fun sendEnteredLiveMessage() {

        val message = " " + getString(R.string.entered_live)
        val jsonObject = RTMUtil.createTextMessage(agoraId, userId, userName,
            level, message, "", broadcastId,"0","",App.preference().rewardTag)

       val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }


    private fun sendEntryMessage() {

        // With no entry effect set, nothing is sent.
        val entryTag = App.preference().entryEffect
        if (entryTag == "") return
        val jsonObject = RTMUtil.createEntryMessage(userId, userName, entryTag)

        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()
        sendChannelMessage(rtmMessage)
        // The effect is also played locally through onEntryEffect.
        runOnUiThread {
            onEntryEffect(jsonObject!!)
        }


         }

    private fun sendHeartMessage(requesterId: String) {

        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createHeartMessage(requesterId).toString()

        sendChannelMessage(rtmMessage)
    }

    /**
     * Sends to one host. The results are not used.
     */
    private fun sendPeerGameWinnerMessage(rtmMessage: RtmMessage?, globalHostId: String) {

        if (rtmMessage == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(
            globalHostId,
            rtmMessage,
            RtmAgora.sendMsgOptions,
            object : ResultCallback<Void?> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread { }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread { }
                }
            }
        )

    }


    private fun sendPeerGlobalGiftMessage(rtmMessage: RtmMessage?, globalHostId: String) {

        if (rtmMessage == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(
            globalHostId,
            rtmMessage,
            RtmAgora.sendMsgOptions,
            object : ResultCallback<Void?> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread { }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread { }
                }
            }
        )
    }


    private fun sendPeerMessage(rtmMessage: RtmMessage, to: String) {
        RtmAgora.rtmClient?.sendMessageToPeer(
            to,
            rtmMessage,
            RtmAgora.sendMsgOptions,
            object : ResultCallback<Void?> {
                override fun onSuccess(p0: Void?) {
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread { }
                }
            })

    }


    /**
     * Every message for the hosts goes out through sendPeerGameWinnerMessage, including bullets.
     */
    private fun sendPeerMsgToAllHost(rtmMessage: RtmMessage?) {
        for(agoraHost in agoraHosts) {
            sendPeerGameWinnerMessage(rtmMessage, agoraHost.hostId.toString())
        }
    }


    /**
     * Sends the join message, then applies it locally so this viewer appears in its own viewer
     * strip.
     */
    private fun sendViewerJoined() {
        val jsonObject = RTMUtil.createViewerJoinedMessage(agoraId,
            userId,
            userName,
            App.preference().profileImage,
            level,
            App.preference().crown,
            App.preference().rewardTag)
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

        runOnUiThread { onViewerJoined(jsonObject!!) }
    }

    /**
     * Every exit path calls this first. After leaveAndReleaseChannel the channel is null and
     * nothing would be sent.
     */
    fun sendViewerLeft() {

        val jsonObject = RTMUtil.createViewerLeftMessage(userId)
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }

    /**
     * Asks the host for the stage and waiting lists; the answer comes back as type 12.
     */
    private fun sendWaitingList() {

        val jsonObject = RTMUtil.createWaitingListMessage(userId)
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }


    /**
     * Adds a tile to the guest row at the fixed tile size from resources.
     */
    internal open fun setCallSurface(rootView: View?) {
        activityLiveViewerBinding.layoutSingleVideoGuests.addView(
            rootView,
            LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.call_view_width_agora), resources.getDimensionPixelSize(R.dimen.call_view_height_agora))
        )
    }


    /**
     * The second argument only becomes the button's tag; onCloseClick reads "followed_tick" from
     * it.
     */
    private fun setFollowImg(isFollow: Boolean, remoteGusestUserId: String) {
        if (isFollow) {
            activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.visibility = View.GONE
        } else {

            activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.add_follow))
            activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.visibility = View.VISIBLE

        }
        activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.tag = remoteGusestUserId
    }


    /**
     * Shows the opponent host's picture, frame and name, then fetches and opens their profile
     * card.
     */
    private fun setParticipantUI() {

        Picasso.get()
            .load(pkModel.profileImage)
            .placeholder(R.drawable.defaultplaceholder).error(R.drawable.defaultplaceholder)
            .into(activityLiveViewerBinding.imgAuthorPicPk)
        Utils.setFrameOrCrown(applicationContext,pkModel.crownName, pkModel.level, activityLiveViewerBinding.pkHostProfileFramePk)

        activityLiveViewerBinding.pkHostNameTV.text = pkModel.userName
        val guestUserId = pkModel.userId
        loadGuestHostProfile(guestUserId)
    }



    /**
     * The rules are added as the first chat row, with no user.
     */
    private fun setRulesText() {
        val viewerBean = ViewerChatBean()
        viewerBean.comment = getString(R.string.live_rules)
        viewerChatAdapter.addData(viewerBean)
        viewerChatAdapter.notifyDataSetChanged()
        activityLiveViewerBinding.recyclerViewChat.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }

    private fun setSuggesterAdapterScrollListener() {
       scrollListener = object : RecyclerView.OnScrollListener() {
            // When the last visible item is the last item, the next page is fetched into the side
            // panel. For example, 20 items with item 19 visible request the next page.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val totalItemCount = recyclerView.layoutManager?.itemCount
                val lastVisibleItem = lastVisibleItemPosition
                if (totalItemCount != null) {
                    //it is time to Load more as we reached the end of the list.
                    if (totalItemCount == lastVisibleItem + 1) {
                        //Load More data into the list.
                        suggestNextLivePageNumber += 1
                        loadSuggestedLive(presenterId, 0)
                    }
                }
            }
        }

         activityLiveViewerBinding.nextLiveShowRecycleView.addOnScrollListener(scrollListener)

    }


    /**
     * Array slot i fills local seat i + 1. Empty slots leave their seat as it was.
     */
    private fun setTopGiftSenderHostImages() {
        if (topGiftSenderHostArray.isNotEmpty()) {
            for (i in topGiftSenderHostArray.indices) {
                if (topGiftSenderHostArray[i] != null) {
                    if (i == 0) {
                        activityLiveViewerBinding.localViewer1Coin.text = topGiftSenderHostArray[i]!!.credit.toString()
                        if (!topGiftSenderHostArray[i]!!.userImage.isNullOrEmpty()) {
                            Picasso.get().load(topGiftSenderHostArray[i]!!.userImage)
                                .placeholder(R.drawable.defaultplaceholder)
                                .error(R.drawable.defaultplaceholder)
                                .into(activityLiveViewerBinding.localViewer1Image)
                        } else {
                            activityLiveViewerBinding.localViewer1Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder))
                        }
                    } else if (i == 1) {
                        activityLiveViewerBinding.localViewer2Coin.text = topGiftSenderHostArray[i]!!.credit.toString()
                        if (!topGiftSenderHostArray[i]!!.userImage.isNullOrEmpty()) {
                            Picasso.get().load(topGiftSenderHostArray[i]!!.userImage)
                                .placeholder(R.drawable.defaultplaceholder)
                                .error(R.drawable.defaultplaceholder)
                                .into(activityLiveViewerBinding.localViewer2Image)
                        } else {
                            activityLiveViewerBinding.localViewer2Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder))
                        }
                    } else if (i == 2) {
                        activityLiveViewerBinding.localViewer3Coin.text = topGiftSenderHostArray[i]!!.credit.toString()
                        if (!topGiftSenderHostArray[i]!!.userImage.isNullOrEmpty()) {
                            Picasso.get().load(topGiftSenderHostArray[i]!!.userImage)
                                .placeholder(R.drawable.defaultplaceholder)
                                .error(R.drawable.defaultplaceholder)
                                .into(activityLiveViewerBinding.localViewer3Image)
                        } else {
                            activityLiveViewerBinding.localViewer3Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder))
                        }
                    }
                }
            }
        }
    }

    /**
     * Each non-null slot of both arrays is added to its ranking list as a new entry, with the
     * credit as text.
     */
    private fun setTopGiftSenderHostImages2() {

        // A slot stays null while fewer than three users have sent gifts; the comparator sorts
        // such slots last.
        val filteredList: List<AgoraPKViewer?> = topGiftSenderHostArray.sortedWith(compareByDescending { it?.credit })

        val filteredList2: List<AgoraPKViewer?> =
            topGiftSenderRemoteHostArray.sortedWith(compareByDescending { it?.credit })

        // The sorted lists only give the count; entries are taken from the arrays themselves.
        if (filteredList.isNotEmpty()) {
            for (i in filteredList.indices) {
                if (topGiftSenderHostArray[i] != null) {
                    val item = AgoraPkGifter()
                    item.userID = topGiftSenderHostArray[i]!!.userID ?: ""
                    item.userImage = topGiftSenderHostArray[i]!!.userImage ?: ""
                    item.userName = topGiftSenderHostArray[i]!!.userName ?: ""
                    item.userLevel = topGiftSenderHostArray[i]!!.userLevel
                    item.crownName = topGiftSenderHostArray[i]!!.crownName ?: ""
                    item.credit = topGiftSenderHostArray[i]!!.credit.toString()
                    localPkRankList.add(item)
                }

            }
        }

        if (filteredList2.isNotEmpty()) {
            for (i in filteredList2.indices) {
                if (topGiftSenderRemoteHostArray[i] != null) {
                    val item = AgoraPkGifter()
                    item.userID = topGiftSenderRemoteHostArray[i]!!.userID ?: ""
                    item.userImage = topGiftSenderRemoteHostArray[i]!!.userImage ?: ""
                    item.userName = topGiftSenderRemoteHostArray[i]!!.userName ?: ""
                    item.userLevel = topGiftSenderRemoteHostArray[i]!!.userLevel
                    item.crownName = topGiftSenderRemoteHostArray[i]!!.crownName ?: ""
                    item.credit = topGiftSenderRemoteHostArray[i]!!.credit.toString()
                    remotePkRankList.add(item)
                }

            }
        }
    }

    /**
     * Draws the remote seats from the remote ranking list sorted by credit, biggest first.
     */
    private fun setTopGiftSenderRemoteHostImages() {
        val filteredList : List<AgoraPkGifter> = remotePkRankList.sortedWith(compareByDescending { it.credit.toInt() })

        // The remote side is mirrored: the top sender fills the third slot.
        if (filteredList.isNotEmpty()) {
            for (i in filteredList.indices) {

                if (i == 0) {
                    activityLiveViewerBinding.remoteViewer3Coin.text = filteredList[i].credit.toString()
                    if (!filteredList[i].userImage.isNullOrEmpty()) {
                        Picasso.get().load(filteredList[i].userImage)
                            .placeholder(R.drawable.defaultplaceholder_thumb)
                            .error(R.drawable.defaultplaceholder_thumb)
                            .into(activityLiveViewerBinding.remoteViewer3Image)
                    } else {
                        activityLiveViewerBinding.remoteViewer3Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                    }
                } else if (i == 1) {
                    activityLiveViewerBinding.remoteViewer2Coin.text = filteredList[i].credit.toString()
                    if (!filteredList[i].userImage.isNullOrEmpty()) {
                        Picasso.get().load(filteredList[i].userImage)
                            .placeholder(R.drawable.defaultplaceholder_thumb)
                            .error(R.drawable.defaultplaceholder_thumb)
                            .into(activityLiveViewerBinding.remoteViewer2Image)
                    } else {
                        activityLiveViewerBinding.remoteViewer2Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                    }
                } else if (i == 2) {
                    activityLiveViewerBinding.remoteViewer1Coin.text = filteredList[i].credit.toString()
                    if (!filteredList[i].userImage.isNullOrEmpty()) {
                        Picasso.get().load(filteredList[i].userImage)
                            .placeholder(R.drawable.defaultplaceholder_thumb)
                            .error(R.drawable.defaultplaceholder_thumb)
                            .into(activityLiveViewerBinding.remoteViewer1Image)
                    } else {
                        activityLiveViewerBinding.remoteViewer1Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                    }
                }
            }
        }
    }

    /**
     * Walks the three slots. An empty slot takes the sender; the same user adds to their credit; a
     * higher credit replaces the slot and the replaced user is dropped. Example: [A 100, B 50,
     * empty] with C 70 gives [A 100, C 70, empty].
     */
    private fun setupTopGiftSenderHost(SocketGift: AgoraPKViewer) {
        val GiftSender = AgoraPKViewer()
        GiftSender.userID = SocketGift.userID
        GiftSender.userName = SocketGift.userName
        GiftSender.userLevel = SocketGift.userLevel
        GiftSender.userImage = SocketGift.userImage
        GiftSender.crownName = SocketGift.crownName
        GiftSender.credit = SocketGift.credit

        //loop through all the top rank places to rearrange if necessary.
        for (i in topGiftSenderHostArray.indices) {
            //check if rank is null
            if (topGiftSenderHostArray[i] == null) {
                topGiftSenderHostArray[i] = GiftSender
                break
            } else {
                //check if incoming user is already on the rank and increase his credit.
                val HostUser = topGiftSenderHostArray[i]
                if (HostUser!!.userID == GiftSender.userID) {
                    HostUser.credit += GiftSender.credit
                    break //break from the loop because no more processing is needed
                } else if (HostUser.credit < GiftSender.credit) {
                    topGiftSenderHostArray[i] = GiftSender
                    break
                }
            }
        }
        // The seats are then redrawn from the local ranking list, not from the array.
        setUpTopGiftSenderLocalList()

    }

    /**
     * Same slot walk for the opponent's side; the remote seats are redrawn afterwards.
     */
    private fun setupTopGiftSenderRemoteHost(
        SocketGift: AgoraPKViewer,
        agoraPkGifter: AgoraPkGifter
    ) {
        val RemoteGiftSender = AgoraPKViewer()
        RemoteGiftSender.userID = SocketGift.userID
        RemoteGiftSender.userName = SocketGift.userName
        RemoteGiftSender.userLevel = SocketGift.userLevel
        RemoteGiftSender.userImage = SocketGift.userImage
        RemoteGiftSender.crownName = SocketGift.crownName
        RemoteGiftSender.credit = SocketGift.credit

        //loop through all the top rank places to rearrange if necessary.
        try {
            for (i in topGiftSenderRemoteHostArray.indices) {
                //check if rank is null
                if (topGiftSenderRemoteHostArray[i] == null) {
                    topGiftSenderRemoteHostArray[i] = RemoteGiftSender
                    break
                } else {
                    //check if incoming user is already on the rank and increase his credit.
                    val HostUser = topGiftSenderRemoteHostArray[i]
                    if (HostUser!!.userID == RemoteGiftSender.userID) {
                        HostUser.credit += RemoteGiftSender.credit
                        break //break from the loop because no more processing is needed
                    } else if (HostUser.credit < RemoteGiftSender.credit) {
                        topGiftSenderRemoteHostArray[i] = RemoteGiftSender
                        break
                    }
                }
            }

        } catch (e: Exception) {
            e.message
        }
        setTopGiftSenderRemoteHostImages()
    }

    private fun setUpTopGiftSenderLocalList() {
        // Sorted by credit parsed as an integer. The top three fill seats 1 to 3; with fewer
        // entries the remaining seats keep what they showed.
        val pkList = localPkRankList.sortedByDescending { it.credit.toInt() }
        if (pkList.isNotEmpty()) {
            for (i in pkList.indices) {
                val PKViewer = pkList[i]
                when (i) {
                    0 -> {
                        activityLiveViewerBinding.localViewer1Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.localViewer1Image)

                        } else
                            activityLiveViewerBinding.localViewer1Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                    1 -> {
                        activityLiveViewerBinding.localViewer2Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.localViewer2Image)

                        } else
                            activityLiveViewerBinding.localViewer2Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                    2 -> {
                        activityLiveViewerBinding.localViewer3Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.localViewer3Image)

                        } else
                            activityLiveViewerBinding.localViewer3Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                }
            }
        }
    }

    private fun setUpTopGiftSenderRemoteList() {
        // The remote side is mirrored: the top entry fills remote seat 3.
        val pkList = remotePkRankList.sortedByDescending { it.credit.toInt() }
        if (pkList.isNotEmpty()) {
            for (i in pkList.indices) {
                val PKViewer = pkList[i]
                when (i) {
                    0 -> {
                        activityLiveViewerBinding.remoteViewer3Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.remoteViewer3Image)

                        } else
                            activityLiveViewerBinding.remoteViewer3Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                    1 -> {
                        activityLiveViewerBinding.remoteViewer2Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.remoteViewer2Image)

                        } else
                            activityLiveViewerBinding.remoteViewer2Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                    2 -> {
                        activityLiveViewerBinding.remoteViewer1Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.remoteViewer1Image)

                        } else
                            activityLiveViewerBinding.remoteViewer1Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                }

            }
        }
    }

    /**
     * PK layout: the timer is visible, the call button is hidden and the seat row is shown.
     */
    private fun setupPKUI() {
        activityLiveViewerBinding.pkTimeBg.visibility = View.VISIBLE
        activityLiveViewerBinding.activityKurentoViewerCallContainer.visibility = View.GONE
        activityLiveViewerBinding.activityBroadcasterPKSeatContainer.visibility = View.VISIBLE
    }

    /**
     * data1 is the local host's score. For example, 300 against 200 marks the local side as
     * winner. Every outcome plays the confetti.
     */
    private fun setupPkEnd(data1: Int, data2: Int) {
        if (data1 > data2) {
            winingMoment()
            activityLiveViewerBinding.activityLiveViewerHostResult.setImageResource(R.drawable.win)
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.setImageResource(R.drawable.lose)
        } else if (data1 < data2) {
            winingMoment()
            activityLiveViewerBinding.activityLiveViewerHostResult.setImageResource(R.drawable.lose)
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.setImageResource(R.drawable.win)
        } else if (data1 == data2) {
            winingMoment()
            activityLiveViewerBinding.activityLiveViewerHostResult.setImageResource(R.drawable.draw)
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.setImageResource(R.drawable.draw)
        }
        activityLiveViewerBinding.activityLiveViewerHostResult.visibility = View.VISIBLE
        activityLiveViewerBinding.activityLiveViewerRemoteHostResult.visibility = View.VISIBLE

    }

    // setup UI for the mode PK or Normal.
    private fun setupUIMode(isPkMode: Boolean) {
        if (isPkMode) {
            activityLiveViewerBinding.activityLiveViewerFrameMain.visibility = View.GONE
            activityLiveViewerBinding.activityLiveViewerPKMain.visibility = View.VISIBLE
            if (activityLiveViewerBinding.bannerCard.visibility == View.VISIBLE) {
                activityLiveViewerBinding.bannerCard.visibility = View.GONE
            }
        } else {
            activityLiveViewerBinding.activityLiveViewerFrameMain.visibility = View.VISIBLE
            activityLiveViewerBinding.activityLiveViewerPKMain.visibility = View.GONE
        }
    }

    /**
     * Show Bullet message
     *
     * @param data
     */
    private fun showBulletMsg(data: ViewerChatBean) {
        // The flag is set after the fragment is added; onBulletMessageScreenDestroyed clears it
        // when the queue is empty.
        try {
            bulletMessageFragment = BulletMessageFragment.newInstance()
            if (bulletMessageFragment != null) {
                bulletMessageFragment!!.setBulletMsgData(data)
            }
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                bulletMessageFragment,
                R.anim.slide_in_right_fast,
                R.anim.slide_out_right_fast,
                R.id.bulletMessageFrameLayout
            )
            isBulletMessageShowing = true
        } catch (error: Exception) {
            val message = error.message
        }
    }

    /**
     * Show Call indicator
     */
    private fun showCallIndicator() {
        if (activityLiveViewerBinding.activityKurentoMultiViewerNotify.visibility == View.GONE)
            activityLiveViewerBinding.activityKurentoMultiViewerNotify.visibility = View.VISIBLE
    }

    /**
     * Show Entry Join Effect Screen
     *
     * @param data
     */
    private fun showEntry(data: Array<String>) {
        // Adds the entry effect over the video without animation and marks one as showing.
        try {
            val entryEffectViewFragment = EntryEffectViewFragment.newInstance()
            entryEffectViewFragment.setEntryData(data)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                entryEffectViewFragment, 0, 0,
                R.id.entryEffectFrameLayout
            )
            isEntryShowing = true
        } catch (error: Exception) {
        }
    }

    /**
     * Show the winner of Game Play
     *
     * @param gameWinner
     */
    private fun showGameWinner(gameWinner: GameWinner?) {
        // If a winner view is already in its container, the new winner is handed to it as the next
        // one instead of opening another.
        try {
            val gameWinnerFragmentDup =
                supportFragmentManager.findFragmentById(R.id.gamewinner)
            if (gameWinnerFragmentDup == null) {
                gameWinnerFragment = GameWinnerFragment.newInstance()
                if (gameWinnerFragment != null) {
                    gameWinnerFragment!!.setGameWinnerData(gameWinner)
                }
                ActivityUtils.addFragmentOnActivity(
                    supportFragmentManager,
                    gameWinnerFragment,
                    R.anim.slide_in_right_fast,
                    R.anim.slide_out_right_fast,
                    R.id.gamewinner
                )
                isGameWinnerShowing = true
            } else {
                gameWinnerFragment?.setGameWinnerNext(gameWinner)
            }
        } catch (error: Exception) {
            val message = error.message
        }
    }


    /**
     * Show the animation gift that matches the gift type.
     *
     * @param giftPosition
     * @param socketGift
     */
    private fun showGift(giftPosition: Int, socketGift: SocketGift) {
        // Only the local type uses giftPosition, to choose slot 1 or 2 and its tracker. Other
        // types fill their own container. Replacing means a newer gift takes over the container.
        try {
            when (socketGift.type) {
                GIFT_ANIMATION_TYPE_LOCAL -> if (giftPosition == 2) {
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
                GIFT_ANIMATION_TYPE_GIF -> {
                    gifAnimationBasicFragment = GifAnimationBasicFragment.newInstance()
                    gifAnimationBasicFragment!!.setSocketGift(socketGift)
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gifAnimationBasicFragment,
                        R.anim.fade_in_gift, 0,
                        R.id.giftAnimFramLayout
                    )
                    isGiftShowing = true
                }
                GIFT_ANIMATION_TYPE_LOTTIE -> {
                    gfitLottieFragment = LottiePlayerFragment.newInstance()
                    gfitLottieFragment!!.setSocketGift(socketGift)
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitLottieFragment,
                        R.anim.fade_in_gift,
                        0,
                        R.id.giftLottieFrameLayout
                    )
                    isGiftShowing = true
                }
                GIFT_ANIMATION_TYPE_SVGA -> {
                    gfitSVGAFragment = GfitSVGAFragment.newInstance()
                    gfitSVGAFragment!!.setSocketGift(socketGift)
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitSVGAFragment,
                        0, 0,
                        R.id.svgaAnimFramLayoutBasic
                    )
                    isGiftShowing = true
                }
            }
        } catch (e: Exception) {
            "LoadGiftFragment Error : ${e.message}"
        }
    }

    /**
     * Show Global Gift.
     *
     * @param socketGift
     */
    private fun showGlobalGift(socketGift: SocketGift) {
        // Slides the banner in from the right and marks one as showing.
        try {
            val globalFragment = GlobalGiftFragment.newInstance()
            globalFragment.setGlobalGiftData(socketGift)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                globalFragment, R.anim.slide_in_right, R.anim.slide_out_right,
                R.id.globalGiftContainer
            )
            isGlobalGiftShowing = true
        } catch (error: Exception) {
        }
    }

    /**
     * Show user who joined the channel.
     *
     * @param broadCastParticipantsBeab
     */
    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
        // Shows a join banner and marks it as showing until its destroyed callback arrives.
        try {
            val channelJoinFragment = ChannelJoinFragment.newInstance()
            channelJoinFragment.setjoinChannelData(broadCastParticipantsBeab)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                channelJoinFragment, R.anim.slide_in_right, R.anim.slide_out_left,
                R.id.joinChannelContainer
            )
            isJoinShowing = true
        } catch (error: Exception) {
        }
    }

    /**
     * Show Lucky gift winner message
     *
     * @param luckyWinnerModel
     */
    private fun showLuckWinnerMsg(luckyWinnerModel: LuckyWinnerModel) {
        // Replaces whatever popup is in the third slot and marks a lucky popup as showing.
        luckyGiftWinnerFragment = LuckyGiftWinnerFragment.newInstance()
        luckyGiftWinnerFragment!!.setLuckyModel(luckyWinnerModel)
        ActivityUtils.replaceFragmentOnActivity(
            supportFragmentManager, luckyGiftWinnerFragment,
            R.anim.slide_out_down, R.anim.slide_in_down,
            R.id.giftAnimFramLayoutBasic3
        )
        isLuckyWinnerMsg = true
    }

    /**
     * Show a message dialog with OK and Cancel buttons.
     *
     * @param message
     * @param okListener
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Hide the online game views when the network is lost.
     *
     * @param showMessage whether the network is connected
     */
    private fun showNetworkMessage(showMessage: Boolean) {
        "showNetworkMessage = $showMessage"
        // Losing the network closes the game area and its gift button if the game was open.
        if (!showMessage) {
            if (activityLiveViewerBinding.onlineGameContainerFrameLayout.visibility
                == View.VISIBLE
            ) {
                activityLiveViewerBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                activityLiveViewerBinding.gamePlayGiftButton.visibility = View.GONE
            }
        }
    }

    /**
     * Show the message based on the Toast Count.
     *
     * @param msg
     */
    private fun showRTCMessage(msg: String) {
        // Shows a snackbar only on every fourth call: counts 1 to 3 are silent, and the fourth
        // shows it and resets the count.
        tempToastCount++
        if (tempToastCount > 3) {
            Snackbar.make(
                findViewById<View>(android.R.id.content)!!,
                msg,
                Snackbar.LENGTH_SHORT
            ).show()
            tempToastCount = 0
        }
    }

    /** How many guests the host seats beside the host; the viewer may ask while one is free. */
    internal open val guestSeats = 2

    /**
     * Show the waiting list of users who are in queue.
     *
     * @param callList
     */
    private fun showWaitingList(callList: List<AgoraViewer>, waitingList: List<AgoraViewer>) {
        // A second request while the dialog is open is ignored. Both lists must be ArrayList
        // instances because they are cast.
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment!!.isAdded)
            return

        bottomSheetDialogFragment =
            AgoraGuestToLiveDialogFragment.newInstance(callList as ArrayList<AgoraViewer>,
                waitingList as ArrayList<AgoraViewer>,
                hasHostCallReq,
                object : AgoraGuestToLiveDialogFragment.Listener {
                    override fun onAcceptClicked(
                        fragment: AgoraGuestToLiveDialogFragment,
                        vararg extras: Any?
                    ) {
                        // Accepting an invite is allowed only outside a call and while fewer than
                        // guestSeats guests are on stage; with two seats and one guest it goes
                        // ahead.
                        hideCallIndicator()
                        hasHostCallReq = false
                        if (inCall) {
                            Utils.showToast(getString(R.string.You_are_already_in_call))
                        } else if (callList.count() < guestSeats) {
                            callHost()
                        } else
                            Utils.showToast(getString(R.string.str_toast_guest_lim_reached))
                        fragment.dismiss()
                    }

                    override fun onJoinClicked(
                        fragment: AgoraGuestToLiveDialogFragment,
                        vararg extras: Any?
                    ) {
                        // Joining sends a request to the host rather than going on stage directly.
                        hideCallIndicator()
                        if (inCall) {
                            Utils.showToast(getString(R.string.You_are_already_in_call))
                        } else if (callList.count() < guestSeats) {
                            sendCallJoin()
                            Utils.showToast(getString(R.string.Call_request_sent_to_Host))
                        } else {
                            Utils.showToast(getString(R.string.str_toast_guest_lim_reached))
                        }
                        fragment.dismiss()
                    }
                })
        bottomSheetDialogFragment?.setUserSelectListener(this)
        bottomSheetDialogFragment?.show(
            supportFragmentManager,
            bottomSheetDialogFragment?.tag
        )
    }

    /**
     * Call will be connected to the host
     */
    private fun startCallBroadcast() {
        // Sends 120x120 portrait video at 15 fps, switches to broadcaster, turns the camera on and
        // adds the own tile keyed by agoraId.
        if (!inCall) {
            inCall = true
            configVideo(
                VideoEncoderConfiguration.VD_120x120,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                ConstantsAgora.VIDEO_MIRROR_MODES[0]
            )

            val rtc = RtcAgora
            rtc.rtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
            rtc.rtcEngine.enableLocalVideo(true)

            val surface = prepareLocalVideo(agoraId)
            surface.setZOrderMediaOverlay(true)

            val canvas = initCallView(surface)
            callSurfaceViewMap[agoraId] = canvas
            setCallSurface(canvas)
        }
    }


    /**
     * Counts down pkModel.pkTime milliseconds, updating the label each second. At the end it shows
     * "End", clears the PK flags and asks for the result 3 seconds later.
     */
    private fun startCountDownTimer() {
        countDownTimer = object :
            CountDownTimer(pkModel.pkTime, 1000) {
            override fun onFinish() {
                activityLiveViewerBinding.textViewTime.text = "End"
                timerStatus = TimerStatus.STOPPED
                isPkMode = false
                App.preference().setPkGift(false)
                App.preference().setPkId("")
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
     * Starts the countdown when stopped and cancels it when running, keeping timerStatus in step.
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

    private fun stopCallBroadcast() {
        inCall = false
        // 2 = audience role
        RtcAgora.rtcEngine.setClientRole(2)
        RtcAgora.rtcEngine.enableLocalVideo(false)
        removeRtcVideo(agoraId, true)
        removeCallSurface(agoraId)
    }

    private fun suggestedLiveView() {

        // The side panel list is laid out vertically with spacing and gets the load-more scroll
        // listener.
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
     * Same teardown as goToNextLive, but the result comes from the swipe list at the given
     * position.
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

    private fun winingMoment() {
        // Streams golden confetti from just above the top edge, across the full width plus 50 px
        // each side, at 300 pieces per second for 5 seconds; each piece lives 3 seconds.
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
     * Audio layout: the host picture fills the background and the profile circle, the loader hides
     * and the pulse animation starts.
     */
    fun audioSetUp(hostImage: String?) {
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
      * Same teardown, without the leave message. It clears the in-live flag and returns home,
      * clearing the screens above it.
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
     * Builds a winner message and sends it to every host linked to the presenter.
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
     * Closes the gift sheet and opens the coin purchase sheet. The gift sheet must have been
     * opened earlier.
     */
    override fun onBackAction(isBack: Boolean?) {
        if (agoraFragBottomGiftLayout.isAdded)
            agoraFragBottomGiftLayout.finishFragment()
        walletFragment = AgoraPurchaseCoinFragment.newInstance()
        walletFragment.show(supportFragmentManager, walletFragment.tag)
    }

    /**
     * Back closes the chat history, then a one-to-one chat, and otherwise opens the exit dialog.
     * Back never finishes the screen directly.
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
     * Drops the finished bullet and shows the next, or clears the flag when none are left.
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
     * Drops the finished join banner and shows the next one, or clears the flag.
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
     * Stores the state and reason codes for handleNetworkQuality.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        this.state = state
        this.reason = reason
        StringBuilder().append("state = " + state + "  reason = " + reason)

    }


    /**
     * Disposes requests first, ends any own call, then tears down the channels, catching failures
     * so super.onDestroy always runs.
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

    /**
     * Drops the finished entry and shows the next one, or clears the flag.
     */
    override fun onEntryScreenDestroyed(entryData: Array<String>) {
        try {
            entryList.remove(entryData)
            if (entryList.size > 0) showEntry(entryList[0]) else isEntryShowing = false
        } catch (e: Exception) {
        }
    }

    /**
     * Type 0 only dismisses the dialog. Types 1 and 2 clear the PK preferences and leave the live.
     */
    override fun onExitLive(dialogFragment: DialogFragment?, type: Int) {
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

    /**
     * Opens the chosen live unless the viewer is blocked there, then leaves this one.
     */
    override fun onExitLiveFeedResult(
            dialogFragment: DialogFragment?,
            feed: FeedResult?,
            position: Int
    ) {
        App.preference().setPkGift(false)
        App.preference().setPkId("")
        if (feed?.isBlock == true) {
            Utils.showToast(getString(R.string.You_are_blocked_by_the_host))
        } else {
            Utils.onClickToNextLiveWithPosition(feed, this, position, liveFeedArrayList)
            closeTRC()
        }

    }

    /**
     * Sends a winner message only when the prize parses to a number above 0.
     */
    override fun onGameWinnerData(gameWinnerData: GameWinnerMsg) {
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

    /**
     * Builds the gift message with this user's name, picture, crown and reward tag and sends it on
     * the channel.
     */
    override fun onGiftSend(
            userId: String,
            presenterId: String,
            level: Int,
            hostCoins: Int,
            gift: JSONObject,
            giftCount: Int,
            giftMessage: String
    ) {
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
        socketGlobalGiftList.remove(socketGift)
        if (socketGlobalGiftList.size > 0) showGlobalGift(socketGlobalGiftList[0]) else isGlobalGiftShowing =
            false
    }

    /**
     * Sends one global gift message to each host in the list.
     */
    override fun onGlobalGiftSend(
            userId: String,
            presenterId: String,
            level: Int,
            hostCoins: Int,
            gift: JSONObject,
            giftCount: Int,
            agoraHostList: List<AgoraHost>
    ) {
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
        // The RTC uid is known only now, so the message login starts here.
        agoraId=uid
        initRtm()
        hideProgress()
        activityLiveViewerBinding.liveBg.visibility = View.GONE
        activityLiveViewerBinding.liveScreenLoader.visibility = View.GONE
    }

    /**
     * Updates the follow icon when a follow change comes from elsewhere; a null status is ignored.
     */
    override fun onLiveProfileFollowStatus(followStatus: Boolean?) {
        followStatus?.let {
            if (it) {
                setFollowImg(it, "followed_tick")
            } else {
                setFollowImg(it, "add_follow")
            }
        }
    }

    /**
     * Shows the win locally, then sends it to all hosts.
     */
    override fun onLuckyWinnerBox(userId: String, userName: String, userImage: String, gameName: String, winningHive: Int) {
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

    /**
     * Drops the finished popup and shows the next win, or clears the flag.
     */
    override fun onLuckyWinnerScreenDestroyed(data: LuckyWinnerModel?) {
        data?.let { luckyWinnerList.remove(it) }
        if (luckyWinnerList.size > 0) showLuckWinnerMsg(luckyWinnerList[0]) else isLuckyWinnerMsg =
            false
    }

    /**
     * Peer message numbers differ from channel ones: 5 here is a split and 6 is the PK time for a
     * viewer joining late.
     */
    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {
            val jsonobj = JSONObject(message.text)
            when (jsonobj.getInt("type")) {
                5 -> {
                    runOnUiThread {
                        onPkSplit(jsonobj)
                    }
                }
                6 -> {
                    runOnUiThread {
                        onPkTimeNewPeerMessage(jsonobj)
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
    }

    override fun onNetworkChange(isConnected: Boolean, networkType: NetworkTracker.Type?, activeNetwork: NetworkInfo?) {
        StringBuilder().append("onNetworkChange = ").append(isConnected)
        // On reconnect the host counter resets, the viewer is announced again after 5 seconds if
        // still online, and any own call ends.
        if (isConnected) {
            isNetWork = true
            hostPingCount = 0
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    announceJoinAfterNetworkChange(this)
                }, 5000
            )

            if (inCall) {
                stopCallBroadcast()
            } else {
                isNetWork = false
            }
        }
    }

    /**
     * Same 5-second re-announce for the connectivity receiver; any loss also closes the game area.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            isNetWork = true
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    announceJoinAfterConnectionChange(this)
                }, 5000
            )
        } else {
            isNetWork = false
        }
        showNetworkMessage(isConnected)
    }

    // Still online five seconds after reconnecting: this viewer is announced to the room again.
    private fun announceJoinAfterNetworkChange(activity: LiveViewerActivity) {
        if (activity.isNetworkAvailable()) activity.sendViewerJoined()
    }

    /**
     * The check for the connectivity receiver path, run 5 seconds after reconnect.
     */
    private fun announceJoinAfterConnectionChange(activity: LiveViewerActivity) {
        if (activity.isNetworkAvailable()) activity.sendViewerJoined()
    }


    override fun onPause() {
        super.onPause()
        // With a chat sheet existing, this user is marked offline in chat.
        if (singleChatFragment != null || liveMessageHistoryFragment != null) {
            setUserOffline(App.preference().userId)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The waiting list is requested only when exactly one permission came back granted.
        if (requestCode == PERMISSION_ALL && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendWaitingList()
        }
        // If any permission was denied and the system gives no rationale for one still missing,
        // the next request opens the force-permission box.
        if (grantResults.isNotEmpty() && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            somePermissionsForeverDenied = false
            for (permission: String in permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsForeverDenied = true
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            ConnectivityReceiver.setConnectivityReceiverListener(this)

            // Overlay state may be stale after a pause, so both slot trackers and all flags are
            // reset.
            isGiftShowing = false
            isAnimationsGiftShowing = false
            isAnimationsGiftShowing2 = false
            sameGiftCounter = 0
            tempSocketGift = null
            sameGiftCounter2 = 0
            tempSocketGift2 = null

            if (gameWinnerFragment != null && gameWinnerFragment!!.gameWinnerNextSize() == 0) {
                gameWinnerFragment!!.finishFragment()
            }
            if (inCall) {
                stopCallBroadcast()
            }

            // At most one leftover overlay is finished, checked in this order.
            if (gfitSVGAFragment != null) {
                gfitSVGAFragment!!.finishFragment()
            } else if (giftAnimationFragment != null) {
                giftAnimationFragment!!.finishFragment()
            } else if (gifAnimationBasicFragment != null) {
                gifAnimationBasicFragment!!.finishFragment()
            } else if (gfitLottieFragment != null) {
                gfitLottieFragment!!.finishFragment()
            } else if (entryEffectViewFragment != null) {
                entryEffectViewFragment!!.finishFragment()
            }


            // Restarts the queues by treating the head gift as finished: others' gifts first, then
            // own, then slot gifts.
            if (socketGiftList.size > 0) {
                distroyGiftFragment(0, socketGiftList[0])
            }
            else if (ownSocketGiftList.size > 0) {
                distroyGiftFragment(0, ownSocketGiftList[0])
            } else if (socketAnimationGiftList.size > 0) {
                distroyGiftFragment(1, socketAnimationGiftList[0])
            }


        } catch (e: Exception) {
            e.message
        }
    }

    override fun onStart() {
        super.onStart()
        networkTracker?.startReceiver()
    }

    override fun onStop() {
        super.onStop()
        networkTracker?.stopReceiver()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null)
            return super.onTouchEvent(event)
        // Swipes are measured from the touch-down point to the lift point. A horizontal move over
        // 150 px toggles the overlay views.
        gestureDetector.onTouchEvent(event)

        // The start point is kept in x1 and y1 until the finger lifts.
        if (event.action == MotionEvent.ACTION_DOWN) {
            x1 = event.x
            y1 = event.y
        } else if (event.action == MotionEvent.ACTION_UP) {
            x2 = event.x
            y2 = event.y

            val diffY = y2 - y1
            val diffX = x2 - x1
            if (Math.abs(diffX) > 150f) {
                // Left to Right swipe action
                if (x2 > x1) {
                    StringBuilder().append("onTouchEvent: ").append(Math.abs(diffX))
                    if (activityLiveViewerBinding.allView.visibility == View.VISIBLE) {
                        val slide = AnimationUtils.loadAnimation(this, R.anim.swipe_right_out)
                        activityLiveViewerBinding.allView.startAnimation(slide)
                        activityLiveViewerBinding.allView.visibility = View.GONE
                    }
                } else {
                    StringBuilder().append("onTouchEvent: ").append(Math.abs(diffX))
                    if (activityLiveViewerBinding.allView.visibility == View.GONE) {
                        val slide = AnimationUtils.loadAnimation(this, R.anim.swipe_left_in)
                        activityLiveViewerBinding.allView.startAnimation(slide)
                        activityLiveViewerBinding.allView.visibility = View.VISIBLE
                    }
                }
            } else if (Math.abs(diffY) > 150f) {
                // Up to Down Swipe action
                if (y2 > y1) {

                    if (currentLivePosition > 1) {
                        currentLivePosition--
                        StringBuilder().append(" Up -> liveFeedArrayList size : ").append(nextLiveArrayList.size).append(" checkPositionFeed ").append(currentLivePosition)
                        if (currentLivePosition < nextLiveArrayList.size) {
                            if (nextLiveArrayList.isNotEmpty()) {
                                val feedres: FeedResult = nextLiveArrayList.get(currentLivePosition)

                                if (feedres.isBlock) {
                                    Utils.showToast(getString(R.string.You_are_blocked_by_the_host))
                                } else {
                                    Utils.onClickToNextLiveWithPosition(
                                        swipeToNextLive(currentLivePosition),
                                        this@LiveViewerActivity,
                                        currentLivePosition,
                                        nextLiveArrayList
                                    )
                                    StringBuilder().append("set position : ").append(currentLivePosition)

                                    this@LiveViewerActivity.overridePendingTransition(R.anim.bottom_down, R.anim.nothing)
                                    this@LiveViewerActivity.finish()
                                }
                            }

                        }
                    } else {
                        Toast.makeText(this@LiveViewerActivity, getString(R.string.You_reached_to_top), Toast.LENGTH_LONG).show()
                    }

                } else {
                    // If the next position equals the list size, for example 5 with 5 lives, only
                    // the "reached the end" toast is shown.
                    if (currentLivePosition < nextLiveArrayList.size) {
                        currentLivePosition++
                        StringBuilder().append("Bottom -> liveFeedArrayList size : ").append(nextLiveArrayList.size).append(" checkPositionFeed ").append(currentLivePosition)
                        if (currentLivePosition < nextLiveArrayList.size) {
                            if (nextLiveArrayList.isNotEmpty()) {
                                val feedres: FeedResult = nextLiveArrayList.get(currentLivePosition)

                                if (feedres.isBlock) {
                                    Utils.showToast(getString(R.string.You_are_blocked_by_the_host))
                                } else {
                                    Utils.onClickToNextLiveWithPosition(
                                        swipeToNextLive(currentLivePosition),
                                        this@LiveViewerActivity,
                                        currentLivePosition,
                                        nextLiveArrayList
                                    )
                                    StringBuilder().append("set position : ").append(currentLivePosition)
                                    this@LiveViewerActivity.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
                                    this@LiveViewerActivity.finish()
                                }
                            }
                        } else {
                            Toast.makeText(this@LiveViewerActivity, getString(R.string.You_reached_to_end), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }


    /**
     * Splits the bar by share, with each side at least 35. Examples: 300 and 200 give 60:40; 100
     * and 900 give 10 → 35 against 90; both 0 give 1:1; one side 0 gives 35:65. Negative input is
     * ignored.
     */
    fun setPoints(localPoint: Int, remotePoint: Int) {
        StringBuilder().append("setPoints ---> localPoint = ").append(localPoint).append("  remotePoint = ").append(remotePoint)
        if (localPoint >= 0 && remotePoint >= 0) {
            var white = 0
            var red = 0

            try {
                if (localPoint == 0 && remotePoint == 0) {
                    white = 1
                    red = 1
                } else if (localPoint == 0) {
                    white = 35
                    red = 65
                } else if (remotePoint == 0) {
                    white = 65
                    red = 35
                } else {

                    var tempWhite = ((localPoint.toFloat() / (localPoint + remotePoint).toFloat()) * 100).toInt()
                    var tempRed = ((remotePoint.toFloat() / (localPoint + remotePoint).toFloat()) * 100).toInt()

                    // Each side of the PK bar keeps a weight of at least 35
                    if (tempWhite in 0..35)
                        tempWhite = 35

                    if (tempRed in 0..35)
                        tempRed = 35

                    white = tempWhite
                    red = tempRed
                }

                setWeight(activityLiveViewerBinding.pkProgressLeftText, white)
                setWeight(activityLiveViewerBinding.pkProgressRightText, red)

                activityLiveViewerBinding.pkProgressLeftText.text = localPoint.toString()
                activityLiveViewerBinding.pkProgressRightText.text = remotePoint.toString()

            } catch (ex: Exception) {
                StringBuilder().append("Error= ").append(ex.message)
            }
        }
    }

    /**
     * The view must sit in a LinearLayout, because its params are cast.
     */
    fun setWeight(textView: AppCompatTextView, weight: Int) {
        val param = textView.layoutParams as LinearLayout.LayoutParams
        param.weight = weight.toFloat()
        textView.layoutParams = param
    }

    @SuppressLint("Range")
    fun setupAnimation() {
        // The alpha goes from 1 to 0 between 3 and 4 seconds of play. At 3500 ms it is 1 - 0.5 =
        // 0.5.
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.speed = 2f
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.progress = 50f
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.addAnimatorUpdateListener { animation ->
            if (animation.currentPlayTime > 3000 && animation.currentPlayTime <= 4000) {
                var opacity =
                    255f - ((animation.currentPlayTime - 3000).toFloat() / 1000f * 255f)
                if (opacity < 0) {
                    opacity = 0f
                }
                activityLiveViewerBinding.activityKurentoMultiViewerNotify.alpha =
                    opacity / 255f
            } else if (animation.currentPlayTime <= 3000) {
                activityLiveViewerBinding.activityKurentoMultiViewerNotify.alpha = 1.0f
            }
        }
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.repeatMode =
            LottieDrawable.RESTART
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.cancelAnimation()
    }

    /**
     * The isMute parameter comes from the quick reply adapter and hides the field of the same
     * name. Blocked and muted users get a warning; others get the emoji keyboard.
     */
    override fun onClick(commentData: String, isMute: Boolean) {
        if (isBlocked) {
            CommonSimpleLiveDialogFragment.newInstance(getString(R.string.warning),
                getString(R.string.blocked_by_host))
                .show(supportFragmentManager, "CommonSimpleLiveDialogFragment")
            return
        }
        if (isMute) {
            CommonSimpleLiveDialogFragment.newInstance(getString(R.string.warning),
                "You cannot perform this action. $muteMsg")
                .show(supportFragmentManager, "CommonSimpleLiveDialogFragment")
            return
        }
        keyboardEmojiFragment = KeyboardEmojiFragment.newInstance(true, true)
        if (keyboardEmojiFragment != null) {
            keyboardEmojiFragment!!.show(supportFragmentManager, "KeyboardEmojiFragment")
        }
    }

    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        // data must not be null. A message that fails the word filter or is empty is not sent.
        if (checkBadComment(data!!) || data == "") {
            return
        }
        val rtmClientNew = RtmAgora.rtmClient
        val cMessage = rtmClientNew?.createMessage()
        if (isPrivate) {
            if (cMessage != null) {
                cMessage.text = RTMUtil.createPrivateMessage(agoraId,
                    userId,
                    userName,
                    level,
                    data,
                    "",
                    broadcastId,
                    "0",
                    "",
                    true,
                    App.preference().rewardTag)
                    .toString()
            }
            sendChannelMessage(cMessage)
        } else if (isBullet) {
            val jsonMessage = RTMUtil.createBulletPeerMessage(
                agoraId,
                userId,
                userName,
                level,
                data,
                App.preference().profileImageThumb,
                broadcastId,
                "0",
                "",
                true,
                App.preference().rewardTag
            )
            if (cMessage != null) {
                cMessage.text = jsonMessage.toString()
                getAllChannelId(cMessage)
            }
            if (isBulletMessageShowing) {
                bulletMessageList.add(RTMUtil.getBulletMessageData(jsonMessage!!))
            } else {
                showBulletMsg(RTMUtil.getBulletMessageData(jsonMessage!!))
            }
        } else {
            if (cMessage != null) {
                cMessage.text = RTMUtil.createTextMessage(agoraId,
                    userId,
                    userName,
                    level,
                    data,
                    "",
                    broadcastId,
                    "0",
                    "",
                    App.preference().rewardTag)
                    .toString()
            }
            sendChannelMessage(cMessage)
        }
    }

    override fun onGiftScreenDestroyed(animationGiftType: Int, socketGift: SocketGift) {

        // Frees the finished slot or the full-screen overlay, then shows the next queued gift.
        when (animationGiftType) {
            1 -> {
                sameGiftCounter = 0
                tempSocketGift = null
                isAnimationsGiftShowing = false
            }
            2 -> {
                sameGiftCounter2 = 0
                tempSocketGift2 = null
                isAnimationsGiftShowing2 = false
            }
            else -> {
                isGiftShowing = false
            }
        }
        distroyGiftFragment(animationGiftType, socketGift)
    }

    /**
     * Opens a side panel live unless the viewer is blocked there, then finishes this screen.
     */
    override fun onItemClicked(item: FeedResult?, position: Int, vararg extras: Any?) {
        item?.getAuthorName()
        if (item?.isBlock() == true) {
            Utils.showToast(getString(R.string.You_are_blocked_by_the_host))
        } else {
            Utils.onClickToNextLive(goToNextLive(position), this)
            finish()
        }
    }

    override fun onItemSelected(item: BroadCastParticipantsBean?, position: Int, vararg extras: Any?) {
        liveProfileView(item)
    }

    override fun onProfileBlockCall(memberid: String?, isBlock: Boolean) {
        try {
            // Acts only when the presenter blocked this viewer while the screen runs. runBlocking
            // waits for the launched work, which clears the stored flags and leaves the channels.
            // Leaving is skipped if the screen is already finishing. Crashlytics keys mark the
            // start and end.
            if(memberid == presenterId && isBlock && isRunningActivity) {
                runBlocking {
                    launch {
                        Firebase.crashlytics.setCustomKey("func_onProfileBlockCall", "Started")
                        removeFromSharedPref()
                        // If the activity is already finishing, the channel leave is skipped.
                        if (!isFinishing) {
                            run {
                                this@LiveViewerActivity.leaveChannel()
                                Firebase.crashlytics.setCustomKey("func_onProfileBlockCall", "Ended")
                                finish()
                            }
                        }
                    }.invokeOnCompletion {
                        it?.message.let {
                            Firebase.crashlytics.setCustomKey("func_onProfileBlockCall", "Crash")
                        }
                    }
                }
            }
        }catch (e : Exception){
            e.message
        }
    }

    // Tells the room this viewer left, then leaves the RTC and RTM channels.
    private fun leaveChannel() {
        sendViewerLeft()
        RtcAgora.rtcEngine.leaveChannel()
        leaveAndReleaseChannel()
    }

    // Clears what this screen stored on entry: the PK gift flag, the PK id and the in-live flag.
    private fun removeFromSharedPref() {
        App.preference().setPkGift(false)
        App.preference().setPkId("")
        App.preference().setUserInLive(false)
    }

    // Ends this viewer and goes back to the home feeds, which list the other lives.
    private fun endLiveViewer(destination: String) {
        Log.d(TAG, "endLiveViewer: $destination")
        close()
    }

    // Counts a viewer event in the analytics, as Utils.sendGiftEvent does for gifts.
    private fun eventCountCall(broadcastId: String, presenterId: String, userId: String, event: String, value: String) {
        try {
            val properties = JSONObject()
            properties.put("broadcastId", broadcastId)
            properties.put("presenterId", presenterId)
            properties.put("userId", userId)
            properties.put("value", value)
            App.mixpanel.track(event, properties)
        } catch (e: Exception) {
        }
    }

    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
        try {
            // Types 0 and 41 both add chat rows and type 19 ends the split. Unknown types are
            // ignored. A missing "type" throws JSONException, which is caught here; errors inside
            // handlers happen later on the UI thread.
            val jsonObject = JSONObject(message.text)
            // Each message type is handled on the UI thread by its own handler
            if (jsonObject.getInt("type") == 0) {
                runOnUiThread { addMessage(jsonObject) }
            }
            if (jsonObject.getInt("type") == 1) {
                runOnUiThread { onGiftReceived(jsonObject) }
            }
            if (jsonObject.getInt("type") == 2) {
                runOnUiThread { onEntryEffect(jsonObject) }
            }
            if (jsonObject.getInt("type") == 3) {
                runOnUiThread { onPresenterLeft(jsonObject) }
            }
            if (jsonObject.getInt("type") == 4) {
                runOnUiThread { onBlockUnblock(jsonObject) }
            }
            if (jsonObject.getInt("type") == 5) {
                runOnUiThread { onHeartClick(jsonObject) }
            }
            if (jsonObject.getInt("type") == 6) {
                runOnUiThread { onViewerJoined(jsonObject) }
            }
            if (jsonObject.getInt("type") == 7) {
                runOnUiThread { onViewerLeft(jsonObject) }
            }
            if (jsonObject.getInt("type") == 8) {
                runOnUiThread(Runnable { onRTViewer(jsonObject) })
            }
            if (jsonObject.getInt("type") == 9) {
                runOnUiThread(Runnable { onHostCallReq(jsonObject) })
            }
            if (jsonObject.getInt("type") == 12) {
                runOnUiThread { onWaitingListResponse(jsonObject) }
            }
            if (jsonObject.getInt("type") == 14) {
                runOnUiThread { onHostCallAccept(jsonObject) }
            }
            if (jsonObject.getInt("type") == 15) {
                runOnUiThread(Runnable { onHostCallEnd(jsonObject) })
            }
            if (jsonObject.getInt("type") == 16) {
                runOnUiThread(Runnable { onPkTimeMessage(jsonObject) })
            }
            if (jsonObject.getInt("type") == 17) {
                runOnUiThread { onPkGiftRemoteHostMessage(jsonObject) }
            }
            if (jsonObject.getInt("type") == 18) {
                runOnUiThread(Runnable { onPkSplit(jsonObject) })
            }
            if (jsonObject.getInt("type") == 19) {
                runOnUiThread(Runnable { resetSplitScreen() })
            }
            if (jsonObject.getInt("type") == 20) {
                runOnUiThread { onGlobalGiftReceived(jsonObject) }
            }
            if (jsonObject.getInt("type") == 23) {
                runOnUiThread { onHideCallerAdd(jsonObject) }
            }
            if (jsonObject.getInt("type") == 24) {
                runOnUiThread { onHideCallerDelete(jsonObject) }
            }
            if (jsonObject.getInt("type") == 25) {
                runOnUiThread { onPkGifterListReceived(jsonObject) }
            }
            if (jsonObject.getInt("type") == 26) {
                runOnUiThread { onHideCall(jsonObject) }
            }
            if (jsonObject.getInt("type") == 27) {
                runOnUiThread { onStickerScreen(jsonObject) }
            }
            if (jsonObject.getInt("type") == 29) {
                runOnUiThread { onGameWinnerReceived(jsonObject) }
            }
            if (jsonObject.getInt("type") == 31) {
                runOnUiThread { onBulletMessageReceived(jsonObject) }
            }
            if (jsonObject.getInt("type") == 32) {
                runOnUiThread { onRejoinChannel(jsonObject) }
            }

            if (jsonObject.getInt("type") == 34) {
                runOnUiThread { onMuteUnMute(jsonObject) }
            }

            if (jsonObject.getInt("type") == 38) {
                runOnUiThread { onKickOutStream(jsonObject) }
            }
            if (jsonObject.getInt("type") == 41) {
                runOnUiThread { addMessage(jsonObject) }
            }

            if (jsonObject.getInt("type") == 43) {
                runOnUiThread { onCallerListResponse(jsonObject) }
            }

        } catch (e: JSONException) {
            e.message
        }
    }

    override fun onClick(dialogFragment: DialogFragment?, permissions: Array<out String>) {
        // If a permission can no longer be asked for, the settings box opens; otherwise the
        // missing permissions are requested.
        if (somePermissionsForeverDenied) {
            Utils.showForcePermissionBox(this, this)
        } else if (!PermissionUtils.hasPermissions(Utils.setCallerPermissionArray(), this)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_ALL)
        }
    }

    private fun fullScreenCall() {
        val decorView = getWindow().getDecorView()
        val uiOptions =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Counts channel members after joining; a failure keeps the previous count.
     */
    private fun getChannelMemberList() {
        if (rtmChannel != null) {
            rtmChannel!!.getMembers(object : ResultCallback<List<RtmChannelMember>> {
                override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                    runOnUiThread { channelMemberCount = responseInfo.size }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    // The member count keeps its previous value on failure
                }
            })
        }
    }

    /**
     * Needs linearLayoutManager, which suggestedLiveView sets before the scroll listener is added.
     */
    private val lastVisibleItemPosition: Int
        get() = linearLayoutManager.findLastVisibleItemPosition()

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun newMsg() {
        // A new chat message marks the badge and is stored only when no chat sheet is open.
        App.newHistoryModel.observe(this , Observer<HistoryModel?> { user ->
            if (user != null) {
                if (singleChatFragment == null || ! singleChatFragment!!.isAdded) {
                    if (liveMessageHistoryFragment == null || ! liveMessageHistoryFragment!!.isAdded) {
                        App.preference().setNotificationList(user)
                        showChatNotificationCount(true , activityLiveViewerBinding.chatNotificationLay ,
                                activityLiveViewerBinding.chatNotifyCount)
                    }
                }
            }

        })
    }

    private fun observeSystemMessage() {
        // Each system notice opens a dialog. The value is then reset to null so it is not shown
        // again.
        val systemMessageData: MutableLiveData<Data>? = broadcastStatusLiveData
        systemMessageData?.observe(this, Observer<Data?> { s -> // update UI
            if(s!=null){
                HasanToast.getInstance().showCustomDialog(this , s)
                broadcastStatusLiveData?.postValue(null)
            }
        })
    }

    private fun stopCountDownTimer() {
        // Only called by startStop in the STARTED state, so the timer exists.
        countDownTimer!!.cancel()
    }

    /**
     * Type 5 from others shows one heart in a random colour.
     */
    private fun onHeartClick(json: JSONObject) {
        activityLiveViewerBinding.heartLayout.addHeart(randomColor())
    }

    private fun onSwitchCameraClicked() {
        RtcAgora.rtcEngine.switchCamera()
    }

    /**
     * Divides by screen density: at density 3, 30 gives 10. getToPx does the reverse: 10 gives 30.
     */
    fun getToDp(dp: Int): Int {
        val d: Float = Resources.getSystem().displayMetrics.density
        return (dp / d).toInt()
    }

    fun getToPx(px: Int): Int {
        val d: Float = Resources.getSystem().displayMetrics.density
        return (px * d).toInt()
    }

    // color values are between 0 and 254
    private fun randomColor(): Int {
        return Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255))
    }

    /**
     * remove the viewer with the given agora id from hideCamallerList.
     * @param agoraIdLocal viewer agora id
     */
    private fun removeFromHideCallerList(agoraIdLocal:Int){
        try {
            val finduid = hideCamallerList.find {
                it.agoraId == agoraIdLocal
            }
            hideCamallerList.remove(finduid)
        }catch (e:Exception){

        }
    }

    /** Send channel message. */
    private fun sendChannelMessage(message: RtmMessage?) {
        // Messages with no client are dropped, and with no joined channel nothing is sent.
        if(message == null)return
        // The sender's own comment, private message or gift shows once the channel took it.
        rtmChannel?.sendMessage(message, SendChannelMessageCallback(message, this))
    }


    private fun hideButtonContainer() {
        Utils.hideView(activityLiveViewerBinding.bottomLay)

    }

    private fun showButtonContainer() {
        Utils.showView(activityLiveViewerBinding.bottomLay)

    }

    private fun handleDragAndDrop() {
    }



    override fun onFirstRemoteVideoFrame(p0: Int, p1: Int, p2: Int, p3: Int) {
    }

    override fun onPeersOnlineStatusChanged(p0: Map<String, Int>) {
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFileMessageReceivedFromPeer(p0: RtmFileMessage?, p1: String?) {
    }

    override fun onMediaUploadingProgress(p0: RtmMediaOperationProgress?, p1: Long) {
    }

    override fun onMediaDownloadingProgress(p0: RtmMediaOperationProgress?, p1: Long) {
    }

    override fun onImageMessageReceivedFromPeer(p0: RtmImageMessage?, p1: String?) {
    }

    override fun onAttributesUpdated(p0: List<RtmChannelAttribute>) {
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(p0: MotionEvent?, p1: MotionEvent, p2: Float, p3: Float): Boolean {
        return false
    }

    override fun onLayoutHide() {
    }

    override fun onGameWinnerScreenDestroyed(gameWinner: GameWinner?) {

    }

    override fun onImageMessageReceived(p0: RtmImageMessage?, p1: RtmChannelMember?) {
    }

    override fun onFileMessageReceived(p0: RtmFileMessage?, p1: RtmChannelMember?) {
    }

    override fun onMemberCountUpdated(i: Int) {
    }

    /**
     * Member join and leave callbacks may arrive off the UI thread, so the count changes there.
     */
    override fun onMemberJoined(member: RtmChannelMember?) {
        runOnUiThread { incrementMemberCount(this) }
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
        runOnUiThread { decrementMemberCount(this) }
    }

    private fun incrementMemberCount(activity: LiveViewerActivity) {
        activity.channelMemberCount++
    }

    private fun decrementMemberCount(activity: LiveViewerActivity) {
        activity.channelMemberCount--
    }

    override fun onChannelMediaRelayStateChanged(state: Int, reason: Int) {
    }

    /**
     * Quality reports are handled on the UI thread because the warnings touch views.
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        runOnUiThread { handleNetworkQuality(uid, txQuality, rxQuality) }
    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {

    }

    override fun onChannelMediaRelayEvent(code: Int) {
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {

    }

    override fun onRtcAudioRouteChanged(routing: Int) {}

    override fun onRtcAudioVolumeIndication(
        speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
        totalVolume: Int
    ) {
    }

    override fun onTokenExpired() {

    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false

    }


    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun position(position: Int, leftMargin: Int, topMargin: Int) {
    }


    /**
     * Links to another host open outside the app; links on the game's host load in the same view.
     * For example, a payment page on another domain opens in a browser.
     */
    inner class CustomWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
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


        override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            activityLiveViewerBinding.horizontalProgressbar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Errors in sub-resources are passed on unchanged. Only main-page errors hide the
            // progress bar and may show the error view.
            if (!request.isForMainFrame) {
                super.onReceivedError(view, request, error)
                return
            }
            activityLiveViewerBinding.horizontalProgressbar.visibility = View.GONE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                TODO("VERSION.SDK_INT < M")
            }
            if (ViewUtils.handleError(error.errorCode, view) != null) {
                activityLiveViewerBinding.onlineGameWebView.visibility = View.GONE
                activityLiveViewerBinding.errorWebContainer.visibility = View.VISIBLE
            }
            super.onReceivedError(view, request, error)

        }
    }

    @Suppress("DEPRECATION")
    override fun onUserJoined(uid: Int, elapsed: Int) {
        "Add viewer = $uid"
    }

    /**
     * A user who left loses its video and tile.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            removeRemoteUser(uid)
        }
    }


    /**
     * The game page calls these as Android.<name>. They run on the bridge thread, so view work is
     * posted with runOnUiThread.
     */
    inner class JavaScriptInterface internal constructor(private val mContext: Context) {


        @JavascriptInterface
        fun GameCoinRecharge() {
            runOnUiThread {
                val fragment = TopUpDialogFragment.newInstance()
                fragment.show((mContext as LiveViewerActivity).supportFragmentManager, "topUpFragment")
            }
        }

        @JavascriptInterface
        fun playerWin(uid: String, userName: String, gameName: String, coin: String) {
            runOnUiThread {
                if (coin.toInt() > 0) {
                    createGameWingMessage(userId, userName, App.preference().profileImageThumb, gameName, coin)

                }


            }
        }

        @JavascriptInterface
        fun updateUserCoinInfo() {
            Toast.makeText(
                mContext,
                getString(R.string.updateUserCoinInfo),
                Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * Posted to the web view so the game page is reloaded.
         */
        @JavascriptInterface
        fun CloseGame() {
            runOnUiThread {
                (mContext as LiveViewerActivity).activityLiveViewerBinding.onlineGameWebView.post(
                    Runnable {
                        (mContext as LiveViewerActivity).onGameLoaderPage()
                    }
                )
            }
        }

        /**
         * Hides the game area if it is open and refreshes the host and coin info.
         */
        @JavascriptInterface
        fun GameExit() {
            runOnUiThread {
                if ((mContext as LiveViewerActivity).findViewById<FrameLayout>(R.id.onlineGameContainerFrameLayout)?.visibility == View.VISIBLE) {
                    (mContext as LiveViewerActivity).activityLiveViewerBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                    (mContext as LiveViewerActivity).activityLiveViewerBinding.gamePlayGiftButton.visibility = View.GONE
                    (mContext as LiveViewerActivity).apiCallCoinList()
                }

            }
        }
    }
}
