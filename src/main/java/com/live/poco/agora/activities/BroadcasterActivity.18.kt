package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.google.android.material.snackbar.Snackbar
import com.live.poco.App
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.GlobalSuccessResponse
import com.live.poco.apiV2.models.pk.startpkhost.StartPkPost
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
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
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener,
    GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    private var tempToastCount = 0

    private val TAG = BroadcasterActivity::class.java.simpleName

    private lateinit var apiServiceRx: ServiceInterfaceAPI
    private val compositeDisposable = CompositeDisposable()

    private var remainingTime : Long = 0L

    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    private var timerStatus: TimerStatus = TimerStatus.STOPPED
    private var timerStatusPK: TimerStatus = TimerStatus.STOPPED

    /**
     * Runs on the main thread, so launched work may touch views.
     */
    private val scope : CoroutineScope = CoroutineScope(Dispatchers.Main)

    private var userId = 1.toString()

    internal var broadcastId = 1.toString()

    //PK
    private var pkEndCountDownAnimation: PkEndCountDownAnimation? = null

    private var countDownAnimation: CountDownAnimation? = null

    private var mVideoManager : CameraVideoManager? = null

    private var localSurface: SurfaceView? = null

    private var localPKSurface: SurfaceView? = null

    private var countDownTimerPK : CountDownTimer?=null

    internal var isFirstPing = false

    private fun showNetworkMessage(isConnected: Boolean) {
        // When offline, the game overlay is hidden. The broadcast status is only refetched on
        // reconnect once the first ping has been sent.
        if (!isConnected) {
            if (activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility == View.VISIBLE) {
                activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
            }
        }else{
            if(isFirstPing){
                // Runs on the IO dispatcher, in a scope that is not tied to this activity.
                CoroutineScope(Dispatchers.IO).launch {
                    getBroadcastStatusFromFirebase(App.preference().getFirebaseUid())
                }
            }
        }
    }

    private fun showPKIndicator(){
        if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.GONE) {
            activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility = View.VISIBLE
        }
    }

    private fun showRTCMessage(message: String) {
        tempToastCount +=1
        // Only every fourth RTC message reaches the screen. Calls one to three are dropped, the
        // fourth shows a Snackbar and resets the count.
        if(tempToastCount > 3){
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
            tempToastCount=0
        }
    }

    /**
     * Starts a new broadcast.
     */
    private fun startBroadcast() {
        // The role must be broadcaster before capture starts, so the local stream is published.
        RtcAgora.rtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
        localSurface = SurfaceView(this)
        // The surface is attached to the layout before it is handed to the camera manager as the
        // preview.
        activityBroadcasterBinding.activityBroadcasterFrameMain.addView(localSurface)
        mVideoManager?.setLocalPreview(localSurface)
        mVideoManager?.startCapture()
    }
    private var isPkRunning = false

    private var countDownTimer : CountDownTimer?=null

    private fun startCountDownAnimation() {
        // Any earlier PK timer is ended first, and the start and close buttons are hidden, so the
        // PK cannot be started or closed during the countdown.
        endPkTimeCall()
        activityBroadcasterBinding.startPkButton.visibility = View.GONE
        setPkCloseVisibility(View.GONE)
        val scale = ScaleAnimation(
            1.0f,
            0.0f,
            1.0f,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )
        // countDownAnimation must be set before this runs, or the !! throws. The scale shrinks the
        // view from full size to nothing around its centre, for a three-step count.
        countDownAnimation!!.setAnimation(scale)
        countDownAnimation!!.setStartCount(3)
        countDownAnimation!!.start()
    }

    private fun startCountDownTimer() {
        // below line is use to initialize
        // our count down timer.

        val pkTime = pkModel.getPkTime()

        // pkTime is in milliseconds and ticks come about every second. For example, a pkTime of
        // 300000 gives a five-minute display counting down.
        countDownTimer =object : CountDownTimer(pkTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                activityBroadcasterBinding.textViewTime.text = hmsTimeFormatter(millisUntilFinished)

            }
            override fun onFinish() {
                // Runs on the main thread when pkTime runs out. The PK id and gift flag are
                // cleared before the delayed calls below, so gifts sent in the gap are no longer
                // tagged to this PK.
                activityBroadcasterBinding.textViewTime.text = "End"
                timerStatus = TimerStatus.STOPPED
                isPkRunning = false
                App.preference().setPkId("")
                App.preference().setPkGift(false)
                // Waits 2000 ms before sending the gift ping and asking for the result. The
                // delayed calls run even if the activity has since closed.
                Handler(Looper.getMainLooper()).postDelayed({
                    sendPkGiftPing()
                    getPkResult()
                }, 2000)
            }
        }.start()
    }

    private fun startEndPkCountDownAnimation() {
        val scale = ScaleAnimation(
            1.0f,
            0.0f,
            1.0f,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )
        // pkEndCountDownAnimation must be set before this runs, or the !! throws. This count
        // starts at ten.
        pkEndCountDownAnimation!!.setAnimation(scale)
        pkEndCountDownAnimation!!.setStartCount(10)
        pkEndCountDownAnimation!!.start()

    }

    private var pkModel : PKModel = PKModel()

    private fun startMediaRelay(pkModel: PKModel) {
        // Both ends use uid 0 and a null token. The destination is keyed by the opponent's
        // broadcastId, which must differ from our own channel.
        val src = ChannelMediaInfo(broadcastId,null,0)
        val dest = ChannelMediaInfo(pkModel.getBroadcastId(),null,0)
        val channels = ChannelMediaRelayConfiguration()
        channels.setSrcChannelInfo(src)
        channels.setDestChannelInfo(pkModel.getBroadcastId(), dest)
        val ret = RtcAgora.rtcEngine.startChannelMediaRelay(channels)
        StringBuilder().append("srcChannelName ").append(broadcastId).append("\nsrcId 0")
        StringBuilder().append("destChannelName ").append(pkModel.getBroadcastId()).append("\ndestId 0")
        StringBuilder().append("startChannelMediaRelay ret ").append(ret)
    }

    private fun startPKBroadcast() {
        localPKSurface = SurfaceView(this)
        // A SurfaceView can have only one parent. It must leave the main frame before it joins the
        // PK frame, or addView throws IllegalStateException.
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
        activityBroadcasterBinding.pkHostFrameLayout.removeAllViews()
        activityBroadcasterBinding.pkHostFrameLayout.addView(localSurface)
        mVideoManager?.setLocalPreview(localSurface)
    }

    private fun startPKLastCountDownTimer() {
        // below line is use to initialize
        // our count down timer.
        // 5 seconds
            countDownTimerPK = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                activityBroadcasterBinding.textViewTime.text = hmsTimeFormatter(millisUntilFinished)
                StringBuilder().append(" next time start : ").append(remainingTime)
            }
            override fun onFinish() {
                activityBroadcasterBinding.textViewTime.text = "End"
                timerStatusPK = TimerStatus.STOPPED

            }
        }.start()



    }

    private fun startPkApi(pkId : String) {
        val startPkPost = StartPkPost()
        startPkPost.setHostId1(userId)
        startPkPost.setHostId2(pkModel.getUserId())
        // The duration is pkTime converted to Int, in the same milliseconds the timer uses.
        startPkPost.setDuration(pkModel.getPkTime().toInt())
        startPkPost.setPkId(pkId)
        try {
            // The request is held in compositeDisposable so it can be disposed with the others.
            // Errors from the request go to the error callback. Only exceptions thrown while
            // building the call reach the catch, which ignores them.
            compositeDisposable.add(
                apiServiceRx.postPkStart(startPkPost).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { t: GlobalSuccessResponse ->
                        StringBuilder().append("startPkApi: ").append(t.getStatusMessage())
                    },
                    { e: Throwable ->
                        StringBuilder().append("startPkApi: ").append(e.message)
                    }
                ))

        }catch (_ : Exception){

        }
    }



    private fun startStop() {
        // Toggles between starting the PK timer and stopping it. timerStatus is kept in step with
        // the timer.
        if (timerStatus == TimerStatus.STOPPED) {

            // call to start the count down timer
            timerStatus = TimerStatus.STARTED
            startCountDownTimer()

        } else {

            timerStatus = TimerStatus.STOPPED
            stopCountDownTimer()

        }
    }
    private fun startStopPK() {
        if (timerStatus == TimerStatus.STOPPED) {

            // call to start the count down timer
            timerStatus = TimerStatus.STARTED
            startPKLastCountDownTimer()

        } else {

            timerStatus = TimerStatus.STOPPED
            stopCountDownTimerPK()

        }
    }

    /**
     * Stops the current broadcast.
     */
    private fun stopBroadcast() {
        // Switching back to audience stops publishing. Uid 0 refers to the local video.
        RtcAgora.rtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
        removeRtcVideo(0, true)
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
    }

}
