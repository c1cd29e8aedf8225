package com.live.poco.agora.activities

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import com.live.poco.App
import com.live.poco.R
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
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.fragments.TopUpDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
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
import kotlinx.coroutines.Job

open class AudioBroadcasterActivity :
    BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener,
    GlobalGiftScreenListener, EntryScreenListener,
    CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    OnDataPass, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {

    override fun onRtcAudioRouteChanged(routing: Int) {}

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    private var userName: String = ""
    enum class TimerStatus {
        STARTED, STOPPED
    }

    companion object

        override fun onAttributesUpdated(list: MutableList<out RtmChannelAttribute>) {}

        override fun onMemberCountUpdated(i: Int) {}

        override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {}

        override fun onMemberLeft(member: RtmChannelMember?) {
            runOnUiThread { handleMemberLeft(this) }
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
            runOnUiThread { handleChannelMediaRelayStateChanged(this, state, code) }
        }
        override fun onMemberJoined(member: RtmChannelMember?) {
            runOnUiThread { handleMemberJoined(this) }
        }
        override fun onChannelMediaRelayEvent(code: Int) {
            runOnUiThread { handleChannelMediaRelayEvent(this, code) }

        }

        override fun onNetworkConnectionChanged(isConnected: Boolean) {
            showNetworkMessage(isConnected)
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
            super.onWindowFocusChanged(hasFocus)
        }

        /** Rtc engine Section start**/
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            runOnUiThread { handleNetworkQuality(uid, txQuality, rxQuality, this) }
        }
        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {

            runOnUiThread { handleFirstRemoteVideoDecoded(this, uid) }
        }
        override fun onUserJoined(uid: Int, elapsed: Int) {
            runOnUiThread { handleUserJoined(this, uid, elapsed) }
        }
        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            "onFirstRemoteVideoFrame uid $uid"
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread { handleUserOffline(this, uid) }
        }


        fun updatePkGiftRank(mine: Int, other: Int){
            setPoints(mine, other)
        }


//    this is used for coin bridge with WebView
    inner class JavaScriptInterface(private val mContext: Context) {
        @JavascriptInterface
        fun GameCoinRecharge() {
            val topUpDialogFragment = TopUpDialogFragment.newInstance()
            topUpDialogFragment.show(
                (mContext as AudioBroadcasterActivity).supportFragmentManager,
                "topUpFragment"
            )
        }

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
            runOnUiThread {
                (mContext as AudioBroadcasterActivity).activityBroadcasterBinding.onlineGameWebView.post {
                    (mContext as AudioBroadcasterActivity).onGameLoaderPage()
                }
            }
        }

        @JavascriptInterface
        fun GameExit() {
            runOnUiThread {
                if ((mContext as AudioBroadcasterActivity).findViewById<FrameLayout>(R.id.onlineGameContainerFrameLayout).visibility == View.VISIBLE) {
                    // Hide webview
                    (mContext as AudioBroadcasterActivity).activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                    (mContext as AudioBroadcasterActivity).getCoinList()
                }
            }
        }
    }

    class MyWebChromeClient(var context: Context) : WebChromeClient()

    inner class CustomWebViewClient : WebViewClient() {

        override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            activityBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // keep navigation inside this web view
            view.loadUrl(url)
            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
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

    var bulletMessageFragment: BulletMessageFragment? = null
    lateinit var walletFragment: AgoraPurchaseCoinFragment
    var giftAnimationFragment: GiftAnimationFragment? = null
    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    var singleChatFragment: SingleChatFragment? = null
    var giftAnimationFragment2: GiftAnimationFragment2? = null
    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    var entryEffectViewFragment: EntryEffectViewFragment? = null
    var gfitLottieFragment: LottiePlayerFragment? = null
    var gfitSVGAFragment: GfitSVGAFragment? = null
    var liveGameFragment: LiveGameFragment? = null
    var gameWinnerFragment: GameWinnerFragment? = null
    val scope = CoroutineScope(Job() + Dispatchers.Main)
    var pingRequest = 0


}
