/*
 * Runs the host's side of a live audio room. It joins an Agora RTC channel as broadcaster with
 * local video turned off, and only after that join succeeds does it log into RTM and join a text
 * channel named by the broadcast id. Incoming RTM messages are JSON objects switched on their
 * integer "type" field and handed, on the UI thread, to handlers for the chat list, the viewer
 * strip, guest seats and several one-at-a-time overlay queues for gifts, entries, joins, bullets
 * and winners. Each overlay fragment calls back when destroyed so the next queued item is shown. A
 * coroutine loop started in onResume pings Firebase every 12 seconds, and the first successful
 * ping attaches a listener on the host's broadcast status node that can stop the live, log out or
 * force-close it. Ending the live goes through the STOP broadcast action, whose answer opens the
 * overview screen and finishes the activity; finish and onDestroy then release the camera manager,
 * RTC and RTM.
 */
package com.live.poco.agora.activities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.BroadcastOverViewActivity
import com.live.poco.activity.ProfileViewActivity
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
import com.live.poco.apiV2.models.broadcasrAction.BroadcastActionResponse
import com.live.poco.apiV2.models.broadcasrAction.BroadcastData
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.apiV2.models.hostInfo.HostInfoModel
import com.live.poco.apiV2.models.profile.ProfileDetails
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.globalGift.GlobalGiftResponse
import com.live.poco.data.models.pk.PKModel
import com.live.poco.data.models.systemNotice.SystemMessageResponse
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
import com.live.poco.databinding.AgoraAudioCallBinding
import com.live.poco.facebeauty.MHPreprocessor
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
import com.live.poco.model.Profile
import com.live.poco.model.SendPushNotification
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.FragBottomHostPKList
import com.live.poco.remote.data.ping.BroadcastFirebase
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
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

// Live audio broadcast screen for the host.
class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, OnDataPass, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {
    /**
     * Log tag. The companion helpers and the logging helpers read it through the activity instance
     * they are handed.
     */
    private val TAG = AudioBroadcasterActivity::class.java.simpleName

    /**
     * Bound in onCreate by DataBindingUtil.setContentView. Nearly all view access in this class
     * goes through it, so no method that touches views may run before onCreate has bound it.
     */
    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding

    private var mSensorManager: SensorManager? = null

    /**
     * Read from the "frontCamKey" extra in getData and defaults to true when the extra is missing.
     */
    private var isFrontCamera = true

    /**
     * Fixed role handed to AgoraProfileViewDialogFragment whenever a viewer's profile is opened
     * from the viewer strip.
     */
    private val role: CastRole = CastRole.admin

    /**
     * Set by finish so that onStop, which runs after it, does not call stopCapture on the camera
     * manager a second time.
     */
    private var mFinished = false

    /**
     * Current local microphone state. onMuteAudioClicked flips it and passes the new value
     * straight to muteLocalAudioStream.
     */
    private var muteAudio = false

    /**
     * Flipped by onMuteVideoClicked, the handler of the tglLive button, which onCreate hides for
     * the audio room.
     */
    private var muteVideo = false

    /*agora*/
    private var localSurface: SurfaceView? = null

    private var localPKSurface: SurfaceView? = null

    private var remotePKSurface: SurfaceView? = null

    /**
     * Created in initVideoModule from videoManager(). finish and onStop dereference it with !!, so
     * they rely on initRoom having run during onCreate.
     */
    private var mVideoManager: CameraVideoManager? = null


    /**
     * The localVideoView texture handed to the camera manager as its preview target.
     */
    private var mLocalViewContainer: TextureView? = null


    /**
     * Counts consecutive own-uid network reports that were unknown, down or detecting. Any other
     * report resets it, and once it reaches exactly 100 the offline close screen is requested.
     */
    private var hostOfflineStatusPing = 0

    /**
     * Consecutive all-zero (unknown) quality reports. Above 20, each further report asks
     * showRTCMessage for the unstable-network text, which that method throttles.
     */
    private var noNetworkPing = 0

    private val service = RetrofitClient.getRetrofitInstance().create(ServiceInterface::class.java)

    private val pingService = RetrofitPingClient.getRetrofitInstance().create(ServiceInterface::class.java)

    /**
     * Becomes true after the first successful Firebase ping write. From then on, a network
     * reconnect re-reads the broadcast status.
     */
    internal var isFirstPing = false

    /**
     * Holds the chronometer base minus elapsedRealtime at pause, a value of zero or below.
     * onResume adds it back so the timer continues instead of restarting.
     */
    private var timeWhenChronometerStopped: Long = 0

    /**
     * Created fresh each time onBackAction runs and shown as a sheet.
     */
    lateinit var walletFragment: AgoraPurchaseCoinFragment

    /**
     * lateinit and first assigned when the gift icon is clicked. onBackAction reads isAdded on it,
     * so that path assumes the gift sheet was opened at least once.
     */
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout

    /*bottom host sheet dialog*/
    private var bottomSheetDialogFragmentPK: FragBottomHostPKList? = null

    /*entry effect bottom view frag*/
    var entryEffectViewFragment: EntryEffectViewFragment? = null

    /**
     * True while a bullet fragment is on screen. New bullet messages go into bulletMessageList
     * instead of being shown.
     */
    private var isBulletMsgShowing = false

    /**
     * Guards the close-live fragments so only the first of the force-close, offline or no-network
     * paths adds one. Nothing in this class sets it back to false.
     */
    private var closeFragmentCall = false

    /*Gif gift*/
    var giftAnimationFragment: GiftAnimationFragment? = null

    var giftAnimationFragment2: GiftAnimationFragment2? = null

    /**
     * True while slot 1 (giftAnimFramLayoutBasic) shows an animated type 0 gift. Cleared by
     * onGiftScreenDestroyed with type 1 and by onResume.
     */
    private var isAnimationsGiftShowing = false

    /**
     * Same flag for slot 2 (giftAnimFramLayoutBasic2). Cleared by onGiftScreenDestroyed with type
     * 2 and by onResume.
     */
    private var isAnimationsGiftShowing2 = false

    /*Global gif*/
    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null

    /**
     * Global gifts are shown one at a time. While this is set, new arrivals wait in
     * socketGlobalGiftList.
     */
    private var isGlobalGiftShowing = false

    /*entry gif*/
    private var isEntryShowing = false

    /**
     * Same one-at-a-time rule for the join banner of high-level viewers. Waiting viewers go to
     * joinChannelList.
     */
    private var isJoinShowing = false

    /**
     * Root reference of the default Firebase Realtime Database, set in onCreate. Ping writes go
     * under "ping" and the status listener under "broadcast_statuses".
     */
    lateinit var database: DatabaseReference
    /**
     * Volatile because fetchBroadcastStatus writes it from an IO coroutine while onDestroy reads
     * it on the main thread to detach the listener.
     */
    @Volatile
    private var broadcastStatusRef: DatabaseReference? = null
    /**
     * The listener currently attached to broadcastStatusRef. It is kept so a repeat fetch or
     * onDestroy can remove exactly that listener.
     */
    @Volatile
    private var broadcastStatusListener: ValueEventListener? = null

