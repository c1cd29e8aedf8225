package com.live.poco.agora.activities

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.TextureView
import android.view.View
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.CloseLiveForceFragment
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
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
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.showGiftFragment.CloseLiveActionFragment
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.loadChatPage
import com.live.poco.utils.showChatNotificationCount
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import io.agora.rtm.RtmChannel
import java.util.regex.Pattern
import org.json.JSONObject
import timber.log.Timber

class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    OnDataPass, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {

    private val TAG: String = AudioBroadcasterActivity::class.java.simpleName
    private val bulletMessageList = mutableListOf<ViewerChatBean>()
    private val callerList: MutableList<AgoraViewer> = ArrayList<AgoraViewer>()
    private val entryList = ArrayList<Array<String>>()
    private val waitingList: MutableList<AgoraViewer> = ArrayList<AgoraViewer>()
    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    private var closeFragmentCall = false
    private var isBulletMsgShowing = false
    private var isEntryShowing = false
    private var isPkRunning = false
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var mLocalViewContainer: TextureView? = null
    private var mVideoManager: CameraVideoManager? = null
    private var rtmChannel: RtmChannel? = null


    private fun initVideoModule() {
        mVideoManager = videoManager()
        mVideoManager!!.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                Timber.tag(TAG).d("onFirstCapturedFrame: ${width}x$height")
            }

            override fun onCameraCaptureError(error: Int, msg: String) {
                Timber.tag(TAG).d("onCameraCaptureError: error:$error $msg")
                // Any capture error stops capture; nothing here restarts it.
                mVideoManager?.stopCapture()
            }

