package com.live.poco.agora.activities

import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.View
import com.live.poco.App
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.PkResultResponse
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.profileModels.LiveData
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.gift.SocketGift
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
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

// This file shows one part of the LiveViewerActivity class. This part holds the PK
// result request and its handling, gift queue management, moving on to another live
// stream, and a few small helpers for visibility, permissions and time text.
// Members declared in other parts of the class and used here:
//   private fun closeTRC()
//   private fun leaveAndReleaseChannel()
//   fun sendViewerLeft()
//   private fun setUpTopGiftSenderLocalList()
//   private fun setUpTopGiftSenderRemoteList()
//   private fun setupPkEnd(localData: Int, remoteData: Int)
//   fun setPoints(localPoint: Int, remotePoint: Int)
//   private fun hideSystemUI()
class LiveViewerActivity : BaseRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass,
    GiftScreenListener,
    EntryScreenListener, ChannelJoinListener,
    GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>,
    CustomCommentAdapter.OnItemClick,
    GiftAgoraListener,
    FragmentInteractionListener, ViewPositionInterface,
    ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener,
    GameWinnerScreenListener, LuckyWinnerListener, BulletMessageListener,
    PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding

    private val TAG = LiveViewerActivity::class.java.simpleName
    var compositeDisposable = CompositeDisposable()
    private var pkUniqueId: String = ""
    private var presenterId: String = "1"

    private val localPkRankList: MutableList<AgoraPkGifter> = ArrayList()
    private val remotePkRankList: MutableList<AgoraPkGifter> = ArrayList()

    /**
     * Asks for the PK result on an IO thread and handles the reply on the main thread. The
     * subscription is kept in compositeDisposable so clearing it drops any reply still pending.
     */
    private fun getPkResult() {
        compositeDisposable.add(
            apiServiceRx.getPkResult(pkUniqueId, presenterId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                    object : DisposableSingleObserver<PkResultResponse>() {
                        override fun onSuccess(resultResponse: PkResultResponse) {
                            if (resultResponse.status) {
                                run {
                                    // Coin values are converted with toInt(), so any fraction is
                                    // dropped before scoring.
                                    setPoints(
                                        resultResponse.localHostCoin.toInt(),
                                        resultResponse.remoteHostCoin.toInt()
                                    )
                                    setupPkEnd(
                                        resultResponse.localHostCoin.toInt(),
                                        resultResponse.remoteHostCoin.toInt()
                                    )

                                    // Each list is cleared before it is refilled, so a repeated
                                    // result replaces the contributors instead of adding them
                                    // again.
                                    localPkRankList.clear()
                                    localPkRankList.addAll(resultResponse.localUserContributorList)
                                    remotePkRankList.clear()
                                    remotePkRankList.addAll(resultResponse.remoteUserContributorList)

                                    // These rebuild from the lists just filled, so they must run
                                    // after the refill.
                                    setUpTopGiftSenderRemoteList()
                                    setUpTopGiftSenderLocalList()

                                    "API :  localPkCoinPeer : ${resultResponse.localHostCoin.toInt()}  remotePkCoinPeer : $remotePkCoinPeer remotePk : ${resultResponse.remoteHostCoin.toInt()}"
                                }
                            } else {
                                // When status is false, the server's figures are ignored and the
                                // PK ends with the locally held counts.
                                setupPkEnd(hostPkCoin, remoteHostPkCoin)
                            }
                            "onSuccess: ${resultResponse.status}"
                        }

                        // A failed request still ends the PK, using the locally held coin counts,
                        // so the PK always closes.
                        override fun onError(e: Throwable) {
                            setupPkEnd(hostPkCoin, remoteHostPkCoin)
                        }
                    }))
    }

    private var hostPkCoin = 0
    private var remoteHostPkCoin = 0
    private var remotePkCoinPeer = 0
    /**
     * Sorts an incoming gift into one of three queues. Gifts with a non-zero type go to
     * ownSocketGiftList when the current user sent them, otherwise to socketGiftList. Type 0 gifts
     * go to socketAnimationGiftList.
     */
    private fun giftManage(socketGift: SocketGift) {
        // Matches an existing animation entry by id compared as Int, so ids that differ only in
        // form, such as "07" and "7", count as the same gift.
        val filteredObject: SocketGift? =
            socketAnimationGiftList.find { it.id.toInt() == socketGift.id.toInt() }
        if (socketGift.type != 0) {
            if (App.preference().userId == socketGift.userId) {
                ownSocketGiftList.add(socketGift)
            } else {
                socketGiftList.add(socketGift)
            }
        } else {
            if (filteredObject == null && socketGift.type == 0) {
                socketAnimationGiftList.add(socketGift)
            } else {
                // A repeat gift whose own receivedCount is above 1 gets a separate entry rather
                // than being merged.
                if (socketGift.receivedCount > 1) {
                    socketAnimationGiftList.add(socketGift)
                } else {
                    // Reached only when an entry with this id already exists, so filteredObject is
                    // not null here.
                    val index = socketAnimationGiftList.indexOf(filteredObject)
                    // Merges counts. For example, an existing count of 3 plus an incoming count of
                    // 1 gives 4.
                    filteredObject!!.receivedCount = socketGift.receivedCount + filteredObject.receivedCount
                    socketAnimationGiftList[index] = filteredObject
                    "Add to ownSocketGiftList ${socketGift.name}"
                }
            }
        }
    }

    private val socketGiftList = mutableListOf<SocketGift>()
    private val socketAnimationGiftList = mutableListOf<SocketGift>()
    private val ownSocketGiftList = mutableListOf<SocketGift>()
    /**
     * castType "1" opens the video view and "audio" opens the audio view. Any other value opens
     * the multi view. Only live[0] is used, so an empty list throws IndexOutOfBoundsException.
     */
    fun goToLive(castType: String, live: List<LiveData>) {
        when (castType) {
            "1" -> Utils.goToAgoraLiveView(
                this@LiveViewerActivity, live[0].broadcastId.toString(), live[0].authorName,
                live[0].authorId.toString(), live[0].gameUrl, live[0].gameButton,
                live[0].authorPic, live[0].presenterType, live[0].splitMode
            )

            "audio" -> Utils.goToAgoraAudioLiveView(
                this@LiveViewerActivity, live[0].broadcastId.toString(), live[0].authorName,
                live[0].authorId.toString(), live[0].gameUrl, live[0].gameButton,
                live[0].authorPic, live[0].presenterType, live[0].splitMode
            )

            else -> Utils.goToAgoraMultiView(
                this@LiveViewerActivity, live[0].broadcastId.toString(), live[0].authorName,
                live[0].authorId.toString(), live[0].gameUrl, live[0].gameButton,
                live[0].authorPic, live[0].presenterType, live[0].splitMode
            )
        }
        // Runs after the next screen has been started.
        closeTRC()
    }

    private var liveFeedArrayList: ArrayList<FeedResult> = ArrayList()
    lateinit var apiServiceRx: ServiceInterfaceAPI

    /**
     * Leaves the current stream before building the next one. The viewer-left notice is sent
     * first, while the channel is still joined. RTM logout and engine destroy come last.
     */
    private fun goToNextLive(checkPositionFeed: Int): FeedResult {
        sendViewerLeft()
        RtcAgora.statsManager.clearAllData()
        RtcAgora.rtcEngine.leaveChannel()
        leaveAndReleaseChannel()
        removeRtcEventHandler(this@LiveViewerActivity)
        unregisterRtmClientListener(this)
        RtmAgora.rtmClient?.logout(null)
        RtcAgora.destroy()
        // Only these seven fields are copied into the returned object.
        val ob = FeedResult()
        // checkPositionFeed must be a valid index. If it is not, this throws after the teardown
        // above has already run.
        ob.broadcastId = liveFeedArrayList[checkPositionFeed].broadcastId
        ob.authorName = liveFeedArrayList[checkPositionFeed].authorName
        ob.authorId = liveFeedArrayList[checkPositionFeed].authorId
        ob.gameUrl = liveFeedArrayList[checkPositionFeed].gameUrl
        ob.gameButton = liveFeedArrayList[checkPositionFeed].gameButton
        ob.authorPic = liveFeedArrayList[checkPositionFeed].authorPic
        ob.presenterType = liveFeedArrayList[checkPositionFeed].presenterType
        return ob
    }

    private fun hanldeAutoScroll() {
        var currentPage = 0
        val handler = Handler(Looper.getMainLooper())
        val speedScroll = 4000
        // Moves on one page and schedules itself again
        val SCROLLING_RUNNABLE = object : Runnable {
            override fun run() {
                currentPage++
                handler.postDelayed(this, speedScroll.toLong())
            }
        }
        // The first step comes after 1000 ms, then every 4000 ms, because the runnable re-posts
        // itself.
        handler.postDelayed(SCROLLING_RUNNABLE, 1000)
    }

    private fun hasPermission(permission: String): Boolean {
        // On API 22 and below, permissions are granted at install time, so the result is always
        // true. From API 23 (M), the runtime grant is checked. && binds tighter than ||.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun hideCallIndicator() {
        if (activityLiveViewerBinding.activityKurentoMultiViewerNotify.visibility == View.VISIBLE) {
            activityLiveViewerBinding.activityKurentoMultiViewerNotify.visibility =
                View.GONE
        }
    }

    private fun hideProgress() {
        if (activityLiveViewerBinding.liveScreenLoader.visibility == View.VISIBLE) Utils.hideView(
            activityLiveViewerBinding.liveScreenLoader
        )
    }

    /**
     * Gives minutes within the hour and seconds within the minute, and drops the hours. For
     * example, 3,725,000 ms (1 h 2 min 5 s) gives "02:05".
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return String.format("%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        )
    }

    /**
     * Stored as one Runnable instance so the same object can be posted and removed by reference.
     */
    private val immersiveRunnable = Runnable {
        hideSystemUI()
    }
}
