package com.live.poco.agora.activities

import android.graphics.Color
import android.os.Handler
import androidx.lifecycle.Observer
import com.google.firebase.auth.FirebaseUser
import com.live.poco.App
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.chatView.model.HistoryModel
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class MultiBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, CustomCommentAdapter.OnItemClick, GiftLayoutListener, GiftAgoraListener,
    GiftScreenListener, CloseLiveListener, GlobalGiftScreenListener,
    EntryScreenListener, FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, LiveProfileBlockInterfaceClass.MainCallback,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GameWinnerListener {
    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout
    lateinit var walletFragment: AgoraPurchaseCoinFragment
    private val TAG = MultiBroadcasterActivity::class.java.simpleName
    /**
     * Stays 1 until a getMembers call succeeds.
     */
    private var channelMemberCount = 1
    private var memberId = ""

    var entryEffectViewFragment: EntryEffectViewFragment? = null
    var gfitLottieFragment: LottiePlayerFragment? = null
    var gfitSVGAFragment: GfitSVGAFragment? = null
    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    var giftAnimationFragment: GiftAnimationFragment? = null
    var giftAnimationFragment2: GiftAnimationFragment2? = null
    var liveGameFragment: LiveGameFragment? = null
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    var singleChatFragment: SingleChatFragment? = null

    //Lucky gift handling
    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    var gameWinnerFragment: GameWinnerFragment? = null
    var bulletMessageFragment: BulletMessageFragment? = null

    private var inLiveBlockUserList = ArrayList<BlockUserModel>()
    var pingRequest = 0

    val scope = CoroutineScope(Job() + Dispatchers.Main)

    private var currentUser: FirebaseUser? = null

    private lateinit var pingHandler: Handler
    private lateinit var mRandom: Random
    private lateinit var runnable: Runnable


    /**
     * by using this flag we can handle bullet message show and hide work
     * it shows bullet message at a time
     */
    var isBulletMsgShowing = false
        /**
         * Only this class can change the flag, so at most one bullet message is shown at a time.
         */
        private set

    /**
     * memberid must not be null; a null throws NullPointerException. Blocking a user already in
     * the in-live block list takes them off it instead of sending a message. Unblocking only
     * removes the list entry and sends nothing.
     */
    override fun onProfileBlockCall(memberid: String?, isBlock: Boolean) {
        memberId = memberid!!
        if (isBlock) {//done for block the user
            // Only the first entry with a matching userId is removed, so any duplicates stay in
            // the list.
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
     * The message text must be a JSON object with an integer "type". Parsing runs on the calling
     * thread, and only the per-type work is posted to the UI thread. Unlisted types are ignored.
     * Malformed JSON or a missing or non-integer "type" throws JSONException, which is caught, so
     * the message is dropped.
     */
    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
        try {
            val msgObj = JSONObject(message.getText())
            when (msgObj.getInt("type")) {
                0 -> runOnUiThread {
                    
                }
                1 -> runOnUiThread {
                    
                }
                2 -> runOnUiThread {
                    
                }
                5 -> runOnUiThread {
                    
                }
                6 -> runOnUiThread {
                    
                }
                7 -> runOnUiThread {
                    
                }
                10 -> runOnUiThread {
                    
                }
                13 -> runOnUiThread {
                    
                }
                21 -> runOnUiThread {
                    
                }
                30 -> runOnUiThread {
                    
                }
            }
        } catch (e: JSONException) {
            e.message
        }
    }

    private fun delayedHide() {}

    private fun hideSystemUI() {}

    private fun initRoom() {
        runOnUiThread {
            // currentUser must be set before initRoom runs; a null here throws.
            getBroadcastStatusFromFirebase(currentUser!!.uid)
            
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
            // repeatingJobTask does not stretch the interval. Runs can overlap if one takes longer
            // than 12 seconds. Ticks where currentUser is null are skipped, but the loop keeps
            // waiting.
            while (isActive) {
                if (currentUser != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        repeatingJobTask(this@MultiBroadcasterActivity)
                    }
                }

                delay(12000L)
            }
        }
    }


    private fun newMsg() {
        // The observer is bound to this activity's lifecycle. The badge is updated only when
        // neither the single chat nor the message history fragment is attached.
        App.newHistoryModel.observe(this, Observer<HistoryModel> { model ->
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
        // 10 * 1000 = 10,000 ms. Each call posts runnable once.
        pingHandler.postDelayed(runnable, (10 * 1000).toLong())
    }

    /**
     * this function used as a heart click listener
     */
    private fun onHeartClick(json: JSONObject) {
        activityMultiBroadcasterBinding.heartLayout.addHeart(randomColor())
    }

    private fun randomColor(): Int {
        // nextInt's bound is exclusive, so each channel falls in 0..254. For example, 254,0,17 is
        // possible but 255 never is.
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

    fun getBroadcastStatusFromFirebase(userId: String) {
        // Each call starts its own IO coroutine outside scope, so it is not cancelled together
        // with scope.
        CoroutineScope(Dispatchers.IO).launch {
            getBroadcastStatusFromFirebaseTask(userId, this@MultiBroadcasterActivity)
        }
    }

    /**
     * A null message or a missing channel means nothing is sent and no callback runs.
     */
    private fun sendChannelMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        if (rtmChannel != null) {
            rtmChannel!!.sendMessage(
                message,
                sendChannelMessageCallback(message, this@MultiBroadcasterActivity)
            )
        }
    }

    private var rtmChannel: RtmChannel? = null
    /**
     * Does nothing while rtmChannel is null. On failure, channelMemberCount keeps its previous
     * value, which starts at 1.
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

    fun postPingToFirebase(pingTime: Long, pingData: PingDataModel) {
        // Each ping is posted from its own IO coroutine outside scope.
        CoroutineScope(Dispatchers.IO).launch {
            postPingToFirebaseTask(pingTime, this@MultiBroadcasterActivity, pingData)
        }
    }
}
