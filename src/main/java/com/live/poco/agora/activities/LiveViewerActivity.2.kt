package com.live.poco.agora.activities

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
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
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
import org.json.JSONObject

class LiveViewerActivity : BaseRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, GiftScreenListener,
    EntryScreenListener,
    ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener, View.OnTouchListener,
    ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick,
    GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>, NetworkTracker.NetworkListener,
    LuckyGiftLinstener, GameWinnerScreenListener, LuckyWinnerListener,
    BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * must run after setup.
     */
    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter


    /**
     * Public messages are converted with createMessageData and then shown with a full refresh, not
     * a single-item insert.
     */
    internal fun addMessage(messageObj: JSONObject) {
        viewerChatAdapter.addData(RTMUtil.createMessageData(messageObj))
        viewerChatAdapter.notifyDataSetChanged()
        // Scrolls to the last position, where the newest message sits, so with 5 items it targets
        // position 4.
        activityLiveViewerBinding.recyclerViewChat.smoothScrollToPosition (viewerChatAdapter.itemCount-1)
    }
    internal fun addPrivateMessage (messageObj : JSONObject)
    {
        viewerChatAdapter.addData(RTMUtil.getPrivateMessageData(messageObj))
        activityLiveViewerBinding.recyclerViewChat.smoothScrollToPosition (viewerChatAdapter.itemCount-1)
    }
    private var hideCamallerList= mutableListOf<AgoraViewer>()
    // Adds the viewer once per Agora id; the audio call view is only prepared for other users.
    private fun addToHideCallerList(viewer: AgoraViewer)
    {
        // Duplicates are detected by agoraId rather than id, so a second viewer object with the
        // same agoraId is ignored even if its other fields differ.
        val o = hideCamallerList.find { it.agoraId == viewer.agoraId }
        if (o == null) {
            hideCamallerList.add (viewer)
            // The local user's own entry is still recorded, which blocks a later duplicate, but no
            // audio call view is built for it.
            if (viewer.id!=App.preference().userId)
            {
                prepareAudioCallView(viewer)

            }
        }

    }

}
