package com.live.poco.agora.activities

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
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
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.ActivityUtils
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import io.agora.rtm.RtmMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener,
    EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener,
    LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    OnDataPass, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding

    internal var isFirstPing = false
    private var tempToastCount = 0
    private var mFinished: Boolean = false

    //chanel join user list manage
    private var isJoinShowing: Boolean = false
    private var isBulletMsgShowing: Boolean = false
    private var isLuckyWinnerMsg = false



    /**
     * Pending join entries are shown one at a time, and index 0 is the entry on screen.
     */
    private val joinChannelList: MutableList<BroadCastParticipantsBean> = ArrayList()
    private val bulletMessageList: MutableList<ViewerChatBean> = ArrayList()

    //fragments



    private var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null

    private var mVideoManager: CameraVideoManager? = null

    private var userId = "1"
    internal var broadcastId = "1"


    private var singleChatFragment: SingleChatFragment? = null
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? =
        null

    private var gameUrl: String = ""
    /**
     * Runs on the main thread, and its Job lets all launched work be cancelled together.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private val agoraHosts: MutableList<AgoraHost> = mutableListOf()
    /**
     * Going offline hides the game container. Coming back online re-reads the broadcast status
     * from Firebase on the IO dispatcher, but only after the first ping has happened.
     */
    private fun showNetworkMessage(isConnected: Boolean) {
        if (!isConnected) {
            if (activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility == View.VISIBLE) {
                activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility =
                    View.GONE
            }
        } else {
            if (isFirstPing)
                CoroutineScope(Dispatchers.IO).launch {
                    getBroadcastStatusFromFirebase(App.preference().firebaseUid)
                }
        }
    }

    private fun showPKIndicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.GONE) {
            activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility =
                View.VISIBLE
        }
    }

    private fun showLuckWinnerMsg(luckyWinnerModel: LuckyWinnerModel) {

        // Each win builds a new fragment that replaces the one in the container, so only the
        // latest winner is shown.
        luckyGiftWinnerFragment = LuckyGiftWinnerFragment.newInstance()
        luckyGiftWinnerFragment!!.setLuckyModel(luckyWinnerModel)

        ActivityUtils.replaceFragmentOnActivity(
            supportFragmentManager,
            luckyGiftWinnerFragment,
            R.anim.slide_out_down,
            R.anim.slide_in_down,
            R.id.giftAnimFramLayoutBasic3
        )
        isLuckyWinnerMsg = true
    }

    /**
     * Shows a snackbar only on every fourth call and then resets the counter: calls 1 to 3 are
     * dropped, call 4 shows, and call 8 shows next.
     */
    private fun showRTCMessage(message: String) {
        tempToastCount++
        if (tempToastCount > 3) {
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                .show()
            tempToastCount = 0
        }
    }

    /**
     * Relays this broadcast's stream into the PK partner's channel. Both ends use a null token and
     * uid 0. The destination is keyed by the partner's broadcastId.
     */
    private fun startMediaRelay(pkModel: PKModel) {


        val srcChannelInfo = ChannelMediaInfo(broadcastId, null, 0)


        val destChannelInfo = ChannelMediaInfo(pkModel.broadcastId, null, 0)

        val channelMediaConfig = ChannelMediaRelayConfiguration()
        channelMediaConfig.setSrcChannelInfo(srcChannelInfo)
        channelMediaConfig.setDestChannelInfo(pkModel.broadcastId, destChannelInfo)

// Start relaying media streams across channels
        val ret = RtcAgora.rtcEngine.startChannelMediaRelay(channelMediaConfig)
        "srcChannelName $broadcastId\nsrcId 0"
        "destChannelName ${pkModel.broadcastId}\ndestId 0"
        "startChannelMediaRelay ret $ret"


    }

    private fun startOnlineGameWebView() {
        activityBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true

        activityBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityBroadcasterBinding.onlineGameWebView.settings.useWideViewPort

        activityBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        // Query parameters are appended with "?", so gameUrl must not already carry a query
        // string.
        activityBroadcasterBinding.onlineGameWebView.loadUrl(gameUrl + "?user_id=" + userId + "&access_token=" + App.preference().accessToken)
        activityBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
    }


    /**
     * Drops to the audience role before removing the local video at index 0 and clearing the main
     * frame.
     */
    private fun stopBroadcast() {
        RtcAgora.rtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
        removeRtcVideo(0, true)
        activityBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
    }

    /*Image Setup*/
    fun audioSetUp() {
        activityBroadcasterBinding.userProfileFrameLayout.visibility = View.VISIBLE
        activityBroadcasterBinding.liveBg.visibility = View.GONE


        // Tapping the profile toggles the join-seat layout, while the audio seat layout is always
        // made visible.
        activityBroadcasterBinding.userProfileFrameLayout.setOnClickListener {
            if (activityBroadcasterBinding.joinSeatLayout.layoutSeat.visibility == View.VISIBLE) {
                activityBroadcasterBinding.joinSeatLayout.layoutSeat.visibility = View.GONE
            } else {
                activityBroadcasterBinding.joinSeatLayout.layoutSeat.visibility = View.VISIBLE
            }
            activityBroadcasterBinding.joinSeatAudio.layoutSeat.visibility = View.VISIBLE
        }


        // Both listeners return false, so Glide still applies the placeholder, error image and
        // loaded drawable itself. The same image is loaded into two views.
        Glide.with(this).load(App.preference().profileImage)
            .apply(
                RequestOptions()
                    .error(R.drawable.defaultplaceholder)
                    .placeholder(R.drawable.defaultplaceholder)
            ).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into<DrawableImageViewTarget>(DrawableImageViewTarget(activityBroadcasterBinding.proBackgroundImage))

        Glide.with(this).load(App.preference().profileImage)
            .apply(
                RequestOptions()
                    .error(R.drawable.defaultplaceholder)
                    .placeholder(R.drawable.defaultplaceholder)
            ).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into<DrawableImageViewTarget>(DrawableImageViewTarget(activityBroadcasterBinding.showProfileImage))
        activityBroadcasterBinding.pulsator.start()

    }

    /**
     * Sends Game Winner Message To all
     */
    fun createGameWingMessage(
        userId: String,
        userName: String,
        userImage: String,
        gameName: String,
        winingHives: String
    ) {
        try {
            // Sends one peer message per known host. If rtmClient is null, the message is null. An
            // exception on any host ends the loop and skips the remaining hosts.
            for (hostId in this@AudioBroadcasterActivity.agoraHosts) {
                val message: RtmMessage? =
                    RtmAgora.rtmClient?.createMessage()
                message?.text = RTMUtil.createGameWinnerPeerMessage(
                    userId,
                    userName,
                    userImage,
                    gameName,
                    winingHives
                ).toString()
                sendPeerGameWinnerMessage(message, hostId.hostId.toString())
                "globalHostId".plus(hostId.hostId)
            }
        } catch (exp: Exception) {
            exp.message
        }

    }


    /**
     * mFinished is set before teardown. Camera capture and its listener are stopped before leaving
     * the RTC channel, and super.finish() runs last.
     */
    override fun finish() {
        mFinished = true
        mVideoManager!!.stopCapture()
        mVideoManager!!.setCameraStateListener(null)

        RtcAgora.rtcEngine.leaveChannel()
        super.finish()
    }

    /**
     * Any open gift layout is closed before a new wallet fragment is shown. A fresh instance is
     * created on every call.
     */
    override fun onBackAction(isBack: Boolean?) {
        if (agoraFragBottomGiftLayout.isAdded) {
            agoraFragBottomGiftLayout.finishFragment()
        }
        walletFragment = AgoraPurchaseCoinFragment.newInstance()
        walletFragment.show(supportFragmentManager, walletFragment.tag)
    }

    /**
     * Back is handled in priority order: the open message-history dialog first, then the single
     * chat, and only otherwise the close flow with code 1.
     */
    override fun onBackPressed() {

        if (liveMessageHistoryFragment != null && liveMessageHistoryFragment!!.isAdded) {
            liveMessageHistoryFragment!!.onBack()
        } else if (singleChatFragment != null && singleChatFragment!!.isAdded) {
            singleChatFragment!!.finishFragment()
        } else {
            onCloseClick(1)
        }

    }

    /**
     * The bullet list works as a FIFO queue whose head is the message on screen. The finished
     * message is removed, and the new head is shown. The flag is cleared only once the queue is
     * empty, so later messages start the display again.
     */
    override fun onBulletMessageScreenDestroyed(data: ViewerChatBean?) {
        bulletMessageList.remove(data)
        if (bulletMessageList.size > 0) {
            showBulletMsg(bulletMessageList[0])
        } else {
            isBulletMsgShowing = false
        }
    }

    /**
     * Same queue rule as the bullet messages: drop the finished join entry, show the next head,
     * and clear isJoinShowing only when nothing is left. Any exception is swallowed, which leaves
     * the flag as it was.
     */
    override fun onChannelJoinScreenDestroyed(broadCastParticipantsBeab: BroadCastParticipantsBean?) {
        try {
            joinChannelList.remove(broadCastParticipantsBeab)
            if (joinChannelList.size > 0) {
                showJoin(joinChannelList[0])
            } else {
                isJoinShowing = false
            }
        } catch (exp: Exception) {
            exp.message
        }

    }


}
