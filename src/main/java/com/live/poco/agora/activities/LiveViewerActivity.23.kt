package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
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
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.CommonSimpleLiveDialogFragment
import com.live.poco.fragments.KeyboardEmojiFragment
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
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PermissionUtils
import com.live.poco.utils.Utils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean?>, CustomCommentAdapter.OnItemClick, GiftAgoraListener,
    FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener,
    ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener,
    LuckyWinnerListener, BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {
    private val TAG: String = LiveViewerActivity::class.java.getSimpleName()
    private var keyboardEmojiFragment: KeyboardEmojiFragment? = null
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    var isGiftShowing: Boolean = false
    var isAnimationsGiftShowing: Boolean = false
    /**
     * Counts repeats of the gift in slot 1. It is reset to 0 when that slot's gift screen is
     * destroyed; the same applies to sameGiftCounter2 for slot 2.
     */
    var sameGiftCounter: Int = 0
    var tempSocketGift: SocketGift? = null
    var isAnimationsGiftShowing2: Boolean = false
    var sameGiftCounter2: Int = 0
    var tempSocketGift2: SocketGift? = null
    private var rtmChannel: RtmChannel? = null

    /**
     * Starts at 1, before any member list has been fetched.
     */
    private var channelMemberCount = 1
    private var muteMsg = ""
    private var userId = "1"
    private val bulletMessageList: MutableList<ViewerChatBean> =
        ArrayList()
    private var userName = ""
    private var level = 1
    private var isBulletMessageShowing = false
    private var agoraId = 0
    private var broadcastId = "1"
    private var isRunningActivity = true
    private var presenterId = "1"
    private var isBlocked = false
    private val PERMISSION_ALL = 0
    private var somePermissionsForeverDenied = false

    fun setWeight(textView: AppCompatTextView, weight: Int) {
        // The view must sit in a LinearLayout. Other parent params fail this cast with a
        // ClassCastException. Reassigning the params makes the new weight take effect.
        val param = textView.layoutParams as LinearLayout.LayoutParams
        param.weight = weight.toFloat()
        textView.layoutParams = param
    }

    @SuppressLint("Range")
    fun setupAnimation() {
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.speed = 2f
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.progress = 50f
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.addAnimatorUpdateListener { animation ->
            if (animation.currentPlayTime > 3000 && animation.currentPlayTime <= 4000) {
                var opacity =
                    255f - ((animation.currentPlayTime - 3000).toFloat() / 1000f * 255f)
                if (opacity < 0) {
                    opacity = 0f
                }
                activityLiveViewerBinding.activityKurentoMultiViewerNotify.alpha =
                    opacity / 255f
            } else if (animation.currentPlayTime <= 3000) {
                // Anything at or before 3000 ms is forced back to full opacity, so a restart shows
                // the view fully visible again.
                activityLiveViewerBinding.activityKurentoMultiViewerNotify.alpha = 1.0f
            }
        }
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.repeatMode =
            LottieDrawable.RESTART
        // Setup only configures speed, progress, fade and repeat mode; playback is stopped here
        // and has to be started elsewhere.
        activityLiveViewerBinding.activityKurentoMultiViewerNotify.cancelAnimation()
    }

    override fun onClick(commentData: String, isMute: Boolean) {
        // Being blocked by the host is checked before being muted, so a blocked viewer sees the
        // block warning even if also muted.
        if (isBlocked) {
            CommonSimpleLiveDialogFragment.newInstance(getString(R.string.warning),
                getString(R.string.blocked_by_host))
                .show(supportFragmentManager, "CommonSimpleLiveDialogFragment")
            return
        }
        if (isMute) {
            CommonSimpleLiveDialogFragment.newInstance(getString(R.string.warning),
                "You cannot perform this action. $muteMsg")
                .show(supportFragmentManager, "CommonSimpleLiveDialogFragment")
            return
        }
        // A new keyboard fragment is created on every allowed tap and replaces the earlier
        // reference.
        keyboardEmojiFragment = KeyboardEmojiFragment.newInstance(true, true)
        if (keyboardEmojiFragment != null) {
            keyboardEmojiFragment!!.show(supportFragmentManager, "KeyboardEmojiFragment")
        }
    }

    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        // Comments rejected by checkBadComment or left empty are dropped before any RTM message is
        // built.
        if (checkBadComment(data!!) || data == "") {
            return
        }
        val rtmClientNew = RtmAgora.getRtmClient()
        // This is null when there is no RTM client. The private and plain branches still pass it
        // to sendChannelMessage.
        val cMessage = rtmClientNew?.createMessage()
        if (isPrivate) {
            if (cMessage != null) {
                cMessage.text = RTMUtil.createPrivateMessage(agoraId,
                    userId,
                    userName,
                    level,
                    data,
                    "",
                    broadcastId,
                    "0",
                    "",
                    true,
                    App.preference().rewardTag)
                    .toString()
            }
            sendChannelMessage(cMessage)
        } else if (isBullet) {
            val jsonMessage = RTMUtil.createBulletPeerMessage(
                agoraId,
                userId,
                userName,
                level,
                data,
                App.preference().profileImageThumb,
                broadcastId,
                "0",
                "",
                true,
                App.preference().rewardTag
            )
            if (cMessage != null) {
                cMessage.text = jsonMessage.toString()
                // Bullet messages go to every channel returned by getAllChannelId, not only the
                // current one, and only when a message was created.
                getAllChannelId(cMessage)
            }
            // The sender always sees their own bullet locally. While one bullet is on screen, new
            // ones wait in bulletMessageList.
            if (isBulletMessageShowing) {
                bulletMessageList.add(RTMUtil.getBulletMessageData(jsonMessage!!))
            } else {
                showBulletMsg(RTMUtil.getBulletMessageData(jsonMessage!!))
            }
        } else {
            if (cMessage != null) {
                cMessage.text = RTMUtil.createTextMessage(agoraId,
                    userId,
                    userName,
                    level,
                    data,
                    "",
                    broadcastId,
                    "0",
                    "",
                    App.preference().rewardTag)
                    .toString()
            }
            sendChannelMessage(cMessage)
        }
    }

    override fun onGiftScreenDestroyed(animationGiftType: Int, socketGift: SocketGift) {

        // Types 1 and 2 are separate animated-gift slots with their own counter and pending gift.
        // Clearing them lets the next gift in that slot start from zero. Any other type only
        // releases the plain-gift flag.
        when (animationGiftType) {
            1 -> {
                sameGiftCounter = 0
                tempSocketGift = null
                isAnimationsGiftShowing = false
            }
            2 -> {
                sameGiftCounter2 = 0
                tempSocketGift2 = null
                isAnimationsGiftShowing2 = false
            }
            else -> {
                isGiftShowing = false
            }
        }
        distroyGiftFragment(animationGiftType, socketGift)
    }

    override fun onItemClicked(item: FeedResult?, position: Int, vararg extras: Any?) {
        item?.getAuthorName()
        // A blocked stream shows a toast and keeps this screen. Otherwise the viewer moves to the
        // selected live and this activity finishes.
        if (item?.isBlock() == true) {
            Utils.showToast(getString(R.string.You_are_blocked_by_the_host))
        } else {
            Utils.onClickToNextLive(goToNextLive(position), this)
            finish()
        }
    }

    override fun onItemSelected(item: BroadCastParticipantsBean?, position: Int, vararg extras: Any?) {
        liveProfileView(item)
    }

    override fun onProfileBlockCall(memberid: String?, isBlock: Boolean) {
        try {
            // This reacts only when the block targets this stream's presenter, the block is being
            // applied, and the activity is still running.
            if(memberid == presenterId && isBlock && isRunningActivity) {
                // runBlocking holds the calling thread until the launched coroutine returns. The
                // dashboard callback may still run after that.
                runBlocking {
                    launch {
                        // The Crashlytics key records how far the exit got: "Started", then
                        // "Ended" once the channel is left.
                        Firebase.crashlytics.setCustomKey("func_onProfileBlockCall", "Started")
                        removeFromSharedPref()
                        // If the activity is already finishing, the dashboard call and channel
                        // leave are skipped.
                        if (!isFinishing) {
                            liveDataRepository.getGatewayDashBoard {
                                // The channel is left before finish() so the viewer is out of the
                                // stream by the time the screen closes.
                                this@LiveViewerActivity.leaveChannel()
                                Firebase.crashlytics.setCustomKey("func_onProfileBlockCall", "Ended")
                                finish()
                            }
                        }
                    }.invokeOnCompletion {
                        it?.message.let {
                            Firebase.crashlytics.setCustomKey("func_onProfileBlockCall", "Crash")
                        }
                    }
                }
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
        try {
            // Text that is not valid JSON, or that has no integer "type", throws JSONException and
            // the message is dropped silently.
            val jsonObject = JSONObject(message.text)
            // Each message type is handled on the UI thread by its own handler
            if (jsonObject.getInt("type") == 0) {
                runOnUiThread { onMessageReceivedLambda14(jsonObject) }
            }
            if (jsonObject.getInt("type") == 1) {
                runOnUiThread { onMessageReceivedLambda15(jsonObject) }
            }
            if (jsonObject.getInt("type") == 2) {
                runOnUiThread { onMessageReceivedLambda16(jsonObject) }
            }
            if (jsonObject.getInt("type") == 3) {
                runOnUiThread { onMessageReceivedLambda17(jsonObject) }
            }
            if (jsonObject.getInt("type") == 4) {
                runOnUiThread { onMessageReceivedLambda18(jsonObject) }
            }
            if (jsonObject.getInt("type") == 5) {
                runOnUiThread { onMessageReceivedLambda19(jsonObject) }
            }
            if (jsonObject.getInt("type") == 6) {
                runOnUiThread { onMessageReceivedLambda20(jsonObject) }
            }
            if (jsonObject.getInt("type") == 7) {
                runOnUiThread { onMessageReceivedLambda21(jsonObject) }
            }
            if (jsonObject.getInt("type") == 8) {
                runOnUiThread(Runnable { onMessageReceivedLambda22(jsonObject) })
            }
            if (jsonObject.getInt("type") == 9) {
                runOnUiThread(Runnable { onMessageReceivedLambda23(jsonObject) })
            }
            if (jsonObject.getInt("type") == 12) {
                runOnUiThread { onMessageReceivedLambda24(jsonObject) }
            }
            if (jsonObject.getInt("type") == 14) {
                runOnUiThread { onMessageReceivedLambda25(jsonObject) }
            }
            if (jsonObject.getInt("type") == 15) {
                runOnUiThread(Runnable { onMessageReceivedLambda26(jsonObject) })
            }
            if (jsonObject.getInt("type") == 16) {
                runOnUiThread(Runnable { onMessageReceivedLambda27(jsonObject) })
            }
            if (jsonObject.getInt("type") == 17) {
                runOnUiThread { onMessageReceivedLambda28(jsonObject) }
            }
            if (jsonObject.getInt("type") == 18) {
                runOnUiThread(Runnable { onMessageReceivedLambda29(jsonObject) })
            }
            if (jsonObject.getInt("type") == 19) {
                runOnUiThread(Runnable { onMessageReceivedLambda30() })
            }
            if (jsonObject.getInt("type") == 20) {
                runOnUiThread { onMessageReceivedLambda31(jsonObject) }
            }
            if (jsonObject.getInt("type") == 23) {
                runOnUiThread { onMessageReceivedLambda32(jsonObject) }
            }
            if (jsonObject.getInt("type") == 24) {
                runOnUiThread { onMessageReceivedLambda33(jsonObject) }
            }
            if (jsonObject.getInt("type") == 25) {
                runOnUiThread { onMessageReceivedLambda34(jsonObject) }
            }
            if (jsonObject.getInt("type") == 26) {
                runOnUiThread { onMessageReceivedLambda35(jsonObject) }
            }
            if (jsonObject.getInt("type") == 27) {
                runOnUiThread { onMessageReceivedLambda36(jsonObject) }
            }
            if (jsonObject.getInt("type") == 29) {
                runOnUiThread { onMessageReceivedLambda37(jsonObject) }
            }
            if (jsonObject.getInt("type") == 31) {
                runOnUiThread { onMessageReceivedLambda38(jsonObject) }
            }
            if (jsonObject.getInt("type") == 32) {
                runOnUiThread { onMessageReceivedLambda39(jsonObject) }
            }

            if (jsonObject.getInt("type") == 34) {
                runOnUiThread { onMessageReceivedLambda40(jsonObject) }
            }

            if (jsonObject.getInt("type") == 38) {
                runOnUiThread { onMessageReceivedLambda41(jsonObject) }
            }
            if (jsonObject.getInt("type") == 41) {
                runOnUiThread { onMessageReceivedLambda42(jsonObject) }
            }

            if (jsonObject.getInt("type") == 43) {
                runOnUiThread { onMessageReceivedLambda43(jsonObject) }
            }

        } catch (e: JSONException) {
            e.message
        }
    }

    override fun onClick(dialogFragment: DialogFragment?, permissions: Array<out String>) {
        // Once a permission is permanently denied, the system dialog no longer appears, so the
        // user is sent to the forced permission box instead.
        if (somePermissionsForeverDenied) {
            Utils.showForcePermissionBox(this, this)
        } else if (!PermissionUtils.hasPermissions(Utils.setCallerPermissionArray(), this)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_ALL)
        }
    }

    private fun fullScreenCall() {
        val decorView = getWindow().getDecorView()
        // Hides the status and navigation bars. The LAYOUT flags let content draw behind them, and
        // STABLE keeps the insets from shifting when the bars toggle.
        val uiOptions =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions
    }

    private fun getChannelMemberList() {
        // Without a channel no request is made and the count stays at its last value (1
        // initially).
        if (rtmChannel != null) {
            rtmChannel!!.getMembers(object : ResultCallback<List<RtmChannelMember>> {
                override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                    // The callback result is written on the UI thread so readers on that thread
                    // see the new count.
                    runOnUiThread { channelMemberCount = responseInfo.size }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    // The member count keeps its previous value on failure
                }
            })
        }
    }
}
