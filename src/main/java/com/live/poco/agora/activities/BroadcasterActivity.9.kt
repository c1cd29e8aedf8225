package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.SensorEventListener
import android.view.View
import android.webkit.WebChromeClient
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
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.GiftClickClass
import com.live.poco.gift.SocketGift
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
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import java.util.ArrayList
import org.json.JSONObject

@Suppress("IMPLICIT_CAST_TO_ANY")
class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, NetworkTracker.NetworkListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl
    , SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface,
    GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener,
    GameWinnerListener, OnDataPass {

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var isGiftShowing = false
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false
    private var isLuckyWinnerMsg = false
    private var isPkRunning = false
    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0
    private var totalPkCoin = 0
    private var localPkCoin = 0
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private var userId: String = "1"
    internal var broadcastId: String = "1"
    private var gameUrl: String = ""
    private var level: Int = 1
    private val luckyWinnerList: MutableList<LuckyWinnerModel> = ArrayList()

    class MyWebChromeClient(var context: Context) : WebChromeClient()

    @SuppressLint("SetJavaScriptEnabled")
    private fun onGameLoaderPage() {
        val tokenParam = getString(R.string.game_token)
        val tokenValue = App.preference().oldAccessToken
        val userId = this.userId
        val broadcastId = this.broadcastId
        var gameUrl = this.gameUrl
        gameUrl = "$gameUrl?user_id=$userId&access_token=$tokenValue&broadcast_id=$broadcastId&user_long=${App.preference().getLONG_MAP()}&user_lat=${App.preference().getLATITUDE_MAP()}&user_country=${App.preference().getUSER_COUNTRY()}"
        activityBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
        activityBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true
        val loadWithOverviewMode = activityBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        val useWideViewPort = activityBroadcasterBinding.onlineGameWebView.settings.useWideViewPort
        activityBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityBroadcasterBinding.onlineGameWebView.webChromeClient = MyWebChromeClient(this)

        activityBroadcasterBinding.onlineGameWebView.addJavascriptInterface(JavaScriptInterface(this), "Android")
        activityBroadcasterBinding.onlineGameWebView.isHorizontalScrollBarEnabled = false
        activityBroadcasterBinding.onlineGameWebView.loadUrl(gameUrl)
    }

    private fun onGameWinnerMessageReceived(json: JSONObject) {
        val gameWinner = RTMUtil.getGameWinnerPeerMessage(json)
            ?: return

        showGameWinner(gameWinner)
        StringBuilder().apply {
            append(gameWinner.userName)
            append(" Participates in ")
            append(gameWinner.gameName)
            append(" Win ")
            append(gameWinner.winingHives)
            append(" pocos")
        }
            .also {
                createGameWinnerChannelMessage(json)
            }
    }

    private fun onGiftReceived(json: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(json)

        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel!!.text = socketGift.hostCoins.toString()
        StringBuilder().apply {
            append("GiftReceived RTM")
            append(" userId = ").append(socketGift.userId)
            append(" hostCoins = ").append(socketGift.hostCoins)
            append(" senderUserName = ").append(socketGift.senderUserName)
        }
            .let {
                when (socketGift.type) {
                    0 -> {
                        val isSameAsSecond = tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId
                        val isSameAsFirst = tempSocketGift?.id == socketGift.id && tempSocketGift?.userId == socketGift.userId
                        when {
                            // first animation slot: nothing queued there, or the same sender repeats its gift
                            (tempSocketGift == null && !isSameAsSecond) || isSameAsFirst -> {
                                when {
                                    isAnimationsGiftShowing -> {
                                        when {
                                            socketGift.receivedCount > 1 -> {
                                                when {
                                                    giftAnimationFragment?.isAdded == true -> {
                                                        StringBuilder().apply { append("1count = ").append(sameGiftCounter) }
                                                        when {
                                                            giftAnimationFragment2?.isAdded == true -> {
                                                                giftManage(socketGift)
                                                            }
                                                            else -> {
                                                                showGift(2, socketGift)
                                                            }
                                                        }
                                                    }
                                                    else -> {
                                                        showGift(1, socketGift)
                                                    }
                                                }
                                            }
                                            else -> {
                                                sameGiftCounter += socketGift.receivedCount
                                                when {
                                                    giftAnimationFragment?.isAdded == true -> {
                                                        GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                                                        StringBuilder().apply { append("1count = ").append(sameGiftCounter) }
                                                    }
                                                    else -> giftManage(socketGift)
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        sameGiftCounter += socketGift.receivedCount
                                        if (giftAnimationFragment?.isAdded == true) {
                                            GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                                            StringBuilder().apply { append("1count = ").append(sameGiftCounter) }
                                        }
                                        showGift(1, socketGift)
                                    }
                                }
                            }
                            // second slot is busy with another gift
                            tempSocketGift2 != null && !isSameAsSecond -> giftManage(socketGift)
                            // second animation slot
                            else -> {
                                when {
                                    isAnimationsGiftShowing2 -> {
                                        when {
                                            socketGift.receivedCount > 1 -> {
                                                when {
                                                    giftAnimationFragment2?.isAdded == true -> {
                                                        when {
                                                            giftAnimationFragment?.isAdded == true -> {
                                                                giftManage(socketGift)
                                                            }
                                                            else -> showGift(1, socketGift)
                                                        }
                                                    }
                                                    else -> {
                                                        showGift(2, socketGift)
                                                    }
                                                }
                                            }
                                            else -> {
                                                sameGiftCounter2 += socketGift.receivedCount
                                                when {
                                                    giftAnimationFragment2?.isAdded == true -> {
                                                        GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                                                        StringBuilder().apply { append("2count = ").append(sameGiftCounter2) }
                                                    }
                                                    else -> giftManage(socketGift)
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        sameGiftCounter2 += socketGift.receivedCount
                                        if (giftAnimationFragment2?.isAdded == true) {
                                            GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                                            StringBuilder().apply { append("2count = ").append(sameGiftCounter2) }
                                        }
                                        showGift(2, socketGift)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        when (isGiftShowing) {
                            true -> giftManage(socketGift)
                            else -> showGift(0, socketGift)
                        }
                    }
                }
            }

        if (isPkRunning) {
            addToLocalGifterList(socketGift)
            createSendPkPeerGiftData(socketGift)

            StringBuilder().apply {
                append("isPkRunning : ")
                append(" local ")
                append(localPkCoin)
                append("   Remote ")
                append(totalPkCoin - localPkCoin)
            }
        }

        val showComment = when {
            socketGift.receivedCount > 1 -> {
                " " + getString(R.string.sent) + " " + socketGift.receivedCount + "X " + "'" + socketGift.name + "'" + " to "
            }
            else -> {
                " " + getString(R.string.sent) + " " + "'" + socketGift.name + "'" + " to "
            }
        }

        if (socketGift.giftCategoryName.equals("Lucky", true)) {
            if (socketGift.giftMessage.isNotEmpty()) {
                val showGiftMsgRes = when {
                    socketGift.receivedCount > 1 -> {
                        " " + getString(R.string.sent) + " " + socketGift.receivedCount + "X " + "'" + socketGift.name + "'"
                    }
                    else -> {
                        " " + getString(R.string.sent) + " " + "'" + socketGift.name + "'"
                    }
                }

                val showGiftMsg: String
                if (App.preference().userId == socketGift.userId) {
                    showGiftMsg = String.format("%s and %s", showGiftMsgRes, socketGift.giftMessage)
                    if (isLuckyWinnerMsg)
                        luckyWinnerList.add(LuckyWinnerModel(showGiftMsg, socketGift.imageUrl))
                    else showLuckWinnerMsg(LuckyWinnerModel(showGiftMsg, socketGift.imageUrl))
                } else {
                    showGiftMsg = if (socketGift.giftMessage.isEmpty()) showGiftMsgRes + App.preference().userName else socketGift.giftMessage
                }
                this.addGiftMessage(
                    socketGift.userId,
                    socketGift.senderUserName,
                    socketGift.level,
                    showGiftMsg,
                    socketGift.rewardTag
                )
            } else if (App.preference().userId == socketGift.userId) { // lucky Gift
                val giftComment = if (socketGift.giftMessage.isEmpty()) showComment else socketGift.giftMessage
                this.addGiftMessage(
                    socketGift.userId,
                    socketGift.senderUserName,
                    socketGift.level,
                    giftComment.replace("to", ""),
                    socketGift.rewardTag
                )
            }
        } else {
            val giftComment = if (socketGift.giftMessage.isEmpty()) showComment + App.preference().userName else socketGift.giftMessage
            this.addGiftMessage(
                socketGift.userId,
                socketGift.senderUserName,
                socketGift.level,
                giftComment,
                socketGift.rewardTag
            )
        }

    }

}
