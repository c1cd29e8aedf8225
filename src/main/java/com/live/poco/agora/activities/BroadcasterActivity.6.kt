package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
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
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.StickerModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.databinding.AgoraPresenterCallViewBinding
import com.live.poco.facebeauty.RtcVideoConsumer2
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
import com.live.poco.utils.ConstantsAgora
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import java.util.concurrent.TimeUnit

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener,
    CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, PkListener, CountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener,
    LiveMenuClickListener, PkEndCountDownAnimation.CountDownListener, GameWinnerListener {

    private var countDownAnimation: CountDownAnimation? = null
    private var stickerPositionTempX = 0
    private var stickerPositionTempY = 0
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private var isStickerWithText: Boolean = false
    private var backgroundImageResourceModel: StickerModel = StickerModel()
    private val imageDragDataWithText = StickerModel()
    private lateinit var stickerText: String
    private var userId: String = "1"
    var broadcastId: String = "1"
    private val socketGiftList: MutableList<SocketGift> = ArrayList()
    private val ownSocketGiftList: MutableList<SocketGift> = ArrayList()
    private val socketAnimationGiftList: MutableList<SocketGift> = ArrayList()
    private val hideCamallerList: MutableList<AgoraViewer> = ArrayList()
    private var inLiveBlockUserList : ArrayList<BlockUserModel> = ArrayList()
    private var inLiveMuteUserList : ArrayList<MuteUnMute> = ArrayList()

    /**
     * Type 0 gifts are merged by id into socketAnimationGiftList; every other type is routed by
     * sender, so the host's own gifts and other users' gifts queue separately.
     */
    private fun giftManage(socketGift: SocketGift) {
        val giftObjectNo0 = socketAnimationGiftList.firstOrNull {
            it.id.toInt() == socketGift.id.toInt()
        }

        if (socketGift.type == 0) {
            if (giftObjectNo0 == null && socketGift.type == 0) {
                // add new gift id
                socketAnimationGiftList.add(socketGift)
            }
            else {
                // A batch with receivedCount above 1 is appended as its own entry instead of being
                // merged, so one id can appear several times in the list.
                if (socketGift.receivedCount > 1) {
                    socketAnimationGiftList.add(socketGift)
                }
                else {
                    val giftObject = giftObjectNo0
                    val objectId = socketAnimationGiftList.indexOf(giftObject)
                    // A single gift adds to the existing count. For example, an entry holding 3
                    // plus an incoming 1 becomes 4.
                    giftObject!!.receivedCount = socketGift.receivedCount + giftObject.receivedCount
                    // The entry is written back at its own index, so its place in the queue does
                    // not change.
                    socketAnimationGiftList.set(objectId, giftObject)
                    "Add to ownSocketGiftList${socketGift.name}"
                }
            }
        }
        else {
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        }
    }

    private fun handleDragAndDrop() {
        activityBroadcasterBinding.dragText.apply {
            if (hasFocus()) {
                // While the sticker text field has focus, the keyboard must not resize or pan the
                // layout, so the text keeps the position it was dragged to.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
            setOnEditorActionListener { view, actionId, keyEvent ->
                var isEditDone = false
                // Only the Send action is consumed. Other actions return false and fall through to
                // the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    stickerText = this@BroadcasterActivity.findViewById<TextView>(R.id.dragText).text.toString()
                    "handleDragAndDrop: $stickerText"
                    imageDragDataWithText.resourceId = backgroundImageResourceModel.resourceId
                    // A sticker that carries text reuses the background sticker's resource with
                    // type 0.
                    imageDragDataWithText.type = 0
                    imageDragDataWithText.name = stickerText
                    sendStickerPosition(
                        userId,
                        imageDragDataWithText,
                        stickerPositionTempX,
                         stickerPositionTempY
                    )
                    isEditDone = true
                    isStickerWithText = true
                    Utils.hideKeyboardWithFocus(activityBroadcasterBinding.dragText)
                    view.clearFocus()
                }
                isEditDone
            }
            // Focus is cleared at setup, so the keyboard mode above applies only when the field
            // already had focus.
            clearFocus()
        }
    }

    private fun hideCallIndicator() {
        // The view is changed only when it is visible, so an already hidden indicator is left
        // untouched.
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility =
                View.GONE
        }
    }

    private fun hideCallerList(userId : String) {
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        // If rtmClient is null, no message is built and null is handed to sendChannelMessage.
        rtmMessage?.text = RTMUtil.createAudioListResponseMessage(userId, hideCamallerList).toString()
        sendChannelMessage(rtmMessage)
    }

    private fun hidePKindicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility =
                View.GONE
        }
    }

    /**
     * Only minutes within the hour and seconds within the minute are shown, so hours are dropped.
     * For example, 3,725,000 ms (1 h 2 m 5 s) gives "02:05".
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return java.lang.String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds)  -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(milliSeconds)
                    ),

            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
            )
        )
    }

    /**
     * The list stays free of duplicates: blocking adds an entry only when none exists for the id,
     * and unblocking removes the first match. An unknown id is ignored.
     */
    private fun inLiveBlockAction(userId : String, isBlock : Boolean) {
        var inLiveBlockUserModel: BlockUserModel? = null
        if (isBlock) {
            "Block User Id = $userId"
            for (users in inLiveBlockUserList) {
                if (users.userId == userId) {
                    inLiveBlockUserModel = users
                    break
                }
            }
            if (inLiveBlockUserModel == null) {
                inLiveBlockUserList.add(BlockUserModel(userId))
            }
        } else {
            "UnBlock User Id = $userId"
            var unblockInLiveUserModel: BlockUserModel? = null
            for (users in inLiveBlockUserList) {
                if (users.userId == userId) {
                    unblockInLiveUserModel = users
                    break
                }
            }

            if (unblockInLiveUserModel != null) {
                for (users in inLiveBlockUserList) {
                    if (users.userId == userId) {
                        inLiveBlockUserModel = users
                        break
                    }
                }
                inLiveBlockUserModel?.let { inLiveBlockUserList.remove(it) }
            }
        }
    }

    /**
     * The mute or unmute event is sent only when the list state actually changes, so a repeated
     * mute or an unmute for someone not muted sends nothing.
     */
    private fun inLiveMuteAction(userId: String, isMute: Boolean) {
        var inLiveMuteUserModel : MuteUnMute? = null
        if (isMute) {
            "Mute User Id = $userId"
            for (users in inLiveMuteUserList) {
                if (users.userId == userId) {
                    inLiveMuteUserModel = users
                    break
                }
            }
            if (inLiveMuteUserModel == null) {
                muteUnMuteEvent(
                    userId, true,
                    getString(R.string.You_are_mute_by_the_Host)
                )
                inLiveMuteUserList.add(
                    MuteUnMute(
                        userId,
                        true,
                        getString(R.string.You_are_mute_by_the_Host)
                    )
                )
                "add mute list and size =${inLiveMuteUserList.size}"
            }
        }
        else {
            "UnMute User Id = $userId"
            var unMuteInLiveUserModel: MuteUnMute? = null
            for (users in inLiveMuteUserList) {
                if (users.userId == userId) {
                    unMuteInLiveUserModel = users
                    break
                }
            }

            if (unMuteInLiveUserModel != null) {
                muteUnMuteEvent(
                    userId, false,
                    getString(R.string.You_are_unmute_by_the_Host)
                )
                for (users in inLiveMuteUserList) {
                    if (users.userId == userId) {
                        inLiveMuteUserModel = users
                        break
                    }
                }
                inLiveMuteUserModel?.let { inLiveMuteUserList.remove(it) }
                "remove mute list and size =${inLiveMuteUserList.size}"
            }
        }
    }

    private fun initCountDownAnimation() {
        countDownAnimation = CountDownAnimation(activityBroadcasterBinding.pkStartCountdownTV, 3)
        countDownAnimation?.setCountDownListener(this)
    }

    private fun initRTC(){
        // Order matters here. The engine is created and the handler registered before joining, so
        // events raised by the join reach this activity.
        RtcAgora.create(this, true)
        registerRtcEventHandler(this)
        // The custom video source is set before joining and broadcasting, so published frames come
        // from RtcVideoConsumer2.
        RtcAgora.rtcEngine.setVideoSource(RtcVideoConsumer2())
        // userId must be numeric, because toInt() throws NumberFormatException otherwise.
        joinChannel(null, broadcastId, userId.toInt())
        configVideo(
            VideoEncoderConfiguration.VD_840x480,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
            ConstantsAgora.VIDEO_MIRROR_MODES[0]
        )
        RtcAgora.rtcEngine.enableLocalVideo(true)
        startBroadcast()
        activityBroadcasterBinding.liveChronometer.visibility = View.VISIBLE
        activityBroadcasterBinding.liveChronometer.start()
        // The rejoin message goes out 5 seconds after the broadcast starts, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            createReJoinChannelMessage()
        }, 5000)
        initData()
    }

    private fun initRemoteCallView(surfaceView        : SurfaceView,
                                   uid                : Int,
                                   isVideo            : Boolean,
                                   guestData          : AgoraViewer
    ): View {
        // The view is inflated with no parent and not attached; the caller places the returned
        // root.
        val callViewBinding: AgoraPresenterCallViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.agora_presenter_call_view, null, false
        )
        callViewBinding.seatGuestNameTV.text = guestData.name
        // A video guest shows the remote surface. An audio-only guest shows the profile image, and
        // the placeholder is also used when loading fails.
        if (isVideo) {
            callViewBinding.agoraCallViewFrame.addView(surfaceView)
        }
        else {
            Glide.with(this)
                .load(guestData.userImage) // image url
                .error(R.drawable.defaultplaceholder)  // any image in case of error
                .placeholder(R.drawable.defaultplaceholder)
                .into(callViewBinding.imgProfile)
        }
        setCallSession(uid, callViewBinding, isVideo)
        return callViewBinding.root
    }

    private fun initRtm() {
        RtmAgora.init(this)
        // The channel is created and joined only after login succeeds.
        RtmAgora.rtmClient?.login(null, userId, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                createAndJoinChannel()
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                // The failure callback may arrive off the main thread, so the toast is posted to
                // the UI thread.
                runOnUiThread {
                    Utils.showToast(errorInfo?.errorDescription.toString()
                    )
                }
            }
        })
        // Login is asynchronous, so the listener is registered right after the call is made, not
        // after it completes.
        registerRtmClientListener(this)
    }

}
