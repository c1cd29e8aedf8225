package com.live.poco.agora.activities

import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.SurfaceView
import android.view.View
import androidx.core.content.ContextCompat
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.PermissionLiveDialogFragment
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
import com.live.poco.utils.NetworkTracker
import org.json.JSONObject

class LiveViewerActivity : BaseRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, GiftScreenListener,
    EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener, View.OnTouchListener,
    ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick, GiftAgoraListener,
    FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener,
    LuckyGiftLinstener, GameWinnerScreenListener, LuckyWinnerListener, BulletMessageListener,
    PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding

    // PK Battle=========================

    private var totalPkCoin = 0
    private var hostPkCoin = 0
    private var remoteHostPkCoin = 0
    private var remotePkCoinPeer = 0
    private var localPkCoinPeer = 0
    private var pkUniqueId = ""
    /**
     * Kept as a String but parsed with toInt() wherever a uid is needed, so it must stay numeric.
     */
    private var presenterId = "1"
    private var isRemoteGuestSound = true
    private var remoteGuestUID = 0

    private var localPkGifterList: MutableList<AgoraPkGifter> = ArrayList()
    private var remotePkGifterList: MutableList<AgoraPkGifter> = ArrayList()
    private var callerList: List<AgoraViewer> = ArrayList()
    private var globalEventList = ArrayList<GlobalEvent>()
    private var isSplitMode = false

    private var pkModel = PKModel()
    private val localPkRankList: MutableList<AgoraPkGifter> = ArrayList()
    private val remotePkRankList: MutableList<AgoraPkGifter> = ArrayList()
    /**
     * Call views keyed by Agora uid. Entries are added when a call view is attached and removed in
     * removeCallSurface.
     */
    private var callSurfaceViewMap = HashMap<Int, View>()


    private fun onWaitingListResponse(data: JSONObject?) {
        val waitingList = RTMUtil.getWaitingListResponse(data) ?: return
        // Waiting-list replies meant for another user are dropped, so callerList only ever holds
        // this user's own list.
        if (waitingList.userId != App.preference().userId) {
            return
        }
        callerList = waitingList.callerList
        showWaitingList(waitingList.callerList, waitingList.waitingList)
    }

    private fun prepareAudioCallView(guestData: AgoraViewer) {
        val surfaceView = prepareRemoteVideo(guestData.agoraId)
        // Media-overlay Z order draws this surface above the main video surface, so the guest tile
        // stays visible.
        surfaceView.setZOrderMediaOverlay(true)
        val callView = initRemoteCallView(surfaceView, guestData, false)
        // Stored by agoraId so removeCallSurface(uid) can find this view later.
        callSurfaceViewMap[guestData.agoraId] = callView
        setCallSurface(callView)
    }


    private fun removeCallSurface(uId: Int) {
        // A failure here is swallowed. If removeView throws, the map entry for uId is kept.
        try {
            activityLiveViewerBinding.layoutSingleVideoGuests.removeView(
                callSurfaceViewMap[uId]
            )
            callSurfaceViewMap.remove(uId)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun removeRemoteUser(uid: Int) {
        // The RTC video is dropped before the call view is taken out of the guest layout.
        removeRtcVideo(uid, false)
        removeCallSurface(uid)
    }

    private fun renderHostPK() {
        val videoSurface = prepareRemoteVideo(presenterId.toInt())
        videoSurface.setZOrderMediaOverlay(true)
        // Clearing first keeps exactly one surface in the frame when the host is rendered again.
        activityLiveViewerBinding.pkHostFrameLayout.removeAllViews()
        activityLiveViewerBinding.pkHostFrameLayout.addView(videoSurface)
    }

    private fun renderRemoteHostPK(uid: Int) {
        val videoSurface = prepareRemoteVideo(uid)
        videoSurface.setZOrderMediaOverlay(true)
        activityLiveViewerBinding.participantPKFrameLayout.removeAllViews()
        activityLiveViewerBinding.participantPKFrameLayout.addView(videoSurface)

        // The listener is replaced on each render and captures this uid. Each click flips
        // isRemoteGuestSound first, then sets the icon and mute state to the new value (true =
        // audible).
        activityLiveViewerBinding.pkSoundBtn.setOnClickListener {
            isRemoteGuestSound = !isRemoteGuestSound
            if (isRemoteGuestSound) {
                activityLiveViewerBinding.pkSoundBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_agora_vol_sound_white
                    )
                )
                RtcAgora.rtcEngine.muteRemoteAudioStream(uid, false)
            } else {
                activityLiveViewerBinding.pkSoundBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_agora_vol_mute_white
                    )
                )
                RtcAgora.rtcEngine.muteRemoteAudioStream(uid, true)
            }
        }
    }

    private fun renderRemoteUser(uid: Int) {
        val videoSurface = prepareRemoteVideo(uid)
        // presenterId is parsed on every call, so a non-numeric value throws here. The presenter's
        // surface goes straight into the main frame; every other uid is treated as a call guest.
        if (uid != presenterId.toInt()) {
            runOnUiThread {
                // The guest lookup runs when the 4000 ms delay ends, not now. A uid with no
                // matching agoraId in viewersAdapter by then gets no call view, and its prepared
                // surface is never attached.
                Handler(Looper.getMainLooper()).postDelayed({
                    val guestData =
                        viewersAdapter.data.find { it.agoraId == uid } ?: return@postDelayed
                    val agoraGuestViewer = AgoraViewer().apply {
                        agoraId = guestData.agoraId
                        id = guestData.userID
                        name = guestData.userName
                        level = guestData.userLevel
                        crownName = guestData.crownName
                        userImage = guestData.user_pic
                    }
                    videoSurface.setZOrderMediaOverlay(true)
                    val callView = initRemoteCallView(videoSurface, agoraGuestViewer, true)
                    callSurfaceViewMap[uid] = callView
                    setCallSurface(callView)
                }, 4000)
            }
        } else {
            activityLiveViewerBinding.activityLiveViewerFrameMain.addView(videoSurface)
        }
    }

    private fun resetAndHidePkResultViews() {
        try {
            activityLiveViewerBinding.activityLiveViewerHostResult.visibility = View.GONE
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.visibility = View.GONE
            // Resource 0 clears the win/lose image instead of leaving the last result.
            activityLiveViewerBinding.activityLiveViewerHostResult.setImageResource(0)
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.setImageResource(0)
            // Each side has three seats. Each seat goes back to "0" coins and its placeholder
            // image.
            activityLiveViewerBinding.localViewer1Coin.text = "0"
            activityLiveViewerBinding.localViewer1Image.setImageResource(R.drawable.ic_local_seat_1)
            activityLiveViewerBinding.localViewer2Coin.text = "0"
            activityLiveViewerBinding.localViewer2Image.setImageResource(R.drawable.ic_local_seat_2)
            activityLiveViewerBinding.localViewer3Coin.text = "0"
            activityLiveViewerBinding.localViewer3Image.setImageResource(R.drawable.ic_local_seat_3)
            activityLiveViewerBinding.remoteViewer1Coin.text = "0"
            activityLiveViewerBinding.remoteViewer1Image.setImageResource(R.drawable.ic_remote_seat_1)
            activityLiveViewerBinding.remoteViewer2Coin.text = "0"
            activityLiveViewerBinding.remoteViewer2Image.setImageResource(R.drawable.ic_remote_seat_2)
            activityLiveViewerBinding.remoteViewer3Coin.text = "0"
            activityLiveViewerBinding.remoteViewer3Image.setImageResource(R.drawable.ic_remote_seat_3)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun resetPKData() {
        totalPkCoin = 0
        hostPkCoin = 0
        remoteHostPkCoin = 0
        remotePkCoinPeer = 0
        localPkCoinPeer = 0
        pkUniqueId = ""
        // A fresh PKModel replaces the old one. The lists below are cleared in place because the
        // rank lists are vals.
        pkModel = PKModel()
        remoteGuestUID = 0
        // Only the flag is reset here. The engine's remote mute state is not touched.
        isRemoteGuestSound = true

        localPkGifterList.clear()
        remotePkGifterList.clear()
        localPkRankList.clear()
        remotePkRankList.clear()
    }

    private fun resetPKUI() {
        // The banner is re-shown only if global events exist; otherwise its visibility is left
        // unchanged.
        if (globalEventList.size > 0) {
            activityLiveViewerBinding.bannerCard.visibility = View.VISIBLE
        }
        activityLiveViewerBinding.pkTimeBg.visibility = View.GONE
        activityLiveViewerBinding.activityKurentoViewerCallContainer.visibility = View.VISIBLE
        activityLiveViewerBinding.activityBroadcasterPKSeatContainer.visibility = View.GONE
        activityLiveViewerBinding.regionView.visibility = View.VISIBLE
    }

    private fun resetSplitScreen() {
        // The split flag is cleared before the layout is switched back. UI is reset before the PK
        // data and result views.
        isSplitMode = false
        setupUIMode(false)
        cleanSplitUI()
        resetPKUI()
        resetPKData()
        resetAndHidePkResultViews()
    }

    // PK Battle=========================

}
