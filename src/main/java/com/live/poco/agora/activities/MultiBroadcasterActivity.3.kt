package com.live.poco.agora.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import com.live.poco.App
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.apiV2.models.hostInfo.HostInfoModel
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.globalGift.GlobalGiftResponse
import com.live.poco.data.models.systemNotice.SystemMessageResponse
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CastType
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

class MultiBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, CustomCommentAdapter.OnItemClick,
    GiftLayoutListener, GiftAgoraListener, GiftScreenListener, CloseLiveListener, GlobalGiftScreenListener,
    EntryScreenListener, FragmentInteractionListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, LiveProfileBlockInterfaceClass.MainCallback,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GameWinnerListener {
    private val TAG = MultiBroadcasterActivity::class.java.simpleName

    internal lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding

    private var isFrontCamera = true
    private val socketGiftList = ArrayList<SocketGift>()
    private val socketAnimationGiftList = ArrayList<SocketGift>()
    private val ownSocketGiftList = ArrayList<SocketGift>()
    private var globalEventList = ArrayList<GlobalEvent>()
    private var inLiveBlockUserList = ArrayList<BlockUserModel>()
    private val agoraHosts = ArrayList<AgoraHost>()
    private val compositeDisposable = CompositeDisposable()
    private var gameUrl = ""
    private var userId = "1"
    private var userName = ""
    private var level = 1
    private var gameButton = 0
    private var apiServiceRx: ServiceInterfaceAPI = RetrofitRxAPIClient.getClient(this@MultiBroadcasterActivity).create(ServiceInterfaceAPI::class.java)
    private lateinit var castType: CastType
    internal var broadcastId = "1"

    private fun getBroadcastList(uid: String, userName: String, gameName: String, coin: String) {
        compositeDisposable.add(
            apiServiceRx.getHostList(App.preference().userId, App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { broadCastResponse: GlobalGiftResponse ->
                        try {
                            // A null or empty host list only clears agoraHosts; the win message is
                            // sent only when at least one host came back.
                            if (broadCastResponse.agoraHost != null && broadCastResponse.agoraHost.size > 0) {
                                agoraHosts.clear()
                                agoraHosts.addAll(broadCastResponse.agoraHost)

                                createGameWingMessage(
                                    uid, userName,
                                    App.preference().profileImageThumb, gameName, coin
                                )
                            } else
                                agoraHosts.clear()
                        } catch (e: Exception) {
                            e.message
                        }
                    },
                    { it.message }
                )
        )
    }

    private fun getCoinList() {
        val apiService: ServiceInterfaceAPI = RetrofitRxAPIClient.getClient(this)
            .create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(
            apiService.getHostInfo(App.preference().userId, App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hostInfoResponse: HostInfoModel ->
                        try {
                            // When status is false the label, level, wallet and frame stay as they
                            // were.
                            if (hostInfoResponse.status) {
                                try {
                                    // The level label shows giftcoin, not level.
                                    activityMultiBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                                        hostInfoResponse.giftcoin.toString()
                                    // level must be set before setFrameOrCrown, which picks the
                                    // frame from it.
                                    level = hostInfoResponse.level
                                    // Coins and temp wallet both take credit cut to an Int, so
                                    // they hold the same value after this response.
                                    App.preference().setCoins(hostInfoResponse.credit.toInt())
                                    App.preference().setTempWallet(hostInfoResponse.credit.toInt())
                                    run { "current_coin = ${hostInfoResponse.credit.toInt()} temp_coin = ${hostInfoResponse.credit.toInt()}" }
                                    val crowUrl: String? =
                                        hostInfoResponse.crown_image
                                    Utils.setFrameOrCrown(
                                        applicationContext,
                                        crowUrl,
                                        level,
                                        activityMultiBroadcasterBinding.presenterProfileFrame
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        } catch (e: Exception) {
                            // Reached only for errors outside the inner try, e.g. reading status;
                            // the label then shows "0".
                            e.message
                            activityMultiBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                                "0"
                        }
                    },
                    {
                        run {
                            "${it.message}"
                        }
                    })
        )
    }

    private fun getData() {
        try {
            // A missing broadcast id becomes an empty string, not the "1" default.
            broadcastId = intent.getStringExtra("broadcastIdKey") ?: ""
            // Front camera is the default when the extra is missing.
            isFrontCamera = intent.getBooleanExtra("frontCamKey", true)
            userId = App.preference().userId
            userName = App.preference().userName
            level = App.preference().level
            gameUrl = intent.getStringExtra("gameUrl") ?: ""
            castType = CastType.parse(intent.getStringExtra("castType"))
            gameButton = intent.getIntExtra("gameButtonKey", 0)
            // Throws when the "globalevent" extra is absent; the catch below then skips the event
            // setup and leaves the list empty, while fields set above keep their values.
            globalEventList = intent.getParcelableArrayListExtra<GlobalEvent>("globalevent")!!
            if (globalEventList.size > 0) {
                setUpLiveEvent()
            }
            for (i in globalEventList.indices) {
                run { "URL = ${globalEventList[i].eventUrl}" }
            }
        } catch (e: Exception) {
        }
    }

    internal fun getSystemMessageApi() {
        compositeDisposable.add(
            apiServiceRx.getSystemMessage(App.preference().userId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: SystemMessageResponse? ->
                        try {
                            // A null response throws here and is caught below, so no dialog is
                            // shown.
                            if (response!!.status) {
                                run { "GET Home Page = ${response.data}" }
                                if (response.data != null)
                                    // The dialog appears only when status is true and data is
                                    // present.
                                    HasanToast.getInstance().showCustomDialog(this@MultiBroadcasterActivity, response.data)
                            }
                        } catch (e: Exception) {
                            run { "Error = ${e.printStackTrace()}" }
                        }
                    },
                    { it.message }
                )
        )
    }

    /**
     * Gifts with type 0 go to the animation queue; any other type is split by sender into own
     * gifts and everyone else's.
     */
    private fun giftManage(socketGift: SocketGift) {
        var alreadyItem: SocketGift?
        alreadyItem = null
        // Match on the integer value of id, so ids that differ only in formatting count as the
        // same gift.
        for (item: SocketGift in socketAnimationGiftList) {
            if (item.id.toInt() == socketGift.id.toInt()) {
                alreadyItem = item
                break
            }
        }

        if (socketGift.type == 0) {
            if (alreadyItem == null && socketGift.type == 0) {
                socketAnimationGiftList.add(socketGift)
            } else if (socketGift.receivedCount > 1) {
                socketAnimationGiftList.add(socketGift)
            } else {
                // Single gift of an id already queued: its count is added to the queued entry
                // instead of adding a new one, e.g. a queued count of 3 plus 1 becomes 4.
                val index = socketAnimationGiftList.indexOf(alreadyItem)
                alreadyItem!!.receivedCount += socketGift.receivedCount
                val savedGiftItem = socketAnimationGiftList.set(index, alreadyItem)
                run { "Add to ownSocketGiftList${socketGift.name}" }
            }
        } else {
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        }
    }

    private fun hanldeAutoScroll() {
        var counter: Int
        counter = 0
        val handler = Handler(Looper.getMainLooper())
        val scrollInterval = 4000
        // The runnable reposts itself on every run, so the comments move down 8 px every 4000 ms
        // for as long as the main looper runs it.
        val scrollingRunnable = object : Runnable {
            override fun run() {
                // Scroll the comment area a little further and schedule the next step
                val currentScroll = activityMultiBroadcasterBinding.activityKurentoPresenterConstraintScrollComments.scrollY
                activityMultiBroadcasterBinding.activityKurentoPresenterConstraintScrollComments.scrollTo(0, currentScroll + 8)
                counter++
                handler.postDelayed(this, scrollInterval.toLong())
            }
        }
        // The first step runs 1000 ms after the call; later steps use scrollInterval.
        handler.postDelayed(scrollingRunnable, 1000L)
    }

    private fun hideCallIndicator() {
        // Only a visible indicator is hidden; INVISIBLE is left as it is.
        if (activityMultiBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.VISIBLE)
            activityMultiBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.GONE
    }

    private fun immersiveRunnableLambda(activity: MultiBroadcasterActivity) {
        activity.hideSystemUI()
    }

    private fun inLiveBlockAction(viewerId: String, isBlock: Boolean) {
        if (isBlock) {
            "Block User Id = $viewerId"
            // A viewer id is added only when absent, so this method keeps at most one entry per
            // id.
            val filterBlockUserList = inLiveBlockUserList.filter { it.userId == viewerId }.firstOrNull()
            if (filterBlockUserList == null) {
                inLiveBlockUserList.add(BlockUserModel(userId = viewerId))
            }
        } else {
            "UnBlock User Id = $viewerId"
            val filterBlockUserList = inLiveBlockUserList.filter { it.userId == viewerId }.firstOrNull()
            // Unblocking an id that isn't listed does nothing; otherwise the first matching entry
            // is removed.
            if (filterBlockUserList != null) {
                val blockUserList = inLiveBlockUserList.filter { it.userId == viewerId }.firstOrNull()
                inLiveBlockUserList.remove(blockUserList)
            }
        }
    }
}
