package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.view.View
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.pk.PKModel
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
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.FragBottomHostPKList
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage
import java.util.ArrayList
import timber.log.Timber

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener,
    GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {

    /**
     * Two PK dialogs are kept so both can be dismissed once a PK request is accepted.
     */
    private var bottomSheetDialogFragmentPK: FragBottomHostPKList? = null
    /**
     * Becomes true when the PK time message is delivered. New peers only get the running-PK
     * message while it is true.
     */
    private var isPkMode = false
    private var isSplitMode = false
    /**
     * True only on the host whose PK time message was delivered.
     */
    private var initiator = false
    private var pkBottomDialogFragment: PKBottomDialogFragment? = null
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private var userId = "1"
    private var userName = ""
    /**
     * Holds PK requests. An entry is removed once the request for that model is accepted.
     */
    private val pkBroadcastReceiverList: MutableList<PKModel> = ArrayList()
    private val localPkRankList: MutableList<AgoraPkGifter> = ArrayList()
    private var pkModel: PKModel = PKModel()

    /**
     * The accept names the viewer being accepted along with this host's id, name and thumbnail
     * image.
     */
    internal fun sendHostCallAcceptMessage(agoraViewer: AgoraViewer) {
        var message: RtmMessage? =
            RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallAcceptMessage(
            agoraViewer.id, this.userId, this.userName,
            App.preference().profileImageThumb
        ).toString()
        sendChannelMessage(message)
    }

    private fun sendHostCallEndMessage(hostUIntId: Int, hostUId: String) {
        var message: RtmMessage? =
            RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostCallEndMessage(hostUIntId, hostUId).toString()
        sendChannelMessage(message)
    }

    /**
     * Carries the full profile image, not the thumbnail used in the call-accept message.
     */
    internal fun sendHostLeftMessage() {
        var message: RtmMessage? =
            RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createHostLeftMessage(
            this.userId, this.userName,
            App.preference().profileImage
        ).toString()
        sendChannelMessage(message)
    }

    private fun sendKickInAddDataToUser(userId: String, kickOutOfBroadcast: Boolean, kickInBy: String) {
        var message: RtmMessage? =
            RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createKickAddMessage(userId, kickOutOfBroadcast, kickInBy).toString()
        sendChannelMessage(message)
    }

    /**
     * message is null when no RTM client exists. The early return means nothing is sent in that
     * case.
     */
    private fun sendPeerGameWinnerMessage(message: RtmMessage?, userId: String){
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.getSendMsgOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    private fun sendPeerGlobalGiftMessage(message: RtmMessage?, userId: String){
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.getSendMsgOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }
    private fun sendPeerMessage(userId: String, message: RtmMessage){
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.getSendMsgOptions(),
                object : ResultCallback<Void> {
                    override fun onSuccess(responseInfo: Void?) {

                    }

                    override fun onFailure(errorInfo: ErrorInfo) {
                        runOnUiThread { }
                        val errorCode = errorInfo.errorCode
                    }
                })
    }

    /**
     * Goes to pkModel.userId, which is the current PK opponent. Before any PK this is the default
     * PKModel's id.
     */
    private fun sendPeerPKGiftReceivedMessage(message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(pkModel.userId,
            message, RtmAgora.getSendMsgOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    private fun sendPeerPKLocalGifterMessage(message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(pkModel.userId,
            message, RtmAgora.getSendMsgOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * Blocks gifter-list sends while empty, and is passed to startPkApi when the PK starts.
     */
    private var pkUniqueId = ""

    /**
     * Split/PK mode is entered only after the accept reaches the opponent. On failure no state
     * changes, so this host stays out of split mode.
     */
    private fun sendPeerPKRequestAcceptMessage(message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(pkModel.userId,
            message, RtmAgora.getSendMsgOptions(),
            object : ResultCallback<Void> {
                // RTM result callbacks do not run on the main thread, so the view and flag changes
                // are posted to the UI thread.
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                        // Set before the split layout is posted, so the layout and later calls see
                        // split mode already on.
                        isSplitMode = true
                        var splitType = 1
                        postSplitPk(splitType)
                        activityBroadcasterBinding.activityVroadcastRootLayout.setBackgroundResource(
                            R.drawable.pk_main_bg
                        )
                        activityBroadcasterBinding.regionView.visibility = View.GONE
                        // Media relay to the opponent's channel starts before the accept goes to
                        // the audience channel and before the PK broadcast begins.
                        startMediaRelay(pkModel)
                        createSendPkAcceptChannelMessage()
                        setupUIMode(true)
                        setupSplitCloseButton()
                        setParticipantUI()
                        startPKBroadcast()
                        bottomSheetDialogFragmentPK?.dismiss()
                        pkBottomDialogFragment?.dismiss()
                        // The accepted request leaves the pending list. If it is not there,
                        // remove() returns false and nothing else happens.
                        pkBroadcastReceiverList.remove(pkModel)
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * type picks the toast shown on delivery: 0 is a manual request, 1 an auto request, 2 an auto
     * accept. Any other value sends without a toast.
     */
    private fun sendPeerPKRequestMessage(userId: String, type: Int, message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.getSendMsgOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                        if (type == 0) Utils.showToast(getString(R.string.PK_request_sent))
                        else if (type == 1) Utils.showToast(getString(R.string.Auto_PK_request_sent))
                        else if (type == 2) Utils.showToast(getString(R.string.Auto_PK_request_accept_and_sent))
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * Also targets the current PK opponent. Nothing on this side changes on success or failure.
     */
    private fun sendPeerPKResetSplitMessage(message: RtmMessage?) {
        if (message == null) return

        RtmAgora.rtmClient?.sendMessageToPeer(pkModel.userId,
            message, RtmAgora.getSendMsgOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {
                        val errorCode = errorInfo.errorCode
                    }
                }
            })
    }

    /**
     * When a PK is already running, a new peer that got the split-screen message also gets the
     * running-PK state, but only after the first send succeeds.
     */
    private fun sendPeerPKSplitScreenNewPeerMessage(userId: String, message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userId,
            message, RtmAgora.getSendMsgOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                        if (isPkMode) createSendPkRunningNewPeerMessage(userId)
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {}
                    val errorCode = errorInfo.errorCode
                }
            })
    }

    /**
     * The id passed in as userName is the peer target. On delivery this host becomes the PK
     * initiator: PK mode turns on, the countdown starts, the gift config is reset and the PK is
     * started with the current pkUniqueId.
     */
    private fun sendPeerPKTimeMessage(userName: String, message: RtmMessage?) {
        if (message == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(userName,
            message, RtmAgora.getSendMsgOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread {
                        isPkMode = true
                        startCountDownAnimation()
                        initiator = true
                        isPKStartTimeResetGiftConfig()
                        startPkApi(pkUniqueId)
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    runOnUiThread {}
                    val errorCode = errorInfo.errorCode
                }
            })
    }

    /**
     * Runs only once a PK id is set, so no gifter list is sent outside a PK. The list goes to the
     * opponent, then the gift ping follows.
     */
    internal fun sendPeerPkGifter() {
        if (pkUniqueId.isNotEmpty()) {
            var message: RtmMessage? = RtmAgora.rtmClient?.createMessage()
            message?.text = RTMUtil.createPkGifterListResponseMessage(localPkRankList).toString()
            sendPeerPKLocalGifterMessage(message)
            sendPkGiftPing()
            Timber.tag("pingPkLastCall").d("pk global ping")

        }
    }

}
