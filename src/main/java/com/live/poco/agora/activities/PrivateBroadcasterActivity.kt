package com.live.poco.agora.activities

import android.content.Intent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.AgoraGuestRequesterFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.api.apiClient.RetrofitClient
import com.live.poco.api.apiClient.RetrofitPingClient
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.chat.chatDetail.ChatDisableResponse
import com.live.poco.data.repos.ChatRepo
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject

class PrivateBroadcasterActivity : BaseHostRtcActivity(),
    ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    GiftScreenListener, EntryScreenListener, OnDataPass, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean> {

    private val TAG = PrivateBroadcasterActivity::class.java.simpleName
    private var entryEffectViewFragment: EntryEffectViewFragment? = null
    var isFirstPing: Boolean = false

    private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding

    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    /**
     * Subscriptions added here can all be disposed in one call, ending their callbacks into this
     * activity.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private var socketUrl: String = ""
    private var chatRoomName: String = "roomName_123"
    private var chatUserId: String = "1234"
    private var chatUserName: String = ""
    private var chatId = 0
    private var chatRoomId = 0

    private var userName: String = ""
    private var localSurface: SurfaceView? = null
    private var mLocalViewContainer: TextureView? = null

    private var isGiftShowing = false
    private var netPoorPingCount = 0
    private var isJoinShowing = false
    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var bottomSheetDialogFragment: AgoraGuestRequesterFragment? = null

    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var gameWinnerFragment: GameWinnerFragment? = null
    private val socketGiftList: MutableList<SocketGift> = mutableListOf()
    private val socketAnimationGiftList: MutableList<SocketGift> = mutableListOf()
    private val entryList: MutableList<Array<String>> = mutableListOf()
    private var muteAudio = false
    private var muteVideo = false
    private var agoraId = 0
    private var memberid = ""
    private var mVideoManager: CameraVideoManager? = null
    private var isAnimationsGiftShowing = false
    private var isEntryShowing = false
    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0
    val callerList: MutableList<AgoraViewer> = ArrayList()
    val waitingList: MutableList<AgoraViewer> = ArrayList()

    private lateinit var videoDimension: VideoEncoderConfiguration.VideoDimensions
    private var rtmChannel: RtmChannel? = null
    private var noNetPingCount = 0
    private var netUnstablePingCount = 0
    private var netPingCount6 = 0
    private var netPingCount8 = 0
    private lateinit var runnableJob: Job
    private val ownSocketGiftList: MutableList<SocketGift> = mutableListOf()
    private var mSensorManager: SensorManager? = null

    private var friendId = 0

    private var currentUser: FirebaseUser? = null
    private lateinit var firebaseAuth: FirebaseAuth
    lateinit var database: DatabaseReference

    private var displayHeight = 0
    private var displayWidth = 0
    private var systemBarHeight = 0

    private var inLiveBlockUserList: ArrayList<BlockUserModel> = arrayListOf()

    private var closeFragmentCall = false

    /**
     * Coroutines in this scope run on the main thread. Cancelling its Job cancels all of them
     * together.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Handler() binds to the looper of the constructing thread. The activity is created on the
     * main thread, so posted runnables run there.
     */
    private val immersiveModeHandler = Handler()

    private val immersiveRunnable = Runnable {
        immersiveRunnableCallback()
    }

    private var mFinished = false

    private val pingHandler = Handler()
    private var callSurfaceViewMap: HashMap<Int, View> = HashMap()
    /**
     * 63 * 1000 = 63000 ms, i.e. 63 seconds.
     */
    private val CHARGE_INTERVAL = 63 * 1000
    private val timerHandler = Handler()

    /**
     * A named object rather than a lambda, so the runnable can hand itself to pingCallCharge.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            pingCallCharge(this)
        }
    }

    private val mRandom: Random = Random()
    private var isFrontCamera = true

    private val runnable: Runnable = object : Runnable {
        override fun run() {
        }
    }
    private val pauseHandler = Handler()

    private val runnablePause = Runnable { runnablePauseCallback() }


    private val effectDescriptionHide = Runnable {
        effectDescriptionHideCallback()
    }

    private val service = RetrofitClient.getRetrofitInstance().create(ServiceInterface::class.java)
    private val pingService = RetrofitPingClient.getRetrofitInstance().create(ServiceInterface::class.java)
    private var apiServiceRx = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)

    private var isAnimationsGiftShowing2: Boolean = false
    private var tempToastCount: Int = 0


    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var singleChatFragment: SingleChatFragment? = null
    private lateinit var badCommentList: ArrayList<String>

    private fun addGiftMessage(
        userId: String,
        userName: String,
        level: Int,
        comment: String,
        rewardTag: String,
    ) {
        viewerChatAdapter.addData(
            RTMUtil.createGiftMessage(
                userId,
                userName,
                level,
                comment,
                rewardTag
            )
        )
        // addData has already appended the item, so itemCount - 1 is the new message's position
        // and the list scrolls to it.
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    private fun addMessage(messageObj: JSONObject) {
        val mData = RTMUtil.createMessageData(messageObj)
        if (mData != null) {
            // Messages from users in inLiveBlockUserList are dropped. The match compares the block
            // entry's userId with the message userId as strings. If createMessageData returns
            // null, nothing is added.
            val isBlock = inLiveBlockUserList.any({ it.userId == mData.userId.toString() })
            if (!isBlock) {
                viewerChatAdapter.addData(RTMUtil.createMessageData(messageObj))
                activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
                    viewerChatAdapter.itemCount - 1
                )
            }
        }
    }

    /**
     * Adds a viewer only if no entry has the same agoraId. Duplicates are ignored silently.
     */
    private fun addToCallerList(viewer: AgoraViewer) {
        val iterator = callerList.iterator()
        val callerIndex = iterator.asSequence().indexOfFirst { it.agoraId == viewer.agoraId }
        if (callerIndex == -1) {
            callerList.add(viewer)
        }
    }


    /**
     * Dedupes on agoraId first, then on id. A known id arriving with a new agoraId keeps its list
     * position and only its agoraId changes. A fully duplicate viewer is ignored.
     */
    private fun addToWaitingList(viewer: AgoraViewer) {
        val waitingIndex = waitingList.indexOfFirst { it.agoraId == viewer.agoraId }
        if (waitingIndex == -1) {
            val findIndex = waitingList.indexOfFirst { it.id == viewer.id }
            if (findIndex == -1) {
                waitingList.add(viewer)
            } else {
                // Same user rejoined with a new agora id: update the existing entry
                val v = waitingList.find { it.id == viewer.id }
                v?.let {
                    val index = waitingList.indexOf(v)
                    v.agoraId = viewer.agoraId
                    waitingList.set(index, v)
                }
            }
        }
    }


    /**
     * When RtmAgora.rtmClient is null, no message is created, and sendChannelMessage still
     * receives null.
     */
    private fun blockEvent(viewerId: String, isBlock: Boolean) {
        var message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        if (message != null) {
            message.text = RTMUtil.createBlockUnblockMessage(viewerId, isBlock).toString()
        }
        sendChannelMessage(message)
    }

    /**
     * Whatever the outcome (status true, status false, or an error), the host-left message is sent
     * and STOP is posted. Only an error also shows a toast. The progress overlay is shown on
     * subscribe and hidden in both callbacks.
     */
    private fun chatDisablePost() {
        try {
            val subscription2 = ChatRepo.postChatDisable(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    activityBroadcasterBinding.progressLay.visibility = View.VISIBLE
                })
                .subscribeWith(object :
                    DisposableSingleObserver<ChatDisableResponse>() {
                    override fun onSuccess(t: ChatDisableResponse) {
                        activityBroadcasterBinding.progressLay.visibility = View.GONE
                        if (t.isStatus()) {
                            sendHostLeftMessage()
                            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
                        } else {
                            sendHostLeftMessage()
                            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
                        }
                    }

                    override fun onError(e: Throwable) {
                        activityBroadcasterBinding.progressLay.visibility = View.GONE
                        sendHostLeftMessage()
                        apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
                        Utils.showToast(
                            getString(
                                R.string.An_error_occurred_please_try_again
                            )
                        )
                    }
                })
            compositeDisposable.add(subscription2)
        } catch (e: Exception) {
            e.message
        }
    }


    private fun ShareUrl(broadcast_url: String?) {
        val shareIntent1 = Intent(Intent.ACTION_SEND)
        shareIntent1.type = "text/plain"
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own task entry in recents.
        shareIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        shareIntent1.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent1.putExtra(
            Intent.EXTRA_TEXT,
            broadcast_url
        )
        // Request code 100 identifies this chooser's result in onActivityResult.
        startActivityForResult(
            Intent.createChooser(
                shareIntent1,
                getString(R.string.share_link)
            ), 100
        )
    }

    private var level = 1
    private var pingRequest = 0
    private var hostOfflineStatusPing = 0
    private var noNetworkPing = 0

    private var channelMemberCount = 1
    var broadcastId: String = "1"
    private var userId: String = "1"
    private var role: CastRole = CastRole.admin
    private var liveEndApiCall = true

    var haveSystemNotification: Boolean = true

    private val joinChannelList: MutableList<BroadCastParticipantsBean> = mutableListOf()


    /**
     * STOP finishes the activity whether the server call succeeds or fails, so ending a broadcast
     * never depends on the network. Other action types ignore the result.
     */
    private fun apiCallForBroadCastAction(
        types: Utils.BroadCastActionTypes,
        comment: String = ""
    ) {
        // The user id comes from App.preference(), not from the userId field of this class.
        compositeDisposable.add(apiServiceRx.postBroadcastActionRx(
            App.preference().userId.toString(),
            types.typeValue, comment, "1", broadcastId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (types == Utils.BroadCastActionTypes.STOP) {
                        finish()
                    }
                },
                {
                    if (types == Utils.BroadCastActionTypes.STOP) {
                        finish()
                    }
                })
        )
    }


    /**
     * Input and list entries are trimmed and lowercased with the default locale before matching.
     * Blank list entries are skipped. The first match shows one toast and returns true; no match
     * returns false. badCommentList is lateinit, so it must be assigned before the first call.
     */
    private fun checkBadComment(data: String): Boolean {
        var data = data
        data = data.trim()
        for (i in badCommentList.indices) {
            val newCommentFistWord = badCommentList[i]
            if (newCommentFistWord.trim().isEmpty()) {
                continue
            }
            if (isContainExactWord(
                    data.lowercase(Locale.getDefault()),
                    newCommentFistWord.lowercase(Locale.getDefault())
                )
            ) {
                Toast.makeText(
                    this@PrivateBroadcasterActivity,
                    getString(R.string.bad_comment_toast),
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }
        }
        return false
    }
}
