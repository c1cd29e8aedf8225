package com.live.poco.agora.activities

import android.app.Activity
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.View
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
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.AdminAction
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.GuestViewAction
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.LiveMenuClickListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import com.live.poco.utils.loadSingleChat
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.chatView.singleChat.SingleChatFragment

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener, StickerClickInterface,
    View.OnTouchListener, ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface,
    GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener,
    GameWinnerListener {

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    var singleChatFragment: SingleChatFragment? = null

    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private var userId = "1"

    internal var broadcastId = "1"

    private var userName = ""

    /**
     * Its size caps guest invites in onItemSelected at two.
     */
    internal val callerList: MutableList<AgoraViewer> = ArrayList()

    /**
     * Holds the kick-out entries added in onKickOut; onAddStream removes them again.
     */
    private var inLiveBlockUserList = ArrayList<BlockUserModel>()

    /**
     * Only read here, to tell the profile dialog whether a viewer is muted.
     */
    private var inLiveMuteUserList = ArrayList<MuteUnMute>()

    private val role: CastRole

    private var memberId: String

    // Shows the profile dialog of the selected viewer with its guest and admin actions.
    override fun onItemSelected(
        item: BroadCastParticipantsBean,
        position: Int, vararg extras: Any?
    ) {
        // A viewer counts as muted if any entry in inLiveMuteUserList has the same id; the dialog
        // gets only that true or false.
        val muteUser = inLiveMuteUserList.firstOrNull { it.userId == item.userID }
        // The block entry itself, or null when the viewer has none, goes to the dialog.
        val blockList = inLiveBlockUserList.firstOrNull { it.userId == item.userID }

        AgoraProfileViewDialogFragment.newInstance(
            item,
            role,
            broadcastId,
            true,
            muteUser != null,
            App.preference().userId,
            blockList
        )
            .setProfileViewAction { _, _, _ -> }
            .setGuestViewAction(object : GuestViewAction {
                override fun onInviteGuestLive(
                    dialogFragment: DialogFragment?,
                    profile: ProfileDetails?,
                    vararg extras: Any
                ) {
                    // At most two guests: an invite request goes out only while fewer than two
                    // callers are in callerList; otherwise only the limit toast is shown.
                    if (callerList.size < 2) {

                        sendCallReqMessage(item)
                        Utils.showToast(this@BroadcasterActivity.getString(R.string.str_toast_has_guest_invite))

                    } else {
                        Utils.showToast(this@BroadcasterActivity.getString(R.string.str_toast_guest_lim_reached))

                    }
                    // The profile dialog is dismissed whether or not the invite was sent.
                    dialogFragment?.dismiss()
                }

                override fun onMessageClick(userId: String?, userImage: String?) {
                    // A null or empty id opens no chat and leaves the profile dialog open.
                    if (userId?.isNotEmpty() == true) {
                        // Any chat or message-history fragment still attached is finished first,
                        // so only one chat panel is open over the live view.
                        if (singleChatFragment != null) {
                            if (singleChatFragment!!.isAdded) singleChatFragment!!.finishFragment()
                        }
                        if (liveMessageHistoryFragment != null) {
                            if (liveMessageHistoryFragment!!.isAdded) liveMessageHistoryFragment!!.finishFragment()
                        }
                        singleChatFragment = SingleChatFragment()
                        val bundle = Bundle()
                        bundle.putString("id", userId)
                        bundle.putString("photo", userImage)
                        bundle.putString("groupId", "0")
                        bundle.putBoolean("live", true)
                        singleChatFragment!!.arguments = bundle
                        showChatNotificationCount(
                            false,
                            activityBroadcasterBinding.chatNotificationLay,
                            activityBroadcasterBinding.chatNotifyCount
                        )
                        // Arguments are set before loading, so the fragment can read the id, photo
                        // and live flag when it is created.
                        singleChatFragment!!.loadSingleChat(supportFragmentManager)
                    }
                }
            })
            .setAdminAction(object : AdminAction {
                override fun onAddStream(dialogFragment: DialogFragment?, memberId: String?) {
                    // The name comes from the chat list first and falls back to the viewers list,
                    // whose field is spelled userID; if neither has the member, the action message
                    // gets an empty name.
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    if (memberId != null) {
                        // The false flag separates this add from the kick-out below, which sends
                        // true with the same "Host" label.
                        sendKickInAddDataToUser(memberId, false, "Host")
                    }
                    // Adding a member back removes its kick-out entry, but only the first match;
                    // onKickOut appends a new entry on every kick without checking for one already
                    // there.
                    inLiveBlockUserList.firstOrNull { it.userId == memberId }?.let {
                        inLiveBlockUserList.remove(it)
                    }

                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_added),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    // createActionMessage can return null, and then no action message is sent,
                    // though the dialog is still dismissed.
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment?.dismiss()
                }

                override fun onBlock(dialogFragment: DialogFragment, memberId: String) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    // Block and unblock call sendBlockUnblockMessage with the same first two
                    // arguments and differ only in the last flag.
                    sendBlockUnblockMessage(false, memberId, true)
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_blocked),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment.dismiss()
                }

                override fun onUnBlock(dialogFragment: DialogFragment, memberId: String) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    sendBlockUnblockMessage(false, memberId, false)
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_unblocked),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment.dismiss()
                }

                override fun onKickOut(dialogFragment: DialogFragment?, memberId: String?) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    if (memberId != null) {
                        sendKickInAddDataToUser(memberId, true, "Host")
                    }
                    memberId?.let {
                        // Recording the kick-out locally means the next onItemSelected for this
                        // member finds it and passes it to the profile dialog as the block entry.
                        val blockUser: BlockUserModel = BlockUserModel(memberId, "Host", "kickout")
                        inLiveBlockUserList.add(blockUser)
                    }

                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_kicked_out),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment?.dismiss()
                }

                override fun onMute(dialogFragment: DialogFragment?, memberId: String?) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    // With a null id the mute state is left unchanged, yet the action message
                    // below is still sent.
                    if (memberId != null) {
                        inLiveMuteAction(memberId, true)
                    }
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_muted),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment?.dismiss()
                }

                override fun onUnMute(dialogFragment: DialogFragment?, memberId: String?) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    if (memberId != null) {
                        inLiveMuteAction(memberId, false)
                    }
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_unmuted),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }
                    dialogFragment?.dismiss()
                }

                override fun onBlockActivity(activity: Activity?, memberId: String) {
                    var username = viewerChatAdapter.data.firstOrNull { it.userId == memberId }?.username ?: ""

                    sendBlockUnblockMessage(false, memberId, true)
                    val actionStatement = RTMUtil.createActionMessage(
                        App.preference().userName, getString(R.string.has_blocked),
                        username.ifEmpty { viewersAdapter.data.firstOrNull { it.userID == memberId }?.userName ?: "" })
                    actionStatement?.let { sendActionMessage(it) }

                    // Unlike onBlock, this variant ends the whole activity after the message is
                    // sent instead of dismissing a dialog.
                    this@BroadcasterActivity.finish()
                }
            }).let { it.show(supportFragmentManager, it.tag) }
    }
}
