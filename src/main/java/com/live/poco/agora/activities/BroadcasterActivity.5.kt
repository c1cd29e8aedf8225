package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.os.Handler
import android.os.Looper
import android.view.View
import com.live.poco.App
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.PkResultResponse
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.data.models.globalGift.AgoraHost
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
import com.live.poco.utils.HasanToast
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener,
    GlobalGiftScreenListener,
    EntryScreenListener,

    CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    PkListener, CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface, GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener,
    LiveMenuClickListener, GameWinnerListener {

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    private var gameButton: Int = 0


    private var remotePkCoinPeer: Int = 0

    private val TAG = BroadcasterActivity::class.java.simpleName
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays "1" until getData replaces it with the stored user id.
     */
    private var userId: String = "1"
    private var broadcastType: String = ""
    private var broadcastId: String = "1"
    private var gameUrl: String = ""
    private var userName: String = ""

    private var level = 1

    private var pkUniqueId: String = ""

    private var isFrontCamera = true

    private var globalEventList: ArrayList<GlobalEvent> = ArrayList()

    private val agoraHosts: MutableList<AgoraHost> = ArrayList()

    private val localPkRankList: MutableList<AgoraPkGifter> = ArrayList()
    private val remotePkRankList: MutableList<AgoraPkGifter> = ArrayList()

    /**
     * Must be assigned before getBroadcastList, getPkResult or getSystemMessageApi runs. Reading a
     * lateinit property first throws UninitializedPropertyAccessException.
     */
    private lateinit var apiServiceRx: ServiceInterfaceAPI

    private fun getBroadcastList(
        uid: String, userName: String, gameName: String, coin: String
    ) {
        // The uid, userName, gameName and coin arguments only feed the game win message. That
        // message is sent only when the host list comes back with at least one entry. Request
        // errors are dropped without any visible effect.
        compositeDisposable.add(
            apiServiceRx.getHostList(
                userId = App.preference().userId, hostId = App.preference().userId
            )

                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ broadCastResponse ->

                    try {
                        if (broadCastResponse.agoraHost != null && broadCastResponse.agoraHost.size > 0) {
                            agoraHosts.clear()
                            agoraHosts.addAll(broadCastResponse.agoraHost)
                            createGameWingMessage(
                                userId = uid, userName = userName,
                                userImage = App.preference().profileImageThumb,
                                gameName = gameName, winingHives = coin
                            )
                        } else {
                            // A null or empty host list still clears the cached hosts, so
                            // agoraHosts never keeps entries from an earlier response.
                            agoraHosts.clear()
                        }
                    } catch (e: Exception) {
                        e.message
                    }

                }, {
                })
        )
    }


    private fun getCoinList() {
        // This builds its own client from this activity rather than reusing apiServiceRx.
        val getWithDrawList = RetrofitRxAPIClient.getClient(this@BroadcasterActivity)
            .create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(
            getWithDrawList.getHostInfo(
                userId = App.preference().userId, hostId = App.preference().userId
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hostInfoResponse ->
                    try {
                        // Only a status of exactly true updates anything. False or null leaves the
                        // level, coins and wallet unchanged.
                        if (hostInfoResponse.status == true) {
                            try {
                                activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                                    hostInfoResponse.giftcoin.toString()
                                level = hostInfoResponse.level

                                // The credit is truncated by toInt and the same value is written
                                // to both the coin balance and the temp wallet. For example, a
                                // credit of 120.9 stores 120 in each.
                                App.preference().setCoins(hostInfoResponse.credit.toInt())
                                App.preference().setTempWallet(hostInfoResponse.credit.toInt())
                                "current_coin = ${hostInfoResponse.credit.toInt()} " + "temp_coin = ${hostInfoResponse.credit.toInt()}"
                                hostInfoResponse.crown_image
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                        // Reached only if the outer block throws. Failures inside the inner try
                        // are swallowed there and leave the previous text in place.
                        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
                            "0"
                        e.message
                    }
                }, { e ->
                    "${e.message}"
                })
        )
    }

    private fun getData() {
        try {
            // A missing extra gives an empty string here, replacing the "1" default from the
            // declaration.
            broadcastId = intent.getStringExtra("broadcastIdKey") ?: ""
            broadcastType = intent.getStringExtra("broadcast_type") ?: ""
            isFrontCamera = intent.getBooleanExtra("frontCamKey", true)
            userId = App.preference().userId
            userName = App.preference().userName
            level = App.preference().level
            gameUrl = intent.getStringExtra("gameUrl") ?: ""
            gameButton = intent.getIntExtra("gameButtonKey", 0)
            // The non-null assertion throws when the "globalevent" extra is absent. The catch
            // below swallows it, so the fields above keep their new values while setUpLiveEvent is
            // skipped.
            globalEventList = intent.getParcelableArrayListExtra("globalevent")!!
            if (globalEventList != null && globalEventList?.size!! > 0) {
                setUpLiveEvent()
            }
            for (i in globalEventList.indices) {
                "URL = ${globalEventList[i].eventUrl}"
            }


        } catch (e: Exception) {
        }
    }

    /**
     * The PK end screen appears whether or not the request succeeds. On success it uses the server
     * totals. When status is false or the request fails, it falls back to the locally tracked
     * localPkCoin and remotePkCoin.
     */
    private fun getPkResult() {
        compositeDisposable.add(apiServiceRx.getPkResult(pkUniqueId, userId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<PkResultResponse>() {
                override fun onSuccess(resultResponse: PkResultResponse) {

                    if (resultResponse.status) {
                        try {

                            // The point totals are applied before the end screen is set up, so
                            // both show the same numbers.
                            setPoints(
                                localPoint = resultResponse.localHostCoin.toInt(),
                                remotePoint = resultResponse.remoteHostCoin.toInt()
                            )
                            setupPkEnd(
                                localData = resultResponse.localHostCoin.toInt(),
                                remoteData = resultResponse.remoteHostCoin.toInt()
                            )


                            localPkRankList.clear()
                            // If either contributor list is null, this throws after setPoints and
                            // setupPkEnd have already run. The PK end still shows, but the rank
                            // lists stay empty.
                            localPkRankList.addAll(resultResponse.localUserContributorList!!)

                            remotePkRankList.clear()
                            remotePkRankList.addAll(resultResponse.remoteUserContributorList!!)
                            setupTopGiftSenderLocal(localPkRankList)
                            setRemoteSeatRank()
                            " API : localPkCoin : ${resultResponse.localHostCoin.toInt()}  remotePkCoinPeer : $remotePkCoinPeer   remotePkCoin : ${resultResponse.remoteHostCoin.toInt()}"

                        } catch (e: Exception) {
                            e.message
                        }
                    } else {
                        setupPkEnd(localData = localPkCoin, remoteData = remotePkCoin)
                    }
                    "onSuccess: ${resultResponse.status}"
                }

                override fun onError(e: Throwable) {
                    setupPkEnd(localData = localPkCoin, remoteData = remotePkCoin)

                }
            }))
    }


    /**
     * Last locally known PK totals, used only as the fallback in getPkResult.
     */
    private var localPkCoin: Int = 0
    private var remotePkCoin: Int = 0

    /**
     * Works on the passed activity's binding and fields, not on this instance's.
     */
    private fun showRandomPkContainer(activity: BroadcasterActivity) {
        activity.activityBroadcasterBinding.randomPKContainer.visibility = View.VISIBLE
        activity.activityBroadcasterBinding.randomPKButton.setOnClickListener {
            val userId = App.preference().userId
            // Status 1 is sent only from the accept button. Cancel and the timeout only hide the
            // prompt and make no request.
            activity.apiCallRandomPKStatus(
                userId = userId, broadcastId = activity.broadcastId, status = 1
            )
            activity.activityBroadcasterBinding.randomPKContainer.visibility = View.GONE
        }
        activity.activityBroadcasterBinding.cancelBtn.setOnClickListener {
            activity.activityBroadcasterBinding.randomPKContainer.visibility = View.GONE

        }

        // Hide the random PK prompt automatically after five seconds
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            activity.activityBroadcasterBinding.randomPKContainer.visibility = View.GONE
        }, 5000L)
    }


    internal fun getSystemMessageApi() {
        compositeDisposable.add(apiServiceRx.getSystemMessage(App.preference().userId.toString())

            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    // The dialog appears only when status is true and data is present. Any other
                    // response is ignored.
                    if (response.status && response.data != null) {

                        Timber.tag("FirebasePing").d("GET Home Page =${response.data.body}")
                        HasanToast.getInstance().showCustomDialog(this, response.data)
                    }
                } catch (e: Exception) {
                    Timber.tag("BaseNavigation").e("Error = ${e.printStackTrace()}")
                }
            }, {
            })
        )


    }


}
