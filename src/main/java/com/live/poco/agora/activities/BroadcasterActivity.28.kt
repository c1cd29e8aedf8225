package com.live.poco.agora.activities

import android.content.Context
import android.hardware.SensorEventListener
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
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
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.fragments.TopUpDialogFragment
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
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation

class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, PkListener, CountDownAnimation.CountDownListener,
    PkEndCountDownAnimation.CountDownListener, StickerClickInterface, View.OnTouchListener,
    ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener,
    LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface,
    GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {

    private var userName = ""

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    /**
     * Android and JavaScript interface
     * interactive methods are used by the web browser.
     */
    inner class JavaScriptInterface(private val mContext: Context) {

        @JavascriptInterface
        fun GameCoinRecharge() {
            TopUpDialogFragment.newInstance().show((mContext as BroadcasterActivity).supportFragmentManager, "topUpFragment")
        }

        @JavascriptInterface
        fun playerWin(uid: String, userName: String, gameName: String, coin: String) {
            runOnUiThread {
                if (coin.toInt() > 0) {
                    // Show Game Winner
                    showGameWinner(GameWinner(uid, userName, App.preference().profileImageThumb,
                        gameName, coin))
                    getBroadcastList(uid, userName, gameName, coin)
                    // Send RTM message
                    val message = RTMUtil.createGameWinnerPeerMessage(uid, userName, App.preference().profileImageThumb,
                        gameName,
                        coin)
                    if (message != null) {
                        createGameWinnerChannelMessage(message)
                    }
                }
            }
        }

        /**
         * Called from the web browser
         */
        @JavascriptInterface
        fun updateUserCoinInfo() {
            Toast.makeText(mContext, getString(R.string.updateUserCoinInfo), Toast.LENGTH_SHORT).show()
        }

        /**
         * This method is called when the game window needs to be closed or back
         */
        @JavascriptInterface
        fun CloseGame() {
            runOnUiThread {
                (mContext as BroadcasterActivity).activityBroadcasterBinding.onlineGameWebView.post {
                    (mContext as BroadcasterActivity).onGameLoaderPage()
                }
            }
        }

        /**
         * This method is called when the game need to exit
         * The game container is hidden and the live stream screen is shown again
         */
        @JavascriptInterface
        fun GameExit() {
            runOnUiThread {
                if ((mContext as BroadcasterActivity).findViewById<FrameLayout>(R.id.onlineGameContainerFrameLayout).visibility == View.VISIBLE) {
                    (mContext as BroadcasterActivity).activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                    (mContext as BroadcasterActivity).getCoinList()
                }
            }
        }
    }

    class MyWebChromeClient(var context: Context) : WebChromeClient()
}
