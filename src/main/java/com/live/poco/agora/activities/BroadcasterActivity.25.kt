package com.live.poco.agora.activities

import android.graphics.Color
import android.hardware.SensorEventListener
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.BroadcasterViewModel
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.LiveMenuClickListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.utils.ConstantsAgora
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.showChatNotificationCount
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class BroadcasterActivity: BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener, StickerClickInterface,
    View.OnTouchListener, ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface,PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {

    private val TAG = BroadcasterActivity::class.java.simpleName

    /**
     * Stays 1 until getChannelMemberList gets a successful member list.
     */
    private var channelMemberCount = 1

    private var mVideoManager: CameraVideoManager? = null

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    private var localSurface: SurfaceView? = null
    private var rtmChannel: RtmChannel? = null

    private lateinit var memberId : String

    /**
     * Defaults to "1" until assigned. createPkId appends whatever value is current.
     */
    internal var broadcastId = "1"

    private lateinit var viewModel: BroadcasterViewModel
    private var randomPKStatus = 0

    private var pkUniqueId = ""

    internal val callerList = mutableListOf<AgoraViewer>()
    private var inLiveBlockUserList = ArrayList<BlockUserModel>()

    private var isPkRunning = false
    private lateinit var videoDimension : VideoEncoderConfiguration.VideoDimensions
    private val mRandom = Random()
    private var singleChatFragment : SingleChatFragment? =null
    private var liveMessageHistoryFragment : LiveMessageHistoryBottomDialogFragment? =null

    /**
     * memberid must be non-null: the !! throws NullPointerException before any list change. When
     * isBlock is true and the user is already in inLiveBlockUserList, the entry is only removed
     * and no message is sent. Only a user not yet listed triggers sendBlockUnblockMessage.
     */
    override fun onProfileBlockCall(memberid: String?, isBlock: Boolean) {
        memberId=memberid!!
        if(isBlock){
            val data = inLiveBlockUserList.find { it.userId== memberid }
            if(data!=null)
                inLiveBlockUserList.remove(data)
            else
                sendBlockUnblockMessage(false, memberId, true)

        }
        else{
            val data = inLiveBlockUserList.find { it.userId== memberId }
            if(data!=null)
                inLiveBlockUserList.remove(data)

        }
        Log.d("TAGTAG MemberID", "" + memberId)
    }



    private fun closePkAction() {
        activityBroadcasterBinding.activityBroadcasterHostStop.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                // The peer is told to reset before the local split screen is torn down. After
                // that, the stored PK id is cleared to "" and the PK gift flag to false.
                createSendPkPeerResetSplitMessage()
                resetSplitScreen()
                isPkRunning = false
                App.preference().setPkId("")
                App.preference().setPkGift(false)
            }
        })
    }

    private fun createPkId() {
        // The id is the current epoch milliseconds followed by broadcastId, e.g. 1234 ms and "1"
        // give "12341". Two calls in the same millisecond on one broadcast yield the same id.
        pkUniqueId = System.currentTimeMillis().toString() + broadcastId
    }

    private fun fullScreenCall() {
        // Hide the status bar.
        val decorView = window.decorView
        // Plain IMMERSIVE (not sticky) lets a user swipe restore the bars, and they stay until
        // these flags are set again. The LAYOUT_* flags keep content laid out as if the bars were
        // hidden, so it does not shift when they toggle.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    internal fun getBroadcastStatusFromFirebase(userId: String) {
        // This scope is not bound to the activity lifecycle, so the Firebase call keeps running
        // after the activity finishes.
        CoroutineScope(Dispatchers.IO).launch {
            getBroadcastStatusFromFirebase1(userId,this@BroadcasterActivity)

        }
    }


    private fun getChannelMemberList() {
        // The count is written on the UI thread. On failure it keeps its previous value, which
        // starts at 1.
        this.rtmChannel?.getMembers(object : ResultCallback<List<RtmChannelMember>> {
            override fun onSuccess(responseInfo: List<RtmChannelMember>) {
                runOnUiThread {
                    channelMemberCount = responseInfo.size
                    Log.e(TAG,"getMembers channelMemberCount: $channelMemberCount")
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Log.e(TAG,"failed to get channel members, err: " + errorInfo.errorCode)
            }
        })
    }


    private fun getRandomPKStatus() {
        val mainHandler = Handler(Looper.getMainLooper())
        // Posted to the main looper so the views can be changed. It runs 5000 ms after the call.
        mainHandler.postDelayed({
            activityBroadcasterBinding.img11.visibility=View.VISIBLE
            activityBroadcasterBinding.imgHost.visibility=View.VISIBLE

        }, 5000)

    }

    private fun hideSystemUI() {

    }

    private fun initData() {
        // videoDimension is lateinit, so this must run before anything reads it. It takes the
        // first entry of VIDEO_DIMENSIONS.
        videoDimension = ConstantsAgora.VIDEO_DIMENSIONS[0]

    }

    private fun initRoom() {
        runOnUiThread {
        }
    }


    private fun newMsg(){
        // While the single-chat or message-history fragment is added, updates are skipped. The
        // notification list is then neither stored nor shown as a badge.
        App.newHistoryModel.observe(this, androidx.lifecycle.Observer {
            if(it != null){
                if (getSingleChatFragment() != null  && getSingleChatFragment()!!.isAdded){
                    return@Observer
                }
                if (getLiveMessageHistoryFragment() != null  && getLiveMessageHistoryFragment()!!.isAdded){
                    return@Observer
                }
                App.preference().setNotificationList(it)
                showChatNotificationCount(true, activityBroadcasterBinding.chatNotificationLay, activityBroadcasterBinding.chatNotifyCount)
            }
        })
    }

    private fun onCameraChangeRequested() {
        // Throws if the video manager has not been assigned. resumeBroadcast uses a safe call and
        // just does nothing in that case.
        mVideoManager!!.switchCamera()
    }

    internal fun onForceLiveClose() {
        runOnUiThread { onForceLiveCloseLambda129(this) }
    }

    private fun onHeartClick(json: JSONObject) {

        activityBroadcasterBinding.heartLayout.addHeart(randomColor())
    }


    private fun EditText.onSubmit(func: () -> Unit) {
        setOnEditorActionListener { view, i, event -> onSubmitLambda120(func, view, i, event) }
    }

    internal fun postPingToFirebase(pingTime: Long, pingData: PingDataModel) {
        CoroutineScope(Dispatchers.IO).launch {
            postPingToFirebase1(pingTime,this@BroadcasterActivity,pingData)
        }
    }



    private fun randomColor(): Int {
        // nextInt(255) returns 0–254, so each channel never reaches full 255.
        return Color.rgb(mRandom.nextInt(255), mRandom.nextInt(255), mRandom.nextInt(255))
    }

    private fun removeFromCallerList(agoraId: Int) {
        try {
        // Only the first caller with a matching agoraId is removed. Any exception here is
        // swallowed.
        val member = (this.callerList).find { it.agoraId ==agoraId }
        if (member != null) this.callerList.remove(member) } catch (e: Exception) { }
    }

    private fun resumeBroadcast() {
            mVideoManager?.setLocalPreview(localSurface)
    }

    private fun runPing() {

    }

    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {

        try {
            // A missing "type" key or non-JSON text throws JSONException, which is caught, so the
            // message is dropped. A type not listed below is ignored.
            val msgObj = JSONObject(message.text)
            val type = msgObj.getInt("type")
            when (type) {

                // Each handler is posted to the UI thread because the handlers are passed the
                // activity and the parsed message, and view work belongs on that thread.
                1 -> runOnUiThread { onMessageReceivedLambda42(this, msgObj) }
                10 -> runOnUiThread { onMessageReceivedLambda47(this, msgObj) }
                5 -> runOnUiThread { onMessageReceivedLambda44(this, msgObj) }
                6 -> runOnUiThread { onMessageReceivedLambda45(this, msgObj) }
                7 -> runOnUiThread { onMessageReceivedLambda46(this, msgObj) }
                0 -> runOnUiThread { onMessageReceivedLambda41(this, msgObj) }
                2 -> runOnUiThread { onMessageReceivedLambda43(this, msgObj) }
                13 -> runOnUiThread { onMessageReceivedLambda48(this, msgObj) }
                30 -> runOnUiThread { onMessageReceivedLambda51(this, msgObj) }
                21 -> runOnUiThread { onMessageReceivedLambda50(this, msgObj) }
            }
        } catch (e: JSONException) {
            e.message
        }

    }

    private fun apiCallRandomPKStatus(userId: String, broadcastId: String, status: Int) {
        viewModel.postRandomPKStatus(
            userId,
            broadcastId,
            status
        ).observe(this, Observer {
            when (it.status) {
                BaseResource.Status.SUCCESS -> {
                    Timber.tag("API_ALL_STATUS").d("SUCCESS.... ${it.data?.status}")
                    val response = it.data
                    try {
                        if (response != null) {
                            if (response.status) {
                                // randomPKStatus changes only on a response whose status is true;
                                // a failed response leaves the previous value.
                                randomPKStatus=response.random_pk_status
                                response.status_message.apply {
                                    ViewUtils.toastSuccessWithMessage(
                                        this@BroadcasterActivity,
                                        this@BroadcasterActivity,
                                        this
                                    )
                                }
                            } else {
                                response.status_message.apply {
                                    ViewUtils.toastDarkFailedWithMessage(
                                        this@BroadcasterActivity,
                                        this@BroadcasterActivity,
                                        this
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
                BaseResource.Status.ERROR -> {
                    Timber.tag("API_ALL_STATUS").e("ERROR....")
                    // isNetworkError true shows the no-internet toast and false shows nothing.
                    // Only when it is null and a message exists does the generic error toast
                    // appear. If both are null, nothing is shown.
                    if (it.isNetworkError != null) {
                        if (it.isNetworkError!!) {
                            ViewUtils.toastDarkFailedWithMessage(
                                this@BroadcasterActivity,
                                this@BroadcasterActivity,
                                getString(R.string.text_no_internet)
                            )
                        }
                    } else if (it.message != null) {
                        ViewUtils.toastDarkFailedWithMessage(
                            this@BroadcasterActivity,
                            this@BroadcasterActivity,
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
                BaseResource.Status.LOADING -> {
                    Timber.tag("API_ALL_STATUS").d("Loading....")
                }

            }



    })


}

}
