package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import com.google.gson.Gson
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
import com.live.poco.agora.models.AgoraCallerListResponse
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.ExitLiveDialogueFragment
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
import com.live.poco.utils.Utils
import org.json.JSONObject

class LiveViewerActivity : BaseRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass,
    GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick, GiftAgoraListener,
    FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener,
    ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener,
    LuckyWinnerListener, BulletMessageListener,
    PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {
    private var isEntryShowing: Boolean = false
    private val entryList = ArrayList<Array<String>>()
    private var callerList: MutableList<AgoraViewer> = ArrayList()
    private var userId: String = "1"
    private var broadcastId: String = "1"
    private var presenterId: String = "1"
    private var presenterName: String = ""
    private var gameUrl: String = ""
    private var liveFeedArrayList: ArrayList<FeedResult> = ArrayList()
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding

    private fun onCallerListResponse(json: JSONObject) {
        val response: AgoraCallerListResponse = RTMUtil.getCallerListResponse(json) ?: return
        callerList.clear()
        addHostToList(presenterId, presenterName, broadcastId)
        callerList = response.callerList
        createGifterCallList()
    }

    private fun onCloseClick(type: Int) {
        when (type) {
            0 -> {
                if (activityLiveViewerBinding.onlineGameWebView.isFocusable) {
                    if (activityLiveViewerBinding.onlineGameWebView.canGoBack())
                        activityLiveViewerBinding.onlineGameWebView.goBack()
                }
            }
            1 -> {
                activityLiveViewerBinding.onlineGameWebView.destroy()
                var isFollowed = false
                if (activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.tag != null) {
                    isFollowed = activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.tag.equals("followed_tick")
                }
                if (liveFeedArrayList.size > 2) {
                    val newList = Utils.randomSubList(liveFeedArrayList, 2)
                    val gson = Gson()
                    val suggestedList: String = gson.toJson(newList)
                    ExitLiveDialogueFragment.newInstance(
                        getString(R.string.warning),
                        getString(R.string.liveLev),
                        getString(R.string.str_logout_yes),
                        getString(R.string.str_logout_no),
                        isFollowed,
                        presenterId,
                        suggestedList
                    ).show(supportFragmentManager, "ExitLiveDialogueFragment")
                } else {
                    val gson = Gson()
                    val suggestedList: String = gson.toJson(liveFeedArrayList)
                    ExitLiveDialogueFragment.newInstance(
                        getString(R.string.warning),
                        getString(R.string.liveLev),
                        getString(R.string.str_logout_yes),
                        getString(R.string.str_logout_no),
                        isFollowed,
                        presenterId,
                        suggestedList
                    ).show(supportFragmentManager, "ExitLiveDialogueFragment")
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLiveViewerBinding = ActivityLiveViewerBinding.inflate(layoutInflater)
        setContentView(activityLiveViewerBinding.root)

        Handler(Looper.getMainLooper()).post {
            getData()

            init()
            val agoraEngine = RtcAgora
            agoraEngine.create(this, true)
            registerRtcEventHandler(this)
            joinChannel(null, broadcastId, 0)
            agoraEngine.rtcEngine.enableLocalVideo(false)
            // 2 = audience role, the viewer only receives streams
            agoraEngine.rtcEngine.setClientRole(2)
            setupAnimation()
        }

        LiveProfileFollowInterfaceClass.setLiveProfileFollowInterface { followStatus ->
            onLiveProfileFollowStatus(followStatus)
        }
        LiveProfileBlockInterfaceClass.setMainCallback { memberid, isBlock ->
            onProfileBlockCall(memberid, isBlock)
        }

        activityLiveViewerBinding.suggestLiveContainer.setOnClickListener {
            if (activityLiveViewerBinding.suggestLiveContainer.visibility == View.GONE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
                activityLiveViewerBinding.suggestLiveContainer.animation = animation
                activityLiveViewerBinding.suggestLiveContainer.visibility = View.VISIBLE
                activityLiveViewerBinding.nextLiveContainer.visibility = View.VISIBLE
            }
        }

        activityLiveViewerBinding.imgClose.setOnClickListener {
            if (activityLiveViewerBinding.suggestLiveContainer.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                activityLiveViewerBinding.suggestLiveContainer.animation = animation
                activityLiveViewerBinding.suggestLiveContainer.visibility = View.GONE
                activityLiveViewerBinding.nextLiveContainer.visibility = View.VISIBLE
            }
        }

        activityLiveViewerBinding.imGameClose.setOnClickListener {
            activityLiveViewerBinding.onlineGameContainerFrameLayout.visibility = View.GONE
        }
    }

    private fun onEntryEffect(json: JSONObject) {
        val entry = RTMUtil.getEntryMessage(json) ?: return
        if (isEntryShowing) {
            entryList.add(entry)
        } else {
            showEntry(entry)
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
        runOnUiThread {
            if (uid == presenterId.toInt() || width == 120 || height == 120) {
                if (callerList.size > 0) {
                    // Render only users that are not in the caller list yet
                    if (callerList.firstOrNull { it.agoraId == uid } == null) {
                        renderRemoteUser(uid)
                    }
                } else {
                    renderRemoteUser(uid)
                }
            } else {
                renderRemoteHostPK(uid)
            }
        }
    }

    class MyWebChromeClient(var context: Context) : WebChromeClient()

    @SuppressLint("SetJavaScriptEnabled")
    private fun onGameLoaderPage() {
        val key = getString(R.string.game_token)
        val accessToken = App.preference().getOldAccessToken()
        //"user_id","access_token","broadcast_id","user_long","user_lat","user_country"
        val finalUrl =
            "$gameUrl?user_id=${userId}&access_token=${accessToken}&broadcast_id=${broadcastId}&user_long=${App.preference().LONG_MAP}&user_lat=${App.preference().LATITUDE_MAP}&user_country=${App.preference().USER_COUNTRY}"

        activityLiveViewerBinding.onlineGameWebView.visibility = View.VISIBLE
        activityLiveViewerBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityLiveViewerBinding.onlineGameWebView.settings.domStorageEnabled = true
        activityLiveViewerBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityLiveViewerBinding.onlineGameWebView.settings.useWideViewPort

        activityLiveViewerBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityLiveViewerBinding.onlineGameWebView.webChromeClient = MyWebChromeClient(this)
        activityLiveViewerBinding.onlineGameWebView.addJavascriptInterface(JavaScriptInterface(this), "Android")
        activityLiveViewerBinding.onlineGameWebView.isHorizontalScrollBarEnabled = false

        activityLiveViewerBinding.onlineGameWebView.loadUrl(finalUrl)
    }


    private fun onGameWinnerReceived(json: JSONObject) {
        val gameWinnerPeerMessage = RTMUtil.getGameWinnerPeerMessage(json) ?: return
        if (gameWinnerPeerMessage.userId != App.preference().getUserId())
            showGameWinner(gameWinnerPeerMessage)
    }
}
