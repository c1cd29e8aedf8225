package com.live.poco.agora.activities

import android.content.ClipDescription
import android.hardware.SensorEventListener
import android.os.Handler
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.poco.App
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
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
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.view.chatView.helper.FirebaseHelper
import es.dmoral.toasty.Toasty
import io.agora.rtm.RtmMessage
import org.json.JSONObject

class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener, GlobalGiftScreenListener,
    EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    PkListener, CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass, NetworkTracker
        .NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, LuckyWinnerListener,
    LuckyGiftLinstener, BulletMessageListener, PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {

    internal var broadcastId: String = "1"
    private var userId: String = "1"
    private var userName: String = ""
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private var agoraId: Int = 0
    private var isGiftShowing = false
    private var level: Int = 1
    private var totalPkCoin = 0
    private var localPkCoin = 0
    private var remotePkCoin = 0
    private var remainingTime: Long = 0
    private var pkUniqueId: String = ""

    private val socketGiftList: MutableList<SocketGift> = mutableListOf()
    private val ownSocketGiftList: MutableList<SocketGift> = mutableListOf()
    private val socketAnimationGiftList: MutableList<SocketGift> = mutableListOf()
    internal val callerList: MutableList<AgoraViewer> = mutableListOf()
    private val hideCamallerList: MutableList<AgoraViewer> = mutableListOf()
    private lateinit var topGiftSenderLocalArray: Array<AgoraPKViewer>
    private lateinit var topGiftSenderRemoteArray: Array<AgoraPKViewer>
    // A Handler created with no arguments uses the Looper of the thread that constructs the
    // activity, so immersiveRunnable runs on that thread.
    private val immersiveModeHandler = Handler()
    private lateinit var immersiveRunnable: Runnable
    private lateinit var pkModel: PKModel

    // When RtmAgora.rtmClient is null, message is null and the send call still runs with that null
    // value.
    private fun createGlobalGiftChannelMessage(json: JSONObject) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createGlobalGiftChannelMessage(json).toString()
        sendChannelGlobalGiftMessage(message)
    }

    private fun createReJoinChannelMessage() {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createReJoinChannelMessage().toString()
        sendChannelPKResetSplitMessage(message)
    }

    // Builds the accept message from pkModel, the other broadcaster, for the channel audience. The
    // peer version below uses this host's own profile from preferences.
    private fun createSendPkAcceptChannelMessage() {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkRequestAcceptChannelMessage(
            pkModel.userId, pkModel.userName, pkModel.profileImage, pkModel.broadcastId,
            pkModel.pkTime, pkModel.level, pkModel.crownName
        ).toString()

        sendChannelPKRequestAcceptMessage(message)
    }

    // isAutoPk is passed through so the receiving broadcaster can tell an automatic match from a
    // manual one.
    private fun createSendPkAcceptPeerMessage(isAutoPk: Boolean) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkRequestAcceptPeerMessage(
            userId, userName, App.preference().profileImage, broadcastId,
            App.preference().level, App.preference().crown, isAutoPk
        ).toString()

        sendPeerPKRequestAcceptMessage(message)
    }

    private fun createSendPkChannelGiftData(socketGift: SocketGift) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkSyncGiftChannelMessage(
            socketGift.userId, userId, socketGift.senderUserName, socketGift.level,
            socketGift.hostCoins, socketGift.toSocketJsonObj(), socketGift.receivedCount,
            socketGift.userImage
        ).toString()

        sendChannelPKGiftReceivedMessage(message)
    }

    private fun createSendPkChannelResetSplitMessage() {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkResetSplitChannelMessage().toString()

        sendChannelPKResetSplitMessage(message)
    }

    private fun createSendPkPeerGiftData(socketGift: SocketGift) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkSyncGiftPeerMessage(
            socketGift.userId,
            userId,
            socketGift.senderUserName,
            socketGift.userImage,
            socketGift.level,
            socketGift.hostCoins,
            socketGift.toSocketJsonObj(),
            socketGift.receivedCount
        ).toString()

        sendPeerPKGiftReceivedMessage(message)
    }

    private fun createSendPkPeerResetSplitMessage() {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkResetSplitPeerMessage(App.preference().userId).toString()

        sendPeerPKResetSplitMessage(message)
    }

    // Brings a peer that joins during a running PK up to date with the remaining time, the coin
    // totals and both top-sender arrays. Both lateinit arrays must already be assigned, or this
    // throws.
    private fun createSendPkRunningNewPeerMessage(peerId: String) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkRemainingTimeNewPeerMessage(
            remainingTime, pkUniqueId, totalPkCoin, localPkCoin,
            remotePkCoin, topGiftSenderLocalArray, topGiftSenderRemoteArray
        ).toString()

        sendPeerPkRunningNewPeerMessage(peerId, message)
    }

    // Sends a newly joined peer the split-screen details of the current opponent. This needs
    // pkModel to be assigned already.
    private fun createSendPkSplitScreenNewPeerMessage(peerId: String) {
        val message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createPkSplitScreenNewPeerMessage(
            pkModel.userId, pkModel.userName, pkModel.profileImage, pkModel.broadcastId,
            pkModel.pkTime, pkModel.level, pkModel.crownName
        ).toString()

        sendPeerPKSplitScreenNewPeerMessage(peerId, message)

    }

    // Cancels any pending hide first, so repeated calls restart the 200 ms delay instead of
    // queuing several hides. If immersiveRunnable was never assigned, the removal throws and is
    // swallowed here.
    private fun delayedHide() {
        try {
            immersiveModeHandler.removeCallbacks(immersiveRunnable)
        } catch (e: Exception) {
        }

        immersiveModeHandler.postDelayed(immersiveRunnable, 200)
    }

    // The isLogout flag makes this run once, even if several logout triggers arrive. Later calls
    // do nothing, so the host-left message and the logout happen a single time.
    internal fun deviceLogout(msg: String) {
        if (!App.instance().isLogout) {
            App.instance().isLogout = true
            sendHostLeftMessage()
            Toasty.info(this@BroadcasterActivity, msg, Toast.LENGTH_LONG).show()
            App.logout(this@BroadcasterActivity)

        }
    }

    // Called when a gift animation finishes. Types 1 and 2 come from socketAnimationGiftList.
    // Every other type comes from two queues, where the user's own gifts in ownSocketGiftList are
    // shown before gifts in socketGiftList. isGiftShowing is cleared only when both of those
    // queues are empty.
    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {

        if (animationGiftType == 1 || animationGiftType == 2) {
            socketAnimationGiftList.remove(socketGift)
            if (socketAnimationGiftList.size > 0) {
                val pojo = socketAnimationGiftList[0]
                showGift(animationGiftType, pojo)
                socketAnimationGiftList.remove(pojo)
            }

        } else {
            // The finished gift is taken off the queue that matches its sender: ownSocketGiftList
            // when the sender is the logged-in user, socketGiftList otherwise.
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val pojo = ownSocketGiftList[0]
                    showGift(animationGiftType, pojo)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val pojo = socketGiftList[0]
                    showGift(animationGiftType, pojo)
                    socketGiftList.remove(socketGift)

                } else {
                    isGiftShowing = false
                }
            } else {
                socketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val pojo = ownSocketGiftList[0]
                    showGift(animationGiftType, pojo)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val pojo = socketGiftList[0]
                    showGift(animationGiftType, pojo)
                    socketGiftList.remove(socketGift)

                } else {
                    isGiftShowing = false
                }
            }
        }
    }

    // Ends the call for every co-host in both callerList and hideCamallerList, one message per
    // viewer. Empty lists send nothing.
    private fun endPkTimeCall() {

        if (callerList.size > 0) {
            for (item in callerList.indices) {
                val agoraId = callerList[item].agoraId
                val userId = callerList[item].id
                sendHostCallEndMessage(agoraId, userId)
            }
        }

        if (hideCamallerList.size > 0) {
            for (item in hideCamallerList.indices) {
                val agoraId = hideCamallerList[item].agoraId
                val userId = hideCamallerList[item].id
                sendHostCallEndMessage(agoraId, userId)
            }
        }
    }

    // INVISIBLE keeps the text view's space in the layout, so surrounding views do not shift when
    // the description is hidden.
    private fun hideEffectDescription(broadcasterActivity: BroadcasterActivity) {
        broadcasterActivity.activityBroadcasterBinding.effectDescText.text = ""
        broadcasterActivity.activityBroadcasterBinding.effectDescText.visibility = View.INVISIBLE

    }

    // The ping is keyed by the current UTC time from FirebaseHelper, so pings from devices in
    // different time zones can be compared.
    private fun firstPing() {
        val pingDataModel = PingDataModel(
            broadcastId, "1", App.preference().deviceId,
            App.preference().fcmToken
        )
        postPingToFirebase(FirebaseHelper.getUTCTime(), pingDataModel)
    }

    private val dragListener = View.OnDragListener { view, dragEvent ->
        when (dragEvent.action) {
            // Only drags that carry plain text are accepted. Returning false here means this view
            // receives no further events for that drag.
            DragEvent.ACTION_DRAG_STARTED -> dragEvent.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)

            DragEvent.ACTION_DRAG_ENTERED -> {
                view.invalidate()
                true
            }

            DragEvent.ACTION_DRAG_LOCATION -> true

            DragEvent.ACTION_DRAG_EXITED -> {
                view.invalidate()
                true
            }

            // The dragged view is passed as localState, and the target must be a ConstraintLayout.
            // A drag from elsewhere or a different target type fails the cast and throws.
            DragEvent.ACTION_DROP -> {
                // Gets the text data from the item.
                dragEvent.clipData.getItemAt(0).text

                // Invalidates the view to force a redraw
                view.invalidate()

                // Moves the dragged view into this layout, centred on the drop point
                val tmp = dragEvent.localState as View
                (tmp.parent as ViewGroup).removeView(tmp)
                // Centres the view on the drop point. For a drop at x = 500 on a view 200 px wide,
                // x becomes 400. Width and height are Ints, so an odd size is truncated first: 201
                // / 2 = 100.
                tmp.x = dragEvent.x - tmp.width / 2
                tmp.y = dragEvent.y - tmp.height / 2
                (view as ConstraintLayout).addView(tmp)
                // The view is made visible again after it is re-added at its new position.
                tmp.visibility = View.VISIBLE

                // Returns true. DragEvent.getResult() will return true.
                true
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                view.invalidate()
                true
            }

            else -> false
        }
    }
}
