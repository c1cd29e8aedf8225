package com.live.poco.agora.activities

import android.os.Handler
import android.view.View
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.databinding.AgoraAudioGuestBinding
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

class MultiBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass,
                                                        CustomCommentAdapter.OnItemClick, GiftLayoutListener, GiftAgoraListener,
    GiftScreenListener, CloseLiveListener, GlobalGiftScreenListener,
    EntryScreenListener, FragmentInteractionListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback, LuckyWinnerListener,LuckyGiftLinstener,BulletMessageListener,GameWinnerListener{

    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    private var agoraId = 0
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    private var isShowControl = false
    /**
     * Consulted by agoraId to find the seatPosition that picks which ripple to flash.
     */
    internal val groupCallerList = mutableListOf<AgoraMultiCall>()


    /**
     * Wires a seat view to the viewer whose agoraId equals userId. When isChannelJoined is true it
     * installs the tap handlers on callView. Otherwise, on a voice event, it flashes that caller's
     * seat ripple. The AgoraMultiCall built here is not added to groupCallerList.
     */
    private fun setCallSession(isChannelJoined: Boolean,isVoice: Boolean,userId:Int,callView: AgoraAudioGuestBinding){
        // Returns before building or wiring anything when no viewer in the adapter data has this
        // agoraId. Both branches rely on this lookup succeeding.
        val participantsBean = viewersAdapter.data.find {it.agoraId == userId} ?: return
        val call = AgoraMultiCall().apply {
            agoraId = participantsBean.agoraId
            id = participantsBean.userID
            name = participantsBean.userName
            level = participantsBean.userLevel
            crownName = participantsBean.crownName
            userImage = participantsBean.user_pic
            audioGuestBinding = callView
        }


        if (isChannelJoined){
            call.audioGuestBinding.root.setOnClickListener {
                // Each tap hides tglSound and flips the controls panel. isShowControl is a single
                // activity field, so every seat's tap handler reads and flips the same state.
                call.audioGuestBinding.tglSound.visibility = View.GONE
                try {
                    if (!isShowControl){
                        call.audioGuestBinding.layoutControls.visibility = View.VISIBLE
                        isShowControl = true
                    }else{
                        call.audioGuestBinding.layoutControls.visibility = View.GONE
                        isShowControl = false
                    }
                }catch(exception:Exception){
                    exception.message
                }
            }

            call.audioGuestBinding.callEnd.setOnClickListener {
                try {
                    // The end message uses the agoraId and user id copied into this call, then the
                    // remote user is dropped from the session by agoraId.
                    sendHostCallEndMessage(call.agoraId, call.id)

                    removeRemoteUser(call.agoraId)

                }catch (exception:Exception){
                    exception.message
                }
            }
        }else{
            // After the lookup above, userId always equals participantsBean.agoraId, so in
            // practice only isVoice gates this branch.
            if (isVoice && userId == participantsBean.agoraId){
                val callerAgoraId = groupCallerList.find {call1 -> call1.agoraId ==  userId}
                // A caller with no entry in groupCallerList gets position 0. That matches no seat
                // from 1 to 8, so no ripple is shown.
                val position = callerAgoraId?.seatPosition ?: 0
                // Handler() binds to the calling thread's Looper, so the delayed hides run on the
                // thread that invoked this method.
                val handler = Handler()
                // Flash the speaking caller's seat ripple for 1.5 seconds
                when(position){
                    1 ->{
                        activityMultiBroadcasterBinding.seatPosition1Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition1Ripple.startRippleAnimation()
                        // Only visibility is reset after 1500 ms; startRippleAnimation is called
                        // again on every voice event for this seat.
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition1Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    2 -> {
                        activityMultiBroadcasterBinding.seatPosition2Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition2Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition2Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    3 -> {
                        activityMultiBroadcasterBinding.seatPosition3Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition3Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition3Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    4 -> {
                        activityMultiBroadcasterBinding.seatPosition4Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition4Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition4Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    5 -> {
                        activityMultiBroadcasterBinding.seatPosition5Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition5Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition5Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    6 -> {
                        activityMultiBroadcasterBinding.seatPosition6Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition6Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition6Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    7 -> {
                        activityMultiBroadcasterBinding.seatPosition7Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition7Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition7Ripple.visibility = View.GONE
                        }, 1500)
                    }
                    8 -> {
                        activityMultiBroadcasterBinding.seatPosition8Ripple.visibility = View.VISIBLE
                        activityMultiBroadcasterBinding.seatPosition8Ripple.startRippleAnimation()
                        handler.postDelayed({
                            activityMultiBroadcasterBinding.seatPosition8Ripple.visibility = View.GONE
                        }, 1500)
                    }
                }
            }
        }
    }
}
