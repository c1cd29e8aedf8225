package com.live.poco.agora.activities

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.BroadcastOverViewActivity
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
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.models.broadcasrAction.BroadcastData
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
import com.live.poco.databinding.AgoraAudioCallBinding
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
import com.live.poco.utils.Utils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmMessage
import org.json.JSONObject

// Live audio broadcast screen for the host.
class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    OnDataPass, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {

    private val TAG = AudioBroadcasterActivity::class.java.simpleName
    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    private var rtmChannel: RtmChannel? = null
    private var agoraId: Int = 0
    private var userId: String = "1"
    internal var broadcastId: String = "1"
    private var userName: String = ""
    private var level: Int = 1
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    /**
     * Holds the callers currently connected. It is sent whole in audio-list and waiting-list
     * replies.
     */
    internal val callerList: MutableList<AgoraViewer> = mutableListOf()
    /**
     * Holds viewers queued for a call. It is sent whole in waiting-list replies.
     */
    internal val waitingList: MutableList<AgoraViewer> = mutableListOf()
    /**
     * Keyed by RTC uid. It holds only views currently added to singleVideoContainer.
     */
    private var callSurfaceViewMap: HashMap<Int, View> = hashMapOf()


    private fun onViewerLeft(jsonObj: JSONObject) {
        val viewerId = RTMUtil.getViewerLeft(jsonObj)
        // An empty id means the message held no viewer, so the list and count are left alone.
        if (viewerId.isEmpty()) return
        viewersAdapter.removeData(viewerId)
        // The count is read after removal, so it already excludes the viewer who left.
        activityBroadcasterBinding.txtTitleUserOnline.text =  viewersAdapter.viewersCount.toString()
    }

    private fun onWaitingList(jsonObj: JSONObject) {
        val viewerId = RTMUtil.getWaitingList(jsonObj)
        if (viewerId.isEmpty()) return
        // Without an RTM client the message is null, and the null is still handed to
        // sendChannelMessage.
        val message = RtmAgora.rtmClient?.createMessage()
        // The reply carries both the caller and waiting lists, so every channel member sees the
        // same queue state.
        message?.text = RTMUtil.createWaitingListResponseMessage(viewerId, callerList, waitingList).toString()
        sendChannelMessage(message)
    }

    private fun parseResponseForAction(code: Int, response: BroadcastData?) {
        try {
            // The flag is cleared before anything else, so only the first call per broadcast opens
            // the overview screen. Later calls do nothing, even with a different code.
            if (App.preference().liveStatus) {
                App.preference().liveStatus = false
                // Timings are only passed when the code is 1 and data came back. Otherwise DATA is
                // "0" and every timing extra is an empty string, so the overview screen always
                // gets the same keys.
                if (code == 1 && response != null) {
                    val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                    intent.putExtra("DATA", "1")
                    intent.putExtra("START", response.startTime.toString())
                    intent.putExtra("END", response.endTime.toString())
                    intent.putExtra("DURATION", response.duration.toString())
                    intent.putExtra("GIFTCOIN", response.giftcoin.toString())
                    startActivity(intent)
                    this.finish()
                } else {
                    val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                    intent.putExtra("DATA", "0")
                    intent.putExtra("START", "")
                    intent.putExtra("END", "")
                    intent.putExtra("DURATION", "")
                    intent.putExtra("GIFTCOIN", "")
                    startActivity(intent)
                    this.finish()
                }
            }
        } catch (e: Exception) {
            this.finish()
            Utils.showToast(getString(R.string.str_toast_stop_broadcast))
        }
    }

    private fun removeCallSurface(agoraId: Int) {
        try {
            activityBroadcasterBinding.singleVideoContainer.removeView(callSurfaceViewMap[agoraId])
            // The map entry is dropped only after the view is detached, so a failed detach keeps
            // the map entry. Errors are swallowed.
            callSurfaceViewMap.remove(agoraId)
        } catch (e: Exception) {}
    }

    private fun removeFromCallerList(agoraId: Int) {
        try {
            // The channel is told about the removal before the local list changes, so viewers drop
            // the caller even if the local removal throws.
            val msg = RtmAgora.rtmClient?.createMessage()
            msg?.text = RTMUtil.createMultiCallerDeleteMessage(agoraId).toString()
            sendChannelMessage(msg)
            // When no caller has this id, find returns null and the list is left unchanged. The
            // delete message has already gone out either way.
            callerList.remove(callerList.find { it.agoraId == agoraId })
        } catch (e: Exception) {}
    }

    /**
     * RTC video goes first, then the view, then the caller entry. Each later step runs even if the
     * one before found nothing.
     */
    private fun removeRemoteUser(agoraId: Int) {
        removeRtcVideo(agoraId, false)
        removeCallSurface(agoraId)
        removeFromCallerList(agoraId)
    }

    private fun sendActionMessage(action: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createActionTextMessage(agoraId, userId, userName, level,
            action,"",broadcastId,"1", "","", "", false).toString()
        sendChannelMessage(message)
    }

