package com.live.poco.agora.activities

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Handler
import android.view.View
import com.google.firebase.auth.FirebaseUser
import com.live.poco.App
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
import com.live.poco.facebeauty.MHPreprocessor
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
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.chatView.model.HistoryModel
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

open class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener,
    CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, OnDataPass,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout
    var gfitSVGAFragment: GfitSVGAFragment? = null
    var gfitLottieFragment: LottiePlayerFragment? = null
    private val TAG = AudioBroadcasterActivity::class.java.simpleName
    private var rtmChannel: RtmChannel? = null
    /**
     * This holds 1 until getChannelMemberList succeeds. A failed lookup leaves the previous count
     * in place.
     */
    private var channelMemberCount = 1

    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var memberId = ""
    private var inLiveBlockUserList = ArrayList<BlockUserModel>()
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    var entryEffectViewFragment: EntryEffectViewFragment? = null//entry effect
    var bulletMessageFragment: BulletMessageFragment? = null//bullet message fragment
    private var currentUser: FirebaseUser? = null

    //Chat
    private var singleChatFragment: SingleChatFragment? = null
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    var gameWinnerFragment: GameWinnerFragment? = null

    /**
     * memberid must not be null, because the !! throws on null. With isBlock set, an id already in
     * the in-live block list is removed from it, and only an id not yet listed triggers
     * sendBlockUnblockMessage. Without isBlock, the id is removed if present.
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
     * The "type" field picks the handler, and each handler is posted to the UI thread because it
     * updates views. Types not listed here are ignored, and a message that is not JSON or has no
     * integer "type" throws JSONException, which is caught so the message is dropped.
     */
    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
        try {
            val jsonObject = JSONObject(message.text)
            when (jsonObject.getInt("type")) {
                0 -> {
                    runOnUiThread { onMessageType0(this, jsonObject) }
                }
                1 -> {
                    runOnUiThread { onMessageType1(this, jsonObject) }
                }
                2 -> {
                    runOnUiThread { onMessageType2(this, jsonObject) }
                }
                5 -> {
                    runOnUiThread { onMessageType5(this, jsonObject) }
                }
                6 -> {
                    runOnUiThread { onMessageType6(this, jsonObject) }
                }
                7 -> {
                    runOnUiThread { onMessageType7(this, jsonObject) }
                }
                10 -> {
                    runOnUiThread { onMessageType10(this, jsonObject) }
                }
                13 -> {
                    runOnUiThread { onMessageType13(this, jsonObject) }
                }
                21 -> {
                    runOnUiThread { onMessageType21(this, jsonObject) }
                }
                30 -> {
                    runOnUiThread { onMessageType30(this, jsonObject) }
                }
            }
        } catch (e: JSONException) {
            e.message
        }
    }

    fun getBroadcastStatusFromFirebase(
        userId: String
    ) {
        // The fetch runs on the IO dispatcher so the main thread is not blocked.
        CoroutineScope(Dispatchers.IO).launch {
            fetchBroadcastStatus(
                userId,
                this@AudioBroadcasterActivity
            )
        }
    }

    private fun getChannelMemberList() {
        rtmChannel?.getMembers(object : ResultCallback<List<RtmChannelMember>> {
            override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                runOnUiThread {
                    // The count is replaced, not added to, and the write happens on the UI thread.
                    channelMemberCount = responseInfo.size
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
            }
        })
    }

    private fun initRoom() {
        runOnUiThread { initRoomOnUi(this) }
    }

    private fun initVideoModuleListener(view: View?): Boolean {
        // This only turns on capture for the beauty preprocessor, and the method always returns
        // true.
        MHPreprocessor.needCapture = true
        return true
    }

    /**
     * The observer is bound to this activity's lifecycle. A new chat is stored and badged only
     * when neither the single chat screen nor the message history screen is added, since that
     * screen already shows the chat.
     */
    private fun newMsg() {
        App.newHistoryModel.observe(this) { chat: HistoryModel? ->
            if (chat != null) {
                // no badge while a chat screen is already showing
                if (getSingleChatFragment() != null && getSingleChatFragment()!!.isAdded) {
                } else if (getLiveMessageHistoryFragment() != null && getLiveMessageHistoryFragment()!!.isAdded) {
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

    fun onForceLiveClose() {
        runOnUiThread { onForceLiveCloseOnUi(this) }
    }

    private fun onHeartClick(jsonObject: JSONObject) {
        activityBroadcasterBinding.heartLayout.addHeart(randomColor())
    }

    fun postPingToFirebase(pingTime: Long, pingModel: PingDataModel) {
        CoroutineScope(Dispatchers.IO).launch {
            pushPingToFirebase(pingTime, this@AudioBroadcasterActivity, pingModel)
        }
    }

    private val pingHandler = Handler()
    private val runnable: Runnable = PingRunnable()

    private val mRandom = Random()

    private fun randomColor(): Int {
        // nextInt(255) gives 0 to 254 per channel. This makes each heart a random colour just
        // short of full intensity.
        return Color.rgb(mRandom.nextInt(255), mRandom.nextInt(255), mRandom.nextInt(255))
    }

    private fun renderRemoteUser(uid: Int) {}
    private fun runPing() {
        // This posts the ping runnable once, 10 * 1000 = 10 000 ms from now.
        pingHandler.postDelayed(runnable, (10 * 1000).toLong())
    }


    /**
     * A null message or a missing channel means nothing is sent. Only after the send succeeds is
     * the message echoed locally. Type 0 clears the input box and adds the text to the list, type
     * 1 shows the gift, type 41 adds the text, and other types have no local echo. A failed send
     * changes nothing on screen.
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
        // In the Agora RTC engine, role 1 is the broadcaster role, so this user publishes audio to
        // the channel.
        RtcAgora.rtcEngine.setClientRole(1)
    }

    /**
     * This polls every 12 s (1 * 12000 ms) and skips a round while currentUser is null. Each poll
     * is launched in its own IO scope, so a slow poll does not delay the next tick.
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

    open fun fullScreenCall() {
        val view: View = this.window.decorView
        // These flags hide the status and navigation bars and let the layout draw behind them.
        // IMMERSIVE keeps the bars hidden until the user swipes in from an edge.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        view.systemUiVisibility = uiOptions
    }
}
