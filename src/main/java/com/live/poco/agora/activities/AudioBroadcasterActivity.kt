package com.live.poco.agora.activities

import android.content.BroadcastReceiver
import android.content.Intent
import android.hardware.SensorManager
import android.os.CountDownTimer
import android.os.Handler
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.live.poco.App
import com.live.poco.R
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
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.api.apiClient.RetrofitClient
import com.live.poco.api.apiClient.RetrofitPingClient
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.pk.PKModel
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
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.FragBottomHostPKList
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtm.RtmChannel
import io.reactivex.disposables.CompositeDisposable
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject

class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, OnDataPass, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {
    private val TAG = AudioBroadcasterActivity::class.java.simpleName

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    private var mSensorManager: SensorManager? = null
    private var isFrontCamera = true
    /**
     * This screen always acts with the admin role; the value never changes.
     */
    private val role: CastRole = CastRole.admin
    private var mFinished = false
    private var muteAudio = false
    private var muteVideo = false

    /*agora*/
    private var localSurface: SurfaceView? = null

    private var localPKSurface: SurfaceView? = null

    private var remotePKSurface: SurfaceView? = null

    private var mVideoManager: CameraVideoManager? = null


    private var mLocalViewContainer: TextureView? = null


    private var hostOfflineStatusPing = 0
    private var noNetworkPing = 0

    private val service = RetrofitClient.getRetrofitInstance().create(ServiceInterface::class.java)
    /**
     * Pings use a separate Retrofit client from regular API calls, so their settings can differ.
     */
    private val pingService = RetrofitPingClient.getRetrofitInstance().create(ServiceInterface::class.java)
    private var isFirstPing = false
    private var timeWhenChronometerStopped: Long = 0

    lateinit var walletFragment: AgoraPurchaseCoinFragment
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout

    /*bottom host sheet dialog*/
    private var bottomSheetDialogFragmentPK: FragBottomHostPKList? = null

    /*entry effect bottom view frag*/
    private var entryEffectViewFragment: EntryEffectViewFragment? = null
    private var isBulletMsgShowing = false

    private var closeFragmentCall = false

    /*Gif gift*/
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false

    /*Global gif*/
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var isGlobalGiftShowing = false

    /*entry gif*/
    private var isEntryShowing = false
    private var isJoinShowing = false

    lateinit var database: DatabaseReference

    companion object {
        const val GLOBAL = 0x0F06
    }

    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private var isGiftShowing = false

    /*luckt win*/
    private var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    private var isLuckyWinnerMsg = false

    /*same gift counter*/
    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0

    private var isGameWinnerShowing = false

    /*Gfit lottie and svg gift frag*/
    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var gfitSVGAFragment: GfitSVGAFragment? = null

    /*FIRE BASE AUTH*/
    private lateinit var firebaseAuth: FirebaseAuth
    private var currentUser: FirebaseUser? = null

    //RTM
    private var rtmChannel: RtmChannel? = null

    private var checkFirstTileLoader = false
    private var tempToastCount = 0

    /*Screen height with status and naviagation bottom bar height*/
    var systemBarHeight = 0


    /*Rx APP*/
    val compositeDisposable = CompositeDisposable()

    /*if have system notification*/
    var haveSystemNotification = true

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

    private var pingRequest = 0

    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private var channelMemberCount: Int = 1

    private var userId: String = "1"

    var broadcastId = "1"
    private var gameUrl: String = ""
    private var userName: String = ""
    private var level = 1
    private var agoraId = 0
    private var pkAgoraId = 0

    private var memberId: String = ""

