package com.live.poco.agora.activities

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.AgoraGuestRequesterFragment
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.HourlyLeaderboardDialogFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.AgoraFragBottomGiftLayout
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.fragments.CoinListFragment
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.interfaces.CastType
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.CustomCommentModel
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.Utils
import com.live.poco.view.in_app_live_share.LiveShareFragment
import io.agora.rtm.RtmMessage
import java.util.ArrayList
import java.util.Random
import kotlin.text.Charsets

/**
 * Host screen for a multi-guest broadcast. initUI wires up the chat, the viewer strip, the mute
 * and stop controls, sharing, gifts, guest requests and the leaderboards.
 */
class MultiBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass,
    CustomCommentAdapter.OnItemClick, GiftLayoutListener, GiftAgoraListener, GiftScreenListener, CloseLiveListener,
    GlobalGiftScreenListener, EntryScreenListener, FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback, LuckyWinnerListener, LuckyGiftLinstener,
    BulletMessageListener, GameWinnerListener {

    internal lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding

    private var agoraId = 0

    /**
     * The game button is shown again when the keyboard hides only while this is 1. Any other
     * value, including the default 0, leaves it hidden.
     */
    private var gameButton = 0

    private val TAG: String = MultiBroadcasterActivity::class.java.simpleName

    private var userId = "1"

    /**
     * The title, the chat messages and the gift layout read this in initUI, so it must be set
     * before then or "1" is used.
     */
    internal var broadcastId = "1"

    private var userName = ""

    private var level = 1

    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    /**
     * The cast at the guest dialog needs callerList and waitingList to stay ArrayList instances.
     * Another MutableList type here would throw ClassCastException there.
     */
    internal val callerList: MutableList<AgoraViewer> = ArrayList()
    internal val groupCallerList: MutableList<AgoraMultiCall> = ArrayList()
    internal val waitingList: MutableList<AgoraViewer> = ArrayList()
    /**
     * Rebuilt on every gift-icon tap.
     */
    private var giftReceiverList: MutableList<AgoraMultiCall> = ArrayList()
    /**
     * Always passed to the gift layout as an empty viewer list.
     */
    private var emptyList: MutableList<AgoraViewer> = ArrayList()

    internal var customCommentModelArrayList: MutableList<CustomCommentModel> = ArrayList()

    private fun initUI() {
        val rand = Random()
        // The range is 0..998, so 999 never appears. For example, broadcastId "12" and random 7
        // give "POCO Live 12007".
        val random = rand.nextInt(999)
        // Three-digit random suffix shown after the broadcast id
        val format = String.format("%03d", random)
        activityMultiBroadcasterBinding.hiveLiveID.text = "POCO Live $broadcastId$format"
        activityMultiBroadcasterBinding.currentDate.text = "" + Utils.getGmtTime("dd MMM yyyy", true)

        viewersAdapter = AgoraHorizViewersAdapter(
            this,
            this
        )
        activityMultiBroadcasterBinding.viewsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
                .apply {
                    stackFromEnd = true
                }

        activityMultiBroadcasterBinding.viewsRecycler.setHasFixedSize(false)
        activityMultiBroadcasterBinding.viewsRecycler.adapter = viewersAdapter

        viewerChatAdapter =
            AgoraViewerChatAdapter(this, this, this)
        val commentPadding = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        // Stacking from the end keeps a short chat list against the bottom, next to the input.
        val commentLayoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        activityMultiBroadcasterBinding.apply {
            activityKurentoPresenterRecyclerViewComment.apply {
                setHasFixedSize(false)
                layoutManager = commentLayoutManager
                addItemDecoration(
                    SpacingItemDecoration(
                        commentPadding,
                        commentPadding,
                        commentPadding,
                        commentPadding
                    )
                )
                adapter = viewerChatAdapter
            }

            activityKurentoButtonSend.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    val msg = activityMultiBroadcasterBinding.activityKurentoMsg.text
                    // Only an exactly empty text is skipped. Whitespace-only input is still sent.
                    if (msg.toString() != "") {
                        // With no RTM client this stays null and is still handed to
                        // sendChannelMessage.
                        val message: RtmMessage? = RtmAgora.getRtmClient()?.createMessage()
                        message?.text = RTMUtil.createTextMessage(
                            agoraId,
                            userId,
                            userName,
                            level,
                            msg.toString(), // msg
                            "",
                            broadcastId,
                            "0",
                            "",
                            App.preference().rewardTag
                        ).toString()

                        sendChannelMessage(message)
                    }
                }

            })

            activityKurentoPresenterImageButtonMsg.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    KeyboardEmojiFragment.newInstance(false, false)
                        .show(
                            supportFragmentManager,
                            "KeyboardEmojiFragment"
                        )
                }
            })

            tglLive.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    onMuteVideoClicked()
                }
            })

            tglSound.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    onMuteAudioClicked()
                }

            })

            btnStop.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    onCloseClick()
                }

            })


            // While the keyboard is up, the bottom bar, comments and game button are hidden. When
            // it hides, the input container goes away and the rest returns.
            KeyBoardTracker.newInstance(this@MultiBroadcasterActivity).track(
                    activityKurentoPresenterContainer,
                    object : KeyBoardTracker.KeyBoardListener {
                        override fun onKeyBoardShown(keyBoardRect: Rect, resizedRootViewRect: Rect) {
                            Utils.hideView(bottomLay)
                            Utils.hideView(activityKurentoPresenterRecyclerViewComment)
                            // hide game button with bottom ll
                            Utils.hideView(onlineGameImageButtom)
                        }

                        override fun onKeyBoardHide(resizedRootViewRect: Rect) {
                            Utils.hideView(activityKurentoPresenterContainer)
                            Utils.showView(bottomLay)
                            Utils.showView(activityKurentoPresenterRecyclerViewComment)

                            // show game button with bottom ll
                            if (gameButton == 1) {
                                Utils.showView(onlineGameImageButtom)
                            }
                        }
                    })

            // A failed profile image load is swallowed so the rest of initUI still runs.
            try {
                val defaultImage = resources.getDrawable(R.drawable.defaultplaceholder)
                Utils.loadUrlImage(
                    this@MultiBroadcasterActivity,
                    App.preference().profileImage, imgAuthorPic, defaultImage
                )
            } catch (ignored: Exception) {
                ignored.message
            }
            newMsg()
            // Tapping the chat area opens the input: it shows the container, focuses the field and
            // forces the soft keyboard up.
            chatContainer.setOnClickListener {
                Utils.showView(activityKurentoPresenterContainer)
                activityKurentoPresenterContainerInput.requestFocus()
                val keyboard =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }

            txtPresenter?.text = App.preference().userName
            txtTitleUserOnline?.text = "0"

            shareIcon?.setOnClickListener(object :SingleClickListener(){
                override fun performClick(v: View?) {
                    activityMultiBroadcasterBinding.shareBroadLay.visibility = View.VISIBLE
                }
            })

            otherLiveShare?.setOnClickListener(object :SingleClickListener(){
                override fun performClick(v: View?) {
                    // The user id is encoded twice for the share link
                    val encodeText =
                        Utils.encode(userId.toByteArray(charset = Charsets.UTF_8)).toByteArray(
                            charset = Charsets.UTF_8
                        )
                    val shareLink = "http://www.stream-share.example/live/?" + Utils.encode(encodeText)
                    val shareMessage =
                        "POCO LIVE" + "\n" + userName + " starts live on POCO!" + " \n" + "Come and see " + userName + " LIVE in" + "\n" + "#POCOLIVE" + " " + shareLink
                    Utils.shareAppIntent(this@MultiBroadcasterActivity, shareMessage)
                }
            })

            hiveShareLive?.setOnClickListener(object : SingleClickListener(){
                override fun performClick(v: View?) {
                    // Same link as otherLiveShare. This message puts the link on its own line
                    // instead of after a space, and it opens the in-app share sheet rather than
                    // the system share.
                    val encodeText =
                        Utils.encode(userId.toByteArray(charset = Charsets.UTF_8)).toByteArray(
                            charset = Charsets.UTF_8
                        )
                    val shareLink = "http://www.stream-share.example/live/?" + Utils.encode(encodeText)
                    val shareMessage =
                        "POCO LIVE" + "\n" + userName + " starts live on POCO!" + " \n" + "Come and see " + userName + " LIVE in" + "\n" + "#POCOLIVE" + "\n" + shareLink
                    val bottomSheetFragment: LiveShareFragment =
                        LiveShareFragment.newInstance(shareMessage)
                    bottomSheetFragment.show(supportFragmentManager, "ShareSelected")
                }
            })

            giftIcon?.setOnClickListener(object :SingleClickListener(){
                override fun performClick(v: View?) {
                    // Cleared first so receivers from an earlier tap do not pile up.
                    // groupCallerList is appended after the addHostToList call.
                    giftReceiverList.clear()
                    addHostToList(App.preference().userId, App.preference().userName, broadcastId)
                    giftReceiverList.addAll(groupCallerList)
                    // Empties any previously stored gifter id and name before the gift layout
                    // opens.
                    App.preference().setGifterID("")
                    App.preference().setGifterName("")
                    agoraFragBottomGiftLayout = AgoraFragBottomGiftLayout.newInstance(
                        userId,
                        broadcastId,
                        this@MultiBroadcasterActivity,
                        "",
                        level,
                        giftReceiverList,
                        CastType.groupVideo6Seats,
                        emptyList,
                        1,
                    )
                    agoraFragBottomGiftLayout.show(
                        supportFragmentManager,
                        agoraFragBottomGiftLayout.tag
                    )
                }
            })

            activityBroadcastRootLayout?.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    // A root tap only affects the share panel, and only while it is visible.
                    if (activityMultiBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE) {
                        val slideOut =
                            AnimationUtils.loadAnimation(
                                this@MultiBroadcasterActivity,
                                R.anim.slid_out_down
                            )
                        activityMultiBroadcasterBinding.shareBroadLay.startAnimation(slideOut)
                        activityMultiBroadcasterBinding.shareBroadLay.visibility = View.GONE
                    }
                }
            })

            guestIcon?.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    // The call indicator is hidden before the request list opens.
                    hideCallIndicator()

                    // The caller and waiting lists are passed by reference, not copied here.
                    val mBottomSheetDialog = AgoraGuestRequesterFragment.newInstance(
                        callerList as ArrayList<AgoraViewer>,
                        waitingList as ArrayList<AgoraViewer>,
                        GuestRequesterCallback(this@MultiBroadcasterActivity)
                    )
                    mBottomSheetDialog.setUserSelectListener(this@MultiBroadcasterActivity)
                    mBottomSheetDialog.show(
                        supportFragmentManager,
                        mBottomSheetDialog.tag
                    );
                }
            })

            activityKurentoPresenterContainerPoint.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    val fragment: CoinListFragment =
                        CoinListFragment.newInstance(App.preference().userId)
                    fragment.show(supportFragmentManager, "CoinListFragment")
                }
            })

            hourlyLeaderboard.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    val hourlyLeaderboardDialogFragment = HourlyLeaderboardDialogFragment.newInstance()
                    hourlyLeaderboardDialogFragment.show(
                        supportFragmentManager,
                        hourlyLeaderboardDialogFragment.tag
                    )
                }
            })
        }

        // Appended, not replaced. initUI does not clear this list first, so each run adds the six
        // presets again.
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.hi)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.How_are_you)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.Where_are_you_from)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.how_your_day)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.Call_me_please)))
        customCommentModelArrayList.add(CustomCommentModel(getString(R.string.You_are_so_sweet_cute)))

        hanldeAutoScroll()
        getCoinList()
        setRulesText()
    }

}