    /**
     * Static helpers that take the activity as a parameter and reach its private members and
     * bindings.
     */
    companion object {
        const val GLOBAL = 0x0F06

        /* HISTORY CLICK */
        private fun onHistoryClick(mainActivity: AudioBroadcasterActivity, v: View) {
            // Opening the history sheet clears the stored unread count and passes false to the
            // badge helper before loading the sheet. An IllegalStateException from the fragment
            // transaction, such as one after state save, is only printed.
            try {
                //reset the unread notification count in shared preference
                App.preference().notifUnreadCount = 0
                //create the live message history bottom sheet
                mainActivity.liveMessageHistoryFragment =
                    LiveMessageHistoryBottomDialogFragment.newInstance(false)
                showChatNotificationCount(
                    false,
                    mainActivity.activityBroadcasterBinding.chatNotificationLay,
                    mainActivity.activityBroadcasterBinding.chatNotifyCount
                )
                loadChatPage(mainActivity.liveMessageHistoryFragment!!, mainActivity.supportFragmentManager)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        /* CREATE PROFILE BLOCK */
        private fun onCreateProfileBlock(mainActivity: AudioBroadcasterActivity, member_id: String?, type: Boolean) {
            // Forwards to the activity's onProfileBlockCall, which toggles the viewer's entry in
            // the in-live block list.
            mainActivity.onProfileBlockCall(member_id, type)
        }

        /* CLOSE GAME SCREEN */
        private fun onCreateGameClose(mainActivity: AudioBroadcasterActivity, view: View) {
            // Only hides the game container. The web view inside is not destroyed here.
            mainActivity.activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
        }

        private fun onChannelMediaRelayEvent(mainActivity: AudioBroadcasterActivity, code: Int) {
            Timber.tag(mainActivity.TAG).d("onChannelMediaRelayEvent code $code")
        }

        private fun onChannelMediaRelayStateChanged(mainActivity: AudioBroadcasterActivity, state: Int, code: Int) {
            Timber.tag(mainActivity.TAG).d("onChannelMediaRelayStateChanged state $state\ncode $code")
        }

        private fun onFirstRemoteVideoDecoded(mainActivity: AudioBroadcasterActivity, uid: Int) {
            mainActivity.renderRemoteUser(uid)
            Timber.tag(mainActivity.TAG).d("onFirstRemoteVideoDecoded uid $uid")
        }

        private fun onForceLiveClose(mainActivity: AudioBroadcasterActivity) {
            // With network, CloseLiveForceFragment is shown; without it, CloseLiveActionFragment.
            // In both branches closeFragmentCall lets only the first call add a fragment into
            // liveCloseFragment.
            if (NetworkTracker.hasNetwork(mainActivity)) {
                if (!mainActivity.closeFragmentCall) {
                    mainActivity.closeFragmentCall = true
                    val fragment = CloseLiveForceFragment()
                    if (!fragment.isAdded) {
                        ActivityUtils.addFragmentOnActivity(
                            mainActivity.supportFragmentManager,
                            fragment, R.anim.fade_in_gift, 0, R.id.liveCloseFragment
                        )
                    }
                }
            } else {
                if (!mainActivity.closeFragmentCall) {
                    mainActivity.closeFragmentCall = true
                    Timber.tag("CloseLiveActionFragment").d("create call")
                    val fragment = CloseLiveActionFragment()
                    ActivityUtils.addFragmentOnActivity(
                        mainActivity.supportFragmentManager,
                        fragment, R.anim.fade_in_gift, 0, R.id.liveCloseFragment
                    )
                }
            }
        }
    }

    /**
     * The gift currently in slot 1. onGiftReceived compares a new type 0 gift's id and sender with
     * it to decide whether the gift continues this slot's combo.
     */
    private var tempSocketGift: SocketGift? = null

    /**
     * The gift currently in slot 2, used the same way for the second slot's combo matching.
     */
    private var tempSocketGift2: SocketGift? = null

    /**
     * True while a gif, Lottie or SVGA gift (types 1 to 3) is on screen. Those gifts queue in
     * socketGiftList or ownSocketGiftList while it is set.
     */
    private var isGiftShowing = false

    /*luckt win*/
    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null

    /**
     * True while a lucky-win banner is shown. Later wins wait in luckyWinnerList.
     */
    private var isLuckyWinnerMsg = false

    /*same gift counter*/
    private var sameGiftCounter = 0

    /**
     * Running combo totals for the two slots, sameGiftCounter and this one. They are pushed to
     * GiftClickClass while the slot's fragment is added and reset when the slot's screen ends or
     * on resume.
     */
    private var sameGiftCounter2 = 0

    private var isGameWinnerShowing = false

    /*Gfit lottie and svg gift frag*/
    var gfitLottieFragment: LottiePlayerFragment? = null

    var gfitSVGAFragment: GfitSVGAFragment? = null

    /*FIRE BASE AUTH*/
    private lateinit var firebaseAuth: FirebaseAuth

    /**
     * Firebase user read once in onCreate. startRepeatingJob sends pings only while it is
     * non-null.
     */
    private var currentUser: FirebaseUser? = null

    //RTM
    private var rtmChannel: RtmChannel? = null

    private var checkFirstTileLoader = false

    /**
     * Counts showRTCMessage calls. Only every fourth call actually shows a snackbar.
     */
    private var tempToastCount = 0

    /*Screen height with status and naviagation bottom bar height*/
    var systemBarHeight = 0


    /*Rx APP*/
    val compositeDisposable = CompositeDisposable()

    /*if have system notification*/
    var haveSystemNotification = true

    /**
     * While true, onCloseClick refuses to end the live and shows a toast instead.
     */
    private var isPkRunning = false

    /*remianing time*/
    private var remainingTime: Long = 0L

    /*network*/
    private var mNetworkReceiver: BroadcastReceiver? = null

    private var netPingCount = 0

    private var netPingCount6 = 0

    private var netPingCount8 = 0

    private var noNetPingCount = 0

    private var netUnstablePingCount = 0

    private var netPoorPingCount = 0

    private var pkHostPingCount = 0

    /**
     * Ping writes started without a successful completion since the last success.
     * pushPingToFirebase closes the live when it passes 10 while the computed time difference is
     * zero.
     */
    var pingRequest = 0

    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    /**
     * Member count of the RTM channel. It is set from getMembers after joining and then moved by
     * one on member joined and left callbacks.
     */
    private var channelMemberCount: Int = 1

    /**
     * Own user id, read from preferences in getData. initRTC converts it with toInt for the RTC
     * uid, so it must be numeric.
     */
    private var userId: String = "1"

    /**
     * Broadcast id from the "broadcastIdKey" extra. It names both the RTC and RTM channels and is
     * parsed as Int for the push notification and the gift host entry.
     */
    var broadcastId = "1"

    private var gameUrl: String = ""

    private var userName: String = ""

    private var level = 1

    /**
     * Uid reported by onJoinChannelSuccess. It is stamped into outgoing text and action messages.
     */
    private var agoraId = 0

    private var pkAgoraId = 0

    /**
     * Last member id passed to onProfileBlockCall.
     */
    private var memberId: String = ""

    /**
     * Queue of high-level joiners waiting for the join banner. The head is shown when the current
     * banner's screen is destroyed.
     */
    private val joinChannelList = mutableListOf<BroadCastParticipantsBean>()

    /**
     * Queued global gifts. onGlobalGiftScreenDestroyed removes the finished one and shows the new
     * head.
     */
    private val socketGlobalGiftList = mutableListOf<SocketGift>()

    /**
     * Type 1 to 3 gifts from other senders waiting for the shared gift frame.
     */
    private val socketGiftList = mutableListOf<SocketGift>()

    /**
     * Type 1 to 3 gifts sent by this user. distroyGiftFragment serves this queue before
     * socketGiftList.
     */
    private val ownSocketGiftList = mutableListOf<SocketGift>()

    /**
     * Type 0 animated gifts waiting for a free slot. giftManage merges single repeats into one
     * entry by adding their counts.
     */
    private val socketAnimationGiftList = mutableListOf<SocketGift>()

    private val globalGiftMessageList = mutableListOf<String>()

    /**
     * Queued entry-effect payloads. The arrays are removed by identity when their screen ends, so
     * the same array instance must be passed back.
     */
    private val entryList = mutableListOf<Array<String>>()

    /**
     * Guests currently on a call seat, unique by agoraId. Invites are refused once it holds 3.
     */
    val callerList = mutableListOf<AgoraViewer>()

    /**
     * Viewers asking to join a call. Entries are unique by agoraId and, for rejoins, by user id.
     */
    val waitingList = mutableListOf<AgoraViewer>()

    /**
     * Handed to the PK host list sheet each time it opens.
     */
    private val pkBroadcastReceiverList = mutableListOf<PKModel>()

    /**
     * Global events from the "globalevent" extra. They are shown in the banner slider only when
     * the list is non-empty.
     */
    private var globalEventList: java.util.ArrayList<GlobalEvent> = ArrayList()

    /*Live Profile Block interface class implementation*/
    private var inLiveBlockUserList: java.util.ArrayList<BlockUserModel> = java.util.ArrayList()

    private var countDownTimer: CountDownTimer? = null

    private var countDownTimerPK: CountDownTimer? = null

    /**
     * Filled in onCreate from the badcomments.csv asset, one entry per CSV cell. checkBadComment
     * compares whole words against it.
     */
    private lateinit var badCommentList: java.util.ArrayList<String>

    /*Show sequential message*/
    private val bulletMessageList = mutableListOf<ViewerChatBean>()

    /**
     * Rebuilt from callerList every time the gift sheet opens.
     */
    private var giftReceiverList: MutableList<AgoraViewer> = mutableListOf()

    /**
     * Holds only the host entry added by addHostToList. It is cleared before each gift sheet
     * opens.
     */
    private val giftEpmtyList = mutableListOf<AgoraMultiCall>()

    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * The ping loop. It is set in onResume and cancelled in onPause and onDestroy, so onDestroy
     * requires onResume to have run at least once.
     */
    private lateinit var runnableJob: Job

    /**
     * Handler used by pingBroadcast and runPing to post work 10 seconds later.
     */
    private val pingHandler = Handler()

    /**
     * Main-looper handler for the delayed block-callback work registered in onCreate.
     */
    private val handler = Handler(Looper.getMainLooper())

    /*Call members surface*/
    private var callSurfaceViewMap: HashMap<Int, View> = HashMap<Int, View>()

    /**
     * PK opponent data read by setParticipantUI for the opponent's image, frame and name.
     */
    private var pkModel = PKModel()

    /*Live end api call*/
    private var liveEndApiCall = true


    /**
     * Lucky-win banners waiting while one is shown.
     */
    private val luckyWinnerList = mutableListOf<LuckyWinnerModel>()


    /*Global bar gift list*/
    private val agoraHosts = mutableListOf<AgoraHost>()

    /**
     * Viewers muted by the host in this live. The mute is sent again when such a viewer rejoins.
     */
    private var inLiveMuteUserList: java.util.ArrayList<MuteUnMute> = java.util.ArrayList()

    /*live game frag*/
    var liveGameFragment: LiveGameFragment? = null

    var bulletMessageFragment: BulletMessageFragment? = null

    /*live message history*/
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    /*Game winner*/
    var gameWinnerFragment: GameWinnerFragment? = null

    var singleChatFragment: SingleChatFragment? = null

    /**
     * Shared random source for the heart colours.
     */
    private val mRandom: Random = Random()

    private lateinit var customProgressDialog: CustomProgressDialog

    /**
     * A value of 1 from the "gameButtonKey" extra shows the online game button; any other value
     * keeps it hidden.
     */
    private var gameButton = 0

    private val runnable: Runnable = NoOpRunnable()


    /**
     * Posted by showDescription to hide the effect text after a delay. It is removed first on each
     * call so a new description gets the full delay.
     */
    private val effectDescriptionHide = Runnable {
        activityBroadcasterBinding.effectDescText.visibility = View.GONE
    }

    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    private var timerStatus: TimerStatus = TimerStatus.STOPPED

    private var timerStatusPK: TimerStatus = TimerStatus.STOPPED

    /**
     * Built at construction with this activity as context. Every Rx request in this class except
     * getCoinList goes through it.
     */
    private var apiServiceRx: ServiceInterfaceAPI =
        RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)

    /**
     * Turns a viewer already in the viewer strip into a seated guest. It copies the viewer's
     * profile into an AgoraViewer, announces it via addToCallerList, then builds a call view
     * around a remote surface and adds it to the seat container. Ids are compared as Int, so a
     * non-numeric id throws; that and any other failure are swallowed, leaving no seat.
     */
    fun CreateGuestList(userId: String) {
        try {
            val member = viewersAdapter.data.firstOrNull { it.userID.toInt() == userId.toInt() }
            // An id that is absent from the viewer strip adds no guest.
            if (member == null) return
            val callUser = AgoraViewer()
            callUser.agoraId = member.agoraId
            callUser.id = member.userID
            callUser.name = member.userName
            callUser.level = member.userLevel
            callUser.crownName = member.crownName
            callUser.userImage = member.user_pic
            addToCallerList(callUser)
            val surface: SurfaceView = prepareRemoteVideo(callUser.agoraId)
            // Puts the guest surface above other media surfaces in the window's z-order.
            surface.setZOrderMediaOverlay(true)
            val view = initRemoteCallView(surface, callUser)
            // Keyed by agoraId so removeCallSurface can find the view when the guest leaves or the
            // call is ended.
            callSurfaceViewMap.put(callUser.agoraId, view)
            setCallSurface(view)

        } catch (e: Exception) {
        }
    }

    /**
     * Opens the system chooser to share the given URL as plain text, with request code 100.
     */
    private fun ShareUrl(broadcast_url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, broadcast_url)
        startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.share_link)), 100)
    }


    /*
    * Add gift message to the chat list
    * */
    private fun addGiftMessage(userId: String, userName: String, level: Int, comment: String, rewardTag: String) {
        // Every chat append is followed by a scroll to the last item, so the newest line stays in
        // view.
        viewerChatAdapter.addData(RTMUtil.createGiftMessage(userId, userName, level, comment, rewardTag))
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }

    /**
     * Makes the host a gift recipient. The broadcast id, parsed as Int, serves as its agoraId and
     * the user id as both id and streamId; level, crown and thumbnail come from preferences.
     */
    private fun addHostToList(presenterId: String, presenterName: String, broadcastId: String) {
        val multiCaller = AgoraMultiCall()
        multiCaller.agoraId = broadcastId.toInt()
        multiCaller.id = presenterId
        multiCaller.name = presenterName
        multiCaller.streamId = presenterId
        multiCaller.level = App.preference().level
        multiCaller.crownName = App.preference().crown
        multiCaller.userImage = App.preference().getProfileImageThumb()
        giftEpmtyList.add(multiCaller)
    }

    /**
     * Drops messages whose sender is in the in-live block list. All others go to the chat list.
     */
    private fun addMessage(messageObj: JSONObject) {
        val messageItem = RTMUtil.createMessageData(messageObj)
        // Sender ids are compared as strings against the block list entries.
        val blockedUser = inLiveBlockUserList.firstOrNull { it.userId == messageItem.userId.toString() }
        if (blockedUser == null) {
            viewerChatAdapter.addData(RTMUtil.createMessageData(messageObj))
            activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
        }
    }

    /**
     * Private messages skip the block-list check.
     */
    private fun addPrivateMessage(messageObj: JSONObject) {
        viewerChatAdapter.addData(RTMUtil.getPrivateMessageData(messageObj))
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }

    /**
     * Adds a guest once per agoraId and tells the channel with a multi-caller message. A repeat
     * agoraId neither adds nor sends.
     */
    private fun addToCallerList(viewer: AgoraViewer) {
        if (callerList.firstOrNull { it.agoraId == viewer.agoraId } == null) {
            callerList.add(viewer)
            val message = RtmAgora.rtmClient?.createMessage()
            message?.text = RTMUtil.createMultiCallerMessage(viewer.agoraId, 0).toString()
            sendChannelMessage(message)
        }
    }

    /**
     * Rejoin example: a waiting entry with id 42 and agoraId 100, followed by a new request with
     * id 42 and agoraId 200, keeps one entry whose agoraId becomes 200.
     */
    private fun addToWaitingList(waitUser: AgoraViewer) {
        //Agora Id condition for new join user
        if (waitingList.firstOrNull { it.agoraId == waitUser.agoraId } == null) {
            //UserId condition for rejoin handle
            if (waitingList.firstOrNull { it.id == waitUser.id } == null) {
                waitingList.add(waitUser)
            } else {
                //if wait user rejoin in live than update and replace user with
                // previous join agora Id
                waitingList.firstOrNull { it.id == waitUser.id }?.let {
                    val index = waitingList.indexOf(it)
                    it.agoraId = waitUser.agoraId
                    waitingList[index] = it
                }
            }
        }
    }

    /**
     * Posts a broadcast action for this broadcast and routes the answer into
     * parseResponseForAction. Only typeValue 2 shows the progress dialog and falls back to
     * parseResponseForAction(0, null) on a false status, an exception or a request error. A
     * successful STOP passes its data with code 1.
     */
    private fun apiCallForBroadCastAction(
        types: Utils.BroadCastActionTypes,
        comment: String = ""
    ) {
        if (types.typeValue == 2) {
            customProgressDialog.show(this, getString(R.string.loading))
        }

        val single =
            apiServiceRx.postBroadcastActionRx(
                App.preference().userId, types.typeValue,
                comment, "1", broadcastId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(single.subscribe(
            { response: BroadcastActionResponse ->

                try {
                    if (response.status) {
                        customProgressDialog.dialog.dismiss()
                        // Only STOP turns a successful answer into the overview screen. Other
                        // successful actions just dismiss the dialog.
                        if (types.typeValue == Utils.BroadCastActionTypes.STOP.typeValue) {
                            parseResponseForAction(1,response.data)
                        }
                    } else {
                        customProgressDialog.dialog.dismiss()
                        if (types.typeValue == 2) {
                            parseResponseForAction(0,null)
                        }
                    }
                } catch (e: Exception) {
                    customProgressDialog.dialog.dismiss()
                    if (types.typeValue == 2) {
                        parseResponseForAction(0,null)
                    }
                }
            },
            { throwable: Throwable ->
                customProgressDialog.dialog.dismiss()
                if (types.typeValue == 2) {
                    parseResponseForAction(0,null)
                }
                throwable.message
            }
        ))
    }

    /**
     * Sends the block or unblock notice for a viewer to the whole channel. It does not touch the
     * local block list.
     */
    private fun blockEvent(viewerId: String, isBlock: Boolean) {
        val blockMessage = RtmAgora.rtmClient?.createMessage()
        blockMessage?.text = RTMUtil.createBlockUnblockMessage(viewerId, isBlock).toString()
        sendChannelMessage(blockMessage)
    }

    /**
     * Asks the backend to push a "live" notification for this broadcast. Errors are only logged,
     * and the try also covers a NumberFormatException from parsing broadcastId.
     */
    private fun callLiveNotification() {
        val sendPushNotification = SendPushNotification()
        sendPushNotification.broadcast_id=broadcastId.toInt()
        sendPushNotification.type="live"
        try {
            val single = apiServiceRx.sendNotification(sendPushNotification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            compositeDisposable.add(single.subscribe({
            }, { e: Throwable ->
                Log.e(TAG, "pushNotification: " + e.message)
            }))

        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Trims and lowercases the text and each listed word, skips blank list entries, and returns
     * true on the first whole-word match after showing a toast. Example: the entry "Spam" blocks
     * "no spam here" but not "spammer".
     */
    private fun checkBadComment(data: String): Boolean {
        var cleanData = data.trim()


        badCommentList.forEach { it ->
            if (it.trim().isNotEmpty()) {
                if (isContainExactWord(cleanData.lowercase(), it.lowercase())) {
                    Toast.makeText(
                        this@AudioBroadcasterActivity,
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
     * Creates the RTM channel named by the broadcast id, with this activity as its listener, and
     * joins it; on success the member list sets channelMemberCount. A null channel shows a toast
     * and leaves rtmChannel null, so channel sends are skipped. A failed join also only shows a
     * toast.
     */
    private fun createAndJoinChannel() {
        rtmChannel = RtmAgora.rtmClient?.createChannel(broadcastId, this)
        if (rtmChannel == null) {
            runOnUiThread {
                Utils.showToast(getString(R.string.fail_to_create_rtm_channel))
            }
            return
        }
        rtmChannel?.join(object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                Log.i(TAG, "join channel success")
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Log.e(TAG, "join channel failed")
                runOnUiThread {
                    Utils.showToast(getString(R.string.join_channel_failed))
                }
            }
        })
    }

    /**
     * Wraps a game-win JSON as a channel message and sends it through the game-winner sender,
     * which does not act on the result.
     */
    private fun createGameWinnerChannelMessage(json: JSONObject) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createGameWinnerChannelMessage(json).toString()
        sendChannelGameWinnerMessage(message)


    }

    /**
     * Wraps a global-gift JSON as a channel message so viewers of this room see it too.
     */
    private fun createGlobalGiftChannelMessage(json: JSONObject) {
        val globalMessage = RtmAgora.rtmClient?.createMessage()
        globalMessage?.text = RTMUtil.createGlobalGiftChannelMessage(json).toString()
        sendChannelGlobalGiftMessage(globalMessage)
    }

    /**
     * The app-wide isLogout flag makes this run once, even when several status triggers fire in
     * the same snapshot. It tells the channel the host left, shows the message and logs out.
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
     * Removes the finished gift from its queue and starts the next one. Type 1 and 2 slots draw
     * from socketAnimationGiftList. The shared frame serves ownSocketGiftList before
     * socketGiftList whichever list the finished gift came from, and clears isGiftShowing when
     * both are empty.
     */
    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {

        // types 1 and 2 are the full-screen animated gifts, queued separately
        if (animationGiftType == 1 ||
            animationGiftType == 2
        ) {
            socketAnimationGiftList.remove(socketGift)
            if (socketAnimationGiftList.size > 0) {
                val giftData = socketAnimationGiftList[0]
                showGift(animationGiftType, giftData)
                socketAnimationGiftList.remove(giftData)
            }
        } else {
            if (App.preference().userId == socketGift.userId) {
                Log.d(TAG, "OwnSocketGiftList Size " + ownSocketGiftList.size)
                ownSocketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val giftData = ownSocketGiftList[0]
                    Log.d(TAG, "OwnSocketGiftList show " + giftData.name)
                    showGift(animationGiftType, giftData)
                    ownSocketGiftList.remove(socketGift)
                } else {
                    if (socketGiftList.size > 0) {
                        val giftData = socketGiftList[0]
                        Log.d(TAG, "socketGiftList show " + giftData.name)
                        showGift(animationGiftType, giftData)
                        socketGiftList.remove(socketGift)
                    } else {
                        isGiftShowing = false
                    }
                }
            } else {
                socketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val giftData = ownSocketGiftList[0]
                    Log.d(TAG, "OwnSocketGiftList show " + giftData.name)
                    showGift(animationGiftType, giftData)
                    ownSocketGiftList.remove(socketGift)
                } else {
                    if (socketGiftList.size > 0) {
                        val giftData = socketGiftList[0]
                        Log.d(TAG, "socketGiftList show " + giftData.name)
                        showGift(animationGiftType, giftData)
                        socketGiftList.remove(socketGift)
                    } else {
                        isGiftShowing = false
                    }
                }
            }

        }

    }

    /**
     * Sends a single ping stamped with the current UTC time, built from the broadcast id, device
     * id and FCM token.
     */
    private fun firstPing() {
        val time: Long = FirebaseHelper.getUTCTime()
        val pingData = PingDataModel(broadcastId, "1", App.preference().deviceId, App.preference().fcmToken)
        postPingToFirebase(time,pingData)
    }




    /**
     * Loads the host list, stores it in agoraHosts and only then sends the game-win peer message
     * to each host, using this host's thumbnail as the image. An empty or missing list clears
     * agoraHosts and sends nothing; request errors are ignored.
     */
    private fun getBroadcastList(
        uid: String,
        userName: String,
        gameName: String,
        coin: String
    ) {
        compositeDisposable.add(
            apiServiceRx.getHostList(App.preference().userId, App.preference().userId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ broadCastResponse: GlobalGiftResponse ->
                    try {
                        val responseHostList: List<AgoraHost>? = broadCastResponse.getAgoraHost()

                        if (responseHostList != null && responseHostList.size > 0) {
                            agoraHosts.clear()
                            agoraHosts.addAll(responseHostList)
                            val hostImage: String = App.preference().profileImageThumb
                            createGameWingMessage(uid, userName, hostImage, gameName, coin)
                        } else {
                            if (agoraHosts.isNotEmpty()) {
                                agoraHosts.clear()
                            }

                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }) { })
    }

    /**
     * Function to get Host Coin List
     */
    private fun getCoinList() {
        // Host info request. On a true status it shows giftcoin in the level text, stores the
        // level, writes credit to both the coin and temp-wallet preferences and draws the crown or
        // frame. A false status changes nothing.
        val apiService = RetrofitRxAPIClient.getClient(this)
            .create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(apiService.getHostInfo(
            App.preference().userId,
            App.preference().userId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hostInfoResponse: HostInfoModel ->
                try {
                    if (!hostInfoResponse.status) {
                        return@subscribe
                    }
                } catch (e: Exception) {
                    e.message
                    return@subscribe
                }

                try {
                    activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                        hostInfoResponse.giftcoin.toString()
                    level = hostInfoResponse.level
                    App.preference()
                        .setCoins(hostInfoResponse.credit.toInt())
                    App.preference()
                        .setTempWallet(hostInfoResponse.credit.toInt())
                    val crown_image = hostInfoResponse.crown_image
                    StringBuilder().append("current_coin = ")
                        .append(hostInfoResponse.credit.toInt()).append(" temp_coin = ")
                        .append(hostInfoResponse.credit.toInt())


                    /** Set Crown or Frame */
                    Utils.setFrameOrCrown(applicationContext, crown_image, level, activityBroadcasterBinding.presenterProfileFrame)
                } catch (e: Exception) {
                }
            }) { throwable ->
                val s = TAG
                StringBuilder().append("").append(throwable.message)
            })
    }

    /**
     * Reads the launch extras and the cached profile. The globalevent extra is read last with !!,
     * so its absence throws only after the other fields are set and just skips the event banner.
     */
    private fun getData() {
        try {
            broadcastId = intent.getStringExtra("broadcastIdKey") ?: ""
            isFrontCamera = intent.getBooleanExtra("frontCamKey", true)
            userId = App.preference().userId
            userName = App.preference().userName
            level = App.preference().level
            gameUrl =  intent.getStringExtra("gameUrl") ?: ""
            gameButton =  intent.getIntExtra("gameButtonKey", 0)
            globalEventList = intent.getParcelableArrayListExtra<GlobalEvent>("globalevent")!!

            if (globalEventList.size > 0) {
                setUpLiveEvent()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Function to get SystemMessage Api List
     */
    internal fun getSystemMessageApi() {
        // Fetches the pending system message and shows it in a custom dialog. A false status or
        // null data shows nothing.
        compositeDisposable.add(
            apiServiceRx.getSystemMessage(
                App.preference().userId.toString()
            ).subscribeOn(
                Schedulers.io()
            )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response: SystemMessageResponse ->
                    try {
                        if (response.status && response.data != null) {
                            Timber.tag("FirebasePing")
                                .d("GET Home Page =" + response.data.body)
                            HasanToast.getInstance()
                                .showCustomDialog(this@AudioBroadcasterActivity, response.data)
                        }
                    } catch (e: Exception) {
                        Timber.tag("BaseNavigation").e("Error = " + e.printStackTrace())
                    }
                }) { }
        )
    }



    /**
     * Queues a gift that cannot be shown now. Types 1 to 3 go to ownSocketGiftList or
     * socketGiftList by sender. Type 0 is added when no queued gift has the same id or when its
     * count is above 1; otherwise its count is added to the queued gift, e.g. a queued count of 3
     * plus an arriving single gives one entry with 4.
     */
    private fun giftManage(socketGift: SocketGift) {
        // Ids are compared as Int, so both must be numeric strings.
        val alreadyItem =
            socketAnimationGiftList.firstOrNull { (it.id.toInt() == socketGift.id.toInt()) }

        if (socketGift.type != 0) {
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        } else {
            if (alreadyItem == null && socketGift.type == 0) {
                socketAnimationGiftList.add(
                    socketGift
                )
            } else if (socketGift.receivedCount > 1) {
                socketAnimationGiftList.add(socketGift)
            } else {
                val position = socketAnimationGiftList.indexOf(alreadyItem)
                val giftCount =
                    alreadyItem!!.receivedCount + socketGift.receivedCount
                alreadyItem.receivedCount = giftCount
                val status = socketAnimationGiftList.set(position, alreadyItem)
                StringBuilder().append("Add to ownSocketGiftList").append(socketGift.name)
            }
        }
    }

    /* methods used to hide call or pk indicators*/
    private fun hideCallIndicator() {
        // Hides the call indicator only if it is visible; showCallIndicator is the counterpart.
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.GONE
        }
    }

    private fun hidePKindicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility = View.GONE
        }
    }

    /**
     * Formats the minutes within the hour and the seconds as mm:ss, dropping whole hours. Example:
     * 3,725,000 ms is 62 min 5 s; 62 minus 60 gives 02 and 3,725 minus 3,720 gives 05, so the
     * result is "02:05".
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    milliSeconds
                )
            ), TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
            )
        )
    }

    /**INLIVE BLOCK AND MUTE FUNCTIONS*/
    /**Block And UnBlock User*/
    private fun inLiveBlockAction(viewerId: String, isBlock: Boolean) {
        // Block adds one entry per viewer id and never a duplicate. Unblock removes the entry only
        // if one exists.
        if (isBlock) {
            StringBuilder().append("Block User Id = ").append(viewerId)
            val modal: BlockUserModel? = inLiveBlockUserList.firstOrNull { it.userId == viewerId }
            if (modal == null) {
                inLiveBlockUserList.add(BlockUserModel(viewerId))
            }
        } else {
            StringBuilder().append("UnBlock User Id = ").append(viewerId)
            val modal: BlockUserModel? = inLiveBlockUserList.firstOrNull { it.userId == viewerId }
            if (modal != null) {
                inLiveBlockUserList.remove(modal)
            }
        }
    }

    /**
     * Mute sends the mute message and records the viewer only when the viewer is not yet muted.
     * Unmute sends the unmute message and drops the record only when one exists, so repeated taps
     * send nothing.
     */
    private fun inLiveMuteAction(viewerId: String, isMute: Boolean) {
        if (isMute) {
            StringBuilder().append("Mute User Id = ").append(viewerId)
            val modal: MuteUnMute? = inLiveMuteUserList.firstOrNull { it.userId == viewerId }
            if (modal == null) {
                val sendMsg: String = getString(R.string.You_are_mute_by_the_Host)
                muteUnMuteEvent(viewerId, true, sendMsg)
                val msg: String = getString(R.string.You_are_mute_by_the_Host)
                inLiveMuteUserList.add(MuteUnMute(viewerId, true, msg))
                StringBuilder().append("add mute list and size =")
                    .append(inLiveMuteUserList.size)
            }
        } else {
            StringBuilder().append("UnMute User Id = ").append(viewerId)
            val modal: MuteUnMute? =
                inLiveMuteUserList.firstOrNull { it.userId == viewerId }
            if (modal != null) {
                val sendMsg: String = getString(R.string.You_are_unmute_by_the_Host)
                muteUnMuteEvent(viewerId, false, sendMsg)
                inLiveMuteUserList.remove(modal)
                StringBuilder().append("remove mute list and size =")
                    .append(inLiveMuteUserList.size)
            }
        }
    }

    /**
     * Creates the RTC engine, sets a custom video source and registers this activity for engine
     * events before joining with the numeric user id as uid. It then sets a 180x180, 30 fps
     * fixed-portrait encoder profile, switches to the broadcaster role and turns local video off,
     * so the room carries audio. The chronometer is started here and restarted from zero in
     * onJoinChannelSuccess.
     */
    private fun initRTC() {
        with(RtcAgora) {
            create(this@AudioBroadcasterActivity,true)
            rtcEngine.setVideoSource(RtcVideoConsumer2())
            registerRtcEventHandler(this@AudioBroadcasterActivity)
            joinChannel(null,broadcastId,userId.toInt())
        }


        configVideo(
            VideoEncoderConfiguration.VD_180x180,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
            ConstantsAgora.VIDEO_MIRROR_MODES[0]
        )
        startBroadcast()
        RtcAgora.rtcEngine.enableLocalVideo(false)
        activityBroadcasterBinding.apply {
            liveChronometer.visibility = View.VISIBLE
            liveChronometer.start()
        }

    }


    /**
     * Inflates one seat view for a guest. The video frame, centre image and seat number are
     * hidden, the avatar loads with a placeholder fallback and the name is shown. setCallSession
     * then wires the tap and end-call controls, and the returned root is what setCallSurface adds
     * and callSurfaceViewMap stores.
     */
    private fun initRemoteCallView(surfaceView: SurfaceView, guestData: AgoraViewer): View {
        val callViewBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.agora_audio_call, null, false
        )

        with(callViewBinding as AgoraAudioCallBinding) {
            this.agoraCallViewFrame.visibility = View.GONE
            Glide.with(this@AudioBroadcasterActivity)
                .load(guestData.userImage)
                .error(R.drawable.defaultplaceholder)
                .placeholder(R.drawable.defaultplaceholder)
                .into(this.imgProfile)
            this.profileImageCenter.visibility = View.GONE
            this.seatPositionTV.visibility = View.GONE
            this.seatGuestNameTV.text = guestData.name
            setCallSession(guestData.agoraId, this)

        }
        return callViewBinding.root
    }

    /**
     * The camera manager must be set up before initRTC. After the join call, the custom video
     * source is set on the engine again.
     */
    private fun setUpRoomMedia() {
        initVideoModule()

        initRTC()
        with(RtcAgora) {
            rtcEngine.setVideoSource(RtcVideoConsumer2())
        }

    }


    /**
     * Login is asynchronous: the channel is created and joined only from its success callback,
     * while the client listener is registered right after the login call returns. A login failure
     * shows the error description and leaves RTM without a channel.
     */
    private fun initRtm() {
        with(RtmAgora) {
            // Initializes the RTM client
            init(this@AudioBroadcasterActivity)
            // Logs the user into Agora RTM service
            rtmClient?.login(null, userId, object : ResultCallback<Void> {

                override fun onSuccess(responseInfo: Void?) {
                    createAndJoinChannel()
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    runOnUiThread {
                        Utils.showToast(
                            "" + errorInfo?.errorDescription
                        )
                    }

                }


            })
            // Register an event listener for RTM service
            registerRtmClientListener(this@AudioBroadcasterActivity)
        }

    }

    /**
     * Sets up the viewer strip, the chat list and every button on the screen. It then loads the
     * coin info and posts the rules line as the first chat item.
     */
    private fun initUI() {
        viewersAdapter = AgoraHorizViewersAdapter(this@AudioBroadcasterActivity, this@AudioBroadcasterActivity)

        // The viewer strip uses a reversed horizontal layout stacked from the end. onViewerJoined
        // scrolls it to the last index after each join.
        val llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        llm.stackFromEnd = true
        activityBroadcasterBinding.viewsRecycler.layoutManager = llm
        activityBroadcasterBinding.viewsRecycler.setHasFixedSize(false)
        activityBroadcasterBinding.viewsRecycler.adapter = viewersAdapter

        // random three-digit suffix shown after the broadcast id
        val nextInt = Random().nextInt(999)
        // nextInt(999) gives 0 to 998 and %03d pads it, so 7 becomes "007" and the shown id ends
        // in those three digits.
        val idSuffix = String.format("%03d", nextInt)

        activityBroadcasterBinding.hiveLiveID.text = "POCO Live " + broadcastId + idSuffix

        activityBroadcasterBinding.currentDate.text = "" + Utils.getGmtTime("dd MMM yyyy", true)

        //for comment
        viewerChatAdapter = AgoraViewerChatAdapter(
            this@AudioBroadcasterActivity,
            this@AudioBroadcasterActivity,
            this@AudioBroadcasterActivity
        )
        // The same spacing is applied on all four sides of each chat item.
        val safeSpacing = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = true
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager;
            addItemDecoration(
                SpacingItemDecoration(
                    safeSpacing,
                    safeSpacing,
                    safeSpacing,
                    safeSpacing
                )
            )
            adapter = viewerChatAdapter
        }

        activityBroadcasterBinding.activityKurentoPresenterImageButtonMsg.setOnClickListener(object :

            SingleClickListener() {
            override fun performClick(v: View?) {

                val fragment = KeyboardEmojiFragment.newInstance(false, false)

                val fm = supportFragmentManager
                fragment.show(fm, "KeyboardEmojiFragment")


            }
        })

        // Rebuilds the recipient lists on each open: the host entry alone in giftEpmtyList and the
        // current guests in giftReceiverList. It also clears the stored gifter id and name before
        // showing the gift sheet.
        activityBroadcasterBinding.giftIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                giftReceiverList.clear()
                giftEpmtyList.clear()
                addHostToList(App.preference().userId, App.preference().userName, broadcastId)
                giftReceiverList.addAll(callerList)

                Timber.tag(TAG).e("init: ")
                App.preference().gifterID = ""
                App.preference().gifterName = ""

                agoraFragBottomGiftLayout = AgoraFragBottomGiftLayout.newInstance(
                    userId, broadcastId, this@AudioBroadcasterActivity, "", level,
                    giftEpmtyList, CastType.audio, giftReceiverList, 0
                )

                agoraFragBottomGiftLayout.show(supportFragmentManager, agoraFragBottomGiftLayout.tag)
            }
        })

        activityBroadcasterBinding.pkImageButton.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                // Opening the PK list clears the PK indicator first.
                hidePKindicator()

                bottomSheetDialogFragmentPK =
                    FragBottomHostPKList.newInstance(pkBroadcastReceiverList)
                bottomSheetDialogFragmentPK?.show(
                    supportFragmentManager,
                    bottomSheetDialogFragmentPK?.tag
                )

            }


        })

        activityBroadcasterBinding.activityKurentoButtonSend.setOnClickListener(object :
            SingleClickListener() {
            override fun performClick(v: View?) {

                val message = activityBroadcasterBinding.activityKurentoMsg.text.toString()
                // An empty field and a banned word send nothing.
                if (message == "" || checkBadComment(message))
                    return

                // Text messages carry this host's RTC uid, level and reward tag. The input is
                // cleared and the line added to the chat only after sendChannelMessage reports
                // success for a type 0 message.
                var textMessage: RtmMessage? = null
                textMessage = RtmAgora.rtmClient?.createMessage()
                textMessage?.text = RTMUtil.createTextMessage(
                    agoraId, userId, userName, level, message, "", broadcastId, "0", "",
                    App.preference().rewardTag
                ).toString()

                sendChannelMessage(textMessage)
            }
        })

        activityBroadcasterBinding.tglLive.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onMuteVideoClicked()
            }
        })

        activityBroadcasterBinding.tglSound.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onMuteAudioClicked()
            }
        })

        // The stop button goes through the same confirmation path as back press, with type 1.
        activityBroadcasterBinding.btnStop.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onCloseClick(1)
            }
        })

        // While the keyboard is up, the bottom bar, chat list and game button are hidden. When it
        // hides they return, the game button only if gameButton is 1.
        val keyBoardTracker = KeyBoardTracker.newInstance(this)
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

                if (gameButton == 1) {
                    Utils.showView(activityBroadcasterBinding.onlineGameImageButtom)
                }
            }
        })

        try {
            Utils.loadUrlImage(
                this, App.preference().profileImage, activityBroadcasterBinding.imgAuthorPic,
                resources.getDrawable(R.drawable.defaultplaceholder)
            )
        } catch (e: Exception) {
            e.message
        }
        activityBroadcasterBinding.txtPresenter.text = App.preference().userName
        activityBroadcasterBinding.txtTitleUserOnline.text = "0"
        // The share icon opens the share panel. A tap on the background slides the panel down and
        // hides it.
        activityBroadcasterBinding.shareIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                activityBroadcasterBinding.shareBroadLay.visibility = View.VISIBLE
            }
        })
        activityBroadcasterBinding.liveBg.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                if (activityBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE) {
                    val animSlideDown = AnimationUtils.loadAnimation(
                        this@AudioBroadcasterActivity,
                        R.anim.slid_out_down
                    );
                    activityBroadcasterBinding.shareBroadLay.startAnimation(animSlideDown);
                    activityBroadcasterBinding.shareBroadLay.visibility = View.GONE
                }
            }
        })
        // Starts observing new chat history for the unread badge.
        newMsg()
        activityBroadcasterBinding.chatContainer.setOnClickListener { v: View? ->
            onHistoryClick(this, v!!)
        }


        activityBroadcasterBinding.otherLiveShare.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // The user id is encoded twice with Utils.encode before it goes into the share
                // link. This button uses the system share intent, while hiveShareLive opens the
                // in-app share sheet with the same text.
                val encodedText = Utils.encode(userId.toByteArray(Charsets.UTF_8))
                val encodedText1 = Utils.encode(encodedText.toByteArray(Charsets.UTF_8))
                val shareUrl = "http://www.livestream.example/live/?$encodedText1"
                val shareMessage ="POCO LIVE"+ "\n${userName} starts live on POCO! \nCome and see $userName LIVE in\n" +
                        "#POCOLIVE " + shareUrl
                Utils.shareAppIntent(this@AudioBroadcasterActivity, shareMessage)

            }
        })

        activityBroadcasterBinding.hiveShareLive.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val encodedText = Utils.encode(userId.toByteArray(Charsets.UTF_8))
                val encodedText1 = Utils.encode(encodedText.toByteArray(Charsets.UTF_8))
                val shareUrl = "http://www.livestream.example/live/?$encodedText1"
                val shareMessage = "POCO LIVE"+"\n${userName} starts live on POCO! \nCome and see $userName LIVE in\n" +
                        "#POCOLIVE\n" + shareUrl
                LiveShareFragment.newInstance(shareMessage).show(supportFragmentManager, "ShareSelected")

            }
        })

        activityBroadcasterBinding.guestIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                // Opening the guest sheet clears the call indicator. The sheet receives the live
                // callerList and waitingList instances, cast to ArrayList.
                hideCallIndicator()

                val viewerFrag = AgoraGuestRequesterFragment.newInstance(
                    callerList as ArrayList<AgoraViewer>,
                    waitingList as ArrayList<AgoraViewer>, GuestRequesterListener(this@AudioBroadcasterActivity)
                )
                viewerFrag.setUserSelectListener(this@AudioBroadcasterActivity)
                viewerFrag.show(supportFragmentManager, viewerFrag.tag)
            }
        })
        activityBroadcasterBinding.activityKurentoPresenterContainerPoint.setOnClickListener(object :
            SingleClickListener() {
            override fun performClick(v: View?) {
                val coinListFragment = CoinListFragment.newInstance(
                    App.preference().userId
                )
                coinListFragment.show(supportFragmentManager, "CoinListFragment")
            }
        })

        activityBroadcasterBinding.activityBroadcasterArButton.setOnClickListener(ArButtonListener())

        activityBroadcasterBinding.hourlyLeaderboard.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                val hourlyLeaderboardDialogFragment = HourlyLeaderboardDialogFragment.newInstance()
                hourlyLeaderboardDialogFragment.show(
                    supportFragmentManager,
                    hourlyLeaderboardDialogFragment.tag
                )

            }
        })

        // Coin info is loaded after the views are bound, because its answer writes into them.
        getCoinList()

        setRulesText()
    }


    /**
     * Configures the shared camera manager for 1280x720 at 30 fps with facing 0 and preview into
     * localVideoView. A capture error stops capture.
     */
    private fun initVideoModule() {
        mVideoManager = videoManager()
        mVideoManager!!.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                Timber.tag(TAG).d("onFirstCapturedFrame: ${width}x$height")
            }

            override fun onCameraCaptureError(error: Int, msg: String) {
                Timber.tag(TAG).d("onCameraCaptureError: error:$error $msg")
                mVideoManager?.stopCapture()
            }

            override fun onCameraClosed() {}
        })
        mVideoManager!!.setPictureSize(1280, 720)
        mVideoManager!!.setFrameRate(30)
        mVideoManager!!.setFacing(0)
        mVideoManager!!.setLocalPreviewMirror(0)
        mLocalViewContainer = activityBroadcasterBinding.localVideoView
        mVideoManager!!.setLocalPreview(mLocalViewContainer)
        activityBroadcasterBinding.tglCamera.setOnLongClickListener {
            onTglCameraLongClick(it)
        }
    }

    private fun onTglCameraLongClick(v: View): Boolean {
        // Returning false leaves the long press unconsumed.
        return false
    }

    private fun isContainExactWord(str: String, word: String?): Boolean {
        Timber.tag(TAG).d(str + " : " + word)
        // Quotes the word so its characters match literally and wraps it in \b word boundaries.
        // Example: "bad" matches "so bad!" but not "badge".
        val pattern = Pattern.compile("\\b" + Pattern.quote(word.toString()) + "\\b")
        val matcher = pattern.matcher(str)
        return matcher.find()
    }

    private fun isNetworkAvailable(): Boolean {
        // Returns false when the service is not a ConnectivityManager or no network is active.
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE)
        var activeNetworkInfo: NetworkInfo? = null
        if (connectivityManager is ConnectivityManager) {
            activeNetworkInfo =
                connectivityManager.activeNetworkInfo
        }
        return if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected
        } else false
    }

    private fun leaveAndReleaseChannel() {
        // Leaves and releases the channel, then nulls the field so later channel sends are
        // skipped.
        if (rtmChannel != null) {
            rtmChannel!!.leave(null)
            rtmChannel!!.release()
            rtmChannel = null
        }
    }

    /**
     * Muting also removes the viewer from the call waiting list. Unmuting only sends the message.
     */
    private fun muteUnMuteEvent(viewerId: String, mute: Boolean, msg: String) {
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createMuteUnMuteMessage(viewerId, mute, msg).toString()
        sendChannelMessage(rtmMessage)
        if (mute) {
            val agoraViewer = waitingList.find {
                it.id == viewerId
            }
            if (agoraViewer != null) {
                waitingList.remove(agoraViewer)
            }
        }
    }

    /**
     * Shows the bullet now or queues it, then forwards the payload to the channel so viewers see
     * it too. A payload RTMUtil cannot parse is dropped before either step.
     */
    private fun onBulletMessageReceived(data: JSONObject) {
        val rtmUtil = RTMUtil
        val clientMessage: ViewerChatBean = rtmUtil.getBulletMessageData(data) ?: return
        if (isBulletMsgShowing) {
            bulletMessageList.add(clientMessage)
        } else {
            showBulletMsg(clientMessage)
        }

        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = rtmUtil.createBulletChannelMessage(data).toString()
        sendChannelGameWinnerMessage(rtmMessage)
        Timber.tag("X").d("${clientMessage.isBulletMessage} Participates in ${clientMessage.comment}")
    }

    /**
     * A call accept for an agoraId that is already seated is ignored. Otherwise the guest is
     * seated by user id through CreateGuestList.
     */
    private fun onCallAccept(data: JSONObject) {
        val caller = RTMUtil.getCallAcceptMessage(data) ?: return
        val agoraViewer = callerList.firstOrNull {
            it.agoraId.equals(caller.agoraId)
        }
        // Only add the caller as a guest when not already on a call
        if (agoraViewer == null) {
            CreateGuestList(caller.id)
        }
    }

    /**
     * A join request queues the viewer and lights the call indicator.
     */
    private fun onCallJoinReq(data: JSONObject) {
        val caller = RTMUtil.getCallJoinReq(data) ?: return
        addToWaitingList(caller)
        showCallIndicator()
    }

    /**
     * Type 0 steps back in the game web view when it is focusable and has history. Other types are
     * refused during PK; type 1 destroys the game web view and shows the end-broadcast
     * confirmation sheet.
     */
    private fun onCloseClick(type: Int) {
        if (type == 0) {
            //web back navigation
            if (activityBroadcasterBinding.onlineGameWebView.isFocusable) {
                if (activityBroadcasterBinding.onlineGameWebView.canGoBack()) {
                    // Go back
                    activityBroadcasterBinding.onlineGameWebView.goBack()
                }
            }
        } else {
            if (isPkRunning) {
                Utils.showToast(getString(R.string.Cannot_close_Broadcast_while_PK_is_running))
                return
            }
            if (type == 1) {
                activityBroadcasterBinding.onlineGameWebView.destroy()
                Utils.showCommonLiveBottomShitDialogFragment(
                    getString(R.string.warning),
                    getString(R.string.str_end_broadcast),
                    getString(R.string.str_logout_yes),
                    getString(R.string.str_logout_no),
                    this,
                    this
                )
            }
        }
    }

    /**
     * Entry effects play one at a time. While one plays, later ones wait in entryList.
     */
    private fun onEntryEffect(data: JSONObject) {
        val entry: Array<String> = RTMUtil.getEntryMessage(data) ?: return
        if (isEntryShowing) {
            entryList.add(entry)
        } else {
            showEntry(entry)
        }
    }

    class MyWebChromeClient(var context: Context) : WebChromeClient(){

    }

    /**
     * Builds the game URL from the user id, the stored old access token, broadcast id, map
     * coordinates and country. It enables JavaScript and DOM storage and exposes
     * JavaScriptInterface to the page as "Android".
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun onGameLoaderPage() {
        getString(R.string.game_token)
        val url: String =
            gameUrl + "?user_id=" + userId + "&access_token=" + App.preference().oldAccessToken + "&broadcast_id=" + broadcastId + "&user_long=" + App.preference().getLONG_MAP() + "&user_lat=" + App.preference().getLATITUDE_MAP() + "&user_country=" + App.preference().getUSER_COUNTRY()
        activityBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
        activityBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true
        activityBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityBroadcasterBinding.onlineGameWebView.settings.useWideViewPort
        activityBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityBroadcasterBinding.onlineGameWebView.webChromeClient = MyWebChromeClient(this)
        activityBroadcasterBinding.onlineGameWebView.addJavascriptInterface(JavaScriptInterface(this), "Android")
        activityBroadcasterBinding.onlineGameWebView.isHorizontalScrollBarEnabled = false
        activityBroadcasterBinding.onlineGameWebView.loadUrl(url)
    }

    //region On Game Winner Message Received
    private fun onGameWinnerMessageReceived(jsonObject: JSONObject) {
        // Shows the winner and relays the same payload to the channel. A payload RTMUtil cannot
        // parse does nothing.
        val gameWinnerPeerMessage: GameWinner = RTMUtil.getGameWinnerPeerMessage(jsonObject) ?: return
        showGameWinner(gameWinnerPeerMessage)
        val gameName = "${gameWinnerPeerMessage.userName} Participates in " +
                "${gameWinnerPeerMessage.gameName} Win ${gameWinnerPeerMessage.winingHives} hives"
        createGameWinnerChannelMessage(jsonObject)
    }

    //endregion

    private fun onGiftReceived(jsonObject: JSONObject) {
        // Updates the host coin text from the gift, routes the gift to an animation slot, the
        // shared frame or a queue, then writes a chat line. Type 0 gifts use two side slots: a
        // gift matching the id and sender of a slot's current gift joins that slot's combo, a free
        // slot takes a new gift, and when both slots are busy with other gifts it is queued.
        val socketGift = SocketGift.fromSocketJsonObject(jsonObject)

        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text = socketGift.hostCoins.toString()

        val giftMessage: String

        if (socketGift.type == 0) {
            // Example: slot 1 shows gift 5 from user A and slot 2 is empty. Gift 5 from user A
            // again matches slot 1, while gift 9 from user B fails both slot-1 tests and goes to
            // slot 2.
            val isSameAsSecond = tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId
            if ((tempSocketGift == null && !isSameAsSecond) || (tempSocketGift?.id == socketGift.id && tempSocketGift?.userId == socketGift.userId)) {
                // First animation slot
                if (isAnimationsGiftShowing) {
                    // A multi-count gift is not merged into the combo. It takes whichever slot
                    // fragment is not added, or is queued when both are added.
                    if (socketGift.receivedCount > 1) {
                        if (giftAnimationFragment?.isAdded == true) {
                            if (giftAnimationFragment2?.isAdded == true) {
                                giftManage(socketGift)
                            } else {
                                showGift(2, socketGift)
                            }
                        } else {
                            showGift(1, socketGift)
                        }
                    } else {
                        // A single repeat adds to the slot's combo counter and pushes the new
                        // total to the on-screen fragment. If that fragment is no longer added,
                        // the gift is queued instead.
                        sameGiftCounter += socketGift.receivedCount
                        if (giftAnimationFragment?.isAdded == true) {
                            GiftClickClass.getInstance()?.setGiftClick(sameGiftCounter)
                        } else {
                            giftManage(socketGift)
                        }
                    }
                } else {
                    // Slot idle: the counter still accumulates, and a fresh slot-1 fragment is
                    // shown with this gift.
                    sameGiftCounter += socketGift.receivedCount
                    giftAnimationFragment?.let {
                        if (it.isAdded) {
                            GiftClickClass.getInstance()?.setGiftClick(sameGiftCounter)
                        }
                    }
                    showGift(1, socketGift)
                }
            } else if (tempSocketGift2 == null || isSameAsSecond) {
                // Second animation slot
                if (isAnimationsGiftShowing2) {
                    if (socketGift.receivedCount > 1) {
                        if (giftAnimationFragment2?.isAdded == true) {
                            if (giftAnimationFragment?.isAdded == true) {
                                giftManage(socketGift)
                            } else {
                                showGift(1, socketGift)
                            }
                        } else {
                            showGift(2, socketGift)
                        }
                    } else {
                        sameGiftCounter2 += socketGift.receivedCount
                        if (giftAnimationFragment2?.isAdded == true) {
                            GiftClickClass.getInstance()?.setGiftClick2(sameGiftCounter2)
                        } else {
                            giftManage(socketGift)
                        }
                    }
                } else {
                    sameGiftCounter2 += socketGift.receivedCount
                    giftAnimationFragment2?.let {
                        if (it.isAdded) {
                            GiftClickClass.getInstance()?.setGiftClick2(sameGiftCounter2)
                        }
                    }
                    showGift(2, socketGift)
                }
            } else {
                giftManage(socketGift)
            }
        } else {
            // Types other than 0 share one frame. While it is busy, the gift is queued by sender.
            if (isGiftShowing) {
                giftManage(socketGift)
            } else {
                showGift(0, socketGift)
            }
        }

        // Chat text includes the count only above 1. Example: 3 of a gift named Rose reads as the
        // sent string, then " 3X 'Rose' to ".
        if (socketGift.receivedCount > 1) {
            giftMessage =
                """ ${getString(R.string.sent)} ${socketGift.receivedCount}X '${socketGift.name}' to """
        } else {
            giftMessage = """ ${getString(R.string.sent)} '${socketGift.name}' to """
        }


        // For lucky gifts carrying a message, own gifts also show or queue a winner banner and
        // post "sent ... and message", while others' gifts post the message itself. Without a
        // message, only own lucky gifts post a line, with the trailing " to " removed. Other gifts
        // post their message or, if it is empty, the built text plus the host's name.
        if (socketGift.giftCategoryName.equals("Lucky", ignoreCase = true)) {
            if (socketGift.giftMessage.isNotEmpty()) {
                var luckMessage: String
                if (socketGift.receivedCount > 1) {
                    luckMessage = " ${getString(R.string.sent)} ${socketGift.receivedCount}X '${socketGift.name}'"
                } else {
                    luckMessage = " ${getString(R.string.sent)} '${socketGift.name}'"
                }
                if (App.preference().userId == socketGift.userId) {
                    luckMessage = "$luckMessage and ${socketGift.giftMessage}"
                    if (isLuckyWinnerMsg) {
                        luckyWinnerList.add(LuckyWinnerModel(luckMessage, socketGift.imageUrl))
                    } else {
                        showLuckWinnerMsg(LuckyWinnerModel(luckMessage, socketGift.imageUrl))
                    }
                } else {
                    luckMessage = socketGift.giftMessage.ifEmpty {
                        luckMessage + App.preference().userName
                    }
                }
                addGiftMessage(socketGift.userId, socketGift.senderUserName, socketGift.level, luckMessage, socketGift.rewardTag)
            } else if (App.preference().userId == socketGift.userId) {
                addGiftMessage(socketGift.userId, socketGift.senderUserName, socketGift.level, giftMessage.removeSuffix(" to "), socketGift.rewardTag)
            }
        } else {
            addGiftMessage(socketGift.userId, socketGift.senderUserName, socketGift.level, socketGift.giftMessage.ifEmpty { giftMessage + App.preference().userName }, socketGift.rewardTag)
        }

    }

    /**
     * Global gifts are shown one at a time. Each one is also relayed to this channel through
     * createGlobalGiftChannelMessage.
     */
    private fun onGlobalGiftReceived(jsonObject: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(jsonObject)
        if (isGlobalGiftShowing) {
            socketGlobalGiftList.add(socketGift)
        } else {
            showGlobalGift(socketGift)
        }
        val giftMessage =
            """${socketGift.senderUserName} ${getString(R.string.sent)} to ${socketGift.presenterName} ${socketGift.name}"""
        globalGiftMessageList.add(giftMessage)
        createGlobalGiftChannelMessage(jsonObject)
    }

    private fun logJoinChannelSuccess(activity: AudioBroadcasterActivity, uid: Int, elapsed: Int, channel: String) {
        Log.d(activity.TAG, "onJoinChannelSuccess uid: $uid\nelapsed: $elapsed\nchannel: $channel")
    }

    /**
     * Joined and left callbacks move the count by one each. getChannelMemberList replaces it with
     * the full count after joining.
     */
    private fun incrementChannelMemberCount(activity: AudioBroadcasterActivity) {
        activity.channelMemberCount++
        Log.d(activity.TAG, "channelMemberCount++: ${activity.channelMemberCount}")
    }

    private fun decrementChannelMemberCount(activity: AudioBroadcasterActivity) {
        activity.channelMemberCount--
        Log.d(activity.TAG, "channelMemberCount--: ${activity.channelMemberCount}")
    }

    /**
     * The dispatch helpers run on the UI thread from the message callbacks and forward to the
     * matching handler.
     */
    private fun dispatchGlobalGift(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onGlobalGiftReceived(msgObj)
    }

    private fun dispatchGameWinner(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onGameWinnerMessageReceived(msgObj)
    }

    private fun dispatchBullet(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onBulletMessageReceived(msgObj)
    }

    private fun dispatchMessage(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.addMessage(msgObj)
    }

    private fun dispatchGift(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onGiftReceived(msgObj)
    }

    private fun dispatchEntryEffect(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onEntryEffect(msgObj)
    }

    private fun dispatchHeartClick(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onHeartClick(msgObj)
    }

    private fun dispatchViewerJoined(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onViewerJoined(msgObj)
    }

    private fun dispatchViewerLeft(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onViewerLeft(msgObj)
    }

    private fun dispatchWaitingList(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onWaitingList(msgObj)
    }

    private fun dispatchCallJoinReq(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onCallJoinReq(msgObj)
    }

    private fun dispatchCallAccept(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onCallAccept(msgObj)
    }

    private fun dispatchPrivateMessage(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.addPrivateMessage(msgObj)
    }

    /**
     * Each tap flips the microphone state and swaps the speaker icon to match.
     */
    private fun onMuteAudioClicked() {
        muteAudio = !muteAudio
        RtcAgora.rtcEngine.muteLocalAudioStream(muteAudio)
        if (muteAudio) {
            activityBroadcasterBinding.tglSound
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_agora_vol_mute_white))
        } else {
            activityBroadcasterBinding.tglSound
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_agora_vol_sound_white))
        }
    }

    private fun onMuteVideoClicked() {
        muteVideo = !muteVideo
        if (!muteVideo) {
            activityBroadcasterBinding.tglLive
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agora_video_on))
            RtcAgora.rtcEngine.disableVideo()
        } else {
            activityBroadcasterBinding.tglLive
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agora_video_off))
            RtcAgora.rtcEngine.enableVideo()
        }
    }

    /**
     * Reports for uid 0 with unknown (0), down (6) or detecting (8) in both directions each bump
     * their own counter and hostOfflineStatusPing. Every other report, including any for a remote
     * uid, resets them. Example: 10 straight down reports push netPingCount6 to 10, which passes 9
     * and calls showRTCMessage.
     */
    private fun onNetworkQualityChanged(uid: Int, txQuality: Int, rxQuality: Int, activity: AudioBroadcasterActivity) {
        Log.d(activity.TAG, "onNetworkQuality : uid = $uid txQuality = $txQuality rxQuality = $rxQuality")
        /*
        Quality values:
              0 = unknown
              1 = excellent
              2 = good
              3 = poor
              4 = bad
              5 = very bad
              6 = down
              8 = detecting
         */
        if (activity.hostOfflineStatusPing == 100) {
            // Reaching 100 can take any mix of the three degraded kinds. After that this branch is
            // taken on every later report, because the counters are no longer touched, and
            // closeFragmentCall keeps the close screen to a single add.
            activity.runOnUiThread {
                showOfflineCloseFragment(activity)
            }
        } else {
            if (uid == 0 && txQuality == 0 && rxQuality == 0) {
                activity.noNetworkPing++
                activity.hostOfflineStatusPing++
                if (activity.noNetworkPing > 20) {
                    val networkIssue = activity.getString(R.string.unstable_network_connection)
                    activity.showRTCMessage(networkIssue)
                }
            } else if (uid == 0 && txQuality == 6 && rxQuality == 6) {
                activity.netPingCount6++
                activity.hostOfflineStatusPing++
                if (activity.netPingCount6 > 9) {
                    val networkIssue = activity.getString(R.string.no_internet_connection)
                    activity.showRTCMessage(networkIssue)
                }
            } else if (uid == 0 && txQuality == 8 && rxQuality == 8) {
                activity.netPingCount8++
                activity.hostOfflineStatusPing++
                if (activity.netPingCount8 > 9) {
                    val networkIssue = activity.getString(R.string.no_internet_connection)
                    activity.showRTCMessage(networkIssue)
                }
            } else {
                activity.noNetworkPing = 0
                activity.hostOfflineStatusPing = 0
                activity.netPingCount6 = 0
                activity.netPingCount8 = 0
                activity.netPoorPingCount = 0
                activity.netUnstablePingCount = 0
            }
        }
    }

    /**
     * Adds the live-end screen once, guarded by the same closeFragmentCall flag as the force-close
     * path.
     */
    private fun showOfflineCloseFragment(activity: AudioBroadcasterActivity) {
        if (!activity.closeFragmentCall) {
            activity.closeFragmentCall = true
            Timber.tag("CloseLiveActionFragment").d("offline ping call")
            val liveEndFrag = CloseLiveActionFragment()
            ActivityUtils.addFragmentOnActivity(
                activity.supportFragmentManager,
                liveEndFrag,
                R.anim.fade_in_gift,
                0,
                R.id.liveCloseFragment
            )
        }
    }

    private fun logUserJoined(activity: AudioBroadcasterActivity, uid: Int, elapsed: Int) {
        Log.d(activity.TAG, "onUserJoined: $uid\nelapsed: $elapsed")
    }

    /**
     * An RTC user going offline loses its video, seat and caller entry.
     */
    private fun dispatchUserOffline(activity: AudioBroadcasterActivity, uid: Int) {
        activity.removeRemoteUser(uid)
    }

    /**
     * Blocked viewers are refused again on rejoin: a host kick-out resends the kick message, a
     * host block resends the block notice, and any other record resends a kick built from the
     * stored fields. Others get any stored mute reapplied, are added to the strip or have their
     * agoraId refreshed, receive the viewer and caller lists, and get a join banner if their level
     * is 7 to 500.
     */
    @SuppressLint("NewApi")
    private fun onViewerJoined(json: JSONObject) {
        val viewerJoined = RTMUtil.getViewerJoined(json) ?: return

        val liveBlock =
            inLiveBlockUserList.find { viewerJoined.userID.toString() == it.userId }
        if (liveBlock != null) {
            val blockUserModel =
                inLiveBlockUserList.find { viewerJoined.userID.toString() == it.userId }

            if (blockUserModel?.blockBy == "Host" &&
                blockUserModel.status == "kickout"
            ) {
                sendKickInAddDataToUser(blockUserModel.userId, true, "${blockUserModel.blockBy}")
            } else if (blockUserModel?.blockBy == "Host" &&
                blockUserModel.status == "block"
            ) {
                sendBlockUnblockMessage(true, viewerJoined.userID.toString(), true)
            } else {
                sendKickInAddDataToUser(
                    "${blockUserModel?.userId}",
                    true,
                    "${blockUserModel?.blockBy}"
                )
            }
        } else {
            val isUserMute =
                inLiveMuteUserList.find { viewerJoined.userID.toString() == it.userId }
            if (isUserMute != null) {
                muteUnMuteEvent(
                    viewerJoined.userID,
                    true,
                    inLiveMuteUserList[inLiveMuteUserList.indexOf(isUserMute)].msg
                )
            }
            // Matching by user id keeps one strip entry per viewer. A rejoin only updates that
            // entry's agoraId.
            val viewerModel = viewersAdapter.data.find { viewerJoined.userID == it.userID }
            if (viewerModel == null) {
                Utils.hideStatusBar(window, false)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                viewersAdapter.addData(viewerJoined)
            } else {
                viewerModel.agoraId = viewerJoined.agoraId
                viewersAdapter.data.set(viewersAdapter.data.indexOf(viewerModel), viewerModel)
            }
            activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(0)
            activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(viewersAdapter.itemCount - 1)
            activityBroadcasterBinding.txtTitleUserOnline.text = "${viewersAdapter.getViewersCount()}"
            sendRTViewerListMessage(viewerJoined.userID.toString())
            sendAudioCallerList(viewerJoined.userID.toString())
            if (viewerJoined.userLevel in 7..500) {//If joining user level is from 7 to 500 then show in joined broadcaster list
                if (isJoinShowing) {
                    joinChannelList.add(viewerJoined)
                } else showJoin(viewerJoined)
            }
        }
    }


    private fun onViewerLeft(jsonObj: JSONObject) {
        val viewerId = RTMUtil.getViewerLeft(jsonObj)
        // An empty id from the parser means there is nothing to remove.
        if (viewerId.isEmpty()) return
        viewersAdapter.removeData(viewerId)
        activityBroadcasterBinding.txtTitleUserOnline.text =  viewersAdapter.getViewersCount().toString()
    }

    /**
     * Answers a waiting-list query by sending the current caller and waiting lists to the whole
     * channel.
     */
    private fun onWaitingList(jsonObj: JSONObject) {
        val viewerId = RTMUtil.getWaitingList(jsonObj)
        if (viewerId.isEmpty()) return
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createWaitingListResponseMessage(viewerId, callerList, waitingList).toString()
        sendChannelMessage(message)
    }

    /**
     * The liveStatus preference, set true in onCreate, makes this run once. The first call clears
     * it and opens the overview with start, end, duration and gift coins for code 1 with data, or
     * with DATA "0" and empty fields otherwise, then finishes. Later calls do nothing, and any
     * exception still finishes with a stop-broadcast toast.
     */
    private fun parseResponseForAction(code: Int, response: BroadcastData?) {
        try {
            if (App.preference().liveStatus) {
                App.preference().liveStatus = false
                if (code == 1 && response != null) {
                    val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                    intent.putExtra("DATA", "1")
                    intent.putExtra("START", response.startTime.toString())
                    intent.putExtra("END", response.endTime.toString())
                    intent.putExtra("DURATION", response.duration.toString())
                    intent.putExtra("GIFTCOIN", response.giftcoin.toString())
                    startActivity(intent)
                    this.finish()
                } else {
                    val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                    intent.putExtra("DATA", "0")
                    intent.putExtra("START", "")
                    intent.putExtra("END", "")
                    intent.putExtra("DURATION", "")
                    intent.putExtra("GIFTCOIN", "")
                    startActivity(intent)
                    this.finish()
                }
            }
        } catch (e: Exception) {
            this.finish()
            Utils.showToast(getString(R.string.str_toast_stop_broadcast))
        }
    }

    private fun removeCallSurface(agoraId: Int) {
        // A missing map entry or any other failure is ignored.
        try {
            activityBroadcasterBinding.singleVideoContainer.removeView(callSurfaceViewMap[agoraId])
            callSurfaceViewMap.remove(agoraId)
        } catch (e: Exception) {}
    }

    /**
     * The channel is told to drop the caller before the local entry is removed. find returns null
     * for an unknown id, and removing null leaves the list unchanged.
     */
    private fun removeFromCallerList(agoraId: Int) {
        try {
            val msg = RtmAgora.rtmClient?.createMessage()
            msg?.text = RTMUtil.createMultiCallerDeleteMessage(agoraId).toString()
            sendChannelMessage(msg)
            callerList.remove(callerList.find { it.agoraId == agoraId })
        } catch (e: Exception) {}
    }

    /**
     * Tear-down order for a guest: RTC video first, then the seat view, then the caller list entry
     * and its channel notice.
     */
    private fun removeRemoteUser(agoraId: Int) {
        removeRtcVideo(agoraId, false)
        removeCallSurface(agoraId)
        removeFromCallerList(agoraId)
    }

    /**
     * Action notices pass "1" in the position where the text-message builder calls pass "0".
     */
    private fun sendActionMessage(action: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createActionTextMessage(agoraId, userId, userName, level,
            action,"",broadcastId,"1", "","", "", false).toString()
        sendChannelMessage(message)
    }

    /**
     * Sent to the whole channel, carrying the id of the viewer who just joined along with the
     * current callers.
     */
    private fun sendAudioCallerList(userId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createAudioListResponseMessage(userId, callerList).toString()
        sendChannelMessage(message)
    }

    /**
     * local true only sends the notice. false also updates inLiveBlockUserList first.
     */
    private fun sendBlockUnblockMessage(local: Boolean, userId: String, block: Boolean) {
        if(local) {
            blockEvent(userId, block)
        } else {
            inLiveBlockAction(userId, block)
            blockEvent(userId, block)
        }
    }

    /**
     * Invites a viewer to a call seat, carrying the host's id, name and thumbnail.
     */
    private fun sendCallReqMessage(participantsBean: BroadCastParticipantsBean) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createCallReqMessage(participantsBean.userID,
            userId,
            userName,
            App.preference().profileImageThumb).toString()
        sendChannelMessage(message)
    }

    /**
     * The send result is not acted on. A null message or a missing channel sends nothing.
     */
    private fun sendChannelGameWinnerMessage(message: RtmMessage?) {
        if (message == null) return
        if(rtmChannel !=null){
            rtmChannel!!.sendMessage(message, object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }
                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread {
                    }
                }
            })
        }
    }

    private fun sendChannelGlobalGiftMessage(message: RtmMessage?) {
        if (message == null) return
        if(rtmChannel !=null){
            rtmChannel!!.sendMessage(message, object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }
                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread {
                    }
                }
            })
        }
    }

    internal fun sendHostCallAcceptMessage(model: AgoraViewer) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallAcceptMessage(model.id,
            userId,
            userName,
            App.preference().profileImageThumb).toString()
        sendChannelMessage(message)
    }

    private fun sendHostCallEndMessage(viewerAgora: Int, viewerId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallEndMessage(viewerAgora, viewerId).toString()
        sendChannelMessage(message)
    }

    /**
     * Sent to the channel before every forced stop, logout or confirmed close.
     */
    internal fun sendHostLeftMessage() {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostLeftMessage(userId,
            userName,
            App.preference().profileImage).toString()
        sendChannelMessage(message)
    }

    private fun sendKickInAddDataToUser(userId: String, isKick: Boolean, kickedFrom: String){
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createKickAddMessage(userId, isKick, kickedFrom).toString()
        sendChannelMessage(message)
    }

    /**
     * Peer sends go straight through the RTM client rather than the channel. Their results are not
     * acted on.
     */
    private fun sendPeerGameWinnerMessage(message: RtmMessage?, memberId: String) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(
            memberId,
            message,
            RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    runOnUiThread {
                    }
                }
                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread {
                    }
                }
            })
    }

    private fun sendPeerGlobalGiftMessage(message: RtmMessage?, memberId:String) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(memberId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void> {
            override fun onSuccess(aVoid: Void?) {
                runOnUiThread {
                }
            }
            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread {
                }
            }
        })
    }

    private fun sendPeerMessage(memberId: String, message: RtmMessage?) {
        RtmAgora.rtmClient?.sendMessageToPeer(memberId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void> {
            override fun onSuccess(aVoid: Void?) {}
            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread {
                }
            }
        })
    }

    /**
     * Sends the current viewer strip data to the channel, tagged with the joiner's id.
     */
    private fun sendRTViewerListMessage(id: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createRTViewerListMessage(id, viewersAdapter.data).toString()
        sendChannelMessage(message)
    }

    /**
     * Links a seat to the viewer-strip entry with the same agoraId; with no such entry the seat
     * gets no tap or end-call handlers. A tap toggles the control layer, and end-call notifies the
     * guest and removes the seat.
     */
    private fun setCallSession(agoraId: Int, callViewBinding: AgoraAudioCallBinding) {
        val participantsData = viewersAdapter.data.find { it.agoraId == agoraId }
        participantsData ?: return
        val agoraCall = AgoraMultiCall()
        agoraCall.agoraId = participantsData.agoraId
        agoraCall.id = participantsData.userID
        agoraCall.name = participantsData.userName
        agoraCall.level = participantsData.userLevel
        agoraCall.crownName = participantsData.crownName
        agoraCall.userImage = participantsData.user_pic
        agoraCall.callViewBinding = callViewBinding
        agoraCall.callViewBinding.root.setOnClickListener {
            if (!agoraCall.isShowControl) {
                agoraCall.callViewBinding.layoutControls.visibility = View.VISIBLE
                agoraCall.isShowControl = true
            } else {
                agoraCall.callViewBinding.layoutControls.visibility = View.GONE
                agoraCall.isShowControl = false
            }
        }
        agoraCall.callViewBinding.callEnd.setOnClickListener {
            sendHostCallEndMessage(agoraCall.agoraId, agoraCall.id)
            removeRemoteUser(agoraCall.agoraId)
        }
    }

    private fun setCallSurface(rootView: View) {
        // Seats use the fixed call-view width and height dimensions.
        activityBroadcasterBinding.singleVideoContainer.addView(
            rootView,
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.call_view_width_agora),
                resources.getDimensionPixelSize(R.dimen.call_view_height_agora)
            )
        )
    }


    private fun setParticipantUI() {

        // Fills the PK opponent header from pkModel, with a placeholder image on load failure.
        Picasso.get()
            .load(pkModel.profileImage)
            .placeholder(R.drawable.defaultplaceholder)
            .error(R.drawable.defaultplaceholder)
            .into(activityBroadcasterBinding.imgAuthorPicPk)
        Utils.setFrameOrCrown(
            applicationContext,
            pkModel.crownName,
            pkModel.level,
            activityBroadcasterBinding.pkHostProfileFramePk
        )
        activityBroadcasterBinding.pkHostNameTV.text = pkModel.userName

    }

    private fun setRulesText() {
        // The rules line is a chat item with only its comment set.
        val rulesData = ViewerChatBean()
        rulesData.comment = getString(R.string.live_rules)
        viewerChatAdapter.addData(rulesData)
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    private fun setUpLiveEvent() {
        // The slider auto-cycles every 3 seconds. The banner card is made visible only for a
        // non-empty list.
        val eventAdapter = SliderAdapterExample(this, globalEventList)
        activityBroadcasterBinding.imageSlider.setSliderAdapter(eventAdapter)
        activityBroadcasterBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        activityBroadcasterBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        activityBroadcasterBinding.imageSlider.autoCycleDirection = 2
        activityBroadcasterBinding.imageSlider.indicatorSelectedColor = Color.WHITE
        activityBroadcasterBinding.imageSlider.indicatorUnselectedColor = Color.GRAY
        activityBroadcasterBinding.imageSlider.scrollTimeInSec = 3
        activityBroadcasterBinding.imageSlider.startAutoCycle()
        if (globalEventList.size > 0)
            activityBroadcasterBinding.bannerCard.visibility = View.VISIBLE
    }

    private fun setupUIMode(isPkMode: Boolean) {
        // PK mode swaps the main frame for the PK layout, and normal mode swaps it back.
        if (isPkMode) {
            activityBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.GONE
            activityBroadcasterBinding.activityBroadcasterPKMain.visibility = View.VISIBLE
        } else {
            activityBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.VISIBLE
            activityBroadcasterBinding.activityBroadcasterPKMain.visibility = View.GONE
        }

    }

    private fun showBulletMsg(bulletMessageModel: ViewerChatBean) {
        // isBulletMsgShowing is set only after the add call returns. A throw leaves it false, so
        // the next bullet tries again.
        try {
            bulletMessageFragment = BulletMessageFragment.newInstance()
            if (bulletMessageFragment != null)
                bulletMessageFragment?.setBulletMsgData(bulletMessageModel)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                bulletMessageFragment,
                R.anim.slide_in_right_fast,
                R.anim.slide_out_right_fast,
                R.id.bulletMessageFrameLayout
            )
            isBulletMsgShowing = true
        } catch (ex: Exception) {
            ex.message
        }
    }

    private fun showCallIndicator() {
        // Shows the call indicator only if it is gone; hideCallIndicator is the counterpart.
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.GONE)
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.VISIBLE
    }

    /**
     * Shows a string resource for showTimes milliseconds, and resource id 0 is ignored. A repeat
     * call cancels the pending hide, so the text stays for the full new period.
     */
    private fun showDescription(@StringRes descId: Int, showTimes: Int) {
        if (descId == 0) {
            return
        }
        activityBroadcasterBinding.effectDescText.removeCallbacks(effectDescriptionHide)
        activityBroadcasterBinding.effectDescText.visibility = View.VISIBLE
        activityBroadcasterBinding.effectDescText.setText(descId)
        activityBroadcasterBinding.effectDescText.postDelayed(effectDescriptionHide, showTimes.toLong())
    }

    /**
     * show entry screen
     * */
    private fun showEntry(entryArray: Array<String>) {
        // isEntryShowing is set only if adding the fragment did not throw.
        try {
            val entryFragment = EntryEffectViewFragment.newInstance()
            entryFragment.setEntryData(entryArray)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                entryFragment,
                0,
                0,
                R.id.entryEffectFrameLayout
            )
            isEntryShowing = true
        } catch (ex: Exception) {
        }
    }

    /**
     * show game winner screen
     * */
    private fun showGameWinner(gameWinner: GameWinner) {
        // If the winner container is empty, a new fragment is added. Otherwise the winner is
        // handed to the existing fragment with setGameWinnerNext rather than queued here.
        try {
            if (supportFragmentManager.findFragmentById(R.id.gamewinner) == null) {
                gameWinnerFragment = GameWinnerFragment.newInstance()
                if (gameWinnerFragment != null)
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
                if (gameWinnerFragment != null)
                    gameWinnerFragment?.setGameWinnerNext(gameWinner)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * show gift animation
     * */
    private fun showGift(animationGiftType: Int, socketGift: SocketGift) {
        // Type 0 replaces slot 2 or slot 1 according to animationGiftType and records that slot's
        // current gift for combo matching. Types 1, 2 and 3 replace the gif, Lottie or SVGA frame
        // and mark isGiftShowing. Any other type shows nothing and changes no flag.
        try {
            when (socketGift.type) {
                0 -> {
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
                }
                1 -> {
                    gifAnimationBasicFragment = GifAnimationBasicFragment.newInstance()
                    gifAnimationBasicFragment!!.setSocketGift(socketGift)
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gifAnimationBasicFragment,
                        R.anim.fade_in_gift,
                        0,
                        R.id.giftAnimFramLayout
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
                        0,
                        R.id.giftLottieFrameLayout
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
                        0,
                        R.id.svgaAnimFramLayoutBasic
                    )
                    isGiftShowing = true
                }
            }
        } catch (ex: java.lang.Exception) {
            "LoadGiftFragment Error : ${ex.message}"
        }
    }

    /**
     * show global gift screen
     * */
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
        } catch (ex: Exception) {
        }
    }

    /**
     * show join channel screen
     * */
    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
        try {
            val joinChannelFragment = ChannelJoinFragment.newInstance()
            joinChannelFragment.setjoinChannelData(broadCastParticipantsBeab)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                joinChannelFragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.id.joinChannelContainer
            )
            isJoinShowing = true
        } catch (ex: Exception) {
        }
    }

    /**
     * Losing the network hides the game container. Regaining it after the first successful ping
     * re-reads the broadcast status, which replaces the previous status listener.
     */
    private fun showNetworkMessage(isConnected: Boolean) {
        if (!isConnected) {
            if (activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility == View.VISIBLE) {
                activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility =
                    View.GONE
            }
        } else {
            if (isFirstPing)
                CoroutineScope(Dispatchers.IO).launch {
                    getBroadcastStatusFromFirebase(App.preference().firebaseUid)
                }
        }
    }

    private fun showPKIndicator() {
        // Shows the PK indicator only if it is gone; hidePKindicator is the counterpart.
        if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.GONE) {
            activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility =
                View.VISIBLE
        }
    }

    /**
     * Replaces the banner in its frame and marks it as showing. The next banner waits in
     * luckyWinnerList.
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

    private fun showRTCMessage(message: String) {
        // Example: the first three calls only count; the fourth shows the snackbar and resets the
        // count.
        tempToastCount++
        if (tempToastCount > 3) {
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                .show()
            tempToastCount = 0
        }
    }

    /**
     * Relays this channel's stream into the PK partner's channel, with uid 0 and a null token on
     * both sides. The engine's return code is not checked.
     */
    private fun startMediaRelay(pkModel: PKModel) {


        val srcChannelInfo = ChannelMediaInfo(broadcastId, null, 0)


        val destChannelInfo = ChannelMediaInfo(pkModel.broadcastId, null, 0)

        val channelMediaConfig = ChannelMediaRelayConfiguration()
        channelMediaConfig.setSrcChannelInfo(srcChannelInfo)
        channelMediaConfig.setDestChannelInfo(pkModel.broadcastId, destChannelInfo)

// Start relaying media streams across channels
        val ret = RtcAgora.rtcEngine.startChannelMediaRelay(channelMediaConfig)
        "srcChannelName $broadcastId\nsrcId 0"
        "destChannelName ${pkModel.broadcastId}\ndestId 0"
        "startChannelMediaRelay ret $ret"


    }

    private fun startOnlineGameWebView() {
        // Loads the game with only the user id and the current access token, unlike
        // onGameLoaderPage, which sends more fields.
        activityBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true

        activityBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityBroadcasterBinding.onlineGameWebView.settings.useWideViewPort

        activityBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityBroadcasterBinding.onlineGameWebView.loadUrl(gameUrl + "?user_id=" + userId + "&access_token=" + App.preference().accessToken)
        activityBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
    }


    private fun stopBroadcast() {
        // Drops to the audience role and removes the local video, then clears the main frame.
        RtcAgora.rtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
        removeRtcVideo(0, true)
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
    }

    /*Image Setup*/
    fun audioSetUp() {
        // Shows the profile-image layout with a pulsing ring and hides the video background. A tap
        // on it toggles one seat layout and always shows the other.
        activityBroadcasterBinding.userProfileFrameLayout.visibility = View.VISIBLE
        activityBroadcasterBinding.liveBg.visibility = View.GONE


        activityBroadcasterBinding.userProfileFrameLayout.setOnClickListener {
            if (activityBroadcasterBinding.joinSeatLayout.layoutSeat.visibility == View.VISIBLE) {
                activityBroadcasterBinding.joinSeatLayout.layoutSeat.visibility = View.GONE
            } else {
                activityBroadcasterBinding.joinSeatLayout.layoutSeat.visibility = View.VISIBLE
            }
            activityBroadcasterBinding.joinSeatAudio.layoutSeat.visibility = View.VISIBLE
        }


        // The same profile image is loaded twice, once into the background view and once into the
        // centre view. Both listeners return false, so Glide still sets the placeholder or the
        // image.
        Glide.with(this).load(App.preference().profileImage)
            .apply(
                RequestOptions()
                    .error(R.drawable.defaultplaceholder)
                    .placeholder(R.drawable.defaultplaceholder)
            ).listener(object : RequestListener<Drawable> {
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
            .into<DrawableImageViewTarget>(DrawableImageViewTarget(activityBroadcasterBinding.proBackgroundImage))

        Glide.with(this).load(App.preference().profileImage)
            .apply(
                RequestOptions()
                    .error(R.drawable.defaultplaceholder)
                    .placeholder(R.drawable.defaultplaceholder)
            ).listener(object : RequestListener<Drawable> {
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
            .into<DrawableImageViewTarget>(DrawableImageViewTarget(activityBroadcasterBinding.showProfileImage))
        activityBroadcasterBinding.pulsator.start()

    }

    /**
     * Sends Game Winner Message To all
     */
    fun createGameWingMessage(
        userId: String,
        userName: String,
        userImage: String,
        gameName: String,
        winingHives: String
    ) {
        // Sends one peer message per known host, built from the winner data. Errors are swallowed.
        try {
            for (hostId in this@AudioBroadcasterActivity.agoraHosts) {
                val message: RtmMessage? =
                    RtmAgora.rtmClient?.createMessage()
                message?.text = RTMUtil.createGameWinnerPeerMessage(
                    userId,
                    userName,
                    userImage,
                    gameName,
                    winingHives
                ).toString()
                sendPeerGameWinnerMessage(message, hostId.hostId.toString())
                "globalHostId".plus(hostId.hostId)
            }
        } catch (exp: Exception) {
            exp.message
        }

    }


    /**
     * Stops capture, drops the camera listener and leaves the RTC channel before finishing.
     * mFinished stops onStop from stopping capture again.
     */
    override fun finish() {
        mFinished = true
        mVideoManager!!.stopCapture()
        mVideoManager!!.setCameraStateListener(null)

        RtcAgora.rtcEngine.leaveChannel()
        super.finish()
    }

    /**
     * Closes the gift sheet if it is open, then opens the coin purchase sheet.
     */
    override fun onBackAction(isBack: Boolean?) {
        if (agoraFragBottomGiftLayout.isAdded) {
            agoraFragBottomGiftLayout.finishFragment()
        }
        walletFragment = AgoraPurchaseCoinFragment.newInstance()
        walletFragment.show(supportFragmentManager, walletFragment.tag)
    }

    /**
     * Back closes an open history sheet or single chat first. Only with neither open does it start
     * ending the live.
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
     * Bullet queue step: remove the finished bullet, then show the new head or mark the slot idle.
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
     * Join-banner queue step, following the same remove, show-next or go-idle pattern as the other
     * overlays.
     */
    override fun onChannelJoinScreenDestroyed(broadCastParticipantsBeab: BroadCastParticipantsBean?) {
        try {
            joinChannelList.remove(broadCastParticipantsBeab)
            if (joinChannelList.size > 0) {
                showJoin(joinChannelList[0])
            } else {
                isJoinShowing = false
            }
        } catch (exp: Exception) {
            exp.message
        }

    }

    /**
     * Binds the layout, registers the connectivity receiver and marks the user live before loading
     * the extras. getData must run before initUI and initRoom, because both use broadcastId and
     * userId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme and the no-title feature are applied before setContentView binds the layout.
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

        // The audio room hides the video toggle, main video frame, AR button, camera toggle and PK
        // container, and shows the static background.
        activityBroadcasterBinding.tglLive.visibility = View.GONE

        activityBroadcasterBinding.activityBroadcasterFrameMain.visibility=View.GONE
        activityBroadcasterBinding.activityBroadcasterArButton.visibility=View.GONE
        activityBroadcasterBinding.tglCamera.visibility=View.GONE
        activityBroadcasterBinding.activityKurentoPresenterPkContainer.visibility=View.GONE
        activityBroadcasterBinding.liveBg.visibility=View.VISIBLE

        // parseResponseForAction checks this flag so that its navigation runs only once.
        App.preference().setLiveStatus(true)//set the live status of user
        /** Firebase  */
        database = Firebase.database.reference

        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.currentUser
        getData()
        initUI()
        setupAnimation()
        audioSetUp()

        // initRoom runs setUpRoomMedia at once, since onCreate is already on the UI thread. The
        // RTC join, and after it the RTM login, follow from there.
        initRoom()

        LiveProfileBlockInterfaceClass.getInstance()
            .setMainCallBackListener { message: String?, isUserCountFetched: Boolean ->
                if (isUserCountFetched)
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

        // The game button exists only when the launch extra asked for it. Without network, a tap
        // just shows a toast.
        if (gameButton == 1) {
            activityBroadcasterBinding.onlineGameImageButtom.visibility = View.VISIBLE
            activityBroadcasterBinding.onlineGameImageButtom.setOnClickListener(object : SingleClickListener(){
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
        // The follower push notification is requested once per screen creation.
        callLiveNotification()
        badCommentList = ArrayList()
        try
        {
            // Each CSV row's cells are added as separate words. A missing or unreadable asset
            // leaves the list empty and prints the error.
            val isr = InputStreamReader(assets.open("badcomments.csv"))
            CSVReader(isr).use { reader ->
            var inputs: Array<String>?
            while (reader.readNext().also { inputs = it } != null) {
                badCommentList.addAll(inputs!!)
            }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        // Closing the watch-live panel hides it and loads about:blank into its web view.
        activityBroadcasterBinding.webCloseBtn.setOnClickListener {
            if(it!=null){
                activityBroadcasterBinding.webWatchLiveFrameLayout.visibility = View.GONE
                activityBroadcasterBinding.webVideoView.loadUrl("about:blank")
            }
        }
      
    }





    /**
     * Releases in this order: ping loop, Rx requests, status listener, block callback, stats, RTM
     * logout and channel, event handlers, then the RTC engine. runnableJob is lateinit and set in
     * onResume, so this assumes onResume ran at least once.
     */
    override fun onDestroy() {
        runnableJob.cancel()
        compositeDisposable.dispose()
        broadcastStatusListener?.let { broadcastStatusRef?.removeEventListener(it) }
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { _, _ -> }
        RtcAgora.statsManager.clearAllData()
        val rtmClient = RtmAgora.rtmClient
        rtmClient?.logout(null)
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtcAgora.destroy()
        activityBroadcasterBinding.liveChronometer.stop()
        super.onDestroy()
    }

    /**
     * Entry queue step: the finished array is removed and the next head shown, or the flag
     * cleared.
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
     * A win with a positive coin count shows the winner locally, sends peer messages to the host
     * list and relays the win to this channel. The coin value must be numeric.
     */
    override fun onGameWinnerData(gameWinnerData: GameWinnerMsg) {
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
            sendMsg?.let { createGameWinnerChannelMessage(it) }

        }

    }

    /**
     * Builds the gift message with this host's name, image, crown and reward tag and sends it to
     * the channel. If the built message has type 1, the echo in sendChannelMessage passes it to
     * onGiftReceived.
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
        val rtmClient = RtmAgora.rtmClient
        val sendMsg = rtmClient?.createMessage()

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
        // Global gift queue step: remove the finished gift, then show the new head or clear the
        // flag.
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
        // Sends one peer message per listed host, each built with this user's profile image and
        // crown.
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

    /**
     * Restarts the chronometer from zero on join, records the RTC uid for outgoing messages and
     * only then starts RTM.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    {
        runOnUiThread {
            activityBroadcasterBinding.liveChronometer.base = SystemClock.elapsedRealtime()
            activityBroadcasterBinding.liveChronometer.start()
        }
        agoraId = uid
        initRtm()
    }



    override fun onLiveCloseClick(status: Boolean) {
        // A confirmed close tells the channel the host left and requests STOP. A false status does
        // nothing.
        if (status) {
            try {
                sendHostLeftMessage()
                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
            }catch (e:Exception){
            }
        }
    }

    override fun onLiveDestroyed() {
        // liveEndApiCall makes this run once per activity.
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
        getBroadcastList(
            userId,
            userName,gameName,winningHive.toString()
        )
    }

    private inner class ArButtonListener : SingleClickListener() {
        override fun performClick(v: View?) {
            activityBroadcasterBinding.effectPanelContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Lucky-banner queue step, following the same pattern as the other overlay queues.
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
     * Peer messages are JSON with an integer "type": 7 is a global gift, 13 a game winner and 15 a
     * bullet. Other types and unparseable text are ignored.
     */
    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {

            val msgObj = JSONObject(message.text)


            val messageType = msgObj.getInt("type")
            when (messageType) {
                7 -> runOnUiThread { dispatchGlobalGift(this, msgObj) }
                13 -> runOnUiThread { dispatchGameWinner(this, msgObj) }
                15 -> runOnUiThread { dispatchBullet(this, msgObj) }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Stops the ping loop and stores the chronometer offset. If either chat screen has ever been
     * created, the user is marked offline in chat.
     */
    override fun onPause() {
        super.onPause()

        runnableJob.cancel()

        // Example: with base 1,000 ms and a pause at 61,000 ms, -60,000 is stored. onResume at
        // 100,000 sets the base to 40,000, so the timer reads 60 s again.
        timeWhenChronometerStopped =
            activityBroadcasterBinding.liveChronometer.base - SystemClock.elapsedRealtime()
        activityBroadcasterBinding.liveChronometer.stop()


        if (singleChatFragment != null || liveMessageHistoryFragment != null) {
            val userId = App.preference().userId
            setUserOffline(userId)
        }
    }

    /**
     * Copies remote audio delay, jitter, loss and quality into the per-uid stats record, only
     * while stats collection is enabled.
     */
    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {
        val statsManager = RtcAgora.statsManager

        if (!statsManager.isEnabled) return

        val data = statsManager.getStatsData(stats.uid) as RemoteStatsData

        data.audioNetDelay = stats.networkTransportDelay
        data.audioNetJitter = stats.jitterBufferDelay
        data.audioLoss = stats.audioLossRate
        data.audioQuality = statsManager.qualityToString(stats.quality)
    }

    override fun onResume() {
        super.onResume()
        // A new ping loop starts on each resume and is cancelled again in onPause.
        runnableJob = startRepeatingJob()
        ConnectivityReceiver.setConnectivityReceiverListener(this)
        MhDataManager.getInstance().create(this)
        // Gift slot flags, combo counters and current gifts are wiped on every resume.
        isGiftShowing = false
        isAnimationsGiftShowing = false
        isAnimationsGiftShowing2 = false
        sameGiftCounter = 0
        tempSocketGift = null
        sameGiftCounter2 = 0
        tempSocketGift2 = null
        activityBroadcasterBinding.liveChronometer.base =
            SystemClock.elapsedRealtime() + timeWhenChronometerStopped
        activityBroadcasterBinding.liveChronometer.start()

        // Only the first non-null fragment in this order is finished: SVGA, slot-1 animation, gif,
        // Lottie, and otherwise the entry effect.
        when {
            gfitSVGAFragment != null -> {
                gfitSVGAFragment?.apply {
                    gfitSVGAFragment?.finishFragment()
                }
            }
            giftAnimationFragment != null -> {
                giftAnimationFragment?.apply {
                    giftAnimationFragment?.finishFragment()
                }
            }
            gifAnimationBasicFragment != null -> {
                gifAnimationBasicFragment?.apply {
                    gifAnimationBasicFragment?.finishFragment()
                }
            }
            gfitLottieFragment != null -> {

                gfitLottieFragment?.apply {
                    gfitLottieFragment?.finishFragment()
                }
            }

            else -> {
                entryEffectViewFragment?.apply {
                    entryEffectViewFragment?.finishFragment()
                }

            }
        }
        when {
            // The head of the first non-empty queue, checked in the order others', own, then
            // animated, is passed to distroyGiftFragment as if it had just finished.
            socketGiftList.size > 0 -> {
                distroyGiftFragment(0, socketGiftList[0])
            }
            ownSocketGiftList.size > 0 -> {
                distroyGiftFragment(0, ownSocketGiftList[0])
            }
            socketAnimationGiftList.size > 0 -> {
                distroyGiftFragment(1, socketAnimationGiftList[0])
            }
        }
    }

    override fun onStart() {
        // Capture restarts on every start once initVideoModule has created the manager.
        super.onStart()
        if (mVideoManager != null) {
            mVideoManager!!.startCapture()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!mFinished) {
            mVideoManager!!.stopCapture()
        }
    }

    /**
     * Posts the given runnable once, after 10 seconds. Any repeating is up to the runnable itself.
     */
    fun pingBroadcast(runnable: Runnable) {
        pingHandler.postDelayed(runnable, 10000)
    }

    /**
     * Sets the PK bar weights, and negative points are ignored. Both at zero gives 5:0:5; one side
     * at zero gives 10:4:86 or 86:4:10; otherwise the raw points are the weights with 4 for the
     * indicator, e.g. 30 and 10 give 30:4:10. After the negative check, the point texts are set to
     * the raw values.
     */
    fun setPoints(localPoint: Int, remotePoint: Int) {
        if (localPoint < 0 || remotePoint < 0) return
        var localWeight = 5
        var indicatorWeight = 5
        var remoteWeight = 0

        if (localPoint == 0 && remotePoint == 0) // both are 0, keep mid point
        {
            localWeight = 5
            indicatorWeight = 0
            remoteWeight = 5
        } else if (localPoint == 0) // left is 0 keep right weight 86% and left 10 %
        {
            localWeight = 10
            indicatorWeight = 4
            remoteWeight = 86
        } else if (remotePoint == 0) // right is 0 keep left weight 86% and right weight 10 %
        {
            localWeight = 86
            indicatorWeight = 4
            remoteWeight = 10
        } else // keep default
        {
            localWeight = localPoint
            remoteWeight = remotePoint
            indicatorWeight = 4
        }



        setWeight(activityBroadcasterBinding.pkProgressLeftText, localWeight)
        setWeight(activityBroadcasterBinding.pkProgressRightText, remoteWeight)
        setWeightIV(activityBroadcasterBinding.pkProgressIndicator, indicatorWeight)


        activityBroadcasterBinding.pkProgressLeftText.text =
            localPoint.toString()
        activityBroadcasterBinding.pkProgressRightText.text =
            remotePoint.toString()
    }

    fun setWeight(textView: AppCompatTextView, weight: Int) {
        // The view must already carry LinearLayout params. Reassigning them makes the view lay out
        // again with the new weight.
        val param = textView.layoutParams as LinearLayout.LayoutParams
        param.weight = weight.toFloat()
        textView.layoutParams = param
    }

    fun setWeightIV(imageView: ImageView, weight: Int) {
        val param = imageView.layoutParams as LinearLayout.LayoutParams
        param.weight = weight.toFloat()
        imageView.layoutParams = param
    }

    /**
     * Both the call and PK indicators get speed 2, a progress value of 50, restart mode and a
     * cancelled animation.
     */
    @SuppressLint("Range")
    fun setupAnimation() {
        activityBroadcasterBinding.activityKurentoPresenterNotify.speed = 2f
        activityBroadcasterBinding.activityKurentoPresenterNotify.progress = 50f
        activityBroadcasterBinding.activityKurentoPresenterNotify.addAnimatorUpdateListener {
            it.animatedValue as Float
        }
        activityBroadcasterBinding.activityKurentoPresenterNotify.repeatMode =
            LottieDrawable.RESTART
        activityBroadcasterBinding.activityKurentoPresenterNotify.cancelAnimation()

        activityBroadcasterBinding.activityKurentoPresenterPkNotify.speed = 2f
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.progress = 50f
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.addAnimatorUpdateListener {
            it.animatedValue as Float
        }
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.repeatMode =
            LottieDrawable.RESTART
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.cancelAnimation()
    }

    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        // Same path as the send button, but the bad-word check runs before the empty check, and a
        // null value throws at the !!.
        if (checkBadComment(data!!)) {
            return
        }

        if (data == "") {
            return
        }
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createTextMessage(
            agoraId,
            userId,
            userName,
            level,
            data,
            "",
            broadcastId,
            "0" ,
            "" ,
            App.preference().rewardTag
        ).toString()
        sendChannelMessage(message)


    }


    /**
     * Clears the finished slot's combo count and current gift, or the shared frame flag, then lets
     * distroyGiftFragment start the next queued gift.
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

    /**
     * Opens the profile dialog for a viewer with the current mute and block state and wires its
     * actions: invite, message and host moderation. Each moderation action posts an action notice
     * naming the viewer, taking the name from chat history first and the viewer strip second.
     */
    override fun onItemSelected(item: BroadCastParticipantsBean, position: Int, vararg extras: Any) {

        val isMuted = inLiveMuteUserList.firstOrNull { it.userId == item.userID } != null
        val isBlocked = inLiveBlockUserList.firstOrNull { it.userId == item.userID }

        val fragment = AgoraProfileViewDialogFragment.newInstance(
            item,
            role,
            broadcastId,
            true,
            isMuted,
            App.preference().userId,
            isBlocked
        ).setProfileViewAction { fragment, profile, os -> openProfileAndFinish(this, fragment, profile, os) }
            .setGuestViewAction(object : GuestViewAction {

                override fun onInviteGuestLive(
                    fragment: DialogFragment?,
                    profile: ProfileDetails?,
                    vararg extras: Any
                ) {
                    // InviteGuestLive
                    if (callerList.size < 3) {
                        // Invites only while fewer than 3 guests are seated; the count is read at
                        // tap time.
                        sendCallReqMessage(item)
                        Utils.showToast(getString(R.string.str_toast_has_guest_invite))
                    } else
                        Utils.showToast(getString(R.string.str_toast_guest_lim_reached))

                    fragment?.dismiss()

                }

                override fun onMessageClick(userId: String?, userImage: String?) {
                    if (!userId.isNullOrEmpty()) {
                        // Any open single chat or history sheet is closed first, so only one chat
                        // screen shows.
                        if (singleChatFragment != null && singleChatFragment!!.isAdded) {
                            singleChatFragment!!.finishFragment()
                        }

                        if (liveMessageHistoryFragment != null && liveMessageHistoryFragment!!.isAdded) {
                            liveMessageHistoryFragment!!.finishFragment()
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

            }).setAdminAction(object : AdminAction {

                override fun onUnMute(fragment: DialogFragment?, memberId: String?) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send message for UnMute Action

                    memberId?.let {
                        inLiveMuteAction(memberId, false)
                    }
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_unmuted),
                            if (username.isEmpty()
                            ) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    str?.let { sendActionMessage(it) }

                    fragment?.dismiss()

                }

                override fun onAddStream(fragment: DialogFragment?, memberId: String?) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send add data to the user for Add Action
                    memberId?.let {
                        // Adding a viewer back sends a non-kick message and drops the viewer's
                        // block or kick-out record, so a later rejoin is let in.
                        sendKickInAddDataToUser(it, false, "Host")
                    }

                    inLiveBlockUserList.remove(inLiveBlockUserList.firstOrNull { it.userId == memberId })
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_added),
                            if (username.isEmpty()) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    str?.let { sendActionMessage(it) }

                    fragment?.dismiss()
                }

                override fun onBlockActivity(
                    fragment: Activity?, memberId: String,
                ) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send block message for Block Action
                    sendBlockUnblockMessage(false, memberId, true)
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_blocked),
                            if (username.isEmpty()) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    str?.let { sendActionMessage(it) }
                    finish()
                }

                override fun onBlock(
                    fragment: DialogFragment,
                    memberId: String,
                ) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send block message for Block Action
                    sendBlockUnblockMessage(false, memberId, true)
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_blocked),
                            if (username.isEmpty()) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    str?.let { sendActionMessage(it) }
                    fragment.dismiss()
                }

                override fun onUnBlock(
                    fragment: DialogFragment,
                    memberId: String,
                ) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send unblock message for unblock Action

                    sendBlockUnblockMessage(false, memberId, false)
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_unblocked),
                            if (username.isEmpty()) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    str?.let { sendActionMessage(it) }

                    fragment.dismiss()
                }

                override fun onKickOut(fragment: DialogFragment?, memberId: String?) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send kick-out data to the user for KickOut Action
                    memberId?.let {
                        // The kick-out also stores a Host/kickout record, which onViewerJoined
                        // uses to kick the viewer again on rejoin.
                        sendKickInAddDataToUser(it, true, "Host") //Kicked from Live
                    }
                    memberId?.let {
                        val userModel = BlockUserModel(it, "Host", "kickout")
                        inLiveBlockUserList.add(userModel)
                    }
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_kicked_out),
                            if (username.isNotEmpty()) username else viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                        )
                    str?.let { sendActionMessage(it) }

                    fragment?.dismiss()
                }

                /*
                * Handle Mute Action from admin
                * */
                override fun onMute(fragment: DialogFragment?, memberId: String?) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""

                    //Send message for Mute Action
                    memberId?.let {
                        // Sends the mute message and records it, unless the viewer is already
                        // muted.
                        inLiveMuteAction(memberId, true)
                    }
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_muted),
                            if (username.isNotEmpty()) username else viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                        )
                    str?.let { sendActionMessage(it) }
                    fragment?.dismiss()

                }

            })
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Opens the selected profile, dismisses the dialog and finishes this live screen.
     */
    private fun openProfileAndFinish(activity: AudioBroadcasterActivity, fragment: DialogFragment, profile: Profile, data: Array<out Any?>?) {
        val intent = Intent(activity, ProfileViewActivity::class.java)
        intent.putExtra("ProfileKey", profile.userId.toString())
        activity.startActivity(intent)
        fragment.dismiss()
        activity.finish()
    }

    /**
     * Block on a viewer already listed removes the entry without sending anything. Block on an
     * unlisted viewer records it and sends a block notice, and unblock only removes the entry.
     * memberid must be non-null.
     */
    override fun onProfileBlockCall(memberid: String?, isBlock: Boolean) {  // block andd unblock button click
        memberid!!.also { memberId = it }
        if (isBlock) {
            val data = inLiveBlockUserList.find { it.userId == memberid }
            if (data != null) {
                inLiveBlockUserList.find { it.userId == memberid }
                    ?.let { inLiveBlockUserList.remove(it) }
            } else {

                sendBlockUnblockMessage(false, memberId, true)
            }

        } else {
            inLiveBlockUserList.find { it.userId == memberid }
                ?.let { inLiveBlockUserList.remove(it) }
        }
    }

    /**
     * Channel messages are JSON with an integer "type" routed to UI-thread handlers: 0 chat, 1
     * gift, 2 entry, 5 heart, 6 join, 7 leave, 10 waiting-list query, 13 call request, 21 call
     * accept, 30 private. Other types are ignored, and a JSON error drops the message.
     */
    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
        try {
            val jsonObject = JSONObject(message.text)
            when (jsonObject.getInt("type")) {
                0 -> {
                    runOnUiThread { dispatchMessage(this, jsonObject) }
                }
                1 -> {
                    runOnUiThread { dispatchGift(this, jsonObject) }
                }
                2 -> {
                    runOnUiThread { dispatchEntryEffect(this, jsonObject) }
                }
                5 -> {
                    runOnUiThread { dispatchHeartClick(this, jsonObject) }
                }
                6 -> {
                    runOnUiThread { dispatchViewerJoined(this, jsonObject) }
                }
                7 -> {
                    runOnUiThread { dispatchViewerLeft(this, jsonObject) }
                }
                10 -> {
                    runOnUiThread { dispatchWaitingList(this, jsonObject) }
                }
                13 -> {
                    runOnUiThread { dispatchCallJoinReq(this, jsonObject) }
                }
                21 -> {
                    runOnUiThread { dispatchCallAccept(this, jsonObject) }
                }
                30 -> {
                    runOnUiThread { dispatchPrivateMessage(this, jsonObject) }
                }
            }
        } catch (e: JSONException) {
            e.message
        }
    }

    /**
     * Starts fetchBroadcastStatus on an IO coroutine; callers that are already on IO add one more
     * launch.
     */
    fun getBroadcastStatusFromFirebase(
        userId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            fetchBroadcastStatus(
                userId,
                this@AudioBroadcasterActivity
            )
        }
    }

    /**
     * Watches broadcast_statuses under the given id. A single snapshot can trigger several actions
     * in turn, and each of them tells the channel the host left first.
     */
    private fun fetchBroadcastStatus(userId: String?, activity: AudioBroadcasterActivity) {
        // A null or empty id attaches no listener. A repeat call replaces the previous listener.
        if (userId.isNullOrEmpty()) return
        broadcastStatusListener?.let { broadcastStatusRef?.removeEventListener(it) }
        val statusRef = database.child("broadcast_statuses").child(userId)
        broadcastStatusRef = statusRef
        broadcastStatusListener = statusRef
            .addValueEventListener(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag("FirebasePing").e("Error msg = ${error.message}")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        val broadcastFirebase = dataSnapshot.getValue(BroadcastFirebase::class.java) ?: return
                        // System-message gate example: with the flag true and has_system_message
                        // true, the message is fetched and the flag cleared. The next snapshot
                        // finds the flag false and sets it true again even if the message is still
                        // pending, so the one after that fetches again.
                        if (broadcastFirebase.has_system_message && haveSystemNotification) {
                            haveSystemNotification = false
                            getSystemMessageApi()
                        } else {
                            haveSystemNotification = true
                        }
                        // action_status "1" shows the message and stops the live through the STOP
                        // action.
                        if (broadcastFirebase.action_status == "1") {
                            Toasty.info(applicationContext, "" + broadcastFirebase.message, Toast.LENGTH_LONG).show()
                            sendHostLeftMessage()
                            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
                        }
                        // A logout request or action_status "2" logs this device out with the
                        // server's message.
                        if (broadcastFirebase.request_to_logout || broadcastFirebase.action_status == "2") {
                            sendHostLeftMessage()
                            deviceLogout(broadcastFirebase.message)
                        }
                        // end_broadcast goes through the force-close screen rather than the STOP
                        // request.
                        if (broadcastFirebase.end_broadcast) {
                            sendHostLeftMessage()
                            onForceLiveClose()
                        }
                        // A non-blank new device id that differs from this device's id logs out
                        // with the other-device text.
                        if (broadcastFirebase.device_id_new.isNotBlank() && broadcastFirebase.device_id_new != App.preference().deviceId) {
                            sendHostLeftMessage()
                            deviceLogout("You've Logged in From Another Device")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
    }

    /**
     * Sets channelMemberCount to the member list size on the UI thread. A failure leaves the count
     * unchanged.
     */
    private fun getChannelMemberList() {
        rtmChannel?.getMembers(object : ResultCallback<List<RtmChannelMember>> {
            override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                runOnUiThread {
                    channelMemberCount = responseInfo.size
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
            }
        })
    }

    private fun initRoom() {
        runOnUiThread { setUpRoomMedia() }
    }

    private fun initVideoModuleListener(view: View?): Boolean {
        MHPreprocessor.needCapture = true
        return true
    }

    /**
     * New chat history items are stored in the notification list, and the badge is shown only
     * while neither a single chat nor the history sheet is added.
     */
    private fun newMsg() {
        App.newHistoryModel.observe(this) { chat: HistoryModel? ->
            if (chat != null) {
                // no badge while a chat screen is already showing
                if (singleChatFragment != null && singleChatFragment!!.isAdded) {
                } else if (liveMessageHistoryFragment != null && liveMessageHistoryFragment!!.isAdded) {
                } else {
                    App.preference().setNotificationList(chat)
                    showChatNotificationCount(
                        true,
                        activityBroadcasterBinding.chatNotificationLay,
                        activityBroadcasterBinding.chatNotifyCount
                    )

                }
            }
        }
    }

    /**
     * Public entry for force-close that hops to the UI thread, since it is called from IO
     * coroutines and Firebase callbacks.
     */
    fun onForceLiveClose() {
        runOnUiThread { onForceLiveClose(this) }
    }

    /**
     * Each heart event adds a heart with a random colour; the payload is not read.
     */
    private fun onHeartClick(jsonObject: JSONObject) {
        activityBroadcasterBinding.heartLayout.addHeart(randomColor())
    }

    /**
     * Runs the ping decision on an IO coroutine so the caller is not blocked.
     */
    fun postPingToFirebase(pingTime: Long, pingModel: PingDataModel) {
        CoroutineScope(Dispatchers.IO).launch {
            pushPingToFirebase(pingTime, this@AudioBroadcasterActivity, pingModel)
        }
    }

    /**
     * Decides for each ping whether the live continues, using FirebaseHelper's comparison of the
     * last stored ping time with this one.
     */
    private fun pushPingToFirebase(pingTime: Long, activity: AudioBroadcasterActivity, pingModel: PingDataModel) {
        // Without a Firebase uid the live is closed at once.
        if (App.preference().firebaseUid.isEmpty()) {
            onForceLiveClose()
            return
        }
        val calculator = FirebaseHelper.pingTimeCalculation(App.preference().lastPing, pingTime)
        // liveStop marks the broadcast status and closes the live. Without network nothing is
        // written and the attempt counter does not move.
        if (calculator.liveStop) {
            FirebaseHelper.updateBroadcastStatus(true)
            onForceLiveClose()
        } else if (NetworkTracker.hasNetwork(activity)) {
            // liveCheck re-reads the status node before the write.
            if (calculator.liveCheck) getBroadcastStatusFromFirebase(App.preference().firebaseUid)
            // More than 10 unfinished attempts with a zero time difference closes the live without
            // writing.
            if (pingRequest > 10 && calculator.diff == 0L) {
                onForceLiveClose()
                return
            }
            // Counted before the write. A successful completion resets it to 0 and saves this ping
            // time as lastPing.
            pingRequest++
            database.child("ping").child(App.preference().firebaseUid).setValue(pingModel)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        pingRequest = 0
                        App.preference().lastPing = pingTime
                        // The first success attaches the status listener. After that,
                        // showNetworkMessage re-attaches it on reconnect.
                        if (!isFirstPing) {
                            isFirstPing = true
                            CoroutineScope(Dispatchers.IO).launch {
                                getBroadcastStatusFromFirebase(App.preference().firebaseUid)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Builds a fresh ping stamped with the current UTC time for each turn of the repeating job.
     */
    private fun pollCurrentUser(activity: AudioBroadcasterActivity) {
        activity.postPingToFirebase(
            FirebaseHelper.getUTCTime(),
            PingDataModel(broadcastId, "1", App.preference().deviceId, App.preference().fcmToken)
        )
    }

    private fun randomColor(): Int {
        // Each colour channel is drawn from 0 to 254.
        return Color.rgb(mRandom.nextInt(255), mRandom.nextInt(255), mRandom.nextInt(255))
    }

    private fun renderRemoteUser(uid: Int) {}

    private fun runPing() {
        // Posts the stored runnable once, 10 seconds from now.
        pingHandler.postDelayed(runnable, (10 * 1000).toLong())
    }


    /**
     * Sends to the joined channel, skipping null messages and a missing channel. After a
     * successful send, the host's own copy is handled locally on the UI thread: type 0 clears the
     * input and adds the line, type 1 runs the gift path and type 41 adds the line. Failures are
     * not reported.
     */
    private fun sendChannelMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        if (rtmChannel != null) {
            rtmChannel!!.sendMessage(message, object : ResultCallback<Void> {
                override fun onSuccess(aVoid: Void?) {

                    runOnUiThread {
                        try {
                            when (JSONObject(message.text).getInt("type")) {
                                0 -> {
                                    runOnUiThread {
                                        try {
                                            activityBroadcasterBinding.activityKurentoMsg.setText("")
                                            addMessage(JSONObject(message.text))
                                        } catch (e: JSONException) {
                                            e.message
                                        }
                                    }
                                }
                                1 -> {
                                    runOnUiThread {
                                        onGiftReceived(JSONObject(message.text))
                                    }
                                }
                                41 -> {
                                    runOnUiThread {
                                        try {
                                            addMessage(JSONObject(message.text))
                                        } catch (e: JSONException) {
                                            e.message
                                        }
                                    }
                                }
                            }

                        } catch (e: JSONException) {
                            e.message
                        }
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {

                    }
                }
            })
        }
    }

    private fun setupAnimationOne(it: ValueAnimator) {

    }

    private fun setupAnimationTwo(it: ValueAnimator) {

    }

    private fun startBroadcast() {
        // 1 is the broadcaster role in the Agora engine, the counterpart of the audience role set
        // in stopBroadcast.
        RtcAgora.rtcEngine.setClientRole(1)
    }

    /**
     * Runs on the Default dispatcher. Each 12-second turn launches one IO ping while a Firebase
     * user is signed in. The loop ends when the job is cancelled, because delay throws on
     * cancellation, while the NonCancellable check itself stays true.
     */
    private fun startRepeatingJob(): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            while (NonCancellable.isActive) {
                if (currentUser != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        pollCurrentUser(this@AudioBroadcasterActivity)
                    }
                }
                delay(1 * 12000)
            }
        }
    }

    private fun stopMediaRelay() {

        RtcAgora.rtcEngine.stopChannelMediaRelay()
    }

    /**
     * Immersive flags hide the status and navigation bars while the layout stays stable behind
     * them.
     */
    open fun fullScreenCall() {
        val view: View = this.window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        view.systemUiVisibility = uiOptions
    }


    override fun onRtcAudioRouteChanged(routing: Int) {}

        override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {}

        override fun onMemberCountUpdated(i: Int) {}

        override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {}

        override fun onMemberLeft(member: RtmChannelMember?) {
            runOnUiThread { decrementChannelMemberCount(this) }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {}

        override fun onFileMessageReceived(p0: RtmFileMessage?, p1: RtmChannelMember?) {}

        override fun onFileMessageReceivedFromPeer(p0: RtmFileMessage?, p1: String?) {}

        override fun onImageMessageReceived(p0: RtmImageMessage?, p1: RtmChannelMember?) {}

        override fun onImageMessageReceivedFromPeer(p0: RtmImageMessage?, p1: String?) {}

        override fun onMediaDownloadingProgress(p0: RtmMediaOperationProgress?, p1: Long) {}

        override fun onMediaUploadingProgress(p0: RtmMediaOperationProgress?, p1: Long) {}

        override fun onTokenExpired() {}

        override fun onLayoutHide() {}

        override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {}

        override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {}

        override fun onRtcAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {}

        override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {}

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            // Relay state and events are only logged, on the UI thread.
            runOnUiThread { onChannelMediaRelayStateChanged(this, state, code) }
        }

        override fun onMemberJoined(member: RtmChannelMember?) {
            runOnUiThread { incrementChannelMemberCount(this) }
        }

        override fun onChannelMediaRelayEvent(code: Int) {
            runOnUiThread { onChannelMediaRelayEvent(this, code) }

        }

        override fun onNetworkConnectionChanged(isConnected: Boolean) {
            // Connectivity receiver callback, forwarded unchanged.
            showNetworkMessage(isConnected)
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
            super.onWindowFocusChanged(hasFocus)
        }

        /** Rtc engine Section start**/
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            // RTC engine callbacks arrive off the UI thread, so processing hops to it before
            // touching views or counters.
            runOnUiThread { onNetworkQualityChanged(uid, txQuality, rxQuality, this) }
        }

        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {

            runOnUiThread { onFirstRemoteVideoDecoded(this, uid) }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            runOnUiThread { logUserJoined(this, uid, elapsed) }
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            "onFirstRemoteVideoFrame uid $uid"
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            // A guest who drops from RTC is torn down the same way as an ended call.
            runOnUiThread { dispatchUserOffline(this, uid) }
        }


        fun updatePkGiftRank(mine: Int, other: Int){
            // Feeds PK gift totals into the score bar.
            setPoints(mine, other)
        }


//    this is used for coin bridge with WebView
    inner class JavaScriptInterface(private val mContext: Context) {
        /**
         * JavascriptInterface methods run on a WebView background thread, so UI work is posted to
         * the main thread.
         */
        @JavascriptInterface
        fun GameCoinRecharge() {
            runOnUiThread {
                val topUpDialogFragment = TopUpDialogFragment.newInstance()
                topUpDialogFragment.show(
                    (mContext as AudioBroadcasterActivity).supportFragmentManager,
                    "topUpFragment"
                )
            }
        }

        /**
         * A positive coin string shows the winner, sends peer messages to every host and relays
         * the win to the channel. A non-numeric coin throws inside the posted block.
         */
        @JavascriptInterface
        fun playerWin(uid: String, userName: String, gameName: String, coin: String) {
            runOnUiThread{
                if (coin.toInt() > 0) {
                    val profileUrl = App.preference().getProfileImageThumb()
                    showGameWinner(GameWinner(uid,userName,profileUrl,gameName,coin))
                    getBroadcastList(uid,userName,gameName,coin)
                    val json = RTMUtil.createGameWinnerPeerMessage(uid,userName,App.preference().getProfileImageThumb(),gameName,coin)
                    json?.let {
                        createGameWinnerChannelMessage(it)
                    }
                }

            }
        }

        @JavascriptInterface
        fun updateUserCoinInfo() {
            Toast.makeText(mContext, getString(R.string.updateUserCoinInfo), Toast.LENGTH_SHORT)
                .show()
        }

        @JavascriptInterface
        fun CloseGame() {
            // Reloads the game page through onGameLoaderPage, queued on the web view.
            runOnUiThread {
                (mContext as AudioBroadcasterActivity).activityBroadcasterBinding.onlineGameWebView.post {
                    (mContext as AudioBroadcasterActivity).onGameLoaderPage()
                }
            }
        }

        @JavascriptInterface
        fun GameExit() {
            // Hides the game container only when it is visible and then reloads the host coin
            // info.
            runOnUiThread {
                if ((mContext as AudioBroadcasterActivity).findViewById<FrameLayout>(R.id.onlineGameContainerFrameLayout).visibility == View.VISIBLE) {
                    // Hide webview
                    (mContext as AudioBroadcasterActivity).activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                    (mContext as AudioBroadcasterActivity).getCoinList()
                }
            }
        }
    }

    inner class CustomWebViewClient : WebViewClient() {

        override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Hides the progress bar once a page finishes loading.
            activityBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Links to a host other than the game URL's open in an external app, and failure to
            // find one is ignored. Same-host links load in this web view.
            if (Uri.parse(url).host != Uri.parse(gameUrl).host) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                }
                return true
            }
            // keep navigation on the game's host inside this web view
            view.loadUrl(url)
            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Sub-resource errors keep the default handling. A main-frame error hides the progress
            // bar and, when handleError returns a message, swaps the web view for the error
            // container.
            if (!request.isForMainFrame) {
                super.onReceivedError(view, request, error)
                return
            }
            activityBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                TODO("VERSION.SDK_INT < M");
            }
            var message = ViewUtils.handleError(error.errorCode, view)
            message?.let {
                activityBroadcasterBinding.onlineGameWebView.visibility=View.GONE
                activityBroadcasterBinding.errorWebContainer.visibility=View.VISIBLE

            }
            super.onReceivedError(view, request, error)
        }
    }
}
