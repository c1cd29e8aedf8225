package com.live.poco.agora.activities

import android.graphics.Color
import android.hardware.SensorEventListener
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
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
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.pk.pkwinner.PkWinnerPost
import com.live.poco.data.models.StickerModel
import com.live.poco.data.models.globalGift.AgoraHost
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
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.capture.video.camera.CameraVideoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener,
    CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, PkListener, CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener, StickerClickInterface,
    View.OnTouchListener, ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener,
    LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, LuckyWinnerListener,
    LuckyGiftLinstener,
    BulletMessageListener, PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface,
    GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener,
    LiveMenuClickListener,  GameWinnerListener {
    private val TAG = BroadcasterActivity::class.java.simpleName
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding


    private var isSticker: Boolean = false
    private var isStickerWithText: Boolean = false
    private var stickerImageResourceModel = StickerModel()
    private var backgroundImageResourceModel = StickerModel()
    private var stickerPositionTempX: Int = 0
    private var stickerPositionTempY: Int = 0
    private var backgroundStickerPositionX: Int = 0
    private var backgroundStickerPositionY: Int = 0
    private val imageDragData = StickerModel()
    private val imageDragDataWithText = StickerModel()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Sends a sticker position only when it differs from the last one sent for that sticker, so
     * repeated drag events at the same point cause no extra messages.
     */
    private fun submitDragValue(id: Int, x: Int, y: Int) {
        if (id == R.id.dragImageView) {
            if (stickerPositionTempX != x || stickerPositionTempY != y) {
                stickerPositionTempX = x
                stickerPositionTempY = y
                Log.v(TAG, "handleDragAndDrop: " + stickerPositionTempX + " " + stickerPositionTempY)

                imageDragData.resourceId = stickerImageResourceModel.resourceId
                imageDragData.type = 1
                imageDragData.name = "image"
                sendStickerPosition(userId, imageDragData, stickerPositionTempX, stickerPositionTempY)
                isSticker = true
            }
        } else {
            if (backgroundStickerPositionX != x || backgroundStickerPositionY != y) {
                backgroundStickerPositionX = x
                backgroundStickerPositionY = y
                Log.v(TAG, "handleDragAndDropBackground: " + backgroundStickerPositionX + " " + backgroundStickerPositionY)

                imageDragDataWithText.resourceId = backgroundImageResourceModel.resourceId
                imageDragDataWithText.type = 0
                // stickerText is lateinit, so it must be set before a text sticker is dragged or
                // this throws.
                imageDragDataWithText.name = stickerText
                sendStickerPosition(
                    userId,
                    imageDragDataWithText,
                    backgroundStickerPositionX,
                    backgroundStickerPositionY
                )
                isStickerWithText = true
            }
        }
    }


    private var userId = "1"

    private var pkUniqueId: String = ""
    private var winnerPkId: String = ""
    private var initiator: Boolean = false

    private var isPkRunning: Boolean = false
    private lateinit var apiServiceRx: ServiceInterfaceAPI
    private val joinChannelList = ArrayList<BroadCastParticipantsBean>()

    private lateinit var stickerText: String

    private var isJoinShowing: Boolean = false
    private var isBulletMsgShowing: Boolean = false
    private val agoraHosts = mutableListOf<AgoraHost>()

    private lateinit var pkWinShape: Shape.DrawableShape

    /**
     * Streams confetti from a strip just above the view, 50 px past each side edge, so pieces fall
     * in from beyond the visible width. At 300 per second for 5000 ms that is about 1500 pieces,
     * each fading out within 3000 ms. pkWinShape must be assigned before this runs.
     */
    private fun winingMoment() {
        activityBroadcasterBinding.pkWinningMomentKonfettiView.build()
            .addColors(
                Color.YELLOW,
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.MAGENTA
            )
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(3000L)
            .addShapes(pkWinShape)
            .addSizes(Size(12))
            .setPosition(
                -50f,
                activityBroadcasterBinding.pkWinningMomentKonfettiView.width + 50f,
                -50f,
                -50f
            )
            .streamFor(300, 5000L)
    }

    // Reports the PK winner; the winner state is reset whatever the outcome.
    private fun winnerPkApi(pkUniqueId: String) {
        val pkWinnerPost = PkWinnerPost()
        pkWinnerPost.hostId = winnerPkId
        pkWinnerPost.pkId = pkUniqueId
        // Covers failures thrown while building the call, such as apiServiceRx not yet
        // initialized, so the reset below also happens then.
        try {
            val api = apiServiceRx.postPkWinner(pkWinnerPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Held in compositeDisposable so the request can be disposed together with the others.
            compositeDisposable.add(
                api.subscribe(
                    { response ->
                        initiator = false

                        winnerPkId = ""



                    }
                ) { throwable ->
                    Log.e(
                        TAG,
                        "winnerPkApi: " + throwable.message
                    )
                    initiator = false
                    winnerPkId = ""
                })
        } catch (e: Exception) {
            initiator = false
            winnerPkId = ""
        }
    }

    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var singleChatFragment: SingleChatFragment? = null


    /**
     * joinChannelList works as a queue: the finished entry is removed and the new head is shown.
     * isJoinShowing is cleared only once the queue is empty. A null or absent bean removes
     * nothing, so the current head is shown again.
     */
    override fun onChannelJoinScreenDestroyed(broadCastParticipantsBeab: BroadCastParticipantsBean?) {
        joinChannelList.remove(broadCastParticipantsBeab)
        if (joinChannelList.size > 0) {
            val broadcastBean = joinChannelList[0]
            Log.d(TAG, "show: " + broadcastBean.userLevel + "show next")
            showJoin(broadcastBean)
        } else {
            isJoinShowing = false
        }
    }


    private val bulletMessageList: MutableList<ViewerChatBean> =
        mutableListOf<ViewerChatBean>()


    /**
     * Same queue handling as the join screen, for bullet messages.
     */
    override fun onBulletMessageScreenDestroyed(data: ViewerChatBean?) {
        bulletMessageList.remove(data)

        if (bulletMessageList.size > 0) {
            val bulletMessageModel = bulletMessageList[0]

            showBulletMsg(bulletMessageModel)
        } else {
            isBulletMsgShowing = false
        }
    }


    /**
     * The running flag and the stored PK id and gift flag are set before the PK UI is built and
     * the time message is sent.
     */
    override fun onCountDownEnd(animation: CountDownAnimation?) {
        isPkRunning = true
        App.preference().pkId = pkUniqueId
        App.preference().pkGift = true
        setupPKUI()
        sendPkTimeChannelMessage()
        startStop()
    }

    private var mFinished = false
    private var mVideoManager: CameraVideoManager? = null
    override fun finish() {
        // mFinished is set before teardown begins. mVideoManager must be non-null here or the !!
        // throws before the channel is left.
        mFinished = true
        mVideoManager!!.stopCapture()
        mVideoManager!!.setCameraStateListener(null)
        // The RTC channel is left before the activity finishes.
        RtcAgora.rtcEngine.leaveChannel()
        super.finish()

    }


    override fun onBackAction(isBack: Boolean?) {

        // Closes the gift layout first so the wallet sheet does not open over it. A new wallet
        // fragment is created on every call.
        if (agoraFragBottomGiftLayout.isAdded) {
            agoraFragBottomGiftLayout.finishFragment()
        }

        walletFragment = AgoraPurchaseCoinFragment.newInstance()
        walletFragment.show(supportFragmentManager, walletFragment.tag)
    }


    /**
     * Back closes one layer at a time: the beauty tool panel, then the message history, then the
     * single chat, and only then the live session.
     */
    override fun onBackPressed() {
        if (activityBroadcasterBinding.faceGlBeautyTool2.visibility == View.VISIBLE) {
            val outAnim = AnimationUtils.loadAnimation(this, R.anim.slid_out_down)
            activityBroadcasterBinding.faceGlBeautyTool2.startAnimation(outAnim)
            activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.GONE
        } else {
            if (liveMessageHistoryFragment?.isAdded == true) {
                liveMessageHistoryFragment?.onBack()
            } else if (singleChatFragment?.isAdded == true) {
                singleChatFragment?.finishFragment()
            } else {
                onCloseClick(1)
            }
        }
    }


    //==========================================================game=========================
    fun createGameWingMessage(
        userId: String, userName: String, userImage: String,
        gameName: String, winingHives: String
    ) {
        try {
            // Builds a separate peer message for each host. Because the try surrounds the whole
            // loop, one failure skips all remaining hosts.
            for (host in agoraHosts) {
                // If the RTM client is null, message stays null and is still passed on.
                var message = RtmAgora.getRtmClient()?.createMessage()
                message?.text =
                    RTMUtil.createGameWinnerPeerMessage(
                        userId, userName,
                        userImage, gameName, winingHives
                    ).toString()

                sendPeerGameWinnerMessage(message, host.hostId.toString())
                Log.d(TAG, "globalHostId" + host.hostId)
            }
        } catch (e: Exception) {
            e.message
        }
    }



}
