package com.live.poco.agora.activities

import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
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
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.databinding.AgoraCallViewBinding
import com.live.poco.databinding.AgoraSimpleCallViewBinding
import com.live.poco.fragments.CommonSimpleLiveDialogFragment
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
import com.live.poco.utils.Utils
import com.live.poco.utils.loadChatPage
import com.live.poco.utils.showChatNotificationCount
import com.squareup.picasso.Picasso
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage
import java.util.regex.Pattern

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass,
        GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
        View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick,
        GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
        LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
        GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener,
        LuckyGiftLinstener, GameWinnerScreenListener, LuckyWinnerListener, BulletMessageListener,
        PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener

{

    internal lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private var muteAudio: Boolean = false
    private var muteVideo: Boolean = false
    private var isShowControl: Boolean = false

    companion object
    private var userId: String = "1"
    private var userName: String = ""
    private var level: Int = 1
    private var broadcastId: String = "1"
    private var presenterId: String = "1"
    private var displayWidth: Int = 0
    private var displayHeight: Int = 0

    private var likeCount: Int = 0
    private var follow: Boolean = false
    private var agoraId: Int = 0
    private var isBlocked: Boolean = false
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    // Runs on every touch of the root view: it fires a heart, slides out the follow panel and
    // swaps the suggested-live panel back for the next-live button.
    private fun onRootTouch(view: View, event: MotionEvent): Boolean {
        // Calling performClick keeps this touch handler visible to accessibility services as a
        // click.
        view.performClick()
        activityLiveViewerBinding.heartLayout.callOnClick()
        if (activityLiveViewerBinding.followContainer.visibility == View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.slid_out_down)
            activityLiveViewerBinding.followContainer.startAnimation(animation)
            activityLiveViewerBinding.followContainer.visibility = View.GONE
        }

        if (activityLiveViewerBinding.suggestLiveContainer.visibility == View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.swipe_right_out)
            activityLiveViewerBinding.suggestLiveContainer.startAnimation(animation)
            activityLiveViewerBinding.suggestLiveContainer.visibility = View.GONE
            activityLiveViewerBinding.nextLiveContainer.visibility = View.VISIBLE
        }
        // Returning false leaves the touch unconsumed, so other touch and gesture handlers still
        // receive it.
        return false
    }

    internal var tempMsg = ""

    private fun onLikeClick(view: View) {
        // likeCount only counts local taps. Each tap also sends a heart message and a LIKE
        // broadcast action.
        likeCount += 1
        activityLiveViewerBinding.heartLayout.addHeart(randomColor())
        sendHeartMessage(this.userId)
        apiCallForBroadCastAction(Utils.BroadCastActionTypes.LIKE)
    }

    private fun onChatClick(view: View) {
        try {
            // The unread count is cleared and the badge hidden before the chat sheet opens. An
            // IllegalStateException, such as a fragment transaction after the state is saved, is
            // caught so the tap does not crash.
            App.preference().setNotifUnreadCount(0)
            liveMessageHistoryFragment = LiveMessageHistoryBottomDialogFragment.newInstance(false)
            showChatNotificationCount(false, activityLiveViewerBinding.chatNotificationLay, activityLiveViewerBinding.chatNotifyCount)
            loadChatPage(liveMessageHistoryFragment!!, supportFragmentManager)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun onSendClick(view: View) {

        // A viewer blocked by the host gets a warning dialog, and the input is never read.
        if (isBlocked) {
            val mainNoticeDialogFragment = CommonSimpleLiveDialogFragment.newInstance(getString(R.string.warning), getString(R.string.blocked_by_host))
            mainNoticeDialogFragment.show(supportFragmentManager, "CommonSimpleLiveDialogFragment")
            return
        }
        var message: RtmMessage? = null
        tempMsg = activityLiveViewerBinding.activityKurentoViewerMsg.text.toString()
        // Only an empty string is skipped, so a message of just spaces is still sent.
        if (tempMsg != "") {
            val rtmClient = RtmAgora.rtmClient
            // With no RTM client, message stays null and sendChannelMessage still receives null.
            if (rtmClient != null) {
                message = rtmClient.createMessage()
            }
            if (message != null) {
                message.text = RTMUtil.createTextMessage(agoraId, this.userId, userName, level, this.tempMsg, "", broadcastId, "0", "", App.preference().rewardTag).toString()
            }
            sendChannelMessage(message)
        }

    }

    private fun onFollowClick(view: View) {
        // setFollowImg receives the value from before the toggle. Local state flips at once,
        // before the follow or unfollow call returns.
        if (follow) {
            setFollowImg(follow, "add_follow")
            follow = false
            apiCallFollowUnFollow(Utils.Type.UnFollow, presenterId)
        } else {
            setFollowImg(follow, "followed_tick")
            follow = true
            apiCallFollowUnFollow(Utils.Type.Follw, presenterId)
        }
    }

    /**
     * when call start that time will start this function
     * @return View
     */
    private fun initCallView(surfaceView: SurfaceView): View {
        val agoraCallViewBinding: AgoraCallViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.agora_call_view, null, false)
        val userPrefrence = App.preference()
        agoraCallViewBinding.seatGuestNameTV.text = userPrefrence.userName
        agoraCallViewBinding.agoraCallViewFrame.setOnClickListener {
            // isShowControl is an activity field, so every call view built here shares the same
            // shown or hidden state.
            if (!isShowControl) {
                agoraCallViewBinding.layoutControls.visibility = View.VISIBLE
                isShowControl = true
            } else {
                agoraCallViewBinding.layoutControls.visibility = View.GONE
                isShowControl = false
            }
        }
        agoraCallViewBinding.agoraCallViewFrame.addView(surfaceView)
        agoraCallViewBinding.tglCamera.setOnClickListener { onSwitchCameraClicked() }
        agoraCallViewBinding.tglLive.setOnClickListener {
            // The flag flips first, and the engine then mutes or unmutes local video to match.
            // While video is muted, the profile image covers the frame.
            muteVideo = !muteVideo
            if (muteVideo) {
                agoraCallViewBinding.tglLive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.video_off))
                RtcAgora.rtcEngine.muteLocalVideoStream(true)
                agoraCallViewBinding.imgProfile.visibility = View.VISIBLE
                Picasso.get().load(App.preference().profileImage).placeholder(R.drawable.defaultplaceholder)
                    .error(R.drawable.defaultplaceholder).into(agoraCallViewBinding.imgProfile)
            } else {
                agoraCallViewBinding.tglLive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.video_on))
                RtcAgora.rtcEngine.muteLocalVideoStream(false)
                agoraCallViewBinding.imgProfile.visibility = View.GONE
            }
        }
        agoraCallViewBinding.tglSound.setOnClickListener {
            muteAudio = !muteAudio
            // The new flag is passed straight to the engine, so the icon and the stream state
            // change together.
            RtcAgora.rtcEngine.muteLocalAudioStream(muteAudio)
            if (muteAudio) {
                agoraCallViewBinding.tglSound.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.agora_vol_mute
                    )
                )
            } else {
                agoraCallViewBinding.tglSound.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.agora_vol_sound
                    )
                )
            }
        }
        agoraCallViewBinding.callEnd.setOnClickListener {
            stopCallBroadcast()
        }
        return agoraCallViewBinding.root
    }

    /**
     * this function is for the guest layout
     * @return View
     */
    private fun initRemoteCallView(surfaceView: SurfaceView?, guestData: AgoraViewer, isVideo: Boolean): View {
        val agoraCallViewBinding: AgoraSimpleCallViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.agora_simple_call_view, null, false)

        // surfaceView is only used for a video guest. An audio-only guest gets their avatar
        // instead, so surfaceView may be null then.
        if (isVideo) {
            agoraCallViewBinding.agoraSimpleCallViewFrame.addView(surfaceView)
        } else {
            Glide.with(this).load(guestData.userImage).error(R.drawable.defaultplaceholder)
                .placeholder(R.drawable.defaultplaceholder)
                .into(agoraCallViewBinding.imgProfile)
        }

        agoraCallViewBinding.seatGuestNameTV.text = guestData.name
        return agoraCallViewBinding.root
    }

    /**
     * this will initialise video layout
     */
    private fun initRemoteViewLayout() {
        // Stores the display size in pixels and stretches the main frame to it.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        displayWidth = metrics.widthPixels
        displayHeight = metrics.heightPixels
        val parms =
            activityLiveViewerBinding.activityLiveViewerFrameMain.layoutParams as ConstraintLayout.LayoutParams
        parms.width = displayWidth
        parms.height = displayHeight
        activityLiveViewerBinding.activityLiveViewerFrameMain.layoutParams = parms
    }

    /**
     * for initialising rtm
     */
    private fun initRtm() {
        RtmAgora.init(this)

        // Login is asynchronous and the channel is joined only after it succeeds. The callback can
        // run off the main thread, so the failure path posts closeTRC to the UI thread.
        RtmAgora.rtmClient?.login(null, this.userId, object : ResultCallback<Void> {
            override fun onSuccess(aVoid: Void?) {
                createAndJoinChannel()
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                runOnUiThread { closeTRC() }
            }
        })
        // The client listener is registered straight away, without waiting for the login result.
        registerRtmClientListener(this)
    }


    // Matches word only as a whole word. For example, "hi" is found in "hi there" but not in
    // "this". Pattern.quote makes regex characters in word match literally.
    private fun isContainExactWord(
        fullString: String,
        word: String
    ): Boolean {
        return Pattern
            .compile("\\b" + Pattern.quote(word) + "\\b")
            .matcher(fullString)
            .find()
    }

    private fun isPKStartTimeResetGiftConfig() {
        try {
            // The gift layout is closed only if it is attached, and any error while closing is
            // ignored.
            if (agoraFragBottomGiftLayout.isAdded) agoraFragBottomGiftLayout.finishFragment()
        } catch (e: Exception) {

        }

    }

    // Returns false when there is no connectivity service or no active network, or when the active
    // network is not connected.
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
