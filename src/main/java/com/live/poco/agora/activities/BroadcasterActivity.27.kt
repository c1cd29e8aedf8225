package com.live.poco.agora.activities

import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.live.poco.App
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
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
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.pk.livePKLeaderboard.PKLeaderboardFragment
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
import com.live.poco.utils.ViewUtils
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Host-side live screen. It implements every listener its overlays and the RTC/RTM SDKs report to.
 * SDK callbacks that touch views are handed to the main thread with runOnUiThread before the
 * shared handlers run.
 */
class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener,
    GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface,
    GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener,
    LiveMenuClickListener, GameWinnerListener {

    var networkTracker: NetworkTracker? = null
    var pingRequest: Int = 0
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    lateinit var walletFragment: AgoraPurchaseCoinFragment
    /**
     * Starts at "1" until something assigns it. onPKStatusClick sends whatever value it holds at
     * that moment.
     */
    private var broadcastId: String = "1"

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    //gift animation
    var giftAnimationFragment: GiftAnimationFragment? = null
    var giftAnimationFragment2: GiftAnimationFragment2? = null

    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    var gfitSVGAFragment: GfitSVGAFragment? = null
    var gfitLottieFragment: LottiePlayerFragment? = null

    var entryEffectViewFragment: EntryEffectViewFragment? = null
    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null

    var bulletMessageFragment: BulletMessageFragment? = null

    /**
     * Coroutines launched in this scope run on the main thread, so they may touch views directly.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    var stickerText: String = ""
        /**
         * Only this activity can change the sticker text; other classes can only read it.
         */
        private set

    var xDelta = 0
    var yDelta = 0

    var backgroundStickerPositionX = 0
    var backgroundStickerPositionY = 0

    /**
     * runOnUiThread runs the block at once when already on the main thread and otherwise posts it.
     * The handler always sees the activity's views from the main thread.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        runOnUiThread {
            onUserJoinedLambda21(this, uid, elapsed)
        }
    }


    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            onUserOfflineLambda22(this, uid)
        }
    }


    var stickerPositionTempX = 0
    var stickerPositionTempY = 0

    var X = 0f
    var Y = 0f


    /**
     * RTM membership changes follow the same hand-off to the main thread as the RTC callbacks
     * above.
     */
    override fun onMemberJoined(member: RtmChannelMember?) {
        runOnUiThread {
            onMemberJoinedLambda52(this)
        }
    }

    override fun onMemberCountUpdated(count: Int) {

    }


    override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {

    }

    override fun onMemberLeft(member: RtmChannelMember?) {
        runOnUiThread {
            onMemberLeftLambda53(this)
        }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        runOnUiThread {
            onNetworkQualityLambda26(uid, txQuality, rxQuality, this)
        }
    }


    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        "onFirstRemoteVideoFrame uid ${uid}"
    }

    override fun onTokenExpired() {
    }


    /**
     * Passes the reported height and x, y on unchanged to the shared drag handling.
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

    enum class TimerStatus {
        STARTED, STOPPED
    }

    /**
     * Each connectivity change, whether up or down, is passed on so the shown network message
     * matches the current state.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showNetworkMessage(isConnected)

    }



    var mLeftMargin = 0
    var mTopMargin = 0

    var singleChatFragment: SingleChatFragment? = null
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    var liveGameFragment: LiveGameFragment? = null

    var pKLeaderboardFragment: PKLeaderboardFragment?=null
    var gameWinnerFragment: GameWinnerFragment?=null

    /**
     * Handles the in-live game page: it hides the progress bar when loading ends and keeps links
     * inside this WebView.
     */
    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Hidden here and also in onReceivedError, so the bar does not stay visible after
            // either a successful or a failed load.
            activityBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView, request: WebResourceRequest, error: WebResourceError
        ) {
            activityBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            // WebResourceError.errorCode exists only from API 23, so reading it is guarded by this
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val description = ViewUtils.handleError(error.errorCode, view)
                // The game view is swapped for the error container only when handleError returns a
                // description. For a null result the WebView stays visible as it is.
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
         * navigation is handled. Links stay inside the game view instead of going to another app.
         */
        override fun shouldOverrideUrlLoading(webview: WebView?, url: String): Boolean {
            webview?.loadUrl(url)
            return true
        }
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        runOnUiThread {
            onChannelMediaRelayStateChangedLambda27(state, code)
        }
    }

    override fun onChannelMediaRelayEvent(code: Int) {
        runOnUiThread {
            onChannelMediaRelayEventLambda28(code)
        }
    }

    /**
     * The status chosen in the PK dialog is sent together with the stored user id and the current
     * broadcastId.
     */
    override fun onPKStatusClick(randomPKStatus: Int) {
        val userId = App.preference().getUserId()
            apiCallRandomPKStatus(userId, broadcastId, randomPKStatus)
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
