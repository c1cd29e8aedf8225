package com.live.poco.agora.activities

import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.fragment.app.DialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.adapter.SuggestedLiveFeedAdapter
import com.live.poco.agora.AgoraProfileViewDialogFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.CastRole
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.feed.next_live.NextLiveResponse
import com.live.poco.databinding.ActivityLiveViewerBinding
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
import com.live.poco.interfaces.ViewerAction
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.loadSingleChat
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener, View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick, GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener, LuckyWinnerListener, BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var presenterId: String = "1"
    private lateinit var role: CastRole
    private lateinit var nextLiveArrayList: ArrayList<FeedResult>
    private var suggestNextLivePageNumber: Int = 0
    private lateinit var liveFeedArrayList: java.util.ArrayList<FeedResult>
    private var nextLiveListSize: Int = 0
    private lateinit var nextLiveResponse: NextLiveResponse
    lateinit var apiServiceRx: ServiceInterfaceAPI
    private lateinit var suggestedLiveAdapter: SuggestedLiveFeedAdapter
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private var agoraProfileViewDialogFragment: AgoraProfileViewDialogFragment? = null

    private var follow = false

    private var isBlocked = false
    private var rtmChannel: RtmChannel? = null
    private var singleChatFragment: SingleChatFragment? = null

    private var userId = "1"


    /**
     * Reports whether the newest chat row already belongs to this user and is at most one second
     * old. An empty list or any exception while reading the adapter gives false.
     */
    private fun isUserShown(userId: String): Boolean {
        try {
            val viewerChatBeans = viewerChatAdapter.getData()
            if (viewerChatBeans.isNotEmpty()) {
                // Only the last entry is checked, so an older row from the same user never counts.
                val viewerChatBean = viewerChatBeans[viewerChatBeans.size - 1]
                if (viewerChatBean.getUserId() == userId && Utils.getTimeDifferenceInSeconds(System.currentTimeMillis(), viewerChatBean.getTime()) <= 1) {
                    return true
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return false
    }

    /**
     * Bullet messages that arrive while one is on screen wait here, in arrival order.
     */
    private val bulletMessageList: MutableList<ViewerChatBean> = ArrayList()
    private var inLiveMuteUserList: ArrayList<MuteUnMute> = ArrayList()
    private var inLiveBlockUserList: ArrayList<BlockUserModel> = ArrayList()
    /**
     * Teardown runs in this order: announce leaving, clear stats, leave the RTC channel, leave and
     * release the RTM channel, drop both listeners, log out of RTM, then destroy the engine. The
     * host-block flag is saved before the screen closes.
     */
    private fun kickOutEvent(msg: String) {
        sendViewerLeft()
        val rtcAgora = RtcAgora
        rtcAgora.getStatsManager().clearAllData()
        rtcAgora.getRtcEngine().leaveChannel()
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        val client: RtmClient? = RtmAgora.rtmClient
        client?.logout(null)
        rtcAgora.destroy()
        App.preference().setHostBlock(true)
        finish()
        Utils.showToast("You kickout by the $msg")
    }

    /**
     * Leaves before releasing, then clears the field, so a second call does nothing.
     */
    private fun leaveAndReleaseChannel() {
        if (rtmChannel != null) {
            if (rtmChannel != null) {
                rtmChannel!!.leave(null)
            }
            if (rtmChannel != null) {
                rtmChannel!!.release()
            }
            rtmChannel = null
        }
    }

    private var broadcastId = "1"
    /**
     * Mute and block state is looked up by user id in the in-live lists. The first match wins, and
     * no match means not muted and not blocked.
     */
    internal fun liveProfileView(participantsBean: BroadCastParticipantsBean?) {
        var muteUnMute: MuteUnMute? = null
        for (mute in inLiveMuteUserList) {
            if (mute.getUserId() == participantsBean?.userID) {
                muteUnMute = mute
                break
            }
        }
        val isMute = muteUnMute != null
        var blocked: BlockUserModel? = null
        for (block in inLiveBlockUserList) {
            if (block.getUserId() == participantsBean?.userID) {
                blocked = block
                break
            }
        }

        // Opening the full profile also dismisses the dialog and finishes this activity, so the
        // viewer leaves the live.
        val fragment = AgoraProfileViewDialogFragment.newInstance(participantsBean, role, broadcastId, true, isMute, presenterId, blocked).setProfileViewAction { dialog, profile, _ ->
            val i = Intent(this, ProfileViewActivity::class.java)
            i.putExtra("ProfileKey", profile.userId.toString())
            startActivity(i)
            dialog.dismiss()
            finish()
        }.setProfileViewFollowUnfolollowAction { _, isFolowed ->
            follow = isFolowed
            try {
                // The follow icon belongs to the presenter, so it changes only when the dialog
                // shows the presenter.
                if (presenterId == participantsBean?.userID.toString()) {
                    if (follow) {
                        setFollowImg(follow, "followed_tick")
                    } else {
                        setFollowImg(follow, "add_follow")
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
                .setViewerAction(object : ViewerAction {
                    override fun onBlock(profileView: DialogFragment?, memberId: String?) {
                        // Only blocking the presenter ends the session. Blocking anyone else does
                        // nothing here. The teardown matches kickOutEvent, but the user goes back
                        // to the home screen with CLEAR_TOP and the in-live flag is cleared.
                        if (memberId == presenterId) {
                            sendViewerLeft()
                            val rtcAgora = RtcAgora
                            rtcAgora.getStatsManager().clearAllData()
                            rtcAgora.getRtcEngine().leaveChannel()
                            leaveAndReleaseChannel()
                            removeRtcEventHandler(this@LiveViewerActivity)
                            unregisterRtmClientListener(this@LiveViewerActivity)
                            val client: RtmClient? = RtmAgora.rtmClient
                            client?.logout(null)

                            rtcAgora.destroy()
                            val intent = Intent(this@LiveViewerActivity, HomeActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            App.preference().setUserInLive(false)
                            profileView?.dismiss()
                            finish()
                        }
                    }

                    override fun onMessageClick(userId: String?, userImage: String?) {
                        if (userId != null && userId.isNotEmpty()) {
                            // Any open single chat or message history is closed first, so only one
                            // chat screen is stacked over the live.
                            if (getSingleChatFragment() != null && getSingleChatFragment()!!.isAdded()) {
                               getSingleChatFragment()!!.finishFragment()
                            }
                            if (getLiveMessageHistoryFragment() != null && getLiveMessageHistoryFragment()!!.isAdded()) {
                                getLiveMessageHistoryFragment()!!.finishFragment()
                            }
                            setSingleChatFragment(SingleChatFragment())
                            val bundle = Bundle()
                            bundle.putString("id", userId)
                            bundle.putString("photo", userImage)
                            bundle.putString("groupId", "0")
                            bundle.putBoolean("live", true)
                            getSingleChatFragment()!!.setArguments(bundle)
                            showChatNotificationCount(false, activityLiveViewerBinding!!.chatNotificationLay, activityLiveViewerBinding!!.chatNotifyCount)
                            loadSingleChat(getSingleChatFragment()!!, getSupportFragmentManager())

                        }
                    }

                })
        agoraProfileViewDialogFragment = fragment
        fragment.show(getSupportFragmentManager(), agoraProfileViewDialogFragment!!.tag)
    }

    private fun loadGuestHostProfile(remoteGusestUserId: String) {
        // A false status or a network error shows nothing to the user. Only a successful response
        // with no profile shows a toast.
        compositeDisposable.add(apiServiceRx.getProfileInLive(App.preference().getUserId(), remoteGusestUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                    if (result.status) {
                        val myProfile: BroadCastParticipantsBean? = result.getResults().getMyProfile()
                        if (myProfile != null) {
                            liveProfileView(myProfile)
                        } else {
                            Utils.showToast("Profile not found")
                        }
                    }
                }) { throwable: Throwable? -> })
    }

    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    /**
     * With type 1 the page is added to nextLiveArrayList. Any other type is added to
     * liveFeedArrayList and refreshes the adapter. The page number is sent as it is and is not
     * advanced here.
     */
    private fun loadSuggestedLive(presenterId: String, type: Int) {
        compositeDisposable.add(apiServiceRx.fetchSuggestedLive(App.preference().getUserId(), App.preference().getLONG_MAP(), App.preference().getLATITUDE_MAP(), App.preference().getUSER_COUNTRY(), suggestNextLivePageNumber.toString(), App.preference().getCountry(), presenterId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: NextLiveResponse ->
                    try {
                        try {
                            // A missing status, or a status that throws, is treated like a failed
                            // call and the response is dropped.
                            if (!result.isStatus) {
                                return@subscribe
                            }
                        } catch (e: Exception) {
                            e.message
                            return@subscribe
                        }
                        try {
                            // The no-data label is hidden for every successful response, including
                            // one with an empty result.
                            activityLiveViewerBinding.nextLiveTxtNoData.visibility = View.GONE
                            if (result.getResult() != null) {
                                if (result.getResult().isNotEmpty()) {
                                    if (type == 1) {
                                        nextLiveArrayList.addAll(result.getResult())
                                        // This holds the size of the latest page only, not the
                                        // running total. For example, pages of 10 and then 4 leave
                                        // it at 4.
                                        nextLiveListSize = result.getResult().size
                                    } else {
                                        liveFeedArrayList.addAll(result.getResult())
                                        suggestedLiveAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                    }
                }) { throwable: Throwable? -> })
    }


    private fun onBlockUnblock(json: JSONObject) {
        // Messages that cannot be parsed are ignored. Block and unblock events for other users
        // never change this viewer's state.
        val blockUnblock = RTMUtil.getBlockUnlock(json) ?: return
        if (blockUnblock.getUserId() == App.preference().getUserId()) {
            isBlocked = blockUnblock.isBlock()
            if (isBlocked) {
                // While blocked, the message button stops taking clicks until an unblock event for
                // this user arrives.
                activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.isClickable = false
                blockEvent()
            } else {
                activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.isClickable = true
                Utils.showToast(getString(R.string.unblocked_by_host))
            }
        }
    }

    /**
     * While true, incoming bullet messages are queued instead of shown.
     */
    private var isBulletMessageShowing = false

    private fun onBulletMessageReceived(json: JSONObject) {
        val bulletMessageModel: ViewerChatBean = RTMUtil.getBulletMessageData(json) ?: return
        // The viewer's own bullet messages are never shown from this path. Others are shown at
        // once, or queued if one is already on screen.
        if (bulletMessageModel.getUserId() != App.preference().getUserId()) {
            if (isBulletMessageShowing) {
                bulletMessageList.add(bulletMessageModel)
            } else {
                showBulletMsg(bulletMessageModel)
            }
        }
    }


}
