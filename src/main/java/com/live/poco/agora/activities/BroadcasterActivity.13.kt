package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.view.SurfaceView
import android.view.View
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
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
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    ViewPositionInterface, GiftLayoutListener, ChannelJoinListener, ItemSelectListener<BroadCastParticipantsBean>,
    EntryScreenListener, LiveMenuClickListener, GiftAgoraListener, PkListener, CloseLiveListener, GameWinnerListener,
    StickerClickInterface, GlobalGiftScreenListener, View.OnTouchListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, OnDataPass,
    FragmentInteractionListener, NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    SensorEventListener,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, CountDownAnimation.CountDownListener,
    PkEndCountDownAnimation.CountDownListener,
    GiftScreenListener, PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface {

    /**
     * Live screen for the broadcaster
     */

    // Agora live screen binding
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    var broadcastId = "1"
    private var userId = "1"
    private var agoraId = 0
    private var userName = ""

    private var level = 1
    private var winnerPkId = ""

    // variables for pk
    private var isPkMode = false
    private var localPkCoin = 0
    private var remotePkCoin = 0
    private var totalPkCoin = 0
    private var pkUniqueId = ""
    // top three gift senders of each side
    private val topGiftSenderLocalArray = arrayOfNulls<AgoraPKViewer>(3)
    private val topGiftSenderRemoteArray = arrayOfNulls<AgoraPKViewer>(3)
    private var remotePkCoinPeer = 0
    private var isSplitMode = false
    private var pkUID = 0
    private var pkAgoraId = 0
    private var isFirstPoint: Boolean = false
    private val callerList = mutableListOf<AgoraViewer>()
    private var callSurfaceViewMap = HashMap<Int, View>()
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    private val localPkGifterList = mutableListOf<AgoraPkGifter>()
    private var remotePkGifterList = mutableListOf<AgoraPkGifter>()
    private var globalEventList: ArrayList<GlobalEvent> = ArrayList()
    private val localPkRankList = mutableListOf<AgoraPkGifter>()
    private val remotePkRankList = mutableListOf<AgoraPkGifter>()

    /**
     * Renders users in Split PK mode
     */
    private fun renderPKBroadcast(uid: Int) {
        val surfaceView = prepareRemoteVideo(uid)
        // This lets the remote surface draw above the other SurfaceView in the window instead of
        // being hidden behind it.
        surfaceView.setZOrderMediaOverlay(true)
        // Both frames are emptied first, so only the remote PK surface is left shown.
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
        activityBroadcasterBinding.participantPKFrameLayout.removeAllViews()
        activityBroadcasterBinding.participantPKFrameLayout.addView(surfaceView)
        // This records which uid is rendered as the PK opponent.
        pkAgoraId = uid
    }

    /**
     * Renders users in split mode
     */
    private fun renderRemoteUser(uid: Int, isVideo: Boolean) {

        val remoteSurfaceView: SurfaceView
        // A caller is added only once per uid, so a repeated call for the same uid does nothing.
        // If the uid is not in the viewers adapter, the method returns without adding a caller.
        if (callerList.firstOrNull { it.agoraId == uid } == null) {

            val item =
                viewersAdapter.data.firstOrNull { it.agoraId == uid } ?: return
            val guestData = AgoraViewer()
            guestData.agoraId = item.agoraId
            guestData.id = item.userID
            guestData.name = item.userName
            guestData.level = item.userLevel
            guestData.crownName = item.crownName
            guestData.userImage = item.user_pic
            addToCallerList(guestData)

            // An audio-only guest still gets a surface and call layout, but is also put in the
            // hidden caller list and announced on the channel with a multi-caller message.
            if (isVideo.not()) {
                addToHideCallerList(guestData)
                val message = RtmAgora.rtmClient?.createMessage()?.apply {
                    text = RTMUtil.createMultiCallerMessage(item.agoraId, 0).toString()
                }
                // When rtmClient is null the message is null, and it is still handed to
                // sendChannelMessage.
                sendChannelMessage(message)
            }
            remoteSurfaceView = prepareRemoteVideo(uid)
            remoteSurfaceView.setZOrderMediaOverlay(true)

            val callLayout = initRemoteCallView(remoteSurfaceView, uid, isVideo, guestData)
            // Each call layout is stored by uid so it can be found again for that guest.
            callSurfaceViewMap[uid] = callLayout
            setCallSurface(callLayout)
        }
    }

    // sends a random PK request to another host, not allowed in split mode

    private fun requestForRandomPk(uid: String) {

        // Split mode is checked before any message is built, so nothing is sent to the peer in
        // that mode.
        if (isSplitMode) {
            Utils.showToast(getString(R.string.Cannot_send_PK_request_in_current_mode))
            return
        }

        val message = RtmAgora.rtmClient?.createMessage()?.apply {
            text = RTMUtil.createPkRequestPeerMessage(
                this@BroadcasterActivity.userId,
                userName, App.preference().profileImage,
                this@BroadcasterActivity.broadcastId,
                App.preference().level,
                App.preference().crown,
                true).toString()
        }

        // The PK request goes to one peer by uid, unlike the channel messages used elsewhere.
        sendPeerPKRequestMessage(uid, 1, message)
    }

    private fun reset() {

        // ending earlier timers
        stopCountDownTimer()
        stopCountDownTimerPK()

        startCountDownTimer()
    }

    /**
     * Each result image and seat is put back to its empty state. setImageResource(0) clears the
     * result images.
     */
    private fun resetAndHidePkResultViews() {
        try {
            // PK dialog status image
            activityBroadcasterBinding.activityBroadcasterHostResult.visibility = View.GONE
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.visibility = View.GONE
            activityBroadcasterBinding.activityBroadcasterHostResult.setImageResource(0)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.setImageResource(0)

            //local 1st gifter
            activityBroadcasterBinding.localViewer1Coin.text = "0"
            activityBroadcasterBinding.localViewer1Image.setImageResource(R.drawable.ic_local_seat_1)
            //local 2nd gifter
            activityBroadcasterBinding.localViewer2Coin.text = "0"
            activityBroadcasterBinding.localViewer2Image.setImageResource(R.drawable.ic_local_seat_2)
            //local 3rd gifter
            activityBroadcasterBinding.localViewer3Coin.text = "0"
            activityBroadcasterBinding.localViewer3Image.setImageResource(R.drawable.ic_local_seat_3)

            //remote 1st gifter
            activityBroadcasterBinding.remoteViewer1Coin.text = "0"
            activityBroadcasterBinding.remoteViewer1Image.setImageResource(R.drawable.ic_remote_seat_1)
            //remote 2nd gifter
            activityBroadcasterBinding.remoteViewer2Coin.text = "0"
            activityBroadcasterBinding.remoteViewer2Image.setImageResource(R.drawable.ic_remote_seat_2)
            //remote 3rd gifter
            activityBroadcasterBinding.remoteViewer3Coin.text = "0"
            activityBroadcasterBinding.remoteViewer3Image.setImageResource(R.drawable.ic_remote_seat_3)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * This clears all per-round PK state: coin totals, ids, gifter and rank lists, and all three
     * top-sender slots on each side.
     */
    private fun resetPKData() {

        totalPkCoin = 0
        localPkCoin = 0
        remotePkCoin = 0
        remotePkCoinPeer = 0
        pkUniqueId = ""
        winnerPkId = ""
        //clearing gifter list
        localPkGifterList.clear()
        remotePkGifterList.clear()
        setPoints(0, 0)
        topGiftSenderLocalArray[0] = null
        topGiftSenderLocalArray[1] = null
        topGiftSenderLocalArray[2] = null

        topGiftSenderRemoteArray[0] = null
        topGiftSenderRemoteArray[1] = null
        topGiftSenderRemoteArray[2] = null

        localPkRankList.clear()
        remotePkRankList.clear()
    }

    private fun resetPKUI() {
        activityBroadcasterBinding.startPkButton.visibility = View.GONE
        activityBroadcasterBinding.activityKurentoPresenterCallContainer.visibility = View.VISIBLE
        activityBroadcasterBinding.activityKurentoPresenterPkContainer.visibility = View.VISIBLE
        activityBroadcasterBinding.pkTimeBg.visibility = View.GONE
        activityBroadcasterBinding.activityBroadcasterPKSeatContainer.visibility = View.GONE
        // The banner is shown again only when there are global events to show.
        if (globalEventList.isNotEmpty()) {
            activityBroadcasterBinding.bannerCard.visibility = View.VISIBLE
        }

    }

    /**
     * The split and PK flags and pkUID are cleared before peers are messaged and before the relay,
     * UI and data teardown below.
     */
    private fun resetSplitScreen() {

        isSplitMode = false
        activityBroadcasterBinding.regionView.visibility = View.VISIBLE
        isPkMode = false
        isFirstPoint = false
        pkUID = 0
        postSplitPk(0)

        createSendPkChannelResetSplitMessage()
        setupUIMode(false)
        resumeBroadcast()
        stopMediaRelay()
        cleanSplitUI()
        resetPKUI()
        // Data is reset after the PK UI is restored, and the result and seat views are blanked
        // last.
        resetPKData()
        resetAndHidePkResultViews()
    }

    private fun sendActionMessage(msg: String) {
        val message = RtmAgora.rtmClient?.createMessage()?.apply {
            text = RTMUtil.createActionTextMessage(
                agoraId, userId,
                userName,
                level, msg, "", broadcastId, "1", "", "", "", false
            ).toString()
        }
        sendChannelMessage(message)
    }

    private fun sendBlockUnblockMessage(isLocalBlock: Boolean, viewerId: String, isBlock: Boolean) {
        // blockEvent runs on both paths. Only the non-local path also calls inLiveBlockAction
        // first.
        if (isLocalBlock) {
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            blockEvent(viewerId, isBlock)
        } else {
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            inLiveBlockAction(viewerId, isBlock)
            blockEvent(viewerId, isBlock)
        }
    }

    /**
     * The request names the participant by userID, but it is sent as a channel message rather than
     * a peer message.
     */
    private fun sendCallReqMessage(item: BroadCastParticipantsBean) {
        val message = RtmAgora.rtmClient?.createMessage()?.apply {
            text = RTMUtil.createCallReqMessage(
                item.userID, userId, userName,
                App.preference().profileImageThumb
            ).toString()
        }
        sendChannelMessage(message)
    }
}
