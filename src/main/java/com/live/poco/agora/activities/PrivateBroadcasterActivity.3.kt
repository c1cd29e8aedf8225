package com.live.poco.agora.activities

import android.graphics.Rect
import android.hardware.SensorEventListener
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.AgoraGuestRequesterFragment
import com.live.poco.agora.HourlyLeaderboardDialogFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.fragments.CoinListFragment
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.loadChatPage
import com.live.poco.utils.showChatNotificationCount
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import java.util.ArrayList

class PrivateBroadcasterActivity : BaseHostRtcActivity(), GiftScreenListener,
    EntryScreenListener, ItemSelectListener<BroadCastParticipantsBean>, OnDataPass,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener, CloseLiveListener,
    ChannelJoinListener,
    LiveProfileBlockInterfaceClass.MainCallback {

    /**
     * Until reassigned, "1" is the id used both for the RTM login and for the share link.
     */
    private var userId: String = "1"

    private var userName: String = ""

    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null

    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    val callerList: MutableList<AgoraViewer> = ArrayList()

    val waitingList: MutableList<AgoraViewer> = ArrayList()

    private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding

    private fun initRoomCallback( factory: PrivateBroadcasterActivity){
        // initialize the video module and the RTC engine
        factory.initVideoModule()
        factory.initRTC()
    }

    /**
     * Logs in to RTM and creates and joins the channel once logged in
     */
    private fun initRtm() {
        val agora = RtmAgora
        agora.init(this)
        val rtmClient = agora.rtmClient
        // If RtmAgora.init leaves rtmClient null, login is skipped silently: no channel is joined
        // and no failure toast is shown.
        rtmClient?.login(null, userId, object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                // Creating and joining the channel waits for a successful login, so it never runs
                // after a failed one.
                createAndJoinChannel()
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                // The RTM callback may arrive off the main thread, so the toast is posted to the
                // UI thread.
                runOnUiThread {
                    Utils.showToast("${errorInfo?.errorDescription}")
                }
            }
        })
        // The client listener is registered right after login is requested, without waiting for
        // the result, so it is in place even if login later fails.
        registerRtmClientListener(this)

    }



    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter


    /**
     * Sets up the views and their click listeners
     */
    private fun initUI() {

        //----------------------------- Chat Message Start--------------------------------------
        activityBroadcasterBinding.activityKurentoPresenterImageButtonMsg.setOnClickListener(object : SingleClickListener {
            override fun performClick(view: View?) {
                val keyboardEmojiFragment: KeyboardEmojiFragment = KeyboardEmojiFragment.newInstance(false, false)
                keyboardEmojiFragment.show(supportFragmentManager, "KeyboardEmojiFragment")
            }
        })

        viewersAdapter = AgoraHorizViewersAdapter(this, this)
        activityBroadcasterBinding.viewsRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Viewer list changes are treated as not changing the RecyclerView's own size.
        activityBroadcasterBinding.viewsRecycler.setHasFixedSize(true)
        activityBroadcasterBinding.viewsRecycler.adapter = viewersAdapter


        viewerChatAdapter = AgoraViewerChatAdapter(this, this, this)
        val space = resources.getDimensionPixelSize(R.dimen.login_forgot_text_padding)
        val layoutManager = LinearLayoutManager(this).apply {
            // The chat list fills from the bottom, so the newest messages sit above the input
            // area.
            stackFromEnd = true
        }
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.apply {
            // The chat list's size is allowed to change with its content, unlike the viewer list.
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            addItemDecoration(SpacingItemDecoration(space, space, space, space))
            this.adapter = viewerChatAdapter
        }

        // --------------------------------- Chat Message End------------------------------------

        activityBroadcasterBinding.tglSound.setOnClickListener(object : SingleClickListener {
            override fun performClick(view: View?) {
                onMuteAudioClicked()
            }
        })

        activityBroadcasterBinding.btnStop.setOnClickListener(object : SingleClickListener {
            override fun performClick(view: View?) {
                onCloseClick()
            }
        })

        val keyBoardTracker = KeyBoardTracker.newInstance(this)
        keyBoardTracker.track(activityBroadcasterBinding.activityKurentoPresenterContainer, object : KeyBoardTracker.KeyBoardListener {
            override fun onKeyBoardHide(resizedRootViewRect: Rect) {

                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterContainer)
                Utils.showView(activityBroadcasterBinding.bottomLay)
                Utils.showView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)
            }

            override fun onKeyBoardShown(keyBoardRect: Rect, resizedRootViewRect: Rect) {

                // While the keyboard is up, the bottom bar and the chat list are hidden; hiding
                // the keyboard restores both and hides the input container.
                Utils.hideView(activityBroadcasterBinding.bottomLay)
                Utils.hideView(activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment)
            }
        })

        try {
            val pic = App.preference().getProfileImage()
            Utils.loadUrlImage(this, pic, activityBroadcasterBinding.imgAuthorPic, ContextCompat.getDrawable(this, R.drawable.defaultplaceholder))
        } catch (e: Exception) {

            e.message
        }

        newMsg()

        activityBroadcasterBinding.chatContainer.setOnClickListener{
            try {

                // The unread count is cleared and the badge hidden before the sheet is shown, so a
                // failed show below still leaves the count at zero.
                App.preference().setNotifUnreadCount(0)
                liveMessageHistoryFragment = LiveMessageHistoryBottomDialogFragment.newInstance(true)
                showChatNotificationCount(false, activityBroadcasterBinding.chatNotificationLay, activityBroadcasterBinding.chatNotifyCount)
                // The non-null assertion holds because the fragment is assigned two lines above.
                loadChatPage(liveMessageHistoryFragment!!, supportFragmentManager)

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }


        activityBroadcasterBinding.txtPresenter.text =App.preference().getUserName()
        // The online count starts at "0".
        activityBroadcasterBinding.txtTitleUserOnline.text ="0"

        activityBroadcasterBinding.shareIcon.setOnClickListener(object : SingleClickListener{
            override fun performClick(view: View?) {
                // the user id is encoded twice before it goes into the link
                val encodedText = Utils.encode(userId.toByteArray())
                val encodedStr = Utils.encode(encodedText.toByteArray())
                val finalUrl = "http://www.live-share.example/live/?$encodedStr"
                val shareLinkMsg = "POCO LIVE\n$userName starts live on POCO! \nCome and see $userName LIVE in\n#POCOLIVE $finalUrl"

                Utils.shareAppIntent(this@PrivateBroadcasterActivity, shareLinkMsg)
            }
        })


        activityBroadcasterBinding.guestIcon.setOnClickListener(object : SingleClickListener {
            override fun performClick(view: View?) {
                // The incoming-call indicator is cleared before the requester list opens.
                hideCallIndicator()
                // The lists are declared as MutableList but are built as java.util.ArrayList, so
                // this cast holds; giving either list another implementation would make the cast
                // throw ClassCastException here.
                val agoraGuestRequesterFragment: AgoraGuestRequesterFragment = AgoraGuestRequesterFragment.newInstance(callerList as ArrayList<AgoraViewer>, waitingList as ArrayList<AgoraViewer>, GuestRequesterCallback(this@PrivateBroadcasterActivity))
                agoraGuestRequesterFragment.setUserSelectListener(this@PrivateBroadcasterActivity)
                agoraGuestRequesterFragment.show(supportFragmentManager, agoraGuestRequesterFragment.tag)
            }
        })

        activityBroadcasterBinding.activityKurentoPresenterContainerPoint.setOnClickListener(object : SingleClickListener {
            override fun performClick(view: View?) {
                val coinListFragment = CoinListFragment.newInstance(App.preference().getUserId())
                coinListFragment.show(supportFragmentManager, "CoinListFragment")
            }
        })

        activityBroadcasterBinding.activityBroadcasterArButton.setOnClickListener(object : SingleClickListener {
            override fun performClick(view: View?) {
                // The beauty tool appears without an animation, unlike when it is hidden.
                activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.VISIBLE
            }
        })

        activityBroadcasterBinding.localVideoView.setOnClickListener(object : SingleClickListener {
            override fun performClick(view: View?) {
                // Only a visible beauty tool is animated out; taps on the video while it is hidden
                // do nothing.
                if (activityBroadcasterBinding.faceGlBeautyTool2.visibility == View.VISIBLE) {
                    val animation = AnimationUtils.loadAnimation(this@PrivateBroadcasterActivity, R.anim.slid_out_down)
                    activityBroadcasterBinding.faceGlBeautyTool2.startAnimation(animation)
                    // The view becomes GONE at once; the slide-out animation still plays on it.
                    activityBroadcasterBinding.faceGlBeautyTool2.visibility = View.GONE
                }
            }
        })

        activityBroadcasterBinding.hourlyLeaderboard.setOnClickListener(object : SingleClickListener {
            override fun performClick(v: View?) {
                val hourlyLeaderboardDialogFragment = HourlyLeaderboardDialogFragment.newInstance()
                hourlyLeaderboardDialogFragment.show(supportFragmentManager, hourlyLeaderboardDialogFragment.tag)
            }

        })




        // These calls run only after every view and listener above has been bound.
        getCoinList()
        setRulesText()
    }

}
