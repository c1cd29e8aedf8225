package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.hardware.SensorEventListener
import android.view.View
import android.view.WindowManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.BroadcastOverViewActivity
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
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcasrAction.BroadcastData
import com.live.poco.apiV2.models.pk.splitpk.SplitPkModel
import com.live.poco.data.models.StickerModel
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
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener,LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener,
    BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener,GameWinnerListener {

    private val TAG = BroadcasterActivity::class.java.simpleName


        private var agoraId: Int = 0
        private var pkEndCountDownAnimation: PkEndCountDownAnimation? = null

        private var isJoinShowing = false
        private var isSticker: Boolean = false
        private var isStickerWithText: Boolean = false
        private var stickerPositionTempX: Int = 0
        private var stickerPositionTempY: Int = 0

        private var isSplitMode = false

        private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
        private val imageDragData = StickerModel()
        private val imageDragDataWithText = StickerModel()

         private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
        private lateinit var viewersAdapter: AgoraHorizViewersAdapter
        private val compositeDisposable = CompositeDisposable()

        private var userId = "1"
        var broadcastId = "1"
        private val joinChannelList: MutableList<BroadCastParticipantsBean> =
            mutableListOf()

        val callerList: MutableList<AgoraViewer> = mutableListOf()
        private val hideCamallerList: MutableList<AgoraViewer> = mutableListOf()
        val waitingList: MutableList<AgoraViewer> = mutableListOf()
        private var inLiveBlockUserList = ArrayList<BlockUserModel>()
        private var inLiveMuteUserList = ArrayList<MuteUnMute>()

        private lateinit var callSurfaceViewMap: HashMap<Int, View>


        private lateinit var apiServiceRx: ServiceInterfaceAPI
        @SuppressLint("NewApi")
        private fun onViewerJoined(json: JSONObject) {
            val viewerJoined: BroadCastParticipantsBean =
                RTMUtil.getViewerJoined(json) ?: return
            val bean = inLiveBlockUserList.firstOrNull { it.userId == viewerJoined.userID.toString() }
            if (bean != null)
            {
                // A kicked or blocked viewer gets the kick or block message again and the method
                // returns, so they are never added to the viewer list and receive no sticker,
                // split-screen or join handling. Only "Host" plus "kickout" and "Host" plus
                // "block" are told apart; every other blockBy value falls through to the kick
                // message.
                if (bean.blockBy == "Host" && bean.status == "kickout")
                {
                    sendKickInAddDataToUser(bean.userId,true,bean.blockBy.toString())
                }
                else if (bean.blockBy == "Host" && bean.status == "block") {
                    sendBlockUnblockMessage(
                        true,
                        viewerJoined.userID.toString(),
                        true
                    )
                }
                else {
                    sendKickInAddDataToUser(bean.userId.toString(),true,bean.blockBy.toString())
                }
                return
            }

            // A muted viewer is told again that they are muted, with the stored message, and then
            // joins as usual.
            val mutebean = inLiveMuteUserList.firstOrNull { it.userId == viewerJoined.userID.toString() }

            if (mutebean != null)
            {
                muteUnMuteEvent(viewerJoined.userID,true,inLiveMuteUserList[inLiveMuteUserList.indexOf(mutebean)].msg)
            }

            // A viewer already in the adapter is not added twice; only their agoraId is refreshed
            // from the new join event.
            val viewer = viewersAdapter.data.firstOrNull { it.userID == viewerJoined.userID }
            if (viewer == null) {
                Utils.hideStatusBar(window,false)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                viewersAdapter.addData(viewerJoined)
            } else {
                viewer.agoraId = viewerJoined.agoraId
                viewersAdapter.data.also { list ->
                    list.set(viewersAdapter.data.indexOf(viewer), viewer)
                }

            }
            activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(0)
            activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(
                viewerChatAdapter.itemCount - 1
            )
            activityBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.viewersCount.toString()
            sendRTViewerListMessage(viewerJoined.userID.toString())
            hideCallerList(viewerJoined.userID.toString())
            notifyCallerList(viewerJoined.userID.toString())
            // Any sticker on screen is sent again so the new viewer sees it. Both sticker kinds
            // use the same stored X and Y.
            if (isSticker) {
                sendStickerPosition(
                    userId,
                    imageDragData,
                    stickerPositionTempX,
                    stickerPositionTempY
                )
            }

            if (isStickerWithText) {
                sendStickerPosition(
                    userId,
                    imageDragDataWithText,
                    stickerPositionTempX,
                    stickerPositionTempY
                )
            }
            // In split mode the new viewer is sent the split-screen state as a new peer.
            if (isSplitMode){
                createSendPkSplitScreenNewPeerMessage(viewerJoined.userID)
            }

             // Levels 7 to 500, both ends included, get a join display. While one is showing,
             // later joiners are queued in joinChannelList, skipping a bean the list already
             // holds.
             if (viewerJoined.userLevel in 7..500) {
                 if (isJoinShowing) {
                     if (!joinChannelList.contains(viewerJoined)) {
                         joinChannelList.add(viewerJoined)
                         "addList: ${viewerJoined.userLevel}isJoinShowing"
                     }
                 } else {
                     showJoin(viewerJoined)
                     "show: ${viewerJoined.userLevel}emptyListShow"
                 }
             }

        }


        private fun onViewerLeft(json: JSONObject) {
            val viewerLeft: String = RTMUtil.getViewerLeft(json)
            // An empty string means no viewer id could be read from the message, so the list is
            // left unchanged.
            if (viewerLeft == "") {
                // error
                return
            }
            viewersAdapter.removeData(viewerLeft)
            activityBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.viewersCount.toString()
        }

        /**
         * Answers a waiting-list request by broadcasting the current caller and waiting lists on
         * the channel. If rtmClient is null, a null message is passed on.
         */
        private fun onWaitingList(json: JSONObject) {
            val viewerId: String = RTMUtil.getWaitingList(json)
            if (viewerId == "") {
                // error
                return
            }
            sendChannelMessage(
                RtmAgora.rtmClient?.createMessage()?.apply {
                    setText(
                        RTMUtil.createWaitingListResponseMessage(
                            viewerId,
                            callerList,
                            waitingList
                        ).toString()
                    )
                }
            )
        }

        /**
         * Runs at most once per live session: liveStatus is cleared before navigating, so a second
         * response finds it false and does nothing, and the activity stays open. The overview gets
         * real figures only when responseStatus is 1 and response is non-null; otherwise DATA is
         * "0" and the other extras are empty strings. Any exception finishes the activity and
         * shows the stop-broadcast toast.
         */
        private fun parseResponseForAction(responseStatus: Int, response: BroadcastData?) {
            try {

                if (App.preference().liveStatus) {
                    App.preference().liveStatus = false
                    if (responseStatus == 1 && response != null) {
                        val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                        intent.putExtra("DATA", "1")
                        intent.putExtra("START", response.startTime.toString())
                        intent.putExtra("END", response.endTime.toString())
                        intent.putExtra("DURATION", response.duration.toString())
                        intent.putExtra("GIFTCOIN", response.giftcoin.toString())
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                        intent.putExtra("DATA", "0")
                        intent.putExtra("START", "")
                        intent.putExtra("END", "")
                        intent.putExtra("DURATION", "")
                        intent.putExtra("GIFTCOIN", "")
                        startActivity(intent)
                        finish()
                    }
                }

            } catch (e: Exception) {
                finish()
                Utils.showToast(getString(R.string.str_toast_stop_broadcast))
            }
        }

        /**
         * Only creates the end countdown and registers this activity as its listener. It is not
         * started here.
         */
        private fun pkEndCountDownAnimation() {
            pkEndCountDownAnimation = PkEndCountDownAnimation(
                activityBroadcasterBinding.textViewTimepop,
                10
            )
            pkEndCountDownAnimation?.setCountDownListener(this)


        }

        /**
         * The result is only formatted into an unused string, and both call and subscribe errors
         * are swallowed. The subscription is held in compositeDisposable.
         */
        private fun postSplitPk(splitMode:Int) {
            val splitPkModel = SplitPkModel()
            splitPkModel.ownerId = userId
            splitPkModel.broadcastId= broadcastId
            splitPkModel.split_mode = splitMode
            try {
                compositeDisposable.add(
                    apiServiceRx.postPkSplit(splitPkModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                "postSplitPk: ${response.statusMessage}"
                            },
                            { throwable ->
                               "postSplitPk: ${throwable.message}"
                            }
                        )
                )

            }catch (e:Exception) {
            }



        }

    /**
     * Any exception is swallowed, including one from an uninitialized callSurfaceViewMap or a uid
     * with no stored view.
     */
    private fun removeCallSurface(uId: Int) {
        try {
            activityBroadcasterBinding.singleVideoContainer.removeView(callSurfaceViewMap[uId])
            callSurfaceViewMap.remove(uId)
        } catch (e: Exception) {
        }

    }
    /**
     * The delete message is broadcast before the local list changes. Only the first hidden caller
     * with this agoraId is removed.
     */
    private fun removeFromHideCallerList(agoraId: Int) {
        try {
            sendChannelMessage(
                RtmAgora.rtmClient?.createMessage()?.apply {
                    setText(RTMUtil.createMultiCallerDeleteMessage(agoraId).toString())
                }
            )
            hideCamallerList
                .firstOrNull { it.agoraId == agoraId }
                ?.let { hideCamallerList.remove(it) }
        } catch (e: Exception) {
        }
    }

    /**
     * Tears down the remote user in order: their video first, then their surface view, then both
     * caller lists, and finally caller-list listeners are notified.
     */
    private fun removeRemoteUser(uid: Int) {
            removeRtcVideo(uid,false)
            removeCallSurface(uid)
            removeFromCallerList(uid)
            removeFromHideCallerList(uid)
            notifyCallerList(agoraId.toString())

    }
}
