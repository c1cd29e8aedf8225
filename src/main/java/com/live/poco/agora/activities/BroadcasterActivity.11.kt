package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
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
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraPkTime
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.pk.PKModel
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
import com.live.poco.pk.PKRequestDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.RtmMessage
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
                            GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener,
                            CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    PkListener,
                            CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
                            StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
                            NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
                            CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
                            LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
                            PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface,
                            GiftLayoutListener,
                            FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {

    private val TAG = BroadcasterActivity::class.java.simpleName
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private var userId = "1"
    internal var broadcastId = "1"
    private var userName = ""
    private var level = 1
    private var isPkMode = false
    private var isSplitMode = false
    private lateinit var pkModel: PKModel
    private var pkUniqueId = ""
    private var localPkCoin = 0
    /**
     * The remote score currently shown. remotePkCoinPeer is the latest total summed from the
     * peer's gifter list.
     */
    private var remotePkCoin = 0
    private var remotePkCoinPeer = 0
    private var remotePkGifterList: MutableList<AgoraPkGifter> = mutableListOf()
    /**
     * Pending manual PK requests, at most one per userId, as enforced in onPkRequestedMessage.
     */
    private val pkBroadcastReceiverList: MutableList<PKModel> = mutableListOf()
    // Events

    /* Handle join PK channel callback message and invoke pk notification */

    private fun onPkRequestAcceptMessage(jsonObject: JSONObject) {

        val pkRequestAcceptMessage =
            com.live.poco.agora.rtm.RTMUtil.getPkRequestAcceptMessage(jsonObject)
                ?: return
        // pkModel must be assigned before startMediaRelay and the setup calls, which read it. It
        // is lateinit, so any handler reading it before this point throws
        // UninitializedPropertyAccessException.
        pkModel = pkRequestAcceptMessage
        // isSplitMode is set before the UI work. From here on, incoming auto requests are refused.
        isSplitMode = true
        activityBroadcasterBinding.regionView.visibility = View.GONE
        postSplitPk(1)
        activityBroadcasterBinding.activityVroadcastRootLayout.setBackgroundResource(R.drawable.pk_main_bg)
        startMediaRelay(pkModel)
        createSendPkAcceptChannelMessage()
        setupUIMode(true)
        setupSplitCloseButton()
        setParticipantUI()
        startPKBroadcast()
        "UI = ".plus(pkModel.broadcastId)

        /* Enable pk time if it is AutoPK */
        if (pkModel.autoPk) {
            createPkId()
            // Auto PK fixes the round at five minutes, 300000 ms. createPkId() is called first so
            // that pkUniqueId is read into the time message only afterwards.
            pkModel.pkTime = TimeUnit.MINUTES.toMillis(5)
            // With no rtmClient, rtmMessage stays null and that null is still handed to
            // sendPeerPKTimeMessage.
            val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
            rtmMessage?.text = com.live.poco.agora.rtm.RTMUtil.createPkTimePeerMessage(
                pkModel.pkTime,
                pkUniqueId
            )
                    .toString()
            sendPeerPKTimeMessage(pkModel.userId, rtmMessage)
        } else {
            // Manual PK starts no timer. The host opens the request dialog from the start button
            // instead.
            activityBroadcasterBinding.startPkButton.visibility = View.VISIBLE
            activityBroadcasterBinding.startPkButton.setOnClickListener {
                val fragment = PKRequestDialogFragment.newInstance()
                fragment.show(supportFragmentManager, fragment.tag)
            }
        }
    }


    /* Handle join PK channel request message and invoke pk notification */
    private fun onPkRequestedMessage(jsonObject: JSONObject) {
        val pkModel = com.live.poco.agora.rtm.RTMUtil.getPkModeMessage(jsonObject) ?: return
        val pkModels = pkBroadcastReceiverList.find { it.userId == pkModel.userId }
        // Only a userId not yet in pkBroadcastReceiverList is handled. A repeat request from the
        // same user is dropped, whether manual or auto. This unbraced if takes the whole if/else
        // below as its body.
        if (pkModels == null)
        /* Create a list to update PK broadcaster list  */
            if (!pkModel.autoPk) { // [Stored List] if broadcaster have dialog enable.
                pkBroadcastReceiverList.add(pkModel)
                showPKIndicator()
            } else {
                // An auto request that arrives while already split is refused with a toast, and no
                // reply goes back to the requester.
                if (isSplitMode) {
                    Utils.showToast(getString(R.string.Cannot_send_PK_request_in_current_mode))
                    return
                }
                val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
                rtmMessage?.text = com.live.poco.agora.rtm.RTMUtil.createAutoPkRequestAcceptPeerMessage(
                    userId,
                    userName,
                    App.preference().profileImage,
                    broadcastId,
                    App.preference().level,
                    App.preference().crown,
                    true
                )
                        .toString()
                sendPeerPKRequestMessage(pkModel.userId, 2, rtmMessage)
            }     // [] If Auto PK send request message received.
    }

    /* Handle join PK Time channel message and start split screen */
    private fun onPkTimeMessage(jsonObject: JSONObject) {
        val pkTime: AgoraPkTime? = com.live.poco.agora.rtm.RTMUtil.getPkTimeMessage(jsonObject)
        if (pkTime == null)
            return
        else {
            // Relies on pkModel having been set by an accept message. isPkMode is true before the
            // countdown starts.
            pkModel.pkTime = pkTime.pkTime
            pkUniqueId = pkTime.uniquePkId
            isPkMode = true
            startCountDownAnimation()
            isPKStartTimeResetGiftConfig()
        }
    }

    /* Handle Random PK data */
    private fun onRandomPkMessageReceived(jsonObject: JSONObject) {
        val randomPkModel = com.live.poco.agora.rtm.RTMUtil.getRandomPkData(jsonObject)
        if (randomPkModel != null) {
            // A null opponent_id, or a message that fails to parse, changes nothing.
            randomPkModel.opponent_id?.let { checkSplitPkScreen(it) }
        }
    }

    /* Handle remote gifter list  */
    private fun onRemoteGifterListReceived(jsonObject: JSONObject) {
        // Any exception here is swallowed. A failure mid-loop leaves the slots and
        // remotePkCoinPeer as far as the loop got.
        try {
            val list =
                com.live.poco.agora.rtm.RTMUtil.getPkGifterListResponseMessage(jsonObject) ?: return
            // The old list is emptied and then replaced. The three top-gifter slots are reset so
            // entries from an earlier list don't linger.
            remotePkGifterList.clear()
            remotePkGifterList = list
            topGiftSenderRemoteArray[0] = null
            topGiftSenderRemoteArray[1] = null
            topGiftSenderRemoteArray[2] = null
            remotePkCoinPeer = 0
            for (i in 0 until list.size) {
                val gifter = remotePkGifterList[i]
                // Each gifter's credit adds to the peer total, e.g. credits 100 and 50 give
                // remotePkCoinPeer 150.
                remotePkCoinPeer += remotePkGifterList[i].credit.toInt()
                val giftViewerData = AgoraPKViewer()
                giftViewerData.userID = gifter.userID
                giftViewerData.userName = gifter.userName
                giftViewerData.userLevel = gifter.userLevel
                giftViewerData.userImage = gifter.userImage
                giftViewerData.crownName = gifter.crownName
                giftViewerData.credit = gifter.credit.toInt()
                val tempgiftViewerData = AgoraPkGifter()
                tempgiftViewerData.userID = gifter.userID
                tempgiftViewerData.userImage = gifter.userImage
                tempgiftViewerData.userName = gifter.userName
                tempgiftViewerData.userLevel = gifter.userLevel
                tempgiftViewerData.crownName = gifter.crownName
                tempgiftViewerData.credit = gifter.credit
                setupTopGiftSenderRemote(tempgiftViewerData, false)
            }

            // The shown remote score only rises. A new total replaces remotePkCoin only when
            // larger: with remotePkCoin 200 and gifters summing to 150, the display stays at 200.
            if (remotePkCoinPeer > remotePkCoin) {
                remotePkCoin = remotePkCoinPeer
                setPoints(localPkCoin, remotePkCoinPeer)

                " remote : localPkCoin : ".plus(localPkCoin)
                        .plus("  remotePkCoinPeer : ")
                        .plus(remotePkCoinPeer).plus("   remotePkCoin : ")
                        .plus(remotePkCoin)
            } else {
                setPoints(localPkCoin, remotePkCoin)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun onResetSplitScreenMsg(data: JSONObject) {
        val list =
            com.live.poco.agora.rtm.RTMUtil.getPkCloseRequestInfo(data)
                ?: return
        // list must hold at least one entry. An empty first entry resets unconditionally;
        // otherwise the reset happens only when it names the current opponent's userId.
        if (list[0] == "") {
            resetSplitScreen()
        } else {
            if (list[0] == pkModel.userId) {
                resetSplitScreen()
            }
        }
    }

    private fun logRtcStats(stats: IRtcEngineEventHandler.RtcStats) = with(stats) {
        """
            cpuTotalUsage: $cpuTotalUsage  
            cpuAppUsage:  $cpuAppUsage
            gatewayRtt: $gatewayRtt 
            lastmileDelay: $lastmileDelay
            memoryAppUsageInKbytes: $memoryAppUsageInKbytes
            memoryAppUsageRatio: $memoryAppUsageRatio
            memoryTotalUsageRatio: $memoryTotalUsageRatio  
            rxAudioBytes: $rxAudioBytes
            rxAudioKBitRate: $rxAudioKBitRate
            rxBytes: $rxBytes
            rxKBitRate: $rxKBitRate 
            rxVideoBytes: $rxVideoBytes
            height: $rxVideoKBitRate 
            rxPacketLossRate: $rxPacketLossRate 
            txAudioBytes: $txAudioBytes 
            txBytes: $txBytes 
            txAudioKBitRate: $txAudioKBitRate 
            txKBitRate: $txKBitRate 
            txVideoBytes: $txVideoBytes 
            txVideoKBitRate: $txVideoKBitRate 
        """.trimIndent()
    }

    private fun onSubmitKeyEvent(
        func: () -> Unit,
        textView: TextView,
        actId: Int,
        event: KeyEvent?,
    ): Boolean {

        if (actId == 0 && actId == 66) {
            func()
        }
        // Returns true in every case, so the key event always counts as handled.
        return true
    }


    /**
     * Holds the remote side's top three gifters. It is cleared to nulls each time a gifter list
     * arrives.
     */
    private val topGiftSenderRemoteArray: Array<AgoraPKViewer?> = arrayOfNulls(3)

    private fun logUserJoined(uid: Int, elapsed: Int) = with(this) {
        """
                onUserJoined: $uid
                elapsed: $elapsed
            """.trimIndent()
    }

    private fun removeUserOffline(uid: Int) {
        removeRemoteUser(uid)
    }

}