    private fun sendAudioCallerList(userId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createAudioListResponseMessage(userId, callerList).toString()
        sendChannelMessage(message)
    }

    private fun sendBlockUnblockMessage(local: Boolean, userId: String, block: Boolean) {
        // A local block only records the event. Otherwise the in-live block action runs first,
        // then the same event.
        if(local) {
            blockEvent(userId, block)
        } else {
            inLiveBlockAction(userId, block)
            blockEvent(userId, block)
        }
    }

    private fun sendCallReqMessage(participantsBean: BroadCastParticipantsBean) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createCallReqMessage(participantsBean.userID,
            userId,
            userName,
            App.preference().profileImageThumb).toString()
        sendChannelMessage(message)
    }

    private fun sendChannelGameWinnerMessage(message: RtmMessage?) {
        // Nothing is sent when the message or the channel is missing. Send failures are received
        // but not acted on.
        if (message == null) return
        if(rtmChannel !=null){
            rtmChannel!!.sendMessage(message, object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }
                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread {
                    }
                }
            })
        }
    }

    private fun sendChannelGlobalGiftMessage(message: RtmMessage?) {
        if (message == null) return
        if(rtmChannel !=null){
            rtmChannel!!.sendMessage(message, object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }
                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread {
                    }
                }
            })
        }
    }

    internal fun sendHostCallAcceptMessage(model: AgoraViewer) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallAcceptMessage(model.id,
            userId,
            userName,
            App.preference().profileImageThumb).toString()
        sendChannelMessage(message)
    }

    private fun sendHostCallEndMessage(viewerAgora: Int, viewerId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallEndMessage(viewerAgora, viewerId).toString()
        sendChannelMessage(message)
    }

    internal fun sendHostLeftMessage() {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostLeftMessage(userId,
            userName,
            App.preference().profileImage).toString()
        sendChannelMessage(message)
    }

    private fun sendKickInAddDataToUser(userId: String, isKick: Boolean, kickedFrom: String){
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createKickAddMessage(userId, isKick, kickedFrom).toString()
        sendChannelMessage(message)
    }

    private fun sendPeerGameWinnerMessage(message: RtmMessage?, memberId: String) {
        // A null message is dropped. Peer send results are not acted on.
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(
            memberId,
            message,
            RtmAgora.sendMsgOptions,
            object : ResultCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    runOnUiThread {
                    }
                }
                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread {
                    }
                }
            })
    }

    private fun sendPeerGlobalGiftMessage(message: RtmMessage?, memberId:String) {
        // A null message is dropped. Peer send results are not acted on.
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(memberId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void> {
            override fun onSuccess(aVoid: Void?) {
                runOnUiThread {
                }
            }
            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread {
                }
            }
        })
    }

    private fun sendPeerMessage(memberId: String, message: RtmMessage?) {
        RtmAgora.rtmClient?.sendMessageToPeer(memberId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void> {
            override fun onSuccess(aVoid: Void?) {}
            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread {
                }
            }
        })
    }

    private fun sendRTViewerListMessage(id: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        // The viewer list is sent to the whole channel, not just the requester whose id is given.
        message?.text = RTMUtil.createRTViewerListMessage(id, viewersAdapter.data).toString()
        sendChannelMessage(message)
    }

    private fun setCallSession(agoraId: Int, callViewBinding: AgoraAudioCallBinding) {
        val participantsData = viewersAdapter.data.find { it.agoraId == agoraId }
        // A call view for an id not in the viewer list is left without click handlers or session
        // data.
        participantsData ?: return
        val agoraCall = AgoraMultiCall()
        agoraCall.agoraId = participantsData.agoraId
        agoraCall.id = participantsData.userID
        agoraCall.name = participantsData.userName
        agoraCall.level = participantsData.userLevel
        agoraCall.crownName = participantsData.crownName
        agoraCall.userImage = participantsData.user_pic
        agoraCall.callViewBinding = callViewBinding
        // Tapping the call view toggles its controls. isShowControl must stay in step with the
        // visibility it tracks.
        agoraCall.callViewBinding.root.setOnClickListener {
            if (!agoraCall.isShowControl) {
                agoraCall.callViewBinding.layoutControls.visibility = View.VISIBLE
                agoraCall.isShowControl = true
            } else {
                agoraCall.callViewBinding.layoutControls.visibility = View.GONE
                agoraCall.isShowControl = false
            }
        }
        // The viewer is told the call ended before local teardown. The teardown then also
        // broadcasts a caller-delete message.
        agoraCall.callViewBinding.callEnd.setOnClickListener {
            sendHostCallEndMessage(agoraCall.agoraId, agoraCall.id)
            removeRemoteUser(agoraCall.agoraId)
        }
    }

    private fun setCallSurface(rootView: View) {
        // Every call view gets the same fixed size from dimension resources. Views are added in
        // arrival order.
        activityBroadcasterBinding.singleVideoContainer.addView(
            rootView,
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.call_view_width_agora),
                resources.getDimensionPixelSize(R.dimen.call_view_height_agora)
            )
        )
    }


}
