package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.os.Handler
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.agora.stats.RemoteStatsData
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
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
import com.live.poco.utils.setUserOffline
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.tormeria.beauty.utils.MhDataManager

import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.RtmMessage
import java.util.ArrayList
import kotlinx.coroutines.Job

import org.json.JSONObject

open class AudioBroadcasterActivity() : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener,
    GlobalGiftScreenListener,
    EntryScreenListener,
    CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener,
    LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, OnDataPass,
    LuckyWinnerListener,
    LuckyGiftLinstener,
    BulletMessageListener,
    GiftLayoutListener,
    FragmentInteractionListener , GiftAgoraListener , GameWinnerListener {

    private val socketGiftList: MutableList<SocketGift> = ArrayList()
    private val ownSocketGiftList: MutableList<SocketGift> = ArrayList()
    private val socketAnimationGiftList: MutableList<SocketGift> = ArrayList()
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false
    private var isGiftShowing = false

    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var entryEffectViewFragment: EntryEffectViewFragment? = null

    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var singleChatFragment: SingleChatFragment? = null

    private var sameGiftCounter = 0

    private var sameGiftCounter2 = 0

    private var tempSocketGift: SocketGift? = null

    private var tempSocketGift2: SocketGift? = null


    private var mVideoManager: CameraVideoManager? = null
    private var mFinished = false


    private lateinit var runnableJob: Job

    private var timeWhenChronometerStopped: Long = 0

    private var agoraId = 0
    private var userId: String = "1"
    var broadcastId: String = "1"
    private var userName: String = ""
    private var level = 1

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding

    lateinit var walletFragment: AgoraPurchaseCoinFragment

    /**
     * Only message types 7, 13 and 15 are handled; any other type is ignored. Any JSON or view
     * exception is caught, so one bad message does not stop later ones.
     */
    override fun onMessageReceived(message: RtmMessage, peerId: String) {
        try {

            val msgObj = JSONObject(message.text)


            val messageType = msgObj.getInt("type")
            when (messageType) {
                7 -> {
                    // View changes are posted to the UI thread.
                    runOnUiThread {
                        val button = ImageView(this@AudioBroadcasterActivity)
                        ViewKit.setLayoutParams(
                            button,
                            DensityUtils.dp2px(this@AudioBroadcasterActivity, 10F),
                            DensityUtils.dp2px(this@AudioBroadcasterActivity, 10F),
                            Gravity.CENTER
                        )
                        Glide.with(this@AudioBroadcasterActivity)
                            .load("https://media.example${msgObj.getString("sender_avtar")}")
                            .apply(RequestOptions.circleCropTransform())
                            .into(button)
                        val balance =
                            makeAnimationGIFList(
                                this@AudioBroadcasterActivity,
                                button
                            )
                        // Each type 7 message adds another popup to the container.
                        val contentView = View.inflate(
                            this@AudioBroadcasterActivity,
                            com.live.poco.R.layout.activity_kurento_gift_popup,
                            null
                        )
                        //assigning the contentview dyamically here.
                        activityBroadcasterBinding.activityGiftRainPopupContainer.addView(
                            contentView
                        )
                        val gridView = contentView.findViewById<GridView>(R.id.gridView)
                        gridView.adapter = balance
                        GiftrainHere(gridView)
                    }
                }

                13 ->
                    runOnUiThread {
                        // Avatars are reset before the close handling runs with the received text.
                        activityBroadcasterBinding.empImg.resetAvatar()
                        activityBroadcasterBinding.speakingLayout.root.resetAvatar()
                        onActionBarClose(msgObj["message"].toString())
                    }

                15 ->
                    runOnUiThread {
                        // Chat lines that arrive while no live stream is running are dropped.
                        if (!App.isLiveStreamingRunning) {
                            return@runOnUiThread
                        }
                        val liveMessage = LiveMessage(
                            userId = "" ,
                            name = msgObj.getString("name"),
                            message = msgObj.getString("message"),
                            messageType = LiveMessageAdapter.MESSAGE,
                        )
                        // Optional fields are copied only when present, so missing keys keep the
                        // LiveMessage defaults.
                        if (msgObj.has("icon")){
                            liveMessage.icon = msgObj.getString("icon")
                        }
                        if (msgObj.has("level")){
                            liveMessage.level =  msgObj.getInt("level")
                        }
                        if (msgObj.has("profile_image")){
                            liveMessage.photo = msgObj.getString("profile_image")
                        }
                        if (msgObj.has("frame")){
                            liveMessage.frameUrl = msgObj.getString("frame")
                        }
                        addLiveMessage(liveMessage)

                    }
            }
        } catch (e: Exception) {
            e.message
        }
    }


    override fun onPause() {
        super.onPause()

        runnableJob.cancel()

        // Stores the elapsed time as a negative offset so onResume can continue the count.
        // Example: base 1000 and paused at 61000 stores -60000; resuming at 90000 sets base to
        // 30000, and the display again reads 60 s.
        timeWhenChronometerStopped =
            activityBroadcasterBinding.liveChronometer.base - SystemClock.elapsedRealtime()
        activityBroadcasterBinding.liveChronometer.stop()


        // The user is marked offline only when a chat or message history fragment has been
        // created.
        if (singleChatFragment != null || liveMessageHistoryFragment != null) {
            val userId = App.preference().userId
            setUserOffline(userId)
        }
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {
        val statsManager = RtcAgora.statsManager

        // Stats are collected only while the stats manager is enabled.
        if (!statsManager.isEnabled) return

        // The cast assumes the entry stored for this uid is a RemoteStatsData.
        val data = statsManager.getStatsData(stats.uid) as RemoteStatsData

        data.audioNetDelay = stats.networkTransportDelay
        data.audioNetJitter = stats.jitterBufferDelay
        data.audioLoss = stats.audioLossRate
        data.audioQuality = statsManager.qualityToString(stats.quality)
    }
    override fun onResume() {
        super.onResume()
        // runnableJob is assigned only here, so onPause, which cancels it, relies on onResume
        // having run first.
        runnableJob = startRepeatingJob()
        ConnectivityReceiver.setConnectivityReceiverListener(this)
        MhDataManager.getInstance().create(this)
        // Gift display flags and same-gift counters are cleared so the queues restart from an idle
        // state after the pause.
        isGiftShowing = false
        isAnimationsGiftShowing = false
        isAnimationsGiftShowing2 = false
        sameGiftCounter = 0
        tempSocketGift = null
        sameGiftCounter2 = 0
        tempSocketGift2 = null
        activityBroadcasterBinding.liveChronometer.base =
            SystemClock.elapsedRealtime() + timeWhenChronometerStopped
        activityBroadcasterBinding.liveChronometer.start()

        // Only the first non-null gift fragment in this order is finished. The entry effect is
        // finished only when none of the gift fragments exist.
        when {
            gfitSVGAFragment != null -> {
                gfitSVGAFragment?.apply {
                    gfitSVGAFragment?.finishFragment()
                }
            }
            giftAnimationFragment != null -> {
                giftAnimationFragment?.apply {
                    giftAnimationFragment?.finishFragment()
                }
            }
            gifAnimationBasicFragment != null -> {
                gifAnimationBasicFragment?.apply {
                    gifAnimationBasicFragment?.finishFragment()
                }
            }
            gfitLottieFragment != null -> {

                gfitLottieFragment?.apply {
                    gfitLottieFragment?.finishFragment()
                }
            }

            else -> {
                entryEffectViewFragment?.apply {
                    entryEffectViewFragment?.finishFragment()
                }

            }
        }
        when {
            socketGiftList.size > 0 -> {
                distroyGiftFragment(0, socketGiftList[0])
            }
            ownSocketGiftList.size > 0 -> {
                distroyGiftFragment(0, ownSocketGiftList[0])
            }
            socketAnimationGiftList.size > 0 -> {
                distroyGiftFragment(1, socketAnimationGiftList[0])
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (mVideoManager != null) {
            mVideoManager!!.startCapture()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!mFinished) {
            mVideoManager!!.stopCapture()
        }
    }

    fun pingBroadcast(runnable: Runnable) {
        // The runnable runs once after 10 seconds; repeating requires posting it again.
        pingHandler.postDelayed(runnable, 10000)
    }

    private val pingHandler = Handler()
    fun setPoints(localPoint: Int, remotePoint: Int) {
        // Negative scores leave the bar unchanged.
        if (localPoint < 0 || remotePoint < 0) return
        // Weights are layout weights, so the sides split by ratio, not by absolute size. Example:
        // 30 and 70 give weights 30, 4 and 70, which puts the left side at about 29% of the row.
        var localWeight = 5
        var indicatorWeight = 5
        var remoteWeight = 0

        // With both at zero the indicator weight is 0, so the two sides split the row evenly.
        if (localPoint == 0 && remotePoint == 0) // both are 0, keep mid point
        {
            localWeight = 5
            indicatorWeight = 0
            remoteWeight = 5
        } else if (localPoint == 0) // left is 0 keep right weight 86% and left 10 %
        {
            localWeight = 10
            indicatorWeight = 4
            remoteWeight = 86
        } else if (remotePoint == 0) // right is 0 keep left weight 86% and right weight 10 %
        {
            localWeight = 86
            indicatorWeight = 4
            remoteWeight = 10
        } else // keep default
        {
            localWeight = localPoint
            remoteWeight = remotePoint
            indicatorWeight = 4
        }



        setWeight(activityBroadcasterBinding.pkProgressLeftText, localWeight)
        setWeight(activityBroadcasterBinding.pkProgressRightText, remoteWeight)
        setWeightIV(activityBroadcasterBinding.pkProgressIndicator, indicatorWeight)


        activityBroadcasterBinding.pkProgressLeftText.text =
            localPoint.toString()
        activityBroadcasterBinding.pkProgressRightText.text =
            remotePoint.toString()
    }

    fun setWeight(textView: AppCompatTextView, weight: Int) {
        // The cast requires the view's parent to be a LinearLayout. Reassigning layoutParams
        // triggers a new layout pass with the new weight.
        val param = textView.layoutParams as LinearLayout.LayoutParams
        param.weight = weight.toFloat()
        textView.layoutParams = param
    }

    fun setWeightIV(imageView: ImageView, weight: Int) {
        val param = imageView.layoutParams as LinearLayout.LayoutParams
        param.weight = weight.toFloat()
        imageView.layoutParams = param
    }

    @SuppressLint("Range")
    fun setupAnimation() {
        activityBroadcasterBinding.activityKurentoPresenterNotify.speed = 2f
        activityBroadcasterBinding.activityKurentoPresenterNotify.progress = 50f
        activityBroadcasterBinding.activityKurentoPresenterNotify.addAnimatorUpdateListener {
            it.animatedValue as Float
        }
        activityBroadcasterBinding.activityKurentoPresenterNotify.repeatMode =
            LottieDrawable.RESTART
        // Both animations are configured at double speed and restart mode, then left stopped until
        // started elsewhere.
        activityBroadcasterBinding.activityKurentoPresenterNotify.cancelAnimation()

        activityBroadcasterBinding.activityKurentoPresenterPkNotify.speed = 2f
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.progress = 50f
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.addAnimatorUpdateListener {
            it.animatedValue as Float
        }
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.repeatMode =
            LottieDrawable.RESTART
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.cancelAnimation()
    }

    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout
    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        // A null data throws here. Filtered text is not sent.
        if (checkBadComment(data!!)) {
            return
        }

        if (data == "") {
            return
        }
        // When no RTM client exists, message is null and its text is not set.
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createTextMessage(
            agoraId,
            userId,
            userName,
            level,
            data,
            "",
            broadcastId,
            "0" ,
            "" ,
            App.preference().rewardTag
        ).toString()
        sendChannelMessage(message)


    }


    /**
     * Types 1 and 2 each have their own counter, pending gift and showing flag. Any other type
     * only frees the plain gift slot. The next gift is dispatched after the reset.
     */
    override fun onGiftScreenDestroyed(animationGiftType: Int, socketGift: SocketGift) {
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

}
