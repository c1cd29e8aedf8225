package com.live.poco.agora.activities

import com.live.poco.App
import com.live.poco.R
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
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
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

/**
 * Host screen of a multi-caller live broadcast. It keeps the viewer and group-caller lists and
 * sends their changes as RTM channel or peer messages.
 */
class MultiBroadcasterActivity : BaseHostRtcActivity()
        , ConnectivityReceiver.ConnectivityReceiverListener
        , OnDataPass
        , CustomCommentAdapter.OnItemClick
        , GiftLayoutListener
        , GiftAgoraListener
        , GiftScreenListener
        , CloseLiveListener
        , GlobalGiftScreenListener
        , EntryScreenListener
        , FragmentInteractionListener
        , ItemSelectListener<BroadCastParticipantsBean>
        , ChannelJoinListener
        , CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl
        , LiveProfileBlockInterfaceClass.MainCallback
        , LuckyWinnerListener
        , LuckyGiftLinstener
        , BulletMessageListener
        , GameWinnerListener {
    private val TAG = MultiBroadcasterActivity::class.java.simpleName

    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    // These defaults go into every outgoing message until real values replace them.
    private var userId: String = "1"
    internal var broadcastId: String = "1"
    private var agoraId: Int = 0
    private var userName: String = ""
    private var level: Int = 1

    internal val callerList = mutableListOf<AgoraViewer>()
    internal val groupCallerList = mutableListOf<AgoraMultiCall>()

    private var rtmChannel: RtmChannel? = null

    private fun removeFromMultiCallerList(agoraId: Int) {
        try {
            // If no caller has this agoraId, find gives null and remove(null) changes nothing. The
            // delete message is still sent to the channel.
            val caller = groupCallerList.find { it.agoraId == agoraId }
            groupCallerList.remove(caller)
            val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
            // If rtmClient is null, rtmMessage stays null and the text is never set.
            rtmMessage?.text = RTMUtil.createMultiCallerDeleteMessage(agoraId).toString()
            sendChannelMessage(rtmMessage)
        } catch (e: Exception) {
        }

        try {
            for (i in 0 until groupCallerList.size) {
                "Remove : Position: ${i}AgoraID${callerList[i].agoraId}"
            }
        } catch (e: Exception) {
        }
    }

    private fun removeRemoteUser(uid: Int) {
        // Order: local video, then the call surface, then the group-call entry (which also
        // broadcasts its deletion), then the viewer-list entry.
        removeRtcVideo(uid, false)
        removeCallSurface(uid)
        removeFromMultiCallerList(uid)
        removeFromCallerList(uid)
    }
    private fun sendActionMessage(msg: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createActionTextMessage(agoraId, userId, userName, level, msg, "", broadcastId, "1", "", "", "", false).toString()
        sendChannelMessage(rtmMessage)
    }

    private fun sendBlockUnblockMessage(isLocalBlock: Boolean, viewerId: String, isBlock: Boolean){
        // A local block only raises blockEvent. Otherwise inLiveBlockAction runs first, then
        // blockEvent, with the same viewerId and flag.
        if (isLocalBlock){
            "isLocalBlock = $isLocalBlock User Id = $viewerId"
            blockEvent(viewerId, isBlock)

        }else{
            "isLocalBlock = $isLocalBlock User Id = $viewerId"

            inLiveBlockAction(viewerId, isBlock)
            blockEvent(viewerId, isBlock)
        }
    }

    private fun sendCallReqMessage(participantsBean: BroadCastParticipantsBean) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createCallReqMessage(participantsBean.userID, userId, userName, App.preference().profileImageThumb).toString()
        sendChannelMessage(rtmMessage)
    }
    private fun sendChannelGameWinnerMessage(message: RtmMessage?) {
        // A null message (for example from a null rtmClient) is dropped here. A null rtmChannel
        // also sends nothing and gets no callback.
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode: Int = errorInfo.errorCode
                runOnUiThread {
                }
            }
        })
    }
    private fun sendChannelGlobalGiftMessage(message: RtmMessage?) {
        if (message == null) {
            return
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode: Int = errorInfo.errorCode
                runOnUiThread {
                }
            }
        })
    }

    internal fun sendHostCallAcceptMessage(viewer: AgoraViewer) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createHostCallAcceptMessage(viewer.id, userId, userName, App.preference().profileImageThumb).toString()
        sendChannelMessage(rtmMessage)
    }

    // The agoraId and userId parameters shadow the host's own fields, so the message names the
    // caller being ended, not the host.
    private fun sendHostCallEndMessage(agoraId: Int, userId: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createHostCallEndMessage(agoraId, userId).toString()
        sendChannelMessage(rtmMessage)
    }

    internal fun sendHostLeftMessage() {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        // This uses the full profileImage, while the call request and accept messages use
        // profileImageThumb.
        rtmMessage?.text = RTMUtil.createHostLeftMessage(userId, userName, App.preference().profileImage).toString()
        sendChannelMessage(rtmMessage)
    }
    // userId here is the kicked user, shadowing the host's field.
    private fun sendKickInAddDataToUser(userId: String, kickStatus: Boolean, kickBy: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createKickAddMessage(userId, kickStatus, kickBy).toString()
        sendChannelMessage(rtmMessage)

    }
    private fun sendMultiCallerList(userId: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        // The list goes to the whole channel. The requester's userId is only carried inside the
        // message.
        rtmMessage?.text = RTMUtil.createMultiListResponseMessage(userId, groupCallerList).toString()
        sendChannelMessage(rtmMessage)
    }
    private fun sendPeerGameWinnerMessage(message: RtmMessage?, peerId: String) {
        // A null message returns before rtmClient is touched, so no callback runs.
        if (message == null) {
            return
        }

        RtmAgora.rtmClient?.sendMessageToPeer(peerId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                runOnUiThread {

                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread { }
            }
        })
    }

    private fun sendPeerGlobalGiftMessage(message: RtmMessage?, peerId: String) {
        if (message == null) {
            return
        }

        RtmAgora.rtmClient?.sendMessageToPeer(peerId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                runOnUiThread {
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread {   }
            }
        })
    }

    // Unlike the game-winner and global-gift peer senders, this one has no null guard. The message
    // is passed on as given.
    private fun sendPeerMessage(peerId: String, message: RtmMessage?) {
        RtmAgora.rtmClient?.sendMessageToPeer(peerId, message, RtmAgora.sendMsgOptions, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {

            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread {
                    // Peer error codes 1 and 2 are shown as a timeout, 3 and 4 as an unreachable peer
                    when(errorCode) {
                        1, 2 -> {
                            Utils.showToast(getString(R.string.PEER_MESSAGE_ERR_TIMEOUT))
                        }
                        3, 4 -> {
                            Utils.showToast(getString(R.string.PEER_MESSAGE_ERR_PEER_UNREACHABLE))
                        }
                        else -> { }
                    }
                    }
            }
        })
    }
    private fun sendRTViewerListMessage(userId: String) {
        val rtmMessage: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        // viewersAdapter is lateinit. Calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        rtmMessage?.text = RTMUtil.createRTViewerListMessage(userId, viewersAdapter.data).toString()
        sendChannelMessage(rtmMessage)
    }

}
