package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.snackbar.Snackbar
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.databinding.AgoraPresenterCallViewBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.ViewerChatBean
import com.live.poco.showGiftFragment.ChannelJoinFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.utils.ActivityUtils

import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage
import java.util.HashMap

class PrivateBroadcasterActivity : BaseHostRtcActivity(),
    GiftScreenListener,
    EntryScreenListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    OnDataPass, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    CloseLiveListener, ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback {

    /**
     * Created later in the activity's setup; every view access below assumes this has already been
     * assigned.
     */
    private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding

    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    /**
     * Keyed by remote uid, so each caller's container can be found again by the uid the engine
     * reports.
     */
    private var callSurfaceViewMap: HashMap<Int, View> = HashMap()

    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var isAnimationsGiftShowing = false
    private var isEntryShowing = false

    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var isAnimationsGiftShowing2 = false

    private var isJoinShowing = false

    private var gfitSVGAFragment: GfitSVGAFragment? = null

    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var tempSocketGift2: SocketGift? = null
    private var tempSocketGift: SocketGift? = null
    private var gameWinnerFragment: GameWinnerFragment? = null
    private var isGiftShowing = false
    private var mVideoManager: CameraVideoManager? = null

    // Hides the effect description text again
    private val effectDescriptionHide = Runnable {
        activityBroadcasterBinding.effectDescText.visibility = View.GONE
    }

    /**
     * Counts calls to showRTCMessage so that only every fourth one is shown.
     */
    private var tempToastCount = 0
    private var userId: String = "1"
    private var userName: String = ""

    /**
     * Sends the host-left message once the activity is finishing
     */
    private val runnablePause = Runnable {
        if (isFinishing) {
            sendHostLeftMessage()
        }
    }

    /*
    * Here we receive streams
    * */

    private fun renderRemoteUser(uid: Int) {

        // Marks the remote surface as a media overlay so it draws above the host's own video
        // surface in the same window.
        val remoteSurface = prepareRemoteVideo(uid)
        remoteSurface.setZOrderMediaOverlay(true)
        val surfaceContainer = initRemoteCallView(remoteSurface, uid)
        // Stored before it is attached, so the uid maps to the container holding the surface, not
        // the bare surface.
        callSurfaceViewMap[uid] = surfaceContainer

        setCallSurface(surfaceContainer)
    }

    /*
    * Here we are sending messages
    * */
    private fun sendBlockUnblockMessage(isLocalBlock: Boolean, viewerId: String, isBlock: Boolean) {
        // A local block only raises the block event; otherwise the in-live block action runs
        // first, then the same event.
        if (isLocalBlock) {
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            blockEvent(viewerId, isBlock)
        } else {
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            inLiveBlockAction(viewerId, isBlock)
            blockEvent(viewerId, isBlock)
        }
    }

    private fun sendCallReqMessage(participantsBean: BroadCastParticipantsBean) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text =
            RTMUtil.createCallReqMessage(
                participantsBean.userID,
                userId, userName,
                App.preference().profileImageThumb
            ).toString()

        sendChannelMessage(message)
    }

    internal fun sendHostCallAcceptMessage(viewer: AgoraViewer) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text =
            RTMUtil.createHostCallAcceptMessage(
                viewer.id,
                userId, userName,
                App.preference().profileImageThumb
            ).toString()

        sendChannelMessage(message)
    }

    /**
     * Carries both ids, so the receiver can match the call by the agora uid and by the user id.
     */
    private fun sendHostCallEndMessage(agoraId: Int, userId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallEndMessage(agoraId, userId).toString()

        sendChannelMessage(message)
    }

    internal fun sendHostLeftMessage() {
        val message = RtmAgora.rtmClient?.createMessage()
        // Unlike the call messages, this sends the full profile image rather than the thumbnail.
        message?.text = RTMUtil.createHostLeftMessage(
            userId,
            userName,
            App.preference().profileImage
        ).toString()

        sendChannelMessage(message)
    }

    private fun sendPeerMessage(peerId: String, message: RtmMessage) {
        RtmAgora.rtmClient?.sendMessageToPeer(
            peerId,
            message, RtmAgora.sendMsgOptions, object : ResultCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {}

                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread {
                    }
                }
            })
    }

    private fun sendRTViewerListMessage(userId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        // Sends the adapter's list as it is at this moment, so later joins need another message.
        message?.text =
            RTMUtil.createRTViewerListMessage(userId, viewersAdapter.data).toString()

        sendChannelMessage(message)
    }

    private fun setCallSession(uid: Int, callViewBinding: AgoraPresenterCallViewBinding) {

        // Only a uid already in the viewer list gets a session; if none matches, no controls are
        // wired and no caller is added. The first match wins.
        val broadCastParticipantsBean = viewersAdapter.data.firstOrNull {
            it.agoraId == uid
        }
        broadCastParticipantsBean ?: return

        val viewer = AgoraViewer()
        viewer.agoraId = broadCastParticipantsBean.agoraId
        viewer.id = broadCastParticipantsBean.userID
        viewer.name = broadCastParticipantsBean.userName
        viewer.level = broadCastParticipantsBean.userLevel
        viewer.crownName = broadCastParticipantsBean.crownName
        viewer.userImage = broadCastParticipantsBean.user_pic
        viewer.callViewBinding = callViewBinding

        // Each tap on the tile flips the controls between shown and hidden, and the flag keeps
        // track of which is current.
        viewer.callViewBinding.root.setOnClickListener {
            if (!viewer.isShowControl) {
                viewer.callViewBinding.layoutControls.visibility = View.VISIBLE
                viewer.isShowControl = true
            } else {
                viewer.callViewBinding.layoutControls.visibility = View.GONE
                viewer.isShowControl = false
            }
        }

        viewer.callViewBinding.callEnd.setOnClickListener {
            sendHostCallEndMessage(viewer.agoraId, viewer.id)
        }

        addToCallerList(viewer)
    }

    private fun setCallSurface(rootView: View) {

        // Every call tile gets the same fixed size and is appended, so tiles line up in order of
        // arrival.
        val cellLp = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.call_view_width_agora),
            resources.getDimensionPixelSize(R.dimen.call_view_height_agora)
        )
        activityBroadcasterBinding.singleVideoContainer.addView(rootView, cellLp)
    }

    private fun setRulesText() {
        val newData = ViewerChatBean()
        newData.comment = getString(R.string.live_rules)
        viewerChatAdapter.addData(newData)

        // Scrolls to the row just added, which is the last one (itemCount - 1).
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    /**
     * Show indicator when incoming call request
     */
    private fun showCallIndicator() {
        // Only switches from GONE; a notice that is already visible, or INVISIBLE, is left as it
        // is.
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.GONE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.VISIBLE
        }
    }

    //show description when some effect will show on top
    private fun showDescription(textRes: Int, time: Int) {
        // Zero is not a valid resource id, so there is nothing to show.
        if (textRes == 0) return
        // Drops any hide still pending from an earlier description, so an older timer can't hide
        // this text before its own time (milliseconds) runs out.
        activityBroadcasterBinding.effectDescText.removeCallbacks(effectDescriptionHide)
        activityBroadcasterBinding.effectDescText.visibility = View.VISIBLE
        activityBroadcasterBinding.effectDescText.setText(textRes)
        activityBroadcasterBinding.effectDescText.postDelayed(effectDescriptionHide, time.toLong())
    }

    private fun showEntry(entryData: Array<String>) {
        try {
            val entryEffectViewFragment = EntryEffectViewFragment.newInstance()
            entryEffectViewFragment.setEntryData(entryData)
            // Added rather than replaced, so a new entry effect stacks on any that are still
            // showing.
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                entryEffectViewFragment,
                0,
                0,
                R.id.entryEffectFrameLayout
            )
            // Set only if the add did not throw; any exception is swallowed.
            isEntryShowing = true
        } catch (e: Exception) {
        }
    }

    private fun showGameWinner(gameWinner: GameWinner) {
        try {
            // The first winner creates the fragment. Winners that arrive while it is still on
            // screen go to the same fragment through setGameWinnerNext.
            if (supportFragmentManager.findFragmentById(R.id.gamewinner) == null) {
                gameWinnerFragment = GameWinnerFragment.newInstance()

                gameWinnerFragment?.setGameWinnerData(gameWinner)
                ActivityUtils.addFragmentOnActivity(
                    supportFragmentManager,
                    gameWinnerFragment,
                    R.anim.slide_in_right_fast,
                    R.anim.slide_out_right_fast,
                    R.id.gamewinner
                )
            } else {

                gameWinnerFragment?.setGameWinnerNext(gameWinner)

            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun showGift(animationGiftType: Int, socketGift: SocketGift) {
        try {
            // Type picks the player: 0 basic animation, 1 GIF, 2 Lottie, 3 SVGA. Any other type
            // shows nothing.
            when (socketGift.type) {
                0 -> {
                    // Type 0 has two slots. animationGiftType 2 uses the second one and any other
                    // value uses the first, so two basic gifts can play side by side.
                    if (animationGiftType == 2) {

                        giftAnimationFragment2 = GiftAnimationFragment2.newInstance()

                        giftAnimationFragment2!!.setSocketGift(socketGift)
                        // Kept per slot, so each slot remembers which gift it is showing.
                        tempSocketGift2 = socketGift
                        // Replace, not add, so a new gift in the same slot takes the place of the
                        // one playing there.
                        ActivityUtils.replaceFragmentOnActivity(
                            supportFragmentManager,
                            giftAnimationFragment2,
                            R.anim.slide_in_left,
                            R.anim.slide_out_left,
                            R.id.giftAnimFramLayoutBasic2
                        )
                        isAnimationsGiftShowing2 = true


                    } else {

                        giftAnimationFragment = GiftAnimationFragment.newInstance()

                        giftAnimationFragment!!.setSocketGift(socketGift)
                        tempSocketGift = socketGift
                        ActivityUtils.replaceFragmentOnActivity(
                            supportFragmentManager,
                            giftAnimationFragment,
                            R.anim.slide_in_left,
                            R.anim.slide_out_left,
                            R.id.giftAnimFramLayoutBasic
                        )
                        isAnimationsGiftShowing = true
                    }
                }
                1 -> {
                    gifAnimationBasicFragment = GifAnimationBasicFragment.newInstance()

                    gifAnimationBasicFragment!!.setSocketGift(socketGift)
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gifAnimationBasicFragment,
                        R.anim.fade_in_gift,
                        0,
                        R.id.giftAnimFramLayout
                    )
                    isGiftShowing = true
                }

                2 -> {

                    gfitLottieFragment = LottiePlayerFragment.newInstance()

                    gfitLottieFragment!!.setSocketGift(socketGift)
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitLottieFragment,
                        R.anim.fade_in_gift,
                        0,
                        R.id.giftLottieFrameLayout
                    )

                    isGiftShowing = true
                }

                3 -> {

                    gfitSVGAFragment = GfitSVGAFragment.newInstance()

                    gfitSVGAFragment!!.setSocketGift(socketGift)
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitSVGAFragment,
                        0,
                        0,
                        R.id.svgaAnimFramLayoutBasic
                    )
                    isGiftShowing = true
                }
            }
        } catch (e: Exception) {
            "LoadGiftFragment Error : " + e.message
        }
    }

    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
        try {
            val channelJoinFragment = ChannelJoinFragment.newInstance()
            channelJoinFragment.setjoinChannelData(broadCastParticipantsBeab)
            // Added rather than replaced, so join notices stack while earlier ones are still on
            // screen.
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                channelJoinFragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.id.joinChannelContainer
            )
            isJoinShowing = true
        } catch (e: Exception) {
            e.message
        }
    }

    private fun showRTCMessage(message: String) {
        // Example: calls one to three show nothing. The fourth shows a short Snackbar (-1 is
        // LENGTH_SHORT) and resets the count.
        tempToastCount += 1
        if (tempToastCount > 3) {
            Snackbar.make(findViewById<View>(android.R.id.content), message, -1)
                .show()
            tempToastCount = 0
        }
    }

    private fun startBroadcast() {

        // Start broadcasting (client role 1 = broadcaster)
        RtcAgora.rtcEngine.setClientRole(1)
        // Capture starts only after the role is set. If no video manager was assigned, the role
        // still changes but no capture starts.
        mVideoManager?.startCapture()
    }

}