    private val joinChannelList = mutableListOf<BroadCastParticipantsBean>()
    private val socketGlobalGiftList = mutableListOf<SocketGift>()
    private val socketGiftList = mutableListOf<SocketGift>()
    private val ownSocketGiftList = mutableListOf<SocketGift>()
    private val socketAnimationGiftList = mutableListOf<SocketGift>()
    private val globalGiftMessageList = mutableListOf<String>()
    /**
     * Each entry is an array of strings describing one pending entry effect, shown in arrival
     * order.
     */
    private val entryList = mutableListOf<Array<String>>()
    val callerList = mutableListOf<AgoraViewer>()
    val waitingList = mutableListOf<AgoraViewer>()
    private val pkBroadcastReceiverList = mutableListOf<PKModel>()
    private var globalEventList: java.util.ArrayList<GlobalEvent> = ArrayList()

    /*Live Profile Block interface class implementation*/
    private var inLiveBlockUserList: java.util.ArrayList<BlockUserModel> = java.util.ArrayList()
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerPK: CountDownTimer? = null

    private lateinit var badCommentList: java.util.ArrayList<String>

    /*Show sequential message*/
    private val bulletMessageList = mutableListOf<ViewerChatBean>()

    private var giftReceiverList: MutableList<AgoraViewer> = mutableListOf()
    private val giftEpmtyList = mutableListOf<AgoraMultiCall>()

    /**
     * Coroutines launched here run on the main thread. Cancelling this Job cancels all of them
     * together.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    private lateinit var runnableJob: Job

    /**
     * With no looper given, the handler binds to the thread that constructs the activity, which is
     * the main thread, so posted runnables run on the UI thread.
     */
    private val pingHandler = Handler()

    /*Call members surface*/
    private var callSurfaceViewMap: HashMap<Int, View> = HashMap<Int, View>()

    private var pkModel = PKModel()

    /*Live end api call*/
    private var liveEndApiCall = true


    private val luckyWinnerList = mutableListOf<LuckyWinnerModel>()


    /*Global bar gift list*/
    private val agoraHosts = mutableListOf<AgoraHost>()

    private var inLiveMuteUserList: java.util.ArrayList<MuteUnMute> = java.util.ArrayList()

    /*live game frag*/
    private var liveGameFragment: LiveGameFragment? = null
    private var bulletMessageFragment: BulletMessageFragment? = null

    /*live message history*/
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    /*Game winner*/
    private var gameWinnerFragment: GameWinnerFragment? = null

    private var singleChatFragment: SingleChatFragment? = null

    private val mRandom: Random = Random()

    private lateinit var customProgressDialog: CustomProgressDialog

    private var gameButton = 0

    private val runnable: Runnable = AudioBroadcasterRunnable()
    /**
     * Inside a Kotlin lambda `this` is the enclosing activity, not the Runnable, so the activity
     * is what gets passed.
     */
    private val effectDescriptionHide: Runnable = Runnable { effectDescriptionHideLambda(this) }

    /**
     * Tracks whether a countdown is running, so a timer is not started twice or cancelled when
     * idle.
     */
    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * timerStatus belongs to countDownTimer, and timerStatusPK to countDownTimerPK.
     */
    private var timerStatus: TimerStatus = TimerStatus.STOPPED
    private var timerStatusPK: TimerStatus = TimerStatus.STOPPED

