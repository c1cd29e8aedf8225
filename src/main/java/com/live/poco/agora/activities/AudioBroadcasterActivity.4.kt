package com.live.poco.agora.activities

import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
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
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
import com.live.poco.databinding.AgoraAudioCallBinding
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

class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
GiftScreenListener,GlobalGiftScreenListener, EntryScreenListener,CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>,ChannelJoinListener,
LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,OnDataPass, LuckyWinnerListener, LuckyGiftLinstener,BulletMessageListener,
GiftLayoutListener, FragmentInteractionListener,GiftAgoraListener,GameWinnerListener   {

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    /**
     * Parsed with toInt() when joining RTC, so it must hold digits only.
     */
    private var userId: String = "1"
    var broadcastId: String = "1"

    private fun initRTC() {
        with(RtcAgora) {
            create(this@AudioBroadcasterActivity,true)
            rtcEngine.setVideoSource(RtcVideoConsumer2())
            registerRtcEventHandler(this@AudioBroadcasterActivity)
            // Agora identifies the RTC user by this number, so userId must stay a decimal string
            // within Int range; otherwise toInt() throws before the join.
            joinChannel(null,broadcastId,userId.toInt())
        }


        configVideo(
            VideoEncoderConfiguration.VD_180x180,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
            ConstantsAgora.VIDEO_MIRROR_MODES[0]
        )
        startBroadcast()
        // Camera capture is turned off after the broadcast starts, so this room sends only audio
        // while the video pipeline stays set up.
        RtcAgora.rtcEngine.enableLocalVideo(false)
        // The live timer starts only once broadcasting has begun.
        activityBroadcasterBinding.apply {
            liveChronometer.visibility = View.VISIBLE
            liveChronometer.start()
        }

    }


    private fun initRemoteCallView(surfaceView: SurfaceView, guestData: AgoraViewer): View {
        val callViewBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.agora_audio_call, null, false
        )

        // Guest seats are audio only: the video frame and the centred image are hidden, and the
        // guest is shown by avatar and name.
        with(callViewBinding as AgoraAudioCallBinding) {
            this.agoraCallViewFrame.visibility = View.GONE
            Glide.with(this@AudioBroadcasterActivity)
                .load(guestData.userImage)
                .error(R.drawable.defaultplaceholder)
                .placeholder(R.drawable.defaultplaceholder)
                .into(this.imgProfile)
            this.profileImageCenter.visibility = View.GONE
            this.seatPositionTV.visibility = View.GONE
            this.seatGuestNameTV.text = guestData.name
            // The session is keyed by the guest's agoraId, so this view follows that guest's call
            // state.
            setCallSession(guestData.agoraId, this)

        }
        return callViewBinding.root
    }

    private fun setUpRoomMedia() {
        initVideoModule()

        initRTC()
        with(RtcAgora) {
            rtcEngine.setVideoSource(RtcVideoConsumer2())
        }

    }


    private fun initRtm() {
        with(RtmAgora) {
            // Initializes the RTM client
            init(this@AudioBroadcasterActivity)
            // Logs the user into Agora RTM service
            rtmClient?.login(null, userId, object : ResultCallback<Void> {

                override fun onSuccess(responseInfo: Void?) {
                    // The channel is joined only after login succeeds; on failure, no channel is
                    // joined.
                    createAndJoinChannel()
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    // The toast goes through runOnUiThread because the RTM callback is not
                    // guaranteed to run on the main thread.
                    runOnUiThread {
                        Utils.showToast(
                            "" + errorInfo?.errorDescription
                        )
                    }

                }


            })
            // Register an event listener for RTM service
            registerRtmClientListener(this@AudioBroadcasterActivity)
        }

    }
}
