package com.live.poco.agora.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.GestureDetector
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.AgoraGuestToLiveDialogFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.gift.SocketGift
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
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.ChannelJoinFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.GlobalGiftFragment
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.ConstantsAgora
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.video.VideoEncoderConfiguration
import java.util.ArrayList
import java.util.HashMap

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener,
    GlobalGiftScreenListener, View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>,
    CustomCommentAdapter.OnItemClick, GiftAgoraListener, FragmentInteractionListener,
    ViewPositionInterface, ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener,
    ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener,
    LuckyWinnerListener, BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    lateinit var fragment: BottomSheetDialogFragment

    /**
     * In showWaitingList a parameter with the same name shadows this field, so the sheet gets the
     * caller's list, not this one.
     */
    private val waitingList = mutableListOf<AgoraViewer>()
    private var agoraId: Int = 0

    private var inCall: Boolean = false
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false
    private var isEntryShowing = false
    private var isJoinShowing = false
    private var isGiftShowing = false
    private var isGlobalGiftShowing = false
    private var isBulletMessageShowing = false
    private var isGameWinnerShowing = false
    private var isLuckyWinnerMsg = false
    private var hasHostCallReq: Boolean = false

    private var tempToastCount = 0
    private var gameWinnerFragment: GameWinnerFragment? = null
    private var bulletMessageFragment: BulletMessageFragment? = null
    private var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    private var bottomSheetDialogFragment: AgoraGuestToLiveDialogFragment? = null
    /**
     * This is keyed by agoraId. It is lateinit, so it must be assigned before startCallBroadcast
     * runs.
     */
    private lateinit var callSurfaceViewMap: HashMap<Int, View>

    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var gfitLottieFragment: LottiePlayerFragment? = null

    /**
     * These hold the gifts last given to the first and second local animation slots.
     */
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null

    // setup UI for the mode PK or Normal.
    private fun setupUIMode(isPkMode: Boolean) {
        if (isPkMode) {
            activityLiveViewerBinding.activityLiveViewerFrameMain.visibility = View.GONE
            activityLiveViewerBinding.activityLiveViewerPKMain.visibility = View.VISIBLE
            // The banner is hidden when entering PK mode. The else branch does not show it again.
            if (activityLiveViewerBinding.bannerCard.visibility == View.VISIBLE) {
                activityLiveViewerBinding.bannerCard.visibility = View.GONE
            }
        } else {
            activityLiveViewerBinding.activityLiveViewerFrameMain.visibility = View.VISIBLE
            activityLiveViewerBinding.activityLiveViewerPKMain.visibility = View.GONE
        }
    }

    /**
     * Show Bullet message
     *
     * @param data
     */
    private fun showBulletMsg(data: ViewerChatBean) {
        try {
            bulletMessageFragment = BulletMessageFragment.newInstance()
            if (bulletMessageFragment != null) {
                bulletMessageFragment!!.bulletMsgData = data
            }
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                bulletMessageFragment,
                R.anim.slide_in_right_fast,
                R.anim.slide_out_right_fast,
                R.id.bulletMessageFrameLayout
            )
            // This is set only when the add call did not throw.
            isBulletMessageShowing = true
        } catch (error: Exception) {
            val message = error.message
        }
    }

    /**
     * Show Call indicator
     */
    private fun showCallIndicator() {
        // Only GONE is changed. An INVISIBLE indicator stays invisible.
        if (activityLiveViewerBinding.activityKurentoMultiViewerNotify.visibility == View.GONE)
            activityLiveViewerBinding.activityKurentoMultiViewerNotify.visibility = View.VISIBLE
    }

    /**
     * Show Entry Join Effect Screen
     *
     * @param data
     */
    private fun showEntry(data: Array<String>) {
        try {
            val entryEffectViewFragment = EntryEffectViewFragment.newInstance()
            entryEffectViewFragment.entryData = data
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                entryEffectViewFragment, 0, 0,
                R.id.entryEffectFrameLayout
            )
            // This is set after the add call. An exception is swallowed and leaves the flag false.
            isEntryShowing = true
        } catch (error: Exception) {
        }
    }

    /**
     * Show the winner of Game Play
     *
     * @param gameWinner
     */
    private fun showGameWinner(gameWinner: GameWinner?) {
        try {
            // If the winner container already holds a fragment, the new winner is handed to the
            // current fragment as gameWinnerNext instead of adding a second one.
            val gameWinnerFragmentDup =
                supportFragmentManager.findFragmentById(R.id.gamewinner)
            if (gameWinnerFragmentDup == null) {
                gameWinnerFragment = GameWinnerFragment.newInstance()
                if (gameWinnerFragment != null) {
                    gameWinnerFragment!!.gameWinnerData = gameWinner
                }
                ActivityUtils.addFragmentOnActivity(
                    supportFragmentManager,
                    gameWinnerFragment,
                    R.anim.slide_in_right_fast,
                    R.anim.slide_out_right_fast,
                    R.id.gamewinner
                )
                // This flag is set only after the add call returns, so a swallowed exception
                // leaves it false.
                isGameWinnerShowing = true
            } else {
                // If the field is null at this point, the safe call skips the update and the
                // winner is not shown.
                gameWinnerFragment?.gameWinnerNext = gameWinner
            }
        } catch (error: Exception) {
            val message = error.message
        }
    }


    /**
     * Show the animation gift that matches the gift type.
     *
     * @param giftPosition
     * @param socketGift
     */
    private fun showGift(giftPosition: Int, socketGift: SocketGift) {
        try {
            // The branches use the companion type codes. Any other type shows nothing and sets no
            // flag.
            when (socketGift.type) {
                // Position 2 goes to the second local slot and any other value goes to the first.
                // Replacing, not adding, means a new gift in a slot removes the one playing there.
                GIFT_ANIMATION_TYPE_LOCAL -> if (giftPosition == 2) {
                    giftAnimationFragment2 = GiftAnimationFragment2.newInstance()
                    giftAnimationFragment2!!.socketGift = socketGift
                    // The last gift is kept per local slot. The other gift types are not stored.
                    tempSocketGift2 = socketGift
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
                    giftAnimationFragment!!.socketGift = socketGift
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
                GIFT_ANIMATION_TYPE_GIF -> {
                    gifAnimationBasicFragment = GifAnimationBasicFragment.newInstance()
                    gifAnimationBasicFragment!!.socketGift = socketGift
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gifAnimationBasicFragment,
                        R.anim.fade_in_gift, 0,
                        R.id.giftAnimFramLayout
                    )
                    // GIF, Lottie and SVGA share one flag even though each uses its own container.
                    isGiftShowing = true
                }
                GIFT_ANIMATION_TYPE_LOTTIE -> {
                    gfitLottieFragment = LottiePlayerFragment.newInstance()
                    gfitLottieFragment!!.socketGift = socketGift
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitLottieFragment,
                        R.anim.fade_in_gift,
                        0,
                        R.id.giftLottieFrameLayout
                    )
                    isGiftShowing = true
                }
                GIFT_ANIMATION_TYPE_SVGA -> {
                    gfitSVGAFragment = GfitSVGAFragment.newInstance()
                    gfitSVGAFragment!!.socketGift = socketGift
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitSVGAFragment,
                        0, 0,
                        R.id.svgaAnimFramLayoutBasic
                    )
                    isGiftShowing = true
                }
            }
        } catch (e: Exception) {
            "LoadGiftFragment Error : ${e.message}"
        }
    }

    /**
     * Show Global Gift.
     *
     * @param socketGift
     */
    private fun showGlobalGift(socketGift: SocketGift) {
        try {
            val globalFragment = GlobalGiftFragment.newInstance()
            globalFragment.globalGiftData = socketGift
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                globalFragment, R.anim.slide_in_right, R.anim.slide_out_right,
                R.id.globalGiftContainer
            )
            // This is set after the add call. An exception is swallowed and leaves the flag false.
            isGlobalGiftShowing = true
        } catch (error: Exception) {
        }
    }

    /**
     * Show user who joined the channel.
     *
     * @param broadCastParticipantsBeab
     */
    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
        try {
            val channelJoinFragment = ChannelJoinFragment.newInstance()
            channelJoinFragment.setjoinChannelData(broadCastParticipantsBeab)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                channelJoinFragment, R.anim.slide_in_right, R.anim.slide_out_left,
                R.id.joinChannelContainer
            )
            // This is set after the add call. An exception is swallowed and leaves the flag false.
            isJoinShowing = true
        } catch (error: Exception) {
        }
    }

    /**
     * Show Lucky gift winner message
     *
     * @param luckyWinnerModel
     */
    private fun showLuckWinnerMsg(luckyWinnerModel: LuckyWinnerModel) {
        // There is no try block here, unlike the other show methods, so a failure reaches the
        // caller.
        luckyGiftWinnerFragment = LuckyGiftWinnerFragment.newInstance()
        luckyGiftWinnerFragment!!.luckyModel = luckyWinnerModel
        ActivityUtils.replaceFragmentOnActivity(
            supportFragmentManager, luckyGiftWinnerFragment,
            R.anim.slide_out_down, R.anim.slide_in_down,
            R.id.giftAnimFramLayoutBasic3
        )
        // This uses replace, so a new lucky-winner message removes the one in that container.
        isLuckyWinnerMsg = true
    }

    /**
     * Show a message dialog with OK and Cancel buttons.
     *
     * @param message
     * @param okListener
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        // The Cancel button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Hide the online game views when the network is lost.
     *
     * @param showMessage whether the network is connected
     */
    private fun showNetworkMessage(showMessage: Boolean) {
        "showNetworkMessage = $showMessage"
        // A true value does nothing. Nothing is restored when the network returns.
        if (!showMessage) {
            // Both views are hidden only when the game container is visible. Otherwise the gift
            // button keeps its current state.
            if (activityLiveViewerBinding.onlineGameContainerFrameLayout.visibility
                == View.VISIBLE
            ) {
                activityLiveViewerBinding.onlineGameContainerFrameLayout.visibility = View.GONE
                activityLiveViewerBinding.gamePlayGiftButton.visibility = View.GONE
            }
        }
    }

    /**
     * Show the message based on the Toast Count.
     *
     * @param msg
     */
    private fun showRTCMessage(msg: String) {
        // Only every fourth call shows a snackbar. Calls 1 to 3 stay silent, call 4 shows the
        // message and resets the count to 0. Earlier messages are dropped, not queued.
        tempToastCount++
        if (tempToastCount > 3) {
            Snackbar.make(
                findViewById<View>(android.R.id.content),
                msg,
                Snackbar.LENGTH_SHORT
            ).show()
            tempToastCount = 0
        }
    }

    /**
     * Show the waiting list of users who are in queue.
     *
     * @param callList
     */
    private fun showWaitingList(callList: List<AgoraViewer>, waitingList: List<AgoraViewer>) {
        // If the sheet is already showing, this returns early, so a second sheet is never stacked
        // and the open one keeps the lists it was built with.
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment!!.isAdded)
            return

        // The casts require callers to pass ArrayList instances. Any other List type throws
        // ClassCastException here, before the sheet is created.
        bottomSheetDialogFragment =
            AgoraGuestToLiveDialogFragment.newInstance(callList as ArrayList<AgoraViewer>,
                waitingList as ArrayList<AgoraViewer>,
                hasHostCallReq,
                object : AgoraGuestToLiveDialogFragment.Listener {
                    override fun onAcceptClicked(
                        fragment: AgoraGuestToLiveDialogFragment,
                        vararg extras: Any?
                    ) {
                        hideCallIndicator()
                        // The host request is cleared on every accept, even when no call starts,
                        // so the next sheet is built without it.
                        hasHostCallReq = false
                        if (inCall) {
                            Utils.showToast(getString(R.string.You_are_already_in_call))
                        } else if (callList.count() < 2) {
                            callHost()
                        } else
                            Utils.showToast(getString(R.string.str_toast_guest_lim_reached))
                        // Each branch ends by dismissing the sheet, so the guard at the top lets
                        // the next call build a fresh one.
                        fragment.dismiss()
                    }

                    override fun onJoinClicked(
                        fragment: AgoraGuestToLiveDialogFragment,
                        vararg extras: Any?
                    ) {
                        hideCallIndicator()
                        if (inCall) {
                            Utils.showToast(getString(R.string.You_are_already_in_call))
                        } else if (callList.count() < 2) {
                            sendCallJoin()
                            Utils.showToast(getString(R.string.Call_request_sent_to_Host))
                        } else {
                            Utils.showToast(getString(R.string.str_toast_guest_lim_reached))
                        }
                        fragment.dismiss()
                    }
                })
        bottomSheetDialogFragment?.userSelectListener = this
        bottomSheetDialogFragment?.show(
            supportFragmentManager,
            bottomSheetDialogFragment?.tag
        )
    }

    /**
     * Call will be connected to the host
     */
    private fun startCallBroadcast() {
        // inCall makes this a one-time setup: later calls do nothing until something else clears
        // the flag.
        if (!inCall) {
            inCall = true
            // This sets a small fixed-portrait encoding at 15 fps for the viewer's own call tile.
            configVideo(
                VideoEncoderConfiguration.VD_120x120,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                ConstantsAgora.VIDEO_MIRROR_MODES[0]
            )

            val rtc = RtcAgora
            // The role becomes broadcaster before local video is enabled, so the camera stream is
            // published once it starts.
            rtc.rtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
            rtc.rtcEngine.enableLocalVideo(true)

            val surface = prepareLocalVideo(agoraId)
            // This draws the local preview above other SurfaceViews in the window, such as the
            // host's video.
            surface.setZOrderMediaOverlay(true)

            val canvas = initCallView(surface)
            // The map is lateinit and must be assigned before the first call, or this throws
            // UninitializedPropertyAccessException. The key is the current agoraId, whose default
            // is 0.
            callSurfaceViewMap[agoraId] = canvas
            setCallSurface(canvas)
        }
    }

    companion object {
        /**
         * These values are compared with SocketGift.type in showGift, and each selects one
         * container and fragment kind.
         */
        private const val GIFT_ANIMATION_TYPE_LOCAL = 0
        private const val GIFT_ANIMATION_TYPE_GIF = 1
        private const val GIFT_ANIMATION_TYPE_LOTTIE = 2
        private const val GIFT_ANIMATION_TYPE_SVGA = 3
    }
}