    private var apiServiceRx: ServiceInterfaceAPI =
        RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)

    fun CreateGuestList(userId: String) {
        try {
            // Both ids are compared as integers, so "07" matches "7". A non-numeric id throws
            // here, and the empty catch below turns it into a silent no-op.
            val member = viewersAdapter.data.firstOrNull { it.userID.toInt() == userId.toInt() }
            // Only a user present in the viewers adapter can become a guest; an unknown id adds
            // nothing.
            if (member == null) return
            val callUser = AgoraViewer()
            callUser.agoraId = member.agoraId
            callUser.id = member.userID
            callUser.name = member.userName
            callUser.level = member.userLevel
            callUser.crownName = member.crownName
            callUser.userImage = member.user_pic
            // A repeat call for an agoraId already in callerList adds no second caller and sends
            // no message, but the lines below still build a new view and replace the map entry for
            // that id.
            addToCallerList(callUser)
            val surface: SurfaceView = prepareRemoteVideo(callUser.agoraId)
            // This places the remote SurfaceView above the other video surfaces in the window, so
            // the guest tile is not hidden behind the full-screen view.
            surface.setZOrderMediaOverlay(true)
            val view = initRemoteCallView(surface, callUser)
            // The map is keyed by agoraId, so a later lookup or removal of this view needs the
            // same id used for the caller.
            callSurfaceViewMap.put(callUser.agoraId, view)
            setCallSurface(view)

        } catch (e: Exception) {
        }
    }

    private fun ShareUrl(broadcast_url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The share target opens as its own document task in recents instead of stacking on top of
        // the live screen.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, broadcast_url)
        // Request code 100 identifies this chooser result in onActivityResult.
        startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.share_link)), 100)
    }


    /*
    * Add gift message to the chat list
    * */
    private fun addGiftMessage(userId: String, userName: String, level: Int, comment: String, rewardTag: String) {
        viewerChatAdapter.addData(RTMUtil.createGiftMessage(userId, userName, level, comment, rewardTag))
        // The scroll target is the last item, which is the message just appended.
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }

    private fun addHostToList(presenterId: String, presenterName: String, broadcastId: String) {
        val multiCaller = AgoraMultiCall()
        // The host's own agoraId is the broadcast id, so a non-numeric broadcastId throws
        // NumberFormatException here.
        multiCaller.agoraId = broadcastId.toInt()
        multiCaller.id = presenterId
        multiCaller.name = presenterName
        multiCaller.streamId = presenterId
        // Level, crown and image come from local preferences, so this entry always describes the
        // user on this device.
        multiCaller.level = App.preference().level
        multiCaller.crownName = App.preference().crown
        multiCaller.userImage = App.preference().getProfileImageThumb()
        giftEpmtyList.add(multiCaller)
    }

    private fun addMessage(messageObj: JSONObject) {
        val messageItem = RTMUtil.createMessageData(messageObj)
        // Messages from users in inLiveBlockUserList are dropped. The match compares userId as a
        // string against the parsed message's id.
        val blockedUser = inLiveBlockUserList.firstOrNull { it.userId == messageItem.userId.toString() }
        if (blockedUser == null) {
            viewerChatAdapter.addData(RTMUtil.createMessageData(messageObj))
            activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
        }
    }

    private fun addPrivateMessage(messageObj: JSONObject) {
        viewerChatAdapter.addData(RTMUtil.getPrivateMessageData(messageObj))
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }

    private fun addToCallerList(viewer: AgoraViewer) {
        // Duplicates are detected by agoraId only. The channel message goes out just once per new
        // caller.
        if (callerList.firstOrNull { it.agoraId == viewer.agoraId } == null) {
            callerList.add(viewer)
            val message = RtmAgora.rtmClient?.createMessage()
            message?.text = RTMUtil.createMultiCallerMessage(viewer.agoraId, 0).toString()
            sendChannelMessage(message)
        }
    }

    private fun addToWaitingList(waitUser: AgoraViewer) {
        //Agora Id condition for new join user
        if (waitingList.firstOrNull { it.agoraId == waitUser.agoraId } == null) {
            //UserId condition for rejoin handle
            if (waitingList.firstOrNull { it.id == waitUser.id } == null) {
                // Only reached when neither the agoraId nor the user id is already waiting.
                waitingList.add(waitUser)
            } else {
                //if wait user rejoin in live than update and replace user with
                // previous join agora Id
                waitingList.firstOrNull { it.id == waitUser.id }?.let {
                    // Rejoin case: user "42" waiting with agoraId 1001 returns as 1002. The
                    // agoraId check above finds nothing, the id check finds the entry, and it
                    // becomes 1002 without a second row.
                    val index = waitingList.indexOf(it)
                    it.agoraId = waitUser.agoraId
                    // The entry was already changed in place, so this keeps the user at the same
                    // queue position with the new agoraId.
                    waitingList[index] = it
                }
            }
        }
    }

}
