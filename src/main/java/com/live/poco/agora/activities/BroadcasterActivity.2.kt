package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.live.poco.App
import com.live.poco.BuildConfig
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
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
import com.live.poco.model.SendPushNotification
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject

class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener,
    GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener,GiftAgoraListener,
    LiveMenuClickListener, GameWinnerListener {
    private val TAG = BroadcasterActivity::class.java.simpleName
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var customProgressDialog: CustomProgressDialog
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var apiServiceRx: ServiceInterfaceAPI

    internal val callerList: MutableList<AgoraViewer> = ArrayList()
    private val hideCamallerList: MutableList<AgoraViewer> = ArrayList()
    internal val waitingList: MutableList<AgoraViewer> = ArrayList()
    private val localPkGifterList: MutableList<AgoraPkGifter> = mutableListOf()
    private val localPkRankList: MutableList<AgoraPkGifter> = mutableListOf()
    private lateinit var badCommentList: ArrayList<String>
    /**
     * Sent as the broadcast id with every action call and parsed as an Int for the live
     * notification.
     */
    internal var broadcastId = "1"

    private var remotePkCoin = 0
     private var remotePkCoinPeer = 0
    private var localPkCoin = 0
    private var agoraId = 0

    private fun addToLocalGifterList(gift: SocketGift) {
        val data = AgoraPkGifter()
        data.userID = gift.userId
        data.userImage = gift.userImage
        data.userName = gift.senderUserName
        data.userLevel = gift.level
        data.crownName = gift.crownName
        // Credit is the unit credit times the count, stored as text. For example, 10 credits
        // received 3 times gives "30", and localPkCoin grows by the same 30.
        data.credit = (gift.credit * gift.receivedCount).toString()
        // localPkGifterList keeps every gift as its own entry, unlike the rank list.
        localPkGifterList.add(data)
        localPkCoin += (gift.credit * gift.receivedCount)
        // The rank list holds one entry per userID with summed credit, so "30" then "20" becomes
        // "50". A new sender is appended. Both credit strings must parse as Int.
        localPkRankList.find { it.userID == data.userID }?.let { find ->
            find.credit = (find.credit.toInt() + data.credit.toInt()).toString()
            localPkRankList[localPkRankList.indexOf(find)] = find
        } ?: localPkRankList.add(data)

        setupTopGiftSenderLocal(localPkRankList)
        // The remote score shown here only rises. A larger peer value replaces the stored one; a
        // smaller one is ignored and the stored value is shown.
        if (remotePkCoinPeer > remotePkCoin) {
            remotePkCoin = remotePkCoinPeer
            setPoints(localPkCoin, remotePkCoinPeer)
            if (BuildConfig.DEBUG)
                Log.d(
                    "remote",
                    " remote : localPkCoin : ${localPkCoin}  remotePkCoinPeer : ${remotePkCoinPeer}   remotePkCoin : ${remotePkCoin}"
                )
        } else {
            setPoints(localPkCoin, remotePkCoin)
            if (BuildConfig.DEBUG)
                Log.d(
                    "remote",
                    " remote : localPkCoin : ${localPkCoin}  remotePkCoinPeer : ${remotePkCoinPeer}   remotePkCoin : ${remotePkCoin}"
                )
        }
    }

    private fun addToCallerList(user: AgoraViewer) {
        // Callers are unique by agoraId. The list is notified only when a new one is added, and
        // the notification carries this activity's own agoraId.
        val agoraViewer = callerList.find { it.agoraId == user.agoraId }
        if (agoraViewer == null) {
            callerList.add(user)
            notifyCallerList(agoraId.toString())
        }
    }

    private fun addToHideCallerList(user: AgoraViewer) {
        val agoraViewer = hideCamallerList.find { it.agoraId == user.agoraId }
        // Unique by agoraId, and this list triggers no notification.
        if (agoraViewer == null) hideCamallerList.add(user)
    }

    private fun addToWaitingList(user: AgoraViewer) {
        val agoraViewer = waitingList.find { it.agoraId == user.agoraId }
        // Entries are matched first by agoraId, then by id. A known id with a new agoraId is
        // updated in place and keeps its position instead of being added twice.
        if (agoraViewer == null) {
            val viewer = waitingList.find { it.id == user.id }
            if (viewer == null) {
                waitingList.add(user)
            } else {
                /* same user already waiting: only take over the new agora id */
                val idx = waitingList.indexOf(waitingList.find { it.id == user.id })
                val userAgora = waitingList.find { it.id == user.id }
                userAgora?.let {
                    it.agoraId = user.agoraId
                    waitingList.set(idx, userAgora)
                }
            }
        }
    }

    private fun addPrivateMessage(messageObj: JSONObject) {
        val privateMessage = RTMUtil.getPrivateMessageData(messageObj)
        viewerChatAdapter.addData(privateMessage)
        // Scrolls to the last index after adding, so the new message comes into view.
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    private fun blockEvent(account: String, isBlock: Boolean) {
        val rtmClient = RtmAgora.rtmClient
        // Without an RTM client the message stays null, and null is passed on to
        // sendChannelMessage.
        val rtmMessage = rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createBlockUnblockMessage(account, isBlock).toString()
        sendChannelMessage(rtmMessage)
    }

    private fun changeFocus(editText: EditText, event: Boolean) {
        if (event)
            editText.requestFocus()
        else
            editText.clearFocus()
    }
    private fun apiCallForBroadCastAction(type: Utils.BroadCastActionTypes, data: String = "") {
        if (BuildConfig.DEBUG) Log.d(TAG, "Live Status Type" + type.typeValue)
        // Only action type 2 shows the loading dialog. On a false status, an exception or a
        // request error, it reports failure through parseResponseForAction(0, null). Other types
        // only dismiss the dialog and log.
        if (type.typeValue == 2) {
            customProgressDialog.show(this, getString(R.string.loading))
        }
        compositeDisposable.add(
            apiServiceRx.postBroadcastActionRx(
                App.preference().userId.toString(),
                type.typeValue.toInt(),
                data,
                "1",
                broadcastId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adminSettingResponse ->
                    try {
                        if (adminSettingResponse.status) {
                            customProgressDialog.dialog.dismiss()
                            when (type.typeValue) {
                                Utils.BroadCastActionTypes.LIKE.typeValue -> {
                                }
                                Utils.BroadCastActionTypes.COMMENTS.typeValue -> {
                                }
                                // A successful STOP hands the response data to
                                // parseResponseForAction with 1.
                                Utils.BroadCastActionTypes.STOP.typeValue -> {
                                    if (BuildConfig.DEBUG) Log.d(
                                        TAG,
                                        "Stop type = ${type.typeValue} Response = ok"
                                    )
                                    parseResponseForAction(1, adminSettingResponse.data)
                                }
                            }

                        } else {
                            if (type.typeValue == 2) {
                                if (BuildConfig.DEBUG) Log.d(
                                    TAG,
                                    "Stop type = ${type.typeValue} Response = false"
                                )
                                parseResponseForAction(0, null)
                                customProgressDialog.dialog.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        customProgressDialog.dialog.dismiss()
                        if (type.typeValue == 2) {
                            if (BuildConfig.DEBUG) Log.d(
                                TAG,
                                "Stop type = ${type.typeValue} Response = error"
                            )
                            parseResponseForAction(0, null)
                        }
                    }
                }, {
                    customProgressDialog.dialog.dismiss()
                    if (type.typeValue == 2) {
                        if (BuildConfig.DEBUG) Log.d(
                            TAG, "Stop type = ${type.typeValue}" +
                                    " Response = Throwable"
                        )
                        parseResponseForAction(0, null)
                    }
                    it.message?.let { message -> if (BuildConfig.DEBUG) Log.e(TAG, message) }
                }
                )
        )
    }
    private fun callLiveNotification() {
        val sendPushNotification = SendPushNotification()
        // broadcastId must hold a decimal integer, since toInt throws here, before the try block.
        sendPushNotification.broadcast_id = broadcastId.toInt()
        sendPushNotification.type = "live"

        try {
            // The result is ignored, and a failed push is only logged in debug builds.
            compositeDisposable.add(
                apiServiceRx.sendNotification(sendPushNotification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { }
                    ) { throwable: Throwable ->
                        if (BuildConfig.DEBUG) Log.e(
                            TAG,
                            "pushNotification: " + throwable.message
                        )
                    }
            )
        } catch (e: Exception) {
            e.message?.let { if (BuildConfig.DEBUG) Log.e(TAG, it) }
        }
    }

    /**
     * badCommentList is lateinit and must be assigned before this runs.
     */
    private fun checkBadComment(strRecivedMsg: String): Boolean {
        val strRecivedMsgReplaced = strRecivedMsg.trim()
        for (s in badCommentList) {

            // Blank entries are skipped so they are never matched against a message.
            if(s.trim().isNotEmpty()) {
                // Both sides are lowercased with the same default locale, so matching ignores
                // case. The first match shows one toast and ends the scan.
                if (isContainExactWord(strRecivedMsgReplaced.lowercase(Locale.getDefault()), s.lowercase(Locale.getDefault()))) {
                    Toast.makeText(
                        this@BroadcasterActivity,
                        getString(R.string.bad_comment_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
            }
        }

        return false
    }
}
