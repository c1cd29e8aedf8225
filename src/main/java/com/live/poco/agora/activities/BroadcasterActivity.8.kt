package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.view.TextureView
import android.view.View
import androidx.fragment.app.Fragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.CloseLiveForceFragment
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CastType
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
import com.live.poco.showGiftFragment.CloseLiveActionFragment
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import com.live.poco.utils.loadChatPage
import com.live.poco.utils.showChatNotificationCount
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import io.agora.rtm.RtmChannel
import java.util.regex.Pattern
import org.json.JSONObject
import timber.log.Timber

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener,
    GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener,
    ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener,
    BulletMessageListener, PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private lateinit var pkModel: PKModel
    private var rtmChannel: RtmChannel? = null
    private var mLocalViewContainer: TextureView? = null
    private var mVideoManager: CameraVideoManager? = null
    private var isPkRunning = false
    private var closeFragmentCall = false
    private var userId = "1"
    private var level = 1
    private var pkUniqueId = ""
    internal var broadcastId = "1"

    private val giftEmptyList: MutableList<AgoraMultiCall> = mutableListOf()
    private var giftReceiverList: MutableList<AgoraViewer> =
        mutableListOf()

    private var pkUID = 0
    private var isEntryShowing = false
    private var isBulletMsgShowing = false
    private var isSplitMode = false
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    private val entryList: MutableList<Array<String>> = mutableListOf()
    internal val callerList: MutableList<AgoraViewer> =
        mutableListOf()
    internal val waitingList: MutableList<AgoraViewer> =
        mutableListOf()
    private val bulletMessageList: MutableList<ViewerChatBean> = mutableListOf()

    private fun initVideoModule() {
        mVideoManager = videoManager()
        mVideoManager!!.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                buildString {
                    append("onFirstCapturedFrame: ")
                    append(width)
                    append('x')
                    append(height)
                }
            }

            override fun onCameraCaptureError(error: Int, msg: String) {
                buildString {
                    append("onCameraCaptureError: error:")
                    append(error)
                    append(" ")
                    append(msg)
                }
                // Capture is stopped on error only while a manager is still held.
                if (mVideoManager != null) {
                    mVideoManager!!.stopCapture()
                }
            }

            fun onCameraClosed() {
            }
        })

        // Capture runs at 1280x720 and 24 fps; these values are set before the preview view is
        // attached.
        mVideoManager!!.setPictureSize(1280, 720)
        mVideoManager!!.setFrameRate(24)

        mVideoManager!!.setFacing(0)
        mVideoManager!!.setLocalPreviewMirror(0)
        mLocalViewContainer = activityBroadcasterBinding.localVideoView
        mVideoManager!!.setLocalPreview(mLocalViewContainer)
    }

    /*onCloseClick Click Event */
    private fun onCloseClick(viewType: Int) {
        // viewType 0 only steps back in the game web view. Any other value is refused while PK
        // runs, and only 1 goes on to the end-broadcast confirmation.
        if (viewType == 0) {
            if (activityBroadcasterBinding.onlineGameWebView.isFocusable) {
                if (activityBroadcasterBinding.onlineGameWebView.canGoBack()) {
                    activityBroadcasterBinding.onlineGameWebView.goBack()
                }
            }
        } else if (isPkRunning) {
            Utils.showToast(getString(R.string.Cannot_close_Broadcast_while_PK_is_running))
        } else {
            if (viewType == 1) {
                activityBroadcasterBinding.onlineGameWebView.destroy()
                Utils.showCommonLiveBottomShitDialogFragment(
                    getString(R.string.warning),
                    getString(R.string.str_end_broadcast),
                    getString(R.string.str_logout_yes),
                    getString(R.string.str_logout_no),
                    this, this
                )
            }
        }
    }

    //region RTM Messages Methods
    private fun isContainExactWord(fullString: String, partWord: String): Boolean {
        buildString {
            append(fullString)
            append(" : ")
            append(partWord)
        }
        // Pattern.quote makes regex characters in partWord match literally, and \b requires
        // whole-word matches: "pk" is found in "start pk now" but not in "pkmode".
        val pattern = "\\b" + Pattern.quote(partWord) + "\\b"
        val p = Pattern.compile(pattern)
        val m = p.matcher(fullString)
        return m.find()
    }

    private fun onCallJoinReq(jsonObject: JSONObject) {
        val waitingRequest = RTMUtil.getCallJoinReq(jsonObject)
        // Messages that do not parse are dropped; a parsed request is queued and the call
        // indicator shown.
        waitingRequest?.let {
            addToWaitingList(it)
            showCallIndicator()
        }
    }


    private fun onCallerListRequestResponse(jsonObject: JSONObject) {
        val waitingListData = RTMUtil.getWaitingList(jsonObject)
        // An empty waiting-list id means no reply is sent.
        if (waitingListData != "") {
            val message = RtmAgora.rtmClient?.createMessage()
            message?.text = RTMUtil.sendCallerListResponseMessage(waitingListData, callerList).toString()
            sendChannelMessage(message)
        }
    }

    private fun onCallAccept(jsonObject: JSONObject) {
        val onCallAccept = RTMUtil.getCallAcceptMessage(jsonObject)
        // Only a parsed accept renders the remote user, as a caller view.
        onCallAccept?.let {
            renderRemoteUser(it.agoraId, false)
        }
    }

    private fun onAutoPkAcceptMessage(jsonObject: JSONObject) {
        val pk = RTMUtil.getAutoPkAcceptModeMessage(jsonObject) ?: return
        // A request is usable if either id is present; split mode still refuses it.
        if (pk.broadcastId.isNotEmpty() || pk.userId.isNotEmpty()) {
            if (isSplitMode) {
                Utils.showToast(getString(R.string.Cannot_accept_PK_request_in_current_mode))
            } else {
                // The incoming model replaces pkModel before the accept reply is sent.
                pkModel = pk
                createSendPkAcceptPeerMessage(true)
            }
        } else {
            Utils.showToast(getString(R.string.Cannot_accept_PK_request_in_current_mode))
        }
    }

    private fun onBulletMessageReceived(json: JSONObject) {
        val bulletMessageModel = RTMUtil.getBulletMessageData(json) ?: return
        // Only one bullet message is on screen at a time; later ones wait in bulletMessageList.
        if (isBulletMsgShowing) {
            bulletMessageList.add(bulletMessageModel)
        } else {
            showBulletMsg(bulletMessageModel)
        }
        // The bullet is relayed to the channel whether it was shown now or queued.
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createBulletChannelMessage(json).toString()
        sendChannelGameWinnerMessage(message)
        buildString {
            append(bulletMessageModel.isBulletMessage)
            append(" Participates in ")
            append(bulletMessageModel.comment)
        }
    }

    private fun onEntryEffect(json: JSONObject) {
        val entry = RTMUtil.getEntryMessage(json) ?: return
        // Entry effects are queued the same way, so they play one after another.
        if (isEntryShowing) {
            entryList.add(entry)
        } else {
            showEntry(entry)
        }
    }

    private fun leaveAndReleaseChannel() {
        // Leave, release, then clear the reference, so a second call does nothing.
        if (rtmChannel != null) {
            rtmChannel!!.leave(null)
            rtmChannel!!.release()
            rtmChannel = null
        }
    }

    //endregion

    //region Gift Related Operations
    private fun loadGiftLay() {
        // Gifter selection and both recipient lists are reset on every open, so recipients from an
        // earlier open are not carried over.
        App.preference().gifterID = ""
        App.preference().gifterName = ""
        giftReceiverList.clear()
        giftEmptyList.clear()
        // Callers are added first, then the host.
        createGifterCallList()
        val userId = App.preference().userId
        val userName = App.preference().userName
        addHostToList(userId, userName, broadcastId)

        // this.userId is the activity field, not the local preference value declared above.
        agoraFragBottomGiftLayout = AgoraFragBottomGiftLayout.newInstance(
            this.userId,
            broadcastId,
            this, pkUniqueId,
            level, giftEmptyList, CastType.singleVideo, giftReceiverList, 0
        )
        agoraFragBottomGiftLayout!!.show(supportFragmentManager, agoraFragBottomGiftLayout!!.tag)
    }

    private fun notifyCallerList(fromUserId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.sendCallerListResponseMessage(fromUserId, callerList).toString()
        sendChannelMessage(message)
    }

    private fun muteUnMuteEvent(id: String, mic: Boolean, fromUserId: String) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createMuteUnMuteMessage(id, mic, fromUserId).toString()
        sendChannelMessage(message)
        if (mic) {
            // Unmuting a mic takes that viewer off the waiting list; muting leaves the list as is.
            // Only the first entry with a matching id is removed.
            waitingList.firstOrNull { it.id == id }?.let { waitingList.remove(it) }
        }
    }

    private fun isPKStartTimeResetGiftConfig() {
        try {
            // Any exception, including a null gift layout, is ignored so PK start continues.
            if (agoraFragBottomGiftLayout!!.isAdded) {
                agoraFragBottomGiftLayout!!.finishFragment()
            }
        } catch (ignored: Exception) {
        }
    }
    //endregion

    companion object {
        /*onForceLiveClose Close Event */
        private fun onForceLiveClose(context: BroadcasterActivity) {
            (if (NetworkTracker.hasNetwork(context)) {
                // closeFragmentCall is set before the fragment is built, so repeated force-close
                // events return early and the close screen is added only once.
                if (context.closeFragmentCall) {
                    return
                }
                context.closeFragmentCall = true
                Timber.tag("CloseLiveActionFragment").d("onForceLiveClose interrupt call")
                // With a network the forced-close screen is shown; without one,
                // CloseLiveActionFragment is used.
                CloseLiveForceFragment()
            } else if (context.closeFragmentCall) {
                return
            } else {
                context.closeFragmentCall = true
                Timber.tag("CloseLiveActionFragment").d("onForceLiveClose net call")
                CloseLiveActionFragment()
            }.also {
                // The fragment is attached to the liveCloseFragment container only if not already
                // added.
                if (!(it as Fragment).isAdded)
                    ActivityUtils.addFragmentOnActivity(
                        context.supportFragmentManager, it, R.anim.fade_in_gift,
                        0, R.id.liveCloseFragment
                    )
            })

        }

        /*openChatHistory on click Event */
        private fun openChatHistory(context: BroadcasterActivity, view: View) {
            try {
                // The unread count is zeroed before the badge is hidden.
                App.preference().setNotifUnreadCount(0)
                context.liveMessageHistoryFragment = LiveMessageHistoryBottomDialogFragment.newInstance(false)
                showChatNotificationCount(false, context.activityBroadcasterBinding.chatNotificationLay, context.activityBroadcasterBinding.chatNotifyCount)
                loadChatPage(context.liveMessageHistoryFragment!!, context.supportFragmentManager)
            } catch (stateloss: IllegalStateException) {
                stateloss.printStackTrace()
            }
        }

        private fun onProfileBlockCallback(context: BroadcasterActivity, memberId: String?, isBlockProfile: Boolean) {
            context.onProfileBlockCall(memberId, isBlockProfile)
        }

        private fun hideOnlineGameContainer(broadcasterActivity: BroadcasterActivity, view: View) {
            broadcasterActivity.activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
        }

        private fun handleFirstRemoteVideoDecoded(agoraUId: Int, width: Int, height: Int, context: BroadcasterActivity) {
            val userId = App.preference().userId
            // Only a 120x120 first frame from another user counts as a call guest; anything else,
            // including our own uid, is rendered as the PK opponent. userId must parse as an Int,
            // or toInt() throws NumberFormatException.
            if (agoraUId != userId.toInt() && width == 120 && height == 120) {
                context.renderRemoteUser(agoraUId, true)
                buildString {
                    append("UID Call: ")
                    append(agoraUId)
                }

            } else {
                context.renderPKBroadcast(agoraUId)
                // pkUID keeps the opponent's uid from the decoded frame.
                context.pkUID = agoraUId
                buildString {
                    append("UI = ")
                    append(agoraUId)
                }
            }
        }
    }

}
