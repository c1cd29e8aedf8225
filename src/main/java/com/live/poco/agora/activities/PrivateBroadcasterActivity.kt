/*
 * Runs the host side of a private live broadcast. Camera frames come from a camera manager and go
 * into the RTC engine, which publishes them as broadcaster on a channel named after the broadcast
 * id. Once the RTC join succeeds, the activity logs in to RTM and joins a messaging channel of the
 * same name. Incoming channel messages are JSON objects dispatched by their integer "type" to
 * chat, gift, entry-effect, heart, viewer join/leave, waiting-list and call-request handlers, each
 * run on the UI thread. Gifts, entry effects and join banners are queued in lists and shown one at
 * a time in fragments, and each fragment's destroyed callback brings up the next queued item.
 * Ending the live sends a host-left message and a STOP broadcast action whose completion calls
 * finish, and finish and onDestroy release capture, RTC and RTM.
 */
package com.live.poco.agora.activities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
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
import com.live.poco.agora.CloseLiveForceFragment
import com.live.poco.agora.HourlyLeaderboardDialogFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.GameWinner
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
import com.live.poco.apiV2.models.hostInfo.HostInfoModel
import com.live.poco.apiV2.models.profile.ProfileDetails
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.chat.chatDetail.ChatDisableResponse
import com.live.poco.data.repos.ChatRepo
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.databinding.AgoraPresenterCallViewBinding
import com.live.poco.facebeauty.RtcVideoConsumer2
import com.live.poco.fragments.CoinListFragment
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.gift.GiftClickClass
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.AdminAction
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.GuestViewAction
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.Profile
import com.live.poco.model.ViewerChatBean
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.showGiftFragment.ChannelJoinFragment
import com.live.poco.showGiftFragment.CloseLiveActionFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.utils.AESUtils
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.ConstantsAgora
import com.live.poco.utils.HasanToast
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.utils.loadChatPage
import com.live.poco.utils.loadSingleChat
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.opencsv.CSVReader
import com.tormeria.beauty.utils.MhDataManager
import es.dmoral.toasty.Toasty
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE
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
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber


