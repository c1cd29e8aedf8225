package com.live.poco.agora.activities

import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import androidx.databinding.DataBindingUtil
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.databinding.AgoraAudioGuestBinding
import com.live.poco.facebeauty.RtcVideoConsumer2
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.ConstantsAgora
import com.live.poco.utils.Utils
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class MultiBroadcasterActivity : BaseHostRtcActivity(),
        ConnectivityReceiver.ConnectivityReceiverListener,
        OnDataPass, CustomCommentAdapter.OnItemClick,
        GiftLayoutListener, GiftAgoraListener, GiftScreenListener,
        CloseLiveListener, GlobalGiftScreenListener, EntryScreenListener,
        FragmentInteractionListener,
        ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
        CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, LiveProfileBlockInterfaceClass.MainCallback,
        LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GameWinnerListener {
    private var userId = "1"
    var broadcastId = "1"
    internal lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    internal lateinit var guestCallBinding: AgoraAudioGuestBinding
    private val inLiveMuteUserList = arrayListOf<MuteUnMute>()

    /**
     * Each user is muted at most once. Mute sends the event and records the user only if they are
     * not listed yet. Unmute acts only on a listed user, so repeated calls send no duplicate
     * events.
     */
    private fun inLiveMuteAction(userId: String, mute: Boolean) {
        if (mute) {
            //iF USER IS NOT AVAILABLE THEN ONLY ADD IN ARRAY LIST
            if (inLiveMuteUserList.find {
                        it.userId == userId
                    } == null) {
                // The event is sent before the list changes, so the list reflects only users who
                // were notified.
                muteUnMuteEvent(userId, true, getString(R.string.You_are_mute_by_the_Host))
                inLiveMuteUserList.add(MuteUnMute(userId, true, getString(R.string.You_are_mute_by_the_Host)))
            }
        } else {
            //REMOVE FROM MUTE USER LIST
            inLiveMuteUserList.find {
                it.userId == userId
            }?.let {
                muteUnMuteEvent(userId, false, getString(R.string.You_are_unmute_by_the_Host))
                inLiveMuteUserList.remove(it)
            }
        }
    }

    private fun initRTC() {
        RtcAgora.create(this, true)

        registerRtcEventHandler(this)
        // userId must be a numeric string, since toInt() throws NumberFormatException otherwise.
        joinChannel(null, broadcastId, userId.toInt())
        configVideo(
                VideoEncoderConfiguration.VD_180x180, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                ConstantsAgora.VIDEO_MIRROR_MODES[0]
        )

        startBroadcast()

        // The session goes out as a broadcast with local camera capture turned off.
        RtcAgora.rtcEngine.enableLocalVideo(false)
        // Reports speaker volumes every 1500 ms, with a smoothing factor of 3.
        RtcAgora.rtcEngine.enableAudioVolumeIndication(1500, 3, true)

        activityMultiBroadcasterBinding.liveChronometer.visibility = View.VISIBLE
        activityMultiBroadcasterBinding.liveChronometer.start()

    }

    private fun initRemoteCallView(surfaceView: SurfaceView, guestData: AgoraMultiCall): View {
        val mInflater = LayoutInflater.from(this)
        // Each call replaces guestCallBinding, so the field always refers to the most recently
        // inflated guest view.
        guestCallBinding = DataBindingUtil.inflate(mInflater,
                R.layout.agora_audio_guest, null, false)
        val imgProfile = guestCallBinding.imgProfile
        val request = ImageRequest.Builder(imgProfile.context)
                .data(guestData.userImage)
                .target(imgProfile)
                .placeholder(R.drawable.defaultplaceholder_thumb)
                .transformations(CircleCropTransformation())
                .listener(onError = { _, _ ->
                    guestCallBinding.imgProfile.setImageResource(R.drawable.defaultplaceholder_thumb)
                })
                .build()
        Coil.imageLoader(imgProfile.context).enqueue(request)

        Utils.setFrameOrCrown(this@MultiBroadcasterActivity, guestData.crownName, guestData.level,
                guestCallBinding.agoraCallViewFrame)
        guestCallBinding.seatGuestNameTV.text = guestData.name
        setCallSession(true, false, guestData.agoraId, guestCallBinding)

        return guestCallBinding.root
    }

    /**
     * Order matters. The video module and the RTC engine must exist before the custom video source
     * is attached to RtcAgora.rtcEngine.
     */
    private fun setUpRoom(rtcActivity: MultiBroadcasterActivity) {
        rtcActivity.initVideoModule()
        rtcActivity.initRTC()
        RtcAgora.rtcEngine.setVideoSource(RtcVideoConsumer2())
    }

    private fun initRtm() {
        RtmAgora.init(this)
        // If rtmClient is null, the login is skipped and no channel is joined, with no error
        // shown.
        RtmAgora.rtmClient?.login(null, userId,
                object : ResultCallback<Void> {
                    override fun onSuccess(responseInfo: Void?) {
                        // The RTM channel is joined only after a successful login.
                        createAndJoinChannel()
                    }

                    override fun onFailure(errorInfo: ErrorInfo?) {
                        // The failure callback may arrive off the main thread, so the toast is
                        // posted to the UI thread.
                        runOnUiThread {
                            showError(errorInfo)
                        }
                    }


                    private fun showError(errorInfo: ErrorInfo?) {
                        Utils.showToast("" + errorInfo?.errorDescription)
                    }
                })

        // The listener is registered right after the login request, whatever the login result.
        registerRtmClientListener(this)
    }

}
