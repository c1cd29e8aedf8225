package com.live.poco.agora.activities

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.HourlyLeaderboardDialogFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.CoinListFragment
import com.live.poco.fragments.CommonSimpleLiveDialogFragment
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.interfaces.CastType
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.ExitLiveInterface
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemClickListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.BroadcastDetailsItems
import com.live.poco.model.CustomCommentModel
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.loadGamePage
import kotlin.text.Charsets

/**
 * Viewer screen for a live broadcast, which implements the callbacks its adapters and fragments
 * need so it can pass itself as the listener.
 */
class LiveViewerActivity() : BaseRtcActivity(), OnDataPass, GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener,
    GlobalGiftScreenListener, View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>,
    CustomCommentAdapter.OnItemClick, GiftAgoraListener, NetworkTracker.NetworkListener,
    FragmentInteractionListener, ViewPositionInterface, ItemClickListener<FeedResult>,
    ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback, LuckyGiftLinstener,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener,
    ConnectivityReceiver.ConnectivityReceiverListener, PermissionLiveDialogFragment.PermissionDialogOcl,
    LuckyWinnerListener, BulletMessageListener, GameWinnerListener, GameWinnerScreenListener {
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private var isMute: Boolean = false
    private var muteMsg: String = ""
    var keyboardEmojiFragment: KeyboardEmojiFragment? = null
    private var level = 1
    /**
     * Broadcast and presenter ids default to "1", and presenter name to empty, before details
     * arrive.
     */
    private var broadcastId: String = "1"
    private var pkUniqueId: String = ""
    private var presenterLevel = 1
    private var presenterId: String = "1"
    private var presenterName: String = ""
    private var broadcast: BroadcastDetailsItems = BroadcastDetailsItems()
    private var isBlocked = false
    private lateinit var customCommentAdapter: CustomCommentAdapter
    lateinit var fragment: BottomSheetDialogFragment
    private val giftEpmtyList: List<AgoraMultiCall> = ArrayList()
    private var giftReceiverList: List<AgoraViewer> = ArrayList()
    /**
     * 1 enables the online game button; any other value keeps it hidden.
     */
    private var gameButton = 0

    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    internal var customCommentModelArrayList: MutableList<CustomCommentModel> = mutableListOf()
    var liveGameFragment: LiveGameFragment? = null

    /* INITIALIZE EVERYTHING */
    private fun init() {
        viewerChatAdapter = AgoraViewerChatAdapter(this, this, this)
        viewersAdapter = AgoraHorizViewersAdapter(this, this)
        activityLiveViewerBinding.viewsRecycler.run {
            // The third argument is reverseLayout, so adapter position 0 sits at the trailing edge
            // of the horizontal viewer strip.
            layoutManager = (LinearLayoutManager(this@LiveViewerActivity, LinearLayoutManager.HORIZONTAL, true)).also {
                it.stackFromEnd = true
            }
            // Fixed size lets adapter updates skip relayout of the strip itself; the chat list
            // below passes false instead.
            setHasFixedSize(true)
            adapter = viewersAdapter
        }
        // One padding value is applied to all four sides of every chat item.
        val padding = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        val layoutManager: RecyclerView.LayoutManager? = LinearLayoutManager(this@LiveViewerActivity)
        (layoutManager as LinearLayoutManager?)!!.stackFromEnd = true
        activityLiveViewerBinding.recyclerViewChat.setHasFixedSize(false)
        activityLiveViewerBinding.recyclerViewChat.setLayoutManager(layoutManager)
        activityLiveViewerBinding.recyclerViewChat.addItemDecoration(
                SpacingItemDecoration(
                        padding,
                        padding,
                        padding,
                        padding
                )
        )
        activityLiveViewerBinding.recyclerViewChat.setAdapter(viewerChatAdapter)
        activityLiveViewerBinding.btnStop.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // 1 is the argument onCloseClick receives from the stop button.
                onCloseClick(1)
            }
        })
        // Returning false leaves the touch unconsumed, so child views still get it; the keyboard
        // hides on both press and release.
        activityLiveViewerBinding.activityLiveViewerFrameMain.setOnTouchListener(
                View.OnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_UP) {
                        // currentFocus is null when no view has focus, and the keyboard is then
                        // left alone.
                        currentFocus?.let {
                            Utils.hideKeyBoard(this, it)
                        }
                    }
                    false
                }
        )
        // This mirrors the frame touch handler for the PK layout and likewise never consumes the
        // event.
        activityLiveViewerBinding.activityLiveViewerPKMain.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                if (currentFocus != null) {
                    Utils.hideKeyBoard(this, currentFocus)
                }
            }
            false
        })
        activityLiveViewerBinding.heartLayout.setOnClickListener(View.OnClickListener { v: View? ->
            if (currentFocus != null) {
                Utils.hideKeyBoard(this, currentFocus)
            }
            // Each tap adds six hearts labelled with the presenter's name: three pink, two yellow,
            // one red.
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.pink,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.yellow,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.red,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.yellow,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.pink,
                    presenterName
            )
            activityLiveViewerBinding.heartLayout.addHeart(
                    com.live.poco.R.drawable.pink,
                    presenterName
            )
        })
        // While the keyboard is up, the bottom bar, chat and game button are hidden; they come
        // back when it closes.
        val keyBoardTracker = KeyBoardTracker.newInstance(this)
        keyBoardTracker.track(
                activityLiveViewerBinding.activityKurentoViewerContainer,
                object : KeyBoardTracker.KeyBoardListener {
                    override fun onKeyBoardHide(resizedRootViewRect: Rect) {
                        Utils.hideView(activityLiveViewerBinding.activityKurentoViewerContainer)
                        Utils.showView(activityLiveViewerBinding.bottomLay)
                        Utils.showView(activityLiveViewerBinding.recyclerViewChat)
                        // The game button is restored only when gameButton is 1, the same rule
                        // applied once during setup below.
                        if (gameButton == 1) {
                            Utils.showView(activityLiveViewerBinding.onlineGameImageButtom)
                        }
                    }

                    override fun onKeyBoardShown(
                            keyBoardRect: Rect,
                            resizedRootViewRect: Rect
                    ) {

                        Utils.hideView(activityLiveViewerBinding.bottomLay)
                        Utils.hideView(activityLiveViewerBinding.recyclerViewChat)
                        // This hides the game button whatever gameButton is; the hide callback
                        // applies the gameButton check on the way back.
                        Utils.hideView(activityLiveViewerBinding.onlineGameImageButtom)
                    }
                })
        setRulesText()
        if (gameButton == 1) {
            activityLiveViewerBinding.onlineGameImageButtom.visibility = View.VISIBLE
        }
        activityLiveViewerBinding.onlineGameImageButtom.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {

                // Connectivity is checked before any fragment is built, and each tap replaces
                // liveGameFragment with a new instance.
                if (isNetworkAvailable()) {
                    liveGameFragment = LiveGameFragment()
                    liveGameFragment!!.loadGamePage(supportFragmentManager)
                } else {
                    Utils.showToast(getString(R.string.no_internet_message))
                }
            }
        })
        newMsg()
        // Tapping the chat area turns auto-scroll off and hides the button that would turn it back
        // on.
        activityLiveViewerBinding.chatContainer.setOnClickListener {
            activityLiveViewerBinding.autoScrollButton.visibility = View.INVISIBLE
            autoScrollFlag = false
        }
        activityLiveViewerBinding.txtPresenter.text = presenterName
        // The online count starts at "0" before the broadcast details request below is issued.
        activityLiveViewerBinding.txtTitleUserOnline.text = "0"
        activityLiveViewerBinding.shareIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // The presenter id is encoded twice before it goes into the share link
                var shareLink =
                        "http://www.share-host.example/live/?${Utils.encode(presenterId.toByteArray(Charsets.UTF_8)).toByteArray(Charsets.UTF_8)
                            .let { Utils.encode(it) }}"
                val msg = "POCO LIVE\n" + (presenterName +
                        " starts live on POCO! "
                        + "\n" + "Come and see " + presenterName)
                "LIVE in\n#POCOLIVE $shareLink".let {
                    Utils.shareAppIntent(
                            this@LiveViewerActivity,
                            "$msg $it"
                    )
                }
            }
        })
        activityLiveViewerBinding.giftIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // The stored gifter id and name are reset to empty before the host is added and
                // the gift sheet opens.
                App.preference().gifterID = ""
                App.preference().gifterName = ""
                addHostToList(presenterId, presenterName, broadcastId)
                agoraFragBottomGiftLayout = AgoraFragBottomGiftLayout.newInstance(
                        presenterId,
                        broadcastId,
                        this@LiveViewerActivity, pkUniqueId, level, giftEpmtyList, CastType.singleVideo, giftReceiverList, 0
                )
                agoraFragBottomGiftLayout.show(supportFragmentManager, agoraFragBottomGiftLayout.tag)
            }
        })
        activityLiveViewerBinding.gamePlayGiftButton.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
            }
        })
        // Broadcast details and the coin list are both requested once during setup.
        apiCallBroadCastDetails(true)
        apiCallCoinList()
        activityLiveViewerBinding.guestIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // The call indicator is cleared on every tap, before the blocked and muted checks.
                hideCallIndicator()
                // Blocked is checked before muted, so a viewer who is both blocked and muted sees
                // only the blocked-by-host warning.
                if (isBlocked) {
                    CommonSimpleLiveDialogFragment.newInstance(
                            getString(R.string.warning),
                            getString(R.string.blocked_by_host)
                    ).show(
                            supportFragmentManager,
                            "CommonSimpleLiveDialogFragment"
                    )
                } else if (isMute) {
                    CommonSimpleLiveDialogFragment.newInstance(
                            getString(R.string.warning),
                            "You cannot perform this action. $muteMsg"
                    ).show(
                            supportFragmentManager,
                            "CommonSimpleLiveDialogFragment"
                    )
                } else {
                    // Permissions are requested only when the viewer is neither blocked nor muted.
                    checkPermissions()
                }
            }
        })

        activityLiveViewerBinding.activityKurentoViewerImageButtonMsg.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // This uses the same blocked-then-muted order as the guest button, and falls
                // through to the emoji keyboard only when neither applies.
                if (isBlocked) {
                    CommonSimpleLiveDialogFragment.newInstance(
                            getString(R.string.warning),
                            getString(R.string.blocked_by_host)
                    ).show(
                            supportFragmentManager,
                            "CommonSimpleLiveDialogFragment"
                    )
                } else if (isMute) {
                    CommonSimpleLiveDialogFragment.newInstance(
                            getString(R.string.warning),
                            "You cannot perform this action. $muteMsg"
                    ).show(
                            supportFragmentManager,
                            "CommonSimpleLiveDialogFragment"
                    )
                } else {
                    // A new emoji keyboard fragment is created on each tap, opened expanded with
                    // the keyboard shown.
                    keyboardEmojiFragment =
                            KeyboardEmojiFragment.newInstance(expand = true, keyboard = true)
                    keyboardEmojiFragment?.show(supportFragmentManager, "KeyboardEmojiFragment")
                }
            }
        })
        activityLiveViewerBinding.activityKurentoViewerButtonSend.setOnClickListener(View.OnClickListener { v: View? -> })
        activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.setOnClickListener(
                View.OnClickListener { v: View? -> })
        activityLiveViewerBinding.prolay.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                try {
                    // The presenter is wrapped as a participant so their profile opens through the
                    // same onItemSelected path, at position 0.
                    val beanParent = BroadCastParticipantsBean()
                    beanParent.userID = presenterId
                    beanParent.userName = presenterName
                    beanParent.userLevel = presenterLevel
                    beanParent.user_pic = broadcast.getAuthor_pic()
                    onItemSelected(beanParent, 0)
                } catch (e: Exception) {
                    e.message
                }
            }
        })
        activityLiveViewerBinding.hourlyLeaderboard.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val fragment = HourlyLeaderboardDialogFragment.newInstance()
                fragment.show(supportFragmentManager, fragment.tag)
            }
        })
        activityLiveViewerBinding.activityKurentoViewerContainerPoint.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                CoinListFragment.newInstance(presenterId)
                        .show(supportFragmentManager, "CoinListFragment")
            }
        })
        // Swipe and root touches are routed to this activity's own onTouch.
        activityLiveViewerBinding.swipe.setOnTouchListener(this)
        activityLiveViewerBinding.activityLiveViewerContainerRoot.setOnTouchListener(this)
        // Six preset quick comments are added; this order is the order they are held in the list.
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.hi)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.How_are_you)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.Where_are_you_from)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.how_your_day)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.Call_me_please)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.You_are_so_sweet_cute)))
        val customCommentLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(
                        this,
                        LinearLayoutManager.VERTICAL,
                        false
                )
        // The adapter receives the same list instance that was filled above.
        customCommentAdapter = CustomCommentAdapter(customCommentModelArrayList, this, this)
    }

    companion object
}
