package com.live.poco.agora.activities

import android.animation.ValueAnimator
import android.hardware.SensorEventListener
import android.os.CountDownTimer
import android.view.View
import com.google.firebase.auth.FirebaseUser
import com.live.poco.agora.AgoraLiveMenuBottomLayout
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
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.LiveMenuClickListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener, GlobalGiftScreenListener,
    EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    PkListener, CountDownAnimation.CountDownListener,
    PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener,
    BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener,
    FragmentInteractionListener,
    GiftAgoraListener, LiveMenuClickListener,
    GameWinnerListener {

    private val TAG = BroadcasterActivity::class.java.simpleName
    private val scope = CoroutineScope(Dispatchers.Main)
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private var rtmChannel: RtmChannel? = null
    private var currentUser: FirebaseUser? = null
    /**
     * An empty id means no PK is active, and the polling loop then skips the PK refresh.
     */
    private var pkUniqueId: String = ""
    var liveGameFragment: LiveGameFragment? = null
    lateinit var agoraMenu: AgoraLiveMenuBottomLayout
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout
    var giftAnimationFragment: GiftAnimationFragment? = null
    var giftAnimationFragment2: GiftAnimationFragment2? = null
    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    var gameWinnerFragment: GameWinnerFragment? = null
    var gfitSVGAFragment: GfitSVGAFragment? = null
    var gfitLottieFragment: LottiePlayerFragment? = null
    var entryEffectViewFragment: EntryEffectViewFragment? = null
    var bulletMessageFragment: BulletMessageFragment? = null
    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerPK: CountDownTimer? = null
    private var isSplitMode = false
    private var isPkRunning = false
    var mTopMargin: Int = 0
    var mLeftMargin: Int = 0
    var backgroundStickerPositionX: Int = 0
    var backgroundStickerPositionY: Int = 0
    var networkTracker: NetworkTracker? = null
    /**
     * Does nothing for a null message or while rtmChannel is null; in that case no callback fires
     * and the input is not cleared.
     */
    private fun sendChannelMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                // The send callback may arrive off the main thread, so view and list updates are
                // posted to the UI thread.
                runOnUiThread(Runnable {
                    // The input is cleared only after a confirmed send, so on failure the typed
                    // text stays for a retry.
                    activityBroadcasterBinding.activityKurentoMsg.setText("")
                    try {
                        val obj = JSONObject(message.text)
                        // Types 0 and 41 are both added as chat messages and 1 as a gift; any
                        // other type is ignored, and text that is not JSON with an int "type" is
                        // swallowed.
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
                                // Already on the UI thread here, so runOnUiThread runs this block
                                // at once and the outer catch still covers a JSONException from
                                // this parse.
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
     * Fire-and-forget send: success and failure are both ignored, and a null message or null
     * channel sends nothing.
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
     * Fire-and-forget like the PK time send; no callback outcome reaches the caller.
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
     * Fire-and-forget; the split reset on this side does not wait for it to be delivered.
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
     * Fire-and-forget; a failed send is dropped without notice.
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
     * Fire-and-forget; success and failure have no visible effect.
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
     * Fire-and-forget; success and failure have no visible effect.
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

    private fun setPkCloseVisibility(visibility: Int) {
        activityBroadcasterBinding.activityBroadcasterHostStop.visibility = visibility
    }

    private fun onSetupAnimationUpdateA(animator: ValueAnimator) {
    }

    private fun onSetupAnimationUpdateB(animator: ValueAnimator) {
    }

    private fun setupSplitCloseButton() {
        activityBroadcasterBinding.activityBroadcasterHostStop.setOnClickListener(object :
            SingleClickListener {
            override fun performClick(v: View?) {
                // The close button acts only in split mode with no PK running; during a PK, taps
                // do nothing.
                if (!isPkRunning) {
                    if (isSplitMode) {
                        // The peer is told to reset before the local reset runs, so both sides
                        // leave split view together.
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

        return CoroutineScope(Dispatchers.Default).launch {
            // NonCancellable.isActive is always true, so this condition never ends the loop;
            // cancelling the returned Job stops it only when delay() throws at its next
            // suspension.
            while (NonCancellable.isActive) {

                // Skipped while no PK id is set.
                if (pkUniqueId.isNotEmpty()) {
                    // These launches use fresh scopes rather than the loop's, so cancelling the
                    // returned Job does not cancel a refresh already in flight, and a slow refresh
                    // can overlap the next tick.
                    CoroutineScope(Dispatchers.IO).launch {
                        refreshPkStatus(this@BroadcasterActivity)
                    }
                }

                // Skipped until a user is set.
                if (currentUser != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        refreshCurrentUser(this@BroadcasterActivity)
                    }
                }

                // 12000 ms is the 12-second poll period and the loop's only cancellation point.
                delay(12000)
            }
        }
    }

    private fun stopCountDownTimer() {
        // Precondition: the timer must have been created, or this throws a NullPointerException.
        countDownTimer!!.cancel()
    }

    private fun stopCountDownTimerPK() {
        // Precondition: the PK timer must have been created, or this throws a
        // NullPointerException.
        countDownTimerPK!!.cancel()
    }

    private fun stopMediaRelay() {
        // Stops the relay on the shared RtcAgora engine, not on a per-activity instance.
        RtcAgora.rtcEngine.stopChannelMediaRelay()
    }

}
