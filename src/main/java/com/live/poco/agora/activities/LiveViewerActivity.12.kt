package com.live.poco.agora.activities

import android.view.GestureDetector
import android.view.View
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.AgoraGuestToLiveDialogFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.ExitLiveInterface
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemClickListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import org.json.JSONObject

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass,

    GiftScreenListener,
    EntryScreenListener,
    ChannelJoinListener,
    GiftLayoutListener,
    GlobalGiftScreenListener,
    View.OnTouchListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    CustomCommentAdapter.OnItemClick,
    GiftAgoraListener,
    FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface
    , GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener
    , LuckyGiftLinstener, GameWinnerScreenListener, LuckyWinnerListener,BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl,
    GameWinnerListener{



    private lateinit var customCommentAdapter: CustomCommentAdapter
    private var channelMemberCount = 1
    private var isMute = false
    private var muteMsg: String = ""
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private var keyboardEmojiFragment: KeyboardEmojiFragment? = null
    private var bottomSheetDialogFragment: AgoraGuestToLiveDialogFragment? = null
    private var userId = "1"
    private var inCall: Boolean = false

    private var isFirstCallBroadcastDetails = false

    private var hasHostCallReq: Boolean = false

    private fun onHostCallAccept(json: JSONObject) {
        val list = RTMUtil.getHostCallAccept(json) ?: return
        // Only the viewer whose id is the first entry of the accept payload starts broadcasting;
        // every other viewer in the channel ignores it.
        if (list[0] != userId) return
        // The local broadcast starts before the guest's accept message is sent.
        startCallBroadcast()
        sendCallAcceptGuestMessage()

    }

    private fun onHostCallEnd(json: JSONObject) {
        val list = RTMUtil.getHostCallEnd(json) ?: return
        // For call end, the match is on the second entry of the payload, not the first as in the
        // accept handler.
        if (list[1] != userId) return
        stopCallBroadcast()
    }

    private fun onHostCallReq(json: JSONObject) {
        val list = RTMUtil.getCallRequest(json) ?: return
        // A call request is handled only by the invited user, so only that viewer sets the flag,
        // sees the toast and gets the indicator.
        if (list[0] != App.preference().userId) return
        hasHostCallReq = true
        Utils.showToast(getString(R.string.Host_invited_call))
        showCallIndicator()
    }

    private fun onKickOutStream(json: JSONObject) {
        val kickData = RTMUtil.getKickAddData(json) ?: return
        // A kick needs both a true kickStatus and a matching user id; an unkick or a kick aimed at
        // another user does nothing here.
        if (kickData.kickStatus && kickData.userId == App.preference().userId) {
            kickOutEvent(kickData.kickBy)
        }
    }

    private fun onMuteUnMute(json: JSONObject) {
        val muteUnmuteData = RTMUtil.getMuteUnMute(json) ?: return
        // Mute events for other users are dropped before any state changes.
        if (muteUnmuteData.userId != App.preference().userId) return
        isMute = muteUnmuteData.isMute
        // The message is kept for both mute and unmute, so the last received text stays available.
        muteMsg = muteUnmuteData.msg
        if (isMute) {
            Utils.showToast(muteUnmuteData.msg)
            // A muted viewer in a call has their broadcast stopped.
            if (inCall) {
                stopCallBroadcast()
            }
            // Open input sheets are closed so a muted viewer cannot keep typing or joining.
            if (keyboardEmojiFragment != null && keyboardEmojiFragment!!.isAdded) {
                keyboardEmojiFragment?.finishFragment()
            }
            if (bottomSheetDialogFragment != null && bottomSheetDialogFragment!!.isAdded) {
                bottomSheetDialogFragment?.finishFragment()
            }
            customCommentAdapter.isMuteUnmuteDataPass(true)

        } else {
            // Unmuting makes the message button, call container and guest icon clickable again.
            activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.isClickable = true
            activityLiveViewerBinding.activityKurentoViewerCallContainer.isClickable = true
            activityLiveViewerBinding.guestIcon.isClickable = true
            customCommentAdapter.isMuteUnmuteDataPass(false)
            Utils.showToast(muteUnmuteData.msg)
        }

    }

}
