package com.live.poco.agora.activities

import android.content.Intent
import android.view.GestureDetector
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.BroadcastEndActivity
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.StickerDataModel
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.pk.PKModel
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
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.NetworkTracker
import org.json.JSONObject

/**
 * Live screen for viewers. The handlers here apply PK, viewer, sticker and
 * leave messages received over the real-time channel to the live screen.
 */
class LiveViewerActivity : BaseRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, GiftScreenListener,
    EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick,
    GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener,
    LuckyGiftLinstener, GameWinnerScreenListener, LuckyWinnerListener,
    BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private var follow: Boolean = false
    private var isJoinShowing: Boolean = false
    private var isFirstScreen: Boolean = true

    private var hostPkCoin: Int = 0
    private var remoteHostPkCoin: Int = 0
    private var remotePkCoinPeer: Int = 0

    private var stickerDataModel: StickerDataModel = StickerDataModel()
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private val joinChannelList = mutableListOf<BroadCastParticipantsBean>()

    private var topGiftSenderHostArray: Array<AgoraPKViewer> = emptyArray()
    private var topGiftSenderRemoteHostArray: Array<AgoraPKViewer> = emptyArray()

    private var pkModel: PKModel = PKModel()
    private var totalPkCoin: Int = 0
    private var pkUniqueId = ""
    private var isPkMode = false
    private var isSplitMode = false

    private fun onPresenterLeft(jsonObject: JSONObject) {
        // Returns when the message does not parse; otherwise entries 0, 1 and 2 are the presenter
        // id, name and image URL.
        val values = RTMUtil.getHostLeftMessage(jsonObject) ?: return
        startActivity(
            Intent(
                baseContext,
                BroadcastEndActivity::class.java
            ).apply {
                putExtra("PRESENTER_ID", values[0])
                putExtra("PRESENTER_NAME", values[1])
                putExtra("PRESENTER_IMG_URL", values[2])
                // Passes the follow state held on this screen to the end screen.
                putExtra("FOLLOW_STATUS", follow)
            }
        )
        // Closes the live screen so Back does not return to the ended broadcast.
        finish()
    }

    private fun onRejoinChannel(jsonObject: JSONObject) {
        // Announces this viewer again before stopping the call broadcast.
        sendViewerJoined()
        stopCallBroadcast()
        isFirstScreen = false
    }

    /**
     * Fills the viewer list when the message is addressed to the current user.
     */
    private fun onRTViewer(jsonObject: JSONObject) {
        RTMUtil.getRTViewerList(jsonObject)?.let {
            // Lists meant for other users are ignored, so the list and the entry messages come
            // only from the copy addressed to this user.
            if (it.userId == App.preference().userId) {
                viewersAdapter.addAll(it.liveViewerList)
                activityLiveViewerBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()

                // Sent only after the list is filled, so the count shown already includes existing
                // viewers.
                sendEntryMessage()
                sendEnteredLiveMessage()
            }
        }
    }

    /**
     * Adds a joined viewer, or updates the Agora id of one already listed.
     * Viewers of level 7 to 500 get a join banner, queued while one is showing.
     */
    private fun onViewerJoined(jsonObject: JSONObject) {
        try {
            RTMUtil.getViewerJoined(jsonObject)?.let {
                if (it.userID == App.preference().userId) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
                // Matches by user id, so a repeated join adds no duplicate and shows no second
                // banner.
                val bean = viewersAdapter.data.find { bean -> bean.userID == it.userID }
                if (bean == null) {
                    viewersAdapter.addData(it)
                    // Levels outside 7..500 join silently; while a banner is showing, new ones
                    // wait in joinChannelList.
                    if (it.userLevel in 7..500) {
                        if (isJoinShowing) {
                            joinChannelList.add(it)
                        } else {
                            showJoin(it)
                        }
                    }
                } else {
                    // Only the Agora id changes for a viewer already listed.
                    bean.agoraId = it.agoraId
                    viewersAdapter.data[viewersAdapter.data.indexOf(bean)] = bean
                }
                activityLiveViewerBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()

                activityLiveViewerBinding.apply {
                    viewsRecycler.smoothScrollToPosition(0)
                    viewsRecycler.smoothScrollToPosition(
                        viewerChatAdapter.itemCount - 1
                    )
                }

            }
        } catch (e: Exception) {
            // Any exception is dropped; changes made before it stay in place.
            e.message
        }
    }

    /**
     * Removes the viewer who left and updates the online count.
     */
    private fun onViewerLeft(jsonObject: JSONObject) {
        val leftUserID = RTMUtil.getViewerLeft(jsonObject)
        // An empty id means no user could be read from the message.
        if (leftUserID == "")
            return
        viewersAdapter.removeData(leftUserID)
        activityLiveViewerBinding.txtTitleUserOnline.text = viewersAdapter.getViewersCount().toString()
    }

    /**
     * Shows the host's sticker: an image sticker for type 1, otherwise a text sticker.
     */
    private fun onStickerScreen(jsonObject: JSONObject) {
        RTMUtil.getStickerMessage(jsonObject)?.let {
            stickerDataModel = it
            // A sticker is shown only when both coordinates are present; otherwise the message
            // only replaces stickerDataModel.
            if (stickerDataModel.stickerType == 1) {
                if (stickerDataModel.valueX != null && stickerDataModel.valueY != null) {
                    val x = stickerDataModel.valueX!!.toInt()
                    val Y = stickerDataModel.valueY!!.toInt()
                    activityLiveViewerBinding.dragImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveViewerActivity,
                            stickerDataModel.image
                        )
                    )
                    activityLiveViewerBinding.dragImageView.visibility = View.VISIBLE
                }
            } else {
                if (stickerDataModel.valueX != null && stickerDataModel.valueY != null) {
                    val x = stickerDataModel.valueX!!.toInt()
                    val Y = stickerDataModel.valueY!!.toInt()
                    activityLiveViewerBinding.dragStickerBackgroundLayout.background =
                        ContextCompat.getDrawable(
                            this@LiveViewerActivity,
                            stickerDataModel.image
                        )
                    activityLiveViewerBinding.dragText.text = stickerDataModel.text
                    activityLiveViewerBinding.dragStickerBackgroundLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    // PK time message: starts the PK timer with the current points.
    private fun onPkTimeMessage(jsonObject: JSONObject) {
        RTMUtil.getPkTimeMessage(jsonObject)?.let {
            isPkMode = true
            pkModel.pkTime = it.pkTime
            pkUniqueId = it.uniquePkId

            // Stored in app preferences as well as in fields, with the same unique PK id.
            App.preference().isPkGift = true
            App.preference().pkId = pkUniqueId
            setupPKUI()
            // Starts the timer only for a positive time; a zero or negative time still sets up the
            // PK UI.
            if (it.pkTime > 0) {
                startStop()
            }
            isPKStartTimeResetGiftConfig()
            // Uses the stored coins, which this message does not update, so a PK starting here
            // shows the last known points.
            setPoints(hostPkCoin, remoteHostPkCoin)
        }

    }

    // PK time message for a peer joining a running PK: also carries points and top gift senders.
    private fun onPkTimeNewPeerMessage(jsonObject: JSONObject) {
        RTMUtil.getPkNewPeerTimeMessage(jsonObject)?.let {
            isPkMode = true
            pkModel.pkTime = it.pkTime
            pkUniqueId = it.uniquePkId

            // Sum of both sides' coins, e.g. local 120 and remote 80 give 200.
            totalPkCoin = it.localPkCoin + it.remotePkCoin
            hostPkCoin = it.localPkCoin
            remoteHostPkCoin = it.remotePkCoin

            // Both top-sender arrays must be present; a null throws here after the mode, time and
            // coin fields are set but before preferences and UI change, and no catch exists in
            // this handler.
            topGiftSenderHostArray = it.topGiftSenderLocalArray!!
            topGiftSenderRemoteHostArray = it.topGiftSenderRemoteArray!!

            App.preference().isPkGift = true
            App.preference().pkId = pkUniqueId
            setupPKUI()
            // Unlike the plain time message, the timer starts without checking for a positive
            // time.
            startStop()
            isPKStartTimeResetGiftConfig()
            setTopGiftSenderHostImages2()
            setTopGiftSenderHostImages()
            setTopGiftSenderRemoteHostImages()
            // Uses the message's coins, which equal the fields just stored.
            setPoints(it.localPkCoin, it.remotePkCoin)
        }
    }

    private fun onPkSplit(jsonObject: JSONObject) {
        try {
            // Returns when the message does not parse; otherwise the whole PK model is replaced.
            val pkModeMessage = RTMUtil.getPkModeMessage(jsonObject) ?: return
            pkModel = pkModeMessage
            isSplitMode = true
            // The background and region changes come before setupUIMode, so an exception later in
            // this block leaves them in place.
            activityLiveViewerBinding.liveBg.visibility = View.GONE
            activityLiveViewerBinding.activityLiveViewerContainerRoot.setBackgroundResource(R.drawable.pk_main_bg)
            activityLiveViewerBinding.regionView.visibility = View.GONE
            setupUIMode(true)
            setParticipantUI()
            renderHostPK()

        } catch (e: Exception) {
            // Exceptions are dropped, so a partly applied split stays as is.
            e.message
        }
    }
}
