package com.live.poco.agora.activities

import android.content.res.Resources
import android.graphics.Color
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.App
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.AgoraGuestToLiveDialogFragment
import com.live.poco.agora.AgoraProfileViewDialogFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.systemNotice.Data
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.KeyboardEmojiFragment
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
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.livePKLeaderboard.PKLeaderboardFragment
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.HasanToast
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PermissionHelper
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewKt
import com.live.poco.view.chatView.model.HistoryModel
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import org.json.JSONObject
import java.util.Random

class LiveViewerActivity : BaseRtcActivity(),
                       ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, GiftScreenListener, EntryScreenListener,
    ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>,
    CustomCommentAdapter.OnItemClick, GiftAgoraListener, FragmentInteractionListener,
    ViewPositionInterface, ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener,
    ItemClickListener<FeedResult>, NetworkTracker.NetworkListener,
    LuckyGiftLinstener,
    GameWinnerScreenListener,
    LuckyWinnerListener, BulletMessageListener,
    PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {
    /**
     * Shared generator for heart colours, so repeated clicks draw from one sequence instead of
     * reseeding each time.
     */
    private val random = Random()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var hideCamallerList: MutableList<AgoraViewer> = mutableListOf()

    private lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding

    var bottomSheetDialogFragment: AgoraGuestToLiveDialogFragment? = null
    var agoraProfileViewDialogFragment: AgoraProfileViewDialogFragment? = null
    var checkPositionFeed: Int = 1

    /**
     * Needs linearLayoutManager to be initialised first; gives RecyclerView.NO_POSITION (-1) when
     * no item is visible.
     */
    private val lastVisibleItemPosition: Int
        get() = linearLayoutManager.findLastVisibleItemPosition()

    private fun hideSystemUI() {
        // Assigning replaces any earlier flags; the sticky mode brings the bars back briefly on a
        // swipe and hides them again without a callback.
        window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun newMsg() {
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        App.newHistoryModel.observe(this , Observer<HistoryModel> { user ->
            if (user != null) {
                // The count badge is raised only when neither the single chat nor the message
                // history is on screen, since either one already shows the message.
                if (singleChatFragment == null || ! singleChatFragment!!.isAdded) {
                    if (liveMessageHistoryFragment == null || ! liveMessageHistoryFragment!!.isAdded) {
                        App.preference().notificationList = user
                        ViewKt.showChatNotificationCount(true , activityLiveViewerBinding.chatNotificationLay ,
                                activityLiveViewerBinding.chatNotifyCount)
                    }
                }
            }

        })
    }

    var isRunningActivity :Boolean = true
    lateinit var fragment:BottomSheetDialogFragment
    var isRemoteGuestSound :Boolean = true
    var keyboardEmojiFragment: KeyboardEmojiFragment? = null
    var bulletMessageFragment: BulletMessageFragment? = null
    var singleChatFragment: SingleChatFragment? = null
    var remoteGuestUID: Int = 0
    /**
     * Lazy because LinearSmoothScroller reads display metrics from its context in its constructor,
     * and the activity's context is not attached yet while fields initialise.
     */
    private val messageListSmoothScroller by lazy {
        object : LinearSmoothScroller(this) {}
    }
    var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    lateinit var walletFragment: AgoraPurchaseCoinFragment
    lateinit var agoraFragBottomGiftLayout: AgoraFragBottomGiftLayout

    var giftAnimationFragment: GiftAnimationFragment? = null
    var giftAnimationFragment2: GiftAnimationFragment2? = null
    var gfitLottieFragment: LottiePlayerFragment? = null
    var gfitSVGAFragment: GfitSVGAFragment? = null
    var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    var entryEffectViewFragment: EntryEffectViewFragment? = null
    var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    var gameWinnerFragment: GameWinnerFragment? = null
    var pKLeaderboardFragment: PKLeaderboardFragment? = null
    var liveGameFragment : LiveGameFragment? = null
    var somePermissionsForeverDenied: Boolean = false


    var locationPermission: PermissionHelper? = null

    private fun observeSystemMessage() {
        val systemMessageData: MutableLiveData<Data>? = getBroadcastStatusLiveData()
        systemMessageData?.observe(this, Observer<Data?> { s -> // update UI
            if(s!=null){
                HasanToast.getInstance().showCustomDialog(this , s)
                // Clears the held value after showing it so a later observer, such as one
                // registered after recreation, does not show the same dialog again; the observer
                // skips the null this posts.
                getBroadcastStatusLiveData()?.postValue(null)
            }
        })
    }

    private fun stopCountDownTimer() {
        // Only valid after countDownTimer has been assigned; while it is still null this throws a
        // NullPointerException.
        countDownTimer!!.cancel()
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Each call adds one heart in a new random colour.
     */
    private fun onHeartClick(json: JSONObject) {
        activityLiveViewerBinding.heartLayout.addHeart(randomColor())
    }

    private fun onSwitchCameraClicked() {
        RtcAgora.rtcEngine.switchCamera()
    }

    /**
     * Divides by the system density and truncates; with density 2.0, getToDp(30) gives 15 and
     * getToDp(3) gives 1.
     */
    fun getToDp(dp: Int): Int {
        // Resources.getSystem() reports the device density and ignores any per-activity
        // configuration.
        val d: Float = Resources.getSystem().displayMetrics.density
        val px = (dp / d).toInt()
        return px
    }

    /**
     * Multiplies by the system density and truncates; with density 2.0, getToPx(30) gives 60, and
     * with 1.5, getToPx(3) gives 4.
     */
    fun getToPx(px: Int): Int {
        val d: Float = Resources.getSystem().displayMetrics.density
        val dp = (px * d).toInt()
        return dp
    }

    // color values are between 0 and 254
    private fun randomColor(): Int {
        // Color.rgb always yields a fully opaque colour.
        return Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255))
    }

    var networkTracker : NetworkTracker? = null

    private var rtmChannel: RtmChannel? = null
    /**
     * remove the viewer with the given agora id from hideCamallerList.
     * @param agoraIdLocal viewer agora id
     */
    private fun removeFromHideCallerList(agoraIdLocal:Int){
        try {
            // find stops at the first viewer with this id, so only one entry is removed per call;
            // with no match the list is left as it was.
            val finduid = hideCamallerList.find {
                it.agoraId == agoraIdLocal
            }
            hideCamallerList.remove(finduid)
        }catch (e:Exception){

        }
    }
    /** Send channel message. */
    private fun sendChannelMessage(message: RtmMessage?) {
        // A null message is dropped; with no channel joined, the safe call also sends nothing.
        if(message == null)return
        rtmChannel?.sendMessage(message, object : ResultCallback<Void> {
            // Both outcomes are ignored, so the caller gets no signal whether delivery succeeded.
            override fun onSuccess(responseInfo: Void?) {
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
            }
        })
    }


    private fun hideButtonContainer() {
        Utils.hideView(activityLiveViewerBinding.bottomLay)

    }

    private fun showButtonContainer() {
        Utils.showView(activityLiveViewerBinding.bottomLay)

    }

    private fun handleDragAndDrop() {
    }



    override fun onFirstRemoteVideoFrame(p0: Int, p1: Int, p2: Int, p3: Int) {
    }

    override fun onPeersOnlineStatusChanged(p0: MutableMap<String, Int>) {
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Returning false reports the down event as not consumed by this listener.
        return false
    }

    override fun onFileMessageReceivedFromPeer(p0: RtmFileMessage?, p1: String?) {
    }

    override fun onMediaUploadingProgress(p0: RtmMediaOperationProgress?, p1: Long) {
    }

    override fun onMediaDownloadingProgress(p0: RtmMediaOperationProgress?, p1: Long) {
    }

    override fun onImageMessageReceivedFromPeer(p0: RtmImageMessage?, p1: String?) {
    }

    override fun onAttributesUpdated(p0: List<RtmChannelAttribute>) {
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(p0: MotionEvent?, p1: MotionEvent, p2: Float, p3: Float): Boolean {
        // The fling is reported as not consumed.
        return false
    }

    override fun onLayoutHide() {
    }

    override fun onGameWinnerScreenDestroyed(gameWinner: GameWinner?) {

    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        // Posted to the UI thread so the handler runs on the main thread whichever thread the SDK
        // calls from.
        runOnUiThread { onFirstRemoteVideoDecodedLambda10(uid, this, width, height) }
    }

    override fun onImageMessageReceived(p0: RtmImageMessage?, p1: RtmChannelMember?) {
    }

    override fun onFileMessageReceived(p0: RtmFileMessage?, p1: RtmChannelMember?) {
    }

    override fun onMemberCountUpdated(i: Int) {
    }

    override fun onMemberJoined(member: RtmChannelMember?) {
        // Posted to the UI thread; the member argument is not passed on.
        runOnUiThread { onMemberJoinedLambda44(this) }
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
        // Posted to the UI thread; the member argument is not passed on.
        runOnUiThread { onMemberLeftLambda45(this) }
    }

    override fun onChannelMediaRelayStateChanged(state: Int, reason: Int) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // Posted to the UI thread with the uid and both quality values passed through unchanged.
        runOnUiThread { onNetworkQualityLambda11(this, uid, txQuality, rxQuality) }
    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {

    }

    override fun onChannelMediaRelayEvent(code: Int) {
    }

}
