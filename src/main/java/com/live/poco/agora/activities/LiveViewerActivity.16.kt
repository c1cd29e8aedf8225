package com.live.poco.agora.activities

import android.view.GestureDetector
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.pk.PKModel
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
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.squareup.picasso.Picasso
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage
import java.util.ArrayList

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick, GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener, ItemClickListener<FeedResult>,
    NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener,
    LuckyWinnerListener, BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private var agoraId: Int = 0

    private var userId: String = "1"
    private var userName: String = ""
    private var level: Int = 1
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    private var broadcastId: String = "1"
    private var presenterId: String = "1"

    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private val agoraHosts: MutableList<AgoraHost> = ArrayList()
    private lateinit var pkModel: PKModel
   
    private var suggestNextLivePageNumber = 0


    private fun sendCallAcceptGuestMessage() {

        val jsonObject= RTMUtil.createCallAcceptMessage(agoraId, userId, userName,level
            , App.preference().crown, App.preference().profileImageThumb)
        // If RtmAgora.rtmClient is null, no message is created and null is handed to
        // sendChannelMessage.
        val rtmMessage= RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text=jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }

    private fun sendCallJoin() {

        val jsonObject = RTMUtil.createCallJoinMessage(agoraId, userId, userName, level,
            App.preference().crown, App.preference().profileImageThumb
        )
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }

    private fun sendCallerList() {

        val jsonObject = RTMUtil.createCallerListMessage(userId)
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }


    private fun sendEnteredLiveMessage() {

        // The entered-live text starts with a single space before the string resource.
        val message = " " + getString(R.string.entered_live)
        // Empty strings and "0" fill the fields a plain join notice does not use.
        val jsonObject = RTMUtil.createTextMessage(agoraId, userId, userName,
            level, message, "", broadcastId,"0","",App.preference().rewardTag)

       val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }


    private fun sendEntryMessage() {

        val entryTag = App.preference().entryEffect
        // With no entry effect set, nothing is sent to the channel and no local effect is played.
        if (entryTag == "") return
        val jsonObject = RTMUtil.createEntryMessage(userId, userName, entryTag)

        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()
        sendChannelMessage(rtmMessage)
        // The same entry JSON that went to the channel is also played on this device.
        // onEntryEffect is posted to the UI thread because it drives views.
        runOnUiThread {
            onEntryEffect(jsonObject!!)
        }


         }

    private fun sendHeartMessage(requesterId: String?) {

        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = RTMUtil.createHeartMessage(requesterId).toString()

        sendChannelMessage(rtmMessage)
    }

    private fun sendPeerGameWinnerMessage(rtmMessage: RtmMessage?, globalHostId: String) {

        // A null message returns early, so no peer send is attempted.
        if (rtmMessage == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(
            globalHostId,
            rtmMessage,
            RtmAgora.sendMsgOptions,
            object : ResultCallback<Void?> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread { }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread { }
                }
            }
        )

    }


    private fun sendPeerGlobalGiftMessage(rtmMessage: RtmMessage?, globalHostId: String) {

        if (rtmMessage == null) return
        RtmAgora.rtmClient?.sendMessageToPeer(
            globalHostId,
            rtmMessage,
            RtmAgora.sendMsgOptions,
            object : ResultCallback<Void?> {
                override fun onSuccess(responseInfo: Void?) {
                    runOnUiThread { }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread { }
                }
            }
        )
    }


    /**
     * The message is non-null here, so unlike the other peer senders there is no early return.
     */
    private fun sendPeerMessage(rtmMessage: RtmMessage, to: String) {
        RtmAgora.rtmClient?.sendMessageToPeer(
            to,
            rtmMessage,
            RtmAgora.sendMsgOptions,
            object : ResultCallback<Void?> {
                override fun onSuccess(p0: Void?) {
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    runOnUiThread { }
                }
            })

    }


    /**
     * Each host gets its own peer send through the game-winner path. With an empty agoraHosts
     * list, nothing is sent.
     */
    private fun sendPeerMsgToAllHost(rtmMessage: RtmMessage?) {
        for(agoraHost in agoraHosts) {
            sendPeerGameWinnerMessage(rtmMessage, agoraHost.hostId.toString())
        }
    }


    private fun sendViewerJoined() {
        val jsonObject = RTMUtil.createViewerJoinedMessage(agoraId,
            userId,
            userName,
            App.preference().profileImage,
            level,
            App.preference().crown,
            App.preference().rewardTag)
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

        // The joined event is applied locally as well as broadcast, using the same JSON object
        // that was sent.
        runOnUiThread { onViewerJoined(jsonObject!!) }
    }

    fun sendViewerLeft() {

        val jsonObject = RTMUtil.createViewerLeftMessage(userId)
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }

    private fun sendWaitingList() {

        val jsonObject = RTMUtil.createWaitingListMessage(userId)
        val rtmMessage = RtmAgora.rtmClient?.createMessage()
        rtmMessage?.text = jsonObject.toString()

        sendChannelMessage(rtmMessage)

    }


    private fun setCallSurface(rootView: View?) {
        // Each guest view is appended to the guest layout with a fixed pixel size taken from
        // dimension resources.
        activityLiveViewerBinding.layoutSingleVideoGuests.addView(
            rootView,
            LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.call_view_width_agora), resources.getDimensionPixelSize(R.dimen.call_view_height_agora))
        )
    }


    private fun setFollowImg(isFollow: Boolean, remoteGusestUserId: String) {
        // An already-followed guest hides the add button instead of showing it.
        if (isFollow) {
            activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.visibility = View.GONE
        } else {

            activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.add_follow))
            activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.visibility = View.VISIBLE

        }
        // The tag is set in both branches, so it holds the guest user id even while the button is
        // hidden.
        activityLiveViewerBinding.activityKurentoViewerImageButtonAdd.tag = remoteGusestUserId
    }


    /**
     * pkModel is lateinit, so calling this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private fun setParticipantUI() {

        Picasso.get()
            .load(pkModel.profileImage)
            .placeholder(R.drawable.defaultplaceholder).error(R.drawable.defaultplaceholder)
            .into(activityLiveViewerBinding.imgAuthorPicPk)
        Utils.setFrameOrCrown(applicationContext,pkModel.crownName, pkModel.level, activityLiveViewerBinding.pkHostProfileFramePk)

        activityLiveViewerBinding.pkHostNameTV.text = pkModel.userName
        val guestUserId = pkModel.userId
        loadGuestHostProfile(guestUserId)
    }



    private fun setRulesText() {
        val viewerBean = ViewerChatBean()
        viewerBean.comment = getString(R.string.live_rules)
        viewerChatAdapter.addData(viewerBean)
        viewerChatAdapter.notifyDataSetChanged()
        // addData has just added one item, so itemCount - 1 is at least 0 and points at the rules
        // line.
        activityLiveViewerBinding.recyclerViewChat.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }

    private fun setSuggesterAdapterScrollListener() {
       // The listener is kept in a field so the same instance can be referred to after it is
       // added.
       scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // layoutManager is null until one is attached to the RecyclerView, so the item
                // count can be null and the check below is skipped.
                val totalItemCount = recyclerView.layoutManager?.itemCount
                val lastVisibleItem = getLastVisibleItemPosition()
                // This runs on every scroll state change, so settling at the end more than once
                // can request more pages more than once.
                if (totalItemCount != null) {
                    //it is time to Load more as we reached the end of the list.
                    if (totalItemCount == lastVisibleItem + 1) {
                        //Load More data into the list.
                        suggestNextLivePageNumber += 1
                        loadSuggestedLive(presenterId, 0)
                    }
                }
            }
        }

         // activityLiveViewerBinding is lateinit, so this must run after the binding is assigned.
         activityLiveViewerBinding.nextLiveShowRecycleView.addOnScrollListener(scrollListener)

    }
}
