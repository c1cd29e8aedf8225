package com.live.poco.agora.activities

import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.live.poco.R
import com.live.poco.R.anim
import com.live.poco.R.drawable
import com.live.poco.R.id
import com.live.poco.adapter.CustomCommentAdapter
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
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.databinding.AgoraAudioGuestBinding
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
import io.agora.rtc.IRtcEngineEventHandler
import org.json.JSONObject
import timber.log.Timber

class MultiBroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, CustomCommentAdapter.OnItemClick,
    GiftLayoutListener, GiftAgoraListener, GiftScreenListener, CloseLiveListener, GlobalGiftScreenListener,
    EntryScreenListener, FragmentInteractionListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    GameWinnerListener {

    private val TAG = MultiBroadcasterActivity::class.java.simpleName
    internal lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    internal lateinit var guestCallBinding: AgoraAudioGuestBinding
    private var muteAudio: Boolean = false
    private var muteVideo: Boolean = false
    private var isJoinShowing = false
    private var netUnstablePingCount = 0
    private var netPingCount6 = 0
    private var netPingCount8 = 0
    private var netPoorPingCount = 0
    private var noNetPingCount = 0
    private var noNetworkPing = 0
    private var hostOfflineStatusPing = 0
    private var closeFragmentCall = false
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private val joinChannelList = mutableListOf<BroadCastParticipantsBean>()


    private var inLiveBlockUserList = ArrayList<BlockUserModel>()
    private var inLiveMuteUserList = ArrayList<MuteUnMute>()


    companion object {

        private fun onMessageReceivedCallback(activity: MultiBroadcasterActivity, msgObj: JSONObject) {
            activity.addPrivateMessage(msgObj)
        }

        private fun onNetworkQualityCallback(uid: Int, txQuality: Int, rxQuality: Int, activity: MultiBroadcasterActivity) {
            val  log = "onNetworkQuality : uid = $uid txQuality = $txQuality rxQuality = $rxQuality"
            with(activity){
                // The close screen shows only when hostOfflineStatusPing is exactly 100. This
                // branch does not increment it, so the count stays at 100 and every later report
                // lands here. closeFragmentCall makes sure the fragment is added only once.
                if (hostOfflineStatusPing == 100){
                    runOnUiThread {
                        if (!closeFragmentCall) {
                            closeFragmentCall = true
                            Timber.tag("CloseLiveActionFragment").d("offline ping call")

                            // show disconnection screen
                            val closeLiveActionFragment = CloseLiveActionFragment()

                            ActivityUtils.addFragmentOnActivity(
                                supportFragmentManager,
                                closeLiveActionFragment,
                                anim.fade_in_gift,
                                0,
                                id.liveCloseFragment
                            )
                        }
                    }


                }
                // all qualities zero: unstable network
                else if (uid == 0 && txQuality == 0 && rxQuality == 0) {
                    // The else branch never resets noNetworkPing, so once it passes 20, every
                    // later all-zero report shows the message again.
                    noNetworkPing++
                    hostOfflineStatusPing++
                    if (noNetworkPing > 20) {
                        val msg = getString(R.string.unstable_network_connection)
                        showRTCMessage(msg)
                    }
                }

                // no internet connection
                else if (uid == 0 && txQuality == 6 && rxQuality == 6) {
                    netPingCount6++
                    hostOfflineStatusPing++
                    if (netPingCount6 > 9) {
                        val msg = getString(R.string.no_internet_connection)
                        showRTCMessage(msg)
                    }
                } else if (uid == 0 && txQuality == 8 && rxQuality == 8) {
                    hostOfflineStatusPing++
                    netPingCount8++
                    if (netPingCount8 > 9) {
                        val msg = getString(R.string.no_internet_connection)
                        showRTCMessage(msg)
                    }
                } else {
                    // Any other report clears the streak counters, so the offline screen needs 100
                    // bad reports in a row.
                    hostOfflineStatusPing = 0
                    noNetPingCount = 0
                    netPingCount6 = 0
                    netPingCount8 = 0
                    netPoorPingCount = 0
                    netUnstablePingCount = 0
                }
            }

        }

        private fun onRtcAudioVolumeCallback(infos: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, activity: MultiBroadcasterActivity) {
            if (infos == null) return
            // Each speaker is handled separately. A failure on one, including guestCallBinding not
            // yet initialised, is caught and does not skip the rest.
            for (info in infos) {
                try {
                    // Only speakers with volume above zero update the call session; silent entries
                    // are ignored.
                    if (info.volume > 0) {
                        with(activity) {
                            setCallSession(
                                false, true, info.uid,
                                guestCallBinding
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }

        private fun MultiBroadcasterActivity.onUserJoinedCallback(uid: Int, elapsed: Int) {
            val msg = "onUserJoined: $uid" +
                    "\nelapsed: $elapsed"
        }

        private fun MultiBroadcasterActivity.onUserOfflineCallback(uid: Int) {
            removeRemoteUser(uid)
        }
    }

    private fun onMuteAudioClicked() {
        muteAudio = !muteAudio
        // The engine gets the already toggled value, so the icon and the stream state move
        // together.
        RtcAgora.rtcEngine.muteLocalAudioStream(muteAudio)
        if (muteAudio)
            activityMultiBroadcasterBinding.tglSound.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawable.ic_agora_vol_mute_white
                )
            )
        else
            activityMultiBroadcasterBinding.tglSound.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawable.ic_agora_vol_sound_white
                )
            )
    }

    /**
     * Each call flips muteVideo and swaps which of activityBroadcasterFrameMain and liveBg is
     * visible.
     */
    private fun onMuteVideoClicked() {
        muteVideo = !muteVideo
        if (muteVideo) {
            activityMultiBroadcasterBinding.tglLive.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawable.agora_video_off
                )
            )
            RtcAgora.rtcEngine.enableVideo()
            activityMultiBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.VISIBLE
            activityMultiBroadcasterBinding.liveBg.visibility = View.GONE
        } else {
            activityMultiBroadcasterBinding.tglLive.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawable.agora_video_on
                )
            )
            RtcAgora.rtcEngine.disableVideo()
            activityMultiBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.GONE
            activityMultiBroadcasterBinding.liveBg.visibility = View.VISIBLE
        }
    }


    private fun onViewerJoined(json: JSONObject) {
        // A message that does not parse as a viewer join is dropped.
        val viewerJoined = RTMUtil.getViewerJoined(json) ?: return

        val isBlockedByHost = inLiveBlockUserList.find {
            it.userId == viewerJoined.userID.toString()
        }
        // A viewer found in the block list is never added to the viewer list. A host kickout
        // resends the kick, a host block resends the block message, and any other entry is kicked
        // with its own blockBy value.
        if (isBlockedByHost != null) {
            val blockedUser = inLiveBlockUserList.find {
                it.userId == viewerJoined.userID.toString()
            }
            if (blockedUser?.blockBy == "Host" && blockedUser?.status == "kickout") {
                sendKickInAddDataToUser(
                    blockedUser?.userId.toString(),
                    true,
                    blockedUser?.blockBy.toString()
                )

            } else if (blockedUser?.blockBy == "Host" && blockedUser?.status == "block") {
                sendBlockUnblockMessage(true, viewerJoined.userID.toString(), true)
            } else {
                sendKickInAddDataToUser(
                    blockedUser?.userId.toString(),
                    true,
                    blockedUser?.blockBy.toString()
                )
            }


        } else {
            val isMuteByHost = inLiveMuteUserList.find {
                it.userId == viewerJoined.userID.toString()
            }

            if (isMuteByHost != null){
                // The find here is non-null because isMuteByHost was found, so indexOf gives a
                // valid index. The stored mute message is sent again to the rejoining viewer.
                muteUnMuteEvent(viewerJoined.userID ,true,inLiveMuteUserList[inLiveMuteUserList.indexOf(inLiveMuteUserList.find { it.userId == viewerJoined.userID.toString() })].msg)
            }

            val isDuplicate: BroadCastParticipantsBean? =
                viewersAdapter.data.find { it.userID == viewerJoined.userID }
            // A viewer already in the list keeps their position. Only agoraId is refreshed, so a
            // rejoin does not create a second row.
            if (isDuplicate == null) {
                Utils.hideStatusBar(window, false)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

                viewersAdapter.addData(viewerJoined)
            } else {
                isDuplicate.agoraId = viewerJoined.agoraId
                viewersAdapter.data[viewersAdapter.data.indexOf(isDuplicate)] = isDuplicate
            }

            activityMultiBroadcasterBinding.viewsRecycler.smoothScrollToPosition(0)
            activityMultiBroadcasterBinding.viewsRecycler.smoothScrollToPosition(
                viewerChatAdapter.itemCount - 1
            )

            activityMultiBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.viewersCount.toString()

            // The joiner is sent the current viewer list and the multi-caller list so their view
            // matches the host's.
            sendRTViewerListMessage(viewerJoined.userID.toString())
            sendMultiCallerList(viewerJoined.userID.toString())

            // Only levels 7 through 500 inclusive get a join banner. While one is showing, later
            // joins are queued in joinChannelList, and the contains check stops the same entry
            // from being queued twice.
            if (viewerJoined.userLevel in 7..500) {
                if (isJoinShowing) {
                    if (!joinChannelList.contains(viewerJoined)) {
                        joinChannelList.add(viewerJoined)
                    }
                } else {
                    showJoin(viewerJoined)
                }
            }
        }
    }


}
