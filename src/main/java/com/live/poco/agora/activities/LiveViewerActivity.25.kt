package com.live.poco.agora.activities

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.AgoraGuestToLiveDialogFragment
import com.live.poco.agora.AgoraProfileViewDialogFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.fragments.TopUpDialogFragment
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.ExitLiveInterface
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemClickListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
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
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PermissionHelper
import com.live.poco.utils.ViewUtils
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.rtc.IRtcEngineEventHandler

@Suppress("DEPRECATION")
class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, GiftScreenListener, EntryScreenListener, ChannelJoinListener,
    GiftLayoutListener, GlobalGiftScreenListener, View.OnTouchListener,
    ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick,
    GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>,
    NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener,
    LuckyWinnerListener, BulletMessageListener,
    PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {
    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    companion object {

    }

    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    lateinit var fragment: BottomSheetDialogFragment
    var checkPositionFeed: Int = 1
    var somePermissionsForeverDenied = false
    var locationPermission: PermissionHelper? = null


    var userId: String = "1"
    var userName: String = ""

    var agoraProfileViewDialogFragment: AgoraProfileViewDialogFragment? = null
    var keyboardEmojiFragment: KeyboardEmojiFragment? = null
    var bottomSheetDialogFragment: AgoraGuestToLiveDialogFragment? = null
    var networkTracker: NetworkTracker? = null
    var entryEffectViewFragment: EntryEffectViewFragment? = null
    var giftAnimationFragment: GiftAnimationFragment? = null
    var gfitSVGAFragment: GfitSVGAFragment? = null
    var giftAnimationFragment2: GiftAnimationFragment2? = null
    var gameWinnerFragment: GameWinnerFragment? = null
    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    var bulletMessageFragment: BulletMessageFragment? = null
    var isRunningActivity: Boolean = true
    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    var gfitLottieFragment: LottiePlayerFragment? = null

    var singleChatFragment: SingleChatFragment? = null
    var remoteGuestUID: Int = 0

    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    var pKLeaderboardFragment : PKLeaderboardFragment?=null
    var isRemoteGuestSound = true

    var liveGameFragment: LiveGameFragment?=null


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {

    }

    override fun onRtcAudioRouteChanged(routing: Int) {}

    override fun onRtcAudioVolumeIndication(
        speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
        totalVolume: Int
    ) {
    }

    override fun onTokenExpired() {

    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false

    }


    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun position(position: Int, leftMargin: Int, topMargin: Int) {
    }


    class MyWebChromeClient(var context: Context) : WebChromeClient()


    inner class CustomWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            view?.loadUrl(url)
            return true
        }


        override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            activityLiveViewerBinding.horizontalProgressbar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            activityLiveViewerBinding.horizontalProgressbar.visibility = View.GONE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                TODO("VERSION.SDK_INT < M")
            }
            if (ViewUtils.handleError(error.errorCode, view) != null) {
                activityLiveViewerBinding.onlineGameWebView.visibility = View.GONE
                activityLiveViewerBinding.errorWebContainer.visibility = View.VISIBLE
            }
            super.onReceivedError(view, request, error)

        }
    }

    @Suppress("DEPRECATION")
    override fun onUserJoined(uid: Int, elapsed: Int) {
        "Add viewer = $uid"
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            onUserOfflineUi(this, uid)
        }
    }


    inner class JavaScriptInterface internal constructor(private val mContext: Context) {


        @JavascriptInterface
        fun GameCoinRecharge() {
            val fragment = TopUpDialogFragment.newInstance()
            fragment.show((mContext as LiveViewerActivity).supportFragmentManager, "topUpFragment")
        }

        @JavascriptInterface
        fun playerWin(uid: String, userName: String, gameName: String, coin: String) {
            runOnUiThread {
                if (coin.toInt() > 0) {
                    createGameWingMessage(userId, userName, App.preference().profileImageThumb, gameName, coin)

                }


            }
        }

        @JavascriptInterface
        fun updateUserCoinInfo() {
            Toast.makeText(
                mContext,
                getString(R.string.updateUserCoinInfo),
                Toast.LENGTH_SHORT
            ).show()
        }

        @JavascriptInterface
        fun CloseGame() {
            runOnUiThread {
                (mContext as LiveViewerActivity).activityLiveViewerBinding.onlineGameWebView.post(
                    Runnable {
                        (mContext as LiveViewerActivity).onGameLoaderPage()
                    }
                )
            }
        }

        @JavascriptInterface
        fun GameExit() {
            runOnUiThread {
                if ((mContext as LiveViewerActivity).findViewById<FrameLayout>(R.id.onlineGameContainerFrameLayout).visibility == View.VISIBLE) {
                    (mContext as LiveViewerActivity).activityLiveViewerBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                    (mContext as LiveViewerActivity).activityLiveViewerBinding.gamePlayGiftButton.visibility = View.GONE
                    (mContext as LiveViewerActivity).apiCallCoinList()
                }

            }
        }
    }

}
