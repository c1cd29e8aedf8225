package com.live.poco.agora.activities

import android.animation.ValueAnimator
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Handler
import com.google.firebase.auth.FirebaseUser
import com.live.poco.agora.AgoraGuestRequesterFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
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

// This file shows part of the class PrivateBroadcasterActivity. This part deals with the
// heart and ping helpers, the message sending, the repeating job and the Agora and RTM
// callbacks, together with the accessors for the fragments and the ping request.
// Members used here that are declared in other parts of the class:
//   private fun addMessage(messageObj: JSONObject)
//   private fun handleChannelMediaRelayEvent(activity: PrivateBroadcasterActivity, code: Int)
//   private fun handleChannelMediaRelayStateChanged(activity: PrivateBroadcasterActivity, state: Int, code: Int)
//   private fun handleFirstRemoteVideoDecoded(activity: PrivateBroadcasterActivity, uid: Int)
//   private fun handleMemberJoined(activity: PrivateBroadcasterActivity)
//   private fun handleMemberLeft(activity: PrivateBroadcasterActivity)
//   private fun handleNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int, activity: PrivateBroadcasterActivity)
//   private fun handleUserJoined(activity: PrivateBroadcasterActivity, uid: Int, elapsed: Int)
//   private fun handleUserOffline(activity: PrivateBroadcasterActivity, uid: Int)
class PrivateBroadcasterActivity : BaseHostRtcActivity(), GiftScreenListener, EntryScreenListener,
    ItemSelectListener<BroadCastParticipantsBean>, OnDataPass, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    CloseLiveListener, ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback {
    /**
     * Coroutines launched in this scope run on the main thread and share one Job. Cancelling that
     * Job stops all of them together.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)


    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var currentUser: FirebaseUser? = null
    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null

    private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding

    var gameWinnerFragment: GameWinnerFragment? = null
    var bottomSheetDialogFragment: AgoraGuestRequesterFragment? = null
    var entryEffectViewFragment: EntryEffectViewFragment? = null
    var gfitLottieFragment: LottiePlayerFragment? = null
    var gfitSVGAFragment: GfitSVGAFragment? = null
    var giftAnimationFragment: GiftAnimationFragment? = null
    var giftAnimationFragment2: GiftAnimationFragment2? = null
    var singleChatFragment: SingleChatFragment? = null

    private val pingHandler: Handler
    var pingRequest: Int = 0
    private var rtmChannel: RtmChannel? = null


    private val CHARGE_INTERVAL: Int
    private val runnable: Runnable
    private val timerHandler: Handler



    private val timerRunnable: Runnable
    private val mRandom: Random


    private fun onHeartClick(jsonObject: JSONObject) {
        // Each call adds exactly one heart with a newly drawn colour.
        activityBroadcasterBinding.heartLayout.addHeart(randomColor())
    }


    fun postPingToFirebase(pingTime: Long, pingData: PingDataModel) {
        // This coroutine runs in a standalone IO scope, not in the activity's scope. The Firebase
        // write keeps running even if the activity is finished while it is pending.
        CoroutineScope(Dispatchers.IO).launch {
            writePingToFirebase(pingTime, this@PrivateBroadcasterActivity, pingData)
        }
    }


    private fun randomColor(): Int {
        // nextInt(255) returns 0..254, so no channel ever reaches 255. A fully white heart is
        // never produced; the brightest is rgb(254, 254, 254).
        return Color.rgb(
            mRandom.nextInt(255),
            mRandom.nextInt(255),
            mRandom.nextInt(255)
        )
    }


    private fun runCallCharge() {
        // postDelayed takes milliseconds, so CHARGE_INTERVAL is treated as a millisecond count.
        // This posts timerRunnable once.
        timerHandler.postDelayed(timerRunnable, CHARGE_INTERVAL.toLong())
    }

    private fun runPing() {
        // This posts the ping runnable once, after 10000 ms (10 seconds).
        pingHandler.postDelayed(runnable, 10000)
    }

    private fun sendChannelMessage(message: RtmMessage?) {
        // A null message is ignored, and neither callback runs.
        if (message == null) return
        // With no joined channel the message is dropped without calling onSuccess or onFailure.
        this.rtmChannel?.let { rtmChannel ->
            rtmChannel.sendMessage(message, object : ResultCallback<Void?> {
                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode: Int = errorInfo.errorCode
                    runOnUiThread {
                    }
                }

                override fun onSuccess(aVoid: Void?) {
                    // The send result is delivered by the RTM SDK, and the views touched here must
                    // only be changed on the main thread.
                    runOnUiThread {
                        // The input box is cleared only after the channel accepts the message. On
                        // failure the typed text stays in place.
                        activityBroadcasterBinding.activityKurentoMsg.setText("")
                        try {
                            // The sent text is parsed back as JSON before it is shown locally.
                            // Text that is not a JSON object is not added to the message list, and
                            // the exception is dropped.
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
        return CoroutineScope(Dispatchers.Default).launch {
            // NonCancellable is always active, so this condition never ends the loop. The loop
            // stops only when delay() throws after the returned Job is cancelled.
            while (NonCancellable.isActive) {
                if (currentUser != null) {
                    // This poll runs in a new scope, not as a child of the repeating job.
                    // Cancelling the returned Job stops further ticks but not a poll already in
                    // flight.
                    CoroutineScope(Dispatchers.IO).launch {
                        pollCurrentUser(this@PrivateBroadcasterActivity)
                    }
                }

                // With a 12000 ms delay, a poll is started at most every 12 seconds. currentUser
                // is checked again on each tick, so polling starts or stops as it becomes non-null
                // or null.
                delay(12000)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {

    }


    /**
     * RTC and RTM event callbacks arrive on SDK threads. Each handler that touches UI is therefore
     * posted to the main thread, and runs there in posting order.
     */
    override fun onChannelMediaRelayEvent(code: Int) {
        runOnUiThread {
            handleChannelMediaRelayEvent(this, code)
        }
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        runOnUiThread {
            handleChannelMediaRelayStateChanged(this, state, code)
        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {}
    override fun onFileMessageReceived(fileMessage: RtmFileMessage?, member: RtmChannelMember?) {

    }

    override fun onFileMessageReceivedFromPeer(fileMessage: RtmFileMessage?, s: String?) {

    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        runOnUiThread {
            handleFirstRemoteVideoDecoded(this, uid)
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
        runOnUiThread {
            handleMemberJoined(this)
        }
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
        runOnUiThread {
            handleMemberLeft(this)
        }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        runOnUiThread {
            handleNetworkQuality(uid, txQuality, rxQuality, this)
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

    override fun onUserJoined(uid: Int, elapsed: Int) {
        runOnUiThread {
            handleUserJoined(this, uid, elapsed)
        }
    }


    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            handleUserOffline(this, uid)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


}
