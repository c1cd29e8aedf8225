package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.content.Context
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
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.GiftClickClass
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import org.json.JSONObject

class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener,
    GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    OnDataPass, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {
    //Layout binding
    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding

    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var isGiftShowing = false

    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var isGlobalGiftShowing = false

    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0
    private var isAnimationsGiftShowing = false
    private val socketGlobalGiftList: MutableList<SocketGift> = ArrayList()
    private var isAnimationsGiftShowing2 = false
    private var userId = "1"
    var broadcastId = "1"
    private val globalGiftMessageList: MutableList<String> = ArrayList()
    private var isLuckyWinnerMsg = false
    private val luckyWinnerList: MutableList<LuckyWinnerModel> = ArrayList()
    private var gameUrl = ""
    private var level = 1

    class MyWebChromeClient(var context: Context) : WebChromeClient(){

    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun onGameLoaderPage() {
        getString(R.string.game_token)
        val url: String =
            gameUrl + "?user_id=" + userId + "&access_token=" + App.preference().oldAccessToken + "&broadcast_id=" + broadcastId + "&user_long=" + App.preference().LONG_MAP + "&user_lat=" + App.preference().LATITUDE_MAP + "&user_country=" + App.preference().USER_COUNTRY
        activityBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
        activityBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true
        activityBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityBroadcasterBinding.onlineGameWebView.settings.useWideViewPort
        activityBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityBroadcasterBinding.onlineGameWebView.webChromeClient = MyWebChromeClient(this)
        activityBroadcasterBinding.onlineGameWebView.addJavascriptInterface(JavaScriptInterface(this), "Android")
        activityBroadcasterBinding.onlineGameWebView.isHorizontalScrollBarEnabled = false
        activityBroadcasterBinding.onlineGameWebView.loadUrl(url)
    }

    //region On Game Winner Message Received
    private fun onGameWinnerMessageReceived(jsonObject: JSONObject) {
        val gameWinnerPeerMessage: GameWinner = RTMUtil.getGameWinnerPeerMessage(jsonObject) ?: return
        showGameWinner(gameWinnerPeerMessage)
        val gameName = "${gameWinnerPeerMessage.userName} Participates in " +
                "${gameWinnerPeerMessage.gameName} Win ${gameWinnerPeerMessage.winingHives} hives"
        createGameWinnerChannelMessage(jsonObject)
    }
    //endregion

    private fun onGiftReceived(jsonObject: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(jsonObject)

        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text = socketGift.hostCoins.toString()

        val giftMessage: String

        if (socketGift.type == 0) {
            val isSameAsSecond = tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId
            if ((tempSocketGift == null && !isSameAsSecond) || (tempSocketGift?.id == socketGift.id && tempSocketGift?.userId == socketGift.userId)) {
                // First animation slot
                if (isAnimationsGiftShowing) {
                    if (socketGift.receivedCount > 1) {
                        if (giftAnimationFragment?.isAdded == true) {
                            if (giftAnimationFragment2?.isAdded == true) {
                                giftManage(socketGift)
                            } else {
                                showGift(2, socketGift)
                            }
                        } else {
                            showGift(1, socketGift)
                        }
                    } else {
                        sameGiftCounter += socketGift.receivedCount
                        if (giftAnimationFragment?.isAdded == true) {
                            GiftClickClass.getInstance()?.giftClick = sameGiftCounter
                        } else {
                            giftManage(socketGift)
                        }
                    }
                } else {
                    sameGiftCounter += socketGift.receivedCount
                    giftAnimationFragment?.let {
                        if (it.isAdded) {
                            GiftClickClass.getInstance()?.giftClick = sameGiftCounter
                        }
                    }
                    showGift(1, socketGift)
                }
            } else if (tempSocketGift2 == null || isSameAsSecond) {
                // Second animation slot
                if (isAnimationsGiftShowing2) {
                    if (socketGift.receivedCount > 1) {
                        if (giftAnimationFragment2?.isAdded == true) {
                            if (giftAnimationFragment?.isAdded == true) {
                                giftManage(socketGift)
                            } else {
                                showGift(1, socketGift)
                            }
                        } else {
                            showGift(2, socketGift)
                        }
                    } else {
                        sameGiftCounter2 += socketGift.receivedCount
                        if (giftAnimationFragment2?.isAdded == true) {
                            GiftClickClass.getInstance()?.giftClick2 = sameGiftCounter2
                        } else {
                            giftManage(socketGift)
                        }
                    }
                } else {
                    sameGiftCounter2 += socketGift.receivedCount
                    giftAnimationFragment2?.let {
                        if (it.isAdded) {
                            GiftClickClass.getInstance()?.giftClick2 = sameGiftCounter2
                        }
                    }
                    showGift(2, socketGift)
                }
            } else {
                giftManage(socketGift)
            }
        } else {
            if (isGiftShowing) {
                giftManage(socketGift)
            } else {
                showGift(0, socketGift)
            }
        }

        if (socketGift.receivedCount > 1) {
            giftMessage =
                """ ${getString(R.string.sent)} ${socketGift.receivedCount}X '${socketGift.name}' to """
        } else {
            giftMessage = """ ${getString(R.string.sent)} '${socketGift.name}' to """
        }


        if (socketGift.giftCategoryName.equals("Lucky", ignoreCase = true)) {
            if (socketGift.giftMessage.isNotEmpty()) {
                var luckMessage: String
                if (socketGift.receivedCount > 1) {
                    luckMessage = " ${getString(R.string.sent)} ${socketGift.receivedCount}X '${socketGift.name}'"
                } else {
                    luckMessage = " ${getString(R.string.sent)} '${socketGift.name}'"
                }
                if (App.preference().userId == socketGift.userId) {
                    luckMessage = "$luckMessage and ${socketGift.giftMessage}"
                    if (isLuckyWinnerMsg) {
                        luckyWinnerList.add(LuckyWinnerModel(luckMessage, socketGift.imageUrl))
                    } else {
                        showLuckWinnerMsg(LuckyWinnerModel(luckMessage, socketGift.imageUrl))
                    }
                } else {
                    luckMessage = socketGift.giftMessage.ifEmpty {
                        luckMessage + App.preference().userName
                    }
                }
                addGiftMessage(socketGift.userId, socketGift.senderUserName, socketGift.level, luckMessage, socketGift.rewardTag)
            } else if (App.preference().userId == socketGift.userId) {
                addGiftMessage(socketGift.userId, socketGift.senderUserName, socketGift.level, giftMessage.removeSuffix(" to "), socketGift.rewardTag)
            }
        } else {
            addGiftMessage(socketGift.userId, socketGift.senderUserName, socketGift.level, socketGift.giftMessage.ifEmpty { giftMessage + App.preference().userName }, socketGift.rewardTag)
        }

    }

    private fun onGlobalGiftReceived(jsonObject: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(jsonObject)
        if (isGlobalGiftShowing) {
            socketGlobalGiftList.add(socketGift)
        } else {
            showGlobalGift(socketGift)
        }
        val giftMessage =
            """${socketGift.senderUserName} ${getString(R.string.sent)} to ${socketGift.presenterName} ${socketGift.name}"""
        globalGiftMessageList.add(giftMessage)
        createGlobalGiftChannelMessage(jsonObject)
    }

}
