package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.view.SurfaceView
import android.view.View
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
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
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
import com.live.poco.pk.RandomPkResponse
import com.live.poco.utils.ConstantsAgora
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.CustomProgressIndicator
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import org.json.JSONObject

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean?>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener,
    GameWinnerListener {
    private val TAG = BroadcasterActivity::class.java.simpleName
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private lateinit var customProgressIndicator: CustomProgressIndicator
    private var localPKSurface: SurfaceView? = null
    private var giftReceiverList: MutableList<AgoraViewer> = ArrayList()

    /**
     * Holds every API subscription made here, so all of them can be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The initial value holds until a real broadcast id is assigned, and createAndJoinChannel uses
     * it as the channel name.
     */
    var broadcastId = "1"
    val callerList: MutableList<AgoraViewer> = ArrayList()
    private val hideCamallerList: MutableList<AgoraViewer> = ArrayList()
    /**
     * Records the last connection type applied by configVideo, with 0 for the fallback profile.
     */
    private var netConnectionTypeSave = 0
    private var pkAgoraId = 0
    private var remotePKSurface: SurfaceView? = null
    private lateinit var apiServiceRx: ServiceInterfaceAPI
    private var rtmChannel: RtmChannel? = null


    /**
     * Asks for the current split state of this broadcast before any random PK request goes out.
     * Only splitMode 0 continues to requestForRandomPk. Every other result, a false status or a
     * network error just stops the progress indicator.
     */
    private fun checkSplitPkScreen(guestHostId: String) {
        compositeDisposable.add(apiServiceRx.getSplitData(App.preference().userId, broadcastId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                try {
                    val respose = it
                    if (respose.status) {
                        if (respose.splitMode == 0)
                        {
                            customProgressIndicator.stopAnimation()
                            activityBroadcasterBinding.customIndicator.visibility = View.GONE
                            requestForRandomPk(guestHostId)
                        } else
                        {
                            customProgressIndicator.stopAnimation()
                            activityBroadcasterBinding.customIndicator.visibility = View.GONE
                        }
                    } else {
                        customProgressIndicator.stopAnimation()
                        activityBroadcasterBinding.customIndicator.visibility = View.GONE

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }, {
                customProgressIndicator.stopAnimation()
                activityBroadcasterBinding.customIndicator.visibility = View.GONE
            }))
    }

    /**
     * Clears both PK views and drops the surface references so they cannot be re-attached, and
     * removes the RTC video bound to pkAgoraId.
     */
    private fun cleanSplitUI() {
        localPKSurface = null
        activityBroadcasterBinding.pkHostFrameLayout.removeAllViews()
        removeRtcVideo(pkAgoraId, false)

        remotePKSurface = null
        activityBroadcasterBinding.participantPKFrameLayout.removeAllViews()


    }

    /**
     * Maps a connection type to an encoder setup, from largest to smallest: 1 gives 640x480 at 30
     * fps, 2 gives 640x360 at 15 fps, 3 gives 424x240 at 15 fps and 4 gives 320x240 at 15 fps. Any
     * other value uses the smallest profile and records 0. Every profile keeps a fixed portrait
     * orientation and the first mirror mode.
     */
    private fun configVideo(type: Int) {

        when (type) {
            1 -> {
                val videoConfig = VideoEncoderConfiguration.VD_640x480

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )
                netConnectionTypeSave = 1
                "videoConfig = VD_640x480  type = $type"

            }
            2 -> {
                val videoConfig = VideoEncoderConfiguration.VD_640x360

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )
                netConnectionTypeSave = 2
                "videoConfig = VD_640x480 type = $type"
            }


            3 -> {
                val videoConfig = VideoEncoderConfiguration.VD_424x240

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )
                netConnectionTypeSave = 3
                "videoConfig = VD_424x240 type = $type"
            }
            4 -> {
                val videoConfig = VideoEncoderConfiguration.VD_320x240

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )
                netConnectionTypeSave = 4
                "videoConfig = VD_320x240 type = $type"
            }
            else -> {
                val videoConfig = VideoEncoderConfiguration.VD_320x240

                configVideo(
                    videoConfig,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    ConstantsAgora.VIDEO_MIRROR_MODES[0]
                )

                // 0 marks the fallback case rather than a measured type, even though the same
                // profile as type 4 is applied.
                netConnectionTypeSave = 0
                "no internet" + "netConnectionTypeSave = $type"
            }
        }


    }


    /**
     * The RTM channel name is the broadcastId, so the host and its viewers meet on the id of the
     * broadcast.
     */
    private fun createAndJoinChannel() {
        // The activity itself listens to the channel's events
        rtmChannel = RtmAgora.getRtmClient()?.createChannel(broadcastId, this)
        // createChannel is skipped when there is no RTM client, and then the join is never tried.
        if (rtmChannel == null) {
            // The toasts go through runOnUiThread because this method and the RTM callbacks may
            // not run on the main thread.
            runOnUiThread { Utils.showToast(getString(R.string.fail_to_create_rtm_channel)) }
            return
        }



        rtmChannel?.join(object : ResultCallback<Void?> {

            override fun onSuccess(responseInfo: Void?) {
                // Members are fetched only after the join succeeds, because the list is not
                // available before that.
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                runOnUiThread { Utils.showToast(getString(R.string.join_channel_failed)) }

            }
        })
    }


    /**
     * Shows the indicator and leaves it running when a guest id arrives. checkSplitPkScreen then
     * hides it on every path except an exception inside its own try block.
     */
    private fun createAutoPKRequest() {


        activityBroadcasterBinding.customIndicator.visibility = View.VISIBLE
        customProgressIndicator.startAnimation()

        compositeDisposable.add(apiServiceRx.getRandomPKGuestId(
            App.preference().userId.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val respose: RandomPkResponse = it
                try {
                    if (respose.status) {

                        // The guest host id is passed on, and a PK request is sent only if the
                        // split check allows it.
                        checkSplitPkScreen(respose.host_id)
                    } else {
                        activityBroadcasterBinding.customIndicator.visibility = View.GONE
                        customProgressIndicator.stopAnimation()
                        Utils.showToast(respose.status_message)
                    }
                } catch (e: Exception) {
                    // status_message is read from the same response that failed to process, so
                    // this toast may show an empty or missing message.
                    activityBroadcasterBinding.customIndicator.visibility = View.GONE
                    customProgressIndicator.stopAnimation()
                    Utils.showToast(respose.status_message)
                }

            }, { t ->
                activityBroadcasterBinding.customIndicator.visibility = View.GONE
                customProgressIndicator.stopAnimation()

                Utils.showToast(getString(R.string.str_toast_please_try_again))
                t.message
            })
        )


    }

    private fun createGameWinnerChannelMessage(json: JSONObject) {
        // The message is null when no RTM client exists, and it is passed to the sender in that
        // state.
        val message: RtmMessage? = RtmAgora.getRtmClient()?.createMessage()
        message?.let { it.setText(RTMUtil.createGameWinnerChannelMessage(json).toString()) }
        sendChannelGameWinnerMessage(message)
    }


    /**
     * Merges callerList and then hideCamallerList into giftReceiverList, keeping the first entry
     * for each id. For example, callers [A, B] and hidden [B, C] give [A, B, C]. Duplicates inside
     * callerList are dropped too. The field itself is returned, so each call clears and refills
     * the list handed out by the previous call.
     */
    private fun createGifterCallList(): List<AgoraViewer> {
        try {
            // Rebuilt from scratch on every call, so viewers who left earlier do not stay in the
            // list.
            giftReceiverList.clear()

            for (i in callerList) {
                val result = giftReceiverList.find {
                    it.id == i.id

                }

                if (result == null) {
                    giftReceiverList.add(i)
                }
            }

            for (j in hideCamallerList) {
                val result =
                    giftReceiverList.find {
                        it.id == j.id

                    }
                if (result == null) {
                    giftReceiverList.add(j)

                }
            }
        } catch (e: Exception) {
            e.message
        }
        return giftReceiverList
    }



}
