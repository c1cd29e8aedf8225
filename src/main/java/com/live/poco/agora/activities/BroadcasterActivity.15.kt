package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.view.View
import android.widget.LinearLayout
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
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.StickerModel
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.databinding.AgoraPresenterCallViewBinding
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
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import com.squareup.picasso.Picasso
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage
import timber.log.Timber

class BroadcasterActivity()
    : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener,
    GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener, CountDownAnimation.CountDownListener,
    PkEndCountDownAnimation.CountDownListener, StickerClickInterface, View.OnTouchListener,
    ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener,
    BulletMessageListener, PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener,
    GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {

    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    private var userId: String = "1"
    private var pkUniqueId: String = ""
    private val localPkRankList = mutableListOf<AgoraPkGifter>()
    private val remotePkRankList = mutableListOf<AgoraPkGifter>()
    private lateinit var pkModel: PKModel

    /**
     * Returns without sending when the message is null, which happens when no RTM client existed
     * to create it.
     */
    private fun sendPeerPkRunningNewPeerMessage(peerId: String, message: RtmMessage?) {
        if (message == null) {
            return
        }
        val rtmClient = RtmAgora.getRtmClient()
        if (rtmClient != null) {
            rtmClient.sendMessageToPeer(
                peerId,
                message,
                RtmAgora.getSendMsgOptions(),
                object : ResultCallback<Void> {
                    override fun onSuccess(aVoid: Void?) {
                    }

                    override fun onFailure(errorInfo: ErrorInfo) {
                        val errorCode = errorInfo.errorCode
                        runOnUiThread {
                        }
                    }
                })
        }
    }

    private fun sendPeerPopUpPKTimeMessage(peerId: String, message: RtmMessage?) {
        if (message == null) {
            return
        }
        val rtmClient = RtmAgora.getRtmClient()
        if (rtmClient != null) {
            rtmClient.sendMessageToPeer(
                peerId,
                message,
                RtmAgora.getSendMsgOptions(),
                object : ResultCallback<Void> {
                    // The end-of-PK countdown starts only after the peer accepts the message. A
                    // failed send, a null message or a missing RTM client leaves the countdown
                    // unstarted.
                    override fun onSuccess(aVoid: Void?) {
                        // RTM result callbacks are not guaranteed to run on the main thread, so
                        // the animation is posted to the UI thread.
                        runOnUiThread {
                            startEndPkCountDownAnimation()
                        }
                    }

                    override fun onFailure(errorInfo: ErrorInfo) {
                        val errorCode = errorInfo.errorCode
                        runOnUiThread {
                        }
                    }
                })
        }
    }

    private fun sendPkGiftPing() {
        Timber.tag("pingPkLastCall").d("ok")

        // The message is null when there is no RTM client, and it is passed on unchanged in that
        // case.
        val message = RtmAgora.getRtmClient()?.createMessage()
        // One ping carries both the local and remote gifter lists, so each side receives the full
        // PK ranking in one message.
        message?.text = RTMUtil.createPkGifterResponseMessage(userId, localPkRankList, remotePkRankList).toString()
        sendChannelMessage(message)
    }

    private fun sendPkTimeChannelMessage() {
        val message = RtmAgora.getRtmClient()?.createMessage()
        // pkModel is lateinit and must be assigned before this runs. Otherwise the access throws
        // UninitializedPropertyAccessException.
        message?.text = RTMUtil.createPkTimeChannelMessage(pkModel.pkTime, pkUniqueId).toString()
        sendChannelPKTimeMessage(message)
    }

    private fun sendRTViewerListMessage(userId: String) {
        val message = RtmAgora.getRtmClient()?.createMessage()
        // Sends whatever viewers the adapter holds at this moment, so viewers added later need
        // another call.
        message?.text = RTMUtil.createRTViewerListMessage(userId, viewersAdapter.getData()).toString()
        sendChannelMessage(message)
    }

    private fun sendStickerPosition(userId: String, sticker: StickerModel, x: Int, y: Int) {
        val message = RtmAgora.getRtmClient()?.createMessage()
        // Coordinates travel as strings inside the RTM payload.
        message?.text = RTMUtil.createStickerMessage(userId, x.toString(), y.toString(), sticker.resourceId, sticker.name, sticker.type).toString()
        sendChannelMessage(message)
    }

    private fun setCallSession(uid: Int, callViewBinding: AgoraPresenterCallViewBinding, isVideo: Boolean) {
        // The RTC uid is matched against agoraId. A uid not in the current viewer list gets no
        // call controls and no click handlers.
        val bean = viewersAdapter.getData().find { it.agoraId == uid } ?: return

        val viewer = AgoraViewer().apply {
            agoraId = bean.agoraId
            id = bean.userID
            name = bean.userName
            level = bean.userLevel
            crownName = bean.crownName
            userImage = bean.user_pic
            this.callViewBinding = callViewBinding

            // Each tap on the call view toggles the controls between shown and hidden, with
            // isShowControl tracking the current state.
            this.callViewBinding.root.setOnClickListener {
                if (!isShowControl) {
                    this.callViewBinding.layoutControls.visibility = View.VISIBLE
                    isShowControl = true
                } else {
                    this.callViewBinding.layoutControls.visibility = View.GONE
                    isShowControl = false
                }
            }

            this.callViewBinding.callEnd.setOnClickListener {
                // The end-call message names the viewer by both its Agora id and its user id.
                sendHostCallEndMessage(agoraId, id)
            }
        }
    }

    private fun setCallSurface(rootView: View) {
        // Every call view gets the same fixed width and height from dimension resources, whatever
        // the video's own size.
        activityBroadcasterBinding.singleVideoContainer.addView(
                rootView,
                LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.call_view_width_agora),
                        resources.getDimensionPixelSize(R.dimen.call_view_height_agora)
                )
        )
    }

    /**
     * Same precondition as the PK time message: pkModel must already be assigned.
     */
    private fun setParticipantUI() {
        Picasso.get().load(pkModel.profileImage)
                .placeholder(R.drawable.defaultplaceholder).error(R.drawable.defaultplaceholder)
                .into(activityBroadcasterBinding.imgAuthorPicPk)
        Utils.setFrameOrCrown(
                applicationContext,
                pkModel.crownName,
                pkModel.level,
                activityBroadcasterBinding.pkHostProfileFramePk
        )
        activityBroadcasterBinding.pkHostNameTV.text = pkModel.userName
    }

    /**
     * An empty list leaves all three slots as they were. With fewer than three gifters, the unused
     * slots keep whatever they showed before.
     */
    private fun setRemoteSeatRank() {
        if (remotePkRankList.size > 0) {
            // Sorting makes a copy, so remotePkRankList keeps its arrival order. Highest credit
            // first: credits 50, 200 and 120 put 200 in the viewer 3 slot, 120 in viewer 2 and 50
            // in viewer 1.
            val list = remotePkRankList.sortedByDescending { it.credit }
            for ((index, gifter) in list.withIndex()) {
                // The top gifter goes to the viewer 3 views and the third to viewer 1. Gifters
                // past the third are never shown, and the return ends the loop at the fourth.
                when (index) {
                    0 -> {
                        activityBroadcasterBinding.remoteViewer3Coin.text = gifter.credit.toString()
                        // A null or empty image URL skips Picasso and sets the placeholder
                        // directly, so the slot never keeps a previous gifter's picture.
                        if (!gifter.userImage.isNullOrEmpty()) {
                            Picasso.get().load(gifter.userImage)
                                    .placeholder(R.drawable.defaultplaceholder_thumb).error(R.drawable.defaultplaceholder_thumb)
                                    .into(activityBroadcasterBinding.remoteViewer3Image)
                        } else {
                            activityBroadcasterBinding.remoteViewer3Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                        }
                    }
                    1 -> {
                        activityBroadcasterBinding.remoteViewer2Coin.text = gifter.credit.toString()
                        if (!gifter.userImage.isNullOrEmpty()) {
                            Picasso.get().load(gifter.userImage)
                                    .placeholder(R.drawable.defaultplaceholder_thumb).error(R.drawable.defaultplaceholder_thumb)
                                    .into(activityBroadcasterBinding.remoteViewer2Image)
                        } else {
                            activityBroadcasterBinding.remoteViewer2Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                        }
                    }
                    2 -> {
                        activityBroadcasterBinding.remoteViewer1Coin.text = gifter.credit.toString()
                        if (!gifter.userImage.isNullOrEmpty()) {
                            Picasso.get().load(gifter.userImage)
                                    .placeholder(R.drawable.defaultplaceholder_thumb).error(R.drawable.defaultplaceholder_thumb)
                                    .into(activityBroadcasterBinding.remoteViewer1Image)
                        } else {
                            activityBroadcasterBinding.remoteViewer1Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                        }
                    }
                    else -> return
                }
            }
        }
    }

    private fun setRulesText() {
        val bean = ViewerChatBean().apply {
            comment = getString(R.string.live_rules)
        }
        viewerChatAdapter.addData(bean)
        // Scrolls to the item just added. itemCount is at least one here, so the position is never
        // negative.
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }
}
