package com.live.poco.agora.activities

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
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
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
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

class MultiBroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, CustomCommentAdapter.OnItemClick, GiftLayoutListener, GiftAgoraListener,
    GiftScreenListener, CloseLiveListener,
    GlobalGiftScreenListener, EntryScreenListener,
    FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GameWinnerListener {

    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding

    private lateinit var role: CastRole

    /**
     * This holds the history sheet only so it can be closed before a single chat opens.
     */
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment ? = null

    override fun onItemSelected(
        item: BroadCastParticipantsBean,
        position: Int, vararg extras: Any?
    ) {
        // This is true when the tapped user is in the in-live mute list. The dialog uses it to
        // pick between mute and unmute.
        val call = inLiveMuteUserList.find {
            it.userId == item.userID
        }!=null

        // This is null when the user has no block or kick-out record in this live.
        val block = inLiveBlockUserList.find {
            it.userId == item.userID
        }

        // Each action below dismisses the dialog itself, except onBlockActivity, which finishes
        // this activity instead.
        val profileViewDialogFragment =
            AgoraProfileViewDialogFragment.newInstance(
                item,
                role,
                broadcastId, true, call, App.preference().userId,block
            )
                .setProfileViewAction { fragment, profile, extras ->
                    fragment?.dismiss()
                    gotoYourProfile(this, profile, extras)
                }
                .setGuestViewAction(object : GuestViewAction {
                    override fun onInviteGuestLive(
                        fragment: DialogFragment?,
                        profile: ProfileDetails?, vararg extras: Any?
                    ) {
                        // A guest invite is sent only while fewer than eight callers are in
                        // callerList. At eight or more, the limit toast is shown and no request
                        // goes out. The dialog closes in both cases.
                        if (callerList.size < 8) {
                            sendCallReqMessage(item)
                            Utils.showToast(getString(R.string.str_toast_has_guest_invite))
                        } else {
                            Utils.showToast(getString(R.string.str_toast_guest_lim_reached))
                        }
                        fragment?.dismiss()


                    }

                    override fun onMessageClick(userId: String?, userImage: String?) {
                        // A null or empty userId does nothing, and no chat is opened.
                        if (!userId.isNullOrEmpty()) {
                            // Any open single chat and message history sheet are closed first, so
                            // only one chat panel is shown at a time and the new
                            // SingleChatFragment replaces the field.
                            singleChatFragment?.let {
                                if (singleChatFragment?.isAdded == true)
                                    singleChatFragment?.finishFragment()
                            }

                            liveMessageHistoryFragment?.let {
                                if (liveMessageHistoryFragment?.isAdded == true)
                                    liveMessageHistoryFragment?.finishFragment()
                            }
                            singleChatFragment = SingleChatFragment()
                            val bundle = Bundle()
                            bundle.putString("id", userId)
                            bundle.putString("photo", userImage)
                            // Chats opened from the live screen are one-to-one, so the group id is
                            // "0" and the live flag is set.
                            bundle.putString("groupId", "0")
                            bundle.putBoolean("live", true)
                            singleChatFragment?.arguments = bundle

                            // This hides the unread chat badge while the chat is open.
                            showChatNotificationCount(
                                false,
                                activityMultiBroadcasterBinding.chatNotificationLay,
                                activityMultiBroadcasterBinding.chatNotifyCount
                            )
                            val fragmentManager = this@MultiBroadcasterActivity.supportFragmentManager
                            singleChatFragment?.let { loadSingleChat(it, fragmentManager) }
                        }
                    }

                })
                .setAdminAction(object : AdminAction {
                    override fun onAddStream(fragment: DialogFragment?, memberId: String?) {
                        var userName = ""
                        // The display name comes from the chat list first, then the viewer strip,
                        // and is empty if neither has the member. The action message is built even
                        // when the name is empty.
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        // With a null memberId no kick-in data is sent, but the "has added"
                        // message still goes out.
                        memberId?.let {
                            sendKickInAddDataToUser(
                                it, false,
                                "Host"
                            )
                        }
                        // This undoes the kick-out record from onKickOut so the profile dialog no
                        // longer reports the user as blocked. Only the first matching entry is
                        // removed.
                        val findUser = inLiveBlockUserList.find {
                            it.userId == memberId
                        }
                        findUser?.let { inLiveBlockUserList.remove(it) }
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_added
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }
                                        ?.userName ?: ""
                                }
                            )
                        // createActionMessage may return null. In that case nothing is broadcast,
                        // but the dialog is still dismissed.
                        message?.let { sendActionMessage(it) }

                        fragment?.dismiss()
                    }

                    override fun onBlock(fragment: DialogFragment, memberId: String) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""
                        sendBlockUnblockMessage(false, memberId, true)
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_blocked
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }?.userName
                                        ?: ""
                                }
                            )
                        message?.let {
                            sendActionMessage(it)
                        }
                        fragment.dismiss()
                    }

                    // This is the same flow as onBlock, started from an activity rather than a
                    // dialog, so it ends with finish() instead of a dismiss.
                    override fun onBlockActivity(activity: Activity?, memberId: String) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""
                        sendBlockUnblockMessage(false, memberId, true)
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_blocked
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }?.userName
                                        ?: ""
                                }
                            )
                        message?.let {
                            sendActionMessage(it)
                        }
                        finish()

                    }

                    override fun onKickOut(fragment: DialogFragment?, memberId: String?) {

                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        // The kicked user is told first. The local block record and the room
                        // message follow.
                        memberId?.let {
                            sendKickInAddDataToUser(
                                it, true,
                                "Host"
                            )
                        }
                        // Recording the kick-out in inLiveBlockUserList is what makes a later
                        // profile view of this user pass a non-null block entry. Kicking the same
                        // user again adds another entry.
                        memberId?.let {
                            inLiveBlockUserList.add(
                                BlockUserModel(
                                    it,
                                    "Host", "kickout"
                                )
                            )
                        }
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_kicked_out
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }
                                        ?.userName ?: ""
                                }
                            )
                        message?.let { sendActionMessage(it) }

                        fragment?.dismiss()
                    }

                    override fun onMute(fragment: DialogFragment?, memberId: String?) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        // A null memberId skips the mute change, yet the mute message is still
                        // broadcast.
                        memberId?.let {
                            inLiveMuteAction(
                                memberId,
                                true
                            )
                        }
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName,
                                getString(R.string.has_muted), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }
                                        ?.userName ?: ""
                                }
                            )
                        message?.let { sendActionMessage(it) }
                        fragment?.dismiss()
                    }

                    override fun onUnBlock(fragment: DialogFragment, memberId: String) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        sendBlockUnblockMessage(false, memberId, false)
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_unblocked
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }?.userName
                                        ?: ""
                                }
                            )
                        message?.let { sendActionMessage(it) }
                        fragment.dismiss()

                    }

                    override fun onUnMute(fragment: DialogFragment?, memberId: String?) {
                        var userName = ""
                        userName = viewerChatAdapter.data.find {
                            it.userId == memberId
                        }?.username ?: ""

                        memberId?.let {
                            inLiveMuteAction(
                                memberId,
                                false
                            )
                        }
                        val message =
                            RTMUtil.createActionMessage(
                                App.preference().userName, getString(
                                    R.string.has_unmuted
                                ), userName.ifEmpty {
                                    viewersAdapter.data.find { it.userID == memberId }
                                        ?.userName ?: ""
                                }
                            )
                        message?.let { sendActionMessage(it) }
                        fragment?.dismiss()
                    }

                })

        // The dialog's own tag is used as the fragment tag.
        profileViewDialogFragment.show(this.supportFragmentManager, profileViewDialogFragment.tag)

    }

    /**
     * This holds the current single chat so a new one can close it before replacing it.
     */
    private var singleChatFragment: SingleChatFragment?=null

    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private var userId = "1"
    var broadcastId = "1"
    private var userName = ""

    private var memberId = ""
    /**
     * These are the current guests on the call. Their count caps new invites at eight.
     */
    val callerList: MutableList<AgoraViewer> = arrayListOf()

    /**
     * These are users kicked out or blocked during this live, matched by userId when a profile is
     * opened and cleared again on add-stream.
     */
    private var inLiveBlockUserList: ArrayList<BlockUserModel> = ArrayList()
    /**
     * These are users muted during this live. Membership alone decides the mute flag passed to the
     * profile dialog.
     */
    private var inLiveMuteUserList: ArrayList<MuteUnMute> = ArrayList()

}
