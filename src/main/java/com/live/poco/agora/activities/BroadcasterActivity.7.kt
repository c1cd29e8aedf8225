package com.live.poco.agora.activities

import android.graphics.Rect
import android.hardware.SensorEventListener
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.AgoraGuestRequesterFragment
import com.live.poco.agora.AgoraLiveMenuBottomLayout
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.HourlyLeaderboardDialogFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CoinListFragment
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.LiveMenuClickListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import com.live.poco.view.in_app_live_share.LiveShareFragment
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage
import java.util.ArrayList
import java.util.Random

/**
 * Host side of a live broadcast. It implements the listener interfaces itself so that dialogs,
 * fragments and the RTM layer can call straight back into it.
 */
class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass,
    NetworkTracker.NetworkListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface,
    GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener,
    LiveMenuClickListener, GameWinnerListener {

    private var pkBottomDialogFragment: PKBottomDialogFragment? = null
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    private var agoraId : Int     = 0
    private var gameButton : Int  = 0
    private var userId    : String = "1"
    var broadcastId       : String = "1"
    private var userName  : String = ""
    private var level     : Int    = 1
    private var isPkMode  : Boolean = false
    private var randomPKStatus  : Int = 0

    private var isFrontCamera: Boolean = true
    private var isVoiceOn: Boolean = false

    /**
     * Created as java.util.ArrayList because the guest button casts these lists to ArrayList when
     * handing them to AgoraGuestRequesterFragment. Any other MutableList type would throw
     * ClassCastException there.
     */
    val callerList: MutableList<AgoraViewer> = ArrayList()
    private val hideCamallerList: MutableList<AgoraViewer> = ArrayList()
    val waitingList: MutableList<AgoraViewer> = ArrayList()

    private fun initUI() {
        viewersAdapter = AgoraHorizViewersAdapter(this, this)
        // Reversed horizontal layout with stackFromEnd, so viewer avatars fill from the end of the
        // row.
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        layoutManager.setStackFromEnd(true)
        activityBroadcasterBinding.viewsRecycler.layoutManager = layoutManager
        // Gives 0..998, which is zero-padded to three digits. For example, broadcastId "1" and
        // random 7 give "POCO Live 1007".
        val random = Random().nextInt(999)
        "random: $random"
        activityBroadcasterBinding.hiveLiveID.text = "POCO Live " + broadcastId + String.format("%03d", random);
        "id: " + broadcastId

        activityBroadcasterBinding.currentDate.text= ""+ Utils.getGmtTime("dd MMM yyyy",true)
        activityBroadcasterBinding.viewsRecycler.setHasFixedSize(false)
        activityBroadcasterBinding.viewsRecycler.adapter = viewersAdapter

        viewerChatAdapter = AgoraViewerChatAdapter(this, this, this)
        // The same pixel spacing is applied on all four sides of each chat item.
        val spaceDecoration = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        val linearLayoutManager = LinearLayoutManager(this)
        // stackFromEnd keeps the newest comments anchored at the bottom.
        linearLayoutManager.stackFromEnd = true
        activityBroadcasterBinding.run {
            this.activityKurentoPresenterRecyclerViewComment.apply {
                setHasFixedSize(false)
                this.layoutManager = linearLayoutManager
                addItemDecoration(
                    SpacingItemDecoration(
                        spaceDecoration,
                        spaceDecoration,
                        spaceDecoration,
                        spaceDecoration
                    )
                )
                adapter = viewerChatAdapter
            }
        }

        activityBroadcasterBinding.run {
            activityBroadcasterBinding.pkImageButton.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    // With the PK notification showing, a tap goes to onPKClick(false) instead of
                    // opening the dialog. The indicator is cleared on both paths.
                    if (activityBroadcasterBinding.activityKurentoPresenterPkNotify.visibility == View.VISIBLE) {
                        hidePKindicator()
                        onPKClick(false)
                    } else {
                        hidePKindicator()
                        // The dialog opens with the current randomPKStatus. The reference is kept
                        // in the field so later callbacks can reach the open dialog.
                        pkBottomDialogFragment = PKBottomDialogFragment.newInstance(randomPKStatus)
                        pkBottomDialogFragment?.show(supportFragmentManager, pkBottomDialogFragment?.tag)
                    }
                }
            })
            activityBroadcasterBinding.activityKurentoButtonSend.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    val msg = activityBroadcasterBinding.activityKurentoMsg.text.toString()
                    var rtmMessage: RtmMessage? = null
                    // Only an exact empty string is skipped. Whitespace-only text is still sent.
                    if (msg != "") {
                        val rtmClient: RtmClient? = RtmAgora.getRtmClient()
                        // With no RTM client the message stays null, and sendChannelMessage is
                        // still called with null.
                        if (rtmClient != null) {
                            rtmMessage = rtmClient.createMessage()
                        }
                        // Arguments are positional, so the order must match
                        // RTMUtil.createTextMessage.
                        rtmMessage?.text = RTMUtil.createTextMessage(agoraId, userId, userName, level, msg, "", broadcastId, "0", "", App.preference().rewardTag).toString()
                        sendChannelMessage(rtmMessage)
                    }
                }
            })
        }
        newMsg()
        activityBroadcasterBinding.chatContainer.setOnClickListener { activityBroadcasterBinding.chatMsg.requestFocus() }

        activityBroadcasterBinding.giftIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // in PK mode the gift layout only opens while no guests are on call
                if (isPkMode) {
                    // A guest in either list, camera shown or hidden, keeps the gift layout closed
                    // during PK.
                    if (callerList.size == 0 && hideCamallerList.size == 0){
                        loadGiftLay()
                    }
                } else {
                    loadGiftLay()
                }
            }
        })

        activityBroadcasterBinding.moreMenu.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                // Rebuilt on every tap so the menu reflects the current camera and voice state.
                agoraMenu = AgoraLiveMenuBottomLayout.newInstance(isFrontCamera,isVoiceOn,true)
                agoraMenu.show(supportFragmentManager, agoraMenu.tag)
            }
        })

        activityBroadcasterBinding.btnStop.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                onCloseClick(1)
            }
        })

        val keyBoardTracker = KeyBoardTracker.newInstance(this)
        keyBoardTracker.track(activityBroadcasterBinding.activityKurentoPresenterContainer, object : KeyBoardTracker.KeyBoardListener {
            // Bottom bar, comments and game button are hidden so the keyboard and input do not
            // overlap them.
            override fun onKeyBoardShown(keyBoardRect: Rect, resizedRootViewRect: Rect) {
                Utils.hideView(activityBroadcasterBinding.bottomLay)
                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)
                Utils.hideView(activityBroadcasterBinding.onlineGameImageButtom)
            }

            // The input container is hidden again when the keyboard closes. The game button comes
            // back only when gameButton == 1, so it stays hidden otherwise.
            override fun onKeyBoardHide(resizedRootViewRect: Rect) {
                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterContainer)
                Utils.showView(activityBroadcasterBinding.bottomLay)
                Utils.showView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)
                if(gameButton == 1)
                    Utils.showView(activityBroadcasterBinding.onlineGameImageButtom)
            }
        })

        // A failure loading the profile picture is swallowed so the rest of the screen still gets
        // set up.
        try {
            Utils.loadUrlImage(
                this,
                App.preference().profileImage,
                activityBroadcasterBinding.imgAuthorPic,
                ContextCompat.getDrawable(this, R.drawable.defaultplaceholder)
            )
        } catch (e: Exception) {
            e.message
        }

        activityBroadcasterBinding.txtPresenter.text = App.preference().userName
        // Viewer count starts at "0" until viewer updates arrive.
        activityBroadcasterBinding.txtTitleUserOnline.text = "0"

        activityBroadcasterBinding.otherLiveShare.setOnClickListener(object :SingleClickListener(){
            override fun performClick(v: View?) {
                // userId is encoded twice, and the link carries the second encoding. The in-app
                // share button below builds the same link.
                val encode = Utils.encode(userId.toByteArray(Charsets.UTF_8))
                val uniqueId = Utils.encode(encode.toByteArray(Charsets.UTF_8))
                val link = "http://www.stream-host.example/live/?" + uniqueId
                // This text goes to the system share intent. The in-app variant differs only by a
                // newline before the link.
                val text = "POCO LIVE\n" + userName + " starts live on POCO! \n" + "Come and see " + userName + " LIVE in\n" + "#POCOLIVE $link"
                Utils.shareAppIntent(this@BroadcasterActivity, text)
            }
        })

        activityBroadcasterBinding.hiveShareLive.setOnClickListener(object :SingleClickListener(){
            override fun performClick(v: View?) {
                val encode = Utils.encode(userId.toByteArray(Charsets.UTF_8))
                val uniqueId = Utils.encode(encode.toByteArray(Charsets.UTF_8))
                val link = "http://www.stream-host.example/live/?" + uniqueId
                val text = "POCO LIVE\n" + userName + " starts live on POCO! \n" + "Come and see " + userName + " LIVE in\n" + "#POCOLIVE\n$link"
                LiveShareFragment.newInstance(text).show(supportFragmentManager, "ShareSelected")
            }
        })

        activityBroadcasterBinding.guestIcon.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                // The pending-call indicator is cleared before the guest list opens.
                hideCallIndicator()
                // The casts hold only because both lists are built as ArrayList. The fragment gets
                // the live list objects, not snapshots.
                val requesterFragment = AgoraGuestRequesterFragment.newInstance(callerList as ArrayList<AgoraViewer>?, waitingList as ArrayList<AgoraViewer>?, BottomSheetDialogFragmentListener(
                    this@BroadcasterActivity))
                requesterFragment.setUserSelectListener(this@BroadcasterActivity)
                requesterFragment.show(supportFragmentManager, requesterFragment.tag)
            }
        })

        activityBroadcasterBinding.activityKurentoPresenterContainerPoint.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                CoinListFragment.newInstance(App.preference().userId).show(supportFragmentManager, "CoinListFragment")
            }
        })

        // One panel per tap: the share panel closes first, and the beauty tool closes only on a
        // tap when the share panel is already hidden.
        activityBroadcasterBinding.localVideoView.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                if (activityBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE){
                    val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                        R.anim.slid_out_down)
                    activityBroadcasterBinding.shareBroadLay.startAnimation(slidOutDown)
                    activityBroadcasterBinding.shareBroadLay.visibility = View.GONE
                }else{
                    if (activityBroadcasterBinding.faceGlBeautyTool2.visibility == View.VISIBLE){
                        val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                            R.anim.slid_out_down)
                        activityBroadcasterBinding.faceGlBeautyTool2.startAnimation(slidOutDown)
                        activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.GONE
                    }
                }
            }
        })

        // This area closes only the share panel and never the beauty tool.
        activityBroadcasterBinding.activityBroadcasterFrameMain.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                if (activityBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE){
                    val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                        R.anim.slid_out_down)
                    activityBroadcasterBinding.shareBroadLay.startAnimation(slidOutDown)
                    activityBroadcasterBinding.shareBroadLay.visibility = View.GONE
                }
            }
        })

        // Same order as the local video tap, so PK layout and single layout dismiss panels alike.
        activityBroadcasterBinding.activityBroadcasterPKMain.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                if (activityBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE){
                    val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                        R.anim.slid_out_down)
                    activityBroadcasterBinding.shareBroadLay.startAnimation(slidOutDown)
                    activityBroadcasterBinding.shareBroadLay.visibility = View.GONE
                }else{
                    if (activityBroadcasterBinding.faceGlBeautyTool2.visibility == View.VISIBLE){
                        val slidOutDown: Animation = AnimationUtils.loadAnimation(this@BroadcasterActivity,
                            R.anim.slid_out_down)
                        activityBroadcasterBinding.faceGlBeautyTool2.startAnimation(slidOutDown)
                        activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.GONE
                    }
                }
            }
        })

        activityBroadcasterBinding.hourlyLeaderboard.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                val leaderboard = HourlyLeaderboardDialogFragment.newInstance()
                leaderboard.show(supportFragmentManager, leaderboard.tag)
            }
        })

        // Runs after all click listeners above are attached.
        handleDragAndDrop()
        getCoinList()
        setRulesText()
    }
}
