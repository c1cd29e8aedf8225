package com.live.poco.agora.activities

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Handler
import android.view.GestureDetector
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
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
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse
import com.live.poco.data.models.feed.FeedResult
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
import com.live.poco.utils.PermissionUtils
import com.live.poco.utils.Utils
import com.live.poco.utils.Utils.BroadCastActionTypes
import com.live.poco.utils.Utils.Type
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener, View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick, GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener, LuckyWinnerListener, BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    internal lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding

    private val TAG = LiveViewerActivity::class.java.simpleName
    /**
     * Every subscription is added here so they can all be disposed together.
     */
    internal var compositeDisposable = CompositeDisposable()
    private var broadcastId: String = "1"
    private var presenterId = "1"

    internal lateinit var apiServiceRx: ServiceInterfaceAPI

    private var follow = false

    private lateinit var badCommentList: ArrayList<String>

    private var presenterLevel = 1

    private var rtmChannel: RtmChannel? = null

    private var inCall = false

    private var callerList: MutableList<AgoraViewer> = ArrayList()

    private var hostPKSurface: SurfaceView? = null
    private var remoteHostPKSurface: SurfaceView? = null
    private var pkAgoraId: Int = 0

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity.
     */
    private val immersiveModeHandler = Handler()
    private val immersiveRunnable = Runnable {
        // In sticky immersive mode a swipe shows the bars only briefly, and they hide again on
        // their own.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    private var hideCamallerList: MutableList<AgoraViewer> = ArrayList()
    private var giftReceiverList: MutableList<AgoraViewer> = ArrayList()


    private fun apiCallCoinList() {
        val api = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)
        compositeDisposable.add(api.getHostInfo(App.preference().userId, presenterId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hostInfoResponse ->
                try {
                    // When status is false, the level text, coins and frame are all left
                    // unchanged.
                    if (hostInfoResponse.status) {
                        try {
                            activityLiveViewerBinding.activityKurentoViewerTextViewLevel.text =
                                hostInfoResponse.giftcoin.toString()
                            presenterLevel = hostInfoResponse.level
                            // Coins and the temp wallet are both set to the same credit value.
                            App.preference().setCoins(hostInfoResponse.credit.toInt())
                            App.preference().setTempWallet(
                                hostInfoResponse.credit.toInt()
                            )
                            ("current_coin = " + hostInfoResponse.credit.toInt() + " temp_coin = " + hostInfoResponse.credit.toInt()).toString()
                            Utils.setFrameOrCrown(
                                applicationContext,
                                hostInfoResponse.crown_image,
                                presenterLevel,
                                activityLiveViewerBinding.viwerProfileFrame
                            )

                        } catch (ex: Exception) {

                        }
                    }
                } catch (e: Exception) {
                    e.message
                    // Any failure while reading the response shows level 0.
                    activityLiveViewerBinding.activityKurentoViewerTextViewLevel.text = 0.toString()
                }
            }, { e ->
                "" + e.message
            }))
    }

    private fun apiCallFollowUnFollow(type: Type, memberId: String) {
        compositeDisposable.add(apiServiceRx.apiFollowUnFollow(App.preference().userId, memberId, type.typeValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<FollowUnFollowResponse>() {
                override fun onSuccess(followResponse: FollowUnFollowResponse) {
                    val status = followResponse.status
                    if (status) {
                        try {
                            // The follow state is taken from the server reply, not toggled
                            // locally. The icon follows that state.
                            follow = followResponse.data.userFollowStatus
                            if (follow) {
                                Utils.showToast(followResponse.data.message)
                                setFollowImg(follow, "followed_tick")
                            } else {
                                Utils.showToast(followResponse.data.message)
                                setFollowImg(follow, "add_follow")
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // On error, follow and the icon keep their previous state.
                    Utils.showToast(getString(R.string.str_toast_please_try_again))
                }
            }))
    }

    /**
     * Fire-and-forget: the result is only turned into a string, and errors are swallowed.
     */
    internal fun apiCallForBroadCastAction(types: BroadCastActionTypes, comment: String="") {
        compositeDisposable.add(apiServiceRx.postBroadcastActionRx(App.preference().userId,
            types.typeValue,
            comment,
            "1",
            broadcastId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                ("" + types.typeValue + " " + response).toString()
            }, { e ->
                "" + e.message
            }))
    }

    private fun blockEvent() {
        (("blockEvent: " + App.preference().hostBlock).toString())
        activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.setClickable(false)
        // The same teardown order as closeTRC, followed by hostBlock being set and a jump to
        // HomeActivity.
        sendViewerLeft()
        val agoraInstance = RtcAgora
        agoraInstance.statsManager.clearAllData()
        val rtc = agoraInstance.rtcEngine
        rtc.leaveChannel()
        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtmAgora.rtmClient?.logout(null)
        agoraInstance.destroy()
        App.preference().setHostBlock(true)
        (("blockEvent: " + App.preference().hostBlock).toString())
        val intent = Intent(this, HomeActivity::class.java)
        // With CLEAR_TOP, activities above an existing HomeActivity in the task are finished
        // instead of a second HomeActivity being stacked.
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP
        App.preference().setUserInLive(false)
        startActivity(intent)
        finish()
        Utils.showToast(getString(R.string.blocked_by_host_text))
    }

    private fun callHost() {
        // The inCall guard keeps a second call broadcast from starting while one is active.
        if (!inCall) {
            startCallBroadcast()
            sendCallAcceptGuestMessage()
        }
    }


    private fun checkBadComment(data: String): Boolean {
        // Both sides are trimmed and lowercased with the same locale, so the match ignores case.
        // An empty badCommentList returns false.
        val comment = data.trim()

        for (badcomment in badCommentList) {
            // Blank entries are skipped so they can never count as a match.
            if (badcomment.trim().isNotEmpty() && isContainExactWord(
                    comment.lowercase(Locale.getDefault()),
                    badcomment.lowercase(
                        Locale.getDefault()
                    )
                )
            ) {
                // The toast appears and the check stops at the first match.
                Toast.makeText(
                    this,
                    getString(R.string.bad_comment_toast),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return true
            }
        }
        return false
    }



    private fun checkPermissions() {
        val permissions = PermissionUtils.hasPermissions(Utils.setCallerPermissionArray(), this)
        // sendWaitingList runs only once every caller permission is granted. Otherwise the
        // permission dialog is shown.
        if (!permissions) {
            ShowPermissionForBradcast(Utils.setCallerPermissionArray())
        } else {
            sendWaitingList()
        }
    }

    private fun cleanSplitUI() {
        hostPKSurface = null
        activityLiveViewerBinding.pkHostFrameLayout.removeAllViews()
        remoteHostPKSurface = null
        activityLiveViewerBinding.participantPKFrameLayout.removeAllViews()
        removeRtcVideo(pkAgoraId, false)
        activityLiveViewerBinding.activityLiveViewerFrameMain.removeAllViews()
        // presenterId must parse as an Int, or toInt() throws NumberFormatException.
        prepareRemoteVideo(presenterId.toInt()).apply {
            // The surface is drawn above other, non-overlay SurfaceViews in the same window.
            setZOrderMediaOverlay(true)
            activityLiveViewerBinding.activityLiveViewerFrameMain.removeAllViews()
            activityLiveViewerBinding.activityLiveViewerFrameMain.addView(this)
        }
    }

    private fun closeTRC() {
        try {
            // The leave notice goes out before the channel is left and the RTM client logs out.
            sendViewerLeft()
            val agoraInstance = RtcAgora
            agoraInstance.statsManager.clearAllData()
            val rtc = agoraInstance.rtcEngine
            rtc.leaveChannel()
            leaveAndReleaseChannel()
            removeRtcEventHandler(this)
            unregisterRtmClientListener(this)
            RtmAgora.rtmClient?.logout(null)
            // destroy() runs only if the engine was initialised.
            if (agoraInstance.isRtcEngineInitialised) {
                agoraInstance.destroy()
            }

        } catch (ex: Exception) {
            ex.message
        }
        App.preference().setUserInLive(false)
        finish()
    }

    private fun createAndJoinChannel() {
        rtmChannel = RtmAgora.rtmClient?.createChannel(this.broadcastId, this@LiveViewerActivity)
        // If there is no RTM client or no channel is created, this returns without joining and no
        // viewer-joined message is sent.
        if (rtmChannel == null) {
            return
        }
        rtmChannel?.join(object : ResultCallback<Void> {
            // The joined notice and the member list fetch wait until the join succeeds.
            override fun onSuccess(responseInfo: Void?) {
                sendViewerJoined()
                getChannelMemberList()
            }

            // A join failure posts an empty block, so it has no visible effect.
            override fun onFailure(errorInfo: ErrorInfo) {
                runOnUiThread {
                }
            }
        })

    }

    // Collects callers and hidden-camera callers into the gift receiver list, skipping duplicate ids
    private fun createGifterCallList(): MutableList<AgoraViewer> {
        try {
            // The list is cleared first so that repeated calls rebuild it instead of adding to it.
            giftReceiverList.clear()
            if (callerList.size > 0) {
                for (callerObj in callerList) {
                    // An id already in giftReceiverList is skipped, so a caller that appears in
                    // both lists keeps its callerList entry. Each check is a linear scan.
                    var result = giftReceiverList.firstOrNull { it.id == callerObj.id }
                    if (result == null) {
                        giftReceiverList.add(callerObj)
                    }
                }
            }



            if(hideCamallerList.size > 0 ) {
                for (callerObj in hideCamallerList) {
                    var result =
                        giftReceiverList.firstOrNull { it.id == callerObj.id }
                    if (result == null) {
                        giftReceiverList.add(callerObj)
                    }
                }
            }

        }catch (e: Exception){
            e.message
        }
        // This is the same list instance on every call. It is cleared and refilled each time, so
        // anyone holding an earlier result sees the new contents.
        return giftReceiverList
    }

    private fun delayedHide() {
        try {
            // Removing the pending runnable before posting reschedules the hide. Repeated calls
            // then hide the bars 200 ms after the last call instead of stacking up.
            immersiveModeHandler.removeCallbacks(immersiveRunnable)
        } catch (ex: Exception) {
        }
        immersiveModeHandler.postDelayed(immersiveRunnable, 200)
    }


}
