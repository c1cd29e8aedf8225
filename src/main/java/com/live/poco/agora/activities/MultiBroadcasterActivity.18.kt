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
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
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
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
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
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress

class MultiBroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass,
    CustomCommentAdapter.OnItemClick, GiftLayoutListener, GiftAgoraListener, GiftScreenListener,
    CloseLiveListener, GlobalGiftScreenListener, EntryScreenListener, FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback, LuckyWinnerListener, LuckyGiftLinstener,
    BulletMessageListener, GameWinnerListener {

    var singleChatFragment: SingleChatFragment? = null

    var entryEffectViewFragment: EntryEffectViewFragment? = null
    var giftAnimationFragment: GiftAnimationFragment? = null
    var giftAnimationFragment2: GiftAnimationFragment2? = null
    var bulletMessageFragment: BulletMessageFragment? = null
    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    var gfitSVGAFragment: GfitSVGAFragment? = null
    var gfitLottieFragment: LottiePlayerFragment? = null
    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    var gameWinnerFragment:GameWinnerFragment? = null

    var liveGameFragment: LiveGameFragment? = null


    var isBulletMsgShowing = false
    private var userName = ""
    var pingRequest : Int = 0
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    override fun onRtcAudioRouteChanged(routing: Int) {

    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {

    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {

    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {

    }

    override fun onMediaDownloadingProgress(
        progress: RtmMediaOperationProgress?,
        currentSize: Long
    ) {

    }

    override fun onConnectionStateChanged(p0: Int, p1: Int) {

    }

    override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress?, currentSize: Long) {

    }

    override fun onImageMessageReceived(p0: RtmImageMessage?, p1: RtmChannelMember?) {

    }

    override fun onFileMessageReceived(p0: RtmFileMessage?, p1: RtmChannelMember?) {

    }

    override fun onImageMessageReceivedFromPeer(p0: RtmImageMessage?, p1: String?) {

    }

    override fun onFileMessageReceivedFromPeer(p0: RtmFileMessage?, p1: String?) {

    }

    override fun onTokenExpired() {

    }

    override fun onLayoutHide() {

    }

    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {

    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showNetworkMessage(isConnected)
    }




    override fun onMemberJoined(member: RtmChannelMember?) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onMemberJoinedUi(this@MultiBroadcasterActivity)
        }
    }

    override fun onMemberCountUpdated(p0: Int) {

    }

    override fun onMemberLeft(member: RtmChannelMember?) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onMemberLeftUi(this@MultiBroadcasterActivity)
        }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onNetworkQualityUi(uid,txQuality,rxQuality,this@MultiBroadcasterActivity)
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onUserJoinedUi(this@MultiBroadcasterActivity, uid, elapsed)
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onUserOfflineUi(this@MultiBroadcasterActivity, uid)
        }
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        val sb = StringBuilder()
        sb.append("onFirstRemoteVideoFrame uid ").append(uid)

    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onChannelMediaRelayStateChangedUi(this@MultiBroadcasterActivity,state,code)
        }
    }

    override fun onRtcAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        this@MultiBroadcasterActivity.runOnUiThread {
            onRtcAudioVolumeIndicationUi(
                speakers,
                this@MultiBroadcasterActivity)
        }
    }

    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding

    inner class CustomWebViewClient : WebViewClient() {

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            //Loading failed, then hide progress bar
            activityMultiBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val error = ViewUtils.handleError(error.errorCode, view)
                if (error !== null) {
                    activityMultiBroadcasterBinding.onlineGameWebView.visibility = View.GONE
                    activityMultiBroadcasterBinding.errorWebContainer.visibility =
                        View.VISIBLE
                }
            } else {
                TODO("VERSION.SDK_INT < M")
            }
            super.onReceivedError(view, request, error)
        }



        override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
        }


        override fun onPageFinished(view: WebView?, url: String?) {
            //View loaded, then hide progress bar
            activityMultiBroadcasterBinding.horizontalProgressbar.visibility = View.GONE
            super.onPageFinished(view, url)
        }



        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            view?.loadUrl(url)
            return true
        }
    }

    inner class JavaScriptInterface(private val mContext: Context) {

        @JavascriptInterface
        fun GameCoinRecharge() {
            val topUpDialogFragment = TopUpDialogFragment.newInstance()
            topUpDialogFragment.show((mContext as MultiBroadcasterActivity).supportFragmentManager, "topUpFragment")
        }

        @JavascriptInterface
        fun updateUserCoinInfo() {

        }

        @JavascriptInterface
        fun playerWin(uid: String, userName: String, gameName: String, coin: String) {
            this@MultiBroadcasterActivity.runOnUiThread {
                if (Integer.parseInt(coin) > 0) {
                    val gameWinner = GameWinner( uid,  userName,
                        App.preference().profileImageThumb, gameName, coin)
                    showGameWinner(gameWinner)
                    getBroadcastList(uid,  userName,  gameName,  coin)
                    var message = RTMUtil.createGameWinnerPeerMessage(uid, userName,
                        App.preference().profileImageThumb, gameName, coin)

                    if(message != null){
                        createGameWinnerChannelMessage(message)
                    }
                }
            }
        }

        @JavascriptInterface
        fun CloseGame() {
            this@MultiBroadcasterActivity.runOnUiThread {
                val activity = mContext as MultiBroadcasterActivity
                activity.activityMultiBroadcasterBinding.onlineGameWebView.post {
                    activity.onGameLoaderPage()
                }
            }
        }

        @JavascriptInterface
        fun GameExit() {
            this@MultiBroadcasterActivity.runOnUiThread {
                val activity = mContext as MultiBroadcasterActivity
                if (activity.findViewById<FrameLayout>(R.id.onlineGameContainerFrameLayout).visibility == View.VISIBLE)
                {
                    activity.activityMultiBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                    activity.getCoinList()
                }
            }
        }
    }

    class MyWebChromeClient(var context: Context) : WebChromeClient()
}
