package com.live.poco.agora.activities

import android.content.Intent
import android.hardware.SensorManager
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
import com.live.poco.adapter.CustomCommentAdapter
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
import com.live.poco.api.apiClient.RetrofitClient
import com.live.poco.api.apiClient.RetrofitPingClient
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.MessageItem
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.databinding.AgoraAudioGuestBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CastType
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.CustomCommentModel
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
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
import org.jetbrains.annotations.NotNull
import org.json.JSONObject

class MultiBroadcasterActivity : BaseHostRtcActivity(), CustomCommentAdapter.OnItemClick,
    OnDataPass,
    GiftLayoutListener, ConnectivityReceiver.ConnectivityReceiverListener,
    GiftAgoraListener, ChannelJoinListener, GiftScreenListener, CloseLiveListener ,
    EntryScreenListener, GlobalGiftScreenListener, FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, LuckyWinnerListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback, LuckyGiftLinstener,
    BulletMessageListener,GameWinnerListener{
    private val TAG = MultiBroadcasterActivity::class.java.simpleName
    private var apiServiceRx: ServiceInterfaceAPI =
        RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)
    private val pingService: ServiceInterface =
        RetrofitPingClient.getRetrofitInstance().create(ServiceInterface::class.java)
    private val service: ServiceInterface =
        RetrofitClient.getRetrofitInstance().create(ServiceInterface::class.java)
    @NotNull
    private val compositeDisposable = CompositeDisposable()
    lateinit var database: DatabaseReference
    private lateinit var firebaseAuth: FirebaseAuth
    private var currentUser: FirebaseUser? = null

    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private var rtmChannel: RtmChannel? = null
    /**
     * The count starts at 1, not 0.
     */
    private var channelMemberCount = 1
    var broadcastId: String = "1"
    private var userId: String = "1"
    private var userName: String = ""
    private var level: Int = 1
    private var memberId: String = ""
    private var isFirstPing = false
    private var agoraId: Int = 0
    private var isFrontCamera = true
    private var liveEndApiCall = true

    private var mSensorManager: SensorManager? = null
    private var mVideoManager: CameraVideoManager? = null
    private var mLocalViewContainer: TextureView? = null
    private var sameGiftCounter: Int = 0
    private var sameGiftCounter2: Int = 0
    private var gameUrl: String = ""

    private var systemBarHeight = 0

    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout
    lateinit var guestCallBinding: AgoraAudioGuestBinding
    lateinit var walletFragment: AgoraPurchaseCoinFragment
    private var singleChatFragment: SingleChatFragment? = null
    private var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    private var gameWinnerFragment: GameWinnerFragment? = null
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var bulletMessageFragment: BulletMessageFragment? = null
    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var entryEffectViewFragment: EntryEffectViewFragment? = null
    private var liveGameFragment: LiveGameFragment? = null
    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    private var muteAudio = false
    private var muteVideo = false

    private val socketGlobalGiftList: MutableList<SocketGift> = arrayListOf()
    private val socketGiftList: MutableList<SocketGift> = arrayListOf()
    private val socketAnimationGiftList: MutableList<SocketGift> = arrayListOf()
    private val ownSocketGiftList: MutableList<SocketGift> = arrayListOf()
    private val globalGiftMessageList: MutableList<String> = arrayListOf()
    private val entryList: MutableList<Array<String>> = arrayListOf()
    val callerList: MutableList<AgoraViewer> = arrayListOf()
    val groupCallerList: MutableList<AgoraMultiCall> = arrayListOf()
    val waitingList: MutableList<AgoraViewer> = arrayListOf()
    private var localSurface: SurfaceView? = null

    private var displayWidth = 0
    private var displayHeight = 0

    private var isLuckyWinnerMsg = false
    /**
     * A true flag means the seat is taken. In this code the flags are only ever set to true.
     */
    private var seatPosition1 = false
    private var seatPosition2 = false
    private var seatPosition3 = false
    private var seatPosition4 = false
    private var seatPosition5 = false
    private var seatPosition6 = false
    private var seatPosition7 = false
    private var seatPosition8 = false

    private val role = CastRole.admin
    private var castType: CastType = CastType.groupVideo4Seats
    private var giftReceiverList: MutableList<AgoraMultiCall> = ArrayList()

    private var isGiftShowing: Boolean = false
    private var isGlobalGiftShowing: Boolean = false
    private var isAnimationsGiftShowing: Boolean = false
    private var isAnimationsGiftShowing2: Boolean = false
    private var isBulletMsgShowing: Boolean = false
    private var isJoinShowing: Boolean = false
    private var isEntryShowing: Boolean = false
    private var isGameWinnerShowing: Boolean = false
    private var tempToastCount = 0
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null

    private val luckyWinnerList = mutableListOf<LuckyWinnerModel>()
    /**
     * Stays empty in this code.
     */
    private var emptyList: MutableList<AgoraViewer> = ArrayList()
    private var closeFragmentCall: Boolean = false
    private var inLiveBlockUserList: ArrayList<BlockUserModel> = ArrayList()
    private var inLiveMuteUserList: ArrayList<MuteUnMute> = ArrayList()
    private lateinit var badCommentList: ArrayList<String>
    private var isShowControl = false

    private lateinit var customProgressDialog: CustomProgressDialog
    private val joinChannelList: MutableList<BroadCastParticipantsBean> = arrayListOf()
    private val bulletMessageList: MutableList<ViewerChatBean> = arrayListOf()

    private var globalEventList: ArrayList<GlobalEvent> = ArrayList()
    /**
     * This uses a plain Job, not a SupervisorJob, so if one child coroutine fails, the whole scope
     * and its other children are cancelled. It runs on Dispatchers.Main, so launched code may
     * touch views.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private lateinit var runnableJob: Job
    var haveSystemNotification: Boolean = true
    private var noNetworkPing = 0
    private var hostOfflineStatusPing = 0
    private var gameButton = 0

    // ping and network-quality counters
    private var pingRequest = 0
    private var netPingCount = 0
    private var netPingCount6 = 0
    private var netPingCount8 = 0
    private var netPoorPingCount = 0
    private var netUnstablePingCount = 0
    private var noNetPingCount = 0
    private var pkHostPingCount = 0
    private var timeWhenChronometerStopped: Long = 0

    @NotNull
    var customCommentModelArrayList: MutableList<CustomCommentModel> = mutableListOf()

    private lateinit var customCommentAdapter: CustomCommentAdapter

    @NotNull
    private val agoraHosts: MutableList<AgoraHost> = arrayListOf()
    @NotNull
    private var tempMsg: String = ""
    private var mFinished:Boolean=false
    @NotNull
    private val immersiveModeHandler = Handler()
    @NotNull
    private val immersiveRunnable = Runnable {
        // SYSTEM_UI_FLAG_IMMERSIVE is not the sticky variant. After the user swipes the bars in,
        // they stay visible until these flags are set again.
        window.decorView.apply {
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
    private val pingHandler = Handler()
    private var callSurfaceViewMap: HashMap<Int, View> = HashMap()
    private val mRandom = Random()
    private val runnable: Runnable = object : Runnable {
        override fun run() {
        }
    }

    /**
     * Seats the viewer whose id matches userId in the lowest-numbered free seat from 1 to 8. If no
     * viewer in the adapter matches, it returns before anything changes. Both ids go through
     * toInt(), so "07" matches "7", and a non-numeric id on either side throws
     * NumberFormatException.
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
        // The viewer is added to callerList before a seat is checked, so callerList can hold
        // guests who never got a seat.
        addToCallerList(tempViewer)
        // This is a second, separate object built from the same viewer fields. It goes to the seat
        // list, while tempViewer goes to callerList.
        val audienceCall = AgoraMultiCall()
        audienceCall.agoraId = viewer.agoraId
        audienceCall.id = viewer.userID
        audienceCall.name = viewer.userName
        audienceCall.level = viewer.userLevel
        audienceCall.crownName = viewer.crownName
        audienceCall.userImage = viewer.user_pic

        // take the first free seat
        if(!seatPosition1){
            // The flag is set only after the caller is added, and the seat's view is prepared
            // last. The string passed to prepareAudioCallView names the flag for that seat.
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
            // Seat 8 is the last one checked. When all eight flags are already set, nothing below
            // runs, so the guest stays in callerList but gets no seat and no call view.
            audienceCall.seatPosition=8
            addToMultiCallerList(audienceCall,8)
            seatPosition8=true
            prepareAudioCallView(audienceCall,"seatPosition8")
        }
    }

    /**
     * Opens the system chooser to share the URL as plain text with an empty subject. The result
     * comes back to onActivityResult with request code 100.
     */
    private fun ShareUrl(broadcast_url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen share target open as its own task in recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, broadcast_url)
        startActivityForResult(Intent.createChooser(intent, getString(R.string.share_link)), 100)
    }



    /**
     * Builds the gift line through RTMUtil, appends it, and then scrolls to it.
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
        // itemCount - 1 is the index of the item just appended. For example, after the 5th item is
        // added, it scrolls to index 4.
        activityMultiBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    /**
     * Adds the host as a gift receiver. agoraId comes from broadcastId.toInt(), so a non-numeric
     * id throws. Level, crown and image come from the stored preferences, not from the arguments.
     * There is no duplicate check, so calling this twice adds the host twice.
     */
    private fun addHostToList(presenterId: String, presenterName: String, broadcastId: String) {
        val presenter = AgoraMultiCall()
        presenter.agoraId = broadcastId.toInt()
        presenter.id = presenterId
        presenter.name = presenterName
        // The stream id is the presenter id itself.
        presenter.streamId = presenterId
        presenter.level = App.preference().level
        presenter.crownName = App.preference().crown
        presenter.userImage = App.preference().profileImageThumb
        giftReceiverList.add(presenter)
    }

    /**
     * Adds a chat line unless the sender is in inLiveBlockUserList. If RTMUtil cannot build a
     * MessageItem from the JSON, the message is dropped.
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
     * This has no block-list check, so private messages are shown even when the sender is blocked
     * in this live.
     */
    private fun addPrivateMessage(messageObj: JSONObject) {
        viewerChatAdapter.addData(RTMUtil.getPrivateMessageData(messageObj))
        activityMultiBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    /**
     * Entries are unique by agoraId. A second viewer with the same agoraId is ignored, even if its
     * other fields differ.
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
}