            fun onCameraClosed() {}
        })
        mVideoManager!!.setPictureSize(1280, 720)
        mVideoManager!!.setFrameRate(30)
        mVideoManager!!.setFacing(0)
        mVideoManager!!.setLocalPreviewMirror(0)
        mLocalViewContainer = activityBroadcasterBinding.localVideoView
        // Capture size, frame rate, facing and mirroring are set before the preview view is
        // attached.
        mVideoManager!!.setLocalPreview(mLocalViewContainer)
        activityBroadcasterBinding.tglCamera.setOnLongClickListener {
            onTglCameraLongClick(it)
        }
    }

    /**
     * Returning false leaves the long click unconsumed, so other handling of the press still runs.
     */
    private fun onTglCameraLongClick(v: View): Boolean {
        return false
    }

    private fun isContainExactWord(str: String, word: String?): Boolean {
        Timber.tag(TAG).d(str + " : " + word)
        // Pattern.quote makes regex characters in the word literal, and the \b boundaries need
        // whole-word matches: "tip" is found in "a tip here" but not in "tips". A null word is
        // searched for as the text "null".
        val pattern = Pattern.compile("\\b" + Pattern.quote(word.toString()) + "\\b")
        val matcher = pattern.matcher(str)
        return matcher.find()
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE)
        var activeNetworkInfo: NetworkInfo? = null
        // getSystemService may give null or another type; in either case, or with no active
        // network, this returns false.
        if (connectivityManager is ConnectivityManager) {
            activeNetworkInfo =
                (connectivityManager as ConnectivityManager).activeNetworkInfo
        }
        return if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected
        } else false
    }

    private fun leaveAndReleaseChannel() {
        // Leave the channel before releasing it; clearing the field makes a second call a no-op.
        if (rtmChannel != null) {
            rtmChannel!!.leave(null)
            rtmChannel!!.release()
            rtmChannel = null
        }
    }

    private fun muteUnMuteEvent(viewerId: String, mute: Boolean, msg: String) {
        val rtmMessage = RtmAgora.getRtmClient()?.createMessage()
        rtmMessage?.text = RTMUtil.createMuteUnMuteMessage(viewerId, mute, msg).toString()
        sendChannelMessage(rtmMessage)
        // The mute/unmute message is always sent; only a mute also drops the viewer from the
        // waiting list. Unmute leaves the list as it is.
        if (mute) {
            val agoraViewer = waitingList.find {
                it.id == viewerId
            }
            if (agoraViewer != null) {
                waitingList.remove(agoraViewer)
            }
        }
    }

    private fun onBulletMessageReceived(data: JSONObject) {
        val rtmUtil = RTMUtil
        // A message that cannot be parsed stops here, so it is neither shown nor relayed to the
        // channel.
        val clientMessage: ViewerChatBean = rtmUtil.getBulletMessageData(data) ?: return
        // Only one bullet message is shown at a time; others queue in bulletMessageList while one
        // is showing.
        if (isBulletMsgShowing) {
            bulletMessageList.add(clientMessage)
        } else {
            showBulletMsg(clientMessage)
        }

        // The relay to the channel happens whether the bullet was shown now or queued.
        val rtmMessage = RtmAgora.getRtmClient()?.createMessage()
        rtmMessage?.text = rtmUtil.createBulletChannelMessage(data).toString()
        sendChannelGameWinnerMessage(rtmMessage)
        Timber.tag("X").d("${clientMessage.isBulletMessage} Participates in ${clientMessage.comment}")
    }

    private fun onCallAccept(data: JSONObject) {
        val caller = RTMUtil.getCallAcceptMessage(data) ?: return
        // Callers are matched by agoraId, but the guest list is built from the caller's id.
        val agoraViewer = callerList.firstOrNull {
            it.agoraId.equals(caller.agoraId)
        }
        // Only add the caller as a guest when not already on a call
        if (agoraViewer == null) {
            CreateGuestList(caller.id)
        }
    }

    private fun onCallJoinReq(data: JSONObject) {
        val caller = RTMUtil.getCallJoinReq(data) ?: return
        // A join request is queued in the waiting list before the call indicator is shown.
        addToWaitingList(caller)
        showCallIndicator()
    }

    private fun onCloseClick(type: Int) {
        // Type 0 only steps the game web view back. Every other type is blocked while PK runs, and
        // only type 1 goes on to the end-broadcast dialog.
        if (type == 0) {
            //web back navigation
            if (activityBroadcasterBinding.onlineGameWebView.isFocusable) {
                if (activityBroadcasterBinding.onlineGameWebView.canGoBack()) {
                    // Go back
                    activityBroadcasterBinding.onlineGameWebView.goBack()
                }
            }
        } else {
            if (isPkRunning) {
                Utils.showToast(getString(R.string.Cannot_close_Broadcast_while_PK_is_running))
                return
            }
            if (type == 1) {
                // The game web view is destroyed as soon as the end dialog opens, before the user
                // answers.
                activityBroadcasterBinding.onlineGameWebView.destroy()
                Utils.showCommonLiveBottomShitDialogFragment(
                    getString(R.string.warning),
                    getString(R.string.str_end_broadcast),
                    getString(R.string.str_logout_yes),
                    getString(R.string.str_logout_no),
                    this,
                    this
                )
            }
        }
    }

    private fun onEntryEffect(data: JSONObject) {
        val entry: Array<String> = RTMUtil.getEntryMessage(data) ?: return
        // Entry effects play one at a time; later ones wait in entryList.
        if (isEntryShowing) {
            entryList.add(entry)
        } else {
            showEntry(entry)
        }
    }

    companion object {
        /* HISTORY CLICK */
        private fun onHistoryClick(mainActivity: AudioBroadcasterActivity, v: View) {
            try {
                //reset the unread notification count in shared preference
                App.preference().notifUnreadCount = 0
                //create the live message history bottom sheet
                mainActivity.liveMessageHistoryFragment =
                    LiveMessageHistoryBottomDialogFragment.newInstance(false)
                showChatNotificationCount(
                    false,
                    mainActivity.activityBroadcasterBinding.chatNotificationLay,
                    mainActivity.activityBroadcasterBinding.chatNotifyCount
                )
                mainActivity.liveMessageHistoryFragment!!.loadChatPage(mainActivity.supportFragmentManager)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        /* CREATE PROFILE BLOCK */
        private fun onCreateProfileBlock(mainActivity: AudioBroadcasterActivity, member_id: String?, type: Boolean) {
            mainActivity.onProfileBlockCall(member_id, type)
        }

        /* CLOSE GAME SCREEN */
        private fun onCreateGameClose(mainActivity: AudioBroadcasterActivity, view: View) {
            mainActivity.activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
        }

        private fun onChannelMediaRelayEvent(mainActivity: AudioBroadcasterActivity, code: Int) {
            Timber.tag(mainActivity.TAG).d("onChannelMediaRelayEvent code $code")
        }

        private fun onChannelMediaRelayStateChanged(mainActivity: AudioBroadcasterActivity, state: Int, code: Int) {
            Timber.tag(mainActivity.TAG).d("onChannelMediaRelayStateChanged state $state\ncode $code")
        }

        private fun onFirstRemoteVideoDecoded(mainActivity: AudioBroadcasterActivity, uid: Int) {
            mainActivity.renderRemoteUser(uid)
            Timber.tag(mainActivity.TAG).d("onFirstRemoteVideoDecoded uid $uid")
        }

        private fun onForceLiveClose(mainActivity: AudioBroadcasterActivity) {
            // With a network the force-close screen is shown; without one the close-action screen
            // is used instead.
            if (NetworkTracker.hasNetwork(mainActivity)) {
                // closeFragmentCall lets only the first force-close add a fragment; repeated
                // force-close events are ignored because the flag is never cleared here.
                if (!mainActivity.closeFragmentCall) {
                    mainActivity.closeFragmentCall = true
                    val fragment = CloseLiveForceFragment()
                    if (!fragment.isAdded) {
                        ActivityUtils.addFragmentOnActivity(
                            mainActivity.supportFragmentManager,
                            fragment, R.anim.fade_in_gift, 0, R.id.liveCloseFragment
                        )
                    }
                }
            } else {
                if (!mainActivity.closeFragmentCall) {
                    mainActivity.closeFragmentCall = true
                    Timber.tag("CloseLiveActionFragment").d("create call")
                    val fragment = CloseLiveActionFragment()
                    ActivityUtils.addFragmentOnActivity(
                        mainActivity.supportFragmentManager,
                        fragment, R.anim.fade_in_gift, 0, R.id.liveCloseFragment
                    )
                }
            }
        }
    }
}
