package com.live.poco.agora.activities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.DragEvent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.live.poco.App
import com.live.poco.BuildConfig
import com.live.poco.R
import com.live.poco.activity.BroadcastOverViewActivity
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.agora.AgoraGuestRequesterFragment
import com.live.poco.agora.AgoraLiveMenuBottomLayout
import com.live.poco.agora.AgoraProfileViewDialogFragment
import com.live.poco.agora.BroadcasterViewModel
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
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraPkTime
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.models.PkResultResponse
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
import com.live.poco.apiV2.models.GlobalSuccessResponse
import com.live.poco.apiV2.models.broadcasrAction.BroadcastData
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.apiV2.models.pk.pkwinner.PkWinnerPost
import com.live.poco.apiV2.models.pk.splitpk.SplitPkModel
import com.live.poco.apiV2.models.pk.startpkhost.StartPkPost
import com.live.poco.apiV2.models.profile.ProfileDetails
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.StickerModel
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.databinding.AgoraPresenterCallViewBinding
import com.live.poco.facebeauty.RtcVideoConsumer2
import com.live.poco.fragments.CoinListFragment
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.fragments.StickerFragment
import com.live.poco.fragments.TopUpDialogFragment
import com.live.poco.gift.GiftClickClass
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.AdminAction
import com.live.poco.interfaces.AudienceType
import com.live.poco.interfaces.CastType
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.GuestViewAction
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.LiveMenuClickListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.Profile
import com.live.poco.model.SendPushNotification
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.FragBottomHostPKList
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PKRequestDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.pk.RandomPkResponse
import com.live.poco.pk.livePKLeaderboard.PKLeaderboardFragment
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
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.CustomProgressIndicator
import com.live.poco.utils.HasanToast
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.utils.loadChatPage
import com.live.poco.utils.loadGamePage
import com.live.poco.utils.loadSingleChat
import com.live.poco.utils.setUserOffline
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.BaseResource
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.live.poco.view.in_app_live_share.LiveShareFragment
import com.opencsv.CSVReader
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.squareup.picasso.Picasso
import com.tormeria.beauty.utils.MhDataManager
import es.dmoral.toasty.Toasty
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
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
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@Suppress("IMPLICIT_CAST_TO_ANY")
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
     * Inflated in onCreate by DataBindingUtil.setContentView; every UI method reaches its views
     * through this binding, so none of them may run before onCreate assigns it.
     */
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    // Utils
    private lateinit var viewModel: BroadcasterViewModel

    //Surface view
    private var localSurface: SurfaceView? = null

    /**
     * Set to a fresh SurfaceView by startPKBroadcast and set back to null by cleanSplitUI when the
     * split screen is torn down.
     */
    private var localPKSurface: SurfaceView? = null

    /**
     * Only cleared in cleanSplitUI; the opposite host's video is placed into
     * participantPKFrameLayout by renderPKBroadcast.
     */
    private var remotePKSurface: SurfaceView? = null

    /**
     * Points at the binding's localVideoView after initVideoModule runs and is handed to the video
     * manager as its first preview target.
     */
    private var mLocalViewContainer: TextureView? = null

    /**
     * Camera capture manager obtained from videoManager() in initVideoModule, which runs before
     * initRTC; finish, onStop and onCameraChangeRequested dereference it with !!.
     */
    private var mVideoManager: CameraVideoManager? = null

    private var mVideoPkManager: CameraVideoManager? = null

    private var mLocalPkViewContainer: TextureView? = null

    //RTM
    private var rtmChannel: RtmChannel? = null

    /**
     * Chat list adapter built in initUI; addMessage, addGiftMessage, addPrivateMessage and
     * setRulesText append rows and then scroll to the last one.
     */
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    /**
     * Horizontal viewer strip; onViewerJoined adds or updates entries by userID and onViewerLeft
     * removes them, and its data is where renderRemoteUser and setCallSession look up a guest by
     * agora id.
     */
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    // Stream ID Maps
    private var callSurfaceViewMap: HashMap<Int, View> = HashMap()

    /*Control Variable*/
    private var closeFragmentCall = false

    /**
     * Set by finish before capture is stopped there, so onStop skips its own stopCapture once the
     * activity is finishing.
     */
    private var mFinished = false

    /**
     * True while a non-combo gift fragment is on screen; while set, onGiftReceived queues such
     * gifts through giftManage instead of showing them at once.
     */
    private var isGiftShowing = false

    /**
     * True while a ChannelJoinFragment banner is shown; further qualifying joins wait in
     * joinChannelList until onChannelJoinScreenDestroyed shows the next.
     */
    private var isJoinShowing = false

    /**
     * Busy flag for the first combo gift slot; set when showGift fills it and cleared by
     * onGiftScreenDestroyed with type 1 and by onResume.
     */
    private var isAnimationsGiftShowing = false

    /**
     * Busy flag for the second combo gift slot; set by showGift with animation type 2 and cleared
     * by onGiftScreenDestroyed with type 2 and by onResume.
     */
    private var isAnimationsGiftShowing2 = false

    /**
     * While true, onEntryEffect appends new entry payloads to entryList instead of showing them;
     * onEntryScreenDestroyed clears it when the queue is empty.
     */
    private var isEntryShowing = false

    /**
     * While true, onGlobalGiftReceived queues into socketGlobalGiftList;
     * onGlobalGiftScreenDestroyed shows the next or clears the flag.
     */
    private var isGlobalGiftShowing = false

    /**
     * While true, onBulletMessageReceived queues into bulletMessageList;
     * onBulletMessageScreenDestroyed shows the next or clears the flag.
     */
    private var isBulletMsgShowing = false

    /**
     * Mirrors the last status from the "sound" menu item and is passed into
     * AgoraLiveMenuBottomLayout so the menu opens showing the current audio state.
     */
    private var isVoiceOn = false

    /**
     * Set only on the host whose PK time message reached the peer (sendPeerPKTimeMessage success);
     * in setupPkEnd only that side posts the winner, and winnerPkApi clears it on every outcome.
     */
    private var initiator = false

    /**
     * When true, regaining connectivity in showNetworkMessage launches a read of the broadcast
     * status from Firebase for this user.
     */
    var isFirstPing = false

    /**
     * Horizontal offset between the touch point and the view's left margin, recorded on
     * ACTION_DOWN so ACTION_MOVE keeps the finger at the same spot on the dragged view.
     */
    var xDelta = 0

    /**
     * Vertical counterpart of xDelta, measured against the view's top margin.
     */
    var yDelta = 0

    var X = 0f

    var Y = 0f

    /**
     * Set when PK timing starts on either side (onPkTimeMessage or a delivered time message) and
     * cleared by resetSplitScreen; while set, the gift icon opens only without guests and new
     * peers also get the running PK state.
     */
    private var isPkMode = false

    /**
     * True from the end of the start countdown (onCountDownEnd) until the match timer finishes or
     * the split is reset; it blocks ending the broadcast and routes received gifts into the PK
     * score.
     */
    private var isPkRunning = false

    private var muteVideo = false

    private var muteAudio = false

    /**
     * Cleared together with the other PK flags in resetSplitScreen.
     */
    private var isFirstPoint = false

    /**
     * Taken from the frontCamKey extra with a default of true and passed to the live menu when it
     * opens.
     */
    private var isFrontCamera = true

    /**
     * Becomes true once an image sticker has been placed; every newly joined viewer is then sent
     * that sticker's position.
     */
    private var isSticker = false

    /**
     * Becomes true once a text background sticker has been placed or its text sent; newly joined
     * viewers then receive it too.
     */
    private var isStickerWithText = false

    private var checkFirstTileLoader = false

    /**
     * True while the screen is split with another host after a PK accept; it blocks sending or
     * accepting other PK requests and lets the close button reset the split.
     */
    private var isSplitMode = false

    /**
     * True while a lucky winner banner is on screen; further banners for the host's own lucky
     * gifts queue in luckyWinnerList.
     */
    private var isLuckyWinnerMsg = false

    /**
     * Set when showGameWinner adds a new winner fragment.
     */
    private var isGameWinnerShowing = false

    // Gift Stuff
    private var tempSocketGift: SocketGift? = null

    /**
     * Gift now playing in the second combo slot; together with tempSocketGift it decides whether a
     * repeat from the same sender and gift id extends a running combo or needs the other slot.
     */
    private var tempSocketGift2: SocketGift? = null

    /**
     * Running combo count for slot 1, increased by each repeat's receivedCount and pushed to
     * GiftClickClass.setGiftClick; reset in onResume and when slot 1's fragment ends.
     */
    private var sameGiftCounter = 0

    /**
     * Running combo count for slot 2, pushed with setGiftClick2 and reset the same way as
     * sameGiftCounter.
     */
    private var sameGiftCounter2 = 0

    /**
     * Seeded from the channel's member list after joining and then adjusted by onMemberJoined and
     * onMemberLeft; it is written to the log.
     */
    private var channelMemberCount = 1

    //Buy Coins Fragment
    lateinit var walletFragment: AgoraPurchaseCoinFragment

    // gift Bottom Sheet
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout

    // Stream Stickers
    private var displayHeight = 0

    private var displayWidth = 0

    /**
     * Text typed for the background sticker; it starts as a single space so the sticker name sent
     * to viewers is never empty before the host types anything.
     */
    var stickerText = " "

    //Api response variable
    private var userId = "1"

    /**
     * From the broadcast_type extra; a non-empty value other than the public audience value hides
     * the PK controls in onCreate.
     */
    private var broadcastType = ""

    /**
     * Guards onLiveDestroyed so the host-left message and the STOP action go out at most once
     * through that path.
     */
    private var liveEndApiCall = true

    /**
     * Name of both the RTC and RTM channels and the id sent to the broadcast APIs; several methods
     * call toInt on it, so it has to be numeric.
     */
    var broadcastId = "1"

    /**
     * Filled in onCreate from the badcomments.csv asset with every cell of every row;
     * checkBadComment tests each entry as a whole word.
     */
    private lateinit var badCommentList: ArrayList<String>

    /**
     * Base address of the in-live game; onGameLoaderPage appends the query string and
     * CustomWebViewClient compares link hosts against it.
     */
    private var gameUrl = ""

    private var userName = ""

    /**
     * Host level read from preferences, overwritten by getCoinList's response, and embedded in
     * outgoing chat messages.
     */
    private var level = 1

    /**
     * Last member id handed to onProfileBlockCall.
     */
    private var memberId = ""

    /**
     * Value 1 shows the online game button and lets the keyboard tracker bring it back; any other
     * value keeps it hidden.
     */
    private var gameButton = 0

    // Random PK variable
    private var randomPKStatus = 0

    /**
     * Id of the current PK, built by createPkId or received in a PK time message; an empty value
     * means no PK, which sendPeerPkGifter and the repeating job check before syncing rankings.
     */
    private var pkUniqueId = ""

    /**
     * RTC uid of the opposite host, stored by renderPKBroadcast so cleanSplitUI can remove that
     * video later.
     */
    private var pkAgoraId = 0

    /**
     * RTC uid that checkNetworkQuality treats as the PK host; zero outside a PK, and reset to zero
     * by resetSplitScreen.
     */
    private var pkUID = 0

    /**
     * Credits gifted to this host during the PK, summed as credit times receivedCount in
     * addToLocalGifterList.
     */
    private var localPkCoin = 0

    /**
     * The opposite host's score; grows with each forwarded gift and jumps to the peer's reported
     * gifter total whenever that total is larger.
     */
    private var remotePkCoin = 0

    /**
     * Grows only in onPkGiftRemoteMessage and is sent to newly joined peers as part of the running
     * PK state.
     */
    private var totalPkCoin = 0

    /**
     * Winner host id chosen by setupPkEnd; it stays empty on a draw and is cleared again by
     * winnerPkApi.
     */
    private var winnerPkId = ""

    /**
     * Milliseconds left on the active countdown, updated on each tick so a viewer joining
     * mid-match can be told where the timer stands.
     */
    private var remainingTime = 0L

    /**
     * The opposite host of the current or pending PK; every PK peer message is addressed to its
     * userId.
     */
    private var pkModel = PKModel()

    /**
     * Counts network quality reports from uids other than pkUID since the PK host last reported;
     * once it passes 50, a uid 0 report shows the PK stop button.
     */
    private var pkHostPingCount = 0

    // Gift List
    private val socketGlobalGiftList: MutableList<SocketGift> = ArrayList()

    /**
     * Queue of non-combo gifts from other senders waiting for the full-screen gift area.
     */
    private val socketGiftList: MutableList<SocketGift> = ArrayList()

    /**
     * Queue of non-combo gifts whose sender id equals this host's own user id; distroyGiftFragment
     * serves it before socketGiftList.
     */
    private val ownSocketGiftList: MutableList<SocketGift> = ArrayList()

    /**
     * Queue of combo (type 0) gifts waiting for a free slot; giftManage merges a single repeat
     * into the queued entry with the same gift id.
     */
    private val socketAnimationGiftList: MutableList<SocketGift> = ArrayList()

    /**
     * Text line per received global gift, appended in onGlobalGiftReceived.
     */
    private val globalGiftMessageList: MutableList<String> = ArrayList()

    /**
     * Entry effect payloads waiting their turn; the head is shown when the current entry fragment
     * ends.
     */
    private val entryList: MutableList<Array<String>> = ArrayList()

    /**
     * Guests currently on call, unique by agora id; the guest invite limit of two is checked
     * against it and viewers are sent it on every change.
     */
    val callerList: MutableList<AgoraViewer> = ArrayList()

    /**
     * Guests on call whose video is not rendered (audio only); also unique by agora id and merged
     * into the gift receiver list.
     */
    private val hideCamallerList: MutableList<AgoraViewer> = ArrayList()

    /**
     * Pending call requests, unique by agora id and by user id; muting a user removes them from
     * it.
     */
    val waitingList: MutableList<AgoraViewer> = ArrayList()

    /**
     * One entry appended per local gift during a PK; cleared by resetPKData.
     */
    private val localPkGifterList: MutableList<AgoraPkGifter> = ArrayList()

    /**
     * Replaced wholesale each time the opposite host sends its gifter list.
     */
    private var remotePkGifterList: MutableList<AgoraPkGifter> = ArrayList()

    /**
     * Manual PK requests from other hosts waiting for an answer, at most one per userId; shown in
     * FragBottomHostPKList and trimmed when an accept is delivered.
     */
    private val pkBroadcastReceiverList: MutableList<PKModel> = ArrayList()

    /**
     * Event banners from the globalevent extra; a non-empty list builds the image slider and shows
     * the banner card outside PK mode.
     */
    private var globalEventList: ArrayList<GlobalEvent> = ArrayList()

    /**
     * Users blocked or kicked in this live; their chat is dropped by addMessage and, if they
     * rejoin, onViewerJoined pushes them out again.
     */
    private var inLiveBlockUserList: ArrayList<BlockUserModel> = ArrayList()

    /**
     * Live hosts returned by getHostList; createGameWingMessage sends each of them a game winner
     * peer message.
     */
    private val agoraHosts: MutableList<AgoraHost> = ArrayList()

    /**
     * Per-user running totals for the local PK side, one entry per userID; sorted by credit to
     * fill the three local seats.
     */
    private val localPkRankList: MutableList<AgoraPkGifter> = ArrayList()

    /**
     * Per-user totals for the opposite side, one entry per userID, sorted by credit for the three
     * remote seats.
     */
    private val remotePkRankList: MutableList<AgoraPkGifter> = ArrayList()

    /**
     * Muted users with their notice text; a muted user who rejoins is sent the mute message again.
     */
    private var inLiveMuteUserList: ArrayList<MuteUnMute> = ArrayList()

    /**
     * Bullet messages waiting while another one is on screen.
     */
    private val bulletMessageList: MutableList<ViewerChatBean> = ArrayList()

    /**
     * Lucky winner banners waiting while another one is on screen.
     */
    private val luckyWinnerList: MutableList<LuckyWinnerModel> = ArrayList()

    var mLeftMargin = 0

    var mTopMargin = 0

    // Animations Mode gift Transform Fragments
    var giftAnimationFragment2: GiftAnimationFragment2? = null

    //Sensor
    private var mSensorManager: SensorManager? = null

    /**
     * Coroutine scope bound to the main dispatcher with its own Job.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Last x position sent for the image sticker; submitDragValue sends only when the new position
     * differs, and text sticker messages also reuse this pair.
     */
    var stickerPositionTempX = 0

    var stickerPositionTempY = 0

    /**
     * Last x position of the text background sticker, compared the same way before a new position
     * is broadcast.
     */
    var backgroundStickerPositionX = 0

    var backgroundStickerPositionY = 0

    /**
     * Sticker chosen for the image layer; its resource id goes into every image sticker message.
     */
    private var stickerImageResourceModel = StickerModel()

    /**
     * Sticker chosen as the text background; its resource id goes into every text sticker message.
     */
    private var backgroundImageResourceModel = StickerModel()

    var pingRequest = 0

    /**
     * Source of the random colours for floating hearts.
     */
    private val mRandom = Random()

    /**
     * Reused payload for image sticker messages: type 1 with the name "image".
     */
    private val imageDragData = StickerModel()

    /**
     * Reused payload for text sticker messages: type 0 with the typed text as its name.
     */
    private val imageDragDataWithText = StickerModel()

    /**
     * RTC uid assigned when the RTC channel is joined; it goes into chat messages and the caller
     * list notifications.
     */
    private var agoraId = 0

    /**
     * Role passed to the profile dialog so the host gets admin actions on viewers.
     */
    private val role = CastRole.admin

    /**
     * Rebuilt by createGifterCallList from both call lists, unique by user id, and handed to the
     * gift sheet as possible receivers.
     */
    private var giftReceiverList: MutableList<AgoraViewer> = ArrayList()

    /**
     * Holds just the host entry that addHostToList adds each time the gift sheet opens.
     */
    private val giftEmptyList: MutableList<AgoraMultiCall> = ArrayList()

    /**
     * Status bar height measured in onCreate.
     */
    private var systemBarHeight = 0

    // network state
    private var mNetworkReceiver: BroadcastReceiver? = null

    /**
     * Started in onStart and stopped in onStop; it reports connection type changes to
     * onNetworkChange.
     */
    var networkTracker: NetworkTracker? = null

    /**
     * Connection type mapped in onNetworkChange: wifi and 5G give 1, 4G gives 2, 3G gives 3, 2G
     * gives 4 and anything else 0, the same scale configVideo(type) reads.
     */
    private var netConnectionType = 0

    /**
     * Type configVideo applied last, with 0 recorded for the fallback branch.
     */
    private var netConnectionTypeSave = 0

    /**
     * Consecutive uid 0 quality reports with both values 6; the warning path starts after ten, and
     * any good report resets it.
     */
    private var netPingCount6 = 0

    /**
     * Consecutive uid 0 quality reports with both values 8, handled like netPingCount6.
     */
    private var netPingCount8 = 0

    /**
     * Reset with the other counters on each good quality report.
     */
    private var netPoorPingCount = 0

    private var netUnstablePingCount = 0

    private var noNetPingCount = 0

    /**
     * Consecutive uid 0 reports with all values zero; above 20 each further report goes to
     * showRTCMessage.
     */
    private var noNetworkPing = 0

    /**
     * Counts bad quality reports of all three kinds since the last good one; at exactly 100 the
     * close-live screen is added.
     */
    private var hostOfflineStatusPing = 0

    /**
     * PK match timer created by startCountDownTimer and cancelled through stopCountDownTimer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Five-second timer created by startPKLastCountDownTimer.
     */
    private var countDownTimerPK: CountDownTimer? = null

    /**
     * Credit sum of the latest gifter list from the opposite host, compared with remotePkCoin
     * before drawing the score bar.
     */
    private var remotePkCoinPeer = 0

    /**
     * Chronometer base minus elapsed real time at onPause (zero or negative); onResume adds it
     * back so the live clock continues without counting the paused time.
     */
    private var timeWhenChronometerStopped = 0L

    /**
     * Three top local senders sent to newly joined peers; cleared on PK reset.
     */
    private val topGiftSenderLocalArray: Array<AgoraPKViewer?> = arrayOfNulls(3)

    /**
     * Three top remote senders; cleared whenever a new remote gifter list arrives and on PK reset.
     */
    private val topGiftSenderRemoteArray: Array<AgoraPKViewer?> = arrayOfNulls(3)

    // effect, PK, game window fragments
    var giftAnimationFragment: GiftAnimationFragment? = null

    var gfitSVGAFragment: GfitSVGAFragment? = null

    var gfitLottieFragment: LottiePlayerFragment? = null

    var pKLeaderboardFragment: PKLeaderboardFragment? = null

    var bulletMessageFragment: BulletMessageFragment? = null

    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null

    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null

    /**
     * When this fragment is added, back press goes to it and new chat history no longer raises the
     * badge.
     */
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    var gameWinnerFragment: GameWinnerFragment? = null

    var entryEffectViewFragment: EntryEffectViewFragment? = null

    private var pkBottomDialogFragment: PKBottomDialogFragment? = null

    private var bottomSheetDialogFragmentPK: FragBottomHostPKList? = null

    var liveGameFragment: LiveGameFragment? = null

    /**
     * When this fragment is added, back press closes it and new chat history no longer raises the
     * badge.
     */
    var singleChatFragment: SingleChatFragment? = null

    /**
     * Built in onCreate over textViewTimepop with a count of ten; delivery of the pop-up time
     * message starts it.
     */
    private var pkEndCountDownAnimation: PkEndCountDownAnimation? = null

    /**
     * Golden drawable loaded in onCreate and wrapped in pkWinShape.
     */
    private lateinit var pkWinDrawable: Drawable

    /**
     * Shape the PK result confetti emits.
     */
    private lateinit var pkWinShape: Shape.DrawableShape

    // Handlers and their tasks
    private val immersiveModeHandler = Handler()

    /**
     * Posted by delayedHide 200 ms later, which first removes any pending copy so only the last
     * request runs.
     */
    private val immersiveRunnable = Runnable {
        // re-enter full screen once the system bars were shown
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * pingBroadcast posts the runnables it is given on this handler ten seconds later.
     */
    private val pingHandler = Handler()

    private val runnable = Runnable { }

    /**
     * pingPkGift posts the runnables it is given on this handler ten seconds later.
     */
    private val pingPkGiftHandler = Handler()

    /**
     * showDescription posts this on the description view itself, so removing it there cancels an
     * earlier hide before a new text starts its own timer.
     */
    private val effectDescriptionHide: Runnable = Runnable {
        activityBroadcasterBinding.effectDescText.visibility = View.GONE
    }

    // Area For services
    private val service = RetrofitClient.getRetrofitInstance().create(
        ServiceInterface::class.java)

    private val pingService = RetrofitPingClient.getRetrofitInstance().create(
        ServiceInterface::class.java)

    /**
     * Rx client used by most server calls here; each call subscribes on the io scheduler, observes
     * on the main thread and goes into compositeDisposable.
     */
    private var apiServiceRx = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)

    private lateinit var firebaseAuth: FirebaseAuth

    lateinit var database: DatabaseReference

    /**
     * Holds the Rx subscriptions; onDestroy disposes it, after which responses for still pending
     * requests are no longer delivered.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read once in onCreate; the repeating job pings Firebase only when this is non-null.
     */
    private var currentUser: FirebaseUser? = null

    /**
     * showRTCMessage raises this on every call and shows a snackbar only on every fourth.
     */
    private var tempToastCount = 0

    var haveSystemNotification = true

    // For custom Progressbar
    private lateinit var customProgressDialog: CustomProgressDialog

    /**
     * Matching indicator for random PK searches; each server outcome stops it and hides
     * customIndicator.
     */
    private lateinit var customProgressIndicator: CustomProgressIndicator

    /**
     * Live menu sheet, rebuilt each time the more button is tapped so it opens with the current
     * camera and voice state.
     */
    lateinit var agoraMenu: AgoraLiveMenuBottomLayout

    //Count Down Timer

    private var countDownAnimation: CountDownAnimation? = null

    /**
     * Handle of the repeating ping job, started in onResume and cancelled in onPause and
     * onDestroy.
     */
    private lateinit var runnableJob: Job

    //video dimensions
    private lateinit var videoDimension: VideoEncoderConfiguration.VideoDimensions

    /**
     * STARTED while the PK match timer runs; startStop flips it, and resetSplitScreen and onFinish
     * return it to STOPPED.
     */
    private var timerStatus = TimerStatus.STOPPED

    /**
     * Initialised from timerStatus, which is STOPPED at that point, and set back to STOPPED when
     * the five-second timer ends.
     */
    private var timerStatusPK = timerStatus

    /**
     * Drag listener that accepts plain-text drags and moves the dragged view into the
     * ConstraintLayout it is attached to.
     */
    private val dragListener = View.OnDragListener { view, dragEvent ->
        when (dragEvent.action) {
            // Returning true only for plain-text drags means other drags send no further events to
            // this view.
            DragEvent.ACTION_DRAG_STARTED -> dragEvent.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)

            DragEvent.ACTION_DRAG_ENTERED -> {
                // Redraw so any highlight tied to the hover state updates.
                view.invalidate()
                true
            }

            // Location updates need no handling but must return true to keep receiving events.
            DragEvent.ACTION_DRAG_LOCATION -> true

            DragEvent.ACTION_DRAG_EXITED -> {
                view.invalidate()
                true
            }

            DragEvent.ACTION_DROP -> {
                // Gets the text data from the item.
                dragEvent.clipData.getItemAt(0).text

                // Invalidates the view to force a redraw
                view.invalidate()

                // Moves the dragged view into this layout, centred on the drop point
                val tmp = dragEvent.localState as View
                (tmp.parent as ViewGroup).removeView(tmp)
                // Centres the view on the drop point: a 100 px wide view dropped at x 300 gets x
                // 250.
                tmp.x = dragEvent.x - tmp.width / 2
                tmp.y = dragEvent.y - tmp.height / 2
                (view as ConstraintLayout).addView(tmp)
                // The view is shown again in case it was hidden when the drag began.
                tmp.visibility = View.VISIBLE

                // Returns true. DragEvent.getResult() will return true.
                true
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                view.invalidate()
                true
            }

            else -> false
        }
    }

    /**
     * Two-state flag shared by the match timer and the short PK timer.
     */
    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * Opens the share chooser with the broadcast url as plain text and an empty subject; the
     * result returns with request code 100.
     */
    private fun ShareUrl(broadcast_url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sendIntent.putExtra(Intent.EXTRA_TEXT, broadcast_url)
        startActivityForResult(Intent.createChooser(sendIntent, getString(R.string.share_link)), 100)
    }

    /**
     * Builds a gift line with RTMUtil, appends it to chat and scrolls to the newest row.
     */
    private fun addGiftMessage(userId: String, userName: String, level: Int, comment: String, rewardTag: String) {
        viewerChatAdapter.addData(RTMUtil.createGiftMessage(userId, userName, level, comment, rewardTag))
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }

    /**
     * Adds the host itself as a gift receiver; broadcastId becomes its agora id through toInt, and
     * level, crown and thumbnail come from preferences.
     */
    private fun addHostToList(presenterId: String, presenterName: String, broadcastId: String) {
        val agoraViewer = AgoraMultiCall()
        agoraViewer.agoraId = broadcastId.toInt()
        agoraViewer.id = presenterId
        agoraViewer.name = presenterName
        agoraViewer.streamId = presenterId
        agoraViewer.level = App.preference().getLevel()
        agoraViewer.crownName = App.preference().getCrown()
        agoraViewer.userImage = App.preference().getProfileImageThumb()
        giftEmptyList.add(agoraViewer)
    }

    /**
     * Adds an incoming or echoed chat message unless its sender is blocked in this live; a payload
     * RTMUtil cannot parse returns at once.
     */
    private fun addMessage(messageObj: JSONObject) {

        val messageData = RTMUtil.createMessageData(messageObj) ?: return
        "Message = ${messageData.comment}"
        // Sender ids are compared as strings against the block list entries.
        val objBlock  = inLiveBlockUserList.firstOrNull { it.userId == messageData.userId.toString() }
        // messages of users blocked in this live are dropped
        if (objBlock == null){
            // The JSON is parsed again here to build the row that is appended.
            viewerChatAdapter.addData(RTMUtil.createMessageData(messageObj))
            activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)

        }

    }

    /**
     * Records a local gift during a PK: appends a gifter entry, adds credit times count to
     * localPkCoin and merges it into the sender's rank entry. Example: credit 10 and count 3 add
     * 30; a sender already at 50 moves to 80.
     */
    private fun addToLocalGifterList(gift: SocketGift) {
        val data = AgoraPkGifter()
        data.userID = gift.userId
        data.userImage = gift.userImage
        data.userName = gift.senderUserName
        data.userLevel = gift.level
        data.crownName = gift.crownName
        data.credit = (gift.credit * gift.receivedCount).toString()
        localPkGifterList.add(data)
        localPkCoin += (gift.credit * gift.receivedCount)
        localPkRankList.find { it.userID == data.userID }?.let { find ->
            find.credit = (find.credit.toInt() + data.credit.toInt()).toString()
            // The merged entry is written back at its old index, so the list order stays unchanged
            // and sorting happens only in setupTopGiftSenderLocal.
            localPkRankList[localPkRankList.indexOf(find)] = find
        } ?: localPkRankList.add(data)

        // Redraws the three local seats from the updated ranking.
        setupTopGiftSenderLocal(localPkRankList)
        // If the opposite host last reported a larger total than the local copy of its score, that
        // total is adopted before drawing; peer 120 against remote 100 makes remote 120.
        if (remotePkCoinPeer > remotePkCoin) {
            remotePkCoin = remotePkCoinPeer
            setPoints(localPkCoin, remotePkCoinPeer)
            if (BuildConfig.DEBUG)
                Log.d(
                    "remote",
                    " remote : localPkCoin : ${localPkCoin}  remotePkCoinPeer : ${remotePkCoinPeer}   remotePkCoin : ${remotePkCoin}"
                )
        } else {
            // Otherwise both sides are drawn from the current counters.
            setPoints(localPkCoin, remotePkCoin)
            if (BuildConfig.DEBUG)
                Log.d(
                    "remote",
                    " remote : localPkCoin : ${localPkCoin}  remotePkCoinPeer : ${remotePkCoinPeer}   remotePkCoin : ${remotePkCoin}"
                )
        }
    }

    /**
     * Adds a guest once per agora id and sends the updated caller list to the channel.
     */
    private fun addToCallerList(user: AgoraViewer) {
        val agoraViewer = callerList.find { it.agoraId == user.agoraId }
        if (agoraViewer == null) {
            callerList.add(user)
            // The host's own agora id is passed as the list's sender id.
            notifyCallerList(agoraId.toString())
        }
    }

    /**
     * Adds an audio-only guest once per agora id; no message is sent here.
     */
    private fun addToHideCallerList(user: AgoraViewer) {
        val agoraViewer = hideCamallerList.find { it.agoraId == user.agoraId }
        if (agoraViewer == null) hideCamallerList.add(user)
    }

    /**
     * Adds a call request unless that agora id is already waiting; the same user with a new agora
     * id has only the id updated in place, keeping its queue position.
     */
    private fun addToWaitingList(user: AgoraViewer) {
        val agoraViewer = waitingList.find { it.agoraId == user.agoraId }
        if (agoraViewer == null) {
            val viewer = waitingList.find { it.id == user.id }
            if (viewer == null) {
                waitingList.add(user)
            } else {
                /* same user already waiting: only take over the new agora id */
                val idx = waitingList.indexOf(waitingList.find { it.id == user.id })
                val userAgora = waitingList.find { it.id == user.id }
                userAgora?.let {
                    it.agoraId = user.agoraId
                    waitingList.set(idx, userAgora)
                }
            }
        }
    }

    /**
     * Appends a private message row built by RTMUtil and scrolls to it.
     */
    private fun addPrivateMessage(messageObj: JSONObject) {
        val privateMessage = RTMUtil.getPrivateMessageData(messageObj)
        viewerChatAdapter.addData(privateMessage)
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    /**
     * Broadcasts a block or unblock event for account to the channel; a missing RTM client leaves
     * the message null and sendChannelMessage drops it.
     */
    private fun blockEvent(account: String, isBlock: Boolean) {
        val rtmClient = RtmAgora.rtmClient
        val rtmMessage = rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createBlockUnblockMessage(account, isBlock).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * Gives focus to the field when event is true, otherwise clears it.
     */
    private fun changeFocus(editText: EditText, event: Boolean) {
        if (event)
            editText.requestFocus()
        else
            editText.clearFocus()
    }

    /**
     * Posts a broadcast action for this host; only type value 2 shows the loading dialog and, on a
     * false status, an error or an exception, ends through parseResponseForAction(0, null).
     */
    internal fun apiCallForBroadCastAction(type: Utils.BroadCastActionTypes, data: String = "") {
        if (BuildConfig.DEBUG) Log.d(TAG, "Live Status Type" + type.typeValue)
        if (type.typeValue == 2) {
            customProgressDialog.show(this, getString(R.string.loading))
        }
        compositeDisposable.add(
            apiServiceRx.postBroadcastActionRx(
                App.preference().userId.toString(),
                type.typeValue.toInt(),
                data,
                "1",
                broadcastId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adminSettingResponse ->
                    try {
                        // A true status dismisses the dialog and only STOP goes further.
                        if (adminSettingResponse.status) {
                            customProgressDialog.dialog.dismiss()
                            when (type.typeValue) {
                                Utils.BroadCastActionTypes.LIKE.typeValue -> {
                                }
                                Utils.BroadCastActionTypes.COMMENTS.typeValue -> {
                                }
                                Utils.BroadCastActionTypes.STOP.typeValue -> {
                                    if (BuildConfig.DEBUG) Log.d(
                                        TAG,
                                        "Stop type = ${type.typeValue} Response = ok"
                                    )
                                    // A successful STOP passes the server data on as status 1,
                                    // which opens the overview screen with its figures.
                                    parseResponseForAction(1, adminSettingResponse.data)
                                }
                            }

                        } else {
                            if (type.typeValue == 2) {
                                if (BuildConfig.DEBUG) Log.d(
                                    TAG,
                                    "Stop type = ${type.typeValue} Response = false"
                                )
                                parseResponseForAction(0, null)
                                customProgressDialog.dialog.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        customProgressDialog.dialog.dismiss()
                        if (type.typeValue == 2) {
                            if (BuildConfig.DEBUG) Log.d(
                                TAG,
                                "Stop type = ${type.typeValue} Response = error"
                            )
                            parseResponseForAction(0, null)
                        }
                    }
                }, {
                    customProgressDialog.dialog.dismiss()
                    if (type.typeValue == 2) {
                        if (BuildConfig.DEBUG) Log.d(
                            TAG, "Stop type = ${type.typeValue}" +
                                    " Response = Throwable"
                        )
                        parseResponseForAction(0, null)
                    }
                    it.message?.let { message -> if (BuildConfig.DEBUG) Log.e(TAG, message) }
                }
                )
        )
    }

    /**
     * Asks the server to push a live notification for this broadcast; failures are only logged in
     * debug builds.
     */
    private fun callLiveNotification() {
        val sendPushNotification = SendPushNotification()
        // Throws if broadcastId is not numeric, which the try below does not cover.
        sendPushNotification.broadcast_id = broadcastId.toInt()
        sendPushNotification.type = "live"

        try {
            compositeDisposable.add(
                apiServiceRx.sendNotification(sendPushNotification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { }
                    ) { throwable: Throwable ->
                        if (BuildConfig.DEBUG) Log.e(
                            TAG,
                            "pushNotification: " + throwable.message
                        )
                    }
            )
        } catch (e: Exception) {
            e.message?.let { if (BuildConfig.DEBUG) Log.e(TAG, it) }
        }
    }

    /**
     * Returns true and shows a toast on the first banned entry found in the trimmed message as a
     * whole word, ignoring case; blank entries are skipped. Example: the entry "cat" matches "a
     * cat here" but not "category".
     */
    private fun checkBadComment(strRecivedMsg: String): Boolean {
        val strRecivedMsgReplaced = strRecivedMsg.trim()
        for (s in badCommentList) {

            if(s.trim().isNotEmpty()) {
                if (isContainExactWord(strRecivedMsgReplaced.lowercase(Locale.getDefault()), s.lowercase(Locale.getDefault()))) {
                    Toast.makeText(
                        this@BroadcasterActivity,
                        getString(R.string.bad_comment_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
            }
        }

        return false
    }


    /**
     * Asks the server whether this broadcast is already split; only split mode 0 continues to
     * requestForRandomPk, and every other outcome hides the matching indicator.
     */
    private fun checkSplitPkScreen(guestHostId: String) {
        compositeDisposable.add(apiServiceRx.getSplitData(App.preference().userId, broadcastId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                try {
                    val respose = it
                    if (respose.status) {
                        if (respose.splitMode == 0)
                        {
                            customProgressIndicator.stopAnimation()
                            activityBroadcasterBinding.customIndicator.visibility = View.GONE
                            requestForRandomPk(guestHostId)
                        } else
                        {
                            customProgressIndicator.stopAnimation()
                            activityBroadcasterBinding.customIndicator.visibility = View.GONE
                        }
                    } else {
                        customProgressIndicator.stopAnimation()
                        activityBroadcasterBinding.customIndicator.visibility = View.GONE

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }, {
                customProgressIndicator.stopAnimation()
                activityBroadcasterBinding.customIndicator.visibility = View.GONE
            }))
    }

    /**
     * Removes both PK video frames and the opposite host's RTC video once a split ends.
     */
    private fun cleanSplitUI() {
        localPKSurface = null
        activityBroadcasterBinding.pkHostFrameLayout.removeAllViews()
        removeRtcVideo(pkAgoraId, false)

        remotePKSurface = null
        activityBroadcasterBinding.participantPKFrameLayout.removeAllViews()


    }

    /**
     * Chooses encoder settings on the connection type scale: 1 is 640x480 at 30 fps, 2 is 640x360
     * at 15 fps, 3 is 424x240 at 15 fps, and 4 or anything else is 320x240 at 15 fps, all
     * portrait; the applied type is recorded.
     */
    private fun configVideo(type: Int) {

        when (type) {
            1 -> {
                val videoConfig = VideoEncoderConfiguration.VD_640x480

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )
                netConnectionTypeSave = 1
                "videoConfig = VD_640x480  type = $type"

            }
            2 -> {
                val videoConfig = VideoEncoderConfiguration.VD_640x360

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )
                netConnectionTypeSave = 2
                "videoConfig = VD_640x480 type = $type"
            }


            3 -> {
                val videoConfig = VideoEncoderConfiguration.VD_424x240

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )
                netConnectionTypeSave = 3
                "videoConfig = VD_424x240 type = $type"
            }
            4 -> {
                val videoConfig = VideoEncoderConfiguration.VD_320x240

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )
                netConnectionTypeSave = 4
                "videoConfig = VD_320x240 type = $type"
            }
            else -> {
                val videoConfig = VideoEncoderConfiguration.VD_320x240

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )

                // The fallback records 0 even though it applies the same settings as type 4.
                netConnectionTypeSave = 0
                "no internet" + "netConnectionTypeSave = $type"
            }
        }


    }


    /**
     * Creates the RTM channel named broadcastId with this activity as listener and joins it; once
     * joined the member count is read.
     */
    private fun createAndJoinChannel() {
        // The activity itself listens to the channel's events
        rtmChannel = RtmAgora.rtmClient?.createChannel(broadcastId, this)
        // A null channel means the client was missing or creation failed, so the join is not
        // attempted.
        if (rtmChannel == null) {
            runOnUiThread { Utils.showToast(getString(R.string.fail_to_create_rtm_channel)) }
            return
        }



        // Join callbacks run off the UI thread, hence the runOnUiThread around the toast.
        rtmChannel?.join(object : ResultCallback<Void?> {

            override fun onSuccess(responseInfo: Void?) {
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                runOnUiThread { Utils.showToast(getString(R.string.join_channel_failed)) }

            }
        })
    }


    /**
     * Random PK search: shows the matching indicator, asks the server for a guest host, then
     * continues with checkSplitPkScreen for that host id.
     */
    private fun createAutoPKRequest() {


        activityBroadcasterBinding.customIndicator.visibility = View.VISIBLE
        customProgressIndicator.startAnimation()

        compositeDisposable.add(apiServiceRx.getRandomPKGuestId(
            App.preference().userId.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val respose: RandomPkResponse = it
                try {
                    if (respose.status) {

                        // A found host still has to pass the split check before a request is sent.
                        checkSplitPkScreen(respose.host_id)
                    } else {
                        activityBroadcasterBinding.customIndicator.visibility = View.GONE
                        customProgressIndicator.stopAnimation()
                        Utils.showToast(respose.status_message)
                    }
                } catch (e: Exception) {
                    activityBroadcasterBinding.customIndicator.visibility = View.GONE
                    customProgressIndicator.stopAnimation()
                    Utils.showToast(respose.status_message)
                }

            }, { t ->
                activityBroadcasterBinding.customIndicator.visibility = View.GONE
                customProgressIndicator.stopAnimation()

                // A network error only hides the indicator and asks the user to retry.
                Utils.showToast(getString(R.string.str_toast_please_try_again))
                t.message
            })
        )


    }

    /**
     * Wraps a game winner JSON for the channel and sends it.
     */
    private fun createGameWinnerChannelMessage(json: JSONObject) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.let { it.setText(RTMUtil.createGameWinnerChannelMessage(json).toString()) }
        sendChannelGameWinnerMessage(message)
    }


    /**
     * Merges callerList and hideCamallerList into giftReceiverList, skipping repeated user ids,
     * and returns that same list object.
     */
    private fun createGifterCallList(): List<AgoraViewer> {
        try {
            giftReceiverList.clear()

            for (i in callerList) {
                val result = giftReceiverList.find {
                    it.id == i.id

                }

                if (result == null) {
                    giftReceiverList.add(i)
                }
            }

            for (j in hideCamallerList) {
                val result =
                    giftReceiverList.find {
                        it.id == j.id

                    }
                if (result == null) {
                    giftReceiverList.add(j)

                }
            }
        } catch (e: Exception) {
            e.message
        }
        return giftReceiverList
    }

    /**
     * Wraps a global gift JSON for this channel's viewers.
     */
    private fun createGlobalGiftChannelMessage(json: JSONObject) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createGlobalGiftChannelMessage(json).toString()
        sendChannelGlobalGiftMessage(message)
    }

    /**
     * Builds the rejoin notice that initRTC sends five seconds after start; it goes out through
     * sendChannelPKResetSplitMessage, which just posts to the channel.
     */
    private fun createReJoinChannelMessage() {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createReJoinChannelMessage().toString()
        sendChannelPKResetSplitMessage(message)
    }

    /**
     * Tells this channel's viewers which host joined the PK, using pkModel's profile and PK time.
     */
    private fun createSendPkAcceptChannelMessage() {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkRequestAcceptChannelMessage(
            pkModel.userId, pkModel.userName, pkModel.profileImage, pkModel.broadcastId,
            pkModel.pkTime, pkModel.level, pkModel.crownName
        ).toString()

        sendChannelPKRequestAcceptMessage(message)
    }

    /**
     * Sends this host's profile to pkModel.userId as an accept; isAutoPk marks automatic matches,
     * and the split screen starts only when delivery succeeds.
     */
    private fun createSendPkAcceptPeerMessage(isAutoPk: Boolean) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkRequestAcceptPeerMessage(
            userId, userName, App.preference().profileImage, broadcastId,
            App.preference().level, App.preference().crown, isAutoPk
        ).toString()

        sendPeerPKRequestAcceptMessage(message)
    }

    /**
     * Rebroadcasts to this channel's viewers a gift the opposite host received, so both audiences
     * see both sides.
     */
    private fun createSendPkChannelGiftData(socketGift: SocketGift) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkSyncGiftChannelMessage(
            socketGift.userId, userId, socketGift.senderUserName, socketGift.level,
            socketGift.hostCoins, socketGift.toSocketJsonObj(), socketGift.receivedCount,
            socketGift.userImage
        ).toString()

        sendChannelPKGiftReceivedMessage(message)
    }

    /**
     * Tells this channel's viewers that the split screen is over.
     */
    private fun createSendPkChannelResetSplitMessage() {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkResetSplitChannelMessage().toString()

        sendChannelPKResetSplitMessage(message)
    }

    /**
     * Forwards a gift this host received to the opposite host, which adds it to its remote score.
     */
    private fun createSendPkPeerGiftData(socketGift: SocketGift) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkSyncGiftPeerMessage(
            socketGift.userId,
            userId,
            socketGift.senderUserName,
            socketGift.userImage,
            socketGift.level,
            socketGift.hostCoins,
            socketGift.toSocketJsonObj(),
            socketGift.receivedCount
        ).toString()

        sendPeerPKGiftReceivedMessage(message)
    }

    /**
     * Tells the opposite host that this host closed the split.
     */
    private fun createSendPkPeerResetSplitMessage() {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkResetSplitPeerMessage(App.preference().userId).toString()

        sendPeerPKResetSplitMessage(message)
    }

    /**
     * Sends one newly joined viewer the running PK state: remaining time, PK id, scores and both
     * top sender arrays.
     */
    private fun createSendPkRunningNewPeerMessage(peerId: String) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkRemainingTimeNewPeerMessage(
            remainingTime, pkUniqueId, totalPkCoin, localPkCoin,
            remotePkCoin, topGiftSenderLocalArray, topGiftSenderRemoteArray
        ).toString()

        sendPeerPkRunningNewPeerMessage(peerId, message)
    }

    /**
     * Sends one newly joined viewer who the split partner is; once delivered, the running PK state
     * follows if PK mode is on.
     */
    private fun createSendPkSplitScreenNewPeerMessage(peerId: String) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkSplitScreenNewPeerMessage(
            pkModel.userId, pkModel.userName, pkModel.profileImage, pkModel.broadcastId,
            pkModel.pkTime, pkModel.level, pkModel.crownName
        ).toString()

        sendPeerPKSplitScreenNewPeerMessage(peerId, message)

    }

    /**
     * Re-posts the immersive runnable 200 ms out after removing any earlier post.
     */
    private fun delayedHide() {
        try {
            immersiveModeHandler.removeCallbacks(immersiveRunnable)
        } catch (e: Exception) {
        }

        immersiveModeHandler.postDelayed(immersiveRunnable, 200)
    }

    /**
     * Runs once per app-wide logout flag: announces the host left, shows msg and logs out.
     */
    internal fun deviceLogout(msg: String) {
        if (!App.instance().isLogout) {
            App.instance().isLogout = true
            sendHostLeftMessage()
            Toasty.info(this@BroadcasterActivity, msg, Toast.LENGTH_LONG).show()
            App.logout(this@BroadcasterActivity)

        }
    }

    /**
     * Called when a gift fragment ends; removes the finished gift from its queue and shows the
     * next. Combo types pull from socketAnimationGiftList; other types prefer ownSocketGiftList
     * over socketGiftList, and with both empty isGiftShowing is cleared.
     */
    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {

        if (animationGiftType == 1 || animationGiftType == 2) {
            socketAnimationGiftList.remove(socketGift)
            if (socketAnimationGiftList.size > 0) {
                // The head is shown first and then taken out of the queue.
                val pojo = socketAnimationGiftList[0]
                showGift(animationGiftType, pojo)
                socketAnimationGiftList.remove(pojo)
            }

        } else {
            // Gifts from the host's own id were queued separately by giftManage.
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val pojo = ownSocketGiftList[0]
                    showGift(animationGiftType, pojo)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val pojo = socketGiftList[0]
                    showGift(animationGiftType, pojo)
                    socketGiftList.remove(socketGift)

                } else {
                    isGiftShowing = false
                }
            } else {
                socketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val pojo = ownSocketGiftList[0]
                    showGift(animationGiftType, pojo)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val pojo = socketGiftList[0]
                    showGift(animationGiftType, pojo)
                    socketGiftList.remove(socketGift)

                } else {
                    isGiftShowing = false
                }
            }
        }
    }

    /**
     * Sends a call end message for every guest in both call lists; startCountDownAnimation calls
     * it when a PK begins.
     */
    private fun endPkTimeCall() {

        if (callerList.size > 0) {
            for (item in callerList.indices) {
                val agoraId = callerList[item].agoraId
                val userId = callerList[item].id
                sendHostCallEndMessage(agoraId, userId)
            }
        }

        if (hideCamallerList.size > 0) {
            for (item in hideCamallerList.indices) {
                val agoraId = hideCamallerList[item].agoraId
                val userId = hideCamallerList[item].id
                sendHostCallEndMessage(agoraId, userId)
            }
        }
    }

    /**
     * Clears and hides the effect description text on the given activity.
     */
    private fun hideEffectDescription(broadcasterActivity: BroadcasterActivity) {
        broadcasterActivity.activityBroadcasterBinding.effectDescText.text = ""
        broadcasterActivity.activityBroadcasterBinding.effectDescText.visibility = View.INVISIBLE

    }

    /**
     * Writes a ping with the broadcast id, device id and FCM token under the current UTC time.
     */
    private fun firstPing() {
        val pingDataModel = PingDataModel(
            broadcastId, "1", App.preference().deviceId,
            App.preference().fcmToken
        )
        postPingToFirebase(FirebaseHelper.getUTCTime(), pingDataModel)
    }

    /**
     * Fetches the live hosts; with any present it replaces agoraHosts and sends each a game winner
     * message, otherwise it only clears the list.
     */
    private fun getBroadcastList(
        uid: String, userName: String, gameName: String, coin: String
    ) {
        compositeDisposable.add(
            apiServiceRx.getHostList(
                App.preference().userId, App.preference().userId
            )

                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ broadCastResponse ->

                    try {
                        if (broadCastResponse.agoraHost != null && broadCastResponse.agoraHost.size > 0) {
                            agoraHosts.clear()
                            agoraHosts.addAll(broadCastResponse.agoraHost)
                            createGameWingMessage(
                                userId = uid, userName = userName,
                                userImage = App.preference().profileImageThumb,
                                gameName = gameName, winingHives = coin
                            )
                        } else {
                            agoraHosts.clear()
                        }
                    } catch (e: Exception) {
                        e.message
                    }

                }, {
                })
        )
    }


    /**
     * Loads host info: shows gift coins, updates level, and stores credit as both current coins
     * and temp wallet.
     */
    private fun getCoinList() {
        val getWithDrawList = RetrofitRxAPIClient.getClient(this@BroadcasterActivity)
            .create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(
            getWithDrawList.getHostInfo(
                App.preference().userId, App.preference().userId
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hostInfoResponse ->
                    try {
                        if (hostInfoResponse.status == true) {
                            try {
                                activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                                    hostInfoResponse.giftcoin.toString()
                                level = hostInfoResponse.level

                                App.preference().setCoins(hostInfoResponse.credit.toInt())
                                App.preference().setTempWallet(hostInfoResponse.credit.toInt())
                                "current_coin = ${hostInfoResponse.credit.toInt()} " + "temp_coin = ${hostInfoResponse.credit.toInt()}"
                                hostInfoResponse.crown_image
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while handling the response shows 0 coins.
                        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                            "0"
                        e.message
                    }
                }, { e ->
                    "${e.message}"
                })
        )
    }

    /**
     * Reads the launch extras into fields; everything is inside one try, so a throw stops the
     * remaining assignments silently.
     */
    private fun getData() {
        try {
            broadcastId = intent.getStringExtra("broadcastIdKey") ?: ""
            broadcastType = intent.getStringExtra("broadcast_type") ?: ""
            isFrontCamera = intent.getBooleanExtra("frontCamKey", true)
            userId = App.preference().userId
            userName = App.preference().userName
            level = App.preference().level
            gameUrl = intent.getStringExtra("gameUrl") ?: ""
            gameButton = intent.getIntExtra("gameButtonKey", 0)
            // A missing globalevent extra throws at the !!, which the catch absorbs, so the banner
            // setup is skipped while the values above stay set.
            globalEventList = intent.getParcelableArrayListExtra("globalevent")!!
            if (globalEventList != null && globalEventList?.size!! > 0) {
                setUpLiveEvent()
            }
            for (i in globalEventList.indices) {
                "URL = ${globalEventList[i].eventUrl}"
            }


        } catch (e: Exception) {
        }
    }

    /**
     * Fetches the final PK scores; success draws them, decides the result and replaces both rank
     * lists, while a false status or an error decides the result from the local counters.
     */
    private fun getPkResult() {
        compositeDisposable.add(apiServiceRx.getPkResult(pkUniqueId, userId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<PkResultResponse>() {
                override fun onSuccess(resultResponse: PkResultResponse) {

                    if (resultResponse.status) {
                        try {

                            setPoints(
                                localPoint = resultResponse.localHostCoin.toInt(),
                                remotePoint = resultResponse.remoteHostCoin.toInt()
                            )
                            setupPkEnd(
                                localData = resultResponse.localHostCoin.toInt(),
                                remoteData = resultResponse.remoteHostCoin.toInt()
                            )


                            localPkRankList.clear()
                            // The server's contributor lists become the rankings shown on the
                            // seats.
                            localPkRankList.addAll(resultResponse.localUserContributorList!!)

                            remotePkRankList.clear()
                            remotePkRankList.addAll(resultResponse.remoteUserContributorList!!)
                            setupTopGiftSenderLocal(localPkRankList)
                            setRemoteSeatRank()
                            " API : localPkCoin : ${resultResponse.localHostCoin.toInt()}  remotePkCoinPeer : $remotePkCoinPeer   remotePkCoin : ${resultResponse.remoteHostCoin.toInt()}"

                        } catch (e: Exception) {
                            e.message
                        }
                    } else {
                        setupPkEnd(localData = localPkCoin, remoteData = remotePkCoin)
                    }
                    "onSuccess: ${resultResponse.status}"
                }

                override fun onError(e: Throwable) {
                    setupPkEnd(localData = localPkCoin, remoteData = remotePkCoin)

                }
            }))
    }

    /**
     * Shows the random PK prompt; accepting posts status 1, cancel hides it, and it hides itself
     * after five seconds either way.
     */
    private fun showRandomPkContainer(activity: BroadcasterActivity) {
        activity.activityBroadcasterBinding.randomPKContainer.visibility = View.VISIBLE
        activity.activityBroadcasterBinding.randomPKButton.setOnClickListener {
            val userId = App.preference().userId
            activity.apiCallRandomPKStatus(
                userId = userId, broadcastId = activity.broadcastId, status = 1
            )
            activity.activityBroadcasterBinding.randomPKContainer.visibility = View.GONE
        }
        activity.activityBroadcasterBinding.cancelBtn.setOnClickListener {
            activity.activityBroadcasterBinding.randomPKContainer.visibility = View.GONE

        }

        // Hide the random PK prompt automatically after five seconds
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            activity.activityBroadcasterBinding.randomPKContainer.visibility = View.GONE
        }, 5000L)
    }


    /**
     * Fetches a system message and shows it in a custom dialog when the server returns one.
     */
    internal fun getSystemMessageApi() {
        compositeDisposable.add(apiServiceRx.getSystemMessage(App.preference().userId.toString())

            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    if (response.status && response.data != null) {

                        Timber.tag("FirebasePing").d("GET Home Page =${response.data.body}")
                        HasanToast.getInstance().showCustomDialog(this, response.data)
                    }
                } catch (e: Exception) {
                    Timber.tag("BaseNavigation").e("Error = ${e.printStackTrace()}")
                }
            }, {
            })
        )


    }

    /**
     * Queues a gift. Combo type 0: a new gift id is appended, a repeat with count above 1 becomes
     * its own entry, and a single repeat adds its count to the queued entry. Example: queued id 5
     * with count 2 plus single id 5 gives count 3. Other types go to own or others' queue by
     * sender.
     */
    private fun giftManage(socketGift: SocketGift) {
        val giftObject = socketAnimationGiftList.firstOrNull {
            it.id.toInt() == socketGift.id.toInt()
        }

        if (socketGift.type == 0) {
            if (giftObject == null && socketGift.type == 0) {
                // add new gift id
                socketAnimationGiftList.add(socketGift)
            }
            else {
                if (socketGift.receivedCount > 1) {
                    socketAnimationGiftList.add(socketGift)
                }
                else {
                    val index = socketAnimationGiftList.indexOf(giftObject)
                    giftObject!!.receivedCount = socketGift.receivedCount + giftObject.receivedCount
                    socketAnimationGiftList.set(index, giftObject)
                    "Add to ownSocketGiftList${socketGift.name}"
                }
            }
        }
        else {
            // Separating the host's own gifts lets them jump ahead in distroyGiftFragment.
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        }
    }

    /**
     * Wires the sticker text field: the keyboard's send action stores the text and broadcasts the
     * text sticker at the image sticker position.
     */
    private fun handleDragAndDrop() {
        activityBroadcasterBinding.dragText.apply {
            if (hasFocus()) {
                // Stops the window resizing for the keyboard if the field has focus when this
                // runs.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
            setOnEditorActionListener { view, actionId, keyEvent ->
                var isEditDone = false
                // Only the send action is consumed; other actions return false and keep default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    stickerText = this@BroadcasterActivity.findViewById<TextView>(R.id.dragText).text.toString()
                    "handleDragAndDrop: $stickerText"
                    imageDragDataWithText.resourceId = backgroundImageResourceModel.resourceId
                    imageDragDataWithText.type = 0
                    imageDragDataWithText.name = stickerText
                    sendStickerPosition(
                        userId,
                        imageDragDataWithText,
                        stickerPositionTempX,
                         stickerPositionTempY
                    )
                    isEditDone = true
                    isStickerWithText = true
                    Utils.hideKeyboardWithFocus(activityBroadcasterBinding.dragText)
                    view.clearFocus()
                }
                isEditDone
            }
            clearFocus()
        }
    }

    /**
     * Hides the guest request indicator if it is visible.
     */
    private fun hideCallIndicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility =
                View.GONE
        }
    }

    /**
     * Sends the audio-only guest list to the channel, tagged with userId.
     */
    private fun hideCallerList(userId : String) {
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createAudioListResponseMessage(userId, hideCamallerList).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * Hides the PK request indicator if it is visible.
     */
    private fun hidePKindicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility =
                View.GONE
        }
    }

    /**
     * Formats milliseconds as mm:ss with hours dropped. Example: 125000 ms gives 2 minutes and 125
     * minus 120 seconds, so 02:05; 3725000 ms also prints 02:05.
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return java.lang.String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds)  -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(milliSeconds)
                    ),

            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
            )
        )
    }

    /**
     * Block adds userId once; unblock removes its entry when present.
     */
    private fun inLiveBlockAction(userId : String, isBlock : Boolean) {
        var inLiveBlockUserModel: BlockUserModel? = null
        if (isBlock) {
            "Block User Id = $userId"
            for (users in inLiveBlockUserList) {
                if (users.userId == userId) {
                    inLiveBlockUserModel = users
                    break
                }
            }
            if (inLiveBlockUserModel == null) {
                inLiveBlockUserList.add(BlockUserModel(userId))
            }
        } else {
            "UnBlock User Id = $userId"
            var unblockInLiveUserModel: BlockUserModel? = null
            for (users in inLiveBlockUserList) {
                if (users.userId == userId) {
                    unblockInLiveUserModel = users
                    break
                }
            }

            if (unblockInLiveUserModel != null) {
                for (users in inLiveBlockUserList) {
                    if (users.userId == userId) {
                        inLiveBlockUserModel = users
                        break
                    }
                }
                inLiveBlockUserModel?.let { inLiveBlockUserList.remove(it) }
            }
        }
    }

    /**
     * Mute broadcasts the host's notice and records the user unless already muted; unmute
     * broadcasts and removes a recorded user. The localized notice travels as muteUnMuteEvent's
     * third argument.
     */
    private fun inLiveMuteAction(userId: String, isMute: Boolean) {
        var inLiveMuteUserModel : MuteUnMute? = null
        if (isMute) {
            "Mute User Id = $userId"
            for (users in inLiveMuteUserList) {
                if (users.userId == userId) {
                    inLiveMuteUserModel = users
                    break
                }
            }
            if (inLiveMuteUserModel == null) {
                muteUnMuteEvent(
                    userId, true,
                    getString(R.string.You_are_mute_by_the_Host)
                )
                inLiveMuteUserList.add(
                    MuteUnMute(
                        userId,
                        true,
                        getString(R.string.You_are_mute_by_the_Host)
                    )
                )
                "add mute list and size =${inLiveMuteUserList.size}"
            }
        }
        else {
            "UnMute User Id = $userId"
            var unMuteInLiveUserModel: MuteUnMute? = null
            for (users in inLiveMuteUserList) {
                if (users.userId == userId) {
                    unMuteInLiveUserModel = users
                    break
                }
            }

            if (unMuteInLiveUserModel != null) {
                muteUnMuteEvent(
                    userId, false,
                    getString(R.string.You_are_unmute_by_the_Host)
                )
                for (users in inLiveMuteUserList) {
                    if (users.userId == userId) {
                        inLiveMuteUserModel = users
                        break
                    }
                }
                inLiveMuteUserModel?.let { inLiveMuteUserList.remove(it) }
                "remove mute list and size =${inLiveMuteUserList.size}"
            }
        }
    }

    /**
     * Three-step start countdown on pkStartCountdownTV; its end calls onCountDownEnd.
     */
    private fun initCountDownAnimation() {
        countDownAnimation = CountDownAnimation(activityBroadcasterBinding.pkStartCountdownTV, 3)
        countDownAnimation?.setCountDownListener(this)
    }

    /**
     * Creates the RTC engine, feeds frames through RtcVideoConsumer2, joins broadcastId with the
     * numeric userId as uid, configures 840x480 at 30 fps portrait, then publishes and starts the
     * live clock.
     */
    private fun initRTC(){
        RtcAgora.create(this, true)
        registerRtcEventHandler(this)
        RtcAgora.rtcEngine.setVideoSource(RtcVideoConsumer2())
        joinChannel(null, broadcastId, userId.toInt())
        configVideo(
            VideoEncoderConfiguration.VD_840x480,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
            ConstantsAgora.VIDEO_MIRROR_MODES[0]
        )
        RtcAgora.rtcEngine.enableLocalVideo(true)
        startBroadcast()
        activityBroadcasterBinding.liveChronometer.visibility = View.VISIBLE
        activityBroadcasterBinding.liveChronometer.start()
        // The rejoin notice goes to the channel five seconds later.
        Handler(Looper.getMainLooper()).postDelayed({
            createReJoinChannelMessage()
        }, 5000)
        initData()
    }

    /**
     * Builds a guest tile: a video guest gets the surface in its frame, an audio-only guest gets
     * the profile photo instead, and setCallSession wires the controls.
     */
    private fun initRemoteCallView(surfaceView        : SurfaceView,
                                   uid                : Int,
                                   isVideo            : Boolean,
                                   guestData          : AgoraViewer
    ): View {
        val callViewBinding: AgoraPresenterCallViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.agora_presenter_call_view, null, false
        )
        callViewBinding.seatGuestNameTV.text = guestData.name
        if (isVideo) {
            callViewBinding.agoraCallViewFrame.addView(surfaceView)
        }
        else {
            Glide.with(this)
                .load(guestData.userImage) // image url
                .error(R.drawable.defaultplaceholder)  // any image in case of error
                .placeholder(R.drawable.defaultplaceholder)
                .into(callViewBinding.imgProfile)
        }
        setCallSession(uid, callViewBinding, isVideo)
        return callViewBinding.root
    }

    /**
     * Logs in to RTM as userId; success creates and joins the channel, failure shows the SDK's
     * error text, and the client listener registers at once.
     */
    private fun initRtm() {
        RtmAgora.init(this)
        RtmAgora.rtmClient?.login(null, userId, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                createAndJoinChannel()
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                runOnUiThread {
                    Utils.showToast(errorInfo?.errorDescription.toString()
                    )
                }
            }
        })
        registerRtmClientListener(this)
    }

    /**
     * Builds both lists, the header, all tap handlers, the keyboard tracker and the share actions,
     * then loads coins and posts the live rules to chat.
     */
    private fun initUI() {
        viewersAdapter = AgoraHorizViewersAdapter(this, this)
        // A reversed horizontal layout stacked from the end keeps the newest viewers at one edge.
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        layoutManager.setStackFromEnd(true)
        activityBroadcasterBinding.viewsRecycler.layoutManager = layoutManager
        // The display id is broadcastId followed by a three-digit number from 000 to 998; id 42
        // and random 7 give 42007.
        val random = Random().nextInt(999)
        "random: $random"
        activityBroadcasterBinding.hiveLiveID.text = "POCO Live " + broadcastId + String.format("%03d", random);
        "id: " + broadcastId

        activityBroadcasterBinding.currentDate.text= ""+ Utils.getGmtTime("dd MMM yyyy",true)
        activityBroadcasterBinding.viewsRecycler.setHasFixedSize(false)
        activityBroadcasterBinding.viewsRecycler.adapter = viewersAdapter

        viewerChatAdapter = AgoraViewerChatAdapter(this, this, this)
        val spaceDecoration = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.stackFromEnd = true
        activityBroadcasterBinding.run {
            this.activityKurentoPresenterRecyclerViewComment.apply {
                setHasFixedSize(false)
                this.layoutManager = linearLayoutManager
                addItemDecoration(
                    SpacingItemDecoration(
                        spaceDecoration,
                        spaceDecoration,
                        spaceDecoration,
                        spaceDecoration
                    )
                )
                adapter = viewerChatAdapter
            }
        }

        activityBroadcasterBinding.run {
            activityBroadcasterBinding.pkImageButton.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    // With pending PK requests it opens the request list; otherwise it opens the
                    // PK menu with the current random PK status.
                    if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.VISIBLE) {
                        hidePKindicator()
                        onPKClick(false)
                    } else {
                        hidePKindicator()
                        pkBottomDialogFragment = PKBottomDialogFragment.newInstance(randomPKStatus)
                        pkBottomDialogFragment?.show(supportFragmentManager, pkBottomDialogFragment?.tag)
                    }
                }
            })
            activityBroadcasterBinding.activityKurentoButtonSend.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    val msg = activityBroadcasterBinding.activityKurentoMsg.text.toString()
                    var rtmMessage: RtmMessage? = null
                    // An exact empty string and a banned word are skipped. Whitespace-only text is still sent.
                    if (msg != "" && !checkBadComment(msg)) {
                        val rtmClient: RtmClient? = RtmAgora.rtmClient
                        if (rtmClient != null) {
                            rtmMessage = rtmClient.createMessage()
                        }
                        rtmMessage?.text = RTMUtil.createTextMessage(agoraId, userId, userName, level, msg, "", broadcastId, "0", "", App.preference().rewardTag).toString()
                        sendChannelMessage(rtmMessage)
                    }
                }
            })
        }
        newMsg()
        activityBroadcasterBinding.chatContainer.setOnClickListener { activityBroadcasterBinding.chatMsg.requestFocus() }

        activityBroadcasterBinding.giftIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // in PK mode the gift layout only opens while no guests are on call
                if (isPkMode) {
                    // With guests on call during PK the tap does nothing.
                    if (callerList.size == 0 && hideCamallerList.size == 0){
                        loadGiftLay()
                    }
                } else {
                    loadGiftLay()
                }
            }
        })

        activityBroadcasterBinding.moreMenu.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                agoraMenu = AgoraLiveMenuBottomLayout.newInstance(isFrontCamera,isVoiceOn,true)
                agoraMenu.show(supportFragmentManager, agoraMenu.tag)
            }
        })

        activityBroadcasterBinding.btnStop.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                onCloseClick(1)
            }
        })

        val keyBoardTracker = KeyBoardTracker.newInstance(this)
        // While the keyboard is up, the bottom bar, chat and game button are hidden; on hide they
        // return, the game button only when gameButton is 1.
        keyBoardTracker.track(activityBroadcasterBinding.activityKurentoPresenterContainer, object : KeyBoardTracker.KeyBoardListener {
            override fun onKeyBoardShown(keyBoardRect: Rect, resizedRootViewRect: Rect) {
                Utils.hideView(activityBroadcasterBinding.bottomLay)
                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)
                Utils.hideView(activityBroadcasterBinding.onlineGameImageButtom)
            }

            override fun onKeyBoardHide(resizedRootViewRect: Rect) {
                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterContainer)
                Utils.showView(activityBroadcasterBinding.bottomLay)
                Utils.showView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)
                if(gameButton == 1)
                    Utils.showView(activityBroadcasterBinding.onlineGameImageButtom)
            }
        })

        try {
            Utils.loadUrlImage(
                this,
                App.preference().profileImage,
                activityBroadcasterBinding.imgAuthorPic,
                ContextCompat.getDrawable(this, R.drawable.defaultplaceholder)
            )
        } catch (e: Exception) {
            e.message
        }

        activityBroadcasterBinding.txtPresenter.text = App.preference().userName
        activityBroadcasterBinding.txtTitleUserOnline.text = "0"

        activityBroadcasterBinding.otherLiveShare.setOnClickListener(object :SingleClickListener(){
            override fun performClick(v: View?) {
                // The user id is passed through Utils.encode twice to form the link's query.
                val encode = Utils.encode(userId.toByteArray(Charsets.UTF_8))
                val uniqueId = Utils.encode(encode.toByteArray(Charsets.UTF_8))
                val link = "http://www.stream-host.example/live/?" + uniqueId
                val text = "POCO LIVE\n" + userName + " starts live on POCO! \n" + "Come and see " + userName + " LIVE in\n" + "#POCOLIVE $link"
                Utils.shareAppIntent(this@BroadcasterActivity, text)
            }
        })

        activityBroadcasterBinding.hiveShareLive.setOnClickListener(object :SingleClickListener(){
            override fun performClick(v: View?) {
                val encode = Utils.encode(userId.toByteArray(Charsets.UTF_8))
                val uniqueId = Utils.encode(encode.toByteArray(Charsets.UTF_8))
                val link = "http://www.stream-host.example/live/?" + uniqueId
                val text = "POCO LIVE\n" + userName + " starts live on POCO! \n" + "Come and see " + userName + " LIVE in\n" + "#POCOLIVE\n$link"
                LiveShareFragment.newInstance(text).show(supportFragmentManager, "ShareSelected")
            }
        })

        activityBroadcasterBinding.guestIcon.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                hideCallIndicator()
                // The live lists are cast and passed as they are, so the request sheet sees the
                // same objects.
                val requesterFragment = AgoraGuestRequesterFragment.newInstance(callerList as ArrayList<AgoraViewer>?, waitingList as ArrayList<AgoraViewer>?,
                    this@BroadcasterActivity.GuestRequestActionListener())
                requesterFragment.setUserSelectListener(this@BroadcasterActivity)
                requesterFragment.show(supportFragmentManager, requesterFragment.tag)
            }
        })

        activityBroadcasterBinding.activityKurentoPresenterContainerPoint.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                CoinListFragment.newInstance(App.preference().userId).show(supportFragmentManager, "CoinListFragment")
            }
        })

        activityBroadcasterBinding.localVideoView.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                // Tapping the local video closes the share panel if open, otherwise the beauty
                // panel.
                if (activityBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE){
                    val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                        R.anim.slid_out_down)
                    activityBroadcasterBinding.shareBroadLay.startAnimation(slidOutDown)
                    activityBroadcasterBinding.shareBroadLay.visibility = View.GONE
                }else{
                    if (activityBroadcasterBinding.faceGlBeautyTool2.visibility == View.VISIBLE){
                        val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                            R.anim.slid_out_down)
                        activityBroadcasterBinding.faceGlBeautyTool2.startAnimation(slidOutDown)
                        activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.GONE
                    }
                }
            }
        })

        activityBroadcasterBinding.activityBroadcasterFrameMain.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                if (activityBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE){
                    val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                        R.anim.slid_out_down)
                    activityBroadcasterBinding.shareBroadLay.startAnimation(slidOutDown)
                    activityBroadcasterBinding.shareBroadLay.visibility = View.GONE
                }
            }
        })

        activityBroadcasterBinding.activityBroadcasterPKMain.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                if (activityBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE){
                    val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                        R.anim.slid_out_down)
                    activityBroadcasterBinding.shareBroadLay.startAnimation(slidOutDown)
                    activityBroadcasterBinding.shareBroadLay.visibility = View.GONE
                }else{
                    if (activityBroadcasterBinding.faceGlBeautyTool2.visibility == View.VISIBLE){
                        val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                            R.anim.slid_out_down)
                        activityBroadcasterBinding.faceGlBeautyTool2.startAnimation(slidOutDown)
                        activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.GONE
                    }
                }
            }
        })

        activityBroadcasterBinding.hourlyLeaderboard.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                val leaderboard = HourlyLeaderboardDialogFragment.newInstance()
                leaderboard.show(supportFragmentManager, leaderboard.tag)
            }
        })

        // Sticker wiring, coins and the rules line run after the views above are set up.
        handleDragAndDrop()
        getCoinList()
        setRulesText()
    }

    /**
     * Configures capture at 1280x720 and 24 fps with facing 0 and mirror 0, previewing on
     * localVideoView first; a capture error stops capture.
     */
    private fun initVideoModule() {
        mVideoManager = videoManager()
        mVideoManager!!.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                buildString {
                    append("onFirstCapturedFrame: ")
                    append(width)
                    append('x')
                    append(height)
                }
            }

            override fun onCameraCaptureError(error: Int, msg: String) {
                buildString {
                    append("onCameraCaptureError: error:")
                    append(error)
                    append(" ")
                    append(msg)
                }
                if (mVideoManager != null) {
                    mVideoManager!!.stopCapture()
                }
            }

            override fun onCameraClosed() {
            }
        })

        // Picture size and frame rate are set before any preview target is attached.
        mVideoManager!!.setPictureSize(1280, 720)
        mVideoManager!!.setFrameRate(24)

        mVideoManager!!.setFacing(0)
        mVideoManager!!.setLocalPreviewMirror(0)
        mLocalViewContainer = activityBroadcasterBinding.localVideoView
        mVideoManager!!.setLocalPreview(mLocalViewContainer)
    }

    /*onCloseClick Click Event */
    private fun onCloseClick(viewType: Int) {
        // View type 0 acts as back navigation inside the game page; type 1 asks to end the
        // broadcast unless a PK is running.
        if (viewType == 0) {
            if (activityBroadcasterBinding.onlineGameWebView.isFocusable) {
                if (activityBroadcasterBinding.onlineGameWebView.canGoBack()) {
                    activityBroadcasterBinding.onlineGameWebView.goBack()
                }
            }
        } else if (isPkRunning) {
            Utils.showToast(getString(R.string.Cannot_close_Broadcast_while_PK_is_running))
        } else {
            if (viewType == 1) {
                // The game page is destroyed before the end confirmation appears.
                activityBroadcasterBinding.onlineGameWebView.destroy()
                Utils.showCommonLiveBottomShitDialogFragment(
                    getString(R.string.warning),
                    getString(R.string.str_end_broadcast),
                    getString(R.string.str_logout_yes),
                    getString(R.string.str_logout_no),
                    this, this
                )
            }
        }
    }

    //region RTM Messages Methods
    private fun isContainExactWord(fullString: String, partWord: String): Boolean {
        buildString {
            append(fullString)
            append(" : ")
            append(partWord)
        }
        // Pattern.quote makes regex symbols in the word literal and the \b anchors require word
        // boundaries on both sides.
        val pattern = "\\b" + Pattern.quote(partWord) + "\\b"
        val p = Pattern.compile(pattern)
        val m = p.matcher(fullString)
        return m.find()
    }

    /**
     * Adds a parsed call request to the waiting list and lights the guest indicator.
     */
    private fun onCallJoinReq(jsonObject: JSONObject) {
        val waitingRequest = RTMUtil.getCallJoinReq(jsonObject)
        waitingRequest?.let {
            addToWaitingList(it)
            showCallIndicator()
        }
    }


    /**
     * Answers a viewer's caller list request with the current guests.
     */
    private fun onCallerListRequestResponse(jsonObject: JSONObject) {
        val waitingListData = RTMUtil.getWaitingList(jsonObject)
        if (waitingListData != "") {
            val message = RtmAgora.rtmClient?.createMessage()
            message?.text = RTMUtil.sendCallerListResponseMessage(waitingListData, callerList).toString()
            sendChannelMessage(message)
        }
    }

    /**
     * Renders an accepting guest as audio only; the first decoded video frame can later render a
     * video guest.
     */
    private fun onCallAccept(jsonObject: JSONObject) {
        val onCallAccept = RTMUtil.getCallAcceptMessage(jsonObject)
        onCallAccept?.let {
            renderRemoteUser(it.agoraId, false)
        }
    }

    /**
     * Accepts an automatic PK unless already split; the request needs a broadcast id or a user id.
     */
    private fun onAutoPkAcceptMessage(jsonObject: JSONObject) {
        val pk = RTMUtil.getAutoPkAcceptModeMessage(jsonObject) ?: return
        if (pk.broadcastId.isNotEmpty() || pk.userId.isNotEmpty()) {
            if (isSplitMode) {
                Utils.showToast(getString(R.string.Cannot_accept_PK_request_in_current_mode))
            } else {
                pkModel = pk
                createSendPkAcceptPeerMessage(true)
            }
        } else {
            Utils.showToast(getString(R.string.Cannot_accept_PK_request_in_current_mode))
        }
    }

    /**
     * Shows or queues a bullet message, then rebroadcasts it to the channel through the game
     * winner sender.
     */
    private fun onBulletMessageReceived(json: JSONObject) {
        val bulletMessageModel = RTMUtil.getBulletMessageData(json) ?: return
        if (isBulletMsgShowing) {
            bulletMessageList.add(bulletMessageModel)
        } else {
            showBulletMsg(bulletMessageModel)
        }
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createBulletChannelMessage(json).toString()
        sendChannelGameWinnerMessage(message)
        buildString {
            append(bulletMessageModel.isBulletMessage)
            append(" Participates in ")
            append(bulletMessageModel.comment)
        }
    }

    /**
     * Shows an entry effect or queues it while another is playing.
     */
    private fun onEntryEffect(json: JSONObject) {
        val entry = RTMUtil.getEntryMessage(json) ?: return
        if (isEntryShowing) {
            entryList.add(entry)
        } else {
            showEntry(entry)
        }
    }

    /**
     * Leaves and releases the channel once; later calls see null and do nothing.
     */
    private fun leaveAndReleaseChannel() {
        if (rtmChannel != null) {
            rtmChannel!!.leave(null)
            rtmChannel!!.release()
            rtmChannel = null
        }
    }

    //endregion

    //region Gift Related Operations
    private fun loadGiftLay() {
        // Clears the gifter selection in preferences, rebuilds receivers as guests plus the host,
        // and opens the gift sheet.
        App.preference().gifterID = ""
        App.preference().gifterName = ""
        giftReceiverList.clear()
        giftEmptyList.clear()
        createGifterCallList()
        val userId = App.preference().userId
        val userName = App.preference().userName
        addHostToList(userId, userName, broadcastId)

        agoraFragBottomGiftLayout = AgoraFragBottomGiftLayout.newInstance(
            this.userId,
            broadcastId,
            this, pkUniqueId,
            level, giftEmptyList, CastType.singleVideo, giftReceiverList, 0
        )
        agoraFragBottomGiftLayout!!.show(supportFragmentManager, agoraFragBottomGiftLayout!!.tag)
    }

    /**
     * Sends the caller list to the channel tagged with fromUserId.
     */
    private fun notifyCallerList(fromUserId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.sendCallerListResponseMessage(fromUserId, callerList).toString()
        sendChannelMessage(message)
    }

    /**
     * Broadcasts a mute state for id; muting also drops that user from waitingList.
     */
    private fun muteUnMuteEvent(id: String, mic: Boolean, fromUserId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createMuteUnMuteMessage(id, mic, fromUserId).toString()
        sendChannelMessage(message)
        if (mic) {
            waitingList.firstOrNull { it.id == id }?.let { waitingList.remove(it) }
        }
    }

    /**
     * Closes the gift sheet when the PK starts; if the sheet was never created the lateinit access
     * throws and the catch ignores it.
     */
    private fun isPKStartTimeResetGiftConfig() {
        try {
            if (agoraFragBottomGiftLayout!!.isAdded) {
                agoraFragBottomGiftLayout!!.finishFragment()
            }
        } catch (ignored: Exception) {
        }
    }

    //endregion

    companion object {
        /*onForceLiveClose Close Event */
        private fun onForceLiveClose(context: BroadcasterActivity) {
            (if (NetworkTracker.hasNetwork(context)) {
                // With network the force-close fragment is used, without it the close-action
                // fragment; closeFragmentCall lets only the first call per activity add one.
                if (context.closeFragmentCall) {
                    return
                }
                context.closeFragmentCall = true
                Timber.tag("CloseLiveActionFragment").d("onForceLiveClose interrupt call")
                CloseLiveForceFragment()
            } else if (context.closeFragmentCall) {
                return
            } else {
                context.closeFragmentCall = true
                Timber.tag("CloseLiveActionFragment").d("onForceLiveClose net call")
                CloseLiveActionFragment()
            }).also {
                // The fragment is added only if it is not already attached.
                if (!(it as Fragment).isAdded)
                    ActivityUtils.addFragmentOnActivity(
                        context.supportFragmentManager, it, R.anim.fade_in_gift,
                        0, R.id.liveCloseFragment
                    )
            }

        }

        /*openChatHistory on click Event */
        private fun openChatHistory(context: BroadcasterActivity, view: View) {
            // Clears the unread count, hides the badge and opens the chat history sheet; a state
            // loss during the commit is only printed.
            try {
                App.preference().setNotifUnreadCount(0)
                context.liveMessageHistoryFragment = LiveMessageHistoryBottomDialogFragment.newInstance(false)
                showChatNotificationCount(false, context.activityBroadcasterBinding.chatNotificationLay, context.activityBroadcasterBinding.chatNotifyCount)
                loadChatPage(context.liveMessageHistoryFragment!!, context.supportFragmentManager)
            } catch (stateloss: IllegalStateException) {
                stateloss.printStackTrace()
            }
        }

        /**
         * Forwards the profile block callback registered in onCreate to onProfileBlockCall.
         */
        private fun onProfileBlockCallback(context: BroadcasterActivity, memberId: String?, isBlockProfile: Boolean) {
            context.onProfileBlockCall(memberId, isBlockProfile)
        }

        /**
         * Hides the online game container.
         */
        private fun hideOnlineGameContainer(broadcasterActivity: BroadcasterActivity, view: View) {
            broadcasterActivity.activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
        }

        /**
         * A first decoded frame of exactly 120 by 120 from a uid other than this host is treated
         * as a video guest; any other first frame is treated as the PK host, whose uid becomes
         * pkUID.
         */
        private fun handleFirstRemoteVideoDecoded(agoraUId: Int, width: Int, height: Int, context: BroadcasterActivity) {
            val userId = App.preference().userId
            if (agoraUId != userId.toInt() && width == 120 && height == 120) {
                context.renderRemoteUser(agoraUId, true)
                buildString {
                    append("UID Call: ")
                    append(agoraUId)
                }

            } else {
                context.renderPKBroadcast(agoraUId)
                context.pkUID = agoraUId
                buildString {
                    append("UI = ")
                    append(agoraUId)
                }
            }
        }
    }

    /**
     * Chrome client with default behaviour, holding the context it was given.
     */
    class MyWebChromeClient(var context: Context) : WebChromeClient()

    @SuppressLint("SetJavaScriptEnabled")
    private fun onGameLoaderPage() {
        /**
         * The query string carries user id, access token, broadcast id, location and country.
         */
        val tokenParam = getString(R.string.game_token)
        val tokenValue = App.preference().oldAccessToken
        val userId = this.userId
        val broadcastId = this.broadcastId
        var gameUrl = this.gameUrl
        gameUrl = "$gameUrl?user_id=$userId&access_token=$tokenValue&broadcast_id=$broadcastId&user_long=${App.preference().getLONG_MAP()}&user_lat=${App.preference().getLATITUDE_MAP()}&user_country=${App.preference().getUSER_COUNTRY()}"
        activityBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
        /**
         * JavaScript and DOM storage are on, and JavaScriptInterface is reachable from the page as
         * "Android".
         */
        activityBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true
        val loadWithOverviewMode = activityBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        val useWideViewPort = activityBroadcasterBinding.onlineGameWebView.settings.useWideViewPort
        activityBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityBroadcasterBinding.onlineGameWebView.webChromeClient = MyWebChromeClient(this)

        activityBroadcasterBinding.onlineGameWebView.addJavascriptInterface(JavaScriptInterface(this), "Android")
        activityBroadcasterBinding.onlineGameWebView.isHorizontalScrollBarEnabled = false
        activityBroadcasterBinding.onlineGameWebView.loadUrl(gameUrl)
    }

    /**
     * Shows a peer's game winner and rebroadcasts it to this channel.
     */
    private fun onGameWinnerMessageReceived(json: JSONObject) {
        val gameWinner = RTMUtil.getGameWinnerPeerMessage(json)
            ?: return

        showGameWinner(gameWinner)
        StringBuilder().apply {
            append(gameWinner.userName)
            append(" Participates in ")
            append(gameWinner.gameName)
            append(" Win ")
            append(gameWinner.winingHives)
            append(" pocos")
        }
            .also {
                createGameWinnerChannelMessage(json)
            }
    }

    /**
     * Handles a gift: updates the coin display, places it in a combo slot, the full-screen area or
     * a queue, scores it during PK and writes the chat line.
     */
    private fun onGiftReceived(json: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(json)

        // The shown coins are the host total carried in the gift payload.
        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel!!.text = socketGift.hostCoins.toString()
        StringBuilder().apply {
            append("GiftReceived RTM")
            append(" userId = ").append(socketGift.userId)
            append(" hostCoins = ").append(socketGift.hostCoins)
            append(" senderUserName = ").append(socketGift.senderUserName)
        }
            .let {
                when (socketGift.type) {
                    0 -> {
                        // A gift repeats a slot's combo when both gift id and sender match that
                        // slot's gift.
                        val isSameAsSecond = tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId
                        val isSameAsFirst = tempSocketGift?.id == socketGift.id && tempSocketGift?.userId == socketGift.userId
                        when {
                            // first animation slot: nothing queued there, or the same sender repeats its gift
                            (tempSocketGift == null && !isSameAsSecond) || isSameAsFirst -> {
                                when {
                                    // Slot 1 is playing: a multi-count gift moves to slot 2 if
                                    // free or queues, a single gift extends the combo count.
                                    isAnimationsGiftShowing -> {
                                        when {
                                            socketGift.receivedCount > 1 -> {
                                                when {
                                                    giftAnimationFragment?.isAdded == true -> {
                                                        StringBuilder().apply { append("1count = ").append(sameGiftCounter) }
                                                        when {
                                                            giftAnimationFragment2?.isAdded == true -> {
                                                                giftManage(socketGift)
                                                            }
                                                            else -> {
                                                                showGift(2, socketGift)
                                                            }
                                                        }
                                                    }
                                                    else -> {
                                                        showGift(1, socketGift)
                                                    }
                                                }
                                            }
                                            else -> {
                                                // Example: the slot counter at 3 plus a single gift
                                                // of count 1 pushes 4 to the playing fragment.
                                                sameGiftCounter += socketGift.receivedCount
                                                when {
                                                    giftAnimationFragment?.isAdded == true -> {
                                                        GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                                                        StringBuilder().apply { append("1count = ").append(sameGiftCounter) }
                                                    }
                                                    else -> giftManage(socketGift)
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        // Slot 1 is free: the count is added and the gift is shown
                                        // in it.
                                        sameGiftCounter += socketGift.receivedCount
                                        if (giftAnimationFragment?.isAdded == true) {
                                            GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                                            StringBuilder().apply { append("1count = ").append(sameGiftCounter) }
                                        }
                                        showGift(1, socketGift)
                                    }
                                }
                            }
                            // second slot is busy with another gift
                            tempSocketGift2 != null && !isSameAsSecond -> giftManage(socketGift)
                            // second animation slot
                            else -> {
                                when {
                                    // Slot 2 mirrors slot 1's rules with its own counter.
                                    isAnimationsGiftShowing2 -> {
                                        when {
                                            socketGift.receivedCount > 1 -> {
                                                when {
                                                    giftAnimationFragment2?.isAdded == true -> {
                                                        when {
                                                            giftAnimationFragment?.isAdded == true -> {
                                                                giftManage(socketGift)
                                                            }
                                                            else -> showGift(1, socketGift)
                                                        }
                                                    }
                                                    else -> {
                                                        showGift(2, socketGift)
                                                    }
                                                }
                                            }
                                            else -> {
                                                sameGiftCounter2 += socketGift.receivedCount
                                                when {
                                                    giftAnimationFragment2?.isAdded == true -> {
                                                        GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                                                        StringBuilder().apply { append("2count = ").append(sameGiftCounter2) }
                                                    }
                                                    else -> giftManage(socketGift)
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        sameGiftCounter2 += socketGift.receivedCount
                                        if (giftAnimationFragment2?.isAdded == true) {
                                            GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                                            StringBuilder().apply { append("2count = ").append(sameGiftCounter2) }
                                        }
                                        showGift(2, socketGift)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Non-combo gifts show at once unless the full-screen area is busy.
                        when (isGiftShowing) {
                            true -> giftManage(socketGift)
                            else -> showGift(0, socketGift)
                        }
                    }
                }
            }

        // During a PK the gift counts for the local side and is forwarded to the opposite host.
        if (isPkRunning) {
            addToLocalGifterList(socketGift)
            createSendPkPeerGiftData(socketGift)

            StringBuilder().apply {
                append("isPkRunning : ")
                append(" local ")
                append(localPkCoin)
                append("   Remote ")
                append(totalPkCoin - localPkCoin)
            }
        }

        // Count 3 reads " sent 3X 'name' to "; a single gift leaves out the count.
        val showComment = when {
            socketGift.receivedCount > 1 -> {
                " " + getString(R.string.sent) + " " + socketGift.receivedCount + "X " + "'" + socketGift.name + "'" + " to "
            }
            else -> {
                " " + getString(R.string.sent) + " " + "'" + socketGift.name + "'" + " to "
            }
        }

        // Lucky gifts with a server message: the sender's own client shows a winner banner and
        // logs the joined text, others log the server message. Without a message only the host's
        // own lucky gift is logged, with " to " trimmed.
        if (socketGift.giftCategoryName.equals("Lucky", true)) {
            if (socketGift.giftMessage.isNotEmpty()) {
                val showGiftMsgRes = when {
                    socketGift.receivedCount > 1 -> {
                        " " + getString(R.string.sent) + " " + socketGift.receivedCount + "X " + "'" + socketGift.name + "'"
                    }
                    else -> {
                        " " + getString(R.string.sent) + " " + "'" + socketGift.name + "'"
                    }
                }

                val showGiftMsg: String
                if (App.preference().userId == socketGift.userId) {
                    showGiftMsg = String.format("%s and %s", showGiftMsgRes, socketGift.giftMessage)
                    if (isLuckyWinnerMsg)
                        luckyWinnerList.add(LuckyWinnerModel(showGiftMsg, socketGift.imageUrl))
                    else showLuckWinnerMsg(LuckyWinnerModel(showGiftMsg, socketGift.imageUrl))
                } else {
                    showGiftMsg = if (socketGift.giftMessage.isEmpty()) showGiftMsgRes + App.preference().userName else socketGift.giftMessage
                }
                this.addGiftMessage(
                    socketGift.userId,
                    socketGift.senderUserName,
                    socketGift.level,
                    showGiftMsg,
                    socketGift.rewardTag
                )
            } else if (App.preference().userId == socketGift.userId) { // lucky Gift
                val giftComment = if (socketGift.giftMessage.isEmpty()) showComment else socketGift.giftMessage
                this.addGiftMessage(
                    socketGift.userId,
                    socketGift.senderUserName,
                    socketGift.level,
                    giftComment.removeSuffix(" to "),
                    socketGift.rewardTag
                )
            }
        } else {
            // Ordinary gifts without a server message end with the host's name as receiver.
            val giftComment = if (socketGift.giftMessage.isEmpty()) showComment + App.preference().userName else socketGift.giftMessage
            this.addGiftMessage(
                socketGift.userId,
                socketGift.senderUserName,
                socketGift.level,
                giftComment,
                socketGift.rewardTag
            )
        }

    }


    /**
     * Shows or queues a global gift, stores its chat line and rebroadcasts it to the channel.
     */
    private fun onGlobalGiftReceived(json: JSONObject) {
        val socketGift: SocketGift = SocketGift.fromSocketJsonObject(json)

        if (isGlobalGiftShowing) {
            socketGlobalGiftList.add(socketGift)
        } else {
            showGlobalGift(socketGift)
        }
        val giftMessage = socketGift.senderUserName + " " + getString(R.string.sent) + " to " + socketGift.presenterName + " " + socketGift.name
        globalGiftMessageList.add(giftMessage)
        createGlobalGiftChannelMessage(json)

    }

    /**
     * Opens the chosen profile, closes the dialog and finishes this activity.
     */
    private fun onItemSelectedProfileOpen(activity: BroadcasterActivity, fragment: DialogFragment, profile: Profile, data: Array<out Any?>?) {
        val intent = Intent(activity, ProfileViewActivity::class.java)
        intent.putExtra("ProfileKey", profile.userId.toString())
        intent.putExtra("checkLiveScreen", true)
        activity.startActivity(intent)
        fragment.dismiss()
        activity.finish()
    }

    /**
     * Logs the RTC join result with uid, elapsed time and channel.
     */
    private fun logJoinChannelSuccess(activity: BroadcasterActivity, uid: Int, elapsed: Int, channel: String?) {
        activity.apply {
            Log.d(
                TAG, "onJoinChannelSuccess uid: $uid\nelapsed: $elapsed\nchannel: $channel"
            )
        }
    }

    /**
     * Adds one to the channel member count and logs it.
     */
    private fun incrementChannelMemberCount(activity: BroadcasterActivity) {
        activity.apply {
            channelMemberCount++
            Log.d(
                TAG, "channelMemberCount++: $channelMemberCount"
            )
        }
    }

    /**
     * Takes one from the channel member count and logs it.
     */
    private fun decrementChannelMemberCount(activity: BroadcasterActivity) {
        activity.apply {
            channelMemberCount--
            Log.d(
                TAG, "channelMemberCount--: $channelMemberCount"
            )
        }
    }

    /**
     * Peer type 0 route to onPkRequestAcceptMessage, already on the UI thread.
     */
    private fun relayPkRequestAccept(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onPkRequestAcceptMessage(jsonObject)

        }
    }

    /**
     * Peer type 1 route to onPkRequestedMessage.
     */
    private fun relayPkRequested(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onPkRequestedMessage(jsonObject)

        }
    }

    /**
     * Peer type 2 route to onPkTimeMessage.
     */
    private fun relayPkTime(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onPkTimeMessage(jsonObject)

        }
    }

    /**
     * Peer type 3 route to onPkGiftRemoteMessage.
     */
    private fun relayPkGiftRemote(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onPkGiftRemoteMessage(jsonObject)

        }
    }

    /**
     * Peer type 4 route to onResetSplitScreenMsg.
     */
    private fun relayResetSplitScreen(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onResetSplitScreenMsg(jsonObject)

        }
    }

    /**
     * Peer type 7 route to onGlobalGiftReceived.
     */
    private fun relayGlobalGift(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onGlobalGiftReceived(jsonObject)

        }
    }

    /**
     * Peer type 9 route to onRemoteGifterListReceived.
     */
    private fun relayRemoteGifterList(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onRemoteGifterListReceived(jsonObject)

        }
    }

    /**
     * Peer type 11 route to onAutoPkAcceptMessage.
     */
    private fun relayAutoPkAccept(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onAutoPkAcceptMessage(jsonObject)

        }
    }

    /**
     * Peer type 13 route to onGameWinnerMessageReceived.
     */
    private fun relayGameWinner(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onGameWinnerMessageReceived(jsonObject)

        }
    }

    /**
     * Peer type 15 route to onBulletMessageReceived.
     */
    private fun relayBulletMessage(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onBulletMessageReceived(jsonObject)

        }
    }

    /**
     * Channel type 42 route to onCallerListRequestResponse.
     */
    private fun relayCallerListResponse(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onCallerListRequestResponse(jsonObject)

        }
    }

    /**
     * Passes a random PK payload to onRandomPkMessageReceived.
     */
    private fun relayRandomPk(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onRandomPkMessageReceived(jsonObject)

        }
    }

    /**
     * Channel type 0 route to addMessage.
     */
    private fun relayAddMessage(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            addMessage(jsonObject)

        }
    }

    /**
     * Channel type 1 route to onGiftReceived.
     */
    private fun relayGift(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onGiftReceived(jsonObject)

        }
    }

    /**
     * Channel type 2 route to onEntryEffect.
     */
    private fun relayEntryEffect(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onEntryEffect(jsonObject)

        }
    }

    /**
     * Channel type 5 route to onHeartClick.
     */
    private fun relayHeartClick(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onHeartClick(jsonObject)

        }
    }

    /**
     * Channel type 6 route to onViewerJoined.
     */
    private fun relayViewerJoined(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onViewerJoined(jsonObject)

        }
    }

    /**
     * Channel type 7 route to onViewerLeft.
     */
    private fun relayViewerLeft(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onViewerLeft(jsonObject)

        }
    }

    /**
     * Channel type 10 route to onWaitingList.
     */
    private fun relayWaitingList(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onWaitingList(jsonObject)

        }
    }

    /**
     * Channel type 13 route to onCallJoinReq.
     */
    private fun relayCallJoinReq(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.onCallJoinReq(jsonObject)
    }

    // The call accept is handled after a 4 second delay on the main thread
    private fun delayCallAccept(activity: BroadcasterActivity, jsonObject: JSONObject) {
        // Channel type 21 runs onCallAccept four seconds later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.onCallAccept(jsonObject)
        }, 4000)
    }

    /**
     * Channel type 30 route to addPrivateMessage.
     */
    private fun relayPrivateMessage(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            addPrivateMessage(jsonObject)

        }
    }

    /**
     * Tracks quality reports: uid 0 reports with both values 0, 6 or 8 count as bad and warn past
     * their limits; 100 bad reports in a row add the close screen, and silence from the PK host
     * arms the PK stop.
     */
    private fun checkNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int, activity: BroadcasterActivity) {

        activity.apply {
            Log.d(TAG, "onNetworkQuality : uid = $uid txQuality = $txQuality rxQuality = $rxQuality")
            // After 100 offline pings the close-live screen is shown once
            if (hostOfflineStatusPing == 100) {
                runOnUiThread {
                    if (!closeFragmentCall) {
                        closeFragmentCall = true
                        Timber.tag("CloseLiveActionFragment").d("offline ping call")
                        val currentFragment = CloseLiveActionFragment()
                        ActivityUtils.addFragmentOnActivity(supportFragmentManager, currentFragment, R.anim.fade_in_gift, 0, R.id.liveCloseFragment)
                    }
                }
            } else {
                // All zeros for uid 0 count as no network; above 20 each report reaches
                // showRTCMessage.
                if (uid == 0 && txQuality == 0 && rxQuality == 0) {
                    noNetworkPing++
                    hostOfflineStatusPing++
                    if (noNetworkPing > 20) {
                        showRTCMessage(getString(R.string.unstable_network_connection))
                    }
                } else if (uid == 0 && txQuality == 6 && rxQuality == 6) {
                    // Both values 6 for uid 0; above nine each report reaches showRTCMessage.
                    netPingCount6++
                    hostOfflineStatusPing++
                    if (netPingCount6 > 9) {
                        showRTCMessage("No internet connection. Connect to the internet and try again")
                    }
                } else if (uid == 0 && txQuality == 8 && rxQuality == 8) {
                    netPingCount8++
                    hostOfflineStatusPing++
                    if (netPingCount8 > 9) {
                        showRTCMessage("No internet connection. Connect to the internet and try again")

                    }
                } else {
                    // A report from the PK host resets its silence counter.
                    if (uid == pkUID) {
                        pkHostPingCount = 0

                    } else {
                        // A uid 0 report after more than 50 reports without the PK host shows the
                        // stop button and arms closePkAction.
                        if (uid == 0 && pkHostPingCount > 50) {

                            activityBroadcasterBinding.activityBroadcasterHostStop.visibility = View.VISIBLE
                            closePkAction()

                        } else {
                            // Any other report counts as good and resets every bad counter.
                            noNetworkPing = 0
                            hostOfflineStatusPing = 0
                            netPingCount6 = 0
                            netPingCount8 = 0
                            netPoorPingCount = 0
                            netUnstablePingCount = 0
                            if (uid != pkUID) {
                                pkHostPingCount++
                            }
                        }


                    }
                }
            }
        }
    }

    /**
     * The opposite host forwarded a gift: credit times count goes to remote and total, the bar is
     * redrawn, the gift is relayed to viewers and added to the remote ranking. Example: credit 20
     * with count 2 adds 40.
     */
    private fun onPkGiftRemoteMessage(json: JSONObject) {
        val socketGift: SocketGift = SocketGift.fromSocketJsonObject(json) ?: return
        remotePkCoin += socketGift.credit * socketGift.receivedCount
        totalPkCoin += socketGift.credit * socketGift.receivedCount
        setPoints(localPkCoin, remotePkCoin)
        Log.d(
            "PKBroadCaster",
            "normal remote  : localPkCoin : $localPkCoin  remotePkCoinPeer : $remotePkCoinPeer   remotePkCoin : $remotePkCoin"
        )
        Log.d(
            TAG, "onPkGiftRemoteMessage : Remote $remotePkCoin   Local ${totalPkCoin - remotePkCoin}"
        )

        createSendPkChannelGiftData(socketGift)
        val pkGifterData = AgoraPkGifter()
        pkGifterData.userID = socketGift.userId
        pkGifterData.userImage = socketGift.userImage
        pkGifterData.userName = socketGift.senderUserName
        pkGifterData.userLevel = socketGift.level
        pkGifterData.crownName = socketGift.crownName
        pkGifterData.credit = (socketGift.credit * socketGift.receivedCount).toString()
        setupTopGiftSenderRemote(pkGifterData, true)


    }

    /**
     * Reads the pop-up time from the peer and only logs it.
     */
    private fun onPkPopUpTimeReceived(json: JSONObject) {
        try {
            val message = RTMUtil.getPkPopUpTimeMessage(json) ?: return
            val time: Long = message
            Log.d("PKEndCoutdownTimer", "$time")
        } catch (e: Exception) {
            Log.e("onAutoPkAcceptReceived", e.message ?: "")
        }
    }

    /**
     * Opens the PK leaderboard with both rankings.
     */
    private fun onPkRank() {
        pKLeaderboardFragment = PKLeaderboardFragment.newInstance(localPkRankList, remotePkRankList)
        pKLeaderboardFragment?.show(supportFragmentManager, pKLeaderboardFragment?.tag)
    }

    // Events

    /* Handle join PK channel callback message and invoke pk notification */

    private fun onPkRequestAcceptMessage(jsonObject: JSONObject) {

        // The opposite host accepted: store it, enter split mode, post split mode 1, relay our
        // stream to its channel, announce it and switch to the PK layout.
        val pkRequestAcceptMessage =
            com.live.poco.agora.rtm.RTMUtil.getPkRequestAcceptMessage(jsonObject)
                ?: return
        pkModel = pkRequestAcceptMessage
        isSplitMode = true
        activityBroadcasterBinding.regionView.visibility = View.GONE
        postSplitPk(1)
        activityBroadcasterBinding.activityVroadcastRootLayout.setBackgroundResource(R.drawable.pk_main_bg)
        startMediaRelay(pkModel)
        createSendPkAcceptChannelMessage()
        setupUIMode(true)
        setupSplitCloseButton()
        setParticipantUI()
        startPKBroadcast()
        "UI = ".plus(pkModel.broadcastId)

        /* Enable pk time if it is AutoPK */
        if (pkModel.autoPk) {
            // Auto PK: this side creates the id, fixes five minutes (300000 ms) and sends the
            // time; otherwise the Start PK button lets the host choose a length.
            createPkId()
            pkModel.pkTime = TimeUnit.MINUTES.toMillis(5)
            val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
            rtmMessage?.text = com.live.poco.agora.rtm.RTMUtil.createPkTimePeerMessage(
                pkModel.pkTime,
                pkUniqueId
            )
                    .toString()
            sendPeerPKTimeMessage(pkModel.userId, rtmMessage)
        } else {
            activityBroadcasterBinding.startPkButton.visibility = View.VISIBLE
            activityBroadcasterBinding.startPkButton.setOnClickListener {
                val fragment = PKRequestDialogFragment.newInstance()
                fragment.show(supportFragmentManager, fragment.tag)
            }
        }
    }


    /* Handle join PK channel request message and invoke pk notification */
    private fun onPkRequestedMessage(jsonObject: JSONObject) {
        // A repeated requester is ignored; manual requests queue and light the indicator,
        // automatic ones get an immediate auto-accept unless split.
        val pkModel = com.live.poco.agora.rtm.RTMUtil.getPkModeMessage(jsonObject) ?: return
        val pkModels = pkBroadcastReceiverList.find { it.userId == pkModel.userId }
        if (pkModels == null)
        /* Create a list to update PK broadcaster list  */
            if (!pkModel.autoPk) { // [Stored List] if broadcaster have dialog enable.
                pkBroadcastReceiverList.add(pkModel)
                showPKIndicator()
            } else {
                if (isSplitMode) {
                    Utils.showToast(getString(R.string.Cannot_send_PK_request_in_current_mode))
                    return
                }
                val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
                rtmMessage?.text = com.live.poco.agora.rtm.RTMUtil.createAutoPkRequestAcceptPeerMessage(
                    userId,
                    userName,
                    App.preference().profileImage,
                    broadcastId,
                    App.preference().level,
                    App.preference().crown,
                    true
                )
                        .toString()
                // Type 2 shows the "auto PK accepted and sent" toast on delivery.
                sendPeerPKRequestMessage(pkModel.userId, 2, rtmMessage)
            }     // [] If Auto PK send request message received.
    }

    /* Handle join PK Time channel message and start split screen */
    private fun onPkTimeMessage(jsonObject: JSONObject) {
        // Receiving side of the time message: stores duration and PK id, enters PK mode, starts
        // the countdown and closes the gift sheet.
        val pkTime: AgoraPkTime? = com.live.poco.agora.rtm.RTMUtil.getPkTimeMessage(jsonObject)
        if (pkTime == null)
            return
        else {
            pkModel.pkTime = pkTime.pkTime
            pkUniqueId = pkTime.uniquePkId
            isPkMode = true
            startCountDownAnimation()
            isPKStartTimeResetGiftConfig()
        }
    }

    /* Handle Random PK data */
    private fun onRandomPkMessageReceived(jsonObject: JSONObject) {
        // Runs the split check for the opponent id when one is present.
        val randomPkModel = com.live.poco.agora.rtm.RTMUtil.getRandomPkData(jsonObject)
        if (randomPkModel != null) {
            randomPkModel.opponent_id?.let { checkSplitPkScreen(it) }
        }
    }

    /* Handle remote gifter list  */
    private fun onRemoteGifterListReceived(jsonObject: JSONObject) {
        // Rebuilds the remote top senders from the opposite host's list, sums its credits into
        // remotePkCoinPeer and adopts that sum when larger. Example: entries 30 and 50 give 80, so
        // a remote score of 60 becomes 80.
        try {
            val list =
                com.live.poco.agora.rtm.RTMUtil.getPkGifterListResponseMessage(jsonObject) ?: return
            remotePkGifterList.clear()
            remotePkGifterList = list.toMutableList()
            topGiftSenderRemoteArray[0] = null
            topGiftSenderRemoteArray[1] = null
            topGiftSenderRemoteArray[2] = null
            remotePkCoinPeer = 0
            for (i in 0 until list.size) {
                val gifter = remotePkGifterList[i]
                remotePkCoinPeer += remotePkGifterList[i].credit.toInt()
                val giftViewerData = AgoraPKViewer()
                giftViewerData.userID = gifter.userID
                giftViewerData.userName = gifter.userName
                giftViewerData.userLevel = gifter.userLevel
                giftViewerData.userImage = gifter.userImage
                giftViewerData.crownName = gifter.crownName
                giftViewerData.credit = gifter.credit.toInt()
                val tempgiftViewerData = AgoraPkGifter()
                tempgiftViewerData.userID = gifter.userID
                tempgiftViewerData.userImage = gifter.userImage
                tempgiftViewerData.userName = gifter.userName
                tempgiftViewerData.userLevel = gifter.userLevel
                tempgiftViewerData.crownName = gifter.crownName
                tempgiftViewerData.credit = gifter.credit
                setupTopGiftSenderRemote(tempgiftViewerData, false)
            }

            if (remotePkCoinPeer > remotePkCoin) {
                remotePkCoin = remotePkCoinPeer
                setPoints(localPkCoin, remotePkCoinPeer)

                " remote : localPkCoin : ".plus(localPkCoin)
                        .plus("  remotePkCoinPeer : ")
                        .plus(remotePkCoinPeer).plus("   remotePkCoin : ")
                        .plus(remotePkCoin)
            } else {
                setPoints(localPkCoin, remotePkCoin)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Resets the split when the first entry is empty or equals the current opposite host; requests
     * about other hosts are ignored.
     */
    private fun onResetSplitScreenMsg(data: JSONObject) {
        val list =
            com.live.poco.agora.rtm.RTMUtil.getPkCloseRequestInfo(data)
                ?: return
        if (list[0] == "") {
            resetSplitScreen()
        } else {
            if (list[0] == pkModel.userId) {
                resetSplitScreen()
            }
        }
    }

    /**
     * Renders the RTC statistics as an indented text block.
     */
    private fun logRtcStats(stats: IRtcEngineEventHandler.RtcStats) = with(stats) {
        """
            cpuTotalUsage: $cpuTotalUsage  
            cpuAppUsage:  $cpuAppUsage
            gatewayRtt: $gatewayRtt 
            lastmileDelay: $lastmileDelay
            memoryAppUsageInKbytes: $memoryAppUsageInKbytes
            memoryAppUsageRatio: $memoryAppUsageRatio
            memoryTotalUsageRatio: $memoryTotalUsageRatio  
            rxAudioBytes: $rxAudioBytes
            rxAudioKBitRate: $rxAudioKBitRate
            rxBytes: $rxBytes
            rxKBitRate: $rxKBitRate 
            rxVideoBytes: $rxVideoBytes
            height: $rxVideoKBitRate 
            rxPacketLossRate: $rxPacketLossRate 
            txAudioBytes: $txAudioBytes 
            txBytes: $txBytes 
            txAudioKBitRate: $txAudioKBitRate 
            txKBitRate: $txKBitRate 
            txVideoBytes: $txVideoBytes 
            txVideoKBitRate: $txVideoKBitRate 
        """.trimIndent()
    }

    /**
     * Helper for EditText.onSubmit; it returns true, so the editor action counts as consumed.
     */
    private fun onSubmitKeyEvent(
        func: () -> Unit,
        textView: TextView,
        actId: Int,
        event: KeyEvent?,
    ): Boolean {

        if (actId == 0 && actId == 66) {
            func()
        }
        return true
    }

    /**
     * Renders a user join line from uid and elapsed time.
     */
    private fun logUserJoined(uid: Int, elapsed: Int) = with(this) {
        """
                onUserJoined: $uid
                elapsed: $elapsed
            """.trimIndent()
    }

    /**
     * Removes all call state for an RTC user that went offline.
     */
    private fun removeUserOffline(uid: Int) {
        removeRemoteUser(uid)
    }

        /**
         * High-level viewers waiting for the join banner.
         */
        private val joinChannelList: MutableList<BroadCastParticipantsBean> =
            mutableListOf()

        /**
         * Handles a joining viewer: blocked or kicked users are pushed out and nothing more
         * happens, muted users are re-muted, and others are added and sent the viewer list, caller
         * lists, stickers and split state. Levels 7 to 500 get a join banner, queued while one
         * shows.
         */
        @SuppressLint("NewApi")
        private fun onViewerJoined(json: JSONObject) {
            val viewerJoined: BroadCastParticipantsBean =
                RTMUtil.getViewerJoined(json) ?: return
            val bean = inLiveBlockUserList.firstOrNull { it.userId == viewerJoined.userID.toString() }
            if (bean != null)
            {
                // A host kick is reapplied; a host block resends the block; anything else kicks
                // with the recorded blocker.
                if (bean.blockBy == "Host" && bean.status == "kickout")
                {
                    sendKickInAddDataToUser(bean.userId,true,bean.blockBy.toString())
                }
                else if (bean.blockBy == "Host" && bean.status == "block") {
                    sendBlockUnblockMessage(
                        true,
                        viewerJoined.userID.toString(),
                        true
                    )
                }
                else {
                    sendKickInAddDataToUser(bean.userId.toString(),true,bean.blockBy.toString())
                }
                return
            }

            val mutebean = inLiveMuteUserList.firstOrNull { it.userId == viewerJoined.userID.toString() }

            if (mutebean != null)
            {
                muteUnMuteEvent(viewerJoined.userID,true,inLiveMuteUserList[inLiveMuteUserList.indexOf(mutebean)].msg)
            }

            // A returning viewer keeps its row and only takes the new agora id.
            val viewer = viewersAdapter.data.firstOrNull { it.userID == viewerJoined.userID }
            if (viewer == null) {
                Utils.hideStatusBar(window,false)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                viewersAdapter.addData(viewerJoined)
            } else {
                viewer.agoraId = viewerJoined.agoraId
                viewersAdapter.data.also { list ->
                    list.set(viewersAdapter.data.indexOf(viewer), viewer)
                }

            }
            activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(0)
            activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(
                viewersAdapter.itemCount - 1
            )
            // The online count is taken from the adapter after the change.
            activityBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()
            sendRTViewerListMessage(viewerJoined.userID.toString())
            hideCallerList(viewerJoined.userID.toString())
            notifyCallerList(viewerJoined.userID.toString())
            if (isSticker) {
                sendStickerPosition(
                    userId,
                    imageDragData,
                    stickerPositionTempX,
                    stickerPositionTempY
                )
            }

            if (isStickerWithText) {
                sendStickerPosition(
                    userId,
                    imageDragDataWithText,
                    stickerPositionTempX,
                    stickerPositionTempY
                )
            }
            if (isSplitMode){
                createSendPkSplitScreenNewPeerMessage(viewerJoined.userID)
            }

             // Banners are skipped for levels below 7 or above 500.
             if (viewerJoined.userLevel in 7..500) {
                 if (isJoinShowing) {
                     if (!joinChannelList.contains(viewerJoined)) {
                         joinChannelList.add(viewerJoined)
                         "addList: ${viewerJoined.userLevel}isJoinShowing"
                     }
                 } else {
                     showJoin(viewerJoined)
                     "show: ${viewerJoined.userLevel}emptyListShow"
                 }
             }

        }


        /**
         * Removes the viewer named in the message and refreshes the count; an empty id is ignored.
         */
        private fun onViewerLeft(json: JSONObject) {
            val viewerLeft: String = RTMUtil.getViewerLeft(json)
            if (viewerLeft == "") {
                // error
                return
            }
            viewersAdapter.removeData(viewerLeft)
            activityBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()
        }

        /**
         * Answers a viewer's waiting list request with current callers and waiting users; an empty
         * id is ignored.
         */
        private fun onWaitingList(json: JSONObject) {
            val viewerId: String = RTMUtil.getWaitingList(json)
            if (viewerId == "") {
                // error
                return
            }
            sendChannelMessage(
                RtmAgora.rtmClient?.createMessage()?.apply {
                    setText(
                        RTMUtil.createWaitingListResponseMessage(
                            viewerId,
                            callerList,
                            waitingList
                        ).toString()
                    )
                }
            )
        }

        /**
         * liveStatus lets this run once: status 1 with data opens the overview with start, end,
         * duration and coins, anything else opens it with empty fields; an exception still
         * finishes.
         */
        private fun parseResponseForAction(responseStatus: Int, response: BroadcastData?) {
            try {

                if (App.preference().liveStatus) {
                    App.preference().liveStatus = false
                    if (responseStatus == 1 && response != null) {
                        val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                        intent.putExtra("DATA", "1")
                        intent.putExtra("START", response.startTime.toString())
                        intent.putExtra("END", response.endTime.toString())
                        intent.putExtra("DURATION", response.duration.toString())
                        intent.putExtra("GIFTCOIN", response.giftcoin.toString())
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                        intent.putExtra("DATA", "0")
                        intent.putExtra("START", "")
                        intent.putExtra("END", "")
                        intent.putExtra("DURATION", "")
                        intent.putExtra("GIFTCOIN", "")
                        startActivity(intent)
                        finish()
                    }
                }

            } catch (e: Exception) {
                finish()
                Utils.showToast(getString(R.string.str_toast_stop_broadcast))
            }
        }

        /**
         * Builds the ten-step end countdown on textViewTimepop with this activity as listener.
         */
        private fun pkEndCountDownAnimation() {
            pkEndCountDownAnimation = PkEndCountDownAnimation(
                activityBroadcasterBinding.textViewTimepop,
                10
            )
            pkEndCountDownAnimation?.setCountDownListener(this)


        }

        /**
         * Tells the server split mode is 1 (on) or 0 (off); the response is ignored.
         */
        private fun postSplitPk(splitMode:Int) {
            val splitPkModel = SplitPkModel()
            splitPkModel.ownerId = userId
            splitPkModel.broadcastId= broadcastId
            splitPkModel.split_mode = splitMode
            try {
                compositeDisposable.add(
                    apiServiceRx.postPkSplit(splitPkModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                "postSplitPk: ${response.statusMessage}"
                            },
                            { throwable ->
                               "postSplitPk: ${throwable.message}"
                            }
                        )
                )

            }catch (e:Exception) {
            }



        }

    /**
     * Removes and forgets the guest tile mapped to uId; failures are ignored.
     */
    private fun removeCallSurface(uId: Int) {
        try {
            activityBroadcasterBinding.singleVideoContainer.removeView(callSurfaceViewMap[uId])
            callSurfaceViewMap.remove(uId)
        } catch (e: Exception) {
        }

    }

    /**
     * Tells the channel to delete the audio-only caller, then removes it from the local list.
     */
    private fun removeFromHideCallerList(agoraId: Int) {
        try {
            sendChannelMessage(
                RtmAgora.rtmClient?.createMessage()?.apply {
                    setText(RTMUtil.createMultiCallerDeleteMessage(agoraId).toString())
                }
            )
            hideCamallerList
                .firstOrNull { it.agoraId == agoraId }
                ?.let { hideCamallerList.remove(it) }
        } catch (e: Exception) {
        }
    }

    /**
     * Order: RTC video, tile, both call lists, then one caller list update to viewers.
     */
    private fun removeRemoteUser(uid: Int) {
            removeRtcVideo(uid,false)
            removeCallSurface(uid)
            removeFromCallerList(uid)
            removeFromHideCallerList(uid)
            notifyCallerList(agoraId.toString())

    }

    /**
     * Renders users in Split PK mode
     */
    private fun renderPKBroadcast(uid: Int) {
        // Puts the opposite host's video in the PK frame above other surfaces and records its uid.
        val surfaceView = prepareRemoteVideo(uid)
        surfaceView.setZOrderMediaOverlay(true)
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
        activityBroadcasterBinding.participantPKFrameLayout.removeAllViews()
        activityBroadcasterBinding.participantPKFrameLayout.addView(surfaceView)
        pkAgoraId = uid
    }

    /**
     * Renders users in split mode
     */
    private fun renderRemoteUser(uid: Int, isVideo: Boolean) {

        // Only for a uid not already on call and present in the viewer strip; audio-only guests
        // are also listed as hidden and the channel is told with flag 0.
        val remoteSurfaceView: SurfaceView
        if (callerList.firstOrNull { it.agoraId == uid } == null) {

            val item =
                viewersAdapter.data.firstOrNull { it.agoraId == uid } ?: return
            val guestData = AgoraViewer()
            guestData.agoraId = item.agoraId
            guestData.id = item.userID
            guestData.name = item.userName
            guestData.level = item.userLevel
            guestData.crownName = item.crownName
            guestData.userImage = item.user_pic
            addToCallerList(guestData)

            if (isVideo.not()) {
                addToHideCallerList(guestData)
                val message = RtmAgora.rtmClient?.createMessage()?.apply {
                    text = RTMUtil.createMultiCallerMessage(item.agoraId, 0).toString()
                }
                sendChannelMessage(message)
            }
            remoteSurfaceView = prepareRemoteVideo(uid)
            remoteSurfaceView.setZOrderMediaOverlay(true)

            val callLayout = initRemoteCallView(remoteSurfaceView, uid, isVideo, guestData)
            callSurfaceViewMap[uid] = callLayout
            setCallSurface(callLayout)
        }
    }

    // sends a random PK request to another host, not allowed in split mode

    private fun requestForRandomPk(uid: String) {

        // Split mode blocks new requests until the current PK ends.
        if (isSplitMode) {
            Utils.showToast(getString(R.string.Cannot_send_PK_request_in_current_mode))
            return
        }

        val message = RtmAgora.rtmClient?.createMessage()?.apply {
            text = RTMUtil.createPkRequestPeerMessage(
                this@BroadcasterActivity.userId,
                userName, App.preference().profileImage,
                this@BroadcasterActivity.broadcastId,
                App.preference().level,
                App.preference().crown,
                true).toString()
        }

        // Type 1 shows the "auto PK request sent" toast on delivery.
        sendPeerPKRequestMessage(uid, 1, message)
    }

    /**
     * Cancels both timers, then starts a fresh match timer.
     */
    private fun reset() {

        // ending earlier timers
        stopCountDownTimer()
        stopCountDownTimerPK()

        startCountDownTimer()
    }

    /**
     * Hides the result badges and returns all six seats to 0 coins and their default icons.
     */
    private fun resetAndHidePkResultViews() {
        try {
            // PK dialog status image
            activityBroadcasterBinding.activityBroadcasterHostResult.visibility = View.GONE
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.visibility = View.GONE
            activityBroadcasterBinding.activityBroadcasterHostResult.setImageResource(0)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.setImageResource(0)

            //local 1st gifter
            activityBroadcasterBinding.localViewer1Coin.text = "0"
            activityBroadcasterBinding.localViewer1Image.setImageResource(R.drawable.ic_local_seat_1)
            //local 2nd gifter
            activityBroadcasterBinding.localViewer2Coin.text = "0"
            activityBroadcasterBinding.localViewer2Image.setImageResource(R.drawable.ic_local_seat_2)
            //local 3rd gifter
            activityBroadcasterBinding.localViewer3Coin.text = "0"
            activityBroadcasterBinding.localViewer3Image.setImageResource(R.drawable.ic_local_seat_3)

            //remote 1st gifter
            activityBroadcasterBinding.remoteViewer1Coin.text = "0"
            activityBroadcasterBinding.remoteViewer1Image.setImageResource(R.drawable.ic_remote_seat_1)
            //remote 2nd gifter
            activityBroadcasterBinding.remoteViewer2Coin.text = "0"
            activityBroadcasterBinding.remoteViewer2Image.setImageResource(R.drawable.ic_remote_seat_2)
            //remote 3rd gifter
            activityBroadcasterBinding.remoteViewer3Coin.text = "0"
            activityBroadcasterBinding.remoteViewer3Image.setImageResource(R.drawable.ic_remote_seat_3)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Zeroes all PK scores, clears ids, gifter lists, top sender arrays and rankings, and redraws
     * an empty bar.
     */
    private fun resetPKData() {

        totalPkCoin = 0
        localPkCoin = 0
        remotePkCoin = 0
        remotePkCoinPeer = 0
        pkUniqueId = ""
        winnerPkId = ""
        //clearing gifter list
        localPkGifterList.clear()
        remotePkGifterList.clear()
        setPoints(0, 0)
        topGiftSenderLocalArray[0] = null
        topGiftSenderLocalArray[1] = null
        topGiftSenderLocalArray[2] = null

        topGiftSenderRemoteArray[0] = null
        topGiftSenderRemoteArray[1] = null
        topGiftSenderRemoteArray[2] = null

        localPkRankList.clear()
        remotePkRankList.clear()
    }

    /**
     * Restores the non-PK controls and shows the banner when events exist.
     */
    private fun resetPKUI() {
        activityBroadcasterBinding.startPkButton.visibility = View.GONE
        activityBroadcasterBinding.activityKurentoPresenterCallContainer.visibility = View.VISIBLE
        activityBroadcasterBinding.activityKurentoPresenterPkContainer.visibility = View.VISIBLE
        activityBroadcasterBinding.pkTimeBg.visibility = View.GONE
        activityBroadcasterBinding.activityBroadcasterPKSeatContainer.visibility = View.GONE
        if (globalEventList.isNotEmpty()) {
            activityBroadcasterBinding.bannerCard.visibility = View.VISIBLE
        }

    }

    /**
     * Tears down a split: flags, timer and preferences first, then the server and viewers are
     * told, the layout is restored, relay stopped and all PK data cleared.
     */
    private fun resetSplitScreen() {

        isSplitMode = false
        activityBroadcasterBinding.regionView.visibility = View.VISIBLE
        isPkMode = false
        isFirstPoint = false
        pkUID = 0
        // A PK ended early ends here as its countdown would, but with no result, and the next PK
        // starts its own countdown.
        if (timerStatus == TimerStatus.STARTED) startStop()
        isPkRunning = false
        App.preference().setPkId("")
        App.preference().setPkGift(false)
        postSplitPk(0)

        // Viewers hear of the reset before the local layout changes.
        createSendPkChannelResetSplitMessage()
        setupUIMode(false)
        resumeBroadcast()
        stopMediaRelay()
        cleanSplitUI()
        resetPKUI()
        resetPKData()
        resetAndHidePkResultViews()
    }

    /**
     * Sends an action line to chat with this host as author.
     */
    private fun sendActionMessage(msg: String) {
        val message = RtmAgora.rtmClient?.createMessage()?.apply {
            text = RTMUtil.createActionTextMessage(
                agoraId, userId,
                userName,
                level, msg, "", broadcastId, "1", "", "", "", false
            ).toString()
        }
        sendChannelMessage(message)
    }

    /**
     * A local block only broadcasts; otherwise the block list is updated too.
     */
    private fun sendBlockUnblockMessage(isLocalBlock: Boolean, viewerId: String, isBlock: Boolean) {
        if (isLocalBlock) {
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            blockEvent(viewerId, isBlock)
        } else {
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            inLiveBlockAction(viewerId, isBlock)
            blockEvent(viewerId, isBlock)
        }
    }

    /**
     * Invites a viewer to call by broadcasting a call request for their user id.
     */
    private fun sendCallReqMessage(item: BroadCastParticipantsBean) {
        val message = RtmAgora.rtmClient?.createMessage()?.apply {
            text = RTMUtil.createCallReqMessage(
                item.userID, userId, userName,
                App.preference().profileImageThumb
            ).toString()
        }
        sendChannelMessage(message)
    }

    /**
     * Announces that the host accepted a guest's call.
     */
    internal fun sendHostCallAcceptMessage(agoraViewer: AgoraViewer) {
        var message: RtmMessage? =
            RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallAcceptMessage(
            agoraViewer.id, this.userId, this.userName,
            App.preference().profileImageThumb
        ).toString()
        sendChannelMessage(message)
    }

    /**
     * Ends one guest's call by agora id and user id.
     */
    private fun sendHostCallEndMessage(hostUIntId: Int, hostUId: String) {
        var message: RtmMessage? =
            RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallEndMessage(hostUIntId, hostUId).toString()
        sendChannelMessage(message)
    }

    /**
     * Announces to the channel that the host left.
     */
    internal fun sendHostLeftMessage() {
        var message: RtmMessage? =
            RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostLeftMessage(
            this.userId, this.userName,
            App.preference().profileImage
        ).toString()
        sendChannelMessage(message)
    }

    /**
     * Broadcasts a kick out (true) or re-admit (false) for userId naming who did it.
     */
    private fun sendKickInAddDataToUser(userId: String, kickOutOfBroadcast: Boolean, kickInBy: String) {
        var message: RtmMessage? =
            RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createKickAddMessage(userId, kickOutOfBroadcast, kickInBy).toString()
        sendChannelMessage(message)
    }

    /**
     * Sends a game winner message to one host by user id; a null message is skipped.
     */
    private fun sendPeerGameWinnerMessage(message: RtmMessage?, userId: String){
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * Sends a global gift message to one host by user id; a null message is skipped.
     */
    private fun sendPeerGlobalGiftMessage(message: RtmMessage?, userId: String){
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * Sends a message to one peer with the shared send options.
     */
    private fun sendPeerMessage(userId: String, message: RtmMessage){
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.sendMsgOptions,
                object : ResultCallback<Void> {
                    override fun onSuccess(responseInfo: Void?) {

                    }

                    override fun onFailure(errorInfo: ErrorInfo) {
                        runOnUiThread { }
                        val errorCode = errorInfo.errorCode
                    }
                })
    }

    /**
     * Sends a forwarded gift to the opposite host.
     */
    private fun sendPeerPKGiftReceivedMessage(message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(pkModel.userId,
            message, RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * Sends the local ranking to the opposite host.
     */
    private fun sendPeerPKLocalGifterMessage(message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(pkModel.userId,
            message, RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * The split screen starts only after the accept reaches the peer; then the sheets close and
     * the request leaves the pending list.
     */
    private fun sendPeerPKRequestAcceptMessage(message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(pkModel.userId,
            message, RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                        isSplitMode = true
                        var splitType = 1
                        postSplitPk(splitType)
                        activityBroadcasterBinding.activityVroadcastRootLayout.setBackgroundResource(
                            R.drawable.pk_main_bg
                        )
                        activityBroadcasterBinding.regionView.visibility = View.GONE
                        startMediaRelay(pkModel)
                        createSendPkAcceptChannelMessage()
                        setupUIMode(true)
                        setupSplitCloseButton()
                        setParticipantUI()
                        startPKBroadcast()
                        bottomSheetDialogFragmentPK?.dismiss()
                        pkBottomDialogFragment?.dismiss()
                        pkBroadcastReceiverList.remove(pkModel)
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * Sends a PK request or reply; type 0 manual, 1 automatic, 2 automatic accept, each with its
     * toast on delivery.
     */
    private fun sendPeerPKRequestMessage(userId: String, type: Int, message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                        if (type == 0) Utils.showToast(getString(R.string.PK_request_sent))
                        else if (type == 1) Utils.showToast(getString(R.string.Auto_PK_request_sent))
                        else if (type == 2) Utils.showToast(getString(R.string.Auto_PK_request_accept_and_sent))
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * Tells the opposite host to reset its split.
     */
    private fun sendPeerPKResetSplitMessage(message: RtmMessage?) {
        if (message == null) return

        RtmAgora.rtmClient?.sendMessageToPeer(pkModel.userId,
            message, RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * Sends split state to a new viewer; on delivery the running PK state follows if PK mode is
     * on.
     */
    private fun sendPeerPKSplitScreenNewPeerMessage(userId: String, message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                        if (isPkMode) createSendPkRunningNewPeerMessage(userId)
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {}
                    val errorCode = errorInfo.errorCode
                }
            })
    }

    /**
     * On delivery this host marks itself initiator, starts the countdown and posts the PK start;
     * the parameter holds the peer's user id.
     */
    private fun sendPeerPKTimeMessage(userName: String, message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userName,
            message, RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                        isPkMode = true
                        startCountDownAnimation()
                        initiator = true
                        isPKStartTimeResetGiftConfig()
                        startPkApi(pkUniqueId)
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {}
                    val errorCode = errorInfo.errorCode
                }
            })
    }

    /**
     * With a PK id, sends the local ranking to the opposite host and both rankings to viewers.
     */
    internal fun sendPeerPkGifter() {
        if (pkUniqueId.isNotEmpty()) {
            var message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
            message?.text = RTMUtil.createPkGifterListResponseMessage(localPkRankList).toString()
            sendPeerPKLocalGifterMessage(message)
            sendPkGiftPing()
            Timber.tag("pingPkLastCall").d("pk global ping")

        }
    }

    /**
     * Sends the running PK state to one peer.
     */
    private fun sendPeerPkRunningNewPeerMessage(peerId: String, message: RtmMessage?) {
        if (message == null) {
            return
        }
        val rtmClient = RtmAgora.rtmClient
        if (rtmClient != null) {
            rtmClient.sendMessageToPeer(
                peerId,
                message,
                RtmAgora.sendMsgOptions,
                object : ResultCallback<Void> {
                    override fun onSuccess(aVoid: Void?) {
                    }

                    override fun onFailure(errorInfo: ErrorInfo) {
                        val errorCode = errorInfo.errorCode
                        runOnUiThread {
                        }
                    }
                })
        }
    }

    /**
     * The end countdown starts only once the pop-up time reaches the opposite host.
     */
    private fun sendPeerPopUpPKTimeMessage(peerId: String, message: RtmMessage?) {
        if (message == null) {
            return
        }
        val rtmClient = RtmAgora.rtmClient
        if (rtmClient != null) {
            rtmClient.sendMessageToPeer(
                peerId,
                message,
                RtmAgora.sendMsgOptions,
                object : ResultCallback<Void> {
                    override fun onSuccess(aVoid: Void?) {
                        runOnUiThread {
                            startEndPkCountDownAnimation()
                        }
                    }

                    override fun onFailure(errorInfo: ErrorInfo) {
                        val errorCode = errorInfo.errorCode
                        runOnUiThread {
                        }
                    }
                })
        }
    }

    /**
     * Broadcasts both rankings to this channel's viewers.
     */
    private fun sendPkGiftPing() {
        Timber.tag("pingPkLastCall").d("ok")

        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkGifterResponseMessage(userId, localPkRankList, remotePkRankList).toString()
        sendChannelMessage(message)
    }

    /**
     * Broadcasts the PK length and id to viewers.
     */
    private fun sendPkTimeChannelMessage() {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkTimeChannelMessage(pkModel.pkTime, pkUniqueId).toString()
        sendChannelPKTimeMessage(message)
    }

    /**
     * Sends the viewer list to the channel for userId.
     */
    private fun sendRTViewerListMessage(userId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createRTViewerListMessage(userId, viewersAdapter.getData()).toString()
        sendChannelMessage(message)
    }

    /**
     * Broadcasts a sticker's position, resource, name and type.
     */
    private fun sendStickerPosition(userId: String, sticker: StickerModel, x: Int, y: Int) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createStickerMessage(userId, x.toString(), y.toString(), sticker.resourceId, sticker.name, sticker.type).toString()
        sendChannelMessage(message)
    }

    /**
     * Ties a guest tile to its viewer: tapping toggles the controls and the end button ends that
     * guest's call.
     */
    private fun setCallSession(uid: Int, callViewBinding: AgoraPresenterCallViewBinding, isVideo: Boolean) {
        val bean = viewersAdapter.getData().find { it.agoraId == uid } ?: return

        val viewer = AgoraViewer().apply {
            agoraId = bean.agoraId
            id = bean.userID
            name = bean.userName
            level = bean.userLevel
            crownName = bean.crownName
            userImage = bean.user_pic
            this.callViewBinding = callViewBinding

            this.callViewBinding.root.setOnClickListener {
                if (!isShowControl) {
                    this.callViewBinding.layoutControls.visibility = View.VISIBLE
                    isShowControl = true
                } else {
                    this.callViewBinding.layoutControls.visibility = View.GONE
                    isShowControl = false
                }
            }

            this.callViewBinding.callEnd.setOnClickListener {
                sendHostCallEndMessage(agoraId, id)
            }
        }
    }

    /**
     * Adds the tile to the guest container with the fixed call view size.
     */
    private fun setCallSurface(rootView: View) {
        activityBroadcasterBinding.singleVideoContainer.addView(
                rootView,
                LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.call_view_width_agora),
                        resources.getDimensionPixelSize(R.dimen.call_view_height_agora)
                )
        )
    }

    /**
     * Fills the opponent's photo, frame and name from pkModel.
     */
    private fun setParticipantUI() {
        Picasso.get().load(pkModel.profileImage)
                .placeholder(R.drawable.defaultplaceholder).error(R.drawable.defaultplaceholder)
                .into(activityBroadcasterBinding.imgAuthorPicPk)
        Utils.setFrameOrCrown(
                applicationContext,
                pkModel.crownName,
                pkModel.level,
                activityBroadcasterBinding.pkHostProfileFramePk
        )
        activityBroadcasterBinding.pkHostNameTV.text = pkModel.userName
    }

    /**
     * Largest remote credit goes to seat view 3, second to 2 and third to 1; further entries end
     * the loop.
     */
    private fun setRemoteSeatRank() {
        if (remotePkRankList.size > 0) {
            val list = remotePkRankList.sortedByDescending { it.credit.toInt() }
            for ((index, gifter) in list.withIndex()) {
                when (index) {
                    0 -> {
                        activityBroadcasterBinding.remoteViewer3Coin.text = gifter.credit.toString()
                        if (!gifter.userImage.isNullOrEmpty()) {
                            Picasso.get().load(gifter.userImage)
                                    .placeholder(R.drawable.defaultplaceholder_thumb).error(R.drawable.defaultplaceholder_thumb)
                                    .into(activityBroadcasterBinding.remoteViewer3Image)
                        } else {
                            activityBroadcasterBinding.remoteViewer3Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                        }
                    }
                    1 -> {
                        activityBroadcasterBinding.remoteViewer2Coin.text = gifter.credit.toString()
                        if (!gifter.userImage.isNullOrEmpty()) {
                            Picasso.get().load(gifter.userImage)
                                    .placeholder(R.drawable.defaultplaceholder_thumb).error(R.drawable.defaultplaceholder_thumb)
                                    .into(activityBroadcasterBinding.remoteViewer2Image)
                        } else {
                            activityBroadcasterBinding.remoteViewer2Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                        }
                    }
                    2 -> {
                        activityBroadcasterBinding.remoteViewer1Coin.text = gifter.credit.toString()
                        if (!gifter.userImage.isNullOrEmpty()) {
                            Picasso.get().load(gifter.userImage)
                                    .placeholder(R.drawable.defaultplaceholder_thumb).error(R.drawable.defaultplaceholder_thumb)
                                    .into(activityBroadcasterBinding.remoteViewer1Image)
                        } else {
                            activityBroadcasterBinding.remoteViewer1Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                        }
                    }
                    else -> return
                }
            }
        }
    }

    /**
     * Posts the live rules as the first chat row.
     */
    private fun setRulesText() {
        val bean = ViewerChatBean().apply {
            comment = getString(R.string.live_rules)
        }
        viewerChatAdapter.addData(bean)
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }



    /**
     * Builds the auto-cycling event slider, three seconds per image, and shows the banner.
     */
    private fun setUpLiveEvent() {
        val sliderAdapterExample = SliderAdapterExample(this, globalEventList )

        activityBroadcasterBinding.imageSlider.setSliderAdapter(sliderAdapterExample)

        activityBroadcasterBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        activityBroadcasterBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        activityBroadcasterBinding.imageSlider.setAutoCycleDirection(2)
        activityBroadcasterBinding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
        activityBroadcasterBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
        activityBroadcasterBinding.imageSlider.setScrollTimeInSec(3)
        activityBroadcasterBinding.imageSlider.startAutoCycle();
        if (globalEventList.size >0){
            activityBroadcasterBinding.bannerCard.visibility=View.VISIBLE
        }


    }

    /**
     * Switches to the PK layout and ends every guest call in both lists.
     */
    private fun setupPKUI() {
        try {

            if (pkBottomDialogFragment!=null && pkBottomDialogFragment!!.isAdded){
                pkBottomDialogFragment!!.finishFragment()
            }
            activityBroadcasterBinding.startPkButton.visibility=View.GONE
            activityBroadcasterBinding.activityKurentoPresenterPkContainer.visibility = View.GONE
            activityBroadcasterBinding.activityKurentoPresenterCallContainer.visibility =
                View.GONE
            activityBroadcasterBinding.pkTimeBg.visibility = View.VISIBLE
            activityBroadcasterBinding.activityBroadcasterPKSeatContainer.visibility = View.VISIBLE
            if (callerList.size >0){
                callerList.forEachIndexed {
                    index, agoraViewer ->
                    sendHostCallEndMessage(agoraViewer.agoraId!!, agoraViewer.id!!)
                }
            }
            if (hideCamallerList.size >0){
                hideCamallerList.forEachIndexed {
                        index, agoraViewer ->
                    sendHostCallEndMessage(agoraViewer.agoraId!!, agoraViewer.id!!)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Compares the final scores and shows win, lose or draw badges. Example: 300 against 200 names
     * this host winner; a draw leaves the winner empty. Only the initiator posts the result.
     */
    private fun setupPkEnd(localData: Int, remoteData: Int) {


        if (localData > remoteData) {
            winingMoment()
            activityBroadcasterBinding.activityBroadcasterHostResult.setImageResource(R.drawable.win)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.setImageResource(R.drawable.lose)

            val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
            activityBroadcasterBinding.activityBroadcasterHostResult.animation = anim
            winnerPkId=userId
        } else if (localData < remoteData) {

            winingMoment()
            activityBroadcasterBinding.activityBroadcasterHostResult.setImageResource(R.drawable.lose)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.setImageResource(R.drawable.win)
            val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.animation = anim
            winnerPkId=pkModel.userId
        } else if (localData == remoteData) {
            winingMoment()

            activityBroadcasterBinding.activityBroadcasterHostResult.setImageResource(R.drawable.draw)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.setImageResource(R.drawable.draw)
        }

        activityBroadcasterBinding.activityBroadcasterHostResult.visibility = View.VISIBLE
        activityBroadcasterBinding.activityBroadcasterRemoteHostResult.visibility = View.VISIBLE
        setPkCloseVisibility(View.VISIBLE)
        if (initiator){
            winnerPkApi(pkUniqueId)
        }

    }

    /**
     * Sorts the local ranking by credit and fills local seats 1, 2 and 3 in that order.
     */
    private fun setupTopGiftSenderLocal(topGiftSenderList: List<AgoraPkGifter>) {
        val sortedTopGiftSender = topGiftSenderList.sortedByDescending { it.credit.toInt() }
        if (sortedTopGiftSender.isNotEmpty()) {
            for (i in sortedTopGiftSender.indices) {
                val pkGifterModel = sortedTopGiftSender[i]
                when (i) {
                    0 -> {
                        activityBroadcasterBinding.localViewer1Coin.text =
                            pkGifterModel.credit.toString()

                        if (pkGifterModel.userImage != null && pkGifterModel.userImage != "") {
                            val request = Picasso.get()
                                .load(pkGifterModel.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                            request.into(activityBroadcasterBinding.localViewer1Image)
                        } else {
                            activityBroadcasterBinding.localViewer1Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                        }
                    }
                    1 -> {
                        activityBroadcasterBinding.localViewer2Coin.text =
                            pkGifterModel.credit.toString()

                        if (pkGifterModel.userImage != null && pkGifterModel.userImage != "") {
                            val request = Picasso.get()
                                .load(pkGifterModel.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                            request.into(activityBroadcasterBinding.localViewer2Image)
                        } else {
                            activityBroadcasterBinding.localViewer2Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                        }
                    }
                    2 -> {
                        activityBroadcasterBinding.localViewer3Coin.text =
                            pkGifterModel.credit.toString()

                        if (pkGifterModel.userImage != null && pkGifterModel.userImage != "") {
                            val request = Picasso.get()
                                .load(pkGifterModel.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                            request.into(activityBroadcasterBinding.localViewer3Image)
                        } else {
                            activityBroadcasterBinding.localViewer3Image.setImageDrawable(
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
    }


    /**
     * Merges a remote sender: a new gift adds to its total, a list entry only raises it, and an
     * unknown sender is appended; seats are redrawn afterwards.
     */
    private fun setupTopGiftSenderRemote(
        agoraPkGifter: AgoraPkGifter,
        isNewItem: Boolean,
    ) {

        var gifter = remotePkRankList.find {
            it.userID == agoraPkGifter.userID
        }

        if (gifter != null) {
            if (isNewItem) {
                gifter.credit = "${agoraPkGifter.credit.toInt() + gifter.credit.toInt()}"
                remotePkRankList[remotePkRankList.indexOf(gifter)] = gifter
            } else {
                if (agoraPkGifter.credit.toInt() > gifter.credit.toInt()) {
                    gifter.credit = agoraPkGifter.credit
                    remotePkRankList[remotePkRankList.indexOf(gifter)] = gifter
                }
            }
        } else {
            gifter = agoraPkGifter
            remotePkRankList.add(gifter)
            "add data setupTopGiftSenderRemote  ${gifter.credit}"
        }

        setRemoteSeatRank()
    }

    /**
     * PK layout hides the single-host frame and video and the banner; otherwise the single-host
     * views return.
     */
    private fun setupUIMode(isPkMode: Boolean) {
        if (isPkMode) {
            activityBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.GONE
            activityBroadcasterBinding.localVideoView.visibility = View.GONE
            activityBroadcasterBinding.activityBroadcasterPKMain.visibility = View.VISIBLE

            if (activityBroadcasterBinding.bannerCard.isVisible) {
                activityBroadcasterBinding.bannerCard.visibility = View.GONE
            }

        } else {
            activityBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.VISIBLE
            activityBroadcasterBinding.localVideoView.visibility = View.VISIBLE
            activityBroadcasterBinding.activityBroadcasterPKMain.visibility = View.GONE
        }
    }

    /**
     * Adds the bullet fragment sliding in from the right.
     */
    private fun showBulletMsg(bulletMessageModel: ViewerChatBean) {
        try {

            bulletMessageFragment = BulletMessageFragment.newInstance()
            bulletMessageFragment?.setBulletMsgData(bulletMessageModel)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                bulletMessageFragment,
                R.anim.slide_in_right_fast, R.anim.slide_out_right_fast,
                R.id.bulletMessageFrameLayout
            )
            isBulletMsgShowing = true
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Lights the guest request indicator if hidden.
     */
    private fun showCallIndicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.GONE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.VISIBLE
        }
    }

    // Shows the effect description and hides it again after [duration] milliseconds
    private fun showDescription(descriptionRes: Int, duration: Int) {
        // A resource id of 0 means no description.
        if (descriptionRes == 0) return

        activityBroadcasterBinding.effectDescText.removeCallbacks(effectDescriptionHide)
        activityBroadcasterBinding.effectDescText.visibility = View.VISIBLE
        activityBroadcasterBinding.effectDescText.setText(descriptionRes)
        activityBroadcasterBinding.effectDescText.postDelayed(effectDescriptionHide, duration.toLong())
    }


    /**
     * Adds the entry effect fragment without animations.
     */
    private fun showEntry(entryData: Array<String>) {
        try {
            val fragment = EntryEffectViewFragment.newInstance()
            fragment.setEntryData(entryData)

            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                fragment,
                0,
                0,
                R.id.entryEffectFrameLayout
            )

            isEntryShowing = true
        } catch (e: Exception) {
        }
    }

    /**
     * If a winner fragment is already in its container, the next winner goes to the existing one.
     */
    private fun showGameWinner(gameWinner: GameWinner) {
        try {
            var fragment = supportFragmentManager.findFragmentById(R.id.gamewinner)
            if (fragment == null) {

                gameWinnerFragment = GameWinnerFragment.newInstance()

                gameWinnerFragment?.setGameWinnerData(gameWinner)

                ActivityUtils.addFragmentOnActivity(
                    supportFragmentManager,
                    gameWinnerFragment,
                    R.anim.slide_in_right_fast,
                    R.anim.slide_out_right_fast,
                    R.id.gamewinner
                )
                isGameWinnerShowing = true
            } else {

                gameWinnerFragment?.let {
                    it.setGameWinnerNext(gameWinner)
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Gift type 1 uses GifAnimationBasicFragment, 2 LottiePlayerFragment, 3 GfitSVGAFragment; type
     * 0 goes to combo slot 2 or otherwise slot 1.
     */
    private fun showGift(animationGiftType: Int, socketGift: SocketGift) {
        try {
            when (socketGift.type) {
                1 -> {
                    gifAnimationBasicFragment = GifAnimationBasicFragment.newInstance()

                    gifAnimationBasicFragment!!.setSocketGift(socketGift)

                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gifAnimationBasicFragment,
                        R.anim.fade_in_gift,
                        0, R.id.giftAnimFramLayout
                    )
                    isGiftShowing = true
                }
                2 -> {
                    gfitLottieFragment = LottiePlayerFragment.newInstance()

                    gfitLottieFragment!!.setSocketGift(socketGift)

                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitLottieFragment,
                        R.anim.fade_in_gift,
                        0, R.id.giftLottieFrameLayout
                    )
                    isGiftShowing = true
                }
                3 -> {
                    gfitSVGAFragment = GfitSVGAFragment.newInstance()

                    gfitSVGAFragment!!.setSocketGift(socketGift)

                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitSVGAFragment,
                        0,
                        0, R.id.svgaAnimFramLayoutBasic
                    )
                    isGiftShowing = true
                }
                0 -> {
                    when (animationGiftType) {
                        2 -> {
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
                        }
                        else -> {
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
                    }
                }
            }

        } catch (e: Exception) {
            "LoadGiftFragment Error : ${e.message}"
        }
    }

    /**
     * Adds the global gift fragment sliding in from the right.
     */
    private fun showGlobalGift(socketGift: SocketGift) {
        try {
            val fragment = GlobalGiftFragment.newInstance()

            fragment.setGlobalGiftData(socketGift)

            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                fragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right, R.id.globalGiftContainer
            )
            isGlobalGiftShowing = true
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Adds the join banner fragment sliding in from the right.
     */
    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
        try {
            val fragment = ChannelJoinFragment.newInstance()
            fragment.setjoinChannelData(broadCastParticipantsBeab)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                fragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right, R.id.joinChannelContainer
            )
            isJoinShowing = true
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Shows a lucky winner banner.
     */
    private fun showLuckWinnerMsg(luckyWinnerModel: LuckyWinnerModel) {
        luckyGiftWinnerFragment = LuckyGiftWinnerFragment.newInstance()

        luckyGiftWinnerFragment!!.setLuckyModel(luckyWinnerModel)

        ActivityUtils.replaceFragmentOnActivity(
            supportFragmentManager,
            luckyGiftWinnerFragment,
            R.anim.slide_out_down,
            R.anim.slide_in_down, R.id.giftAnimFramLayoutBasic3
        )
        isLuckyWinnerMsg = true
    }

    /**
     * Losing the network hides the game; regaining it reads the broadcast status when isFirstPing
     * is set.
     */
    private fun showNetworkMessage(isConnected: Boolean) {
        if (!isConnected) {
            if (activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility == View.VISIBLE) {
                activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
            }
        }else{
            if(isFirstPing){
                CoroutineScope(Dispatchers.IO).launch {
                    getBroadcastStatusFromFirebase(App.preference().getFirebaseUid())
                }
            }
        }
    }

    /**
     * Lights the PK request indicator if hidden.
     */
    private fun showPKIndicator(){
        if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.GONE) {
            activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the message only on the fourth call, then starts counting again.
     */
    private fun showRTCMessage(message: String) {
        tempToastCount +=1
        if(tempToastCount > 3){
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
            tempToastCount=0
        }
    }

    /**
     * Starts a new broadcast.
     */
    private fun startBroadcast() {
        // Switches to broadcaster role and previews capture on a new surface in the main frame.
        RtcAgora.rtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
        localSurface = SurfaceView(this)
        activityBroadcasterBinding.activityBroadcasterFrameMain.addView(localSurface)
        mVideoManager?.setLocalPreview(localSurface)
        mVideoManager?.startCapture()
    }

    /**
     * Ends guest calls, hides start and close buttons, and runs the three-step countdown with a
     * shrinking animation.
     */
    private fun startCountDownAnimation() {
        endPkTimeCall()
        activityBroadcasterBinding.startPkButton.visibility = View.GONE
        setPkCloseVisibility(View.GONE)
        val scale = ScaleAnimation(
            1.0f,
            0.0f,
            1.0f,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )
        countDownAnimation!!.setAnimation(scale)
        countDownAnimation!!.setStartCount(3)
        countDownAnimation!!.start()
    }

    /**
     * Runs the match timer for pkModel's time, ticking each second into textViewTime and
     * remainingTime.
     */
    private fun startCountDownTimer() {
        // below line is use to initialize
        // our count down timer.

        val pkTime = pkModel.getPkTime()

        countDownTimer =object : CountDownTimer(pkTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                activityBroadcasterBinding.textViewTime.text = hmsTimeFormatter(millisUntilFinished)

            }
            // On finish the PK stops; two seconds later rankings go to viewers and the final
            // result is fetched.
            override fun onFinish() {
                activityBroadcasterBinding.textViewTime.text = "End"
                timerStatus = TimerStatus.STOPPED
                isPkRunning = false
                App.preference().setPkId("")
                App.preference().setPkGift(false)
                Handler(Looper.getMainLooper()).postDelayed({
                    sendPkGiftPing()
                    getPkResult()
                }, 2000)
            }
        }.start()
    }

    private fun startEndPkCountDownAnimation() {
        val scale = ScaleAnimation(
            1.0f,
            0.0f,
            1.0f,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )
        // pkEndCountDownAnimation is set in onCreate, so the !! holds. This count starts at
        // ten.
        pkEndCountDownAnimation!!.setAnimation(scale)
        pkEndCountDownAnimation!!.setStartCount(10)
        pkEndCountDownAnimation!!.start()

    }

    /**
     * Relays our stream from broadcastId to the opposite host's channel, with null token and uid 0
     * on both sides.
     */
    private fun startMediaRelay(pkModel: PKModel) {
        val src = ChannelMediaInfo(broadcastId,null,0)
        val dest = ChannelMediaInfo(pkModel.getBroadcastId(),null,0)
        val channels = ChannelMediaRelayConfiguration()
        channels.setSrcChannelInfo(src)
        channels.setDestChannelInfo(pkModel.getBroadcastId(), dest)
        val ret = RtcAgora.rtcEngine.startChannelMediaRelay(channels)
        StringBuilder().append("srcChannelName ").append(broadcastId).append("\nsrcId 0")
        StringBuilder().append("destChannelName ").append(pkModel.getBroadcastId()).append("\ndestId 0")
        StringBuilder().append("startChannelMediaRelay ret ").append(ret)
    }

    /**
     * Moves the local preview into the PK host frame.
     */
    private fun startPKBroadcast() {
        localPKSurface = SurfaceView(this)
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
        activityBroadcasterBinding.pkHostFrameLayout.removeAllViews()
        activityBroadcasterBinding.pkHostFrameLayout.addView(localSurface)
        mVideoManager?.setLocalPreview(localSurface)
    }

    /**
     * Five-second timer that ticks into the same time view.
     */
    private fun startPKLastCountDownTimer() {
        // below line is use to initialize
        // our count down timer.
        // 5 seconds
            countDownTimerPK = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                activityBroadcasterBinding.textViewTime.text = hmsTimeFormatter(millisUntilFinished)
                StringBuilder().append(" next time start : ").append(remainingTime)
            }
            override fun onFinish() {
                activityBroadcasterBinding.textViewTime.text = "End"
                timerStatusPK = TimerStatus.STOPPED

            }
        }.start()



    }

    /**
     * Tells the server the PK started with both hosts, the duration in milliseconds and the id.
     */
    private fun startPkApi(pkId : String) {
        val startPkPost = StartPkPost()
        startPkPost.setHostId1(userId)
        startPkPost.setHostId2(pkModel.getUserId())
        startPkPost.setDuration(pkModel.getPkTime().toInt())
        startPkPost.setPkId(pkId)
        try {
            compositeDisposable.add(
                apiServiceRx.postPkStart(startPkPost).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { t: GlobalSuccessResponse ->
                        StringBuilder().append("startPkApi: ").append(t.getStatusMessage())
                    },
                    { e: Throwable ->
                        StringBuilder().append("startPkApi: ").append(e.message)
                    }
                ))

        }catch (_ : Exception){

        }
    }



    /**
     * Toggles the match timer between started and stopped.
     */
    private fun startStop() {
        if (timerStatus == TimerStatus.STOPPED) {

            // call to start the count down timer
            timerStatus = TimerStatus.STARTED
            startCountDownTimer()

        } else {

            timerStatus = TimerStatus.STOPPED
            stopCountDownTimer()

        }
    }

    /**
     * Toggles the five-second timer, reading the same timerStatus.
     */
    private fun startStopPK() {
        if (timerStatus == TimerStatus.STOPPED) {

            // call to start the count down timer
            timerStatus = TimerStatus.STARTED
            startPKLastCountDownTimer()

        } else {

            timerStatus = TimerStatus.STOPPED
            stopCountDownTimerPK()

        }
    }

    /**
     * Stops the current broadcast.
     */
    private fun stopBroadcast() {
        // Switches to audience role and removes the local video.
        RtcAgora.rtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
        removeRtcVideo(0, true)
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
    }

    /**
     * Broadcasts a sticker move only when its position changed; the image sticker is
     * dragImageView, anything else is the text background.
     */
    private fun submitDragValue(id: Int, x: Int, y: Int) {
        if (id == R.id.dragImageView) {
            if (stickerPositionTempX != x || stickerPositionTempY != y) {
                stickerPositionTempX = x
                stickerPositionTempY = y
                Log.v(TAG, "handleDragAndDrop: " + stickerPositionTempX + " " + stickerPositionTempY)

                imageDragData.resourceId = stickerImageResourceModel.resourceId
                imageDragData.type = 1
                imageDragData.name = "image"
                sendStickerPosition(userId, imageDragData, stickerPositionTempX, stickerPositionTempY)
                isSticker = true
            }
        } else {
            if (backgroundStickerPositionX != x || backgroundStickerPositionY != y) {
                backgroundStickerPositionX = x
                backgroundStickerPositionY = y
                Log.v(TAG, "handleDragAndDropBackground: " + backgroundStickerPositionX + " " + backgroundStickerPositionY)

                imageDragDataWithText.resourceId = backgroundImageResourceModel.resourceId
                imageDragDataWithText.type = 0
                imageDragDataWithText.name = stickerText
                sendStickerPosition(
                    userId,
                    imageDragDataWithText,
                    backgroundStickerPositionX,
                    backgroundStickerPositionY
                )
                isStickerWithText = true
            }
        }
    }

    /**
     * Streams confetti across the view's width plus 50 px each side, 300 per second for five
     * seconds.
     */
    private fun winingMoment() {
        activityBroadcasterBinding.pkWinningMomentKonfettiView.build()
            .addColors(
                Color.YELLOW,
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.MAGENTA
            )
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(3000L)
            .addShapes(pkWinShape)
            .addSizes(Size(12))
            .setPosition(
                -50f,
                activityBroadcasterBinding.pkWinningMomentKonfettiView.width + 50f,
                -50f,
                -50f
            )
            .streamFor(300, 5000L)
    }

    // Reports the PK winner; the winner state is reset whatever the outcome.
    private fun winnerPkApi(pkUniqueId: String) {
        // The winner id is whatever setupPkEnd chose, empty on a draw.
        val pkWinnerPost = PkWinnerPost()
        pkWinnerPost.hostId = winnerPkId
        pkWinnerPost.pkId = pkUniqueId
        try {
            val api = apiServiceRx.postPkWinner(pkWinnerPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            compositeDisposable.add(
                api.subscribe(
                    { response ->
                        initiator = false

                        winnerPkId = ""



                    }
                ) { throwable ->
                    Log.e(
                        TAG,
                        "winnerPkApi: " + throwable.message
                    )
                    initiator = false
                    winnerPkId = ""
                })
        } catch (e: Exception) {
            initiator = false
            winnerPkId = ""
        }
    }


    /**
     * Drops the finished banner and shows the next queued viewer, or clears the flag.
     */
    override fun onChannelJoinScreenDestroyed(broadCastParticipantsBeab: BroadCastParticipantsBean?) {
        joinChannelList.remove(broadCastParticipantsBeab)
        if (joinChannelList.size > 0) {
            val broadcastBean = joinChannelList[0]
            Log.d(TAG, "show: " + broadcastBean.userLevel + "show next")
            showJoin(broadcastBean)
        } else {
            isJoinShowing = false
        }
    }


    /**
     * Drops the finished bullet and shows the next, or clears the flag.
     */
    override fun onBulletMessageScreenDestroyed(data: ViewerChatBean?) {
        bulletMessageList.remove(data)

        if (bulletMessageList.size > 0) {
            val bulletMessageModel = bulletMessageList[0]

            showBulletMsg(bulletMessageModel)
        } else {
            isBulletMsgShowing = false
        }
    }


    /**
     * Start countdown done: PK marked running, id and gift flag stored, PK layout shown, time
     * broadcast and match timer started.
     */
    override fun onCountDownEnd(animation: CountDownAnimation?) {
        isPkRunning = true
        App.preference().setPkId(pkUniqueId)
        App.preference().pkGift = true
        setupPKUI()
        sendPkTimeChannelMessage()
        startStop()
    }

    /**
     * Stops capture, detaches the camera listener and leaves the RTC channel before the activity
     * finishes.
     */
    override fun finish() {
        mFinished = true
        mVideoManager!!.stopCapture()
        mVideoManager!!.setCameraStateListener(null)
        RtcAgora.rtcEngine.leaveChannel()
        super.finish()

    }


    /**
     * Closes the gift sheet and opens the coin purchase sheet.
     */
    override fun onBackAction(isBack: Boolean?) {

        if (agoraFragBottomGiftLayout.isAdded) {
            agoraFragBottomGiftLayout.finishFragment()
        }

        walletFragment = AgoraPurchaseCoinFragment.newInstance()
        walletFragment.show(supportFragmentManager, walletFragment.tag)
    }


    /**
     * Back closes the beauty panel, then chat history, then single chat, and only then asks to end
     * the broadcast.
     */
    override fun onBackPressed() {
        if (activityBroadcasterBinding.faceGlBeautyTool2.visibility == View.VISIBLE) {
            val outAnim = AnimationUtils.loadAnimation(this, R.anim.slid_out_down)
            activityBroadcasterBinding.faceGlBeautyTool2.startAnimation(outAnim)
            activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.GONE
        } else {
            if (liveMessageHistoryFragment?.isAdded == true) {
                liveMessageHistoryFragment?.onBack()
            } else if (singleChatFragment?.isAdded == true) {
                singleChatFragment?.finishFragment()
            } else {
                onCloseClick(1)
            }
        }
    }


    //==========================================================game=========================
    fun createGameWingMessage(
        userId: String, userName: String, userImage: String,
        gameName: String, winingHives: String
    ) {
        // Sends a game winner message to every known live host.
        try {
            for (host in agoraHosts) {
                var message = RtmAgora.rtmClient?.createMessage()
                message?.text =
                    RTMUtil.createGameWinnerPeerMessage(
                        userId, userName,
                        userImage, gameName, winingHives
                    ).toString()

                sendPeerGameWinnerMessage(message, host.hostId.toString())
                Log.d(TAG, "globalHostId" + host.hostId)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Sets up theme, preferences, network tracking and binding, then data, UI and the room in that
     * order, and loads the banned words.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setTheme(R.style.LiveTheme)
        systemBarHeight = Utils.getStatusBarHeight(this)

        // Marks live status so parseResponseForAction runs once later.
        App.preference().setLiveStatus(true)
        customProgressDialog = CustomProgressDialog()
        viewModel = ViewModelProvider(this).get(BroadcasterViewModel::class.java)
        customProgressIndicator = CustomProgressIndicator(this)
        Utils.getDisplaySize(this)
        Utils.hideStatusBar(window, false)
        // Registers this activity as the callback target; the lambda forwards each callback's two
        // values to onProfileBlockCallback.
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { s, z -> onProfileBlockCallback(this, s, z) }
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        networkTracker = NetworkTracker.with(this).setNetworkListener(this)

        activityBroadcasterBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_broadcaster)

        ViewUtils.statusBarHeightMeasurement(
            0, window,
            activityBroadcasterBinding.layoutInfo, this
        )

        // Registers the connectivity receiver for the classic change action.
        registerReceiver(ConnectivityReceiver(), IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        database = Firebase.database.reference
        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.currentUser
        getData()
        initUI()
        initRoom()

       // Non-public broadcasts hide the PK controls.
       if(broadcastType.isNotEmpty() && broadcastType!=AudienceType.toPublic.value.toString()){
           activityBroadcasterBinding.activityKurentoPresenterPkContainer.visibility=View.GONE
           activityBroadcasterBinding.randomPKContainer.visibility=View.GONE
        }else{
           getRandomPKStatus()
       }

        initCountDownAnimation()
        pkEndCountDownAnimation()
        setupAnimation()

         activityBroadcasterBinding.gameCloseImageView.setOnClickListener(object : SingleClickListener(){
             override fun performClick(view: View?) {
               if(activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility==View.VISIBLE){
                 activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility=View.GONE
              }
             }
         })


        if(gameButton==1){

            activityBroadcasterBinding.onlineGameImageButtom.visibility=View.VISIBLE

            activityBroadcasterBinding.onlineGameImageButtom.setOnClickListener(object :
                SingleClickListener() {
                override fun performClick(view: View?) {

                    if (NetworkTracker.hasNetwork(this@BroadcasterActivity)) {

                        liveGameFragment = LiveGameFragment()
                        loadGamePage(
                            liveGameFragment!!, supportFragmentManager
                        )
                    } else {
                        Utils.showToast(getString(R.string.no_internet_message))
                    }
                }
            })
        }


         activityBroadcasterBinding.activityKurentoPresenterImageButtonMsg.setOnClickListener(object :
             SingleClickListener(){
             override fun performClick(view: View?) {

                 val keyboardEmojiFragment = KeyboardEmojiFragment.newInstance(false, false)
                 keyboardEmojiFragment.show(supportFragmentManager, "KeyboardEmojiFragment")
             }

         })

        // The PK confetti shape is built once here.
        pkWinDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_golden)!!
        pkWinShape = Shape.DrawableShape(pkWinDrawable, true)

        callLiveNotification()

        //Get all bad comments from csv
        badCommentList = arrayListOf()
        try {
            val inputStream: InputStream = assets.open("badcomments.csv")
            CSVReader(InputStreamReader(inputStream)).use { reader ->
            var nextLine: Array<String>?
            while (reader.readNext().also { nextLine = it } != null) {
                nextLine?.let { badCommentList.addAll(it) }
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        activityBroadcasterBinding.webCloseBtn.setOnClickListener { hideOnlineGameContainer(this, it) }


        activityBroadcasterBinding.localSeat1.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
               onPkRank()
            }
        })


        activityBroadcasterBinding.localSeat2.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })

        activityBroadcasterBinding.localSeat3.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })


        activityBroadcasterBinding.remoteSeat1.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })


        activityBroadcasterBinding.remoteSeat2.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()

            }
        })

        activityBroadcasterBinding.remoteSeat3.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                onPkRank()
            }
        })


        // Hides the random PK prompt if it is still visible.
        if (activityBroadcasterBinding.randomPKContainer.visibility == View.VISIBLE) {
            val animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.slid_out_down)
            activityBroadcasterBinding.randomPKContainer.startAnimation(animation)
            activityBroadcasterBinding.randomPKContainer.visibility = View.GONE
        }

    }

    /**
     * Stops the job and Rx work, clears the block listener, logs out of RTM, leaves the channel,
     * removes listeners and destroys the engine.
     */
    override fun onDestroy() {

        runnableJob.cancel()

        compositeDisposable.dispose()
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { _, _ -> }
        RtcAgora.statsManager
            .clearAllData()
        RtmAgora.rtmClient?.logout(null)

        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtcAgora.destroy()

        activityBroadcasterBinding.liveChronometer.stop()
        super.onDestroy()
    }


    /**
     * Drops the finished entry and shows the next, or clears the flag.
     */
    override fun onEntryScreenDestroyed(entryData: Array<String>) {
        entryList.remove(entryData)
        if (entryList.size > 0)
            showEntry(entryList[0])
        else isEntryShowing = false
    }


    /**
     * Moves the first decoded frame to the UI thread for sorting into guest or PK host.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        runOnUiThread { handleFirstRemoteVideoDecoded(uid, width, height, this@BroadcasterActivity) }
        "onFirstRemoteVideoDecoded uid $uid"
    }


    /**
     * A game win above zero coins is shown, sent to all hosts and broadcast.
     */
    override fun onGameWinnerData(gameWinnerData: GameWinnerMsg) {
        if (gameWinnerData.coin.toInt() > 0) {
            showGameWinner(GameWinner(gameWinnerData.uid, userName, App.preference().profileImageThumb, gameWinnerData.gameName, gameWinnerData.coin))
            getBroadcastList(gameWinnerData.uid, userName, gameWinnerData.gameName, gameWinnerData.coin)
            val gameWinnerObject = RTMUtil.createGameWinnerPeerMessage(gameWinnerData.uid, userName, App.preference().profileImageThumb, gameWinnerData.gameName, gameWinnerData.coin)
            if (gameWinnerObject != null) {
                createGameWinnerChannelMessage(gameWinnerObject)
            }
        }
    }


    //    LuckyWinnerListener
    override fun onLuckyWinnerScreenDestroyed(data: LuckyWinnerModel?) {
        // Drops the finished banner and shows the next, or clears the flag.
        luckyWinnerList.remove(data)
        if (luckyWinnerList.size > 0) {
            showLuckWinnerMsg(luckyWinnerList[0])
        } else {
            isLuckyWinnerMsg = false
        }
    }

    /**
     * Sends a lucky box win to all live hosts.
     */
    override fun onLuckyWinnerBox(userId: String, userName: String, userImage: String, gameName: String, winningHive: Int) {
        getBroadcastList(userId, userName, gameName, winningHive.toString())
    }

    /**
     * Drops the finished global gift and shows the next, or clears the flag.
     */
    override fun onGlobalGiftScreenDestroyed(socketGift: SocketGift) {
        socketGlobalGiftList.remove(socketGift)

        if (socketGlobalGiftList.size > 0)
            showGlobalGift(socketGlobalGiftList[0])
        else
            isGlobalGiftShowing = false
    }

    /**
     * Maps the network type onto the video quality scale.
     */
    override fun onNetworkChange(isConnected: Boolean, networkType: NetworkTracker.Type?, activeNetwork: NetworkInfo?) {
        when (networkType) {
            NetworkTracker.Type.wifi -> netConnectionType = 1
            NetworkTracker.Type.twoG -> netConnectionType = 4
            NetworkTracker.Type.threeG -> netConnectionType = 3
            NetworkTracker.Type.fourG -> netConnectionType = 2
            NetworkTracker.Type.fiveG -> netConnectionType = 1
            else -> netConnectionType = 0
        }


    }

    /**
     * Dispatches peer messages by their type to the UI thread; unknown types and bad JSON are
     * ignored.
     */
    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {
            val msgObj = JSONObject(message.text)
            when (msgObj.getInt("type")) {
                0 -> runOnUiThread { relayPkRequestAccept(this, msgObj) }
                1 -> runOnUiThread { relayPkRequested(this, msgObj) }
                2 -> runOnUiThread { relayPkTime(this, msgObj) }
                3 -> runOnUiThread { relayPkGiftRemote(this, msgObj) }
                4 -> runOnUiThread { relayResetSplitScreen(this, msgObj) }
                7 -> runOnUiThread { relayGlobalGift(this, msgObj) }
                8 -> runOnUiThread { onPkPopUpTimeReceived(msgObj) }
                9 -> runOnUiThread { relayRemoteGifterList(this, msgObj) }
                11 -> runOnUiThread { relayAutoPkAccept(this, msgObj) }
                13 -> runOnUiThread { relayGameWinner(this, msgObj) }
                15 -> runOnUiThread { relayBulletMessage(this, msgObj) }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Broadcasts a gift the host sends with profile, crown, message and reward tag.
     */
    override fun onGiftSend(userId: String, presenterId: String, level: Int, hostCoins: Int, gift: JSONObject, giftCount: Int, giftMessage: String) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createGift(userId, presenterId, userName, level, hostCoins, gift, giftCount, App.preference().profileImage, App.preference().crown, giftMessage, App.preference().rewardTag).toString()
        sendChannelMessage(message)
    }

    /**
     * Sends a global gift to each given host by peer message.
     */
    override fun onGlobalGiftSend(userId: String, presenterId: String, level: Int, hostCoins: Int, gift: JSONObject, giftCount: Int, agoraHosts: List<AgoraHost>) {
        agoraHosts.forEach {
            val peerMessage =  RtmAgora.rtmClient?.createMessage()
            peerMessage?.text = RTMUtil.createGlobalGiftPeerMessage(userId, presenterId, userName, level, hostCoins, gift, giftCount, App.preference().profileImage, App.preference().crown, userName).toString()
            sendPeerGlobalGiftMessage(peerMessage, it.hostId.toString())
            "globalHostId${it.hostId}"
        }

    }

    /**
     * Handles live menu items: sticker sheet, beauty panel, share panel, audio mute and camera
     * switch.
     */
    override fun onItemClicked(type: String?, status: Boolean?) {
        when (type) {
            "sticker" -> {
                val stickerFragment = StickerFragment.newInstance()
                stickerFragment.show(supportFragmentManager, stickerFragment.tag)
            }
            "beauty" -> activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.VISIBLE
            "share" -> activityBroadcasterBinding.shareBroadLay.visibility = View.VISIBLE
            "sound" -> {
                " sound  = $status"
                status?.let {
                    RtcAgora.rtcEngine.muteLocalAudioStream(it)
                }
                status?.let { isVoiceOn = it }
            }
            "camera" -> onCameraChangeRequested()
        }

    }

    /**
     * Stores the RTC uid and then starts RTM, so RTM setup always follows RTC join.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

        runOnUiThread {
            if (App.preference().liveTypePreference == Utils.LIVE_TYPE_2) {
                activityBroadcasterBinding.activityFragmentBroadcasterTime.base = SystemClock.elapsedRealtime()
                activityBroadcasterBinding.activityFragmentBroadcasterTime.start()
            }
        }
        agoraId = uid
        initRtm()
    }


    /**
     * Confirmed close: announce leaving, reset a split peer, then post STOP.
     */
    override fun onLiveCloseClick(status: Boolean) {
        if (status) {
            try {
                sendHostLeftMessage()
                if (isSplitMode) {
                    createSendPkPeerResetSplitMessage()
                }
                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Closes the broadcast once when the live is destroyed elsewhere.
     */
    override fun onLiveDestroyed() {
        if (liveEndApiCall) {
            liveEndApiCall = false
            sendHostLeftMessage()
            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
        }
    }

    /**
     * Builds a text of local video statistics.
     */
    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {
        "captureFrameRate: ${stats.captureFrameRate}  codecType:  ${stats.codecType}encodedBitrate: ${stats.encodedBitrate}" +
                " encodedFrameCount: ${stats.encodedFrameCount}" +
                "captureFrameRate: ${stats.captureFrameRate}" +
                "encodedFrameHeight: ${stats.encodedFrameHeight}" +
                "encodedFrameWidth: ${stats.encodedFrameWidth}" +
                "  encoderOutputFrameRate: ${stats.encoderOutputFrameRate}" +
                "qualityAdaptIndication: ${stats.qualityAdaptIndication}" +
                " rendererOutputFrameRate: ${stats.rendererOutputFrameRate}" +
                " sentBitrate: ${stats.sentBitrate}" +
                "  sentFrameRate: ${stats.sentFrameRate}" +
                " targetBitrate: ${stats.targetBitrate}" +
                "  targetFrameRate: ${stats.targetFrameRate}" +
                "  txPacketLossRate: ${stats.txPacketLossRate}" + ' '
    }


    //    ------------------------PK---------------------------
    override fun onPKClick(isRandomPk: Boolean) {
        // Random PK searches the server; otherwise the request list opens.
        if (isRandomPk) {
            createAutoPKRequest()
        } else {
            bottomSheetDialogFragmentPK = FragBottomHostPKList.newInstance(pkBroadcastReceiverList)
            bottomSheetDialogFragmentPK?.show(supportFragmentManager, bottomSheetDialogFragmentPK?.tag)
        }
    }

    /**
     * End countdown done: hide the pop-up, show results, close button and End.
     */
    override fun onPKCountDownEnd(animation: PkEndCountDownAnimation?) {
        activityBroadcasterBinding.popBg.visibility = View.GONE
        activityBroadcasterBinding.activityBroadcasterHostResult.visibility = View.VISIBLE
        activityBroadcasterBinding.activityBroadcasterRemoteHostResult.visibility = View.VISIBLE
        setPkCloseVisibility(View.VISIBLE)
        activityBroadcasterBinding.pkTimeBg.visibility = View.VISIBLE
        activityBroadcasterBinding.textViewTime.text = "End"
    }

    /**
     * Cancels the job, stops the indicator and clock, and records the paused clock offset.
     */
    override fun onPause() {
        super.onPause()
        runnableJob.cancel()
        activityBroadcasterBinding.customIndicator.stopAnimation()
        timeWhenChronometerStopped = activityBroadcasterBinding.liveChronometer.getBase() - SystemClock.elapsedRealtime();
        activityBroadcasterBinding.liveChronometer.stop()
        if (singleChatFragment != null || liveMessageHistoryFragment != null) {
            setUserOffline(App.preference().getUserId())
        }

    }

    /**
     * Rejects a request with no ids or while split; otherwise stores it and sends the accept.
     */
    override fun onPkAccept(pkModel: PKModel) {
        if (pkModel.broadcastId.isEmpty() && pkModel.userId.isEmpty()) {
            Utils.showToast(
                getString(R.string.Cannot_accept_PK_request_in_current_mode)

            )
            return
        }
        if (isSplitMode) {
            Utils.showToast(
                getString(R.string.Cannot_accept_PK_request_in_current_mode)
            )
            return
        }

        this.pkModel = pkModel
        createSendPkAcceptPeerMessage(false)
    }

    /**
     * Sends the pop-up time to the opposite host.
     */
    fun onPkPopUpTime(popUp: Long) {

        val rtmClient: RtmClient? = RtmAgora.rtmClient
        val peerMessage = rtmClient?.createMessage()
        peerMessage?.text = RTMUtil.createPkPopUpTimePeerMessage(popUp).toString()

        val userId = pkModel.userId
        sendPeerPopUpPKTimeMessage(userId, peerMessage)
    }

    /**
     * Sends a manual PK request to another host unless split.
     */
    override fun onPkRequestSend(broadcastUserId: Int) {
        if (isSplitMode) {
            Utils.showToast(
                getString(R.string.Cannot_send_PK_request_in_current_mode)
            )
            return
        }
        val rtmClient: RtmClient? = RtmAgora.rtmClient
        val peerMessage = rtmClient?.createMessage()
        peerMessage?.text = RTMUtil.createPkRequestPeerMessage(
                userId, userName, App.preference().getProfileImage(), broadcastId,
            App.preference().getLevel(), App.preference().getCrown(),false
        ).toString()
        sendPeerPKRequestMessage(broadcastUserId.toString(), 0, peerMessage)
    }

    /**
     * Minutes become milliseconds (5 gives 300000) and are sent with a fresh id.
     */
    override fun onPkTimeSend(pkTimeCount: Long) {
        createPkId()
        this.pkModel.pkTime=TimeUnit.MINUTES.toMillis(pkTimeCount)
        val rtmClient: RtmClient? = RtmAgora.rtmClient
        val peerMessage = rtmClient?.createMessage()
        peerMessage?.setText(RTMUtil.createPkTimePeerMessage(pkModel.pkTime,pkUniqueId).toString())

        sendPeerPKTimeMessage(pkModel.userId, peerMessage)
    }




    /**
     * Copies remote audio figures into the stats store while enabled.
     */
    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {

        if (!RtcAgora.statsManager.isEnabled()) {
            return
        }

        val statsData = RtcAgora.statsManager.getStatsData(stats.uid)

        (statsData as RemoteStatsData).let { data ->
            data.audioNetDelay = stats.networkTransportDelay
            data.audioNetJitter = stats.jitterBufferDelay
            data.audioLoss = stats.audioLossRate
            data.audioQuality = RtcAgora.statsManager.qualityToString(stats.quality)
        }
    }

    /**
     * Copies remote video figures into the stats store while enabled.
     */
    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {

        if (!RtcAgora.statsManager.isEnabled()) {
            return
        }

        val statsData = RtcAgora.statsManager.getStatsData(stats.uid)

        (statsData as RemoteStatsData).let { data ->
            data.width = stats.width
            data.height = stats.height
            data.framerate = stats.rendererOutputFrameRate
            data.videoDelay = stats.delay
        }
    }

    @SuppressLint("ResourceType")
    override fun onResume() {
        super.onResume()
        runnableJob = startRepeatingJob()
        ConnectivityReceiver.setConnectivityReceiverListener(this)
        MhDataManager.getInstance().create(this)

        with(activityBroadcasterBinding) {
            customIndicator.setTextColor(ResourcesCompat.getColorStateList(customIndicator.resources, R.color.white, null)!!)
            customIndicator.setTypeface(R.font.roboto_medium)
            customIndicator.setProgressIndicatorColor(customIndicator.resources.getString(R.color.colorPrimary))
            customIndicator.setText("Matching...")
            customIndicator.setImageResource(R.drawable.pk_loader)
            customIndicator.setTrackColor("#FFFFFF")
        }
        activityBroadcasterBinding.customIndicator.startAnimation()
        isGiftShowing = false
        isAnimationsGiftShowing = false
        isAnimationsGiftShowing2 = false
        sameGiftCounter = 0
        tempSocketGift = null
        sameGiftCounter2 = 0
        tempSocketGift2 = null
        activityBroadcasterBinding.liveChronometer.base = SystemClock.elapsedRealtime() + timeWhenChronometerStopped
        activityBroadcasterBinding.liveChronometer.start()
        // Finish only the first gift/entry animation fragment that is still present
        gfitSVGAFragment?.finishFragment() ?: giftAnimationFragment?.finishFragment()
        ?: gifAnimationBasicFragment?.finishFragment()
        ?: gfitLottieFragment?.finishFragment()
        ?: entryEffectViewFragment?.finishFragment()
        // Queued gifts restart display, others before own, then combos.
        if (socketGiftList.size > 0) {
            distroyGiftFragment(0, socketGiftList[0])
        } else if (ownSocketGiftList.size > 0) {
            distroyGiftFragment(0, ownSocketGiftList[0])
        } else if (socketAnimationGiftList.size > 0) {
            distroyGiftFragment(1, socketAnimationGiftList[0])
        }
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        // logRtcStats runs on the UI thread; if the callback is already there, runOnUiThread
        // runs it at once.
        runOnUiThread {
            logRtcStats(stats)
        }
    }



    /**
     * Starts network tracking, the accelerometer listener and capture.
     */
    override fun onStart() {
        super.onStart()
        networkTracker?.startReceiver()

        val accelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        mSensorManager!!.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)

        mVideoManager?.startCapture()
    }

    /**
     * Type 0 sets a background sticker with the current text; other types set an image sticker;
     * both reset position to zero and broadcast it.
     */
    override fun onStickerClick(stickerModel: StickerModel) {
        stickerModel.let {
            if (it.type == 0) {
                activityBroadcasterBinding.dragStickerBackgroundLayout.visibility = View.VISIBLE
                activityBroadcasterBinding.dragStickerBackgroundLayout.setBackgroundResource(stickerModel.resourceId)
                backgroundStickerPositionX = 0
                backgroundStickerPositionY = 0
                backgroundImageResourceModel = stickerModel
                val stickerName = if (stickerText.isNotEmpty()) stickerText else " "
                imageDragDataWithText.resourceId = backgroundImageResourceModel.resourceId
                imageDragDataWithText.type = 0
                imageDragDataWithText.name = stickerName
                sendStickerPosition(
                    userId,
                    imageDragDataWithText,
                    stickerPositionTempX,
                    stickerPositionTempY
                )
                isStickerWithText = true
            } else {
                activityBroadcasterBinding.dragImageView.visibility = View.VISIBLE
                activityBroadcasterBinding.dragImageView.setImageDrawable(
                    ContextCompat.getDrawable(this, stickerModel.resourceId)
                )
                stickerPositionTempX = 0
                stickerPositionTempY = 0
                stickerImageResourceModel = stickerModel
                imageDragData.resourceId = stickerModel.resourceId
                imageDragData.type = 1
                imageDragData.name = "image"
                sendStickerPosition(userId, imageDragData, stickerPositionTempX, stickerPositionTempY)
                isSticker = true
            }
        }
    }

    /**
     * Stops tracking, capture unless finishing, and the sensor listener.
     */
    override fun onStop() {
        super.onStop()

        networkTracker?.stopReceiver()
        if (!mFinished){
            mVideoManager!!.stopCapture()
        }

        mSensorManager!!.unregisterListener(this)

    }

    /**
     * Drags a view by margins. Example: down at x 500 with margin 200 stores 300; a move to 520
     * sets margin 220.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val x = event?.rawX?.toInt()
        val y = event?.rawY?.toInt()

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val lParams: RelativeLayout.LayoutParams = view?.layoutParams as RelativeLayout.LayoutParams
                xDelta = (x?.minus(lParams.leftMargin) ?: 0)
                yDelta = (y?.minus(lParams.topMargin) ?: 0)
            }

            MotionEvent.ACTION_MOVE -> {
                val layoutParams: RelativeLayout.LayoutParams = view?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = (x?.minus(xDelta) ?: 0)
                layoutParams.topMargin = (y?.minus(yDelta) ?: 0)

                layoutParams.rightMargin = 0
                layoutParams.bottomMargin = 0
                view.layoutParams = layoutParams
            }

            MotionEvent.ACTION_UP -> {
                view?.performClick()
            }
        }
        activityBroadcasterBinding.activityVroadcastRootLayout.invalidate()
        return true
    }

    /**
     * Posts the runnable ten seconds later on pingHandler.
     */
    fun pingBroadcast(runnable: Runnable) {
        pingHandler.postDelayed(runnable, 10000)
    }


    /**
     * Posts the runnable ten seconds later on pingPkGiftHandler.
     */
    fun pingPkGift(runnablePkGift: Runnable) {
        pingPkGiftHandler.postDelayed(runnablePkGift, 10000)
    }

    /**
     * Draws the PK bar: equal weights for 0-0, 35:65 when one side is zero, else percentages with
     * each side at least 35. Example: 100 against 300 gives 25 raised to 35 and 75.
     */
    fun setPoints(localPoint: Int, remotePoint: Int) {
        Log.d(TAG, "setPoints ---> localPoint = $localPoint  remotePoint = $remotePoint")

        if (localPoint < 0 || remotePoint < 0) return
        try {
            var localWeight = 1
            var remoteWeight = 1
            val total = (localPoint + remotePoint).toFloat()
            when {
                localPoint == 0 && remotePoint == 0 -> {
                    remoteWeight = 1
                    localWeight = 1
                }
                localPoint == 0 -> {

                    localWeight = 35
                    remoteWeight = 65
                }
                remotePoint == 0 -> {

                    localWeight = 65
                    remoteWeight = 35
                }
                else -> {
                    remoteWeight = ((remotePoint / total) * 100).toInt()
                    localWeight = ((localPoint / total) * 100).toInt()
                    // Keep each side at least 35 wide so the labels stay readable
                    localWeight = if (localWeight in 0..35) 35 else localWeight
                    remoteWeight = if (remoteWeight in 0..35) 35 else remoteWeight

                }
            }
            setWeight(activityBroadcasterBinding.pkProgressLeftText, localWeight)
            setWeight(activityBroadcasterBinding.pkProgressRightText, remoteWeight)

            activityBroadcasterBinding.pkProgressLeftText.text = localPoint.toString()
            activityBroadcasterBinding.pkProgressRightText.text = remotePoint.toString()

        } catch (e: Exception) {
            Log.e(TAG,"Error= ${e.message}")
        }
    }

    /**
     * Sets a text view's LinearLayout weight.
     */
    fun setWeight(textView: AppCompatTextView, weight: Int) {
        val params = textView.layoutParams as LinearLayout.LayoutParams
        params.weight = weight.toFloat()
        textView.layoutParams = params
    }

    /**
     * Sets an image view's LinearLayout weight.
     */
    fun setWeightIV(imageView: ImageView, weight: Int) {
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        params.weight = weight.toFloat()
        imageView.layoutParams = params
    }

    @SuppressLint("Range")
    fun setupAnimation() {
        activityBroadcasterBinding.activityKurentoPresenterNotify.setSpeed(2.0f)
        activityBroadcasterBinding.activityKurentoPresenterNotify.setProgress(50.0f)
        activityBroadcasterBinding.activityKurentoPresenterNotify.addAnimatorUpdateListener {
            val currentProgress = (it.animatedValue as Float).toInt()
            if (currentProgress <= 100) {
                it.pause()
                it.cancel()
            }

        }

        activityBroadcasterBinding.activityKurentoPresenterNotify.repeatMode =
            LottieDrawable.RESTART
        activityBroadcasterBinding.activityKurentoPresenterNotify.cancelAnimation()

        activityBroadcasterBinding.activityKurentoPresenterPkNotify.setSpeed(2.0f)
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.setProgress(50.0f)
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.addAnimatorUpdateListener {
            val currentProgress = (it.animatedValue as Float).toInt()
            if (currentProgress <= 120) {
                it.pause()
                it.cancel()
            }

        }

        activityBroadcasterBinding.activityKurentoPresenterPkNotify.repeatMode =
            LottieDrawable.RESTART
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.cancelAnimation()
    }

    /**
     * Sends chat typed elsewhere; banned or empty text is skipped, and a null value throws at !!.
     */
    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        Log.d(TAG, "onDataPass: $data")
        if (checkBadComment(data!!) || data == "") return
        val textMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        textMessage?.text = RTMUtil.createTextMessage(
            agoraId,
            userId,
            userName, level,
            data,
            "",
            broadcastId,
            "0",
            "",
            App.preference().rewardTag
        ).toString()

        sendChannelMessage(textMessage)
    }

    /**
     * Frees the slot or area that ended, then shows the next queued gift.
     */
    override fun onGiftScreenDestroyed(animationGiftType: Int, socketGift: SocketGift) {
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

    // Shows the profile dialog of the selected viewer with its guest and admin actions.
    override fun onItemSelected(
        item: BroadCastParticipantsBean,
        position: Int, vararg extras: Any?
    ) {
        // Mute and block state decide the dialog's initial actions.
        val muteUser = inLiveMuteUserList.firstOrNull { it.userId == item.userID }
        val blockList = inLiveBlockUserList.firstOrNull { it.userId == item.userID }

        AgoraProfileViewDialogFragment.newInstance(
            item,
            role,
            broadcastId,
            true,
            muteUser != null,
            App.preference().userId,
            blockList
        )
            .setProfileViewAction { fragment, profile, data -> onItemSelectedProfileOpen(this, fragment, profile, data) }
            .setGuestViewAction(object : GuestViewAction {
                override fun onInviteGuestLive(
                    dialogFragment: DialogFragment?,
                    profile: ProfileDetails?,
                    vararg extras: Any
                ) {
                    // Only two guests may be on call at once.
                    if (callerList.size < 2) {

                        sendCallReqMessage(item)
                        Utils.showToast(this@BroadcasterActivity.getString(R.string.str_toast_has_guest_invite))

                    } else {
                        Utils.showToast(this@BroadcasterActivity.getString(R.string.str_toast_guest_lim_reached))

                    }
                    dialogFragment?.dismiss()
                }

                // Opens a single chat with the user after closing any open chat screens.
                override fun onMessageClick(userId: String?, userImage: String?) {
                    if (userId?.isNotEmpty() == true) {
                        if (singleChatFragment != null) {
                            if (singleChatFragment!!.isAdded) singleChatFragment!!.finishFragment()
                        }
                        if (liveMessageHistoryFragment != null) {
                            if (liveMessageHistoryFragment!!.isAdded) liveMessageHistoryFragment!!.finishFragment()
                        }
                        singleChatFragment = SingleChatFragment()
                        val bundle = Bundle()
                        bundle.putString("id", userId)
                        bundle.putString("photo", userImage)
                        bundle.putString("groupId", "0")
                        bundle.putBoolean("live", true)
                        singleChatFragment!!.arguments = bundle
                        showChatNotificationCount(
                            false,
                            activityBroadcasterBinding.chatNotificationLay,
                            activityBroadcasterBinding.chatNotifyCount
                        )
                        loadSingleChat(singleChatFragment!!, supportFragmentManager)
                    }
                }
            })
            .setAdminAction(object : AdminAction {
                // Re-admits a user: sends the re-admit, removes the block entry and posts the
                // action line.
                override fun onAddStream(dialogFragment: DialogFragment?, memberId: String?) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    if (memberId != null) {
                        sendKickInAddDataToUser(memberId, false, "Host")
                    }
                    inLiveBlockUserList.firstOrNull { it.userId == memberId }?.let {
                        inLiveBlockUserList.remove(it)
                    }

                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_added),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment?.dismiss()
                }

                // Blocks a user and posts the action line.
                override fun onBlock(dialogFragment: DialogFragment, memberId: String) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    sendBlockUnblockMessage(false, memberId, true)
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_blocked),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment.dismiss()
                }

                // Unblocks a user and posts the action line.
                override fun onUnBlock(dialogFragment: DialogFragment, memberId: String) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    sendBlockUnblockMessage(false, memberId, false)
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_unblocked),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment.dismiss()
                }

                // Kicks out a user, records the kick and posts the action line.
                override fun onKickOut(dialogFragment: DialogFragment?, memberId: String?) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    if (memberId != null) {
                        sendKickInAddDataToUser(memberId, true, "Host")
                    }
                    memberId?.let {
                        val blockUser: BlockUserModel = BlockUserModel(memberId, "Host", "kickout")
                        inLiveBlockUserList.add(blockUser)
                    }

                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_kicked_out),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment?.dismiss()
                }

                // Mutes a user and posts the action line.
                override fun onMute(dialogFragment: DialogFragment?, memberId: String?) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    if (memberId != null) {
                        inLiveMuteAction(memberId, true)
                    }
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_muted),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment?.dismiss()
                }

                // Unmutes a user and posts the action line.
                override fun onUnMute(dialogFragment: DialogFragment?, memberId: String?) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    if (memberId != null) {
                        inLiveMuteAction(memberId, false)
                    }
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_unmuted),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment?.dismiss()
                }

                // Blocks a user from another screen and finishes this activity.
                override fun onBlockActivity(activity: Activity?, memberId: String) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    sendBlockUnblockMessage(false, memberId, true)
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_blocked),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }

                    this@BroadcasterActivity.finish()
                }
            }).let { it.show(supportFragmentManager, it.tag) }
    }

    /**
     * A listed user is removed either way; an unlisted user is blocked only when isBlock is true.
     */
    override fun onProfileBlockCall(memberid: String?, isBlock: Boolean) {
        memberId=memberid!!
        if(isBlock){
            val data = inLiveBlockUserList.find { it.userId== memberid }
            if(data!=null)
                inLiveBlockUserList.remove(data)
            else
                sendBlockUnblockMessage(false, memberId, true)

        }
        else{
            val data = inLiveBlockUserList.find { it.userId== memberId }
            if(data!=null)
                inLiveBlockUserList.remove(data)

        }
        Log.d("TAGTAG MemberID", "" + memberId)
    }



    /**
     * Arms the stop button to reset the split and PK state even while a PK runs.
     */
    private fun closePkAction() {
        activityBroadcasterBinding.activityBroadcasterHostStop.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                createSendPkPeerResetSplitMessage()
                resetSplitScreen()
                isPkRunning = false
                App.preference().setPkId("")
                App.preference().setPkGift(false)
            }
        })
    }

    /**
     * PK id is the current millis followed by broadcastId; millis 1000 and id 42 give 100042.
     */
    private fun createPkId() {
        pkUniqueId = System.currentTimeMillis().toString() + broadcastId
    }

    /**
     * Hides status and navigation bars with layout flags.
     */
    private fun fullScreenCall() {
        // Hide the status bar.
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /**
     * Reads the broadcast status on an IO coroutine.
     */
    internal fun getBroadcastStatusFromFirebase(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            listenToBroadcastStatus(userId)

        }
    }


    /**
     * Reads the channel member count after joining.
     */
    private fun getChannelMemberList() {
        this.rtmChannel?.getMembers(object : ResultCallback<List<RtmChannelMember>> {
            override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                runOnUiThread {
                    channelMemberCount = responseInfo.size
                    Log.e(TAG,"getMembers channelMemberCount: $channelMemberCount")
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Log.e(TAG,"failed to get channel members, err: " + errorInfo.errorCode)
            }
        })
    }


    /**
     * Shows two PK images five seconds after creation.
     */
    private fun getRandomPKStatus() {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed({
            activityBroadcasterBinding.img11.visibility=View.VISIBLE
            activityBroadcasterBinding.imgHost.visibility=View.VISIBLE

        }, 5000)

    }

    private fun hideSystemUI() {

    }

    /**
     * Picks the first video dimension entry.
     */
    private fun initData() {
        videoDimension = ConstantsAgora.VIDEO_DIMENSIONS[0]

    }

    /**
     * Video module first, then RTC, both on the UI thread.
     */
    private fun initRoom() {
        runOnUiThread {
            initVideoModule()
            initRTC()
        }
    }


    /**
     * Raises the chat badge for new history unless a chat screen is open.
     */
    private fun newMsg(){
        App.newHistoryModel.observe(this, androidx.lifecycle.Observer {
            if(it != null){
                if (singleChatFragment != null  && singleChatFragment!!.isAdded){
                    return@Observer
                }
                if (liveMessageHistoryFragment != null  && liveMessageHistoryFragment!!.isAdded){
                    return@Observer
                }
                App.preference().setNotificationList(it)
                showChatNotificationCount(true, activityBroadcasterBinding.chatNotificationLay, activityBroadcasterBinding.chatNotifyCount)
            }
        })
    }

    private fun onCameraChangeRequested() {
        // Throws if the video manager has not been assigned. resumeBroadcast uses a safe call and
        // skips the preview in that case.
        mVideoManager!!.switchCamera()
    }

    /**
     * Runs the forced close on the UI thread.
     */
    internal fun onForceLiveClose() {
        runOnUiThread { onForceLiveClose(this) }
    }

    /**
     * Adds a heart with a random colour.
     */
    private fun onHeartClick(json: JSONObject) {

        activityBroadcasterBinding.heartLayout.addHeart(randomColor())
    }


    /**
     * Sends editor actions to onSubmitKeyEvent with func.
     */
    private fun EditText.onSubmit(func: () -> Unit) {
        setOnEditorActionListener { view, i, event -> onSubmitKeyEvent(func, view, i, event) }
    }

    /**
     * Writes the ping on an IO coroutine.
     */
    internal fun postPingToFirebase(pingTime: Long, pingData: PingDataModel) {
        CoroutineScope(Dispatchers.IO).launch {
            pingFirebaseStatus(pingTime, pingData)
        }
    }



    /**
     * Each channel is a random value from 0 to 254.
     */
    private fun randomColor(): Int {
        return Color.rgb(mRandom.nextInt(255), mRandom.nextInt(255), mRandom.nextInt(255))
    }

    /**
     * Removes the caller with that agora id.
     */
    private fun removeFromCallerList(agoraId: Int) {
        try {
        val member = (this.callerList).find { it.agoraId ==agoraId }
        if (member != null) this.callerList.remove(member) } catch (e: Exception) { }
    }

    /**
     * Moves the local surface back to the main frame and previews on it.
     */
    private fun resumeBroadcast() {
            (localSurface?.parent as? ViewGroup)?.removeView(localSurface)
            activityBroadcasterBinding.activityBroadcasterFrameMain.addView(localSurface)
            mVideoManager?.setLocalPreview(localSurface)
    }

    private fun runPing() {

    }

    /**
     * Dispatches channel messages by type to the UI thread; unknown types are ignored.
     */
    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {

        try {
            val msgObj = JSONObject(message.text)
            val type = msgObj.getInt("type")
            when (type) {

                1 -> runOnUiThread { relayGift(this, msgObj) }
                10 -> runOnUiThread { relayWaitingList(this, msgObj) }
                5 -> runOnUiThread { relayHeartClick(this, msgObj) }
                6 -> runOnUiThread { relayViewerJoined(this, msgObj) }
                7 -> runOnUiThread { relayViewerLeft(this, msgObj) }
                0 -> runOnUiThread { relayAddMessage(this, msgObj) }
                2 -> runOnUiThread { relayEntryEffect(this, msgObj) }
                13 -> runOnUiThread { relayCallJoinReq(this, msgObj) }
                30 -> runOnUiThread { relayPrivateMessage(this, msgObj) }
                21 -> runOnUiThread { delayCallAccept(this, msgObj) }
                42 -> runOnUiThread { relayCallerListResponse(this, msgObj) }
            }
        } catch (e: JSONException) {
            e.message
        }

    }

    /**
     * Posts the random PK status and stores the new status on success.
     */
    private fun apiCallRandomPKStatus(userId: String, broadcastId: String, status: Int) {
        viewModel.postRandomPKStatus(
            userId,
            broadcastId,
            status
        ).observe(this, Observer {
            when (it.status) {
                BaseResource.Status.SUCCESS -> {
                    Timber.tag("API_ALL_STATUS").d("SUCCESS.... ${it.data?.status}")
                    val response = it.data
                    try {
                        if (response != null) {
                            if (response.status) {
                                randomPKStatus=response.random_pk_status
                                response.status_message.apply {
                                    ViewUtils.toastSuccessWithMessage(
                                        this@BroadcasterActivity,
                                        this@BroadcasterActivity,
                                        this
                                    )
                                }
                            } else {
                                response.status_message.apply {
                                    ViewUtils.toastDarkFailedWithMessage(
                                        this@BroadcasterActivity,
                                        this@BroadcasterActivity,
                                        this
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
                BaseResource.Status.ERROR -> {
                    Timber.tag("API_ALL_STATUS").e("ERROR....")
                    // isNetworkError true shows the no-internet toast. Otherwise the generic error
                    // toast appears when a message exists. If both are unset, nothing is shown.
                    if (it.isNetworkError == true) {
                        ViewUtils.toastDarkFailedWithMessage(
                            this@BroadcasterActivity,
                            this@BroadcasterActivity,
                            getString(R.string.text_no_internet)
                        )
                    } else if (it.message != null) {
                        ViewUtils.toastDarkFailedWithMessage(
                            this@BroadcasterActivity,
                            this@BroadcasterActivity,
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
                BaseResource.Status.LOADING -> {
                    Timber.tag("API_ALL_STATUS").d("Loading....")
                }

            }



    })


}

    /**
     * On success clears the input and echoes chat types 0 and 41 and gift type 1 locally so the
     * host sees its own sends.
     */
    private fun sendChannelMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                runOnUiThread(Runnable {
                    activityBroadcasterBinding.activityKurentoMsg.setText("")
                    try {
                        val obj = JSONObject(message.text)
                        when (obj.getInt("type")) {
                            0 -> {
                                runOnUiThread {
                                    try {
                                        val obj = JSONObject(message.text)
                                        addMessage(obj)
                                    } catch (e: JSONException) {
                                        e.message
                                    }
                                }
                            }
                            1 -> {
                                runOnUiThread {
                                    val obj = JSONObject(message.text)
                                    onGiftReceived(obj)
                                }
                            }
                            41 -> {
                                runOnUiThread {
                                    try {
                                        val obj = JSONObject(message.text)
                                        addMessage(obj)
                                    } catch (e: JSONException) {
                                        e.message
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.message
                    }
                })
            }

            override
            fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread(Runnable { })
            }
        })
    }

    /**
     * Posts the PK time message to the channel.
     */
    private fun sendChannelPKTimeMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {}
            override
            fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread(Runnable { })
            }
        })
    }

    /**
     * Posts the PK accept to the channel.
     */
    private fun sendChannelPKRequestAcceptMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {}
            override
            fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread(Runnable { })
            }
        })
    }

    /**
     * Posts a reset or rejoin message to the channel.
     */
    private fun sendChannelPKResetSplitMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {}
            override
            fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread(Runnable { })
            }
        })
    }

    /**
     * Posts a forwarded gift to the channel.
     */
    private fun sendChannelPKGiftReceivedMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {}
            override
            fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread(Runnable { })
            }
        })
    }

    /**
     * Posts a global gift to the channel.
     */
    private fun sendChannelGlobalGiftMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                val _TAG = TAG
            }

            override
            fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread(Runnable { })
            }
        })
    }

    /**
     * Posts a game winner or bullet message to the channel.
     */
    private fun sendChannelGameWinnerMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                val _TAG = TAG
            }

            override
            fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread(Runnable { })
            }
        })
    }

    /**
     * Shows or hides the PK stop button.
     */
    private fun setPkCloseVisibility(visibility: Int) {
        activityBroadcasterBinding.activityBroadcasterHostStop.visibility = visibility
    }

    private fun onSetupAnimationUpdateA(animator: ValueAnimator) {
    }

    private fun onSetupAnimationUpdateB(animator: ValueAnimator) {
    }

    /**
     * Close resets the split only when no PK is running.
     */
    private fun setupSplitCloseButton() {
        activityBroadcasterBinding.activityBroadcasterHostStop.setOnClickListener(object :
            SingleClickListener() {
            override fun performClick(v: View?) {
                if (!isPkRunning) {
                    if (isSplitMode) {
                        createSendPkPeerResetSplitMessage()
                        resetSplitScreen()
                    }
                }
            }
        })
    }

    private fun showProfileDialogPkImageClick() {
    }

    // Polls the PK state and the current user every 12 seconds.
    private fun startRepeatingJob(): Job {

        // Every 12 seconds it syncs rankings while a PK id exists and pings Firebase while a user
        // is signed in; NonCancellable.isActive stays true, so cancellation ends the loop at
        // delay.
        return CoroutineScope(Dispatchers.Default).launch {
            while (NonCancellable.isActive) {

                if (pkUniqueId.isNotEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        sendPeerPkGifterJob()
                    }
                }

                if (currentUser != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        pingFirebaseJob()
                    }
                }

                delay(12000)
            }
        }
    }

    /**
     * Cancels the match timer.
     */
    private fun stopCountDownTimer() {
        countDownTimer!!.cancel()
    }

    /**
     * Cancels the five-second timer.
     */
    private fun stopCountDownTimerPK() {
        countDownTimerPK!!.cancel()
    }

    /**
     * Stops relaying our stream to the other host.
     */
    private fun stopMediaRelay() {
        RtcAgora.rtcEngine.stopChannelMediaRelay()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Logs an RTC user join on the UI thread.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        runOnUiThread {
            logUserJoined(uid, elapsed)
        }
    }


    /**
     * Removes an offline RTC user on the UI thread.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            removeUserOffline(uid)
        }
    }


    /**
     * Counts a joining channel member on the UI thread.
     */
    override fun onMemberJoined(member: RtmChannelMember?) {
        runOnUiThread {
            incrementChannelMemberCount(this)
        }
    }

    override fun onMemberCountUpdated(count: Int) {

    }


    override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {

    }

    /**
     * Counts a leaving channel member on the UI thread.
     */
    override fun onMemberLeft(member: RtmChannelMember?) {
        runOnUiThread {
            decrementChannelMemberCount(this)
        }
    }

    /**
     * Moves quality reports to the UI thread.
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        runOnUiThread {
            checkNetworkQuality(uid, txQuality, rxQuality, this)
        }
    }


    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        "onFirstRemoteVideoFrame uid ${uid}"
    }

    override fun onTokenExpired() {
    }


    /**
     * Forwards a dragged view's id and position to submitDragValue.
     */
    override fun position(height: Int, x: Int, y: Int) {
       submitDragValue(height, x, y)
    }

    override fun onLayoutHide() {
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        "state = $state  reason = $reason"
    }


    override fun onMediaDownloadingProgress(
        progress: RtmMediaOperationProgress?, requestId: Long

    ) {
    }

    override fun onImageMessageReceived(message: RtmImageMessage?, member: RtmChannelMember?) {
    }

    override fun onImageMessageReceivedFromPeer(message: RtmImageMessage?, peerId: String?) {
    }

    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {

    }

    override fun onMediaUploadingProgress(
        progress: RtmMediaOperationProgress?, requestId: Long
    ) {
    }

    override fun onFileMessageReceived(message: RtmFileMessage?, member: RtmChannelMember?) {
    }

    override fun onFileMessageReceivedFromPeer(message: RtmFileMessage?, peerId: String?) {
    }

    override fun onRtcAudioRouteChanged(routing: Int) {
    }

    override fun onRtcAudioVolumeIndication(
        speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int
    ) {
    }

    /**
     * Forwards connectivity changes to showNetworkMessage.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showNetworkMessage(isConnected)

    }

    /**
     * Web client for the game page.
     */
    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Hides the progress bar once the page loads.
            activityBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView, request: WebResourceRequest, error: WebResourceError
        ) {
            // Sub-resource errors use default handling; only main-frame errors hide the game.
            if (!request.isForMainFrame) {
                super.onReceivedError(view, request, error)
                return
            }
            activityBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val description = ViewUtils.handleError(error.errorCode, view)
                if (description != null) {
                    activityBroadcasterBinding.onlineGameWebView.visibility = View.GONE
                    activityBroadcasterBinding.errorWebContainer.visibility = View.VISIBLE
                }
            } else {
                TODO("VERSION.SDK_INT < M")
            }
            super.onReceivedError(view, request, error)
        }

        /**
         * Loading the URL into the same WebView and returning true tells the WebView the
         * navigation is handled. Only links on the game's host stay inside the game view; others
         * go to another app.
         */
        override fun shouldOverrideUrlLoading(webview: WebView?, url: String): Boolean {
            // Links to other hosts open externally; game links load in place.
            if (Uri.parse(url).host != Uri.parse(gameUrl).host) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                }
                return true
            }
            webview?.loadUrl(url)
            return true
        }
    }

    /**
     * Logs relay state on the UI thread.
     */
    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        runOnUiThread {
            logChannelMediaRelayState(state, code)
        }
    }

    /**
     * Logs relay events on the UI thread.
     */
    override fun onChannelMediaRelayEvent(code: Int) {
        runOnUiThread {
            logChannelMediaRelayEvent(code)
        }
    }

    private fun logChannelMediaRelayState(state: Int, code: Int) {
        Log.d(TAG, "onChannelMediaRelayStateChanged state $state\ncode $code")
    }

    private fun logChannelMediaRelayEvent(code: Int) {
        Log.d(TAG, "onChannelMediaRelayEvent code $code")
    }

    /**
     * Posts the chosen random PK status for this host.
     */
    override fun onPKStatusClick(randomPKStatus: Int) {
        val userId = App.preference().getUserId()
            apiCallRandomPKStatus(userId, broadcastId, randomPKStatus)
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Android and JavaScript interface
     * interactive methods are used by the web browser.
     */
    inner class JavaScriptInterface(private val mContext: Context) {

        /**
         * Opens the top-up dialog from the page.
         */
        @JavascriptInterface
        fun GameCoinRecharge() {
            runOnUiThread {
                TopUpDialogFragment.newInstance().show((mContext as BroadcasterActivity).supportFragmentManager, "topUpFragment")
            }
        }

        /**
         * A page win above zero coins is shown, sent to hosts and broadcast.
         */
        @JavascriptInterface
        fun playerWin(uid: String, userName: String, gameName: String, coin: String) {
            runOnUiThread {
                if (coin.toInt() > 0) {
                    // Show Game Winner
                    showGameWinner(GameWinner(uid, userName, App.preference().profileImageThumb,
                        gameName, coin))
                    getBroadcastList(uid, userName, gameName, coin)
                    // Send RTM message
                    val message = RTMUtil.createGameWinnerPeerMessage(uid, userName, App.preference().profileImageThumb,
                        gameName,
                        coin)
                    if (message != null) {
                        createGameWinnerChannelMessage(message)
                    }
                }
            }
        }

        /**
         * Called from the web browser
         */
        @JavascriptInterface
        fun updateUserCoinInfo() {
            // Shows a coin info toast.
            Toast.makeText(mContext, getString(R.string.updateUserCoinInfo), Toast.LENGTH_SHORT).show()
        }

        /**
         * This method is called when the game window needs to be closed or back
         */
        @JavascriptInterface
        fun CloseGame() {
            // Reloads the game page on the view's queue.
            runOnUiThread {
                (mContext as BroadcasterActivity).activityBroadcasterBinding.onlineGameWebView.post {
                    (mContext as BroadcasterActivity).onGameLoaderPage()
                }
            }
        }

        /**
         * This method is called when the game need to exit
         * The game container is hidden and the live stream screen is shown again
         */
        @JavascriptInterface
        fun GameExit() {
            // Hides the game and refreshes coins if it was visible.
            runOnUiThread {
                if ((mContext as BroadcasterActivity).findViewById<FrameLayout>(R.id.onlineGameContainerFrameLayout).visibility == View.VISIBLE) {
                    (mContext as BroadcasterActivity).activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                    (mContext as BroadcasterActivity).getCoinList()
                }
            }
        }
    }
}
