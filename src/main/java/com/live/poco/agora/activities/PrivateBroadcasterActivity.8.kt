package com.live.poco.agora.activities

import android.app.Activity
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.AgoraProfileViewDialogFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.models.profile.ProfileDetails
import com.live.poco.data.models.CastRole
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.AdminAction
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.GuestViewAction
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.utils.ConstantsAgora
import com.live.poco.utils.Utils
import com.live.poco.utils.loadSingleChat
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.chatView.singleChat.SingleChatFragment

import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class PrivateBroadcasterActivity : BaseHostRtcActivity(), OnDataPass, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, EntryScreenListener, CloseLiveListener, GiftScreenListener, ChannelJoinListener, ItemSelectListener<BroadCastParticipantsBean>, LiveProfileBlockInterfaceClass.MainCallback {

    private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding
    private var agoraId = 0
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false
    private var isGiftShowing = false
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var mVideoManager: CameraVideoManager? = null
    private var rtmChannel: RtmChannel? = null
    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0
    var singleChatFragment: SingleChatFragment? = null
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private lateinit var videoDimension: VideoEncoderConfiguration.VideoDimensions
    private val TAG: String = PrivateBroadcasterActivity::class.java.simpleName
    private var channelMemberCount = 1
    private var userId = "1"
    internal var broadcastId = "1"
    private var userName = ""
    private var memberid = ""
    private var level = 1
    internal val callerList: MutableList<AgoraViewer> = ArrayList()
    private var inLiveBlockUserList = ArrayList<BlockUserModel>()

    override fun onDataPass(data: String?, isPrivate: Boolean, isBullet: Boolean) {
        // The text is sent only when it passes checkBadComment and is not empty. A null `data`
        // throws at `!!` before either check runs.
        if (!checkBadComment(data!!) && data != "") {
            val message = RtmAgora.rtmClient?.createMessage()
            message?.text = RTMUtil.createTextMessage(
                agoraId,
                userId,
                userName,
                level,
                data,
                "",
                broadcastId,
                "0", "", App.preference().rewardTag
            ).toString()
            sendChannelMessage(message)
        }
    }

    /**
     * Slots 1 and 2 each keep their own repeat counter and pending gift, and both are reset here.
     * Any other type clears only `isGiftShowing`. The flags are cleared before the fragment is
     * torn down.
     */
    override fun onGiftScreenDestroyed(animationGiftType: Int, socketGift: SocketGift) {
        when(animationGiftType){
            1 -> {
                sameGiftCounter = 0
                tempSocketGift = null
                isAnimationsGiftShowing = false
            }
            2 -> {
                sameGiftCounter2 = 0
                tempSocketGift2 = null
                isAnimationsGiftShowing2 = false
            }
            else -> {
                isGiftShowing = false
            }
        }
        distroyGiftFragment(animationGiftType,socketGift)
    }

    override fun onItemSelected(item: BroadCastParticipantsBean, position: Int, vararg extras: Any) {
        var blockUserModel: BlockUserModel? = null
        // This finds this participant's entry in the in-live block list, or null if the
        // participant is not blocked. The dialog receives that entry.
        for (model in inLiveBlockUserList) {
            if (model.userId == item.userID) {
                blockUserModel = model
                break
            }
        }

        AgoraProfileViewDialogFragment.newInstance(
            item,
            CastRole.privateHost,
            broadcastId,
            true,
            false,
            App.preference().userId,
            blockUserModel
        ).setProfileViewAction { fragment, profile, os -> onItemSelected27(this, fragment, profile, os) }
            .setGuestViewAction(object: GuestViewAction {
                override fun onInviteGuestLive(
                    profileDialogFragment: DialogFragment?,
                    profileDetails: ProfileDetails?,
                    vararg extras: Any?
                ) {
                    // No more than two callers are allowed. An invite is sent only while fewer
                    // than two are listed. This call doesn't add to `callerList`. The profile
                    // dialog is dismissed whether or not the invite went out.
                    if (callerList.size < 2) {
                        sendCallReqMessage(item)
                        Utils.showToast(getString(R.string.str_toast_has_guest_invite))
                    } else {
                        Utils.showToast(getString(R.string.str_toast_guest_lim_reached))
                    }
                    profileDialogFragment?.dismiss()
                }

                override fun onMessageClick(userId: String?, userImage: String?) {
                    if (!userId.isNullOrEmpty()) {
                        // An open chat or message-history panel is closed first, so only one chat
                        // panel is shown at a time.
                        if (singleChatFragment != null && singleChatFragment!!.isAdded) {
                            singleChatFragment!!.finishFragment()
                        }
                        if (liveMessageHistoryFragment != null && liveMessageHistoryFragment!!.isAdded) {
                            liveMessageHistoryFragment!!.finishFragment()
                        }
                        singleChatFragment = SingleChatFragment()
                        val bundle = Bundle()
                        bundle.putString("id", userId)
                        bundle.putString("photo", userImage)
                        bundle.putString("groupId", "0")
                        bundle.putBoolean("live", true)
                        bundle.putBoolean("isPrivateLive", true)
                        singleChatFragment!!.arguments = bundle
                       // The unread badge is hidden because the chat is now being opened.
                       showChatNotificationCount(false, activityBroadcasterBinding.chatNotificationLay, activityBroadcasterBinding.chatNotifyCount)
                        loadSingleChat(singleChatFragment!!, supportFragmentManager)
                    }
                }

            })
            .setAdminAction(object: AdminAction {
                override fun onKickOut(fragment: DialogFragment?, memberId: String?) {

                }

                override fun onBlock(profileDialogFragment: DialogFragment, memberId: String) {
                    sendBlockUnblockMessage(false, memberId, true)
                    profileDialogFragment.dismiss()
                }

                // After the block message is sent, this activity is closed rather than the dialog.
                override fun onBlockActivity(profileDialogFragment: Activity?, memberId: String) {
                    sendBlockUnblockMessage(false, memberId, true)
                    finish()
                }

                override fun onUnBlock(profileDialogFragment: DialogFragment, memberId: String) {
                    sendBlockUnblockMessage(false, memberId, false)
                    profileDialogFragment.dismiss()
                }

                override fun onMute(fragment: DialogFragment?, memberId: String?) {

                }

                override fun onUnMute(fragment: DialogFragment?, memberId: String?) {

                }

                override fun onAddStream(fragment: DialogFragment?, memberId: String?) {
                }

            })
            .let { it.show(supportFragmentManager, it.tag) }
    }

    //  function when Admin block or unblock user
    override fun onProfileBlockCall(memberId: String, isBlock: Boolean) {
        memberid = memberId
        // When blocking, a block message is sent only if the member is not already in
        // `inLiveBlockUserList`. A member who is already listed is removed from the list instead.
        // Unblocking never sends a message; it only removes the member from the list if present.
        if (isBlock) {
            val blockUserModel = inLiveBlockUserList.find { it.userId == memberId }
            if (blockUserModel != null) {
                inLiveBlockUserList.remove(inLiveBlockUserList.find { it.userId == memberId })
            } else {
                sendBlockUnblockMessage(false, memberid, true)
            }
        } else {
            val blockUserModel = inLiveBlockUserList.find { it.userId == memberId }
            if (blockUserModel != null) {
                inLiveBlockUserList.remove(inLiveBlockUserList.find { it.userId == memberId })
            }
        }
    }

    /**
     * `type` picks the handler, and any type not listed here is dropped. Each handler is posted to
     * the UI thread. Text that isn't JSON, or lacks an integer "type", throws JSONException. That
     * exception is caught here, so one bad message ends only its own handling.
     */
    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
        try {
            val msgObj = JSONObject(message.text)
            val type = msgObj.getInt("type")
            when (type) {

                0 -> {
                    runOnUiThread { onMessageReceived16(this, msgObj) }
                }

                1 -> {
                    runOnUiThread { onMessageReceived17(this, msgObj) }
                }

                2 -> {
                    runOnUiThread { onMessageReceived18(this, msgObj) }
                }

                5 -> {
                    runOnUiThread { onMessageReceived19(this, msgObj) }
                }

                6 -> {
                    runOnUiThread { onMessageReceived20(this, msgObj) }
                }

                7 -> {
                    runOnUiThread { onMessageReceived21(this, msgObj) }
                }

                10 -> {
                    runOnUiThread { onMessageReceived22(this, msgObj) }
                }

                13 -> {
                    runOnUiThread { onMessageReceived23(this, msgObj) }
                }
            }

        } catch (e: JSONException) {
            e.message
        }
    }

    private fun hideStatusBar(darkText: Boolean) {
        hideStatusBar(window, darkText)
    }

    private fun keepScreenOn(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun delayedHide() {}

    internal fun getBroadcastStatusFromFirebase(userId: String) {
        // The status lookup runs on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            broadcastStatusFromFirebase(userId, this@PrivateBroadcasterActivity)
        }
    }

    private fun getChannelMemberList() {
        rtmChannel?.getMembers(object : ResultCallback<List<RtmChannelMember>> {
            override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                // The count is written on the UI thread. On failure, the previous value is kept,
                // which starts at 1.
                runOnUiThread {
                    channelMemberCount = responseInfo.size
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
            }
        })

    }


    private fun hideSystemUI() {
        // Hide the status bar and keep the sticky immersive mode.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun initData() {
        // Use the first predefined video dimension
        videoDimension = ConstantsAgora.VIDEO_DIMENSIONS[0]
    }

    private fun initRoom() {
        runOnUiThread { initRoom5(this) }
    }

    private fun newMsg() {
        App.newHistoryModel.observe(this) {
            if (it != null) {
                // The badge is raised and the list saved only when neither chat panel is showing.
                // While one is open, new history is ignored here.
                if (singleChatFragment != null && singleChatFragment!!.isAdded) {
                    return@observe
                }
                if (liveMessageHistoryFragment != null && liveMessageHistoryFragment!!.isAdded) {
                    return@observe
                }
                App.preference().setNotificationList(it)
                showChatNotificationCount(true, activityBroadcasterBinding.chatNotificationLay, activityBroadcasterBinding.chatNotifyCount)
            }
        }
    }



    private fun onCameraChangeRequested() {
        // `mVideoManager` must be set before this is called, or `!!` throws.
        mVideoManager!!.switchCamera()
    }

    internal fun onForceLiveClose() {
        runOnUiThread { onForceLiveClose60(this) }
    }
}
