package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieDrawable
import com.live.poco.App
import com.live.poco.agora.AgoraLiveMenuBottomLayout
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
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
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
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtm.RtmMessage

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener, CountDownAnimation.CountDownListener,
    PkEndCountDownAnimation.CountDownListener, StickerClickInterface, View.OnTouchListener, ViewPositionInterface,
    OnDataPass, NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener,
    BulletMessageListener, PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener,
    LiveMenuClickListener, GameWinnerListener {

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private var isGiftShowing: Boolean = false

    private var agoraId = 0
    var broadcastId = "1"

    /**
     * Gift animation lanes 1 and 2 each keep their own last gift, repeat count and showing flag.
     */
    private var tempSocketGift: SocketGift? = null
    private var sameGiftCounter = 0
    private var isAnimationsGiftShowing = false
    private var tempSocketGift2: SocketGift? = null
    private var sameGiftCounter2 = 0
    private var isAnimationsGiftShowing2 = false


    private var networkTracker: NetworkTracker? = null
    private var mSensorManager: SensorManager? = null
    private var mVideoManager: CameraVideoManager? = null
    private var mFinished = false
    private var xDelta = 0
    private var yDelta = 0
    private var userId = "1"
    private var userName = ""
    private var level = 1
    lateinit var agoraMenu: AgoraLiveMenuBottomLayout


    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout
    lateinit var walletFragment: AgoraPurchaseCoinFragment
    lateinit var stickerText: String
    override fun onStop() {
        super.onStop()

        networkTracker?.stopReceiver()
        // Capture is stopped here only while the activity is not finished; mVideoManager must be
        // set by now or this throws.
        if (!mFinished){
            mVideoManager!!.stopCapture()
        }

        // Throws if the sensor manager was never set.
        mSensorManager!!.unregisterListener(this)

    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val x = event?.rawX?.toInt()
        val y = event?.rawY?.toInt()

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Saves the gap between the finger and the view's margins so the view does not
                // jump to the finger on the first move. Throws if the view is missing or not
                // inside a RelativeLayout.
                val lParams: RelativeLayout.LayoutParams = view?.layoutParams as RelativeLayout.LayoutParams
                xDelta = (x?.minus(lParams.leftMargin) ?: 0)
                yDelta = (y?.minus(lParams.topMargin) ?: 0)
            }

            MotionEvent.ACTION_MOVE -> {
                val layoutParams: RelativeLayout.LayoutParams = view?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = (x?.minus(xDelta) ?: 0)
                layoutParams.topMargin = (y?.minus(yDelta) ?: 0)

                // Zeroing these keeps old right and bottom margins from squeezing the view while
                // it is dragged.
                layoutParams.rightMargin = 0
                layoutParams.bottomMargin = 0
                view.layoutParams = layoutParams
            }

            MotionEvent.ACTION_UP -> {
                // A drag that ends still counts as a click, since every event is consumed below.
                view?.performClick()
            }
        }
        activityBroadcasterBinding.activityVroadcastRootLayout.invalidate()
        // Returning true claims the whole gesture, so this view gets the MOVE and UP events.
        return true
    }

    private val pingHandler: Handler = Handler(Looper.getMainLooper())
    private val pingPkGiftHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Runs the runnable once, 10 seconds later, on the main thread. Each call queues one more run.
     */
    fun pingBroadcast(runnable: Runnable) {
        pingHandler.postDelayed(runnable, 10000)
    }


    fun pingPkGift(runnablePkGift: Runnable) {
        pingPkGiftHandler.postDelayed(runnablePkGift, 10000)
    }

    fun setPoints(localPoint: Int, remotePoint: Int) {
        Log.d(TAG, "setPoints ---> localPoint = $localPoint  remotePoint = $remotePoint")

        // Negative scores leave the bar and labels as they were.
        if (localPoint < 0 || remotePoint < 0) return
        // Any failure, such as a label not inside a LinearLayout, is logged and leaves the bar as
        // it was.
        try {
            var localWeight = 1
            var remoteWeight = 1
            val total = (localPoint + remotePoint).toFloat()
            when {
                // With no points on either side the bar splits evenly.
                localPoint == 0 && remotePoint == 0 -> {
                    remoteWeight = 1
                    localWeight = 1
                }
                // When only one side has zero, the bar splits 35/65 toward the side that has
                // points.
                localPoint == 0 -> {

                    localWeight = 35
                    remoteWeight = 65
                }
                remotePoint == 0 -> {

                    localWeight = 65
                    remoteWeight = 35
                }
                else -> {
                    // Worked example: local 10 and remote 90 give total 100, so weights 10 and 90;
                    // the clamp below lifts 10 to 35, giving 35 against 90. Weights need not add
                    // up to 100.
                    remoteWeight = ((remotePoint / total) * 100).toInt()
                    localWeight = ((localPoint / total) * 100).toInt()
                    // Keep each side at least 35 wide so the labels stay readable
                    localWeight = if (localWeight in 0..35) 35 else localWeight
                    remoteWeight = if (remoteWeight in 0..35) 35 else remoteWeight

                }
            }
            setWeight(activityBroadcasterBinding.pkProgressLeftText, localWeight)
            setWeight(activityBroadcasterBinding.pkProgressRightText, remoteWeight)

            activityBroadcasterBinding.pkProgressLeftText.text = localPoint.toString()
            activityBroadcasterBinding.pkProgressRightText.text = remotePoint.toString()

        } catch (e: Exception) {
            Log.e(TAG,"Error= ${e.message}")
        }
    }

    /**
     * The view must sit in a LinearLayout. Setting layoutParams again makes the new weight take
     * effect.
     */
    fun setWeight(textView: AppCompatTextView, weight: Int) {
        val params = textView.layoutParams as LinearLayout.LayoutParams
        params.weight = weight.toFloat()
        textView.layoutParams = params
    }

    fun setWeightIV(imageView: ImageView, weight: Int) {
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        params.weight = weight.toFloat()
        imageView.layoutParams = params
    }

    @SuppressLint("Range")
    fun setupAnimation() {
        activityBroadcasterBinding.activityKurentoPresenterNotify.setSpeed(2.0f)
        activityBroadcasterBinding.activityKurentoPresenterNotify.setProgress(50.0f)
        activityBroadcasterBinding.activityKurentoPresenterNotify.addAnimatorUpdateListener {
            val currentProgress = (it.animatedValue as Float).toInt()
            if (currentProgress <= 100) {
                it.pause()
                it.cancel()
            }

        }

        activityBroadcasterBinding.activityKurentoPresenterNotify.repeatMode =
            LottieDrawable.RESTART
        // Each notify view ends up set up but stopped.
        activityBroadcasterBinding.activityKurentoPresenterNotify.cancelAnimation()

        activityBroadcasterBinding.activityKurentoPresenterPkNotify.setSpeed(2.0f)
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.setProgress(50.0f)
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.addAnimatorUpdateListener {
            val currentProgress = (it.animatedValue as Float).toInt()
            if (currentProgress <= 120) {
                it.pause()
                it.cancel()
            }

        }

        activityBroadcasterBinding.activityKurentoPresenterPkNotify.repeatMode =
            LottieDrawable.RESTART
        activityBroadcasterBinding.activityKurentoPresenterPkNotify.cancelAnimation()
    }

    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        Log.d(TAG, "onDataPass: $data")
        // A null message throws here. Flagged text and empty text are never sent.
        if (checkBadComment(data!!) || data == "") return
        // When there is no RTM client, the message stays null and null is passed on to
        // sendChannelMessage.
        val textMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        textMessage?.text = RTMUtil.createTextMessage(
            agoraId,
            userId,
            userName, level,
            data,
            "",
            broadcastId,
            "0",
            "",
            App.preference().rewardTag
        ).toString()

        sendChannelMessage(textMessage)
    }

    /**
     * Lane 1 or 2 gets its state reset; any other type only frees the general gift slot.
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
        // The state is reset before the fragment is removed, so the next gift in that lane starts
        // counting from zero.
        distroyGiftFragment(animationGiftType, socketGift)
    }

}
