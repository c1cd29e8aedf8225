package com.live.poco.agora.activities

import android.graphics.Rect
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.App
import com.live.poco.R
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
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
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
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.FragBottomHostPKList
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.Utils
import com.live.poco.view.in_app_live_share.LiveShareFragment
import io.agora.rtm.RtmMessage
import java.util.Random
import kotlin.text.Charsets
import timber.log.Timber

open class AudioBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, OnDataPass,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener,
    FragmentInteractionListener, GiftAgoraListener, GameWinnerListener {

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    private var agoraId = 0
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    private val TAG = AudioBroadcasterActivity::class.java.simpleName
    private var userId = "1"
    internal var broadcastId = "1"
    private var userName = ""
    private var level = 1
    internal val callerList = mutableListOf<AgoraViewer>()
    internal val waitingList = mutableListOf<AgoraViewer>()

    private val pkBroadcastReceiverList = mutableListOf<PKModel>()

    private var bottomSheetDialogFragmentPK: FragBottomHostPKList? = null
    private var giftReceiverList: MutableList<AgoraViewer> = mutableListOf()
    private val giftEpmtyList: MutableList<AgoraMultiCall> = mutableListOf()
    private var gameButton = 0

    companion object {

    }

    /**
     * Sets up the viewer row, the comment list, every click handler and keyboard tracking;
     * activityBroadcasterBinding must be assigned first, or reading the lateinit property throws.
     */
    private fun initUI() {
        viewersAdapter = AgoraHorizViewersAdapter(this@AudioBroadcasterActivity, this@AudioBroadcasterActivity)

        // reverseLayout is true, so item 0 sits at the end edge of the row, and stackFromEnd fills
        // the row from that same edge.
        val llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        llm.stackFromEnd = true
        activityBroadcasterBinding.viewsRecycler.layoutManager = llm
        activityBroadcasterBinding.viewsRecycler.setHasFixedSize(false)
        activityBroadcasterBinding.viewsRecycler.adapter = viewersAdapter

        // random three-digit suffix shown after the broadcast id
        val nextInt = Random().nextInt(999)
        // Pads to three digits, so 7 becomes "007"; nextInt(999) yields 0 to 998, so the suffix
        // never reaches "999".
        val aString = String.format("%03d", nextInt)

        // With broadcastId "1" and suffix "007" this shows "POCO Live 1007"; the suffix is drawn
        // again each time initUI runs.
        activityBroadcasterBinding.hiveLiveID.text = "POCO Live " + broadcastId + aString

        activityBroadcasterBinding.currentDate.text = "" + Utils.getGmtTime("dd MMM yyyy", true)

        //for comment
        viewerChatAdapter = AgoraViewerChatAdapter(
            this@AudioBroadcasterActivity,
            this@AudioBroadcasterActivity,
            this@AudioBroadcasterActivity
        )
        // The same spacing is applied on all four sides of each comment row.
        val safeSpacing = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        val layoutManager = LinearLayoutManager(this)
        // Comments fill from the bottom of the list.
        layoutManager.stackFromEnd = true
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager;
            addItemDecoration(
                SpacingItemDecoration(
                    safeSpacing,
                    safeSpacing,
                    safeSpacing,
                    safeSpacing
                )
            )
            adapter = viewerChatAdapter
        }

        activityBroadcasterBinding.activityKurentoPresenterImageButtonMsg.setOnClickListener(object :

            SingleClickListener() {
            override fun performClick(v: View?) {

                val fragment = KeyboardEmojiFragment.newInstance(false, false)

                val fm = supportFragmentManager
                fragment.show(fm, "KeyboardEmojiFragment")


            }
        })

        activityBroadcasterBinding.giftIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                // Both lists live for the whole activity, so they are emptied before refilling;
                // otherwise every tap on the gift icon would add the host and callers again.
                giftReceiverList.clear()
                giftEpmtyList.clear()
                addHostToList(App.preference().userId, App.preference().userName, broadcastId)
                // Callers are added after the host call, so any entries it puts in
                // giftReceiverList come ahead of them.
                giftReceiverList.addAll(callerList)

                Timber.tag(TAG).e("init: ")
                // The gifter id and name are cleared before each new gift sheet, so nothing picked
                // in an earlier one carries over.
                App.preference().gifterID = ""
                App.preference().gifterName = ""

                // A new gift sheet replaces the previous one each time, built from the freshly
                // filled receiver list.
                agoraFragBottomGiftLayout = AgoraFragBottomGiftLayout.newInstance(
                    userId, broadcastId, this@AudioBroadcasterActivity, "", level,
                    giftEpmtyList, CastType.audio, giftReceiverList, 0
                )

                agoraFragBottomGiftLayout.show(supportFragmentManager, agoraFragBottomGiftLayout.tag)
            }
        })

        activityBroadcasterBinding.pkImageButton.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                hidePKindicator()

                // A new PK sheet is created on every tap, built from pkBroadcastReceiverList as it
                // is at that moment.
                bottomSheetDialogFragmentPK =
                    FragBottomHostPKList.newInstance(pkBroadcastReceiverList)
                bottomSheetDialogFragmentPK?.show(
                    supportFragmentManager,
                    bottomSheetDialogFragmentPK?.tag
                )

            }


        })

        activityBroadcasterBinding.activityKurentoButtonSend.setOnClickListener(object :
            SingleClickListener() {
            override fun performClick(v: View?) {

                val message = activityBroadcasterBinding.activityKurentoMsg.text.toString()
                // An empty field sends nothing.
                if (message == "")
                    return

                var textMessage: RtmMessage? = null
                // If rtmClient is null, textMessage stays null, no text is set, and null is still
                // passed to sendChannelMessage.
                textMessage = RtmAgora.rtmClient?.createMessage()
                textMessage?.text = RTMUtil.createTextMessage(
                    agoraId, userId, userName, level, message, "", broadcastId, "0", "",
                    App.preference().rewardTag
                ).toString()

                sendChannelMessage(textMessage)
            }
        })

        activityBroadcasterBinding.tglLive.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onMuteVideoClicked()
            }
        })

        activityBroadcasterBinding.tglSound.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onMuteAudioClicked()
            }
        })

        activityBroadcasterBinding.btnStop.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onCloseClick(1)
            }
        })

        val keyBoardTracker = KeyBoardTracker.newInstance(this)
        keyBoardTracker.track(activityBroadcasterBinding.activityKurentoPresenterContainer, object : KeyBoardTracker.KeyBoardListener {
            override fun onKeyBoardShown(keyBoardRect: Rect, resizedRootViewRect: Rect) {

                Utils.hideView(activityBroadcasterBinding.bottomLay)
                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)
                Utils.hideView(activityBroadcasterBinding.onlineGameImageButtom)
            }

            override fun onKeyBoardHide(resizedRootViewRect: Rect) {

                // On hide, the input container itself is hidden too; the shown handler never
                // changes it.
                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterContainer)
                Utils.showView(activityBroadcasterBinding.bottomLay)
                Utils.showView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)

                // The game button comes back only when gameButton is 1, so it stays hidden after
                // the keyboard closes otherwise.
                if (gameButton == 1) {
                    Utils.showView(activityBroadcasterBinding.onlineGameImageButtom)
                }
            }
        })

        // A failure while loading the profile picture is caught, so the rest of the setup still
        // runs.
        try {
            Utils.loadUrlImage(
                this, App.preference().profileImage, activityBroadcasterBinding.imgAuthorPic,
                resources.getDrawable(R.drawable.defaultplaceholder)
            )
        } catch (e: Exception) {
            e.message
        }
        activityBroadcasterBinding.txtPresenter.text = App.preference().userName
        // The online count starts at "0".
        activityBroadcasterBinding.txtTitleUserOnline.text = "0"
        activityBroadcasterBinding.shareIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                activityBroadcasterBinding.shareBroadLay.visibility = View.VISIBLE
            }
        })
        activityBroadcasterBinding.liveBg.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // The slide-out runs only when the share panel is open; visibility is set to GONE
                // right after the animation starts.
                if (activityBroadcasterBinding.shareBroadLay.visibility == View.VISIBLE) {
                    val animSlideDown = AnimationUtils.loadAnimation(
                        this@AudioBroadcasterActivity,
                        R.anim.slid_out_down
                    );
                    activityBroadcasterBinding.shareBroadLay.startAnimation(animSlideDown);
                    activityBroadcasterBinding.shareBroadLay.visibility = View.GONE
                }
            }
        })
        newMsg()
        activityBroadcasterBinding.chatContainer.setOnClickListener { v: View? ->
            onChatContainerClick(this, v)
        }


        activityBroadcasterBinding.otherLiveShare.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // The user id is encoded twice: its UTF-8 bytes are encoded, then the text of that
                // result is encoded again, and only the second result goes into the link.
                val encodedText = Utils.encode(userId.toByteArray(Charsets.UTF_8))
                val encodedText1 = Utils.encode(encodedText.toByteArray(Charsets.UTF_8))
                val shareUrl = "http://www.livestream.example/live/?$encodedText1"
                val shareMessage ="POCO LIVE"+ "\n${userName} starts live on POCO! \nCome and see $userName LIVE in\n" +
                        "#POCOLIVE " + shareUrl
                Utils.shareAppIntent(this@AudioBroadcasterActivity, shareMessage)

            }
        })

        activityBroadcasterBinding.hiveShareLive.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // This builds the same link as the other share button, but the message puts a line
                // break before the URL and opens the in-app share sheet instead of the system
                // share intent.
                val encodedText = Utils.encode(userId.toByteArray(Charsets.UTF_8))
                val encodedText1 = Utils.encode(encodedText.toByteArray(Charsets.UTF_8))
                val shareUrl = "http://www.livestream.example/live/?$encodedText1"
                val shareMessage = "POCO LIVE"+"\n${userName} starts live on POCO! \nCome and see $userName LIVE in\n" +
                        "#POCOLIVE\n" + shareUrl
                LiveShareFragment.newInstance(shareMessage).show(supportFragmentManager, "ShareSelected")

            }
        })

        activityBroadcasterBinding.guestIcon.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                hideCallIndicator()

                // The casts hold because mutableListOf creates an ArrayList, and casting makes no
                // copy, so callerList and waitingList themselves are handed to the fragment.
                val viewerFrag = AgoraGuestRequesterFragment.newInstance(
                    callerList as ArrayList<AgoraViewer>,
                    waitingList as ArrayList<AgoraViewer>, GuestRequesterListener(this@AudioBroadcasterActivity)
                )
                viewerFrag.setUserSelectListener(this@AudioBroadcasterActivity)
                viewerFrag.show(supportFragmentManager, viewerFrag.tag)
            }
        })
        activityBroadcasterBinding.activityKurentoPresenterContainerPoint.setOnClickListener(object :
            SingleClickListener() {
            override fun performClick(v: View?) {
                val coinListFragment = CoinListFragment.newInstance(
                    App.preference().userId
                )
                coinListFragment.show(supportFragmentManager, "CoinListFragment")
            }
        })

        activityBroadcasterBinding.activityBroadcasterArButton.setOnClickListener(ArButtonListener())

        activityBroadcasterBinding.hourlyLeaderboard.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                val hourlyLeaderboardDialogFragment = HourlyLeaderboardDialogFragment.newInstance()
                hourlyLeaderboardDialogFragment.show(
                    supportFragmentManager,
                    hourlyLeaderboardDialogFragment.tag
                )

            }
        })

        getCoinList()

        setRulesText()
    }

}
