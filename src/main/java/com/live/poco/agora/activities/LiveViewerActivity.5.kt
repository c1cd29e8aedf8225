package com.live.poco.agora.activities

import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.View
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.live.poco.App
import com.live.poco.R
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
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.globalGift.AgoraHost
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
import com.live.poco.model.BroadcastDetailsItems
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.squareup.picasso.Picasso
import io.agora.rtm.RtmMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Random

class LiveViewerActivity : BaseRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass,
    GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>,
    CustomCommentAdapter.OnItemClick, GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface,
    ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener,
    ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener,
    LuckyWinnerListener, BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl,
    GameWinnerListener {
    private var isSplitMode: Boolean = false
    var compositeDisposable = CompositeDisposable()
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private var follow = false
    private var userId = "1"
    private var castType = ""
    private var userName = ""
    private var level = 1
    private var broadcastId = "1"
    private var broadcasterImage = ""
    private var presenterLevel = 1
    private var presenterId = "1"
    private var presenterName = ""
    private var gameUrl = ""
    private var gameButton = 0
    private var broadcast = BroadcastDetailsItems()
    private var isGiftShowing = false
    private val socketGiftList = ArrayList<SocketGift>()
    private val socketAnimationGiftList = ArrayList<SocketGift>()
    private val ownSocketGiftList = ArrayList<SocketGift>()
    private val agoraHosts = ArrayList<AgoraHost>()
    private var currentLivePosition = 0

    lateinit var apiServiceRx: ServiceInterfaceAPI
    private lateinit var  exitList : ArrayList<FeedResult>
    private lateinit var nextLiveArrayList :ArrayList<FeedResult>
    private var suggestNextLivePageNumber = 0

    private fun distroyGiftFragment(animationGiftType: Int, socketGift: SocketGift) {
        // Animation types 1 and 2 use their own queue. Every other type goes through the own-gift
        // and general queues below.
        if (animationGiftType == 1 || animationGiftType == 2) {
            socketAnimationGiftList.remove(socketGift)
            if (socketAnimationGiftList.size > 0) {
                // The next queued animation gift is shown and then taken off the queue, so it is
                // not shown twice.
                val msg = socketAnimationGiftList[0]
                showGift(animationGiftType, msg)
                socketAnimationGiftList.remove(msg)
            }
        } else {
            // When the finished gift is the user's own, it is removed from the own queue. In both
            // branches the user's own gifts are shown before anyone else's.
            if (App.preference().userId == socketGift.userId) {
                Log.d("TAG", "OwnSocketGiftList Size "+ownSocketGiftList.size)
                ownSocketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val gift = ownSocketGiftList[0]
                    Log.d("TAG", "OwnSocketGiftList show "+gift.name)
                    showGift(animationGiftType, gift)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val gift = socketGiftList[0]
                    Log.d("TAG", "socketGiftList show "+gift.name)
                    showGift(animationGiftType, gift)
                    socketGiftList.remove(socketGift)
                } else {
                    // isGiftShowing is cleared only when neither queue has a gift left to show.
                    isGiftShowing = false
                }
            } else {
                socketGiftList.remove(socketGift)
                if (ownSocketGiftList.size > 0) {
                    val gift = ownSocketGiftList[0]
                    Log.d("TAG", "OwnSocketGiftList show "+gift.name)
                    showGift(animationGiftType, gift)
                    ownSocketGiftList.remove(socketGift)
                } else if (socketGiftList.size > 0) {
                    val gift = socketGiftList[0]
                    Log.d("TAG", "socketGiftList show "+gift.name)
                    showGift(animationGiftType, gift)
                    socketGiftList.remove(socketGift)
                } else {
                    isGiftShowing = false
                }
            }
        }
    }

    /**
     * Every outcome ends with the presenter first in agoraHosts before the message is sent. That
     * holds for a host list, an empty or null list, a false status or a failed request. Any
     * returned hosts are added after the presenter.
     */
    private fun getAllChannelId(rtmMessage: RtmMessage) {
        compositeDisposable.add(apiServiceRx.getHostList(
            App.preference().userId,
            this.presenterId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.status) {
                    if (response.agoraHost != null && response.agoraHost.size > 0) {
                        // The list is cleared first so hosts from an earlier call are not messaged
                        // again.
                        agoraHosts.clear()
                        agoraHosts.add(AgoraHost(presenterId.toInt()))
                        agoraHosts.addAll(response.agoraHost)
                        sendPeerMsgToAllHost(rtmMessage)
                    } else {
                        agoraHosts.clear()
                        agoraHosts.add(AgoraHost(presenterId.toInt()))
                        sendPeerMsgToAllHost(rtmMessage)
                    }
                } else {
                    agoraHosts.clear()
                    agoraHosts.add(AgoraHost(presenterId.toInt()))
                    sendPeerMsgToAllHost(rtmMessage)
                }
            }, {
                agoraHosts.clear()
                agoraHosts.add(AgoraHost(presenterId.toInt()))
                sendPeerMsgToAllHost(rtmMessage)
            })
        )
    }

    private fun getData() {
        // Missing extras fall back to "1" for the ids and to empty strings for the text values.
        this.broadcastId = intent.getStringExtra("broadcastIdKey") ?: "1"
        this.presenterId = intent.getStringExtra("presenterIdKey") ?: "1"
        this.presenterName = intent.getStringExtra("presenterNameKey") ?: ""
        this.gameUrl = intent.getStringExtra("gameUrlKey") ?: ""
        castType = intent.getStringExtra("castType") ?: ""
        gameButton = intent.getIntExtra("gameButtonKey", 0)
        this.broadcasterImage = intent.getStringExtra("profileImage") ?: ""
        // Split mode is on only when the extra is exactly 1. A missing extra counts as 0.
        this.isSplitMode = intent.getIntExtra("splitModeKey", 0) == 1
        this.userId = App.preference().userId
        this.userName = App.preference().userName
        this.level = App.preference().level

        //load broadcaster image on background
        val request = ImageRequest.Builder(activityLiveViewerBinding.liveBg.context)
            .data(broadcasterImage)
            .target(activityLiveViewerBinding.liveBg)

        request.placeholder(R.drawable.defaultplaceholder_thumb)
        request.listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
            }

            override fun onCancel(request: ImageRequest) {
            }

            // On a load failure, a second request puts the local default placeholder into the same
            // view.
            override fun onError(request: ImageRequest, result: ErrorResult) {
                Log.v("TAG", "Exception image Url = $broadcasterImage Error $result")
                request.error
                val drawableResId = R.drawable.defaultplaceholder
                val imageLoader = Coil.imageLoader(activityLiveViewerBinding.liveBg.context)
                val imageRequest = ImageRequest.Builder(activityLiveViewerBinding.liveBg.context)
                    .data(drawableResId)
                    .target(activityLiveViewerBinding.liveBg)
                    .build()
                imageLoader.enqueue(imageRequest)
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {

            }


        })

        val imageLoader = Coil.imageLoader(activityLiveViewerBinding.liveBg.context)
        imageLoader.enqueue(request.build())


        //genrate random id
        val max = 999
        // nextInt(999) gives 0 to 998. "%03d" pads it to three digits, so 7 becomes "007". With
        // broadcastId "42" the label ends in "42007".
        val random = Random().nextInt(max)
        Log.d("TAG", "random: $random")
        val id = String.format("%03d", random)
        val name = "POCO Live $broadcastId$id"
        activityLiveViewerBinding.hiveLiveID.text = name
        Log.d("TAG", "id: $broadcastId")

        // When the extra is missing, the position defaults to 1.
        currentLivePosition = intent.getIntExtra("selectedPositon",1)
        Log.d("TAG", "get position : $currentLivePosition")

        loadSuggestedLive(presenterId,0)
        suggestedLiveView()
        activityLiveViewerBinding.nextLiveContainer.visibility = View.VISIBLE

        try {
            nextLiveArrayList = intent.getParcelableArrayListExtra("feedResult") ?: exitList

            if (nextLiveArrayList.isNullOrEmpty()){
                loadSuggestedLive(presenterId,1)
            }else {
                // Another page is requested only when the selected position is size - 2, the entry
                // just before the last one.
                if (nextLiveArrayList.size-2 == currentLivePosition){
                    // Pages seem to hold 13 entries. For example, size 28 at position 26 gives 26
                    // / 13 + 1 = 3.
                    suggestNextLivePageNumber = ((nextLiveArrayList.size-2)/13)+1
                    Log.e("TAG", "getData: $suggestNextLivePageNumber" )
                    loadSuggestedLive(presenterId,1)
                }else{
                    nextLiveArrayList.forEachIndexed { index, result ->
                        Log.e("TAG", "index[$index] = ${result.broadcastName}"  )
                    }
                }
            }

        }catch (e:Exception){
            // Any exception in this block is logged and not rethrown, so getData still finishes.
            Log.e("TAG", "getData: ${e.message}" )
        }
        Log.d("TAG", "isSplitMode ${this.isSplitMode}")
    }

    private fun getFollowButton() {
        // All view updates run on the main thread, so this method can be called from other
        // threads.
        runOnUiThread {
            activityLiveViewerBinding.followContainer.visibility = View.VISIBLE
            activityLiveViewerBinding.hostNameTV.text = broadcast.author_name
            activityLiveViewerBinding.levelText.text = presenterLevel.toString()
            activityLiveViewerBinding.levelIcon.setImageDrawable(
                Utils.getLevelImage(
                    this,
                    presenterLevel
                )
            )
            activityLiveViewerBinding.levelBg.background =
                Utils.getLevelBackground(this, presenterLevel)
            Picasso.get().load(broadcast.author_pic).placeholder(R.drawable.defaultplaceholder_thumb)
                .error(R.drawable.defaultplaceholder_thumb).into(activityLiveViewerBinding.hostProfileImage)
            // The followed state and the tick are set before the follow API call returns.
            activityLiveViewerBinding.hostFollowBtn.setOnClickListener {
                follow = true
                setFollowImg(true, "followed_tick")
                apiCallFollowUnFollow(Utils.Type.Follw, presenterId)
                activityLiveViewerBinding.followContainer.visibility = View.GONE
            }

            // This Handler is created inside runOnUiThread, so it posts to the main looper. After
            // 5000 ms the follow bar is hidden whether or not it was tapped.
            Handler().postDelayed({
                activityLiveViewerBinding.followContainer.visibility = View.GONE
            }, 5000)
        }

    }

}
