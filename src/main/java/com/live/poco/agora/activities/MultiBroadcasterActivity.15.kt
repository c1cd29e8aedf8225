package com.live.poco.agora.activities

import android.os.Handler
import android.os.SystemClock
import com.live.poco.App
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.agora.stats.RemoteStatsData
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.tormeria.beauty.utils.MhDataManager
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.Job

class MultiBroadcasterActivity : BaseHostRtcActivity(),
        ConnectivityReceiver.ConnectivityReceiverListener,
        OnDataPass, CustomCommentAdapter.OnItemClick, GiftLayoutListener,
        GiftAgoraListener,
        GiftScreenListener, CloseLiveListener, GlobalGiftScreenListener, EntryScreenListener,
        FragmentInteractionListener,
        ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
        CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, LiveProfileBlockInterfaceClass.MainCallback,
        LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
        GameWinnerListener{
    /**
     * Returns early while stats collection is off. The cast assumes getStatsData hands back a
     * RemoteStatsData for this uid, so only remote uids may arrive here.
     */
    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {
        val statsManager = RtcAgora.statsManager
        if (!statsManager.isEnabled) {
            return
        }
        val data: RemoteStatsData =
            statsManager.getStatsData(stats.uid) as RemoteStatsData
        data.audioNetDelay = stats.networkTransportDelay
        data.audioNetJitter = stats.jitterBufferDelay
        data.audioLoss = stats.audioLossRate
        data.audioQuality = statsManager.qualityToString(stats.quality)
    }
    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout
    private var agoraId = 0
    private var  userId = "1"
    var  broadcastId = "1"
     private var  userName = ""
     private var  level = 1
    lateinit var walletFragment : AgoraPurchaseCoinFragment
    private var isGiftShowing = false
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false
    private val socketGiftList: List<SocketGift> = ArrayList()
    private val socketAnimationGiftList: List<SocketGift> = ArrayList()
    private val ownSocketGiftList: List<SocketGift> = ArrayList()
    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0
    private var tempMsg = ""
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private var entryEffectViewFragment: EntryEffectViewFragment? = null
    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var timeWhenChronometerStopped: Long = 0
    private val immersiveModeHandler = Handler()
    private val pingHandler = Handler()
    public override fun onResume() {
        super.onResume()
        // runnableJob is lateinit, so anything reading it before the first onResume throws.
        runnableJob = startRepeatingJob()
        ConnectivityReceiver.setConnectivityReceiverListener(this)
        MhDataManager.getInstance().create(this)
        // Resume starts with every gift slot marked idle and both combo counters cleared, so the
        // next gift is treated as new, not as a repeat of one seen before pausing.
        isGiftShowing = false
        isAnimationsGiftShowing = false
        isAnimationsGiftShowing2 = false
        sameGiftCounter = 0
        tempSocketGift = null
        sameGiftCounter2 = 0
        tempSocketGift2 = null
        // Chronometer shows elapsedRealtime minus base. An offset of -90000 ms puts base 90 s back
        // and the display resumes at 01:30. At 0 it restarts from 00:00.
        activityMultiBroadcasterBinding.liveChronometer.base = SystemClock.elapsedRealtime()+timeWhenChronometerStopped
        activityMultiBroadcasterBinding.liveChronometer.start()

        // Finish the first gift animation fragment that is still present
        gfitSVGAFragment?.let {
            it.finishFragment()
        } ?: giftAnimationFragment?.let {
            it.finishFragment()
        } ?: gifAnimationBasicFragment?.let {
            it.finishFragment()
        } ?: gfitLottieFragment?.let {
            it.finishFragment()
        } ?: entryEffectViewFragment?.let {
            it.finishFragment()
        }
        // Only one queue is resumed, in this order: incoming gifts, then own gifts, then animation
        // gifts. Type 0 and type 1 match the types handled in onGiftScreenDestroyed.
        if (socketGiftList.size > 0) {
            distroyGiftFragment(0, socketGiftList[0])
        } else if (ownSocketGiftList.size > 0) {
            distroyGiftFragment(0, ownSocketGiftList[0])
        } else if (socketAnimationGiftList.size > 0) {
            distroyGiftFragment(1, socketAnimationGiftList[0])
        }


    }

    private var mVideoManager: CameraVideoManager? = null
    private var mFinished = false

    override fun onStart() {
        super.onStart()
        // Start Camera Capture
        if (mVideoManager != null) {
            mVideoManager!!.startCapture()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stop Camera Capture
        if (!mFinished) {
            mVideoManager!!.stopCapture()
        }
    }

    /**
     * Regaining focus schedules the immersive hide. Losing focus drops pending what-0 messages so
     * a queued hide does not fire meanwhile. Any exception here is ignored.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        try {
            if (hasFocus) {
                delayedHide()
            } else {
                immersiveModeHandler.removeMessages(0)
            }
        } catch (e: Exception) {
        }
    }
    fun  pingBroadcast(runnable: Runnable) {
        // Runs once after 10 s. It repeats only if the runnable posts itself again.
        pingHandler.postDelayed(runnable,10000)
    }

    override fun onClick(commentData: String?, isMute: Boolean) {
        // A null comment resends the previous text kept in tempMsg.
        if (commentData != null) {
            tempMsg = commentData
        }
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = 
            RTMUtil.createTextMessage(
                agoraId,
                userId,
                userName,
                level,
                tempMsg,
                "",
                broadcastId,
                "0",
                "",
                    App.preference().rewardTag
            )
                .toString()
        sendChannelMessage(message)
    }

    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        // A null data throws here. Empty text and text flagged by checkBadComment are dropped
        // without sending.
        data!!.let {
            if (!checkBadComment(it) && "" != it) {
                // With no RTM client, message is null and null is passed on to sendChannelMessage.
                val message = RtmAgora.rtmClient?.createMessage()
                message?.text =
                        RTMUtil.createTextMessage(
                            agoraId,
                            userId,
                            userName,
                            level,
                            it,
                            "",
                            broadcastId,
                            "0",
                            "",
                                App.preference().rewardTag
                        )
                                .toString()
                sendChannelMessage(message)
            }
        }
    }
    override fun onGiftScreenDestroyed(animationGiftType: Int, socketGift: SocketGift) {
        // Types 1 and 2 each clear only their own slot and combo state. Any other type frees the
        // plain gift slot. The destroyed gift is then passed on so the next one can be shown.
        when (animationGiftType) {
            1 -> {
                isAnimationsGiftShowing = false
                sameGiftCounter = 0
                tempSocketGift = null
            }
            2 -> {
                isAnimationsGiftShowing2 = false
                sameGiftCounter2 = 0
                tempSocketGift2 = null
            }
            else ->
                isGiftShowing = false
        }
        distroyGiftFragment(animationGiftType, socketGift)
    }

    private lateinit var runnableJob: Job


}
