package com.live.poco.agora.activities

import android.graphics.Color
import android.hardware.SensorEventListener
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.hostInfo.HostInfoModel
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.databinding.AgoraPresenterCallViewBinding
import com.live.poco.facebeauty.RtcVideoConsumer2
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.utils.ConstantsAgora
import com.live.poco.utils.HasanToast
import com.live.poco.utils.Utils

import es.dmoral.toasty.Toasty
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class PrivateBroadcasterActivity : BaseHostRtcActivity(), GiftScreenListener, EntryScreenListener,
    ItemSelectListener<BroadCastParticipantsBean?>, OnDataPass, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, CloseLiveListener,
        ChannelJoinListener,

    LiveProfileBlockInterfaceClass.MainCallback {

    private val TAG = PrivateBroadcasterActivity::class.java.simpleName





    private val compositeDisposable = CompositeDisposable()

    private var rtmChannel: RtmChannel? = null
    private lateinit var chatRoomName: String
    private lateinit var chatUserId: String
    private lateinit var chatUserName: String

    private lateinit var socketUrl: String

    private var chatId = 0
    private var chatRoomId = 0
    private var friendId = 0

    /**
     * Both ids hold "1" only until getData overwrites them.
     */
    private var userId: String = "1"
    var broadcastId: String = "1"
    private var userName: String = ""

    private var level = 1


    private var isFrontCamera = true

    private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding


    private var apiServiceRx: ServiceInterfaceAPI = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)


    private var displayWidth = 0
    private var displayHeight = 0
    private var isGiftShowing = false

    /**
     * Gifts waiting to be shown. The logged-in user's own gifts, other senders' gifts, and
     * animation gifts are queued separately.
     */
    private val ownSocketGiftList: MutableList<SocketGift> = ArrayList<SocketGift>()
    private val socketGiftList: MutableList<SocketGift> = ArrayList<SocketGift>()
    private val socketAnimationGiftList: MutableList<SocketGift> = ArrayList<SocketGift>()


    /**
     * Viewers blocked during this live session, keyed by userId.
     */
    var inLiveBlockUserList = ArrayList<BlockUserModel>()

    private fun createAndJoinChannel() {
        // Returns null when rtmClient is null or creation fails. The toast is then posted through
        // runOnUiThread so it shows whichever thread this runs on.
        rtmChannel = RtmAgora.rtmClient?.createChannel(broadcastId, this)
        if (rtmChannel == null) {
            runOnUiThread { Utils.showToast(getString(R.string.fail_to_create_rtm_channel)) }
            return
        }
        // Members are listed only after the join succeeds. A failed join shows a toast and leaves
        // rtmChannel set but not joined.
        rtmChannel!!.join(object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                val info = getString(R.string.join_channel_success)
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val toSend = getString(R.string.join_channel_failed)
                runOnUiThread { Utils.showToast(getString(R.string.join_channel_failed)) }
            }
        })


    }


    fun deviceLogout(msg: String?) {
        // The isLogout flag makes repeated calls log out only once. The host-left message is sent
        // before logout ends the session.
        if (!App.instance().isLogout) {
            App.instance().isLogout = true
            sendHostLeftMessage()
            Toasty.info(this, msg, Toast.LENGTH_LONG).show()
            App.logout(this)
        }
    }


    /**
     * Runs when a gift finishes and picks the next one to show. Types 1 and 2 advance the
     * animation queue. Other types always try the own-gift queue head before other senders' gifts,
     * and isGiftShowing is cleared only when both queues are empty.
     */
    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {
        if (animationGiftType == 1 || animationGiftType == 2) {
            socketAnimationGiftList.remove(socketGift)
            if (socketAnimationGiftList.size > 0) {
                val allGiftList = socketAnimationGiftList[0]
                showGift(animationGiftType, allGiftList)
                socketAnimationGiftList.remove(allGiftList)
            }
        } else {

            if (App.preference().userId == socketGift.userId) {
                "OwnSocketGiftList Size ${ownSocketGiftList.size}"
                ownSocketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val allGiftList = ownSocketGiftList[0]
                    "OwnSocketGiftList show ${allGiftList.name}"
                    showGift(animationGiftType, allGiftList)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val allGiftList = socketGiftList[0]
                    "socketGiftList show ${allGiftList.name}"

                    showGift(animationGiftType, allGiftList)
                    socketGiftList.remove(socketGift)
                } else {
                    isGiftShowing = false
                }
            }
            else {
                socketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val allGiftList = ownSocketGiftList[0]
                    "OwnSocketGiftList show ${allGiftList.name}"
                    showGift(animationGiftType, allGiftList)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val allGiftList = socketGiftList[0]
                    "socketGiftList show ${allGiftList.name}"

                    showGift(animationGiftType, allGiftList)
                    socketGiftList.remove(socketGift)
                } else {
                    isGiftShowing = false
                }
            }
        }
    }


    private fun effectDescriptionHide() {
        activityBroadcasterBinding.effectDescText.text = ""
        activityBroadcasterBinding.effectDescText.visibility = View.INVISIBLE
    }

    /**
     * Fetches host info for the logged-in user. coins and tempWallet are both set from credit via
     * toInt, and the level label shows giftcoin.
     */
    private fun getCoinList() {
        val api = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(
                api.getHostInfo(App.preference().userId, App.preference().userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ hostInfoResponse: HostInfoModel ->
                            try {
                                if (hostInfoResponse.status == true) {
                                    try {
                                        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text = hostInfoResponse.giftcoin.toString()
                                        level = hostInfoResponse.level
                                        App.preference().coins = hostInfoResponse.credit.toInt()
                                        App.preference().tempWallet = hostInfoResponse.credit.toInt()
                                        ("gift coin = " + hostInfoResponse.giftcoin) + " total coin = " +
                                                hostInfoResponse.credit.toInt()
                                        hostInfoResponse.crown_image
                                    } catch (e: Exception) {
                                    }
                                }
                            } catch (e: Exception) {
                                e.message
                                // The label falls back to "0" only if the outer block throws.
                                // Errors inside the inner block are swallowed and leave the label
                                // unchanged.
                                activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text = "0"
                            }
                        }) { throwable: Throwable -> "" + throwable.message })
    }

    private fun getData() {

        // With no roomName extra, the host's own user id names the room. broadcastId copies it and
        // becomes both the RTM and the RTC channel name.
        chatRoomName = intent.getStringExtra("roomName") ?: App.preference().userId
        chatUserId = intent.getStringExtra("userID") ?: ""
        chatUserName = intent.getStringExtra("userName") ?: ""
        socketUrl = intent.getStringExtra("argSocketUrl") ?: ""
        chatId = intent.getIntExtra("chatId", 0)
        chatRoomId = intent.getIntExtra("chatRoomId", 0)
        friendId = intent.getIntExtra("friendId", 0)
        broadcastId = chatRoomName

        // Defaults to the front camera when the extra is absent.
        isFrontCamera = intent.getBooleanExtra("frontCamKey", true)

        userId = App.preference().userId
        userName = App.preference().userName
        level = App.preference().level


    }

    private fun getDisplaySize() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        displayWidth = metrics.widthPixels
        displayHeight = metrics.heightPixels
    }

    /**
     * getIdentifier returns 0 when the resource is missing, so the fallback yields a height of 0.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else resourceId
    }


    /**
     * The dialog is shown only when status is true and data is non-null. Network errors are
     * ignored.
     */
    fun getSystemMessageApi() {
        compositeDisposable.add(
            apiServiceRx.getSystemMessage(App.preference().userId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        try {
                            if (response.status) {
                                if (response.data != null) {
                                    Timber.tag("FirebasePing").d("GET Home Page =" + response.data.body)

                                    HasanToast.getInstance().showCustomDialog(this, response.data)
                                }

                            }

                        } catch (ex: Exception) {
                            Timber.tag("BaseNavigation").e("Error = ${ex.printStackTrace()}")
                        }
                    },
                    { }
                )
        )
    }


    /**
     * Type 0 gifts go to the animation queue. If one with the same numeric id is already queued
     * and the new one carries a receivedCount of 1 or less, its count is added to the queued entry
     * instead of queuing again: queued 3 plus incoming 1 gives one entry of 4. Ids go through
     * Integer.parseInt, so a non-numeric id throws NumberFormatException.
     */
    private fun giftManage(socketGift: SocketGift) {
        val indexOf = socketAnimationGiftList.firstOrNull() {
            Integer.parseInt(it.id) == Integer.parseInt(socketGift.id)
        }
        if (socketGift.type == 0) {
            if (indexOf == null && socketGift.type == 0) {
                socketAnimationGiftList.add(socketGift)
            } else if (socketGift.receivedCount > 1) {
                socketAnimationGiftList.add(socketGift)
            } else {
                val indexOf1 = socketAnimationGiftList.indexOf(indexOf)
                indexOf!!.receivedCount += socketGift.receivedCount
                socketAnimationGiftList[indexOf1] = indexOf
                "Add to ownSocketGiftList ${socketGift.name}"
            }
        } else {
            // Other gift types are split by sender: gifts from the logged-in user go to
            // ownSocketGiftList, everyone else's to socketGiftList.
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        }
    }


    private fun hideCallIndicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.GONE
        }
    }


    /**
     * Makes the status bar transparent and lays content out behind it. Dark status bar icons are
     * requested only on API 23 and up when isDarkFont is true. Otherwise LAYOUT_STABLE is used.
     */
    private fun hideStatusBar(window: Window, isDarkFont: Boolean) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val sdkInt = Build.VERSION.SDK_INT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        val option = if (sdkInt >= Build.VERSION_CODES.M && isDarkFont) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private val immersiveRunnable = Runnable { hideSystemUI() }

    /**
     * Blocking adds at most one entry per viewer id. Unblocking removes the first matching entry
     * and does nothing if none exists.
     */
    private fun inLiveBlockAction(viewerId: String, isBlock: Boolean) {
        if (isBlock) {
            "Block User Id = $viewerId"
            if (inLiveBlockUserList.find { it.userId == viewerId } == null) {
                inLiveBlockUserList.add(BlockUserModel(viewerId))
            }
        } else {
            "UnBlock User Id = $viewerId"
            val fetchUser = inLiveBlockUserList.find { it.userId == viewerId }

            if (fetchUser != null) {
                inLiveBlockUserList.remove(inLiveBlockUserList.find { it.userId == viewerId })
            }
        }

    }

    /**
     * The custom video source is set after the engine is created and before joining, so published
     * frames come from RtcVideoConsumer2. Integer.parseInt(userId) makes the RTC uid, so a
     * non-numeric user id throws here.
     */
    private fun initRTC() {
        RtcAgora.apply {
            create(this@PrivateBroadcasterActivity, true)

             rtcEngine.setVideoSource( RtcVideoConsumer2())
            registerRtcEventHandler(this@PrivateBroadcasterActivity)
            joinChannel(
                null,
                broadcastId,
                Integer.parseInt(userId)
            )
            // Fixed at 640x480, 30 fps, portrait orientation, using the first entry of the mirror
            // mode table.
            configVideo(
                VideoEncoderConfiguration.VD_640x480,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                ConstantsAgora.VIDEO_MIRROR_MODES[0]
            )

            // Broadcasting starts first, then local video capture is switched on.
            startBroadcast()

            rtcEngine.enableLocalVideo(true)
        }
    }

    /**
     * The layout is inflated without a parent. The caller attaches the returned root, and
     * setCallSession links this binding to the uid.
     */
    private fun initRemoteCallView(surfaceView: SurfaceView, uid: Int): View {
        val root = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.agora_presenter_call_view,
            null,
            false
        ) as AgoraPresenterCallViewBinding
        root.agoraCallViewFrame.addView(surfaceView)
        setCallSession(uid, root)
        return root.getRoot()
    }




}
