package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.TextureView
import android.view.View
import android.webkit.WebChromeClient
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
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
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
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
import java.util.ArrayList
import java.util.regex.Pattern
import org.json.JSONObject
import timber.log.Timber

class MultiBroadcasterActivity : BaseHostRtcActivity()
    , ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass
    , CustomCommentAdapter.OnItemClick, GiftLayoutListener, GiftAgoraListener, GiftScreenListener
    , CloseLiveListener, GlobalGiftScreenListener, EntryScreenListener, FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, LiveProfileBlockInterfaceClass.MainCallback,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GameWinnerListener {

    private val TAG = MultiBroadcasterActivity::class.java.simpleName
    private lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    private var mLocalViewContainer: TextureView? = null
    private var mVideoManager: CameraVideoManager? = null
    private var userId = "1"
    var broadcastId = "1"
    private var gameUrl = ""
    private var closeFragmentCall = false

    // RTM
    private var rtmChannel: RtmChannel? = null


    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null


    class MyWebChromeClient(var context: Context) : WebChromeClient()

    // agora multi-broadcast list
    val groupCallerList: MutableList<AgoraMultiCall> = ArrayList()

    //agora group call
    private val waitingList: MutableList<AgoraViewer> = ArrayList()

    private var isEntryShowing = false
    private val entryList: MutableList<Array<String>> = ArrayList()

    private var isBulletMsgShowing = false
    private val bulletMessageList: MutableList<ViewerChatBean> = ArrayList()

    private fun onChatHistoryClick(activity: MultiBroadcasterActivity, view: View) {
        try {
            App.preference().notifUnreadCount = 0
            activity.liveMessageHistoryFragment = LiveMessageHistoryBottomDialogFragment.newInstance(false)
            showChatNotificationCount(
                false,
                activity.activityMultiBroadcasterBinding.chatNotificationLay,
                activity.activityMultiBroadcasterBinding.chatNotifyCount
            )
            loadChatPage(activity.liveMessageHistoryFragment!!,activity.supportFragmentManager)
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    private fun initVideoModule() {
        mVideoManager = videoManager()
        mVideoManager!!.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                Log.d(TAG, "onFirstCapturedFrame: ${width}x$height")
            }

            override fun onCameraCaptureError(error: Int, msg: String) {
                Log.d(TAG, "onCameraCaptureError: error:$error $msg")
                if (mVideoManager != null) {
                    mVideoManager!!.stopCapture()
                }
            }

            override fun onCameraClosed() {}
        })
        mVideoManager!!.setPictureSize(1280, 720)
        mVideoManager!!.setFrameRate(30)
        mVideoManager!!.setFacing(0)
        mVideoManager!!.setLocalPreviewMirror(0)
        mLocalViewContainer = activityMultiBroadcasterBinding.localVideoView
        mVideoManager!!.setLocalPreview(mLocalViewContainer)
    }

    private fun isContainExactWord(comment: String, badcomment: String): Boolean {
        Log.d(TAG, "$comment : $badcomment")
        val pattern = Pattern.compile("\\b$badcomment\\b")
        val matcher = pattern.matcher(comment)
        return matcher.find()
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE)
        if (connectivityManager is ConnectivityManager) {
            val networkInfo = connectivityManager.activeNetworkInfo
            return if (networkInfo != null) {
                networkInfo.isConnected
            } else false
        }
        return false
    }
    private fun leaveAndReleaseChannel() {
        if (rtmChannel != null) {
            rtmChannel!!.leave(null)
            rtmChannel!!.release()
            rtmChannel = null
        }
    }
    /**
     * Logic for mute unmute click.
     * @param viewerId
     * @param isMute
     * @param msg
     */
    private fun muteUnMuteEvent(viewerId: String, isMute: Boolean, msg:String) {
        // Rtm Channel Message - Mute Unmute Notification
        val message = RtmAgora.getRtmClient()?.createMessage()
        message?.text =
            RTMUtil.createMuteUnMuteMessage(viewerId, isMute,msg).toString()
        sendChannelMessage(message)

        if (isMute) {
            val viewerRemove = waitingList.find { viewer -> viewer.id == viewerId }
            if (viewerRemove != null) {
                waitingList.remove(waitingList.find { waitingListObj -> waitingListObj.id == viewerId })
            }
        }
    }

    /**
     * Logic for Game Bullet Message received
     * @param json
     */
    private fun onBulletMessageReceived(json: JSONObject) {
        val bulletMessageModel =  RTMUtil.getBulletMessageData(json) ?: return

        if (isBulletMsgShowing) {
            bulletMessageList.add(bulletMessageModel)
        }else{
            showBulletMsg(bulletMessageModel)
        }


        // Rtm Channel Message - Game win notification
        val message = RtmAgora.getRtmClient()?.createMessage()
        message?.text =
            RTMUtil.createBulletChannelMessage(json).toString()
        sendChannelGameWinnerMessage(message)
        Log.d(TAG, "${bulletMessageModel.isBulletMessage} Participates in ${bulletMessageModel.comment}")
    }

    /**
     * An event that triggers when a participant accepts a host's request; a guest list is created for
     * the viewer if it is not already in the group call.
     * @param json
     */
    private fun onCallAccept(json: JSONObject) {
        val joinedUser = RTMUtil.getCallAcceptMessage(json) ?: return

        val availableUser = groupCallerList.find { publisherObj ->
            publisherObj.agoraId == joinedUser.agoraId
        }
        if (availableUser == null){
            CreateGuestList(joinedUser.id)
        }
    }


    /**
     * An event that triggers when a participant presses request to join, and host receives the notification.
     * @param json
     */
    private fun onCallJoinReq(json: JSONObject) {
        val viewer = RTMUtil.getCallJoinReq(json) ?: return
        addToWaitingList(viewer)
        showCallIndicator()
    }
    /**
     * Event for Entry and Effect.
     * @param json
     */
    private fun onEntryEffect(json: JSONObject) {
        val entryData = RTMUtil.getEntryMessage(json) ?: return

        if (isEntryShowing) {
            entryList.add(entryData)
        }else{
            showEntry(entryData)
        }
    }

    private fun forceCloseLive(activity: MultiBroadcasterActivity){
        if (NetworkTracker.hasNetwork(activity)) {
            if (!activity.closeFragmentCall) {
                activity.closeFragmentCall = true
                val details = CloseLiveForceFragment()
                if (!details.isAdded) {
                    ActivityUtils.addFragmentOnActivity(
                        activity.supportFragmentManager,
                        details,
                        R.anim.fade_in_gift,
                        0,
                        R.id.liveCloseFragment
                    )
                }
            }
        } else {
            if (!activity.closeFragmentCall) {
                activity.closeFragmentCall = true
                Timber.tag("CloseLiveActionFragment").d("create call")
                val details = CloseLiveActionFragment()
                ActivityUtils.addFragmentOnActivity(
                    activity.supportFragmentManager,
                    details,
                    R.anim.fade_in_gift,
                    0,
                    R.id.liveCloseFragment
                )
            }
        }
    }

    private fun onCloseClick() {
        Utils.showCommonLiveBottomShitDialogFragment(
            getString(R.string.warning)
            , getString(R.string.str_end_broadcast)
            , getString(R.string.str_logout_yes)
            , getString(R.string.str_logout_no)
            , this
            , this
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun onGameLoaderPage(){
        val oldToken: String = App.preference().oldAccessToken
        val finalUrl =
            gameUrl + "?user_id=" + userId +
                    "&access_token=" + oldToken +
                    "&broadcast_id=" + broadcastId +
                    "&user_long=" + App.preference().LONG_MAP +
                    "&user_lat=" + App.preference().LATITUDE_MAP +
                    "&user_country=" + App.preference().USER_COUNTRY
        activityMultiBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
        activityMultiBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityMultiBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true
        activityMultiBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityMultiBroadcasterBinding.onlineGameWebView.settings.useWideViewPort
        activityMultiBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityMultiBroadcasterBinding.onlineGameWebView.webChromeClient = MyWebChromeClient(this)
        activityMultiBroadcasterBinding.onlineGameWebView.addJavascriptInterface(
            JavaScriptInterface(
                this
            ), "Android"
        )
        activityMultiBroadcasterBinding.onlineGameWebView.isHorizontalScrollBarEnabled = false
        activityMultiBroadcasterBinding.onlineGameWebView.loadUrl(finalUrl)
    }

    private fun hideGameContainer(activity: MultiBroadcasterActivity, view: View) {
        activity.activityMultiBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
    }

    private fun forwardProfileBlock( activity: MultiBroadcasterActivity,memberid: String?, isBlock: Boolean) {
        activity.onProfileBlockCall(memberid,isBlock)
    }

    private fun logRelayStateChanged(activity: MultiBroadcasterActivity,state: Int, code: Int) {
        Log.d(activity.TAG, "onChannelMediaRelayStateChanged state $state\ncode $code")
    }

    private fun logRelayEvent(activity: MultiBroadcasterActivity,code: Int) {
        Log.d(activity.TAG, "onChannelMediaRelayEvent code $code")
    }

}
