package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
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
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.agora.stats.RemoteStatsData
import com.live.poco.data.models.StickerModel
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
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import com.live.poco.utils.setUserOffline
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.tormeria.beauty.utils.MhDataManager
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.RtmClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class BroadcasterActivity : BaseHostRtcActivity(), 
    ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener, GlobalGiftScreenListener,
    EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>,ChannelJoinListener,
    PkListener,CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener,GameWinnerListener {

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    private var isSticker = false
    private var isStickerWithText = false
    private var backgroundStickerPositionX = 0
    private var backgroundStickerPositionY = 0
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var entryEffectViewFragment: EntryEffectViewFragment? = null
    private var isGiftShowing = false
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false

    private var mSensorManager: SensorManager? = null
    private lateinit var stickerText: String
    private var isSplitMode = false


    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null

    private lateinit var runnableJob: Job
    private lateinit var pkModel: PKModel

    private var singleChatFragment: SingleChatFragment? = null
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    private val socketGiftList = ArrayList<SocketGift>()
    private val ownSocketGiftList = ArrayList<SocketGift>()
    private val socketAnimationGiftList = ArrayList<SocketGift>()

    private var timeWhenChronometerStopped: Long = 0
    private var networkTracker: NetworkTracker? = null

    private var stickerImageResourceModel = StickerModel()
    private var backgroundImageResourceModel = StickerModel()
    private var stickerPositionTempX = 0
    private var stickerPositionTempY = 0
    private val imageDragData = StickerModel()
    private val imageDragDataWithText = StickerModel()

    private var mVideoManager: CameraVideoManager? = null


    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0

    private var userId: String = "1"
    private var userName: String = ""
    private var broadcastId: String = "1"

    private var level: Int = 1
    private var pkUniqueId: String=""

    override fun onPause() {
        super.onPause()
        // runnableJob is lateinit and first set in onResume, which always runs before onPause, so
        // the cancel never finds it unset.
        runnableJob.cancel()
        activityBroadcasterBinding.customIndicator.stopAnimation()
        // Stores the elapsed time as a negative offset so paused time is left out. With base 1000
        // and now 61000 this stores -60000; on resume at 90000 the base becomes 30000 and the
        // display carries on from one minute.
        timeWhenChronometerStopped = activityBroadcasterBinding.liveChronometer.getBase() - SystemClock.elapsedRealtime();
        activityBroadcasterBinding.liveChronometer.stop()
        // The user is marked offline only when a chat or message history fragment is held.
        if (singleChatFragment != null || liveMessageHistoryFragment != null) {
            setUserOffline(App.preference().getUserId())
        }

    }

    override fun onPkAccept(pkModel: PKModel) {
        // A request with both ids empty has no peer to answer, so it is refused like split mode.
        if (pkModel.broadcastId.isEmpty() && pkModel.userId.isEmpty()) {
            Utils.showToast(
                getString(R.string.Cannot_accept_PK_request_in_current_mode)

            )
            return
        }
        if (isSplitMode) {
            Utils.showToast(
                getString(R.string.Cannot_accept_PK_request_in_current_mode)
            )
            return
        }

        // The model is stored before the accept message is built so later PK steps use this peer.
        this.pkModel = pkModel
        createSendPkAcceptPeerMessage(false)
    }

    fun onPkPopUpTime(popUp: Long) {

        val rtmClient: RtmClient? = RtmAgora.rtmClient
        // With no RTM client the message is null, the text is not set, and null is passed on.
        val peerMessage = rtmClient?.createMessage()
        peerMessage?.text = RTMUtil.createPkPopUpTimePeerMessage(popUp).toString()

        // pkModel is lateinit, so this needs onPkAccept or another setter to have run first, or it
        // throws.
        val userId = pkModel.userId
        sendPeerPopUpPKTimeMessage(userId, peerMessage)
    }

    override fun onPkRequestSend(broadcastUserId: Int) {
        if (isSplitMode) {
            Utils.showToast(
                getString(R.string.Cannot_send_PK_request_in_current_mode)
            )
            return
        }
        val rtmClient: RtmClient? = RtmAgora.rtmClient
        val peerMessage = rtmClient?.createMessage()
        peerMessage?.text = RTMUtil.createPkRequestPeerMessage(
                userId, userName, App.preference().getProfileImage(), broadcastId,
            App.preference().getLevel(), App.preference().getCrown(),false
        ).toString()
        sendPeerPKRequestMessage(broadcastUserId.toString(), 0, peerMessage)
    }

    override fun onPkTimeSend(pkTimeCount: Long) {
        // The PK id is created first so the message carries the current pkUniqueId.
        createPkId()
        // Minutes to milliseconds, e.g. 3 becomes 180000.
        this.pkModel.pkTime=TimeUnit.MINUTES.toMillis(pkTimeCount)
        val rtmClient: RtmClient? = RtmAgora.rtmClient
        val peerMessage = rtmClient?.createMessage()
        peerMessage?.setText(RTMUtil.createPkTimePeerMessage(pkModel.pkTime,pkUniqueId).toString())

        sendPeerPKTimeMessage(pkModel.userId, peerMessage)
    }


    override fun onProfileBlockCall(memberid: String?, block: Boolean?) {
        // A null block throws here; a non-null value goes to the overload taking Boolean.
        onProfileBlockCall(memberid, block!!)
    }


    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {

        // When stats are off, nothing is gathered for this uid.
        if (!RtcAgora.statsManager.isEnabled()) {
            return
        }

        // The entry for this uid must be RemoteStatsData; a null or other type throws on the cast.
        val statsData = RtcAgora.statsManager.getStatsData(stats.uid)

        (statsData as RemoteStatsData).let { data ->
            data.audioNetDelay = stats.networkTransportDelay
            data.audioNetJitter = stats.jitterBufferDelay
            data.audioLoss = stats.audioLossRate
            data.audioQuality = RtcAgora.statsManager.qualityToString(stats.quality)
        }
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {

        if (!RtcAgora.statsManager.isEnabled()) {
            return
        }

        // Same rule as audio: the entry for this uid must be RemoteStatsData or the cast throws.
        val statsData = RtcAgora.statsManager.getStatsData(stats.uid)

        (statsData as RemoteStatsData).let { data ->
            data.width = stats.width
            data.height = stats.height
            data.framerate = stats.rendererOutputFrameRate
            data.videoDelay = stats.delay
        }
    }

    @SuppressLint("ResourceType")
    override fun onResume() {
        super.onResume()
        // A new job is made on each resume because onPause cancelled the previous one.
        runnableJob = startRepeatingJob()
        ConnectivityReceiver.setConnectivityReceiverListener(this)
        MhDataManager.getInstance().create(this)

        with(activityBroadcasterBinding) {
            customIndicator.setTextColor(ResourcesCompat.getColorStateList(customIndicator.resources, R.color.white, null)!!)
            customIndicator.setTypeface(R.font.roboto_medium)
            // Reading a colour resource through getString gives its hex text, which this setter
            // expects; the ResourceType lint warning is suppressed for this.
            customIndicator.setProgressIndicatorColor(customIndicator.resources.getString(R.color.colorPrimary))
            customIndicator.setText("Matching...")
            customIndicator.setImageResource(R.drawable.pk_loader)
            customIndicator.setTrackColor("#FFFFFF")
        }
        activityBroadcasterBinding.customIndicator.startAnimation()
        // Gift flags, counters and cached gifts are cleared so the queue restarts from a known
        // state after the fragments below are finished.
        isGiftShowing = false
        isAnimationsGiftShowing = false
        isAnimationsGiftShowing2 = false
        sameGiftCounter = 0
        tempSocketGift = null
        sameGiftCounter2 = 0
        tempSocketGift2 = null
        // Adds the negative offset from onPause so the chronometer carries on from the shown time
        // instead of counting the paused time. Before any pause the offset is 0 and the count
        // starts at now.
        activityBroadcasterBinding.liveChronometer.base = SystemClock.elapsedRealtime() + timeWhenChronometerStopped
        activityBroadcasterBinding.liveChronometer.start()
        // Finish only the first gift/entry animation fragment that is still present
        gfitSVGAFragment?.finishFragment() ?: giftAnimationFragment?.finishFragment()
        ?: gifAnimationBasicFragment?.finishFragment()
        ?: gfitLottieFragment?.finishFragment()
        ?: entryEffectViewFragment?.finishFragment()
        // Only one queue is resumed, in priority order: other users' gifts, then own gifts, then
        // animation gifts, which use mode 1 instead of 0.
        if (socketGiftList.size > 0) {
            distroyGiftFragment(0, socketGiftList[0])
        } else if (ownSocketGiftList.size > 0) {
            distroyGiftFragment(0, ownSocketGiftList[0])
        } else if (socketAnimationGiftList.size > 0) {
            distroyGiftFragment(1, socketAnimationGiftList[0])
        }
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        // handleRtcStats runs on the UI thread; if the callback is already there, runOnUiThread
        // runs it at once.
        runOnUiThread {
            handleRtcStats(stats)
        }
    }



    override fun onStart() {
        super.onStart()
        networkTracker?.startReceiver()

        // Throws if mSensorManager is unset or the device has no accelerometer.
        val accelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        mSensorManager!!.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)

        mVideoManager?.startCapture()
    }

    override fun onStickerClick(stickerModel: StickerModel) {
        stickerModel.let {
            // Type 0 is a background sticker that carries text; any other type is a plain image
            // sticker.
            if (it.type == 0) {
                activityBroadcasterBinding.dragStickerBackgroundLayout.visibility = View.VISIBLE
                activityBroadcasterBinding.dragStickerBackgroundLayout.setBackgroundResource(stickerModel.resourceId)
                backgroundStickerPositionX = 0
                backgroundStickerPositionY = 0
                backgroundImageResourceModel = stickerModel
                // An empty text is swapped for a single space so the sent name is never empty.
                val stickerName = if (stickerText.isNotEmpty()) stickerText else " "
                imageDragDataWithText.resourceId = backgroundImageResourceModel.resourceId
                imageDragDataWithText.type = 0
                imageDragDataWithText.name = stickerName
                sendStickerPosition(
                    userId,
                    imageDragDataWithText,
                    stickerPositionTempX,
                    stickerPositionTempY
                )
                isStickerWithText = true
            } else {
                activityBroadcasterBinding.dragImageView.visibility = View.VISIBLE
                activityBroadcasterBinding.dragImageView.setImageDrawable(
                    ContextCompat.getDrawable(this, stickerModel.resourceId)
                )
                // A newly chosen image sticker starts at position 0,0 before its position is sent.
                stickerPositionTempX = 0
                stickerPositionTempY = 0
                stickerImageResourceModel = stickerModel
                imageDragData.resourceId = stickerModel.resourceId
                imageDragData.type = 1
                imageDragData.name = "image"
                sendStickerPosition(userId, imageDragData, stickerPositionTempX, stickerPositionTempY)
                isSticker = true
            }
        }
    }
}
