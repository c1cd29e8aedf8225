package com.live.poco.agora.activities

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.AgoraProfileViewDialogFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.apiV2.models.profile.ProfileDetails
import com.live.poco.data.models.CastRole
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.AdminAction
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.GuestViewAction
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.Utils
import com.live.poco.utils.loadSingleChat
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.chatView.singleChat.SingleChatFragment

class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    OnDataPass, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {

    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var singleChatFragment: SingleChatFragment? = null
    private var userId = "1"
    var broadcastId = "1"
    private var userName = ""
    private var memberId = ""
    /**
     * The number of connected guests; the invite handler compares it against the three-guest
     * limit.
     */
    internal val callerList = mutableListOf<AgoraViewer>()
    private var inLiveBlockUserList = ArrayList<BlockUserModel>()
    private var inLiveMuteUserList = ArrayList<MuteUnMute>()
    /**
     * This screen always opens profiles with the admin role, so the dialog offers the AdminAction
     * handlers below.
     */
    private val role = CastRole.admin
    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    /**
     * Opens the profile dialog for a tapped participant. The guest, chat and admin callbacks wired
     * here apply their changes to the live state in this activity.
     */
    override fun onItemSelected(item: BroadCastParticipantsBean, position: Int, vararg extras: Any) {

        val isMuted = inLiveMuteUserList.firstOrNull { it.userId == item.userID } != null
        // isBlocked is the matching BlockUserModel itself, or null when the user has no entry, not
        // a Boolean like isMuted; the dialog receives the record as is.
        val isBlocked = inLiveBlockUserList.firstOrNull { it.userId == item.userID }

        val fragment = AgoraProfileViewDialogFragment.newInstance(
            item,
            role,
            broadcastId,
            true,
            isMuted,
            App.preference().userId,
            isBlocked
        ).setProfileViewAction { fragment, profile, os -> onItemSelectedLambda32(this, fragment, profile, os) }
            .setGuestViewAction(object : GuestViewAction {

                override fun onInviteGuestLive(
                    fragment: DialogFragment?,
                    profile: ProfileDetails?,
                    vararg extras: Any
                ) {
                    // InviteGuestLive
                    if (callerList.size < 3) {
                        // Reached only while fewer than three callers are connected, so a live has
                        // at most three guests; at three or more the host gets the limit toast and
                        // no request is sent.
                        sendCallReqMessage(item)
                        Utils.showToast(getString(R.string.str_toast_has_guest_invite))
                    } else
                        Utils.showToast(getString(R.string.str_toast_guest_lim_reached))

                    // The dialog is dismissed whether or not the invite was sent.
                    fragment?.dismiss()

                }

                // Does nothing when userId is null or empty.
                override fun onMessageClick(userId: String?, userImage: String?) {
                    if (!userId.isNullOrEmpty()) {
                        // Any open single chat and the live message history are closed first, so
                        // only one chat panel is on screen when the new one loads.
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
                        // Group id "0" and live=true open a one-to-one chat in its in-live form.
                        bundle.putString("groupId", "0")
                        bundle.putBoolean("live", true)
                        singleChatFragment!!.arguments = bundle
                        // Hides the unread chat indicator because the chat is about to be opened.
                        showChatNotificationCount(
                            false,
                            activityBroadcasterBinding.chatNotificationLay,
                            activityBroadcasterBinding.chatNotifyCount
                        )
                        loadSingleChat(singleChatFragment!!, supportFragmentManager)
                    }

                }

            }).setAdminAction(object : AdminAction {

                // The lookup uses memberId as passed, so it runs even when memberId is null.
                override fun onUnMute(fragment: DialogFragment?, memberId: String?) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send message for UnMute Action

                    memberId?.let {
                        // With a null memberId the mute state is left unchanged, but the unmute
                        // announcement is still built and sent.
                        inLiveMuteAction(memberId, false)
                    }
                    // The target's name is taken from the chat adapter first, then from the
                    // viewers adapter; if neither holds the user, an empty name is used.
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_unmuted),
                            if (username.isEmpty()
                            ) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    // The action announcement goes out only when createActionMessage returns a
                    // non-null message.
                    str?.let { sendActionMessage(it) }

                    fragment?.dismiss()

                }

                override fun onAddStream(fragment: DialogFragment?, memberId: String?) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send add data to the user for Add Action
                    memberId?.let {
                        // false marks this as an add rather than a kick-out; "Host" names who
                        // performed the action.
                        sendKickInAddDataToUser(it, false, "Host")
                    }

                    // Adding a user back to the stream clears their kick-out record, so the
                    // profile dialog stops passing it as blocked. Only the first matching entry is
                    // removed, and remove(null) changes nothing when the user was never kicked.
                    inLiveBlockUserList.remove(inLiveBlockUserList.firstOrNull { it.userId == memberId })
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_added),
                            if (username.isEmpty()) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    str?.let { sendActionMessage(it) }

                    fragment?.dismiss()
                }

                override fun onBlockActivity(
                    fragment: Activity?, memberId: String,
                ) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send block message for Block Action
                    sendBlockUnblockMessage(false, memberId, true)
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_blocked),
                            if (username.isEmpty()) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    str?.let { sendActionMessage(it) }
                    // This variant is called with an Activity rather than a dialog, so it closes
                    // this broadcaster screen instead of dismissing a fragment.
                    finish()
                }

                override fun onBlock(
                    fragment: DialogFragment,
                    memberId: String,
                ) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send block message for Block Action
                    sendBlockUnblockMessage(false, memberId, true)
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_blocked),
                            if (username.isEmpty()) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    str?.let { sendActionMessage(it) }
                    fragment.dismiss()
                }

                override fun onUnBlock(
                    fragment: DialogFragment,
                    memberId: String,
                ) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send unblock message for unblock Action

                    sendBlockUnblockMessage(false, memberId, false)
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_unblocked),
                            if (username.isEmpty()) viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                            else
                                username
                        )
                    str?.let { sendActionMessage(it) }

                    fragment.dismiss()
                }

                override fun onKickOut(fragment: DialogFragment?, memberId: String?) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""
                    //Send kick-out data to the user for KickOut Action
                    memberId?.let {
                        // true marks this as a kick-out, the opposite of onAddStream's call.
                        sendKickInAddDataToUser(it, true, "Host") //Kicked from Live
                    }
                    memberId?.let {
                        // Each kick-out appends a new record tagged "kickout" with "Host" as the
                        // actor; onItemSelected and onAddStream match on userId.
                        val userModel = BlockUserModel(it, "Host", "kickout")
                        inLiveBlockUserList.add(userModel)
                    }
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_kicked_out),
                            if (username.isNotEmpty()) username else viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                        )
                    str?.let { sendActionMessage(it) }

                    fragment?.dismiss()
                }

                /*
                * Handle Mute Action from admin
                * */
                override fun onMute(fragment: DialogFragment?, memberId: String?) {
                    var username =
                        viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username
                            ?: ""

                    //Send message for Mute Action
                    memberId?.let {
                        // With a null memberId no mute state is recorded, yet the mute
                        // announcement is still sent.
                        inLiveMuteAction(memberId, true)
                    }
                    val str =
                        RTMUtil.createActionMessage(
                            App.preference().userName,
                            getString(R.string.has_muted),
                            if (username.isNotEmpty()) username else viewersAdapter.data.find { it.userID == memberId }?.userName
                                ?: ""
                        )
                    str?.let { sendActionMessage(it) }
                    fragment?.dismiss()

                }

            })
        fragment.show(supportFragmentManager, fragment.tag)
    }
}
