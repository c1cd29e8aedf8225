package com.live.poco.agora.activities

import android.util.Log
import android.widget.Toast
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
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcasrAction.BroadcastActionResponse
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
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

class AudioBroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener,
    GlobalGiftScreenListener,
    EntryScreenListener,
    CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener,
    LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    OnDataPass,
    LuckyWinnerListener,
    LuckyGiftLinstener,
    BulletMessageListener,
    GiftLayoutListener,
    FragmentInteractionListener,
    GiftAgoraListener,
    GameWinnerListener {
    private val TAG = AudioBroadcasterActivity::class.java.simpleName

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding

    private lateinit var customProgressDialog: CustomProgressDialog
    private var rtmChannel: RtmChannel? = null
    private val compositeDisposable = CompositeDisposable()
    var broadcastId = "1"
    private var isGiftShowing = false
    private val socketGiftList = mutableListOf<SocketGift>()
    private val ownSocketGiftList = mutableListOf<SocketGift>()
    private val socketAnimationGiftList = mutableListOf<SocketGift>()
    private lateinit var apiServiceRx: ServiceInterfaceAPI

    private fun apiCallForBroadCastAction(
        types: Utils.BroadCastActionTypes,
        comment: String = ""
    ) {
        // The progress dialog only appears for type value 2, but every result path below dismisses
        // it whatever the type.
        if (types.typeValue == 2) {
            customProgressDialog.show(this, getString(R.string.loading))
        }

        val single =
            apiServiceRx.postBroadcastActionRx(
                App.preference().userId, types.typeValue,
                comment, "1", broadcastId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Added to compositeDisposable so the subscription can be disposed together with the
        // activity's other calls.
        compositeDisposable.add(single.subscribe(
            { response: BroadcastActionResponse ->

                try {
                    if (response.status) {
                        customProgressDialog.dialog.dismiss()
                        // On success, parseResponseForAction is called with 1 and the server data
                        // only for STOP. Other types just dismiss the dialog.
                        if (types.typeValue == Utils.BroadCastActionTypes.STOP.typeValue) {
                            parseResponseForAction(1,response.data)
                        }
                    } else {
                        customProgressDialog.dialog.dismiss()
                        // A false status, a thrown exception and a network error all report
                        // failure with parseResponseForAction(0, null), but only for type value 2.
                        if (types.typeValue == 2) {
                            parseResponseForAction(0,null)
                        }
                    }
                } catch (e: Exception) {
                    customProgressDialog.dialog.dismiss()
                    if (types.typeValue == 2) {
                        parseResponseForAction(0,null)
                    }
                }
            },
            { throwable: Throwable ->
                customProgressDialog.dialog.dismiss()
                if (types.typeValue == 2) {
                    parseResponseForAction(0,null)
                }
                throwable.message
            }
        ))
    }

    private fun blockEvent(viewerId: String, isBlock: Boolean) {
        val blockMessage = RtmAgora.rtmClient?.createMessage()
        blockMessage?.text = RTMUtil.createBlockUnblockMessage(viewerId, isBlock).toString()
        sendChannelMessage(blockMessage)
    }

    private fun callLiveNotification() {
        val sendPushNotification = SendPushNotification()
        // broadcastId must be numeric. This toInt() sits outside the try and throws
        // NumberFormatException otherwise.
        sendPushNotification.broadcast_id=broadcastId.toInt()
        sendPushNotification.type="live"
        try {
            val single = apiServiceRx.sendNotification(sendPushNotification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            compositeDisposable.add(single.subscribe({
            }, { e: Throwable ->
                Log.e(TAG, "pushNotification: " + e.message)
            }))

        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Must be assigned before checkBadComment runs, or the lateinit access throws.
     */
    private lateinit var badCommentList: ArrayList<String>

    private fun checkBadComment(data: String): Boolean {
        var cleanData = data.trim()


        // Blank entries are skipped, and both sides are lowercased, so matching ignores case. An
        // empty list always returns false.
        badCommentList.forEach { it ->
            if (it.trim().isNotEmpty()) {
                if (isContainExactWord(cleanData.toLowerCase(), it.toLowerCase())) {
                    Toast.makeText(
                        this@AudioBroadcasterActivity,
                        getString(R.string.bad_comment_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Returns on the first match, so the toast is shown at most once per check.
                    return true
                }
            }
        }
        return false
    }

    private fun createAndJoinChannel() {
        // The result is null when RtmAgora.rtmClient is null, which ends setup here with a toast.
        rtmChannel = RtmAgora.rtmClient?.createChannel(broadcastId, this)
        if (rtmChannel == null) {
            runOnUiThread {
                Utils.showToast(getString(R.string.fail_to_create_rtm_channel))
            }
            return
        }
        // Join callbacks are wrapped in runOnUiThread before showing toasts, so the toast is
        // always shown from the main thread.
        rtmChannel?.join(object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                Log.i(TAG, "join channel success")
                // The member list is requested only after the join has succeeded.
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Log.e(TAG, "join channel failed")
                runOnUiThread {
                    Utils.showToast(getString(R.string.join_channel_failed))
                }
            }
        })
    }

    private fun createGameWinnerChannelMessage(json: JSONObject) {
        val message = RtmAgora.rtmClient?.createMessage()
        message?.text = RTMUtil.createGameWinnerChannelMessage(json).toString()
        sendChannelGameWinnerMessage(message)


    }

    private fun createGlobalGiftChannelMessage(json: JSONObject) {
        val globalMessage = RtmAgora.rtmClient?.createMessage()
        globalMessage?.text = RTMUtil.createGlobalGiftChannelMessage(json).toString()
        sendChannelGlobalGiftMessage(globalMessage)
    }

    internal fun deviceLogout(msg: String) {
        // The isLogout flag makes repeated calls a no-op. Only the first call sends the host-left
        // message and logs out.
        if (!App.instance().isLogout) {
            App.instance().isLogout = true
            // The host-left message is sent before App.logout.
            sendHostLeftMessage()
            Toasty.info(this, msg, Toast.LENGTH_LONG).show()
            App.logout(this)
        }

    }

    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {

        // types 1 and 2 are the full-screen animated gifts, queued separately
        if (animationGiftType == 1 ||
            animationGiftType == 2
        ) {
            socketAnimationGiftList.remove(socketGift)
            // The next queued animated gift is shown and then taken off the queue at once, so it
            // is not shown twice.
            if (socketAnimationGiftList.size > 0) {
                val giftData = socketAnimationGiftList[0]
                showGift(animationGiftType, giftData)
                socketAnimationGiftList.remove(giftData)
            }
        } else {
            // Gifts sent by the current user are queued apart from everyone else's. Their queue is
            // checked first, so they are shown ahead of other users' gifts.
            if (App.preference().userId == socketGift.userId) {
                Log.d(TAG, "OwnSocketGiftList Size " + ownSocketGiftList.size)
                ownSocketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val giftData = ownSocketGiftList[0]
                    Log.d(TAG, "OwnSocketGiftList show " + giftData.name)
                    showGift(animationGiftType, giftData)
                    ownSocketGiftList.remove(socketGift)
                } else {
                    if (socketGiftList.size > 0) {
                        val giftData = socketGiftList[0]
                        Log.d(TAG, "socketGiftList show " + giftData.name)
                        showGift(animationGiftType, giftData)
                        socketGiftList.remove(socketGift)
                    } else {
                        // isGiftShowing is cleared only when both the own and the other-user
                        // queues are empty.
                        isGiftShowing = false
                    }
                }
            } else {
                socketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val giftData = ownSocketGiftList[0]
                    Log.d(TAG, "OwnSocketGiftList show " + giftData.name)
                    showGift(animationGiftType, giftData)
                    ownSocketGiftList.remove(socketGift)
                } else {
                    if (socketGiftList.size > 0) {
                        val giftData = socketGiftList[0]
                        Log.d(TAG, "socketGiftList show " + giftData.name)
                        showGift(animationGiftType, giftData)
                        socketGiftList.remove(socketGift)
                    } else {
                        isGiftShowing = false
                    }
                }
            }

        }

    }

    private fun firstPing() {
        // The ping timestamp comes from FirebaseHelper.getUTCTime, not from the device's local
        // clock.
        val time: Long = FirebaseHelper.getUTCTime()
        val pingData = PingDataModel(broadcastId, "1", App.preference().deviceId, App.preference().fcmToken)
        postPingToFirebase(time,pingData)
    }




}
