package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.live.poco.R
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
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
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
import com.live.poco.showGiftFragment.CloseLiveActionFragment
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.Utils
import org.json.JSONObject
import timber.log.Timber

class AudioBroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener,
    CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, OnDataPass, LuckyWinnerListener, LuckyGiftLinstener,
    BulletMessageListener, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {

    private var hostOfflineStatusPing: Int = 0
    private var noNetworkPing: Int = 0
    private var netPingCount8: Int = 0
    private var netPingCount6: Int = 0
    private var netPoorPingCount: Int = 0
    private var netUnstablePingCount: Int = 0
    private var noNetPingCount: Int = 0

    private val TAG = AudioBroadcasterActivity::class.java.simpleName

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    private var muteAudio = false

    private var muteVideo = false
    private var channelMemberCount = 1
    private var isJoinShowing: Boolean = false
    private var closeFragmentCall = false
    private val joinChannelList: MutableList<BroadCastParticipantsBean> = ArrayList()

    private var inLiveBlockUserList = ArrayList<BlockUserModel>()
    private var inLiveMuteUserList = ArrayList<MuteUnMute>()

    private fun logJoinChannelSuccess(activity: AudioBroadcasterActivity, uid: Int, elapsed: Int, channel: String) {
        Log.d(activity.TAG, "onJoinChannelSuccess uid: $uid\nelapsed: $elapsed\nchannel: $channel")
    }

    private fun incrementChannelMemberCount(activity: AudioBroadcasterActivity) {
        activity.channelMemberCount++
        Log.d(activity.TAG, "channelMemberCount++: ${activity.channelMemberCount}")
    }

    private fun decrementChannelMemberCount(activity: AudioBroadcasterActivity) {
        activity.channelMemberCount--
        Log.d(activity.TAG, "channelMemberCount--: ${activity.channelMemberCount}")
    }

    private fun dispatchGlobalGift(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onGlobalGiftReceived(msgObj)
    }

    private fun dispatchGameWinner(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onGameWinnerMessageReceived(msgObj)
    }

    private fun dispatchBullet(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onBulletMessageReceived(msgObj)
    }

    private fun dispatchMessage(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.addMessage(msgObj)
    }

    private fun dispatchGift(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onGiftReceived(msgObj)
    }

    private fun dispatchEntryEffect(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onEntryEffect(msgObj)
    }

    private fun dispatchHeartClick(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onHeartClick(msgObj)
    }

    private fun dispatchViewerJoined(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onViewerJoined(msgObj)
    }

    private fun dispatchViewerLeft(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onViewerLeft(msgObj)
    }

    private fun dispatchWaitingList(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onWaitingList(msgObj)
    }

    private fun dispatchCallJoinReq(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onCallJoinReq(msgObj)
    }

    private fun dispatchCallAccept(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.onCallAccept(msgObj)
    }

    private fun dispatchPrivateMessage(activity: AudioBroadcasterActivity, msgObj: JSONObject) {
        activity.addPrivateMessage(msgObj)
    }

    private fun onMuteAudioClicked() {
        // The toggle state drives both the engine call and the icon, so the two always match after
        // each click.
        muteAudio = !muteAudio
        RtcAgora.getRtcEngine().muteLocalAudioStream(muteAudio)
        if (muteAudio) {
            activityBroadcasterBinding.tglSound
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_agora_vol_mute_white))
        } else {
            activityBroadcasterBinding.tglSound
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_agora_vol_sound_white))
        }
    }

    private fun onMuteVideoClicked() {
        muteVideo = !muteVideo
        if (!muteVideo) {
            activityBroadcasterBinding.tglLive
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agora_video_on))
            RtcAgora.getRtcEngine().disableVideo()
        } else {
            activityBroadcasterBinding.tglLive
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agora_video_off))
            RtcAgora.getRtcEngine().enableVideo()
        }
    }

    /**
     * Counts consecutive degenerate quality reports for the local user (uid 0); any other report
     * resets the counters that drive the warnings and the offline close.
     */
    private fun onNetworkQualityChanged(uid: Int, txQuality: Int, rxQuality: Int, activity: AudioBroadcasterActivity) {
        Log.d(activity.TAG, "onNetworkQuality : uid = $uid txQuality = $txQuality rxQuality = $rxQuality")
        /*
        Quality values:
              0 = unknown
              1 = excellent
              2 = good
              3 = poor
              4 = bad
              5 = very bad
              6 = down
              8 = detecting
         */
        if (activity.hostOfflineStatusPing == 100) {
            // The fragment transaction is posted to the UI thread because this callback is not
            // assumed to run on it.
            activity.runOnUiThread {
                showOfflineCloseFragment(activity)
            }
        } else {
            // Both 0 means unknown quality. The warning starts on the 21st such report in a row
            // and repeats on each one after that.
            if (uid == 0 && txQuality == 0 && rxQuality == 0) {
                activity.noNetworkPing++
                activity.hostOfflineStatusPing++
                if (activity.noNetworkPing > 20) {
                    val networkIssue = activity.getString(R.string.unstable_network_connection)
                    activity.showRTCMessage(networkIssue)
                }
            } else if (uid == 0 && txQuality == 6 && rxQuality == 6) {
                activity.netPingCount6++
                activity.hostOfflineStatusPing++
                if (activity.netPingCount6 > 9) {
                    val networkIssue = activity.getString(R.string.no_internet_connection)
                    activity.showRTCMessage(networkIssue)
                }
            } else if (uid == 0 && txQuality == 8 && rxQuality == 8) {
                activity.netPingCount8++
                activity.hostOfflineStatusPing++
                if (activity.netPingCount8 > 9) {
                    val networkIssue = activity.getString(R.string.no_internet_connection)
                    activity.showRTCMessage(networkIssue)
                }
            } else {
                activity.noNetPingCount = 0
                activity.hostOfflineStatusPing = 0
                activity.netPingCount6 = 0
                activity.netPingCount8 = 0
                activity.netPoorPingCount = 0
                activity.netUnstablePingCount = 0
            }
        }
    }

    private fun showOfflineCloseFragment(activity: AudioBroadcasterActivity) {
        // The flag makes the close fragment get added at most once, even though the offline branch
        // keeps calling this on every report.
        if (!activity.closeFragmentCall) {
            activity.closeFragmentCall = true
            Timber.tag("CloseLiveActionFragment").d("offline ping call")
            val liveEndFrag = CloseLiveActionFragment()
            ActivityUtils.addFragmentOnActivity(
                activity.supportFragmentManager,
                liveEndFrag,
                R.anim.fade_in_gift,
                0,
                R.id.liveCloseFragment
            )
        }
    }

    private fun logUserJoined(activity: AudioBroadcasterActivity, uid: Int, elapsed: Int) {
        Log.d(activity.TAG, "onUserJoined: $uid\nelapsed: $elapsed")
    }

    private fun dispatchUserOffline(activity: AudioBroadcasterActivity, uid: Int) {
        activity.removeRemoteUser(uid)
    }

    @SuppressLint("NewApi")
    private fun onViewerJoined(json: JSONObject) {
        // An unparseable join payload is ignored without updating any list or counter.
        val viewerJoined = RTMUtil.getViewerJoined(json) ?: return

        val liveBlock =
            inLiveBlockUserList.find { viewerJoined.userID.toString() == it.userId }
        // Block-list entries keep the user id as a string, so the numeric id is converted before
        // comparing.
        if (liveBlock != null) {
            val blockUserModel =
                inLiveBlockUserList.find { viewerJoined.userID.toString() == it.userId }

            // A host kickout sends the kick again on rejoin, and a host block resends the block
            // message. Any other entry is kicked using its stored blockBy.
            if (blockUserModel?.blockBy == "Host" &&
                blockUserModel.status == "kickout"
            ) {
                sendKickInAddDataToUser(blockUserModel.userId, true, "${blockUserModel.blockBy}")
            } else if (blockUserModel?.blockBy == "Host" &&
                blockUserModel.status == "block"
            ) {
                sendBlockUnblockMessage(true, viewerJoined.userID.toString(), true)
            } else {
                sendKickInAddDataToUser(
                    "${blockUserModel?.userId}",
                    true,
                    "${blockUserModel?.blockBy}"
                )
            }
        } else {
            val isUserMute =
                inLiveMuteUserList.find { viewerJoined.userID.toString() == it.userId }
            // A viewer muted earlier in this live gets the mute sent again on rejoin, with the
            // stored message.
            if (isUserMute != null) {
                muteUnMuteEvent(
                    viewerJoined.userID,
                    true,
                    inLiveMuteUserList[inLiveMuteUserList.indexOf(isUserMute)].msg
                )
            }
            val viewerModel = viewersAdapter.data.find { viewerJoined.userID == it.userID }
            // Each userID has at most one adapter entry. On rejoin only the agoraId is refreshed,
            // so the viewer count is not inflated.
            if (viewerModel == null) {
                Utils.hideStatusBar(window, false)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                viewersAdapter.addData(viewerJoined)
            } else {
                viewerModel.agoraId = viewerJoined.agoraId
                viewersAdapter.data.set(viewersAdapter.data.indexOf(viewerModel), viewerModel)
            }
            activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(0)
            activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
            // The online count comes from the adapter, not from channelMemberCount.
            activityBroadcasterBinding.txtTitleUserOnline.text = "${viewersAdapter.viewersCount}"
            // The rejoining viewer is sent the current viewer list and audio caller list so its
            // view matches the host's.
            sendRTViewerListMessage(viewerJoined.userID.toString())
            sendAudioCallerList(viewerJoined.userID.toString())
            // The range is inclusive, so levels 7 and 500 both qualify.
            if (viewerJoined.userLevel in 7..500) {//If joining user level is from 7 to 500 then show in joined broadcaster list
                // While a join banner is on screen, later qualifying joins are queued in order
                // instead of replacing it.
                if (isJoinShowing) {
                    joinChannelList.add(viewerJoined)
                } else showJoin(viewerJoined)
            }
        }
    }
}
