package com.live.poco.agora.activities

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
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.apiV2.models.hostInfo.HostInfoModel
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.globalGift.GlobalGiftResponse
import com.live.poco.data.models.systemNotice.SystemMessageResponse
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
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.HasanToast
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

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
    GameWinnerListener
    {

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    private var gameButton: Int = 0
    private val TAG = AudioBroadcasterActivity::class.java.simpleName
    private val compositeDisposable = CompositeDisposable()
    private var userId: String = "1"
    private  var broadcastId = "1"
    private  var gameUrl = ""
    private  var userName: String = ""
    private  var level: Int = 1

    private var isFrontCamera = true


    /**Gift Sending From another user   */
    private val socketGiftList = ArrayList<SocketGift>()
    // Gifts sent by the current user, kept apart from other senders' gifts in socketGiftList.
    private val ownSocketGiftList = ArrayList<SocketGift>()
    // Type 0 gifts, at most one merged entry per id unless a gift arrives with a count above 1.
    private val socketAnimationGiftList = ArrayList<SocketGift>()

    private var globalEventList = ArrayList<GlobalEvent>()

    /**INLIVE BLOCK AND MUTE FUNCTIONS*/
    private var inLiveBlockUserList = ArrayList<BlockUserModel>()

    private val agoraHosts = ArrayList<AgoraHost>()
    private var inLiveMuteUserList = ArrayList<MuteUnMute>()

    private lateinit var apiServiceRx: ServiceInterfaceAPI




    // Refreshes the host list and, only when it is non-empty, sends the game-win message with the
    // current user's thumbnail. Request errors and exceptions are swallowed.
    private fun getBroadcastList(
        uid: String,
        userName: String,
        gameName: String,
        coin: String
    ) {
        compositeDisposable.add(
            apiServiceRx.getHostList(App.preference().userId, App.preference().userId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ broadCastResponse: GlobalGiftResponse ->
                    try {
                        val responseHostList: List<AgoraHost>? = broadCastResponse.getAgoraHost()

                        // A non-empty response replaces the whole list rather than merging into
                        // it.
                        if (responseHostList != null && responseHostList.size > 0) {
                            agoraHosts.clear()
                            agoraHosts.addAll(responseHostList)
                            val hostImage: String = App.preference().profileImageThumb
                            createGameWingMessage(uid, userName, hostImage, gameName, coin)
                        } else {
                            // A null or empty response empties the list, so stale hosts never
                            // stay.
                            if (agoraHosts.isNotEmpty()) {
                                agoraHosts.clear()
                            }

                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }) { })
    }

    /**
     * Function to get Host Coin List
     */
    private fun getCoinList() {
        // Builds its own client instead of using apiServiceRx.
        val apiService = RetrofitRxAPIClient.getClient(this)
            .create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(apiService.getHostInfo(
            App.preference().userId,
            App.preference().userId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hostInfoResponse: HostInfoModel ->
                try {
                    // A false status leaves the level text, coins and wallet untouched.
                    if (!hostInfoResponse.status) {
                        return@subscribe
                    }
                } catch (e: Exception) {
                    e.message
                    return@subscribe
                }

                try {
                    activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                        hostInfoResponse.giftcoin.toString()
                    level = hostInfoResponse.level
                    // Coins and the temp wallet are both set to the same credit, truncated to an
                    // Int.
                    App.preference()
                        .setCoins(hostInfoResponse.credit.toInt())
                    App.preference()
                        .setTempWallet(hostInfoResponse.credit.toInt())
                    val crown_image = hostInfoResponse.crown_image
                    StringBuilder().append("current_coin = ")
                        .append(hostInfoResponse.credit.toInt()).append(" temp_coin = ")
                        .append(hostInfoResponse.credit.toInt())


                    /** Set Crown or Frame */
                    Utils.setFrameOrCrown(applicationContext, crown_image, level, activityBroadcasterBinding.presenterProfileFrame)
                } catch (e: Exception) {
                }
            }) { throwable ->
                val s = TAG
                StringBuilder().append("").append(throwable.message)
            })
    }

    // Reads launch extras. A missing broadcast id or game URL becomes an empty string and
    // overwrites the defaults.
    private fun getData() {
        try {
            broadcastId = intent.getStringExtra("broadcastIdKey") ?: ""
            isFrontCamera = intent.getBooleanExtra("frontCamKey", true)
            userId = App.preference().userId
            userName = App.preference().userName
            level = App.preference().level
            gameUrl =  intent.getStringExtra("gameUrl") ?: ""
            gameButton =  intent.getIntExtra("gameButtonKey", 0)
            // Throws when the "globalevent" extra is absent. The exception is caught, so the
            // previous list stays and setUpLiveEvent is skipped, while the fields above keep their
            // new values.
            globalEventList = intent.getParcelableArrayListExtra<GlobalEvent>("globalevent")!!

            if (globalEventList.size > 0) {
                setUpLiveEvent()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Function to get SystemMessage Api List
     */
    internal fun getSystemMessageApi() {
        compositeDisposable.add(
            apiServiceRx.getSystemMessage(
                App.preference().userId.toString()
            ).subscribeOn(
                Schedulers.io()
            )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response: SystemMessageResponse ->
                    try {
                        // The dialog shows only for a true status with data present.
                        if (response.status && response.data != null) {
                            Timber.tag("FirebasePing")
                                .d("GET Home Page =" + response.data.body)
                            HasanToast.getInstance()
                                .showCustomDialog(this@AudioBroadcasterActivity, response.data)
                        }
                    } catch (e: Exception) {
                        Timber.tag("BaseNavigation").e("Error = " + e.printStackTrace())
                    }
                }) { }
        )
    }



    // Sorts an incoming gift. Non-zero types go to one of two queues by sender, the current user's
    // own gifts apart from everyone else's. Type 0 gifts go to the animation list, matched to an
    // existing entry by numeric id.
    private fun giftManage(socketGift: SocketGift) {
        val it =
            socketAnimationGiftList.firstOrNull { (it.id.toInt() == socketGift.id.toInt()) }

        if (socketGift.type != 0) {
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        } else {
            // No queued animation with this id yet, so this gift starts a new entry.
            if (it == null && socketGift.type == 0) {
                socketAnimationGiftList.add(
                    socketGift
                )
            } else if (socketGift.receivedCount > 1) {
                // A gift arriving with a count above 1 gets its own entry even when an entry with
                // the same id exists.
                socketAnimationGiftList.add(socketGift)
            } else {
                // A single gift with a matching id is folded into the existing entry. For example,
                // an entry with count 2 plus one more becomes 3, keeping its place in the list.
                val position = socketAnimationGiftList.indexOf(it)
                val giftCount =
                    it!!.receivedCount + socketGift.receivedCount
                it.receivedCount = giftCount
                val status = socketAnimationGiftList.set(position, it)
                StringBuilder().append("Add to ownSocketGiftList").append(socketGift.name)
            }
        }
    }

    /* methods used to hide call or pk indicators*/
    private fun hideCallIndicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.GONE
        }
    }

    private fun hidePKindicator() {
        if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.VISIBLE) {
            activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility = View.GONE
        }
    }

    // Formats as mm:ss and drops whole hours. For example, 3,725,000 ms is 62 min 5 s, which
    // becomes 62 - 60 = 2 and 3725 - 3720 = 5, so "02:05".
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    milliSeconds
                )
            ), TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
            )
        )
    }

    /**INLIVE BLOCK AND MUTE FUNCTIONS*/
    /**Block And UnBlock User*/
    private fun inLiveBlockAction(viewerId: String, isBlock: Boolean) {
        // Blocking is idempotent: a viewer is listed at most once, and unblocking an unlisted
        // viewer does nothing.
        if (isBlock) {
            StringBuilder().append("Block User Id = ").append(viewerId)
            val modal: BlockUserModel? = inLiveBlockUserList.firstOrNull { it.userId == viewerId }
            if (modal == null) {
                inLiveBlockUserList.add(BlockUserModel(viewerId))
            }
        } else {
            StringBuilder().append("UnBlock User Id = ").append(viewerId)
            val modal: BlockUserModel? = inLiveBlockUserList.firstOrNull { it.userId == viewerId }
            if (modal != null) {
                inLiveBlockUserList.remove(modal)
            }
        }
    }

    // The mute or unmute event goes out only when the viewer's state actually changes. Repeating
    // the same action sends nothing.
    private fun inLiveMuteAction(viewerId: String, isMute: Boolean) {
        if (isMute) {
            StringBuilder().append("Mute User Id = ").append(viewerId)
            val modal: MuteUnMute? = inLiveMuteUserList.firstOrNull { it.userId == viewerId }
            // The event is sent before the viewer is added, so an exception in sending leaves the
            // viewer unlisted.
            if (modal == null) {
                val sendMsg: String = getString(R.string.You_are_mute_by_the_Host)
                muteUnMuteEvent(viewerId, true, sendMsg)
                val msg: String = getString(R.string.You_are_mute_by_the_Host)
                inLiveMuteUserList.add(MuteUnMute(viewerId, true, msg))
                StringBuilder().append("add mute list and size =")
                    .append(inLiveMuteUserList.size)
            }
        } else {
            StringBuilder().append("UnMute User Id = ").append(viewerId)
            val modal: MuteUnMute? =
                inLiveMuteUserList.firstOrNull { it.userId == viewerId }
            // The unmute event is sent before removal, and only for viewers currently in the list.
            if (modal != null) {
                val sendMsg: String = getString(R.string.You_are_unmute_by_the_Host)
                muteUnMuteEvent(viewerId, false, sendMsg)
                inLiveMuteUserList.remove(modal)
                StringBuilder().append("remove mute list and size =")
                    .append(inLiveMuteUserList.size)
            }
        }
    }


}
