package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.net.NetworkInfo
import android.os.SystemClock
import android.view.View
import com.live.poco.App
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.GameWinnerMsg
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.fragments.StickerFragment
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
import com.live.poco.pk.FragBottomHostPKList
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.RtmMessage
import java.util.ArrayList
import org.json.JSONObject

class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener,
    GlobalGiftScreenListener,
    EntryScreenListener,
    CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener,
    PkListener,
    CountDownAnimation.CountDownListener,
    PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface,
    GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {


    private var agoraId = 0
    private var isGlobalGiftShowing: Boolean = false
    private var isSplitMode: Boolean = false
    private var liveEndApiCall = true
    private var isVoiceOn: Boolean = false
    private var isLuckyWinnerMsg = false
    private var userName = ""
    private var netConnectionType = 0 //0  - none, 1 - wifi, 2 - 4G, 3 - 3G, 4 -2G

    private var bottomSheetDialogFragmentPK: FragBottomHostPKList? = null
    private val socketGlobalGiftList: MutableList<SocketGift> = ArrayList()
    private val pkBroadcastReceiverList: MutableList<PKModel> = ArrayList()
    private val agoraHosts: MutableList<AgoraHost> = ArrayList()
    private val luckyWinnerList: MutableList<LuckyWinnerModel> = ArrayList()
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding


    override fun onGameWinnerData(gameWinnerData: GameWinnerMsg) {
        // Only a positive coin amount is announced. With zero or less, nothing is shown or sent.
        if (gameWinnerData.coin.toInt() > 0) {
            showGameWinner(GameWinner(gameWinnerData.uid, userName, App.preference().profileImageThumb, gameWinnerData.gameName, gameWinnerData.coin))
            getBroadcastList(gameWinnerData.uid, userName, gameWinnerData.gameName, gameWinnerData.coin)
            val gameWinnerObject = RTMUtil.createGameWinnerPeerMessage(gameWinnerData.uid, userName, App.preference().profileImageThumb, gameWinnerData.gameName, gameWinnerData.coin)
            // If the peer message cannot be built, the channel broadcast is skipped, but the local
            // display and getBroadcastList have already run.
            if (gameWinnerObject != null) {
                createGameWinnerChannelMessage(gameWinnerObject)
            }
        }
    }


    //    LuckyWinnerListener
    override fun onLuckyWinnerScreenDestroyed(data: LuckyWinnerModel?) {
        // luckyWinnerList is a display queue whose head is the message on screen. When a screen
        // closes, its item is removed and the next head is shown. isLuckyWinnerMsg is cleared only
        // once the queue is empty.
        luckyWinnerList.remove(data)
        if (luckyWinnerList.size > 0) {
            showLuckWinnerMsg(luckyWinnerList[0])
        } else {
            isLuckyWinnerMsg = false
        }
    }

    override fun onLuckyWinnerBox(userId: String, userName: String, userImage: String, gameName: String, winningHive: Int) {
        getBroadcastList(userId, userName, gameName, winningHive.toString())
    }

    /**
     * Same queue rule as the lucky winners: remove the finished gift, show the next head, and
     * clear isGlobalGiftShowing only when nothing is left.
     */
    override fun onGlobalGiftScreenDestroyed(socketGift: SocketGift) {
        socketGlobalGiftList.remove(socketGift)

        if (socketGlobalGiftList.size > 0)
            showGlobalGift(socketGlobalGiftList[0])
        else
            isGlobalGiftShowing = false
    }

    /**
     * Codes follow the scheme noted on netConnectionType, and a null or unmatched type falls back
     * to 0.
     */
    override fun onNetworkChange(isConnected: Boolean, networkType: NetworkTracker.Type?, activeNetwork: NetworkInfo?) {
        when (networkType) {
            NetworkTracker.Type.wifi -> netConnectionType = 1
            NetworkTracker.Type.twoG -> netConnectionType = 4
            NetworkTracker.Type.threeG -> netConnectionType = 3
            NetworkTracker.Type.fourG -> netConnectionType = 2
            NetworkTracker.Type.fiveG -> netConnectionType = 1
            else -> netConnectionType = 0
        }


    }

    /**
     * Peer messages are dispatched on their integer "type"; unknown types are ignored, and a JSON
     * parse error or a missing key that throws here ends in the catch below. UI work is posted
     * with runOnUiThread because this callback is not guaranteed to arrive on the main thread.
     */
    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {
            val msgObj = JSONObject(message.text)
            when (msgObj.getInt("type")) {
                0 -> runOnUiThread {
                    activityBroadcasterBinding.activityFragmentBroadcaster.showBulletMsg(msgObj)
                    // Type 0 identifies the sender by SENT_BY_USER_ID, while types 1 to 4 use
                    // SENT_BY_AGORA_USER_ID. Keep the keys matched to the sender's payload.
                    getBroadcastList(msgObj.getString(RTMUtil.SENT_BY_USER_ID), msgObj.getString(RTMUtil.SENT_BY_USER_NAME), msgObj.getString(RTMUtil.TYPE), msgObj.getString(RTMUtil.AMOUNT))
                }
                1 -> runOnUiThread {
                    getBroadcastList(msgObj.getString(RTMUtil.SENT_BY_AGORA_USER_ID), msgObj.getString(RTMUtil.SENT_BY_USER_NAME), msgObj.getString(RTMUtil.TYPE), msgObj.getString(RTMUtil.AMOUNT))
                }
                2 -> runOnUiThread {
                    getBroadcastList(msgObj.getString(RTMUtil.SENT_BY_AGORA_USER_ID), msgObj.getString(RTMUtil.SENT_BY_USER_NAME), msgObj.getString(RTMUtil.TYPE), msgObj.getString(RTMUtil.AMOUNT))
                }
                3 -> runOnUiThread {
                    getBroadcastList(msgObj.getString(RTMUtil.SENT_BY_AGORA_USER_ID), msgObj.getString(RTMUtil.SENT_BY_USER_NAME), msgObj.getString(RTMUtil.TYPE), msgObj.getString(RTMUtil.AMOUNT))
                }
                4 -> runOnUiThread {
                    getBroadcastList(msgObj.getString(RTMUtil.SENT_BY_AGORA_USER_ID), msgObj.getString(RTMUtil.SENT_BY_USER_NAME), msgObj.getString(RTMUtil.TYPE), msgObj.getString(RTMUtil.AMOUNT))
                }
                7 -> runOnUiThread { onHostLeftAction() }
                9 -> runOnUiThread { onHostJoinedAction(msgObj) }
                11 -> runOnUiThread { updateAudienceListOnAudienceLeft(msgObj.getInt(RTMUtil.SENT_BY_AGORA_USER_ID)) }
                13 -> runOnUiThread { liveProfileDialog.showDataWhenGiftRecieved(msgObj, "") }
                15 -> runOnUiThread {
                    // The user id arrives as a string and is converted with toInt, so a
                    // non-numeric value throws NumberFormatException.
                    val userId = msgObj.getString(RTMUtil.SENT_BY_USER_ID).toInt()
                    val agoraUserId = msgObj.getInt(RTMUtil.SENT_BY_AGORA_USER_ID)
                    liveProfileDialog.updateFollowStatus(userId, agoraUserId, true)
                }
                // Same payload as type 15, but it sets the follow status to false instead of true.
                42 -> runOnUiThread {
                    val userId = msgObj.getString(RTMUtil.SENT_BY_USER_ID).toInt()
                    val agoraUserId = msgObj.getInt(RTMUtil.SENT_BY_AGORA_USER_ID)
                    liveProfileDialog.updateFollowStatus(userId, agoraUserId, false)
                }
                101 -> runOnUiThread { activityBroadcasterBinding.activityFragmentBroadcaster.setUserColor(msgObj) }
            }
        } catch (e: Exception) {
            e.message
        }
    }


    override fun onGiftSend(userId: String, presenterId: String, level: Int, hostCoins: Int, gift: JSONObject, giftCount: Int, giftMessage: String) {
        // createMessage is skipped when rtmClient is null, and the text is then never set. A null
        // message is still passed to sendChannelMessage.
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createGift(userId, presenterId, userName, level, hostCoins, gift, giftCount, App.preference().profileImage, App.preference().crown, giftMessage, App.preference().rewardTag).toString()
        sendChannelMessage(message)
    }

    /**
     * This parameter shadows the agoraHosts field. Each host gets its own peer message with the
     * same payload, addressed by hostId as a string, and an empty list sends nothing.
     */
    override fun onGlobalGiftSend(userId: String, presenterId: String, level: Int, hostCoins: Int, gift: JSONObject, giftCount: Int, agoraHosts: List<AgoraHost>) {
        agoraHosts.forEach {
            val peerMessage =  RtmAgora.rtmClient?.createMessage()
            peerMessage?.text = RTMUtil.createGlobalGiftPeerMessage(userId, presenterId, userName, level, hostCoins, gift, giftCount, App.preference().profileImage, App.preference().crown, userName).toString()
            sendPeerGlobalGiftMessage(peerMessage, it.hostId.toString())
            "globalHostId${it.hostId}"
        }

    }

    override fun onItemClicked(type: String?, status: Boolean?) {
        when (type) {
            "sticker" -> {
                val stickerFragment = StickerFragment.newInstance()
                stickerFragment.show(supportFragmentManager, stickerFragment.tag)
            }
            "beauty" -> activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.VISIBLE
            "share" -> activityBroadcasterBinding.shareBroadLay.visibility = View.VISIBLE
            "sound" -> {
                " sound  = $status"
                // A true status mutes the local audio stream, and isVoiceOn stores that same
                // value, so true here means muted. A null status changes neither the stream nor
                // the flag.
                status?.let {
                    RtcAgora.rtcEngine.muteLocalAudioStream(it)
                }
                status?.let { isVoiceOn = it }
            }
            "camera" -> onCameraChangeRequested()
        }

    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

        // The chronometer runs only for LIVE_TYPE_2. Setting base to elapsedRealtime() makes it
        // count from zero at the moment of joining.
        runOnUiThread {
            if (App.preference().liveTypePreference == Utils.LIVE_TYPE_2) {
                activityBroadcasterBinding.activityFragmentBroadcasterTime.base = SystemClock.elapsedRealtime()
                activityBroadcasterBinding.activityFragmentBroadcasterTime.start()
            }
        }
        // agoraId stays 0 until the join succeeds. It is set before initRtm so that RTM setup sees
        // the assigned uid.
        agoraId = uid
        initRtm()
    }


    override fun onLiveCloseClick(status: Boolean) {
        if (status) {
            try {
                // The host-left message goes out before the STOP call, and the split reset is sent
                // only while in split mode.
                sendHostLeftMessage()
                if (isSplitMode) {
                    createSendPkPeerResetSplitMessage()
                }
                apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * liveEndApiCall makes this path send the host-left message and the STOP call at most once.
     * onLiveCloseClick neither reads nor clears this flag.
     */
    override fun onLiveDestroyed() {
        if (liveEndApiCall) {
            liveEndApiCall = false
            sendHostLeftMessage()
            apiCallForBroadCastAction(Utils.BroadCastActionTypes.STOP)
        }
    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {
        "captureFrameRate: ${stats.captureFrameRate}  codecType:  ${stats.codecType}encodedBitrate: ${stats.encodedBitrate}" +
                " encodedFrameCount: ${stats.encodedFrameCount}" +
                "captureFrameRate: ${stats.captureFrameRate}" +
                "encodedFrameHeight: ${stats.encodedFrameHeight}" +
                "encodedFrameWidth: ${stats.encodedFrameWidth}" +
                "  encoderOutputFrameRate: ${stats.encoderOutputFrameRate}" +
                "qualityAdaptIndication: ${stats.qualityAdaptIndication}" +
                " rendererOutputFrameRate: ${stats.rendererOutputFrameRate}" +
                " sentBitrate: ${stats.sentBitrate}" +
                "  sentFrameRate: ${stats.sentFrameRate}" +
                " targetBitrate: ${stats.targetBitrate}" +
                "  targetFrameRate: ${stats.targetFrameRate}" +
                "  txPacketLossRate: ${stats.txPacketLossRate}" + ' '
    }


    //    ------------------------PK---------------------------
    override fun onPKClick(isRandomPk: Boolean) {
        if (isRandomPk) {
            createAutoPKRequest()
        } else {
            // The list dialog gets the current contents of pkBroadcastReceiverList when it is
            // opened.
            bottomSheetDialogFragmentPK = FragBottomHostPKList.newInstance(pkBroadcastReceiverList)
            bottomSheetDialogFragmentPK?.show(supportFragmentManager, bottomSheetDialogFragmentPK?.tag)
        }
    }

    /**
     * When the PK end countdown finishes, the popup background is hidden and both hosts' results
     * are shown with "End" as the timer text.
     */
    override fun onPKCountDownEnd(animation: PkEndCountDownAnimation?) {
        activityBroadcasterBinding.popBg.visibility = View.GONE
        activityBroadcasterBinding.activityBroadcasterHostResult.visibility = View.VISIBLE
        activityBroadcasterBinding.activityBroadcasterRemoteHostResult.visibility = View.VISIBLE
        setPkCloseVisibility(View.VISIBLE)
        activityBroadcasterBinding.pkTimeBg.visibility = View.VISIBLE
        activityBroadcasterBinding.textViewTime.text = "End"
    }
}
