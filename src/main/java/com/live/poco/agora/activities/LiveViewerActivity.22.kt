package com.live.poco.agora.activities

import android.content.pm.PackageManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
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
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.setUserOffline
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.rtm.RtmMessage
import org.json.JSONObject

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass,
    GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick, GiftAgoraListener,
    FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener, ItemClickListener<FeedResult>,
    NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener, LuckyWinnerListener,
    BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private lateinit var gestureDetector: GestureDetector
    private var userId = "1"
    private var checkPositionFeed = 1

    private var networkTracker: NetworkTracker? = null
    private val PERMISSION_ALL = 0

    private var sameGiftCounter = 0
    private var tempSocketGift: SocketGift? = null

    private var sameGiftCounter2 = 0
    private var tempSocketGift2: SocketGift? = null

    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout

    /**
     * RTM messages are JSON with an integer "type"; only 5 and 6 are handled. Any other type, bad
     * JSON or a missing "type" is dropped without effect.
     */
    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {
            val jsonobj = JSONObject(message.text)
            when (jsonobj.getInt("type")) {
                5 -> {
                    // The RTM callback can arrive off the main thread, so handling moves to the UI
                    // thread.
                    runOnUiThread {
                        onMessageReceivedLambda12(this, jsonobj)
                    }
                }
                6 -> {
                    runOnUiThread {
                        onMessageReceivedLambda13(this, jsonobj)
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
    }

    override fun onNetworkChange(isConnected: Boolean, networkType: NetworkTracker.Type?, activeNetwork: NetworkInfo?) {
        StringBuilder().append("onNetworkChange = ").append(isConnected)
        if (isConnected) {
            isNetWork = true
            hostPingCount = 0
            // Waits 5000 ms after reconnecting before acting, so the link can settle first. The
            // host ping count restarts from zero.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    onNetworkChangeLambda117(this)
                }, 5000
            )

            if (inCall) {
                stopCallBroadcast()
            } else {
                isNetWork = false
            }
        }
    }

    /**
     * The network message is shown for both connect and disconnect; only a connect schedules the
     * delayed work.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            isNetWork = true
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    onNetworkConnectionChangedLambda107(this)
                }, 5000
            )
        } else {
            isNetWork = false
        }
        showNetworkMessage(isConnected)
    }


    override fun onPause() {
        super.onPause()
        // The user is marked offline only when a chat or message history sheet has been created in
        // this screen.
        if (singleChatFragment != null || liveMessageHistoryFragment != null) {
            val useridd: String = App.preference().userId
            setUserOffline(useridd)
        }
    }

    override fun onProfileBlockCall(memberid: String?, isBlock: Boolean?) {
        onProfileBlockCall(memberid, isBlock!!)

    }

    var nextLiveArrayList: ArrayList<FeedResult> = ArrayList()

    private var isGiftShowing = false
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false


    private var hostPingCount = 0
    private var isNetWork = false
    var inCall = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The waiting list is sent only when the single requested permission under PERMISSION_ALL
        // is granted.
        if (requestCode == PERMISSION_ALL && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendWaitingList()
        }
        // After any denial, the flag is recomputed from scratch.
        if (grantResults.isNotEmpty() && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            somePermissionsForeverDenied = false
            for (permission: String in permissions) {
                // A permission that is still denied and has no rationale to show is treated as
                // permanently denied ("don't ask again").
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsForeverDenied = true
                    }
                }
            }
        }
    }

    private val socketGiftList: MutableList<SocketGift> = ArrayList()
    private val socketAnimationGiftList: MutableList<SocketGift> = ArrayList()
    private val ownSocketGiftList: MutableList<SocketGift> = ArrayList()

    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var entryEffectViewFragment: EntryEffectViewFragment? = null

    var giftAnimationFragment: GiftAnimationFragment? = null
    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var somePermissionsForeverDenied = false

    override fun onResume() {
        super.onResume()
        try {
            ConnectivityReceiver.setConnectivityReceiverListener(this)

            // Returning to the screen clears the gift queue state, so display restarts from the
            // queues below rather than from a half-played animation.
            isGiftShowing = false
            isAnimationsGiftShowing = false
            isAnimationsGiftShowing2 = false
            sameGiftCounter = 0
            tempSocketGift = null
            sameGiftCounter2 = 0
            tempSocketGift2 = null

            // The game winner screen is closed only when it has no further winners queued.
            if (gameWinnerFragment != null && gameWinnerFragment!!.gameWinnerNextSize() == 0) {
                gameWinnerFragment!!.finishFragment()
            }
            if (inCall) {
                stopCallBroadcast()
            }

            // Only the first open gift fragment in this order is finished.
            if (gfitSVGAFragment != null) {
                gfitSVGAFragment!!.finishFragment()
            } else if (giftAnimationFragment != null) {
                giftAnimationFragment!!.finishFragment()
            } else if (gifAnimationBasicFragment != null) {
                gifAnimationBasicFragment!!.finishFragment()
            } else if (gfitLottieFragment != null) {
                gfitLottieFragment!!.finishFragment()
            } else if (entryEffectViewFragment != null) {
                entryEffectViewFragment!!.finishFragment()
            }


            // Gift display restarts from the first non-empty queue, checked in this order: socket
            // gifts, own gifts, then animation gifts. The animation queue is passed with 1 and the
            // others with 0.
            if (socketGiftList.size > 0) {
                distroyGiftFragment(0, socketGiftList[0])
            }
            else if (ownSocketGiftList.size > 0) {
                distroyGiftFragment(0, ownSocketGiftList[0])
            } else if (socketAnimationGiftList.size > 0) {
                distroyGiftFragment(1, socketAnimationGiftList[0])
            }


        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The network receiver runs only between onStart and onStop; it is skipped if no tracker
     * exists.
     */
    override fun onStart() {
        super.onStart()
        networkTracker?.startReceiver()
    }

    override fun onStop() {
        super.onStop()
        networkTracker?.stopReceiver()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null)
            return super.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)

        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; the start point is kept in x1 and y1 until
        // the finger lifts.
        if (event.action == 0) {
            x1 = event.x
            y1 = event.y
        } else if (event.action == 1) {
            x2 = event.x
            y2 = event.y

            val diffY = y2 - y1
            val diffX = x2 - x1
            // A horizontal move of more than 150 px is checked first, so a diagonal swipe past
            // both thresholds counts as horizontal.
            if (Math.abs(diffX) > 150f) {
                // Left to Right swipe action
                if (x2 > x1) {
                    StringBuilder().append("onTouchEvent: ").append(Math.abs(diffX))
                    if (activityLiveViewerBinding.allView.visibility == View.VISIBLE) {
                        val slide = AnimationUtils.loadAnimation(this, R.anim.swipe_right_out)
                        activityLiveViewerBinding.allView.startAnimation(slide)
                        activityLiveViewerBinding.allView.visibility = View.GONE
                    }
                } else {
                    StringBuilder().append("onTouchEvent: ").append(Math.abs(diffX))
                    if (activityLiveViewerBinding.allView.visibility == View.GONE) {
                        val slide = AnimationUtils.loadAnimation(this, R.anim.swipe_left_in)
                        activityLiveViewerBinding.allView.startAnimation(slide)
                        activityLiveViewerBinding.allView.visibility = View.VISIBLE
                    }
                }
            } else if (Math.abs(diffY) > 150f) {
                // Up to Down Swipe action
                if (y2 > y1) {

                    // A downward swipe steps back one position, but never below 1.
                    if (currentLivePosition > 1) {
                        currentLivePosition--
                        StringBuilder().append(" Up -> liveFeedArrayList size : ").append(nextLiveArrayList.size).append(" checkPositionFeed ").append(currentLivePosition)
                        if (currentLivePosition < nextLiveArrayList.size) {
                            if (nextLiveArrayList.isNotEmpty()) {
                                val feedres: FeedResult = nextLiveArrayList.get(checkPositionFeed)

                                if (feedres.isBlock) {
                                    Utils.showToast(getString(R.string.You_are_blocked_by_the_host))
                                } else {
                                    Utils.onClickToNextLiveWithPosition(
                                        swipeToNextLive(currentLivePosition),
                                        this@LiveViewerActivity,
                                        currentLivePosition,
                                        nextLiveArrayList
                                    )
                                    StringBuilder().append("set position : ").append(currentLivePosition)

                                    // The transition is set after the next live screen is launched
                                    // and before this one finishes, so only one viewer stays on
                                    // the stack.
                                    this@LiveViewerActivity.overridePendingTransition(R.anim.bottom_down, R.anim.nothing)
                                    this@LiveViewerActivity.finish()
                                }
                            }

                        }
                    } else {
                        Toast.makeText(this@LiveViewerActivity, getString(R.string.You_reached_to_top), Toast.LENGTH_LONG).show()
                    }

                } else {
                    // An upward swipe steps forward, but only while the position is still inside
                    // the list.
                    if (currentLivePosition < nextLiveArrayList.size) {
                        currentLivePosition++
                        StringBuilder().append("Bottom -> liveFeedArrayList size : ").append(nextLiveArrayList.size).append(" checkPositionFeed ").append(currentLivePosition)
                        if (currentLivePosition < nextLiveArrayList.size) {
                            if (nextLiveArrayList.isNotEmpty()) {
                                val feedres: FeedResult = nextLiveArrayList.get(checkPositionFeed)

                                if (feedres.isBlock) {
                                    Utils.showToast(getString(R.string.You_are_blocked_by_the_host))
                                } else {
                                    Utils.onClickToNextLiveWithPosition(
                                        swipeToNextLive(currentLivePosition),
                                        this@LiveViewerActivity,
                                        currentLivePosition,
                                        nextLiveArrayList
                                    )
                                    StringBuilder().append("set position : ").append(currentLivePosition)
                                    this@LiveViewerActivity.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
                                    this@LiveViewerActivity.finish()
                                }
                            }
                        } else {
                            Toast.makeText(this@LiveViewerActivity, getString(R.string.You_reached_to_end), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    var x1 = 0f
    var x2 = 0f
    var y1 = 0f
    var y2 = 0f

    lateinit var fragment: BottomSheetDialogFragment
    lateinit var walletFragment: AgoraPurchaseCoinFragment
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var singleChatFragment: SingleChatFragment? = null

    var currentLivePosition = 0


    /**
     * Sizes the two halves of the PK bar by weight from both scores and shows the raw scores as
     * text. If either score is negative, nothing is updated.
     */
    fun setPoints(localPoint: Int, remotePoint: Int) {
        StringBuilder().append("setPoints ---> localPoint = ").append(localPoint).append("  remotePoint = ").append(remotePoint)
        if (localPoint >= 0 && remotePoint >= 0) {
            var white = 0
            var red = 0

            try {
                // With no score on either side, equal weights of 1 split the bar in half.
                if (localPoint == 0 && remotePoint == 0) {
                    white = 1
                    red = 1
                } else if (localPoint == 0) {
                    // A zero score on one side gets a fixed 35 to 65 split, so neither half
                    // disappears.
                    white = 35
                    red = 65
                } else if (remotePoint == 0) {
                    white = 65
                    red = 35
                } else {

                    // Integer percentages are truncated, so the weights need not sum to 100. For
                    // example, 30 and 70 give 30 and 70; after the clamp below this becomes 35 and
                    // 70.
                    var tempWhite = ((localPoint.toFloat() / (localPoint + remotePoint).toFloat()) * 100).toInt()
                    var tempRed = ((remotePoint.toFloat() / (localPoint + remotePoint).toFloat()) * 100).toInt()

                    // Each side of the PK bar keeps a weight of at least 35
                    if (tempWhite in 0..35)
                        tempWhite = 35

                    if (tempRed in 0..35)
                        tempRed = 35

                    white = tempWhite
                    red = tempRed
                }

                // The weights are applied before the text, and any exception is dropped so a bad
                // update leaves the bar as it was.
                setWeight(activityLiveViewerBinding.pkProgressLeftText, white)
                setWeight(activityLiveViewerBinding.pkProgressRightText, red)

                activityLiveViewerBinding.pkProgressLeftText.text = localPoint.toString()
                activityLiveViewerBinding.pkProgressRightText.text = remotePoint.toString()

            } catch (ex: Exception) {
                StringBuilder().append("Error= ").append(ex.message)
            }
        }
    }

    private var gameWinnerFragment: GameWinnerFragment? = null
}