class PrivateBroadcasterActivity : BaseHostRtcActivity(),
    ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    GiftScreenListener, EntryScreenListener, OnDataPass, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean> {

    private val TAG = PrivateBroadcasterActivity::class.java.simpleName

    var entryEffectViewFragment: EntryEffectViewFragment? = null

    var isFirstPing: Boolean = false

    private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding

    /**
     * Gift currently playing in animation slot 1. showGift sets it, and onGiftScreenDestroyed(1)
     * and onResume clear it. onGiftReceived compares a new gift's id and userId with it to decide
     * whether the gift repeats slot 1's gift.
     */
    var tempSocketGift: SocketGift? = null

    /**
     * Slot-2 counterpart of tempSocketGift. showGift sets it for animationGiftType 2, and
     * onGiftScreenDestroyed(2) and onResume clear it.
     */
    var tempSocketGift2: SocketGift? = null

    /**
     * Holds every Rx subscription started here. onDestroy disposes it, so API results that arrive
     * after that no longer reach the views.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private var socketUrl: String = ""

    /**
     * getData overwrites this default with the "roomName" extra, or with the host's user id when
     * the extra is absent. That value then becomes broadcastId.
     */
    private var chatRoomName: String = "roomName_123"

    private var chatUserId: String = "1234"

    private var chatUserName: String = ""

    /**
     * Chat id read from the intent. chatDisablePost sends it to the chat-disable endpoint.
     */
    private var chatId = 0

    /**
     * Room and friend ids from the intent. postEndMsg uses them as the chat room and receiver of
     * the end-of-live chat record.
     */
    private var chatRoomId = 0

    private var userName: String = ""

    private var localSurface: SurfaceView? = null

    private var mLocalViewContainer: TextureView? = null

    /**
     * True while a type 1, 2 or 3 gift fragment is on screen. While it is set, onGiftReceived
     * queues such gifts through giftManage instead of showing them. distroyGiftFragment and
     * onResume clear it.
     */
    private var isGiftShowing = false

    private var netPoorPingCount = 0

    /**
     * True while a join banner is shown. Further high-level joiners wait in joinChannelList until
     * onChannelJoinScreenDestroyed shows them.
     */
    private var isJoinShowing = false

    var gfitSVGAFragment: GfitSVGAFragment? = null

    var bottomSheetDialogFragment: AgoraGuestRequesterFragment? = null

    var gfitLottieFragment: LottiePlayerFragment? = null

    var giftAnimationFragment: GiftAnimationFragment? = null

    var giftAnimationFragment2: GiftAnimationFragment2? = null

    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null

    var gameWinnerFragment: GameWinnerFragment? = null

    /**
     * Queue of other senders' gifts whose type is not 0. distroyGiftFragment serves it only after
     * ownSocketGiftList is empty.
     */
    private val socketGiftList: MutableList<SocketGift> = mutableListOf()

    /**
     * Queue of type-0 gifts waiting for a free animation slot. giftManage may fold a single repeat
     * of a queued gift id into that entry's receivedCount instead of adding a new entry.
     */
    private val socketAnimationGiftList: MutableList<SocketGift> = mutableListOf()

    /**
     * Entry effects waiting while another one is on screen. onEntryScreenDestroyed removes the
     * finished array and shows the head.
     */
    private val entryList: MutableList<Array<String>> = mutableListOf()

    /**
     * Local audio mute state toggled by onMuteAudioClicked. The flag is passed straight to
     * muteLocalAudioStream.
     */
    private var muteAudio = false

    /**
     * Video state for onMuteVideoClicked. True means stopBroadcast has switched the host to
     * audience, and the next click calls startBroadcast.
     */
    private var muteVideo = false

    /**
     * RTC uid assigned in onJoinChannelSuccess. onDataPass puts it into every outgoing chat
     * message.
     */
    private var agoraId = 0

    private var memberid = ""

    /**
     * Assigned only in initVideoModule, which onCreate reaches through initRoom. finish and onStop
     * dereference it with !!, so they depend on that call having run.
     */
    private var mVideoManager: CameraVideoManager? = null

    var isAnimationsGiftShowing = false

    private var isEntryShowing = false

    /**
     * Running count of single repeats of slot 1's gift. It is pushed to GiftClickClass while slot
     * 1's fragment is attached, and reset to 0 when that fragment is destroyed and in onResume.
     */
    var sameGiftCounter = 0

    var sameGiftCounter2 = 0

    /**
     * Guests whose remote video is on screen, kept unique by agoraId. setCallSession adds one when
     * a guest's first frame is decoded, and removeFromCallerList drops it when the uid goes
     * offline. onInviteGuestLive refuses new invites once it holds 2.
     */
    val callerList: MutableList<AgoraViewer> = ArrayList()

    /**
     * Viewers who asked to join a call. addToWaitingList keeps one entry per agoraId and per user
     * id, and onWaitingList reports the list back to the channel.
     */
    val waitingList: MutableList<AgoraViewer> = ArrayList()

    private lateinit var videoDimension: VideoEncoderConfiguration.VideoDimensions

    /**
     * Null until RTM login succeeds and createAndJoinChannel creates it, and null again after
     * leaveAndReleaseChannel. While it is null, sendChannelMessage sends nothing.
     */
    private var rtmChannel: RtmChannel? = null

    private var noNetPingCount = 0

    private var netUnstablePingCount = 0

    /**
     * Counts onNetworkQuality reports in which the local tx and rx qualities are both 6. Any
     * report outside the three bad patterns resets it to 0.
     */
    private var netPingCount6 = 0

    /**
     * Same as netPingCount6, for reports in which both qualities are 8.
     */
    private var netPingCount8 = 0

    /**
     * The ping loop from startRepeatingJob, restarted in every onResume and cancelled in onPause
     * and onDestroy. Because it is lateinit, onDestroy needs onResume to have run at least once.
     */
    private lateinit var runnableJob: Job

    private val ownSocketGiftList: MutableList<SocketGift> = mutableListOf()

    /**
     * Obtained in onCreate. The accelerometer listener is registered in onStart and unregistered
     * in onStop.
     */
    private var mSensorManager: SensorManager? = null

    private var friendId = 0

    private var currentUser: FirebaseUser? = null

    private lateinit var firebaseAuth: FirebaseAuth

    lateinit var database: DatabaseReference
    @Volatile
    internal var broadcastStatusRef: DatabaseReference? = null
    @Volatile
    internal var broadcastStatusListener: ValueEventListener? = null

    private var displayHeight = 0

    private var displayWidth = 0

    private var systemBarHeight = 0

    /**
     * Users blocked during this live, compared by string user id. addMessage drops their chat
     * lines, and onViewerJoined answers their joins with a block message instead of listing them.
     */
    var inLiveBlockUserList: ArrayList<BlockUserModel> = arrayListOf()

    /**
     * One-shot latch shared by closeLiveForced and onNetworkQuality. Once either adds a close
     * fragment, neither adds another.
     */
    private var closeFragmentCall = false

    val scope = CoroutineScope(Job() + Dispatchers.Main)

    private val immersiveModeHandler = Handler()

    private val immersiveRunnable = Runnable { hideSystemUI() }

    /**
     * Set by finish after it stops capture, so onStop does not call stopCapture again on the way
     * out.
     */
    private var mFinished = false

    private val pingHandler = Handler()

    /**
     * Maps an RTC uid to the call cell built by initRemoteCallView, so removeCallSurface can find
     * and detach that cell later.
     */
    private var callSurfaceViewMap: HashMap<Int, View> = HashMap()

    /**
     * 63 * 1000 = 63000 ms between coin refreshes in the timerRunnable loop.
     */
    private val CHARGE_INTERVAL = 63 * 1000

    private val timerHandler = Handler()

    /**
     * Passes itself to pingCallCharge, which refreshes coins and posts this runnable again. The
     * result is a loop every 63 s that stops only when onDestroy removes the callback.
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

    /**
     * runnablePause is posted here 15 s after onPause, and onResume removes it.
     */
    private val pauseHandler = Handler()

    /**
     * Sends the host-left message once the activity is finishing
     */
    private val runnablePause = Runnable {
        // The check happens when the runnable fires 15 s after onPause. A host who only leaves the
        // screen and comes back in time sends no host-left message.
        if (isFinishing) {
            sendHostLeftMessage()
        }
    }

    // Hides the effect description text again
    private val effectDescriptionHide = Runnable {
        // showDescription posts and removes this property, not the method of the same name. A bare
        // name in a Runnable argument resolves to this Runnable.
        activityBroadcasterBinding.effectDescText.visibility = View.GONE
    }

    private val service = RetrofitClient.getRetrofitInstance().create(ServiceInterface::class.java)

    private val pingService = RetrofitPingClient.getRetrofitInstance().create(ServiceInterface::class.java)

    /**
     * Rx API client used for broadcast actions and the system-message lookup.
     */
    private var apiServiceRx = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)

    var isAnimationsGiftShowing2: Boolean = false

    /**
     * Counts showRTCMessage calls. A snackbar appears only when the count passes 3, and then the
     * count resets.
     */
    private var tempToastCount: Int = 0


    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    var singleChatFragment: SingleChatFragment? = null

    /**
     * Filled in onCreate from a bundled CSV asset, where each cell becomes one word.
     * checkBadComment reads it, so it must be initialised before onDataPass runs.
     */
    private lateinit var badCommentList: ArrayList<String>

    private fun addGiftMessage(
        userId: String,
        userName: String,
        level: Int,
        comment: String,
        rewardTag: String,
    ) {
        // Appends the gift line built by RTMUtil and scrolls the chat list to that last item.
        viewerChatAdapter.addData(
            RTMUtil.createGiftMessage(
                userId,
                userName,
                level,
                comment,
                rewardTag
            )
        )
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    private fun addMessage(messageObj: JSONObject) {
        // A null result means the JSON did not make a chat item, and the message is then ignored.
        val mData = RTMUtil.createMessageData(messageObj)
        if (mData != null) {
            // The block list stores ids as strings, so the sender's userId is converted before
            // comparing.
            val isBlock = inLiveBlockUserList.any({ it.userId == mData.userId.toString() })
            if (!isBlock) {
                viewerChatAdapter.addData(RTMUtil.createMessageData(messageObj))
                activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
                    viewerChatAdapter.itemCount - 1
                )
            }
        }
    }

    private fun addToCallerList(viewer: AgoraViewer) {
        // Skips the viewer if a caller with the same agoraId is already listed, so a stream
        // decoded twice does not add a second entry.
        val iterator = callerList.iterator()
        val callerIndex = iterator.asSequence().indexOfFirst { it.agoraId == viewer.agoraId }
        if (callerIndex == -1) {
            callerList.add(viewer)
        }
    }


    private fun addToWaitingList(viewer: AgoraViewer) {
        // Matches by agoraId first, then by user id. For example, user 42 listed with agoraId 100
        // who asks again as agoraId 200 keeps one entry whose agoraId becomes 200, and a repeat
        // with agoraId 100 changes nothing.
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


    private fun blockEvent(viewerId: String, isBlock: Boolean) {
        // Without an RTM client the message stays null, and sendChannelMessage returns without
        // sending anything.
        var message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        if (message != null) {
            message.text = RTMUtil.createBlockUnblockMessage(viewerId, isBlock).toString()
        }
        sendChannelMessage(message)
    }

    private fun chatDisablePost() {
        try {
            // Both outcomes, success with either status and error, end the same way: a host-left
            // message followed by a STOP action, which finishes the activity when it completes.
            val subscription = ChatRepo.postChatDisable(chatId)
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
            compositeDisposable.add(subscription)
        } catch (e: Exception) {
            e.message
        }
    }


    private fun ShareUrl(broadcast_url: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            broadcast_url
        )
        startActivityForResult(
            Intent.createChooser(
                shareIntent,
                getString(R.string.share_link)
            ), 100
        )
    }

    /**
     * Host level taken from preferences in getData and replaced by getCoinList. onDataPass
     * includes it in every outgoing chat message.
     */
    private var level = 1

    var pingRequest = 0

    /**
     * Consecutive bad network-quality reports for the local user. At exactly 100, onNetworkQuality
     * opens the close screen and stops counting.
     */
    private var hostOfflineStatusPing = 0

    private var noNetworkPing = 0

    /**
     * Set from the member list after joining the RTM channel, then moved up and down by
     * onMemberJoined and onMemberLeft.
     */
    private var channelMemberCount = 1

    /**
     * Starts as "1" until getData replaces it with the room name. It names both the RTC channel
     * and the RTM channel.
     */
    var broadcastId: String = "1"

    private var userId: String = "1"

    private var role: CastRole = CastRole.admin

    /**
     * Latch so that onLiveDestroyed ends the broadcast only once.
     */
    private var liveEndApiCall = true

    var haveSystemNotification: Boolean = true

    /**
     * Join banners waiting while one is on screen. onChannelJoinScreenDestroyed removes the
     * finished one and shows the head.
     */
    private val joinChannelList: MutableList<BroadCastParticipantsBean> = mutableListOf()


    internal fun apiCallForBroadCastAction(
        types: Utils.BroadCastActionTypes,
        comment: String = ""
    ) {
        // Sends the action type, optional comment and broadcastId to the server. For STOP, both
        // the success and error callbacks call finish, so ending the live does not depend on the
        // request succeeding. Other action types ignore the result.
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


    private fun checkBadComment(data: String): Boolean {
        // The comment is trimmed and lowercased, and each listed word is matched as a whole word
        // by isContainExactWord. For example, "bad" flags "so bad!" but not "badge". The first
        // match shows a toast and returns true.
        var data = data
        data = data.trim()
        for (i in badCommentList.indices) {
            val badComment = badCommentList[i]
            // Blank CSV cells are skipped. An empty word between two \b anchors would match any
            // text that has a word boundary.
            if (badComment.trim().isEmpty()) {
                continue
            }
            if (isContainExactWord(
                    data.lowercase(Locale.getDefault()),
                    badComment.lowercase(Locale.getDefault())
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

    private fun createAndJoinChannel() {
        // The channel is named after broadcastId and this activity receives its events. RTM
        // callbacks arrive off the UI thread, which is why toasts go through runOnUiThread.
        rtmChannel = RtmAgora.rtmClient?.createChannel(broadcastId, this)
        if (rtmChannel == null) {
            runOnUiThread { Utils.showToast(getString(R.string.fail_to_create_rtm_channel)) }
            return
        }
        rtmChannel!!.join(object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                val info = getString(R.string.join_channel_success)
                // The member count is fetched only after the join succeeds. A failed join shows a
                // toast and leaves channelMemberCount at its default of 1.
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val toSend = getString(R.string.join_channel_failed)
                runOnUiThread { Utils.showToast(getString(R.string.join_channel_failed)) }
            }
        })


    }


    fun deviceLogout(msg: String?) {
        // The application-wide flag makes the sequence run once even when several logout triggers
        // arrive: host-left message, toast, then logout.
        if (!App.instance().isLogout) {
            App.instance().isLogout = true
            sendHostLeftMessage()
            Toasty.info(this, msg, Toast.LENGTH_LONG).show()
            App.logout(this)
        }
    }


    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {
        // Slots 1 and 2 draw only from the type-0 queue. The finished gift is removed and the
        // queue head is shown in the same slot. If the queue is empty nothing is shown, because
        // onGiftScreenDestroyed has already freed the slot.
        if (animationGiftType == 1 || animationGiftType == 2) {
            socketAnimationGiftList.remove(socketGift)
            if (socketAnimationGiftList.size > 0) {
                val allGiftList = socketAnimationGiftList[0]
                showGift(animationGiftType, allGiftList)
                socketAnimationGiftList.remove(allGiftList)
            }
        } else {

            // The finished gift is removed from the list that matches its sender. The host's own
            // queue is then served before other senders' gifts. For example, if own gift A
            // finishes while B waits in ownSocketGiftList and C in socketGiftList, B is shown
            // next.
            if (App.preference().userId == socketGift.userId) {
                "OwnSocketGiftList Size ${ownSocketGiftList.size}"
                ownSocketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val allGiftList = ownSocketGiftList[0]
                    "OwnSocketGiftList show ${allGiftList.name}"
                    showGift(animationGiftType, allGiftList)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val allGiftList = socketGiftList[0]
                    "socketGiftList show ${allGiftList.name}"

                    showGift(animationGiftType, allGiftList)
                    socketGiftList.remove(socketGift)
                } else {
                    // Both queues are empty, so the next incoming gift of types 1 to 3 is shown
                    // directly.
                    isGiftShowing = false
                }
            }
            else {
                socketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val allGiftList = ownSocketGiftList[0]
                    "OwnSocketGiftList show ${allGiftList.name}"
                    showGift(animationGiftType, allGiftList)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val allGiftList = socketGiftList[0]
                    "socketGiftList show ${allGiftList.name}"

                    showGift(animationGiftType, allGiftList)
                    socketGiftList.remove(socketGift)
                } else {
                    isGiftShowing = false
                }
            }
        }
    }


    private fun effectDescriptionHide() {
        activityBroadcasterBinding.effectDescText.text = ""
        activityBroadcasterBinding.effectDescText.visibility = View.INVISIBLE
    }

    private fun getCoinList() {
        // Asks for the host's own info, passing the user id twice. On status true it updates the
        // gift-coin label, the level, the stored coins and the temp wallet. Errors inside that
        // block and API errors are swallowed, and the label becomes "0" only if the outer block
        // throws. initUI and each pingCallCharge call it.
        val api = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(
                api.getHostInfo(App.preference().userId, App.preference().userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ hostInfoResponse: HostInfoModel ->
                            try {
                                if (hostInfoResponse.status == true) {
                                    try {
                                        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text = hostInfoResponse.giftcoin.toString()
                                        level = hostInfoResponse.level
                                        App.preference().coins = hostInfoResponse.credit.toInt()
                                        App.preference().setTempWallet(hostInfoResponse.credit.toInt())
                                        ("gift coin = " + hostInfoResponse.giftcoin) + " total coin = " +
                                                hostInfoResponse.credit.toInt()
                                        hostInfoResponse.crown_image
                                    } catch (e: Exception) {
                                    }
                                }
                            } catch (e: Exception) {
                                e.message
                                activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text = "0"
                            }
                        }) { throwable: Throwable -> "" + throwable.message })
    }

    private fun getData() {

        // With no "roomName" extra the host's own user id names the room, and so the channels too.
        chatRoomName = intent.getStringExtra("roomName") ?: App.preference().userId
        chatUserId = intent.getStringExtra("userID") ?: ""
        chatUserName = intent.getStringExtra("userName") ?: ""
        socketUrl = intent.getStringExtra("argSocketUrl") ?: ""
        // The chat screens put these as numbers or as numeric strings; a non-numeric value reads 0.
        chatId = intent.extras?.get("chatId")?.toString()?.toIntOrNull() ?: 0
        chatRoomId = intent.extras?.get("chatRoomId")?.toString()?.toIntOrNull() ?: 0
        friendId = intent.extras?.get("friendId")?.toString()?.toIntOrNull() ?: 0
        // From here on, every channel name and broadcast action uses the room name.
        broadcastId = chatRoomName

        // Defaults to the front camera when the extra is absent.
        isFrontCamera = intent.getBooleanExtra("frontCamKey", true)

        userId = App.preference().userId
        userName = App.preference().userName
        level = App.preference().level


    }

    private fun getDisplaySize() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        displayWidth = metrics.widthPixels
        displayHeight = metrics.heightPixels
    }

    private fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the platform has no such dimension, so the method then
        // returns 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else resourceId
    }


    fun getSystemMessageApi() {
        // Shows a custom dialog only when the response status is true and data is present.
        // Failures in the callback are logged, and API errors are ignored.
        compositeDisposable.add(
            apiServiceRx.getSystemMessage(App.preference().userId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        try {
                            if (response.status) {
                                if (response.data != null) {
                                    Timber.tag("FirebasePing").d("GET Home Page =" + response.data.body)

                                    HasanToast.getInstance().showCustomDialog(this, response.data)
                                }

                            }

                        } catch (ex: Exception) {
                            Timber.tag("BaseNavigation").e("Error = ${ex.printStackTrace()}")
                        }
                    },
                    { }
                )
        )
    }


    private fun giftManage(socketGift: SocketGift) {
        // Gift ids are compared as parsed integers, so "07" and "7" count as the same gift.
        val alreadyItem = socketAnimationGiftList.firstOrNull() {
            Integer.parseInt(it.id) == Integer.parseInt(socketGift.id)
        }
        if (socketGift.type == 0) {
            // For type-0 gifts: an id not queued yet is appended; a batch (receivedCount above 1)
            // is always appended as its own entry; a single repeat adds its count to the queued
            // entry. For example, queued id 7 with count 3 plus a single id 7 becomes count 4.
            // Matching is by id only, not by sender.
            if (alreadyItem == null && socketGift.type == 0) {
                socketAnimationGiftList.add(socketGift)
            } else if (socketGift.receivedCount > 1) {
                socketAnimationGiftList.add(socketGift)
            } else {
                val index = socketAnimationGiftList.indexOf(alreadyItem)
                alreadyItem!!.receivedCount += socketGift.receivedCount
                socketAnimationGiftList[index] = alreadyItem
                "Add to ownSocketGiftList ${socketGift.name}"
            }
        } else {
            // Gifts of other types go to the host's own queue or to the others' queue, depending
            // on who sent them.
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        }
    }


    private fun hideCallIndicator() {
        // Hides the incoming-call badge once the host opens the guest list.
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.GONE
        }
    }


    private fun hideStatusBar(window: Window, isDarkFont: Boolean) {
        // Makes the status bar transparent and lays content out under it. The light-status-bar
        // flag is used only from API 23 and only for dark icons, and in that case LAYOUT_STABLE is
        // not added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val sdkInt = Build.VERSION.SDK_INT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        val option = if (sdkInt >= Build.VERSION_CODES.M && isDarkFont) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun inLiveBlockAction(viewerId: String, isBlock: Boolean) {
        // Blocking adds the id only if it is absent, and unblocking removes it only if it is
        // present, so repeated calls leave a single entry or none.
        if (isBlock) {
            "Block User Id = $viewerId"
            if (inLiveBlockUserList.find { it.userId == viewerId } == null) {
                inLiveBlockUserList.add(BlockUserModel(viewerId))
            }
        } else {
            "UnBlock User Id = $viewerId"
            val fetchUser = inLiveBlockUserList.find { it.userId == viewerId }

            if (fetchUser != null) {
                inLiveBlockUserList.remove(inLiveBlockUserList.find { it.userId == viewerId })
            }
        }

    }

    private fun initRTC() {
        // The steps run in order: create the engine, feed it custom camera frames, register this
        // handler, join broadcastId with the numeric user id as uid, set 640x480 at 30 fps in
        // fixed portrait, become broadcaster, and enable local video. userId must therefore parse
        // as an Int. A successful join calls back onJoinChannelSuccess, which starts RTM.
        RtcAgora.apply {
            create(this@PrivateBroadcasterActivity, true)

             rtcEngine.setVideoSource( RtcVideoConsumer2())
            registerRtcEventHandler(this@PrivateBroadcasterActivity)
            joinChannel(
                null,
                broadcastId,
                Integer.parseInt(userId)
            )
            configVideo(
                VideoEncoderConfiguration.VD_640x480,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                ConstantsAgora.VIDEO_MIRROR_MODES[0]
            )

            startBroadcast()

            rtcEngine.enableLocalVideo(true)
        }
    }

    private fun initRemoteCallView(surfaceView: SurfaceView, uid: Int): View {
        // Inflates a call cell, places the remote surface in it, and registers the guest session
        // for this uid. It returns the cell root so the caller can map and attach it.
        val root = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.agora_presenter_call_view,
            null,
            false
        ) as AgoraPresenterCallViewBinding
        root.agoraCallViewFrame.addView(surfaceView)
        setCallSession(uid, root)
        return root.getRoot()
    }

    private fun initRoomCallback( factory: PrivateBroadcasterActivity){
        // initialize the video module and the RTC engine
        factory.initVideoModule()
        factory.initRTC()
    }

    /**
     * Logs in to RTM and creates and joins the channel once logged in
     */
    private fun initRtm() {
        // The RTM user id is the same userId used as the RTC uid. A failed login only shows the
        // SDK's error text, and no channel is created.
        val agora = RtmAgora
        agora.init(this)
        val rtmClient = agora.rtmClient
        rtmClient?.login(null, userId, object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                createAndJoinChannel()
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                runOnUiThread {
                    Utils.showToast("${errorInfo?.errorDescription}")
                }
            }
        })
        // The client listener is registered right after login is requested, without waiting for
        // the login result.
        registerRtmClientListener(this)

    }


    /**
     * Sets up the views and their click listeners
     */
    private fun initUI() {

        //----------------------------- Chat Message Start--------------------------------------
        activityBroadcasterBinding.activityKurentoPresenterImageButtonMsg.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                val keyboardEmojiFragment: KeyboardEmojiFragment = KeyboardEmojiFragment.newInstance(false, false)
                keyboardEmojiFragment.show(supportFragmentManager, "KeyboardEmojiFragment")
            }
        })

        // The viewer strip reports taps to this activity as ItemSelectListener, which leads to
        // onItemSelected.
        viewersAdapter = AgoraHorizViewersAdapter(this, this)
        activityBroadcasterBinding.viewsRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        activityBroadcasterBinding.viewsRecycler.setHasFixedSize(true)
        activityBroadcasterBinding.viewsRecycler.adapter = viewersAdapter


        // stackFromEnd keeps the newest chat lines at the bottom, and each add scrolls to the last
        // item.
        viewerChatAdapter = AgoraViewerChatAdapter(this, this, this)
        val space = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        val layoutManager = LinearLayoutManager(this).apply {
            stackFromEnd = true
        }
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            addItemDecoration(SpacingItemDecoration(space, space, space, space))
            this.adapter = viewerChatAdapter
        }

        // --------------------------------- Chat Message End------------------------------------

        activityBroadcasterBinding.tglSound.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                onMuteAudioClicked()
            }
        })

        activityBroadcasterBinding.btnStop.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                onCloseClick()
            }
        })

        val keyBoardTracker = KeyBoardTracker.newInstance(this)
        // While the keyboard is up, the bottom bar and the chat list are hidden. When it closes
        // they come back and the input container is hidden.
        keyBoardTracker.track(activityBroadcasterBinding.activityKurentoPresenterContainer, object : KeyBoardTracker.KeyBoardListener {
            override fun onKeyBoardHide(resizedRootViewRect: Rect) {

                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterContainer)
                Utils.showView(activityBroadcasterBinding.bottomLay)
                Utils.showView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)
            }

            override fun onKeyBoardShown(keyBoardRect: Rect, resizedRootViewRect: Rect) {

                Utils.hideView(activityBroadcasterBinding.bottomLay)
                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)
            }
        })

        try {
            val pic = App.preference().getProfileImage()
            Utils.loadUrlImage(this, pic, activityBroadcasterBinding.imgAuthorPic, ContextCompat.getDrawable(this, R.drawable.defaultplaceholder))
        } catch (e: Exception) {

            e.message
        }

        newMsg()

        // Opening the message history resets the unread count and hides the badge before loading
        // the page.
        activityBroadcasterBinding.chatContainer.setOnClickListener{
            try {

                App.preference().setNotifUnreadCount(0)
                liveMessageHistoryFragment = LiveMessageHistoryBottomDialogFragment.newInstance(true)
                showChatNotificationCount(false, activityBroadcasterBinding.chatNotificationLay, activityBroadcasterBinding.chatNotifyCount)
                loadChatPage(liveMessageHistoryFragment!!, supportFragmentManager)

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }


        activityBroadcasterBinding.txtPresenter.text =App.preference().getUserName()
        activityBroadcasterBinding.txtTitleUserOnline.text ="0"

        activityBroadcasterBinding.shareIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                // the user id is encoded twice before it goes into the link
                val encodedText = Utils.encode(userId.toByteArray())
                val encodedStr = Utils.encode(encodedText.toByteArray())
                val finalUrl = "http://www.live-share.example/live/?$encodedStr"
                val shareLinkMsg = "POCO LIVE\n$userName starts live on POCO! \nCome and see $userName LIVE in\n#POCOLIVE $finalUrl"

                Utils.shareAppIntent(this@PrivateBroadcasterActivity, shareLinkMsg)
            }
        })


        // Both lists were created as ArrayList, so the casts succeed, and the guest dialog
        // receives these same list objects.
        activityBroadcasterBinding.guestIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                hideCallIndicator()
                val agoraGuestRequesterFragment: AgoraGuestRequesterFragment = AgoraGuestRequesterFragment.newInstance(callerList as ArrayList<AgoraViewer>, waitingList as ArrayList<AgoraViewer>, GuestRequestActionListener(this@PrivateBroadcasterActivity))
                agoraGuestRequesterFragment.setUserSelectListener(this@PrivateBroadcasterActivity)
                agoraGuestRequesterFragment.show(supportFragmentManager, agoraGuestRequesterFragment.tag)
            }
        })

        activityBroadcasterBinding.activityKurentoPresenterContainerPoint.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                val coinListFragment = CoinListFragment.newInstance(App.preference().getUserId())
                coinListFragment.show(supportFragmentManager, "CoinListFragment")
            }
        })

        // The AR button shows the beauty panel, and a tap on the local preview slides it away
        // again.
        activityBroadcasterBinding.activityBroadcasterArButton.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.VISIBLE
            }
        })

        activityBroadcasterBinding.localVideoView.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                if (activityBroadcasterBinding.faceGlBeautyTool2.visibility == View.VISIBLE) {
                    val animation = AnimationUtils.loadAnimation(this@PrivateBroadcasterActivity, R.anim.slid_out_down)
                    activityBroadcasterBinding.faceGlBeautyTool2.startAnimation(animation)
                    activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.GONE
                }
            }
        })

        activityBroadcasterBinding.hourlyLeaderboard.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val hourlyLeaderboardDialogFragment = HourlyLeaderboardDialogFragment.newInstance()
                hourlyLeaderboardDialogFragment.show(supportFragmentManager, hourlyLeaderboardDialogFragment.tag)
            }

        })




        // First coin load. runCallCharge repeats it every 63 s. setRulesText then puts the rules
        // text into the chat.
        getCoinList()
        setRulesText()
    }

    private fun initVideoModule() {
        // Camera capture is set to 1280x720 at 30 fps and drawn into the local preview. A capture
        // error stops capture. The camera switch listener is attached here because it needs
        // mVideoManager.
        mVideoManager = videoManager()
        mVideoManager!!.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                Log.i(TAG, "onFirstCapturedFrame: ${width}x$height")
            }

            override fun onCameraCaptureError(error: Int, msg: String) {
                Log.i(TAG, "onCameraCaptureError: error:$error $msg")
                if (mVideoManager != null) {
                    mVideoManager!!.stopCapture()
                }
            }

            override fun onCameraClosed() {}
        })
        val width = 1280
        val height = 720
        mVideoManager!!.setPictureSize(width, height)
        mVideoManager!!.setFrameRate(30)
        mVideoManager!!.setFacing(0)
        mVideoManager!!.setLocalPreviewMirror(0)
        mLocalViewContainer = activityBroadcasterBinding.localVideoView
        mVideoManager!!.setLocalPreview(mLocalViewContainer)
        activityBroadcasterBinding.tglCamera.setOnClickListener(object :SingleClickListener(){
            override fun performClick(v: View?) {
                onCameraChangeRequested()
            }

        })
    }

    private fun isContainExactWord(comment: String, badcomment: String):Boolean{
        Log.d(TAG, "$comment : $badcomment")
        // Pattern.quote makes regex characters in the listed word literal. The \b anchors demand
        // word boundaries, so "bad" matches "not bad." but not "badly".
        val pattern = "\\b" + Pattern.quote(badcomment) + "\\b"
        val matcher =Pattern.compile(pattern).matcher(comment)
        val matchStatus = matcher.find()
        return matchStatus
    }

    private fun leaveAndReleaseChannel() {
        // Leaves and then releases the channel, and clears the reference so that later sends are
        // dropped instead of using a released channel.
        if (rtmChannel != null) {
            rtmChannel!!.leave(null)
            rtmChannel!!.release()
            rtmChannel = null
        }
    }

    private fun onCallJoinReq(jsonObject: JSONObject) {
        // A request that RTMUtil cannot parse is dropped. Otherwise the viewer joins the waiting
        // list and the call badge is shown.
        val viewer = RTMUtil.getCallJoinReq(jsonObject) ?: return
        addToWaitingList(viewer)
        showCallIndicator()
    }

    private fun onGameWinnerMessageReceived(jsonObject: JSONObject) {
        // Winner data that cannot be parsed is ignored. Otherwise showGameWinner either starts the
        // winner fragment or passes the data to the one already shown.
        val gameWinner = RTMUtil.getGameWinnerPeerMessage(jsonObject)
        if (gameWinner == null) {
            return
        }
        showGameWinner(gameWinner)
        val finalString = gameWinner.userName + " Participates in " + gameWinner.gameName +
                " Win " + gameWinner.winingHives + " hives"
    }


    private fun onCloseClick() {
        // Asks for confirmation in a bottom sheet. The answer comes back through the sheet
        // callback that this activity implements.
        Utils.showCommonLiveBottomShitDialogFragment(getString(R.string.warning),getString(
                    R.string.str_end_broadcast), getString(R.string.str_logout_yes), getString(R.string.str_logout_no),
                this, this)
    }

    private fun onProfileBlocked(data: String, isBlock: Boolean) {
        onProfileBlockCall(data, isBlock)
    }

    private fun onEntryEffect(jsonObject: JSONObject) {
        // Entries that cannot be parsed are dropped. While one entry is showing, new ones wait in
        // entryList.
        val entryData = RTMUtil.getEntryMessage(jsonObject) ?: return
        if (isEntryShowing) {
            entryList.add(entryData)
        } else {
            showEntry(entryData)
        }
    }

    private fun onGiftReceived(jsonObject: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(jsonObject)

        // Every gift carries the host's updated coin total, which replaces the label at once.
        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text = socketGift.hostCoins.toString()

        // Gifts of types 1 to 3 share one display area: shown now if it is free, queued otherwise.
        if (socketGift.type != 0) {
            if (isGiftShowing) {
                giftManage(socketGift)
            } else {
                showGift(0,socketGift)
            }
        } else {
            // Animation slot 1 takes the gift if it repeats slot 1's gift, or if slot 1 is empty and the gift is no repeat of slot 2's
            if ((tempSocketGift == null && !(tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId)) || (tempSocketGift?.id == socketGift.id && tempSocketGift?.userId == socketGift.userId)) {
                // Slot 1 is busy. A batch goes to whichever slot fragment is not attached, or is
                // queued if both are attached. A single repeat raises sameGiftCounter, shown on
                // slot 1's fragment if it is attached, or is queued otherwise.
                if (isAnimationsGiftShowing) {
                    if (socketGift.receivedCount > 1) {
                        if (giftAnimationFragment != null && giftAnimationFragment!!.isAdded) {
                            Log.d("1countcount", "1count = " + sameGiftCounter)
                            if (giftAnimationFragment2 != null && giftAnimationFragment2!!.isAdded) {
                                giftManage(socketGift)
                            } else {
                                showGift(2,socketGift)
                            }
                        } else {
                            showGift(1,socketGift)
                        }
                    } else {
                        sameGiftCounter = sameGiftCounter + socketGift.receivedCount
                        if (giftAnimationFragment != null && giftAnimationFragment!!.isAdded) {
                            GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                            Log.d("1countcount", "1count = " + sameGiftCounter)
                        } else {
                            giftManage(socketGift)
                        }
                    }
                } else {
                    // Slot 1 is free: the count is added and the gift is shown in slot 1,
                    // replacing any fragment still in that container.
                    sameGiftCounter = sameGiftCounter + socketGift!!.receivedCount
                    if (giftAnimationFragment != null && giftAnimationFragment!!.isAdded) {
                        GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                        Log.d("1countcount", "1count = " + sameGiftCounter)
                    }
                    showGift(1,socketGift)
                }

            } else if (tempSocketGift2 == null || (tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId)) {
                if (isAnimationsGiftShowing2) {
                    if (socketGift.receivedCount > 1) {
                        if (giftAnimationFragment2 != null && giftAnimationFragment2!!.isAdded) {
                            if (giftAnimationFragment != null && giftAnimationFragment!!.isAdded) {
                                giftManage(socketGift)
                            } else {
                                showGift(1,socketGift)
                            }
                        } else {
                            showGift(2,socketGift)
                        }
                    } else {
                        sameGiftCounter2 = sameGiftCounter2 + socketGift!!.receivedCount
                        if (giftAnimationFragment2 != null && giftAnimationFragment2!!.isAdded) {
                            GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                            Log.d("2countcount", "2count = " + sameGiftCounter2)
                        } else {
                            giftManage(socketGift)
                        }
                    }
                } else {
                    sameGiftCounter2 = sameGiftCounter2 + socketGift!!.receivedCount
                    if (giftAnimationFragment2 != null && giftAnimationFragment2!!.isAdded) {
                        GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                        Log.d("2countcount", "2count = " + sameGiftCounter2)
                    }
                    showGift(2,socketGift)
                }

            } else {
                // Both slots play other gifts, so the gift waits in the animation queue.
                giftManage(socketGift)
            }
        }

        val spannableString: String
        // Builds the default chat text. For example, 3 gifts named Rose give " sent 3X 'Rose' to
        // ", and the host name is appended later for non-lucky gifts.
        if (socketGift.receivedCount > 1) {
            spannableString = " " + getString(R.string.sent) + " " + socketGift.receivedCount + "X '" + socketGift.name + "' to "
        } else {
            spannableString = " " + getString(R.string.sent) + " '" + socketGift.name + "' to "
        }

        // Lucky-category gifts with a server message show only "sent N X 'name'". Without a
        // message, only the host's own lucky gifts produce a chat line, with the trailing " to "
        // removed.
        if (socketGift.giftCategoryName.equals("Lucky", ignoreCase = true)) {

            if (socketGift.giftMessage.length > 0) {
                var messageLucky = ""
                if (socketGift.receivedCount > 1) {
                    messageLucky = " " + getString(R.string.sent) + " " + socketGift.receivedCount + "X '" + socketGift.name + "'"
                } else {
                    messageLucky = " " + getString(R.string.sent) + " '" + socketGift.name + "'"
                }

                addGiftMessage(socketGift.userId, socketGift.senderUserName, socketGift.level, messageLucky, socketGift.rewardTag)
            } else {
                if (App.preference().getUserId() == socketGift.userId) {
                    val message = socketGift.giftMessage
                    addGiftMessage(
                        socketGift.userId,
                        socketGift.senderUserName,
                        socketGift.level,
                        (if (message.isEmpty()) spannableString else message).removeSuffix(" to "),
                        socketGift.rewardTag
                    )
                }
            }
        } else {
            // Other categories use the server's message when there is one, otherwise the default
            // text followed by the host's user name.
            val message = socketGift.giftMessage
            addGiftMessage(
                socketGift.userId,
                socketGift.senderUserName,
                socketGift.level,
                if (message.isEmpty()) spannableString + App.preference().getUserName() else message,
                socketGift.rewardTag
            )
        }

    }


    private fun openProfileAndFinish(
        context: PrivateBroadcasterActivity,
        dialogFragment: DialogFragment,
        profile: Profile,
        extraData: Array<Any?>
    ) {

        // Opens the selected profile and then finishes this live, which runs the teardown in
        // finish.
        val intent = Intent(context, ProfileViewActivity::class.java)
        intent.putExtra("ProfileKey", profile.userId.toString())
        context.startActivity(intent)
        dialogFragment.dismiss()
        context.finish()

    }

    // Online: show the forced-close screen; offline: show the close-action screen
    private fun closeLiveForced(context: PrivateBroadcasterActivity) {
        // closeFragmentCall lets only the first call add a fragment; later calls do nothing
        // whatever the network state.
        if(NetworkTracker.hasNetwork(context)){

            if (!closeFragmentCall) {
                closeFragmentCall = true
                val fragment = CloseLiveForceFragment()
                if (!fragment.isAdded) {

                    ActivityUtils.addFragmentOnActivity(
                        context.getSupportFragmentManager(),
                        fragment,
                        R.anim.fade_in_gift,
                        0,
                        R.id.liveCloseFragment,
                    )
                }
            }
        }else{
            if (!closeFragmentCall) {
                closeFragmentCall = true
                Timber.tag("CloseLiveActionFragment").d("create call")
                val fragment = CloseLiveActionFragment()

                ActivityUtils.addFragmentOnActivity(
                    context.getSupportFragmentManager(),
                    fragment,
                    R.anim.fade_in_gift,
                    0,
                    R.id.liveCloseFragment,
                )
            }
        }
    }

    private fun logJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        Log.i(TAG, "onJoinChannelSuccess uid: $uid\nelapsed: $elapsed\nchannel: $channel")
    }

    private fun logChannelMediaRelayEvent(code: Int) {
        Log.i(TAG, "onChannelMediaRelayEvent code $code")
    }

    private fun logChannelMediaRelayStateChanged(state: Int, code: Int) {
        Log.i(TAG, "onChannelMediaRelayStateChanged state $state\ncode $code")
    }

    private fun onRemoteVideoDecoded(uid: Int) {
        // The first decoded frame of a guest is when the call cell is built.
        renderRemoteUser(uid)
    }


    private fun countMemberJoined() {
        // Keeps channelMemberCount in step with RTM member events after the initial count from
        // getChannelMemberList.
        channelMemberCount++
        Log.i(TAG, "channelMemberCount++: $channelMemberCount")
    }

    private fun countMemberLeft() {
        channelMemberCount--
        Log.i(TAG, "channelMemberCount--: $channelMemberCount")
    }

  private fun removeRemoteUser(uid: Int) {
    // Removes the guest's RTC view, then the call cell, then the caller entry, which frees a guest
    // slot for onInviteGuestLive.
    removeRtcVideo(uid, false)
    removeCallSurface(uid)
    removeFromCallerList(uid)
  }

  private fun removeCallSurface(uId: Int) {
    // Exceptions here are caught, so removeRemoteUser still goes on to removeFromCallerList.
    try {
      activityBroadcasterBinding.singleVideoContainer.removeView(callSurfaceViewMap[uId])
      callSurfaceViewMap.remove(uId)
    } catch (e: Exception) {
    }
  }

  private fun removeFromCallerList(agoraId: Int) {
    try {
      callerList.firstOrNull { it.agoraId == agoraId }?.also {
        callerList.remove(it)
      }

    } catch (e: Exception) {
    }
  }

  private fun onMuteAudioClicked() {
    // Only the published audio stream is muted. The icon reflects the new state.
    muteAudio = !muteAudio
    RtcAgora.rtcEngine.muteLocalAudioStream(muteAudio)
    if (muteAudio) {
      activityBroadcasterBinding.tglSound.setImageDrawable(
        ContextCompat.getDrawable(this, R.drawable.ic_agora_vol_mute_white)
      )
    } else {
      activityBroadcasterBinding.tglSound.setImageDrawable(
        ContextCompat.getDrawable(this, R.drawable.ic_agora_vol_sound_white)
      )
    }
  }

  override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    // Agora calls this off the UI thread. Reports for uid 0 (the local user) whose qualities are
    // both 0, 6 or 8 raise their own counter and hostOfflineStatusPing; any other report resets
    // every counter.
    runOnUiThread {
      "onNetworkQuality : uid = $uid txQuality = $txQuality rxQuality = $rxQuality"
      // At exactly 100 consecutive bad reports the close screen opens once. Because the reset
      // branch is no longer reached, the counter stays at 100 for the rest of the live.
      if (hostOfflineStatusPing == 100) {
        // Host considered offline: open the close-live screen once
        runOnUiThread {
          if (!closeFragmentCall) {
            closeFragmentCall = true
            Timber.tag("CloseLiveActionFragment").d("offline ping call")
            val fragment = CloseLiveActionFragment()
            ActivityUtils.addFragmentOnActivity(
              supportFragmentManager,
              fragment,
              R.anim.fade_in_gift,
              0, R.id.liveCloseFragment
            )
          }
        }
      } else {
        if (uid == 0 && txQuality == 0 && rxQuality == 0) {
          noNetworkPing++
          hostOfflineStatusPing++
          if (noNetworkPing > 20) {
            // Starts on the 21st consecutive all-zero report, and showRTCMessage shows only every
            // 4th call. A run of all-zero reports therefore first shows a snackbar at the 24th
            // report.
            showRTCMessage(getString(R.string.unstable_network_connection))
          }
        } else if (uid == 0 && txQuality == 6 && rxQuality == 6) {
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
          noNetworkPing = 0
          hostOfflineStatusPing = 0
          netPingCount6 = 0
          netPingCount8 = 0
          netPoorPingCount = 0
          netUnstablePingCount = 0
        }
      }
    }
  }

  override fun onUserJoined(uid: Int, elapsed: Int) {
    runOnUiThread {
      "onUserJoined: $uid\nelapsed: $elapsed"
    }
  }

  override fun onUserOffline(uid: Int, reason: Int) {
    // Drops the guest's video and call cell when the RTC uid leaves.
    runOnUiThread {
      removeRemoteUser(uid)
    }
  }

  private fun onViewerJoined(json: JSONObject) {
    val viewer = RTMUtil.getViewerJoined(json) ?: return
    // Blocked users are not listed. Instead the block is broadcast again so that their client
    // reacts.
    if (inLiveBlockUserList.firstOrNull { it.userId == viewer.userID.toString() } == null) {
      val oldItem = viewersAdapter.data.firstOrNull { it.userID == viewer.userID }
      // A rejoining viewer keeps their entry, and only the agoraId is updated to the new RTC uid.
      if (oldItem == null) {
        viewersAdapter.addData(viewer)
        viewersAdapter.notifyDataSetChanged()

        Utils.hideStatusBar(window, false)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
      } else {
        oldItem.apply {
          this.agoraId = viewer.agoraId
        }.also { bean ->
          viewersAdapter.data[viewersAdapter.data.indexOf(oldItem)] = bean
        }
      }
      activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(0)
      activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(viewersAdapter.itemCount - 1)
      // The online count comes from the adapter, and the full viewer list is then broadcast to the
      // channel.
      activityBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()
      sendRTViewerListMessage(viewer.userID.toString())
      // Only viewers with levels 7 to 500 get a join banner. While one is showing, the others wait
      // in joinChannelList without duplicates.
      if (viewer.userLevel in 7..500) {
        if (!isJoinShowing) {
          showJoin(viewer)
          "show: ${viewer.userLevel}emptyListShow"
        } else {
          if (!joinChannelList.contains(viewer)) {
            joinChannelList.add(viewer)
            "addList: ${viewer.userLevel}isJoinShowing"
          }
        }
      }
    } else {
      // isLocalBlock true only broadcasts, since the viewer is already in the local block list.
      sendBlockUnblockMessage(true, viewer.userID.toString(), true)
    }
  }

  private fun onViewerLeft(json: JSONObject) {
    val viewerId: String = RTMUtil.getViewerLeft(json)
    // An empty id means the message could not be parsed, and it is ignored.
    if (viewerId == "") return

    viewersAdapter.removeData(viewerId)
    activityBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()
  }

  private fun onWaitingList(json: JSONObject) {
    // Answers a viewer's query by broadcasting the current caller and waiting lists for that
    // viewer id. An empty id is ignored.
    val viewerId = RTMUtil.getWaitingList(json)
    if (viewerId == "") return
    val message = RtmAgora.rtmClient?.createMessage()
    message?.text = RTMUtil.createWaitingListResponseMessage(
      viewerId,
      callerList,
      waitingList
    ).toString()
    sendChannelMessage(message)
  }

  internal fun parseResponseForAction(
    responseStatus: Int,
    response: BroadcastData?
  ) {
    try {
      // Runs only while the live status flag is set and clears it first, so the summary screen
      // opens at most once. Status 1 with data passes the start, end, duration and gift coin;
      // otherwise DATA "0" and empty values are passed. Any exception finishes the activity with a
      // toast.
      if (App.preference().liveStatus) {
        App.preference().liveStatus = false
        if (responseStatus == 1 && response != null) {
          val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
          intent.putExtra("DATA", "1")
          intent.putExtra("START", response.startTime.toString())
          intent.putExtra("END", response.endTime.toString())
          intent.putExtra(
            "DURATION",
            response.duration.toString()
          )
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

  private fun postEndMsg(duration: String) {
    // Posts an encrypted chat record of the live's duration to friendId in chatRoomId. Its result
    // and any error are ignored.
    try {
      compositeDisposable.add(
        ChatRepo.postChat(
          App.preference().userId.toInt(),
          friendId,
          0,
          AESUtils.encryptStringToBase64(
            "ivStr",
            App.preference().userId,
            "Private Live ended. Duration: $duration"
          ),
          chatRoomId.toLong(),
          App.preference().userId,
          3,
          0,
          "",
          App.preference().userName
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({

          }) {}
      )
    } catch (e: Exception) {
    }
  }

    /*
    * Here we receive streams
    * */

    private fun renderRemoteUser(uid: Int) {

        // The remote surface is set as a media overlay so it draws above the local preview
        // surface. The cell is recorded by uid before it is attached.
        val remoteSurface = prepareRemoteVideo(uid)
        remoteSurface.setZOrderMediaOverlay(true)
        val surfaceContainer = initRemoteCallView(remoteSurface, uid)
        callSurfaceViewMap[uid] = surfaceContainer

        setCallSurface(surfaceContainer)
    }

    /*
    * Here we are sending messages
    * */
    private fun sendBlockUnblockMessage(isLocalBlock: Boolean, viewerId: String, isBlock: Boolean) {
        // isLocalBlock true only broadcasts the event. false first updates inLiveBlockUserList and
        // then broadcasts, so the host's own list and the viewers' clients change together.
        if (isLocalBlock) {
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            blockEvent(viewerId, isBlock)
        } else {
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            inLiveBlockAction(viewerId, isBlock)
            blockEvent(viewerId, isBlock)
        }
    }

    private fun sendCallReqMessage(participantsBean: BroadCastParticipantsBean) {
        // Invites the selected viewer to a call with the host's id, name and thumbnail. Sending is
        // skipped while there is no RTM client or channel.
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text =
            RTMUtil.createCallReqMessage(
                participantsBean.userID,
                userId, userName,
                App.preference().profileImageThumb
            ).toString()

        sendChannelMessage(message)
    }

    internal fun sendHostCallAcceptMessage(viewer: AgoraViewer) {
        // Tells the channel that the host accepted this viewer's call, identified by the viewer's
        // user id.
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text =
            RTMUtil.createHostCallAcceptMessage(
                viewer.id,
                userId, userName,
                App.preference().profileImageThumb
            ).toString()

        sendChannelMessage(message)
    }

    private fun sendHostCallEndMessage(agoraId: Int, userId: String) {
        // Asks the guest with this agoraId and user id to end the call. The call cell's end button
        // sends it.
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallEndMessage(agoraId, userId).toString()

        sendChannelMessage(message)
    }

    internal fun sendHostLeftMessage() {
        // Announces the host leaving with id, name and profile image. Ending the live, logout, the
        // delayed pause check and onDestroy all send it.
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostLeftMessage(
            userId,
            userName,
            App.preference().profileImage
        ).toString()

        sendChannelMessage(message)
    }

    private fun sendPeerMessage(peerId: String, message: RtmMessage) {
        RtmAgora.rtmClient?.sendMessageToPeer(
            peerId,
            message, RtmAgora.sendMsgOptions, object : ResultCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {}

                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread {
                    }
                }
            })
    }

    private fun sendRTViewerListMessage(userId: String) {
        // Sends every viewer currently in the adapter together with the id of the viewer who
        // triggered the update.
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text =
            RTMUtil.createRTViewerListMessage(userId, viewersAdapter.data).toString()

        sendChannelMessage(message)
    }

    private fun setCallSession(uid: Int, callViewBinding: AgoraPresenterCallViewBinding) {

        // A uid that matches no listed viewer returns here. Its cell is still shown, but no
        // session or caller entry is created.
        val broadCastParticipantsBean = viewersAdapter.data.firstOrNull {
            it.agoraId == uid
        }
        broadCastParticipantsBean ?: return

        val viewer = AgoraViewer()
        viewer.agoraId = broadCastParticipantsBean.agoraId
        viewer.id = broadCastParticipantsBean.userID
        viewer.name = broadCastParticipantsBean.userName
        viewer.level = broadCastParticipantsBean.userLevel
        viewer.crownName = broadCastParticipantsBean.crownName
        viewer.userImage = broadCastParticipantsBean.user_pic
        viewer.callViewBinding = callViewBinding

        // Tapping the cell toggles the call controls, and the end button asks the guest to hang
        // up.
        viewer.callViewBinding.root.setOnClickListener {
            if (!viewer.isShowControl) {
                viewer.callViewBinding.layoutControls.visibility = View.VISIBLE
                viewer.isShowControl = true
            } else {
                viewer.callViewBinding.layoutControls.visibility = View.GONE
                viewer.isShowControl = false
            }
        }

        viewer.callViewBinding.callEnd.setOnClickListener {
            sendHostCallEndMessage(viewer.agoraId, viewer.id)
        }

        addToCallerList(viewer)
    }

    private fun setCallSurface(rootView: View) {

        // Each call cell gets a fixed width and height from resources.
        val cellLp = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.call_view_width_agora),
            resources.getDimensionPixelSize(R.dimen.call_view_height_agora)
        )
        activityBroadcasterBinding.singleVideoContainer.addView(rootView, cellLp)
    }

    private fun setRulesText() {
        // Adds the live rules as a plain chat item and scrolls to it.
        val newData = ViewerChatBean()
        newData.comment = getString(R.string.live_rules)
        viewerChatAdapter.addData(newData)

        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    /**
     * Show indicator when incoming call request
     */
    private fun showCallIndicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.GONE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.VISIBLE
        }
    }

    //show description when some effect will show on top
    private fun showDescription(textRes: Int, time: Int) {
        // A resource id of 0 is ignored. A pending hide is removed first, so each new description
        // stays for its full time. For example, with time 3000 the text hides 3 s after the latest
        // call.
        if (textRes == 0) return
        activityBroadcasterBinding.effectDescText.removeCallbacks(effectDescriptionHide)
        activityBroadcasterBinding.effectDescText.visibility = View.VISIBLE
        activityBroadcasterBinding.effectDescText.setText(textRes)
        activityBroadcasterBinding.effectDescText.postDelayed(effectDescriptionHide, time.toLong())
    }

    private fun showEntry(entryData: Array<String>) {
        // isEntryShowing is set only after the fragment is added. If adding fails, the next entry
        // is shown directly instead of being queued.
        try {
            val entryEffectViewFragment = EntryEffectViewFragment.newInstance()
            entryEffectViewFragment.setEntryData(entryData)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                entryEffectViewFragment,
                0,
                0,
                R.id.entryEffectFrameLayout
            )
            isEntryShowing = true
        } catch (e: Exception) {
        }
    }

    private fun showGameWinner(gameWinner: GameWinner) {
        // Starts the winner fragment when its container is empty; otherwise the winner is passed
        // to the fragment already shown.
        try {
            if (supportFragmentManager.findFragmentById(R.id.gamewinner) == null) {
                gameWinnerFragment = GameWinnerFragment.newInstance()

                gameWinnerFragment?.setGameWinnerData(gameWinner)
                ActivityUtils.addFragmentOnActivity(
                    supportFragmentManager,
                    gameWinnerFragment,
                    R.anim.slide_in_right_fast,
                    R.anim.slide_out_right_fast,
                    R.id.gamewinner
                )
            } else {

                gameWinnerFragment?.setGameWinnerNext(gameWinner)

            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun showGift(animationGiftType: Int, socketGift: SocketGift) {
        // Type 0 goes to slot 2 when animationGiftType is 2 and to slot 1 otherwise. Types 1, 2
        // and 3 go to their own containers and set isGiftShowing, and other types show nothing.
        // Each container is replaced, so a new gift ends the previous fragment in the same place.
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
        } catch (e: Exception) {
            "LoadGiftFragment Error : " + e.message
        }
    }

    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
        // Shows the join banner for a high-level viewer and marks it as showing. If adding fails
        // the flag stays unchanged.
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
            e.message
        }
    }

    private fun showRTCMessage(message: String) {
        // A duration of -1 is Snackbar.LENGTH_SHORT.
        tempToastCount += 1
        if (tempToastCount > 3) {
            Snackbar.make(findViewById<View>(android.R.id.content), message, -1)
                .show()
            tempToastCount = 0
        }
    }

    private fun startBroadcast() {

        // Start broadcasting (client role 1 = broadcaster)
        RtcAgora.rtcEngine.setClientRole(1)
        // Capture restarts only if initVideoModule has created the manager.
        mVideoManager?.startCapture()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature is requested before setContentView, as the platform requires. getData
        // must run before initRoom, because the RTC join uses broadcastId and userId.
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        systemBarHeight = getStatusBarHeight()
        getDisplaySize()
        hideStatusBar(false)
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        activityBroadcasterBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_private_broadcaster
        )
        Utils.secureScreen(window)
        ViewUtils.statusBarHeightMeasurement(0, window, activityBroadcasterBinding.layoutInfo, this)
        database = Firebase.database.reference
        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.currentUser
        getData()
        initUI()
        App.preference().setLiveStatus(true)
        initRoom()
        setupAnimation()
        runCallCharge()
        // Block events from profile screens are routed here. onDestroy replaces the callback with
        // a no-op.
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { data, z ->
            onProfileBlocked(data, z)
        }
        badCommentList = ArrayList()
        // Load the filtered comment words from the bundled CSV asset
        try {
            // Every cell of every CSV row becomes one word. If reading fails, the list stays empty
            // or partial and no comment is filtered by the missing words.
            CSVReader(InputStreamReader(assets.open("badcomments.csv"))).use { reader ->
                var line: Array<String>
                while (reader.readNext().also { line = it } != null) {
                    badCommentList.addAll(line)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLiveCloseClick(status: Boolean) {
        // On confirmation the host-left message goes out first, then STOP, whose completion
        // finishes the activity.
        if (status) {
            try {
                sendHostLeftMessage()
                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onLiveDestroyed() {
        // The latch ends the live only on the first call.
        if (liveEndApiCall) {
            liveEndApiCall = false
            sendHostLeftMessage()
            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
        }
    }

    private fun stopBroadcast() {
        // Switches to audience and removes the local video view. onMuteVideoClicked pairs it with
        // startBroadcast.
        RtcAgora.rtcEngine.setClientRole(CLIENT_ROLE_AUDIENCE)
        removeRtcVideo(0, true)
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
    }


    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {
            // Peer messages handle only type 13, as a game winner. In channel messages the same
            // type number is a call request.
            val obj = JSONObject(message.text)
            if (obj.getInt("type") == 13) {
                runOnUiThread { onGameWinnerMessageReceived(obj) }
            }
        } catch (e: Exception) {
            e.message
        }
    }



    fun onMuteVideoClicked() {
        // Alternates between stopping and restarting publication, then flips the flag.
        if (muteVideo) {
            startBroadcast()
        } else {
            stopBroadcast()
        }
        muteVideo = !muteVideo
    }


    override fun finish() {
        // Capture is stopped and the RTC channel left before the activity finishes. mFinished
        // stops onStop from stopping capture again.
        mFinished = true
        mVideoManager!!.stopCapture()
        mVideoManager!!.setCameraStateListener(null)
        RtcAgora.rtcEngine.leaveChannel()
        super.finish()
    }


    override fun onBackPressed() {
        // An open message-history or single-chat fragment handles back first; otherwise the
        // end-live confirmation appears.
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


    override fun onChannelJoinScreenDestroyed(broadCastParticipantsBeab: BroadCastParticipantsBean?) {
        // Removes the finished banner and shows the next waiting viewer, or clears the showing
        // flag when none is left.
        joinChannelList.remove(broadCastParticipantsBeab)
        if (joinChannelList.size > 0) {
             showJoin(joinChannelList.get(0))
        } else {
            isJoinShowing = false
        }

    }


    override fun onEntryScreenDestroyed(entryData: Array<String>) {
        // Arrays compare by identity, so the removal works only when the fragment hands back the
        // same array instance that was queued.
        entryList.remove(entryData)
        if (entryList.size > 0) {
            showEntry(entryList.get(0))
        } else {
            isEntryShowing = false
        }
    }


    override fun onDestroy() {

        // Teardown order: stop the ping loop, Rx calls, the Firebase listener, the block callback
        // and the charge timer, then announce leaving, log out of RTM, release the channel,
        // unregister listeners and destroy the engine.
        runnableJob.cancel()


        compositeDisposable.dispose()
        broadcastStatusListener?.let { broadcastStatusRef?.removeEventListener(it) }
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { _, _ -> }
        timerHandler.removeCallbacks(timerRunnable)

        val statsManager = RtcAgora.statsManager
        statsManager.clearAllData()
        sendHostLeftMessage()
        val rtmClient = RtmAgora.rtmClient
        if (rtmClient != null) {
            rtmClient.logout(null)
        }
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtcAgora.destroy()


        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pinging stops in the background, and the host-left check fires 15 s later unless
        // onResume cancels it.
        runnableJob.cancel()
        pauseHandler.postDelayed(runnablePause, (15 * 1000).toLong())
        // While a chat fragment exists, the user is also marked offline for chat.
        if (singleChatFragment != null) {
            var user_id = App.preference().userId
            com.live.poco.utils.setUserOffline(user_id);
        } else if (liveMessageHistoryFragment != null) {
            var user_id = App.preference().userId
            com.live.poco.utils.setUserOffline(user_id);
        }
    }

    override fun onResume() {
        super.onResume()
        pauseHandler.removeCallbacks(runnablePause)
        runnableJob = startRepeatingJob()
        MhDataManager.getInstance().create(this)
        // All gift display state is cleared, so that after returning every slot and the shared
        // area count as free.
        isGiftShowing = false
        isAnimationsGiftShowing = false
        isAnimationsGiftShowing2 = false
        sameGiftCounter = 0
        tempSocketGift = null
        sameGiftCounter2 = 0
        tempSocketGift2 = null
        // Close whichever gift or entry animation was still on screen
        if (gfitSVGAFragment != null) {
            gfitSVGAFragment?.finishFragment()
        } else if (giftAnimationFragment != null) {
            giftAnimationFragment?.finishFragment()
        } else if (gifAnimationBasicFragment != null) {
            gifAnimationBasicFragment?.finishFragment()
        } else if (gfitLottieFragment != null) {
            gfitLottieFragment?.finishFragment()
        } else if (entryEffectViewFragment != null) {
            entryEffectViewFragment?.finishFragment()
        }
        // Passes the head of the first non-empty queue as if it had just finished, so
        // distroyGiftFragment removes it and shows the item after it.
        if (socketGiftList.size > 0) {
            distroyGiftFragment(0, socketGiftList.get(0))
        } else if (ownSocketGiftList.size > 0) {
            distroyGiftFragment(0, ownSocketGiftList.get(0))
        } else if (socketAnimationGiftList.size > 0) {
            distroyGiftFragment(1, socketAnimationGiftList.get(0))
        }
    }

    override fun onStart() {
        super.onStart()
        // The !! requires the device to have an accelerometer. Capture restarts whenever the
        // activity becomes visible.
        val defaultSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        mSensorManager!!.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL)
        mVideoManager?.startCapture()
    }

    override fun onStop() {
        super.onStop()
        // After finish, capture has already been stopped there.
        if (!mFinished) {
            mVideoManager!!.stopCapture()
        }
        mSensorManager!!.unregisterListener(this)
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {
        val statsManager = RtcAgora.statsManager
        // Stats are recorded only when collection is enabled. The entry for the uid is expected to
        // be a RemoteStatsData.
        if (!statsManager.isEnabled()) {
            return
        }
        val data: RemoteStatsData = statsManager.getStatsData(
            stats.uid
        ) as RemoteStatsData
        data.audioNetDelay = stats.networkTransportDelay
        data.audioNetJitter = stats.jitterBufferDelay
        data.audioLoss = stats.audioLossRate
        data.audioQuality = statsManager.qualityToString(stats.quality)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        runOnUiThread {
            logJoinChannelSuccess(channel, uid, elapsed)
        }
        // The RTC uid is stored, and RTM starts only after the RTC join, so chat begins once video
        // is live.
        agoraId = uid
        initRtm()

    }

    @SuppressLint("Range")
    fun setupAnimation() {
        // Sets up the call-request animation and cancels it at once, so it starts idle.
        activityBroadcasterBinding.activityKurentoPresenterNotify.speed = 2f
        activityBroadcasterBinding.activityKurentoPresenterNotify.progress = 50f
        activityBroadcasterBinding.activityKurentoPresenterNotify.addAnimatorUpdateListener { animator ->
            handleAnimationUpdate(animator)
        }
        activityBroadcasterBinding.activityKurentoPresenterNotify.repeatMode =
            ValueAnimator.RESTART
        activityBroadcasterBinding.activityKurentoPresenterNotify.cancelAnimation()
    }


    fun pingBroadcast(runnable: Runnable) {
        // Runs the given runnable once after 10 s. Callers repeat by passing a runnable that calls
        // this again.
        pingHandler.postDelayed(runnable, 10000L)
    }


    fun pingCallCharge(runnable: Runnable?) {
        // Refreshes coins now and runs the runnable again after 63 s. With timerRunnable this
        // forms the charge loop.
        getCoinList()
        timerHandler.postDelayed(runnable!!, CHARGE_INTERVAL.toLong())
    }

    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        // Text from the emoji keyboard is sent only if it is not empty and contains no listed
        // word. The host's own line appears in the chat from the send success callback.
        if (!checkBadComment(data!!) && data != "") {
            val message = RtmAgora.rtmClient?.createMessage()
            message?.text = RTMUtil.createTextMessage(
                agoraId,
                userId,
                userName,
                level,
                data,
                "",
                broadcastId,
                "0", "", App.preference().rewardTag
            ).toString()
            sendChannelMessage(message)
        }
    }

    override fun onGiftScreenDestroyed(animationGiftType: Int, socketGift: SocketGift) {
        // Frees the slot that finished, resetting its counter and current gift, or frees the
        // shared area. It then hands over to distroyGiftFragment to show the next queued gift.
        when(animationGiftType){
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
        distroyGiftFragment(animationGiftType,socketGift)
    }

    override fun onItemSelected(item: BroadCastParticipantsBean, position: Int, vararg extras: Any) {
        // Looks up an existing block entry so the profile dialog opens with the viewer's block
        // state.
        var blockUserModel: BlockUserModel? = null
        for (model in inLiveBlockUserList) {
            if (model.userId == item.userID) {
                blockUserModel = model
                break
            }
        }

        AgoraProfileViewDialogFragment.newInstance(
            item,
            CastRole.privateHost,
            broadcastId,
            true,
            false,
            App.preference().userId,
            blockUserModel
        ).setProfileViewAction { fragment, profile, os -> openProfileAndFinish(this, fragment, profile, os) }
            .setGuestViewAction(object: GuestViewAction {
                override fun onInviteGuestLive(
                    profileDialogFragment: DialogFragment?,
                    profileDetails: ProfileDetails?,
                    vararg extras: Any?
                ) {
                    // At most two guests can be on call. The count is taken from callerList when
                    // the invite is made.
                    if (callerList.size < 2) {
                        sendCallReqMessage(item)
                        Utils.showToast(getString(R.string.str_toast_has_guest_invite))
                    } else {
                        Utils.showToast(getString(R.string.str_toast_guest_lim_reached))
                    }
                    profileDialogFragment?.dismiss()
                }

                override fun onMessageClick(userId: String?, userImage: String?) {
                    // Any open chat fragment is closed first, so only one chat view exists. The
                    // new chat is opened in private-live mode.
                    if (!userId.isNullOrEmpty()) {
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
                        bundle.putBoolean("isPrivateLive", true)
                        singleChatFragment!!.arguments = bundle
                       showChatNotificationCount(false, activityBroadcasterBinding.chatNotificationLay, activityBroadcasterBinding.chatNotifyCount)
                        loadSingleChat(singleChatFragment!!, supportFragmentManager)
                    }
                }

            })
            .setAdminAction(object: AdminAction {
                override fun onKickOut(fragment: DialogFragment?, memberId: String?) {

                }

                override fun onBlock(profileDialogFragment: DialogFragment, memberId: String) {
                    // Blocking from the dialog updates the local list, broadcasts the block and
                    // dismisses the dialog.
                    sendBlockUnblockMessage(false, memberId, true)
                    profileDialogFragment.dismiss()
                }

                override fun onBlockActivity(profileDialogFragment: Activity?, memberId: String) {
                    // When blocking from an activity context, the live is finished after the block
                    // is broadcast.
                    sendBlockUnblockMessage(false, memberId, true)
                    finish()
                }

                override fun onUnBlock(profileDialogFragment: DialogFragment, memberId: String) {
                    sendBlockUnblockMessage(false, memberId, false)
                    profileDialogFragment.dismiss()
                }

                override fun onMute(fragment: DialogFragment?, memberId: String?) {

                }

                override fun onUnMute(fragment: DialogFragment?, memberId: String?) {

                }

                override fun onAddStream(fragment: DialogFragment?, memberId: String?) {
                }

            })
            .let { it.show(supportFragmentManager, it.tag) }
    }

    //  function when Admin block or unblock user
    override fun onProfileBlockCall(memberId: String, isBlock: Boolean) {
        // With isBlock true, a user already in the list is removed from it and no message is sent;
        // a user not in the list goes through sendBlockUnblockMessage, which adds and broadcasts.
        // With isBlock false, the user is only removed locally.
        memberid = memberId
        if (isBlock) {
            val blockUserModel = inLiveBlockUserList.find { it.userId == memberId }
            if (blockUserModel != null) {
                inLiveBlockUserList.remove(inLiveBlockUserList.find { it.userId == memberId })
            } else {
                sendBlockUnblockMessage(false, memberid, true)
            }
        } else {
            val blockUserModel = inLiveBlockUserList.find { it.userId == memberId }
            if (blockUserModel != null) {
                inLiveBlockUserList.remove(inLiveBlockUserList.find { it.userId == memberId })
            }
        }
    }

    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
        try {
            val msgObj = JSONObject(message.text)
            val type = msgObj.getInt("type")
            // Each type is handled on the UI thread. Unknown types are ignored, and text that is
            // not JSON or has no "type" field is dropped by the catch.
            when (type) {

                0 -> {
                    runOnUiThread { addMessage(msgObj) }
                }

                1 -> {
                    runOnUiThread { onGiftReceived(msgObj) }
                }

                2 -> {
                    runOnUiThread { onEntryEffect(msgObj) }
                }

                5 -> {
                    runOnUiThread { onHeartClick(msgObj) }
                }

                6 -> {
                    runOnUiThread { onViewerJoined(msgObj) }
                }

                7 -> {
                    runOnUiThread { onViewerLeft(msgObj) }
                }

                10 -> {
                    runOnUiThread { onWaitingList(msgObj) }
                }

                13 -> {
                    runOnUiThread { onCallJoinReq(msgObj) }
                }
            }

        } catch (e: JSONException) {
            e.message
        }
    }

    private fun hideStatusBar(darkText: Boolean) {
        hideStatusBar(window, darkText)
    }

    private fun keepScreenOn(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun delayedHide() {}

    internal fun getBroadcastStatusFromFirebase(userId: String) {
        // Runs on a fresh IO scope that is not tied to this activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            broadcastStatusFromFirebaseBody(userId)
        }
    }

    private fun getChannelMemberList() {
        // Replaces the member count with the size of the member list once it is known. A failure
        // leaves the count unchanged.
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


    private fun hideSystemUI() {
        // Hide the status bar and keep the sticky immersive mode.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun initData() {
        // Use the first predefined video dimension
        videoDimension = ConstantsAgora.VIDEO_DIMENSIONS[0]
    }

    private fun initRoom() {
        // Called from onCreate on the UI thread, so the callback runs immediately.
        runOnUiThread { initRoomCallback(this) }
    }

    private fun newMsg() {
        // The observer is bound to this activity's lifecycle. New chat history is stored and
        // badged only when no chat fragment is open.
        App.newHistoryModel.observe(this) {
            if (it != null) {
                if (singleChatFragment != null && singleChatFragment!!.isAdded) {
                    return@observe
                }
                if (liveMessageHistoryFragment != null && liveMessageHistoryFragment!!.isAdded) {
                    return@observe
                }
                App.preference().setNotificationList(it)
                showChatNotificationCount(true, activityBroadcasterBinding.chatNotificationLay, activityBroadcasterBinding.chatNotifyCount)
            }
        }
    }



    private fun onCameraChangeRequested() {
        mVideoManager!!.switchCamera()
    }

    internal fun onForceLiveClose() {
        runOnUiThread { closeLiveForced(this) }
    }


    private fun onHeartClick(jsonObject: JSONObject) {
        // The message content is not used; each heart only gets a random colour.
        activityBroadcasterBinding.heartLayout.addHeart(randomColor())
    }


    fun postPingToFirebase(pingTime: Long, pingData: PingDataModel) {
        // Runs on a fresh IO scope that is not tied to this activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            postPingToFirebaseBody(pingTime, pingData)
        }
    }


    private fun randomColor(): Int {
        // nextInt(255) gives 0 to 254 for each channel.
        return Color.rgb(
            mRandom.nextInt(255),
            mRandom.nextInt(255),
            mRandom.nextInt(255)
        )
    }


    private fun runCallCharge() {
        // The first refresh comes after 63 s, since initUI already loaded the coins once.
        timerHandler.postDelayed(timerRunnable, CHARGE_INTERVAL.toLong())
    }

    private fun runPing() {
        pingHandler.postDelayed(runnable, 10000)
    }

    private fun sendChannelMessage(message: RtmMessage?) {
        // A null message or a missing channel sends nothing. Both callbacks arrive off the UI
        // thread.
        if (message == null) return
        this.rtmChannel?.let { rtmChannel ->
            rtmChannel.sendMessage(message, object : ResultCallback<Void?> {
                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode: Int = errorInfo.errorCode
                    runOnUiThread {
                    }
                }

                override fun onSuccess(aVoid: Void?) {
                    runOnUiThread {
                        // After a successful send the input is cleared and the message is passed
                        // to addMessage, which shows it only when RTMUtil turns it into chat data.
                        activityBroadcasterBinding.activityKurentoMsg.setText("")
                        try {
                            addMessage(JSONObject(message.text))
                        } catch (e: JSONException) {
                            e.message
                        }
                    }
                }
            })
        }

    }

    private fun handleAnimationUpdate(animation: ValueAnimator) {

    }

    private fun startRepeatingJob(): Job {
        // Every 12 s, while a Firebase user exists, a ping is launched on its own IO scope.
        // NonCancellable.isActive is always true, so the loop ends only when cancelling the job
        // makes delay throw.
        return CoroutineScope(Dispatchers.Default).launch {
            while (NonCancellable.isActive) {
                if (currentUser != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        sendRepeatingPing()
                    }
                }

                delay(12000)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {

    }


    override fun onChannelMediaRelayEvent(code: Int) {
        runOnUiThread {
            logChannelMediaRelayEvent(code)
        }
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        runOnUiThread {
            logChannelMediaRelayStateChanged(state, code)
        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {}

    override fun onFileMessageReceived(fileMessage: RtmFileMessage?, member: RtmChannelMember?) {

    }

    override fun onFileMessageReceivedFromPeer(fileMessage: RtmFileMessage?, s: String?) {

    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        // The first decoded frame of a remote user builds its call cell on the UI thread.
        runOnUiThread {
            onRemoteVideoDecoded(uid)
        }
    }

    override fun onImageMessageReceived(
        imageMessage: RtmImageMessage?,
        member: RtmChannelMember?
    ) {

    }

    override fun onImageMessageReceivedFromPeer(imageMessage: RtmImageMessage?, s: String?) {

    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {}

    override fun onMediaDownloadingProgress(
        progress: RtmMediaOperationProgress?,
        current: Long
    ) {

    }

    override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress?, current: Long) {

    }

    override fun onMemberCountUpdated(count: Int) {}

    override fun onMemberJoined(member: RtmChannelMember?) {
        // Member events arrive off the UI thread and adjust channelMemberCount there.
        runOnUiThread {
            countMemberJoined()
        }
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
        runOnUiThread {
            countMemberLeft()
        }
    }

    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {

    }


    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {}

    override fun onRtcAudioRouteChanged(routing: Int) {}

    override fun onRtcAudioVolumeIndication(
        speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?,
        totalVolume: Int
    ) {
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
    }

    override fun onSensorChanged(event: SensorEvent?) {

    }

    override fun onTokenExpired() {

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
