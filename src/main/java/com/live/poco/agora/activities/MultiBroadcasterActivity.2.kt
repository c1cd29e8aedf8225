package com.live.poco.agora.activities

import android.widget.Toast
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.SendPushNotification
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.helper.FirebaseHelper
import es.dmoral.toasty.Toasty
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class MultiBroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass,
    CustomCommentAdapter.OnItemClick,
    GiftLayoutListener,
    GiftAgoraListener, GiftScreenListener,
    CloseLiveListener,
    GlobalGiftScreenListener,
    EntryScreenListener,
    FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback,
    LuckyWinnerListener,
    LuckyGiftLinstener, BulletMessageListener,
    GameWinnerListener {

    private lateinit var badCommentList: ArrayList<String>
    private lateinit var customProgressDialog: CustomProgressDialog

    private val TAG: String = MultiBroadcasterActivity::class.java.simpleName

    private val apiServiceRx =
        RetrofitRxAPIClient.getClient(this)
            .create(ServiceInterfaceAPI::class.java)
    private val compositeDisposable = CompositeDisposable()
    private var rtmChannel: RtmChannel? = null
    /**
     * Channel name for RTM and the id sent with broadcast actions, push notifications and pings;
     * it starts as "1".
     */
    internal var broadcastId: String = "1"

    private val socketGiftList = mutableListOf<SocketGift>()
    private val socketAnimationGiftList = mutableListOf<SocketGift>()
    private val ownSocketGiftList = mutableListOf<SocketGift>()
    private var isGiftShowing = false
    internal val callerList = mutableListOf<AgoraViewer>()
    internal val groupCallerList = mutableListOf<AgoraMultiCall>()
    internal val waitingList = mutableListOf<AgoraViewer>()

    /**
     * A seat is announced over RTM only on the first add. A repeat agoraId is ignored and sends no
     * message.
     */
    private fun addToMultiCallerList(viewer: AgoraMultiCall, seatPosition: Int) {
        val isViewerExist = groupCallerList.any { it.agoraId == viewer.agoraId }
        if (!isViewerExist) {
            groupCallerList.add(viewer)

            // rtmMessage is null when no RTM client exists.
            val rtmMessage = RtmAgora.rtmClient?.createMessage()
            rtmMessage?.text =
                RTMUtil.createMultiCallerMessage(viewer.agoraId, seatPosition).toString()
            sendChannelMessage(rtmMessage)
        }
        try {
            for (i in 0 until groupCallerList.size) {
                "Add : Position: ${i}AgoraID" + callerList[i].agoraId
            }
        } catch (e: Exception) {
        }
    }

    /**
     * De-duplicates the waiting list in two passes, first by agoraId and then by id, so a viewer
     * is queued at most once.
     */
    private fun addToWaitingList(viewer: AgoraViewer) {
        val isViewerExist = waitingList.any { it.agoraId == viewer.agoraId }
        if (!isViewerExist) {
            // Same id but a new agoraId: the viewer is already queued, so the entry keeps its
            // place and only its agoraId is updated.
            val isViewerExist = waitingList.any { it.id == viewer.id }
            if (!isViewerExist) {
                waitingList.add(viewer)
            } else {
                val viewerModel = waitingList.firstOrNull { it.id == viewer.id }
                viewerModel?.let {
                    val index = waitingList.indexOf(it)
                    it.agoraId = viewer.agoraId
                    waitingList[index] = it
                }
            }
        }
    }

    /**
     * Type value 2 is the only one that shows a blocking progress dialog and reports failures
     * through parseResponseForAction(0, null).
     */
    private fun apiCallForBroadCastAction(types: Utils.BroadCastActionTypes, comment: String = "") {
        if (types.typeValue == 2) {
            customProgressDialog.show(this, getString(R.string.loading))
        }
        val observable =
            apiServiceRx.postBroadcastActionRx(
                App.preference().userId,
                types.typeValue,
                comment,
                "1",
                broadcastId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            observable.subscribe(
                { s ->
                    try {
                        val status = s.status
                        // A false status, an exception while handling the response, and a network
                        // error all take the same failure path.
                        if (status) {
                            customProgressDialog.dialog.dismiss()
                            when (types.typeValue) {
                                Utils.BroadCastActionTypes.LIKE.typeValue -> {
                                }
                                Utils.BroadCastActionTypes.COMMENTS.typeValue -> {
                                }
                                Utils.BroadCastActionTypes.STOP.typeValue -> {
                                    // Only the stop action passes the response data on as a
                                    // success.
                                    parseResponseForAction(1, s.data)
                                }
                            }
                        } else {
                            customProgressDialog.dialog.dismiss()
                            if (types.typeValue == 2) {
                                parseResponseForAction(0, null)
                            }
                        }
                    } catch (e: Exception) {
                        customProgressDialog.dialog.dismiss()
                        if (types.typeValue == 2) {
                            parseResponseForAction(0, null)
                        }
                    }
                },
                { t ->
                    customProgressDialog.dialog.dismiss()
                    if (types.typeValue == 2) {
                        parseResponseForAction(0, null)
                    }
                    t.message
                }
            )
        )
    }

    private fun blockEvent(viewerId: String, isBlock: Boolean) {
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createBlockUnblockMessage(viewerId, isBlock).toString()
        sendChannelMessage(rtmMessage)
    }

    /**
     * A failed notification request is swallowed and never ends the broadcast.
     */
    private fun callLiveNotification() {
        val pushNotification = SendPushNotification()
        // broadcastId must be numeric for this conversion.
        pushNotification.broadcast_id = broadcastId.toInt()
        pushNotification.type = "live"
        try {
            compositeDisposable.add(
                apiServiceRx.sendNotification(pushNotification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                    }, { t ->
                        "pushNotification: " + t.message
                    })
            )
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Returns true and shows a toast on the first banned word found. Matching ignores case and
     * surrounding whitespace in the comment.
     */
    private fun checkBadComment(data: String): Boolean {
        val data1 = data.trim()
        for (badComment in badCommentList) {
            // Blank entries in the banned list are skipped so they never match.
            if (badComment.trim().length > 0) {
                val data2 = (data1).toLowerCase()
                val data3 = (badComment).toLowerCase()
                if (isContainExactWord(data2, data3)) {
                    Toast.makeText(
                        this@MultiBroadcasterActivity, getString(R.string
                            .bad_comment_toast), Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
            }
        }
        return false
    }

    /**
     * The channel is named after broadcastId. If there is no RTM client, or creation fails, the
     * method stops after a toast.
     */
    private fun createAndJoinChannel() {
        rtmChannel = RtmAgora.rtmClient?.createChannel(broadcastId, this)
        if (rtmChannel == null) {
            // Toasts go through runOnUiThread because this method and the join callbacks may run
            // off the main thread.
            runOnUiThread {
                Utils.showToast(getString(R.string.fail_to_create_rtm_channel))
            }
            return
        }
        rtmChannel?.join(object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                // Members can only be listed after the join succeeds.
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                runOnUiThread {
                    Utils.showToast(getString(R.string.join_channel_failed))
                }
            }
        })
    }

    private fun createGameWinnerChannelMessage(json: JSONObject) {
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createGameWinnerChannelMessage(json).toString()

        sendChannelGameWinnerMessage(rtmMessage)
    }

    private fun createGlobalGiftChannelMessage(json: JSONObject) {
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createGlobalGiftChannelMessage(json).toString()

        sendChannelGlobalGiftMessage(rtmMessage)
    }

    /**
     * The isLogout flag makes this run at most once per app instance, even if several sessions
     * report the logout.
     */
    internal fun deviceLogout(msg: String) {
        if (!App.instance().isLogout) {
            // The flag is set before anything else, so a re-entrant call during the host-left
            // message or logout returns immediately.
            App.instance().isLogout = true
            sendHostLeftMessage()
            Toasty.info(this, msg, Toast.LENGTH_LONG).show()
            App.logout(this)
        }
    }

    /**
     * Advances the gift queues once a gift animation ends. Types 1 and 2 use
     * socketAnimationGiftList; every other type shares socketGiftList and ownSocketGiftList.
     */
    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {
        when (animationGiftType) {
            // The next queued animation is taken off the list as soon as it starts showing.
            1, 2 -> {
                socketAnimationGiftList.remove(socketGift)
                if (socketAnimationGiftList.size > 0) {
                    val socketGift = socketAnimationGiftList[0]
                    showGift(animationGiftType, socketGift)
                    socketAnimationGiftList.remove(socketGift)
                }
            }

            else -> {
                // If active user is giftSender and OwnGiftQueue have animation to show, then show that gift.

                if (App.preference().userId == socketGift.userId) {
                    "OwnSocketGiftList Size ${ownSocketGiftList.size}"
                    // The current user's own gifts are served before other users' gifts.
                    // isGiftShowing is cleared only when both queues are empty.
                    ownSocketGiftList.remove(socketGift)
                    if (ownSocketGiftList.size > 0) {
                        val currentGift = ownSocketGiftList[0]
                        "OwnSocketGiftList show ${currentGift.name}"
                        showGift(animationGiftType, currentGift)
                        ownSocketGiftList.remove(socketGift)
                    } else if (socketGiftList.size > 0) {
                        val currentGift = socketGiftList[0]
                        "socketGiftList show ${currentGift.name}"
                        showGift(animationGiftType, currentGift)
                        socketGiftList.remove(socketGift)
                    } else {
                        isGiftShowing = false
                    }
                } else {
                    // Gifts from other senders come out of the general queue, but a pending own
                    // gift still takes priority.
                    socketGiftList.remove(socketGift)
                    if (ownSocketGiftList.size > 0) {
                        val currentGift = ownSocketGiftList[0]
                        "OwnSocketGiftList show ${currentGift.name}"
                        showGift(animationGiftType, currentGift)
                        ownSocketGiftList.remove(socketGift)
                    } else if (socketGiftList.size > 0) {
                        val currentGift = socketGiftList[0]
                        "socketGiftList show ${currentGift.name}"
                        showGift(animationGiftType, currentGift)
                        socketGiftList.remove(socketGift)
                    } else {
                        isGiftShowing = false
                    }
                }

            }
        }
    }

    /**
     * The initial ping carries UTC time together with this device's id and FCM token.
     */
    private fun firstPing() {
        postPingToFirebase(
            FirebaseHelper.getUTCTime(),
            PingDataModel(broadcastId, "1", App.preference().deviceId, App.preference().fcmToken)
        )
    }

}
